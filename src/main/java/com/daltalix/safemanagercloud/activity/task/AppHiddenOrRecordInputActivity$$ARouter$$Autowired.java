/*
 * Fills the routed fields of AppHiddenOrRecordInputActivity from its launching Intent when ARouter
 * injects it.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppHiddenOrRecordInputActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppHiddenOrRecordInputActivity substitute = (AppHiddenOrRecordInputActivity)target;
    // The keys differ from the field names: checkOrHiddenType reads "checkOrhiddenType" and xiaqu
    // reads "isXiaqu", so callers must use those exact keys.
    substitute.checkOrHiddenType = substitute.getIntent().getStringExtra("checkOrhiddenType");
    substitute.xiaqu = substitute.getIntent().getStringExtra("isXiaqu");
    // When the extra is absent, showCompany keeps its current value, which is false unless it was
    // set earlier.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
  }
}
