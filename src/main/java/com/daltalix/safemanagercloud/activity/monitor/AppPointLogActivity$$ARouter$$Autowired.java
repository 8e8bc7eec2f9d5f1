/*
 * Fills the target activity's pointId from the launching Intent's "pointId" string extra when
 * ARouter injects it, after first looking up ARouter's SerializationService into this injector's
 * own field.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppPointLogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppPointLogActivity substitute = (AppPointLogActivity)target;
    substitute.pointId = substitute.getIntent().getStringExtra("pointId");
  }
}
