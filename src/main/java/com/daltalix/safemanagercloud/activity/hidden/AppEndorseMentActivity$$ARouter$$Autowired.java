/*
 * Copies the hiddenId, status and enterpriseId string extras of the launching intent into the
 * same-named fields of the target screen, which must be an AppEndorseMentActivity or the cast
 * fails. Any extra that is missing leaves its field null.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppEndorseMentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppEndorseMentActivity substitute = (AppEndorseMentActivity)target;
    substitute.hiddenId = substitute.getIntent().getStringExtra("hiddenId");
    substitute.status = substitute.getIntent().getStringExtra("status");
    substitute.enterpriseId = substitute.getIntent().getStringExtra("enterpriseId");
  }
}
