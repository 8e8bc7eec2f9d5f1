/*
 * Copies the "cameraId" string extra from the launching intent into the activity's cameraId field
 * when ARouter injects the activity. Before the cast, it looks up the SerializationService through
 * ARouter and keeps it in a field.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MonitorJunlaiVideoPlayBackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MonitorJunlaiVideoPlayBackActivity substitute = (MonitorJunlaiVideoPlayBackActivity)target;
    // A missing extra leaves cameraId null, so the play-URL request then sends a null cameraId.
    substitute.cameraId = substitute.getIntent().getStringExtra("cameraId");
  }
}
