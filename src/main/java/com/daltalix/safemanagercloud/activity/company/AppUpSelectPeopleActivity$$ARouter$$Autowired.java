/*
 * Fills the @Autowired fields of AppUpSelectPeopleActivity from its launch intent. Plain strings
 * and the boolean are read directly as extras. gangweiList arrives as a string and is turned back
 * into a list by ARouter's SerializationService.
 */
package com.daltalix.safemanagercloud.activity.company;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.GangweiListDto;

import java.util.List;

public class AppUpSelectPeopleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject. It may be null when the app registers no
    // implementation.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppUpSelectPeopleActivity substitute = (AppUpSelectPeopleActivity)target;
    // getStringExtra yields null for any key the caller did not put, so each of these string
    // fields can be null.
    substitute.enterpriseId = substitute.getIntent().getStringExtra("enterpriseId");
    substitute.enterpriseAll = substitute.getIntent().getStringExtra("enterpriseAll");
    substitute.tag = substitute.getIntent().getStringExtra("tag");
    substitute.postIds = substitute.getIntent().getStringExtra("postIds");
    substitute.userType = substitute.getIntent().getStringExtra("userType");
    // The extra key is "isCheckPeople", not the field name. When the key is absent, the field
    // keeps its current value as the default.
    substitute.checkPeople = substitute.getIntent().getBooleanExtra("isCheckPeople", substitute.checkPeople);
    // Without a service, gangweiList stays null. initView then fetches the post list from the
    // server instead.
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures the full generic type
      // List<GangweiListDto.DataBean>, so the parser can build typed list elements.
      substitute.gangweiList = serializationService.parseObject(substitute.getIntent().getStringExtra("gangweiList"), new TypeWrapper<List<GangweiListDto.DataBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'gangweiList' in class 'AppUpSelectPeopleActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
