/*
 * Copies the launching intent's string extras into AppSpaceSelectActivity's @Autowired fields when
 * ARouter injects that activity. The activity triggers this in onCreate right after view binding
 * and before any field is read.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AppSpaceSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppSpaceSelectActivity substitute = (AppSpaceSelectActivity)target;
    substitute.companyId = substitute.getIntent().getStringExtra("companyId");
    substitute.companyName = substitute.getIntent().getStringExtra("companyName");
    // The extra key is "tag", not the field name, so callers must put their tag under "tag".
    substitute.callerTag = substitute.getIntent().getStringExtra("tag");
  }
}
