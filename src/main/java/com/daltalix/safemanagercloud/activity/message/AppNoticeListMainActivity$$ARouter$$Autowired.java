/*
 * Copies the launch intent's "pathUrl" and "isUp" extras into the matching fields of the
 * AppNoticeListMainActivity passed in as target.
 */
package com.daltalix.safemanagercloud.activity.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppNoticeListMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppNoticeListMainActivity substitute = (AppNoticeListMainActivity)target;
    // getStringExtra returns null when the intent has no "pathUrl" extra.
    substitute.pathUrl = substitute.getIntent().getStringExtra("pathUrl");
    // If "isUp" is absent, the field keeps its current value, false unless set earlier.
    substitute.isUp = substitute.getIntent().getBooleanExtra("isUp", substitute.isUp);
  }
}
