/*
 * Copies the launch intent's extras into the routed fields of AppCommonFalvFaguiActivity when
 * ARouter injection runs for it. The company id and name come from the keys "showCompanyId" and
 * "showCompanyName". The showCompany flag comes from "showCompany" and keeps its current field
 * value when that extra is absent.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppCommonFalvFaguiActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppCommonFalvFaguiActivity substitute = (AppCommonFalvFaguiActivity)target;
    // getStringExtra yields null for a missing key, so both company fields can be null after
    // injection.
    substitute.companyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.companyName = substitute.getIntent().getStringExtra("showCompanyName");
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
  }
}
