/*
 * Copies the routed intent extras into an AppPhotoSelectActivity's fields when ARouter injects it,
 * which that activity's onCreate triggers.
 */
package com.daltalix.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AppPhotoSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppPhotoSelectActivity substitute = (AppPhotoSelectActivity)target;
    // Int extras fall back to the field's current value when absent, so length and currentPos keep
    // 0; absent string extras become null.
    substitute.length = substitute.getIntent().getIntExtra("length", substitute.length);
    substitute.titleName = substitute.getIntent().getStringExtra("titleName");
    substitute.tag = substitute.getIntent().getStringExtra("tag");
    substitute.currentPos = substitute.getIntent().getIntExtra("currentPos", substitute.currentPos);
    substitute.headname = substitute.getIntent().getStringExtra("headname");
    
  }
}
