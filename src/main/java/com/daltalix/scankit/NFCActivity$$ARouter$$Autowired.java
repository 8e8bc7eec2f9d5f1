/*
 * Fills an NFCActivity's isUp field from the boolean extra "isUp" of the intent that started it.
 * The field's current value is the fallback, so a missing extra leaves it unchanged.
 */
package com.daltalix.scankit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NFCActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NFCActivity substitute = (NFCActivity)target;
    substitute.isUp = substitute.getIntent().getBooleanExtra("isUp", substitute.isUp);
  }
}
