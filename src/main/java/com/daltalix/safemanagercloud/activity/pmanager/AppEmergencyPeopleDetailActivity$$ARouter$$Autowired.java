/*
 * Copies launch extras into an AppEmergencyPeopleDetailActivity when ARouter's inject is called on
 * it. The two plain strings are read directly from the intent. The photo list arrives as a
 * serialized string and is turned back into a List<PhotoInfo> by whichever SerializationService is
 * registered.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

public class AppEmergencyPeopleDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject. When none is registered, photoInfos keeps its
    // current value, which is null on a fresh activity, and only a log line records the problem.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppEmergencyPeopleDetailActivity substitute = (AppEmergencyPeopleDetailActivity)target;
    substitute.participateIn = substitute.getIntent().getStringExtra("participateIn");
    substitute.drillId = substitute.getIntent().getStringExtra("drillId");
    if (null != serializationService) {
    substitute.photoInfos = serializationService.parseObject(substitute.getIntent().getStringExtra("photoInfos"), new TypeWrapper<List<PhotoInfo>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'photoInfos' in class 'AppEmergencyPeopleDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
