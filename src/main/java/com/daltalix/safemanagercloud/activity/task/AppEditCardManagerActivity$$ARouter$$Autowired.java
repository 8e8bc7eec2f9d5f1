/*
 * Copies the launch intent's extras into the edit screen's autowired fields: three strings, a
 * boolean flag, and a card detail object that the router's serialization service parses from a
 * string extra.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.safemanagercloud.entitle.CardManagerDetailDto;

public class AppEditCardManagerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject call and is null when the app provides none; only
    // the dataBean field depends on it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppEditCardManagerActivity substitute = (AppEditCardManagerActivity)target;
    substitute.cardId = substitute.getIntent().getStringExtra("cardId");
    substitute.companyId = substitute.getIntent().getStringExtra("companyId");
    substitute.companyName = substitute.getIntent().getStringExtra("companyName");
    // When the extra is missing, isUp keeps whatever value the field already holds.
    substitute.isUp = substitute.getIntent().getBooleanExtra("isUp", substitute.isUp);
    // Without the service, dataBean is left unchanged, so on a freshly created activity it stays
    // null and only this error is logged.
    if (null != serializationService) {
      substitute.dataBean = serializationService.<CardManagerDetailDto.DataBean>parseObject(substitute.getIntent().getStringExtra("dataBean"), new TypeWrapper<CardManagerDetailDto.DataBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'dataBean' in class 'AppEditCardManagerActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
