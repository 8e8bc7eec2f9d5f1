/*
 * Copies the launching intent's extras into the activity's autowired fields when ARouter's inject
 * is called on it. The keys read here differ from some field names: companyId comes from
 * "showCompanyId" and companyName from "showCompanyName". A missing string extra leaves the field
 * null.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppYingjiMaterialOrEquipmentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppYingjiMaterialOrEquipmentActivity substitute = (AppYingjiMaterialOrEquipmentActivity)target;
    // The type string must be present, because the activity's onCreate calls equals on it.
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.companyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.companyName = substitute.getIntent().getStringExtra("showCompanyName");
    // The current field value is the default, so showCompany stays false when the extra is absent.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
  }
}
