/*
 * Fills AppContactPeopleInfoActivity's injected fields from its launching Intent when ARouter
 * inject runs. peopleId comes from the string extra "peopleId", and is null when that extra is
 * absent. isUp comes from the boolean extra "isUp", falling back to the field's current value.
 */
package com.daltalix.safemanagercloud.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppContactPeopleInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppContactPeopleInfoActivity substitute = (AppContactPeopleInfoActivity)target;
    substitute.peopleId = substitute.getIntent().getStringExtra("peopleId");
    substitute.isUp = substitute.getIntent().getBooleanExtra("isUp", substitute.isUp);
  }
}
