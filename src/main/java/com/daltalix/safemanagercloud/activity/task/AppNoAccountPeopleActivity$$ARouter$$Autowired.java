/*
 * Copies the tag and noAccountCheckUser extras from the intent that started the no-account-people
 * screen into its fields. The screen calls this through ARouter inject. A field is null when its
 * extra was not sent.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppNoAccountPeopleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppNoAccountPeopleActivity substitute = (AppNoAccountPeopleActivity)target;
    substitute.tag = substitute.getIntent().getStringExtra("tag");
    substitute.noAccountCheckUser = substitute.getIntent().getStringExtra("noAccountCheckUser");
  }
}
