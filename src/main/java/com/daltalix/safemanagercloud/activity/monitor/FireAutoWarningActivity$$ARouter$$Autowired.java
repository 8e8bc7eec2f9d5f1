/*
 * Copies the launching intent's extras into FireAutoWarningActivity's fields by key: the two
 * strings company id and name, and the five booleans that control which company is shown, whether
 * the user is a superior or the person themselves, the default status and the responsible-party
 * filter.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FireAutoWarningActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The looked-up serialization service is kept in a field, and the extras below are read
    // directly.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FireAutoWarningActivity substitute = (FireAutoWarningActivity)target;
    // getStringExtra returns null for a missing key, so an absent extra overwrites the field with
    // null.
    substitute.companyId = substitute.getIntent().getStringExtra("companyId");
    substitute.companyName = substitute.getIntent().getStringExtra("companyName");
    // The field's current value is passed as the default, so a missing boolean extra leaves the
    // field as it was, which is false unless the field was set earlier.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.isUp = substitute.getIntent().getBooleanExtra("isUp", substitute.isUp);
    substitute.isMe = substitute.getIntent().getBooleanExtra("isMe", substitute.isMe);
    substitute.isDeault = substitute.getIntent().getBooleanExtra("isDeault", substitute.isDeault);
    substitute.isNeedShowFilter = substitute.getIntent().getBooleanExtra("isNeedShowFilter", substitute.isNeedShowFilter);
  }
}
