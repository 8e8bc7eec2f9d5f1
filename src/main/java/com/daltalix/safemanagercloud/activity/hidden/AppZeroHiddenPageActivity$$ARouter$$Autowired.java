/*
 * Reads the launch Intent's extras into an AppZeroHiddenPageActivity: the "isXiaqu" string goes to
 * xiaqu, and the "showCompany" boolean goes to showCompany.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppZeroHiddenPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppZeroHiddenPageActivity substitute = (AppZeroHiddenPageActivity)target;
    substitute.xiaqu = substitute.getIntent().getStringExtra("isXiaqu");
    // When the extra is absent, the field's current value is kept, which is false unless something
    // set it earlier.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
  }
}
