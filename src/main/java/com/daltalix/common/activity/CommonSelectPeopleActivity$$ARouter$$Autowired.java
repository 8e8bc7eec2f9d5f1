/*
 * Copies launch extras from the activity's intent into its autowired fields whenever ARouter
 * injects it. The two boolean extras fall back to the field's current value when they are absent,
 * so they stay false. The three string extras become null when they are missing.
 */
package com.daltalix.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonSelectPeopleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonSelectPeopleActivity substitute = (CommonSelectPeopleActivity)target;
    substitute.titleName = substitute.getIntent().getStringExtra("titleName");
    // Passing the field itself as the default keeps its initial value when the intent lacks the
    // extra.
    substitute.isSingle = substitute.getIntent().getBooleanExtra("isSingle", substitute.isSingle);
    substitute.tag = substitute.getIntent().getStringExtra("tag");
    substitute.enterpriseId = substitute.getIntent().getStringExtra("enterpriseId");
    substitute.isCheckPeople = substitute.getIntent().getBooleanExtra("isCheckPeople", substitute.isCheckPeople);
  }
}
