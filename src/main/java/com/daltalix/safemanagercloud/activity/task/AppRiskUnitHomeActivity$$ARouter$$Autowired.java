/*
 * Copies the intent extras of a routed launch into AppRiskUnitHomeActivity's fields when
 * ARouter.inject is called from its onCreate. Absent string extras become null, while each boolean
 * uses the field's current value as its default, so an absent flag stays false.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppRiskUnitHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppRiskUnitHomeActivity substitute = (AppRiskUnitHomeActivity)target;
    substitute.companyName = substitute.getIntent().getStringExtra("showCompanyName");
    substitute.companyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.isUp = substitute.getIntent().getBooleanExtra("isUp", substitute.isUp);
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
  }
}
