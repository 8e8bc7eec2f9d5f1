/*
 * Copies the intent extras of AppSafeCertificateListActivity into its four fields when ARouter
 * injects that activity. Missing string extras become null, while showCompany falls back to its
 * current field value. The serialization service is looked up again on each inject call.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppSafeCertificateListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppSafeCertificateListActivity substitute = (AppSafeCertificateListActivity)target;
    substitute.keyValue = substitute.getIntent().getStringExtra("keyValue");
    substitute.showCompanyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.showCompanyName = substitute.getIntent().getStringExtra("showCompanyName");
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
  }
}
