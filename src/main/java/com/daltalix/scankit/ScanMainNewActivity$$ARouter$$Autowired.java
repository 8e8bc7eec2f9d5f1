/*
 * Fills a ScanMainNewActivity's five route fields from the extras of the intent that started it.
 */
package com.daltalix.scankit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScanMainNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanMainNewActivity substitute = (ScanMainNewActivity)target;
    // The string fields become null when their extra is missing, while the booleans keep their
    // current value as the fallback.
    substitute.tag = substitute.getIntent().getStringExtra("tag");
    substitute.isUp = substitute.getIntent().getBooleanExtra("isUp", substitute.isUp);
    // Extra keys differ from field names here, so callers must send "isNeedShowPhoto" and the
    // lower-case "bottomhint".
    substitute.needShowPhoto = substitute.getIntent().getBooleanExtra("isNeedShowPhoto", substitute.needShowPhoto);
    substitute.defaultHint = substitute.getIntent().getStringExtra("defaultHint");
    substitute.bottomHint = substitute.getIntent().getStringExtra("bottomhint");
  }
}
