/*
 * Copies the "userID", "isNoSave" and "tag" extras from a SignatureEditActivity's launch intent
 * into its userId, noSave and tag fields. inject needs the activity's intent to be set already.
 */
package com.daltalix.signature;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignatureEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignatureEditActivity substitute = (SignatureEditActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userID");
    // When "isNoSave" is absent, noSave keeps its current value, so it stays false unless it was
    // set earlier. A missing "userID" or "tag" leaves that field null.
    substitute.noSave = substitute.getIntent().getBooleanExtra("isNoSave", substitute.noSave);
    substitute.tag = substitute.getIntent().getStringExtra("tag");
  }
}
