/*
 * When ARouter injects AppSelectNodeActivity, this copies the launch intent's "noEmptyValueStr"
 * extra into its noEmptyValue field. The field is null if that extra is absent.
 */
package com.daltalix.safemanagercloud.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppSelectNodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppSelectNodeActivity substitute = (AppSelectNodeActivity)target;
    substitute.noEmptyValue = substitute.getIntent().getStringExtra("noEmptyValueStr");
  }
}
