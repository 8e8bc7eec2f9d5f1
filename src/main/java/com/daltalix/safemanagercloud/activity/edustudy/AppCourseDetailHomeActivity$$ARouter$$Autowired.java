/*
 * Copies the "courseId" and "finishStatus" intent extras into the target
 * AppCourseDetailHomeActivity when ARouter injects it. A missing finishStatus extra keeps the
 * field's current value as its default, while a missing courseId leaves null.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppCourseDetailHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppCourseDetailHomeActivity substitute = (AppCourseDetailHomeActivity)target;
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    substitute.finishStatus = substitute.getIntent().getBooleanExtra("finishStatus", substitute.finishStatus);
  }
}
