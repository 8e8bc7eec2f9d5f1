/*
 * Copies the detailId, showCompanyId, showCompanyName and showCompany extras from the activity's
 * launch intent into its matching fields when ARouter injects it.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppCheckPlanDocDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppCheckPlanDocDetailActivity substitute = (AppCheckPlanDocDetailActivity)target;
    // Each string field becomes null when the intent has no extra of that name.
    substitute.detailId = substitute.getIntent().getStringExtra("detailId");
    substitute.showCompanyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.showCompanyName = substitute.getIntent().getStringExtra("showCompanyName");
    // The field's current value is the default, so showCompany keeps its prior value (false unless
    // set) when the caller passed no such extra.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
  }
}
