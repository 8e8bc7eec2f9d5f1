/*
 * Copies the extras of the launching Intent into the target activity's same-named fields when
 * ARouter injects it. Missing string extras become null, while the boolean extra falls back to the
 * field's current value.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppEduCompanyAllDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppEduCompanyAllDetailActivity substitute = (AppEduCompanyAllDetailActivity)target;
    substitute.detailId = substitute.getIntent().getStringExtra("detailId");
    substitute.keyValue = substitute.getIntent().getStringExtra("keyValue");
    substitute.showCompanyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.showCompanyName = substitute.getIntent().getStringExtra("showCompanyName");
    // The field itself is the default, so a route without showCompany keeps its initial false.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
  }
}
