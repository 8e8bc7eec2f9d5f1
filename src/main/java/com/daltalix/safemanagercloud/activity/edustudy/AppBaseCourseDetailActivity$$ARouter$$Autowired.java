/*
 * When onCreate calls ARouter inject, the courseId field of AppBaseCourseDetailActivity is filled
 * from a string extra named "courseId" in the intent that started the activity.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppBaseCourseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppBaseCourseDetailActivity substitute = (AppBaseCourseDetailActivity) target;
    // If the intent has no "courseId" extra, courseId stays null, and initData sends that null
    // value in the detail request.
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
  }
}
