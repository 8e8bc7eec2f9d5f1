/*
 * Fills the target screen's hiddenId, needDefaultSelect and needDefaultSelectStr fields from the
 * string extras of the same names in its launch intent. An extra that is absent leaves its field
 * null. The target must be an AppEditHiddenTypeActivity, or the cast fails.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppEditHiddenTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppEditHiddenTypeActivity substitute = (AppEditHiddenTypeActivity)target;
    substitute.hiddenId = substitute.getIntent().getStringExtra("hiddenId");
    substitute.needDefaultSelect = substitute.getIntent().getStringExtra("needDefaultSelect");
    substitute.needDefaultSelectStr = substitute.getIntent().getStringExtra("needDefaultSelectStr");

  }
}
