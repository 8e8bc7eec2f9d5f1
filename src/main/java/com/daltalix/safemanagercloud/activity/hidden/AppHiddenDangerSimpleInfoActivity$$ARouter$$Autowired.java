/*
 * Copies launch-intent extras into the fields of the AppHiddenDangerSimpleInfoActivity passed to
 * inject, after fetching ARouter's SerializationService. String extras are read as they are, so a
 * missing key leaves null, while boolean extras fall back to the field's current value.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppHiddenDangerSimpleInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppHiddenDangerSimpleInfoActivity substitute = (AppHiddenDangerSimpleInfoActivity)target;
    substitute.hiddenId = substitute.getIntent().getStringExtra("hiddenId");
    // The extra keys carry an is prefix that the fields lack: isShowCompany fills showCompany and
    // isOnlyShow fills onlyShow.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("isShowCompany", substitute.showCompany);
    substitute.showCompanyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.showCompanyName = substitute.getIntent().getStringExtra("showCompanyName");
    substitute.onlyShow = substitute.getIntent().getBooleanExtra("isOnlyShow", substitute.onlyShow);
  }
}
