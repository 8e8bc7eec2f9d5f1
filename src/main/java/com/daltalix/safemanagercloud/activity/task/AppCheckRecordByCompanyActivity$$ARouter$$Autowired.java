/*
 * Copies the "isXiaqu" string extra from the target activity's launching intent into its xiaqu
 * field when ARouter injects into that activity.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppCheckRecordByCompanyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppCheckRecordByCompanyActivity substitute = (AppCheckRecordByCompanyActivity)target;
    // The target must be an AppCheckRecordByCompanyActivity, or the cast throws.
    substitute.xiaqu = substitute.getIntent().getStringExtra("isXiaqu");
  }
}
