/*
 * Copies the launching Intent's string extras into the @Autowired fields of
 * AppSnapshotReportHiddenActivity when ARouter's inject is called on that activity. The one object
 * field, hiddenInfo, is parsed from a JSON string extra through the registered
 * SerializationService into a HiddenDangerDetailDto.DataBean.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.safemanagercloud.entitle.HiddenDangerDetailDto;

public class AppSnapshotReportHiddenActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on each inject. When none is registered, hiddenInfo is left unset
    // and only an error is logged, so initView then treats the screen as a new report rather than
    // an edit.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppSnapshotReportHiddenActivity substitute = (AppSnapshotReportHiddenActivity)target;
    substitute.titleName = substitute.getIntent().getStringExtra("titleName");
    substitute.recordId = substitute.getIntent().getStringExtra("recordId");
    substitute.originTaskId = substitute.getIntent().getStringExtra("originTaskId");
    substitute.recordDetailId = substitute.getIntent().getStringExtra("recordDetailId");
    substitute.contentId = substitute.getIntent().getStringExtra("conntentId");
    substitute.enterpriseId = substitute.getIntent().getStringExtra("enterpriseId");
    if (null != serializationService) {
      substitute.hiddenInfo = serializationService.parseObject(substitute.getIntent().getStringExtra("hiddenInfo"), new TypeWrapper<HiddenDangerDetailDto.DataBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'hiddenInfo' in class 'AppSnapshotReportHiddenActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.standard = substitute.getIntent().getStringExtra("standard");
    substitute.standardType = substitute.getIntent().getStringExtra("standardType");
  }
}
