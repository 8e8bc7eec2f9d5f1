/*
 * Fills the filter screen's route parameters from its launch intent. The lists under "mlist" and
 * "valueList" arrive as strings, and the registered SerializationService parses them into typed
 * lists. Plain string extras are copied straight into their fields.
 */
package com.daltalix.safemanagercloud.activity.company;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppSelectZhenggaiPeopleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on each inject. When none is registered, both list fields keep
    // their previous values and an error is logged for each instead.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppSelectZhenggaiPeopleActivity substitute = (AppSelectZhenggaiPeopleActivity)target;
    if (serializationService != null) {
      substitute.chooseTypes = (java.util.List<com.daltalix.common.entitle.ChooseTypeSelectDto>)serializationService.parseObject(substitute.getIntent().getStringExtra("mlist"), new com.alibaba.android.arouter.facade.model.TypeWrapper<java.util.List<com.daltalix.common.entitle.ChooseTypeSelectDto>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mlist' in class 'AppSelectZhenggaiPeopleActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (serializationService != null) {
      substitute.selectedValues = (java.util.List<java.lang.String>)serializationService.parseObject(substitute.getIntent().getStringExtra("valueList"), new com.alibaba.android.arouter.facade.model.TypeWrapper<java.util.List<java.lang.String>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'valueList' in class 'AppSelectZhenggaiPeopleActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // A missing extra leaves these fields null; loadPostList and the Query button read them later.
    substitute.enterpriseId = substitute.getIntent().getStringExtra("enterpriseId");
    substitute.enterpriseAllFlag = substitute.getIntent().getStringExtra("enterpriseAll");
    substitute.eventTag = substitute.getIntent().getStringExtra("tag");
  }
}
