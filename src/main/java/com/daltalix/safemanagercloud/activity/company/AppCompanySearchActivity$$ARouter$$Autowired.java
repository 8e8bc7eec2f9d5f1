/*
 * Reads the launching Intent's extras into the search activity: "tag" goes into tag, and "pos"
 * goes into position, which keeps its current value when "pos" is absent.
 */
package com.daltalix.safemanagercloud.activity.company;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class AppCompanySearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService.class);
    AppCompanySearchActivity substitute = (AppCompanySearchActivity) target;
    // getStringExtra yields null when the extra is missing, so tag may be null.
    substitute.tag = substitute.getIntent().getStringExtra("tag");
    substitute.position = substitute.getIntent().getIntExtra("pos", substitute.position);
  }
}
