/*
 * Copies the isUp and permissionCode route extras from the launching Intent into
 * AppEduTrainMainActivity fields when ARouter injects it, after looking up ARouter's
 * SerializationService.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppEduTrainMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppEduTrainMainActivity substitute = (AppEduTrainMainActivity)target;
    // A missing isUp extra keeps the field's current value, which is false unless already set.
    substitute.isUp = substitute.getIntent().getBooleanExtra("isUp", substitute.isUp);
    substitute.permissionCode = substitute.getIntent().getStringExtra("permissionCode");
  }
}
