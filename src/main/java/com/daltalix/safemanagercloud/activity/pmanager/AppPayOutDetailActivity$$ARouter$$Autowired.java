/*
 * Copies the launching Intent's "detailId" string extra into the activity's detailId field when
 * ARouter injects it; the serialization service is looked up on each injection.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppPayOutDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppPayOutDetailActivity substitute = (AppPayOutDetailActivity)target;
    // If the extra is absent, detailId stays null and is sent as the plan id of every page
    // request.
    substitute.detailId = substitute.getIntent().getStringExtra("detailId");
  }
}
