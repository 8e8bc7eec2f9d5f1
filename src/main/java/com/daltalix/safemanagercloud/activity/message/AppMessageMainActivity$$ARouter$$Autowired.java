package com.daltalix.safemanagercloud.activity.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppMessageMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppMessageMainActivity substitute = (AppMessageMainActivity)target;
    substitute.permissionCode = substitute.getIntent().getStringExtra("permissionCode");
  }
}
