/*
 * Copies four launch extras from the intent into AppMessageListTypeActivity's fields: titleName,
 * type and permissionCode as strings, and isUp as a boolean.
 */
package com.daltalix.safemanagercloud.activity.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppMessageListTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppMessageListTypeActivity substitute = (AppMessageListTypeActivity)target;
    substitute.titleName = substitute.getIntent().getStringExtra("titleName");
    substitute.type = substitute.getIntent().getStringExtra("type");
    // When the extra is absent the field keeps its current value, which is false because the
    // declaration has no initializer.
    substitute.isUp = substitute.getIntent().getBooleanExtra("isUp", substitute.isUp);
    substitute.permissionCode = substitute.getIntent().getStringExtra("permissionCode");
  }
}
