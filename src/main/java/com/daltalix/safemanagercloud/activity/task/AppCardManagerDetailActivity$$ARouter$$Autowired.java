/*
 * Fills the @Autowired fields of AppCardManagerDetailActivity from its launching intent when
 * ARouter injects into it. Each string extra reads as null when the caller did not supply it.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppCardManagerDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppCardManagerDetailActivity substitute = (AppCardManagerDetailActivity)target;
    substitute.cardId = substitute.getIntent().getStringExtra("cardId");
    substitute.companyId = substitute.getIntent().getStringExtra("companyId");
    substitute.companyName = substitute.getIntent().getStringExtra("companyName");
    // The field's current value is the fallback, so isUp stays false when the caller omits this
    // extra.
    substitute.isUp = substitute.getIntent().getBooleanExtra("isUp", substitute.isUp);
  }
}
