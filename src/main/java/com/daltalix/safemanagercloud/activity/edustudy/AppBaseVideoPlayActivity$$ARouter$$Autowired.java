/*
 * When onCreate calls ARouter inject, the playUrl and courseId fields of the video activity are
 * filled from string extras of the same names in the launching intent. A field is null when its
 * extra is missing, and a null or empty courseId puts the screen into plain preview mode.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppBaseVideoPlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppBaseVideoPlayActivity substitute = (AppBaseVideoPlayActivity) target;
    substitute.playUrl = substitute.getIntent().getStringExtra("playUrl");
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
  }
}
