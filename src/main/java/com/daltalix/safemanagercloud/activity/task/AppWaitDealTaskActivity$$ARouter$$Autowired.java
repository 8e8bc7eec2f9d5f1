/*
 * Copies the intent extras of AppWaitDealTaskActivity into its @Autowired fields when ARouter
 * injection runs. The boolean extra falls back to the field's current value, while a missing
 * string extra leaves its field null.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppWaitDealTaskActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an AppWaitDealTaskActivity, or this cast throws a ClassCastException.
    AppWaitDealTaskActivity substitute = (AppWaitDealTaskActivity)target;
    substitute.showCompanyName = substitute.getIntent().getStringExtra("showCompanyName");
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.showCompanyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.showType = substitute.getIntent().getStringExtra("showType");
    substitute.orgId = substitute.getIntent().getStringExtra("orgId");
    substitute.orgScope = substitute.getIntent().getStringExtra("orgScope");
  }
}
