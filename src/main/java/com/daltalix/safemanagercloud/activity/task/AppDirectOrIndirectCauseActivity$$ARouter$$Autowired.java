/*
 * When ARouter injects AppDirectOrIndirectCauseActivity, this class fills its autowired fields
 * from the launching Intent's extras.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppDirectOrIndirectCauseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppDirectOrIndirectCauseActivity substitute = (AppDirectOrIndirectCauseActivity)target;
    // If the "isDirect" extra is missing, the field keeps the value it already had.
    substitute.isDirect = substitute.getIntent().getBooleanExtra("isDirect", substitute.isDirect);
    // The extra key is "selectStr", not the field name. If that extra is missing, getStringExtra
    // returns null.
    substitute.selectIds = substitute.getIntent().getStringExtra("selectStr");
  }
}
