/*
 * Copies the intent extras "showCompanyId", "showCompanyName" and "showCompany" into the matching
 * fields of an AppSafeSystemActivity when ARouter injects it; a missing boolean extra keeps the
 * field's current value.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppSafeSystemActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppSafeSystemActivity substitute = (AppSafeSystemActivity)target;
    substitute.companyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.companyName = substitute.getIntent().getStringExtra("showCompanyName");
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
  }
}
