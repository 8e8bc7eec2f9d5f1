/*
 * Fills the ARouter-autowired field of the password-reset hint screen with values from the intent
 * that launched it. The activity runs this through ARouter.getInstance().inject.
 */
package com.daltalix.safemanagercloud.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppForgetPsdHintDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up the serialization service through ARouter each time inject runs.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppForgetPsdHintDetailActivity substitute = (AppForgetPsdHintDetailActivity)target;
    // If the intent has no "isNanjing" extra, the field keeps its current value, which is false by
    // default.
    substitute.isNanjing = substitute.getIntent().getBooleanExtra("isNanjing", substitute.isNanjing);
  }
}
