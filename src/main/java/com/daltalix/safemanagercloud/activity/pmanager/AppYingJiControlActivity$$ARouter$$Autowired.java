/*
 * Copies launch extras into the @Autowired fields of AppYingJiControlActivity when ARouter
 * injection runs. The company id and name are read from the "showCompanyId" and "showCompanyName"
 * extras.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppYingJiControlActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppYingJiControlActivity substitute = (AppYingJiControlActivity)target;
    substitute.companyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.companyName = substitute.getIntent().getStringExtra("showCompanyName");
    // If the intent has no "showCompany" extra, the field keeps the value it already holds, which
    // is false unless something set it earlier.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
  }
}
