/*
 * Copies the three routed extras from the activity's launch Intent into its fields. itemId and
 * times are read as plain strings. outlineSignDetailBean arrives as a string extra and is parsed
 * by the router's SerializationService, which is looked up again on each inject call. Without that
 * service the bean field is left unchanged and only an error is logged.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.safemanagercloud.entitle.OutlineSignDetailBean;

public class ScanSignHomeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanSignHomeDetailActivity substitute = (ScanSignHomeDetailActivity)target;
    substitute.itemId = substitute.getIntent().getStringExtra("itemId");
    substitute.times = substitute.getIntent().getStringExtra("times");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type, so the parser receives the full
      // OutlineSignDetailBean type rather than a raw Class.
      substitute.outlineSignDetailBean = serializationService.parseObject(substitute.getIntent().getStringExtra("outlineSignDetailBean"), new TypeWrapper<OutlineSignDetailBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'outlineSignDetailBean' in class 'ScanSignHomeDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
