/*
 * Copies the "isUp" boolean extra from the launching intent into AppMyOutlineTrainHomeActivity
 * when ARouter injects it. The activity's own value is the fallback, so a missing extra leaves it
 * unchanged (false by default).
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppMyOutlineTrainHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppMyOutlineTrainHomeActivity substitute = (AppMyOutlineTrainHomeActivity)target;
    substitute.isUp = substitute.getIntent().getBooleanExtra("isUp", substitute.isUp);
  }
}
