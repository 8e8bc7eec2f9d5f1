/*
 * Fills AppFaceDetailActivity.detailString from the launching intent's "detailString" extra when
 * ARouter injects the activity. A missing extra leaves the field null, which the activity handles
 * by showing its empty view.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppFaceDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppFaceDetailActivity substitute = (AppFaceDetailActivity)target;
    substitute.detailString = substitute.getIntent().getStringExtra("detailString");
  }
}
