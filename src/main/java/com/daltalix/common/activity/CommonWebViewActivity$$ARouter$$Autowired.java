/*
 * Copies the string extra named fileName from CommonWebViewActivity's launch intent into its
 * fileName field when ARouter injects the activity. A missing extra leaves the field null.
 */
package com.daltalix.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWebViewActivity substitute = (CommonWebViewActivity)target;
    substitute.fileName = substitute.getIntent().getStringExtra("fileName");
  }
}
