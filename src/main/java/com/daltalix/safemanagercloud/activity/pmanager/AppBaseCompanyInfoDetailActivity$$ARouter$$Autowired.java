/*
 * Copies intent extras onto an AppBaseCompanyInfoDetailActivity when ARouter injects it. The
 * boolean keeps its current field value when the "showCompany" extra is absent. The two strings
 * are read straight from getStringExtra, so a missing extra leaves them null.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AppBaseCompanyInfoDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppBaseCompanyInfoDetailActivity substitute = (AppBaseCompanyInfoDetailActivity)target;
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.showCompanyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.showCompanyName = substitute.getIntent().getStringExtra("showCompanyName");
  }
}
