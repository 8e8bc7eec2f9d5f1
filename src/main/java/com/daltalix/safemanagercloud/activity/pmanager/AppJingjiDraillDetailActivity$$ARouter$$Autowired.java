/*
 * Copies the launch intent's extras into the fields of an AppJingjiDraillDetailActivity when
 * ARouter injects it: the "id" extra goes to drillId, and the other extras go to the fields with
 * the same names.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppJingjiDraillDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppJingjiDraillDetailActivity substitute = (AppJingjiDraillDetailActivity)target;
    substitute.drillId = substitute.getIntent().getStringExtra("id");
    substitute.companyId = substitute.getIntent().getStringExtra("companyId");
    substitute.companyName = substitute.getIntent().getStringExtra("companyName");
    // The field's current value is the default, so a missing extra leaves showCompany unchanged.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.projectName = substitute.getIntent().getStringExtra("projectName");
  }
}
