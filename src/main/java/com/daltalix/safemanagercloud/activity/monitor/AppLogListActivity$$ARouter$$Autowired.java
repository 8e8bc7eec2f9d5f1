/*
 * Copies the deviceId, logType and titleName string extras from the launching intent of an
 * AppLogListActivity into its matching fields when ARouter injects it. An absent extra leaves its
 * field null.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppLogListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an AppLogListActivity, or this cast throws ClassCastException.
    AppLogListActivity substitute = (AppLogListActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
    substitute.logType = substitute.getIntent().getStringExtra("logType");
    substitute.titleName = substitute.getIntent().getStringExtra("titleName");
  }
}
