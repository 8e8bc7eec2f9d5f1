/*
 * Fills the activity's @Autowired fields from its launching Intent, reading the extras
 * "showCompanyId", "showCompanyName" and "showCompany". It runs when the activity calls ARouter's
 * inject, which onCreate does after view binding.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppCommonTechnicalStandardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppCommonTechnicalStandardActivity substitute = (AppCommonTechnicalStandardActivity)target;
    substitute.companyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.companyName = substitute.getIntent().getStringExtra("showCompanyName");
    // A missing boolean extra falls back to the field's current value, so showCompany stays false
    // unless it is passed. A missing string extra leaves null.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
  }
}
