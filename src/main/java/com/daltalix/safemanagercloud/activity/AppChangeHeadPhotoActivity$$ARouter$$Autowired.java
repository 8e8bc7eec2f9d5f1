/*
 * Copies the string extra under key "headurl" from the launching intent into the head-photo
 * activity's headUrl field whenever ARouter injects that activity.
 */
package com.daltalix.safemanagercloud.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppChangeHeadPhotoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppChangeHeadPhotoActivity substitute = (AppChangeHeadPhotoActivity)target;
    // getStringExtra gives null when the intent has no such extra, so headUrl may be null here.
    substitute.headUrl = substitute.getIntent().getStringExtra("headurl");
  }
}
