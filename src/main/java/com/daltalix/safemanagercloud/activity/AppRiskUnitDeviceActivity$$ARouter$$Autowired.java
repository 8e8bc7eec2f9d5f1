/*
 * When ARouter injects AppRiskUnitDeviceActivity, this copies the launch intent's extras into its
 * fields. The keys do not all match the field names: companyName is read from "showCompanyName"
 * and companyId from "showCompanyId". Any string extra that is absent leaves its field null.
 */
package com.daltalix.safemanagercloud.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppRiskUnitDeviceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppRiskUnitDeviceActivity substitute = (AppRiskUnitDeviceActivity)target;
    substitute.companyName = substitute.getIntent().getStringExtra("showCompanyName");
    substitute.companyId = substitute.getIntent().getStringExtra("showCompanyId");
    // The field's current value is passed as the default, so showCompany keeps its field default
    // (false) when the intent has no "showCompany" extra.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.riskUnitName = substitute.getIntent().getStringExtra("riskUnitName");
    substitute.riskUnitId = substitute.getIntent().getStringExtra("riskUnitId");
  }
}
