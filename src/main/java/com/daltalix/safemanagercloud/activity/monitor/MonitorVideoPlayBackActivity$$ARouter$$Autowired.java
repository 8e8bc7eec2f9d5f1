/*
 * Fills the activity's cameraId from the launching Intent's "cameraId" string extra when ARouter
 * injects it. The field is null if the extra is absent. The serialization service is looked up on
 * each inject but not used here.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MonitorVideoPlayBackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MonitorVideoPlayBackActivity substitute = (MonitorVideoPlayBackActivity)target;
    substitute.cameraId = substitute.getIntent().getStringExtra("cameraId");
  }
}
