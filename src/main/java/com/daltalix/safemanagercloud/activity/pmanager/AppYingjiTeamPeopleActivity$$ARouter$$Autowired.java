/*
 * Copies the launching intent's extras into the team-member activity's fields when ARouter's
 * inject runs. The "id" extra becomes contingentId, which filters the member list. showCompany
 * keeps its current value when its extra is absent.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppYingjiTeamPeopleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppYingjiTeamPeopleActivity substitute = (AppYingjiTeamPeopleActivity)target;
    substitute.showCompany = substitute.getIntent().getBooleanExtra("showCompany", substitute.showCompany);
    substitute.companyId = substitute.getIntent().getStringExtra("showCompanyId");
    substitute.companyName = substitute.getIntent().getStringExtra("showCompanyName");
    substitute.contingentId = substitute.getIntent().getStringExtra("id");
  }
}
