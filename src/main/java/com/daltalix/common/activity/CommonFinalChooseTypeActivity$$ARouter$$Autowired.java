/*
 * Fills the fields of a CommonFinalChooseTypeActivity from its launch Intent when ARouter's inject
 * is called on that activity. The two list fields arrive as strings and are parsed into typed
 * lists through ARouter's SerializationService. Every other field is read directly from the extra
 * whose name matches the field name.
 */
package com.daltalix.common.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.daltalix.common.entitle.ChooseTypeSelectDto;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class CommonFinalChooseTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject. Without one, mlist and valueList keep their
    // current values and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be the activity itself, or the cast fails.
    CommonFinalChooseTypeActivity substitute = (CommonFinalChooseTypeActivity)target;
    if (null != serializationService) {
      substitute.mlist = serializationService.parseObject(substitute.getIntent().getStringExtra("mlist"), new TypeWrapper<List<ChooseTypeSelectDto>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mlist' in class 'CommonFinalChooseTypeActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // A missing string extra sets its field to null.
    substitute.createTimeStart = substitute.getIntent().getStringExtra("createTimeStart");
    substitute.createTimeEnd = substitute.getIntent().getStringExtra("createTimeEnd");
    // The field's current value is passed as the default, so an absent extra leaves isNeedDefault
    // unchanged.
    substitute.isNeedDefault = substitute.getIntent().getBooleanExtra("isNeedDefault", substitute.isNeedDefault);
    if (null != serializationService) {
      substitute.valueList = serializationService.parseObject(substitute.getIntent().getStringExtra("valueList"), new TypeWrapper<List<String>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'valueList' in class 'CommonFinalChooseTypeActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.lableValue = substitute.getIntent().getStringExtra("lableValue");
    substitute.tag = substitute.getIntent().getStringExtra("tag");
    substitute.needDefaultSelect = substitute.getIntent().getStringExtra("needDefaultSelect");
    substitute.enterpriseId = substitute.getIntent().getStringExtra("enterpriseId");
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
    substitute.status = substitute.getIntent().getStringExtra("status");
  }
}
