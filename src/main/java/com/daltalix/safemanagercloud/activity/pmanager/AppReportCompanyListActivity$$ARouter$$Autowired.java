/*
 * When ARouter injects an AppReportCompanyListActivity, this copies the Intent's "showType" and
 * "startDate" string extras into the fields of the same names. An absent extra leaves the field
 * null, and initView cannot handle a null showType.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AppReportCompanyListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppReportCompanyListActivity substitute = (AppReportCompanyListActivity)target;
    substitute.showType = substitute.getIntent().getStringExtra("showType");
    substitute.startDate = substitute.getIntent().getStringExtra("startDate");
  }
}
