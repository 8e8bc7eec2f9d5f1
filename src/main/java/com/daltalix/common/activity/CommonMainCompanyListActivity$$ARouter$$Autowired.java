/*
 * Copies the launching intent's "key" string extra into the activity's key field when the router
 * calls inject, casting the target object to that activity type.
 */
package com.daltalix.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CommonMainCompanyListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonMainCompanyListActivity substitute = (CommonMainCompanyListActivity)target;
    substitute.key = substitute.getIntent().getStringExtra("key");
  }
}
