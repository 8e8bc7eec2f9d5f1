/*
 * Fills AppEditDefenseMeasureActivity.precautionSaveParam from the intent that launched it. The
 * string extra "precautionSaveParam" is parsed into a HiddenDangerPrecautionSaveParam through the
 * ARouter SerializationService. When no such service is registered, the field is left as it is and
 * an error is logged instead.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.safemanagercloud.entitle.HiddenDangerPrecautionSaveParam;

public class AppEditDefenseMeasureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call, and it is null when the app registers
    // no SerializationService implementation.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppEditDefenseMeasureActivity substitute = (AppEditDefenseMeasureActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full generic type at runtime, so the parser
      // knows which class to build from the extra's text.
      substitute.precautionSaveParam = serializationService.parseObject(substitute.getIntent().getStringExtra("precautionSaveParam"), new TypeWrapper<HiddenDangerPrecautionSaveParam>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'precautionSaveParam' in class 'AppEditDefenseMeasureActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
