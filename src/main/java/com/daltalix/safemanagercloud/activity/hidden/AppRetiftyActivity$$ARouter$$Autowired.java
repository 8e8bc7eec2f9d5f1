/*
 * Copies the five string extras hiddenId, zhijieId, zhijieString, jianjieId and jianjieString from
 * the launching Intent into the matching fields of AppRetiftyActivity when ARouter injects it; an
 * absent extra leaves its field null.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppRetiftyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast fails with ClassCastException if inject is given anything other than an
    // AppRetiftyActivity.
    AppRetiftyActivity substitute = (AppRetiftyActivity)target;
    substitute.hiddenId = substitute.getIntent().getStringExtra("hiddenId");
    substitute.zhijieId = substitute.getIntent().getStringExtra("zhijieId");
    substitute.zhijieString = substitute.getIntent().getStringExtra("zhijieString");
    substitute.jianjieId = substitute.getIntent().getStringExtra("jianjieId");
    substitute.jianjieString = substitute.getIntent().getStringExtra("jianjieString");
  }
}
