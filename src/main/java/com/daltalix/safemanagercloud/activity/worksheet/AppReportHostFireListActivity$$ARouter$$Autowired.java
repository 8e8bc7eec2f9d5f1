/*
 * Copies extras from the activity's launching intent into AppReportHostFireListActivity's fields
 * when ARouter injects it, mapping the "type" key to workType and every other key to the field of
 * the same name.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppReportHostFireListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppReportHostFireListActivity substitute = (AppReportHostFireListActivity)target;
    substitute.workType = substitute.getIntent().getStringExtra("type");
    substitute.showType = substitute.getIntent().getStringExtra("showType");
    // The field's current value is the default, so showCompany keeps its initial false when the
    // extra is missing, while the String fields become null.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.showCompanyName = substitute.getIntent().getStringExtra("showCompanyName");
    substitute.showCompanyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.status = substitute.getIntent().getStringExtra("status");
  }
}
