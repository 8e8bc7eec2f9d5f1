package com.daltalix.safemanagercloud.activity.pmanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import d.a.a.a.a.a_2;

public class AppBaseCompanyInfoDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = a_2.c().g(SerializationService.class);
    AppBaseCompanyInfoDetailActivity substitute = (AppBaseCompanyInfoDetailActivity)target;
    // A missing extra keeps the field's current value, false unless set earlier.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    // getStringExtra yields null when the extra is absent.
    substitute.showCompanyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.showCompanyName = substitute.getIntent().getStringExtra("showCompanyName");
  }
}
