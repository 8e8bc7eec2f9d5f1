/*
 * Copies the intent extras selectType, showType and isUp into a BaseCompanySelectActivity when
 * ARouter injects it, which that activity does in onCreate before reading them.
 */
package com.daltalix.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class BaseCompanySelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BaseCompanySelectActivity substitute = (BaseCompanySelectActivity)target;
    substitute.selectType = substitute.getIntent().getStringExtra("selectType");
    substitute.showType = substitute.getIntent().getStringExtra("showType");
    // The field's current value is the default, so a missing isUp extra leaves it unchanged.
    substitute.isUp = substitute.getIntent().getBooleanExtra("isUp", substitute.isUp);
  }
}
