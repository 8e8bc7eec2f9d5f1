/*
 * Copies the launch intent's extras into the fields of an AppCheckPlanDocMainActivity passed in as
 * an Object. Several extra keys differ from the field names: "showCompanyId" fills companyId,
 * "isXiaqu" fills xiaquMode and "isUp" fills includeUp. String and boolean extras are read
 * directly. checkPlanParam is parsed from a string extra through ARouter's SerializationService.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.daltalix.safemanagercloud.entitle.CheckPlanParam;

import com.alibaba.android.arouter.launcher.ARouter;

public class AppCheckPlanDocMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject call. It is null when no implementation is
    // registered; checkPlanParam is then left as it was and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppCheckPlanDocMainActivity substitute = (AppCheckPlanDocMainActivity)target;
    substitute.companyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.companyName = substitute.getIntent().getStringExtra("showCompanyName");
    // The default passed is the field's current value, so a missing extra keeps whatever the field
    // already holds.
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.xiaquMode = substitute.getIntent().getStringExtra("isXiaqu");
    substitute.includeUp = substitute.getIntent().getBooleanExtra("isUp", substitute.includeUp);
    substitute.orgScope = substitute.getIntent().getStringExtra("orgScope");
    // Spread @Autowired annotation of field checkPlanParam in class AppCheckPlanDocMainActivity
    if (null != serializationService) {
      substitute.checkPlanParam = serializationService.parseObject(substitute.getIntent().getStringExtra("checkPlanParam"), new TypeWrapper<CheckPlanParam>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'checkPlanParam' in class 'AppCheckPlanDocMainActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
