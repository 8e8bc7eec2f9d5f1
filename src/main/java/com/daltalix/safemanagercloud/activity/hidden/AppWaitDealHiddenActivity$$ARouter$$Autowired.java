/*
 * Fills an AppWaitDealHiddenActivity from its launch intent. Five string extras are copied as is
 * and are null when absent. "showCompany" is read with the field's current value as the default,
 * so a missing flag leaves it false.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppWaitDealHiddenActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppWaitDealHiddenActivity substitute = (AppWaitDealHiddenActivity)target;
    substitute.showCompanyName = substitute.getIntent().getStringExtra("showCompanyName");
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    // onCreate calls equals on this value, so the extra must be present.
    substitute.showType = substitute.getIntent().getStringExtra("showType");
    substitute.showCompanyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.orgId = substitute.getIntent().getStringExtra("orgId");
    substitute.orgScope = substitute.getIntent().getStringExtra("orgScope");
  }
}
