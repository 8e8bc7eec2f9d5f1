/*
 * Fills the routed fields of AppRefityAndAcceptPlanActivity from the Intent that launched it. The
 * two object extras arrive as strings and are parsed into HiddenDangerSaveParam and
 * HiddenDangerSaveCacheParam through ARouter's SerializationService. isEdit and enterpriseId are
 * read directly.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.safemanagercloud.entitle.HiddenDangerSaveCacheParam;
import com.daltalix.safemanagercloud.entitle.HiddenDangerSaveParam;

public class AppRefityAndAcceptPlanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call. If none is registered, both object
    // fields keep their existing values and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppRefityAndAcceptPlanActivity substitute = (AppRefityAndAcceptPlanActivity)target;
    if (null != serializationService) {
      // The extra key "hiddenDangerParam" feeds the field planParam; the two names differ.
      substitute.planParam = (HiddenDangerSaveParam) serializationService.parseObject(substitute.getIntent().getStringExtra("hiddenDangerParam"), new TypeWrapper<HiddenDangerSaveParam>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'hiddenDangerParam' in class 'AppRefityAndAcceptPlanActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The field's current value is the default when the extra is absent.
    substitute.isEdit = substitute.getIntent().getBooleanExtra("isEdit", substitute.isEdit);
    if (null != serializationService) {
      substitute.cacheParam = (HiddenDangerSaveCacheParam) serializationService.parseObject(substitute.getIntent().getStringExtra("cacheParam"), new TypeWrapper<HiddenDangerSaveCacheParam>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'cacheParam' in class 'AppRefityAndAcceptPlanActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.enterpriseId = substitute.getIntent().getStringExtra("enterpriseId");
  }
}
