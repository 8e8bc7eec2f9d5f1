/*
 * When ARouter injection runs on an AppInitExamMainActivity, this fills its examId from the
 * launching Intent's "examId" string extra. If the extra is absent, examId becomes null. It also
 * looks up ARouter's SerializationService.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppInitExamMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppInitExamMainActivity substitute = (AppInitExamMainActivity)target;
    substitute.examId = substitute.getIntent().getStringExtra("examId");
  }
}
