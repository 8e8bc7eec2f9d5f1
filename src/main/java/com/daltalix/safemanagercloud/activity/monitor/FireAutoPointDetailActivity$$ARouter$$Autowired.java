/*
 * Copies the launch intent's extras into the detail activity's fields when ARouter injects it,
 * reading each extra under the same name as its field.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FireAutoPointDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on each inject call; the four extras read below are plain strings and a boolean.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FireAutoPointDetailActivity substitute = (FireAutoPointDetailActivity)target;
    substitute.companyId = substitute.getIntent().getStringExtra("companyId");
    substitute.companyName = substitute.getIntent().getStringExtra("companyName");
    // A missing showCompany extra keeps the field's current value instead of forcing false.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.detailId = substitute.getIntent().getStringExtra("detailId");
  }
}
