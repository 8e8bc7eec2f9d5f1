/*
 * Copies the launching Intent's extras into AppRepairSheetDetailActivity's @Autowired fields when
 * ARouter.inject is called on that activity. It also looks up ARouter's SerializationService on
 * each call.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppRepairSheetDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppRepairSheetDetailActivity substitute = (AppRepairSheetDetailActivity)target;
    // showCompany keeps its current value when the extra is absent. The three string fields become
    // null instead.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.showCompanyName = substitute.getIntent().getStringExtra("showCompanyName");
    substitute.showCompanyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.processId = substitute.getIntent().getStringExtra("processId");
  }
}
