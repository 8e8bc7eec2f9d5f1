/*
 * Reads the activity's up flag from the launching intent when ARouter injects the activity.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppZeroHiddenDangerReportMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppZeroHiddenDangerReportMainActivity substitute = (AppZeroHiddenDangerReportMainActivity)target;
    // The isUp extra is read as a boolean. When the extra is absent, the field keeps its current
    // value, which is false unless it was set earlier.
    substitute.up = substitute.getIntent().getBooleanExtra("isUp", substitute.up);
  }
}
