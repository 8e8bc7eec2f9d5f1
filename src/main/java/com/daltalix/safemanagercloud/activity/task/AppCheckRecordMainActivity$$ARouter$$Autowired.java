/*
 * Fills the @Autowired fields of AppCheckRecordMainActivity from the extras of the intent that
 * started it. The strings and the boolean are read directly from the intent. checkRecordParam
 * arrives as a string and is parsed into a CheckRecordParam through ARouter's
 * SerializationService, which is looked up again on every inject call.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.safemanagercloud.entitle.CheckRecordParam;

public class AppCheckRecordMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppCheckRecordMainActivity substitute = (AppCheckRecordMainActivity)target;
    substitute.isXiaqu = substitute.getIntent().getStringExtra("isXiaqu");
    substitute.showCompanyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.showCompanyName = substitute.getIntent().getStringExtra("showCompanyName");
    // If the "showCompany" extra is absent, the field keeps the value it already had.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    if (null != serializationService) {
      substitute.checkRecordParam = serializationService.parseObject(substitute.getIntent().getStringExtra("checkRecordParam"), new TypeWrapper<CheckRecordParam>() {}.getType());
    } else {
      // Without a SerializationService, checkRecordParam is left unchanged and only this error is
      // logged.
      Log.e("ARouter::", "You want automatic inject the field 'checkRecordParam' in class 'AppCheckRecordMainActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.orgScope = substitute.getIntent().getStringExtra("orgScope");
  }
}
