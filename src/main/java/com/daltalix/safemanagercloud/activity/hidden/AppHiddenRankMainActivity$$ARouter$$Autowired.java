/*
 * Fills the activity's @Autowired fields from its launching Intent each time ARouter injects it.
 * Some extra keys differ from the field names: "isXiaqu" fills areaType and "showCompanyId" fills
 * enterpriseId. hiddenDangerParam arrives as a string extra and is parsed into an object by
 * ARouter's SerializationService.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.safemanagercloud.entitle.HiddenDangerParam;

public class AppHiddenRankMainActivity$$ARouter$$Autowired implements ISyringe {
private SerializationService serializationService;

@Override
public void inject(Object target) {
// The service is looked up on every inject call. When none is registered, hiddenDangerParam is
// left unchanged and only an error is logged.
serializationService = ARouter.getInstance().navigation(SerializationService.class);
AppHiddenRankMainActivity substitute = (AppHiddenRankMainActivity)target;
substitute.areaType = substitute.getIntent().getStringExtra("isXiaqu");
substitute.enterpriseId = substitute.getIntent().getStringExtra("showCompanyId");
substitute.companyName = substitute.getIntent().getStringExtra("showCompanyName");
// The field's current value is the default, so a missing extra keeps showCompany as it was (false
// on a fresh activity).
substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
substitute.myStatus = substitute.getIntent().getStringExtra("myStatus");
if (null != serializationService) {
substitute.hiddenDangerParam = (HiddenDangerParam) serializationService.parseObject(substitute.getIntent().getStringExtra("hiddenDangerParam"), new TypeWrapper<HiddenDangerParam>(){}.getType());
} else {
Log.e("ARouter::", "You want automatic inject the field 'hiddenDangerParam' in class 'AppHiddenRankMainActivity' , then you should implement 'SerializationService' to support object auto inject!");
}
}
}
