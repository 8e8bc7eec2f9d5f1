/*
 * ARouter injector run by ARouter.getInstance().inject on an AppCasualInspectionMainActivity. It
 * copies intent extras into the activity's @Autowired fields, reading showCompany from the extra
 * named "isUp".
 */
package com.daltalix.safemanagercloud.activity.inspection;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppCasualInspectionMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppCasualInspectionMainActivity substitute = (AppCasualInspectionMainActivity)target;
    substitute.companyId = substitute.getIntent().getStringExtra("companyId");
    substitute.companyName = substitute.getIntent().getStringExtra("companyName");
    // The field's current value is the default, so without an "isUp" extra showCompany keeps its
    // prior value, which is false for a new activity.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("isUp", substitute.showCompany);
  }
}
