/*
 * Fills the activity's deviceId field from the launching intent's "deviceId" string extra when
 * ARouter injection runs on it. The activity triggers this in onCreate, before it builds its
 * pages, because each page needs the id.
 */
package com.daltalix.safemanagercloud.activity.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppMessageCategoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppMessageCategoryActivity substitute = (AppMessageCategoryActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
