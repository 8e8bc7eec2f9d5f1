/*
 * Copies intent extras into the answer-card activity's fields when ARouter injection runs. The
 * strings titleName and recordId are read directly, and nowCount and noNeedNext fall back to the
 * field's current value when their extra is absent. listDtos is parsed from a string extra by a
 * SerializationService looked up through ARouter. If no such service is found, listDtos is left as
 * it was and an error is logged.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.safemanagercloud.entitle.ProblemSingleDto;

import java.util.List;

public class AppExamCardMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppExamCardMainActivity substitute = (AppExamCardMainActivity)target;
    substitute.titleName = substitute.getIntent().getStringExtra("titleName");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic List<ProblemSingleDto> type, so the
      // parser can build list elements of the right class.
      substitute.listDtos = serializationService.parseObject(substitute.getIntent().getStringExtra("listDtos"), new TypeWrapper<List<ProblemSingleDto>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'listDtos' in class 'AppExamCardMainActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // A missing extra keeps the field's current value as the default, which for a fresh activity
    // is 0 here and false for noNeedNext.
    substitute.nowCount = substitute.getIntent().getIntExtra("nowCount", substitute.nowCount);
    substitute.recordId = substitute.getIntent().getStringExtra("recordId");
    substitute.noNeedNext = substitute.getIntent().getBooleanExtra("noNeedNext", substitute.noNeedNext);
  }
}
