/*
 * Copies the launching intent's extras into the list screen's injected fields when ARouter injects
 * it. String extras that are absent become null.
 */
package com.daltalix.safemanagercloud.activity.document;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AppAllStatusRepairListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppAllStatusRepairListActivity substitute = (AppAllStatusRepairListActivity)target;
    // If the showCompany extra is missing, the field keeps its current value, which is false
    // unless something set it before injection.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.showCompanyName = substitute.getIntent().getStringExtra("showCompanyName");
    substitute.showCompanyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.isXiaqu = substitute.getIntent().getStringExtra("isXiaqu");
  }
}
