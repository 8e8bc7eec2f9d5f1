/*
 * Copies the intent extras "isUp", "showCompanyId" and "showCompanyName" into the matching
 * AppSnapShotMainActivity fields when ARouter inject is called on it, so those fields hold their
 * values only after that call.
 */
package com.daltalix.safemanagercloud.activity.snapshot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppSnapShotMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppSnapShotMainActivity substitute = (AppSnapShotMainActivity)target;
    // A missing "isUp" extra keeps the field's current value (false unless set earlier); missing
    // string extras leave null.
    substitute.isUp = substitute.getIntent().getBooleanExtra("isUp", substitute.isUp);
    substitute.showCompanyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.showCompanyName = substitute.getIntent().getStringExtra("showCompanyName");
  }
}
