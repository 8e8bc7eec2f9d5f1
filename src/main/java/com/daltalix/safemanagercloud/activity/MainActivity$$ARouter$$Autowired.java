/*
 * When ARouter injects into MainActivity, copies the serializable intent extra named
 * userRoleListBean into the field of that name, cast to User.UserRoleListBean. Without that extra
 * the field is set to null.
 */
package com.daltalix.safemanagercloud.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.User;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.userRoleListBean = (User.UserRoleListBean) substitute.getIntent().getSerializableExtra("userRoleListBean");
  }
}
