/*
 * Copies the intent extras "showCompanyId", "showCompanyName" and "showCompany" into companyId,
 * companyName and showCompany of the AppSafeMeasureActivity passed to inject. When the boolean
 * extra is missing, showCompany keeps its current value. A SerializationService is looked up
 * through ARouter before the extras are read.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppSafeMeasureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppSafeMeasureActivity substitute = (AppSafeMeasureActivity)target;
    substitute.companyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.companyName = substitute.getIntent().getStringExtra("showCompanyName");
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
  }
}
