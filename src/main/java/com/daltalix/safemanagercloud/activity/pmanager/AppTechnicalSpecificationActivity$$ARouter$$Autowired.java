/*
 * Copies launch extras into the routed fields of the technical specification activity: the company
 * id and name from the "showCompanyId" and "showCompanyName" string extras, and showCompany from
 * the boolean extra of that name.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppTechnicalSpecificationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppTechnicalSpecificationActivity substitute = (AppTechnicalSpecificationActivity)target;
    substitute.companyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.companyName = substitute.getIntent().getStringExtra("showCompanyName");
    // The field's current value is passed as the default, so showCompany stays false when the
    // intent does not carry the extra.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
  }
}
