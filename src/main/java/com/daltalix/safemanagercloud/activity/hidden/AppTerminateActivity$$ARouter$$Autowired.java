/*
 * Fills an AppTerminateActivity from its launch intent. The "hiddenId" extra is copied as is and
 * is null when absent. "isStop" is read with the field's current value as the default, so a
 * missing flag leaves it false.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppTerminateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppTerminateActivity substitute = (AppTerminateActivity)target;
    substitute.hiddenId = substitute.getIntent().getStringExtra("hiddenId");
    substitute.isStop = substitute.getIntent().getBooleanExtra("isStop", substitute.isStop);
  }
}
