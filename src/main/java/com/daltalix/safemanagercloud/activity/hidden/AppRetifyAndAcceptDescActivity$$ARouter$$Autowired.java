/*
 * Copies the type and showString Intent extras into AppRetifyAndAcceptDescActivity when ARouter
 * injects it; an absent extra leaves its field null, which initView treats as empty.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppRetifyAndAcceptDescActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppRetifyAndAcceptDescActivity substitute = (AppRetifyAndAcceptDescActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.showString = substitute.getIntent().getStringExtra("showString");
  }
}
