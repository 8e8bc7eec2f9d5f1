/*
 * Fills MyWebViewActivity's @Autowired fields from its launching Intent extras: showCompanyId,
 * isDocPreview, docUrl and currentItemId.
 */
package com.daltalix.safemanagercloud.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyWebViewActivity substitute = (MyWebViewActivity)target;
    substitute.enterpriseId = substitute.getIntent().getStringExtra("showCompanyId");
    // A missing isDocPreview extra leaves docPreview at its current value, so a field still at its
    // default stays false.
    substitute.docPreview = substitute.getIntent().getBooleanExtra("isDocPreview", substitute.docPreview);
    substitute.docUrl = substitute.getIntent().getStringExtra("docUrl");
    substitute.currentItemId = substitute.getIntent().getStringExtra("currentItemId");
  }
}
