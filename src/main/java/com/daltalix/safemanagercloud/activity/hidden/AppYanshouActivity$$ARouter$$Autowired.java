/*
 * Copies the route's intent extras into the fields of the AppYanshouActivity passed as target: the
 * two ids and the enterprise name are read as plain strings, while acceptAndRetifyDto arrives as a
 * serialized string that is parsed back into an object.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.safemanagercloud.entitle.AcceptAndRetifyDto;

public class AppYanshouActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppYanshouActivity substitute = (AppYanshouActivity)target;
    substitute.hiddenId = substitute.getIntent().getStringExtra("hiddenId");
    substitute.enterpriseId = substitute.getIntent().getStringExtra("enterpriseId");
    substitute.enterpriseName = substitute.getIntent().getStringExtra("enterpriseName");
    // Parsing needs a SerializationService found through ARouter; without one the dto field keeps
    // its previous value and only an error is logged.
    if (null != serializationService) {
      substitute.acceptAndRetifyDto = serializationService.parseObject(substitute.getIntent().getStringExtra("acceptAndRetifyDto"), new TypeWrapper<AcceptAndRetifyDto>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'acceptAndRetifyDto' in class 'AppYanshouActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
