package com.daltalix.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import d.a.a.a.a.a_2;

public class CommonMainCompanyListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.c().g(SerializationService.class);
    CommonMainCompanyListActivity substitute = (CommonMainCompanyListActivity)target;
    // key stays null when the intent carries no "key" extra.
    substitute.key = substitute.getIntent().getStringExtra("key");
  }
}
