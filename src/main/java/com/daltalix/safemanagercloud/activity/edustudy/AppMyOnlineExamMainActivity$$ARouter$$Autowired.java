/*
 * When ARouter injection runs on an AppMyOnlineExamMainActivity, this sets its isUp from the
 * launching Intent's "isUp" boolean extra. If the extra is absent, isUp keeps its current value.
 * It also looks up ARouter's SerializationService.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppMyOnlineExamMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppMyOnlineExamMainActivity substitute = (AppMyOnlineExamMainActivity)target;
    substitute.isUp = substitute.getIntent().getBooleanExtra("isUp", substitute.isUp);
  }
}
