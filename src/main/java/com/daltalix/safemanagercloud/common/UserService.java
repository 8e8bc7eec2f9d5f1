package com.daltalix.safemanagercloud.common;

import cn.jpush.android.service.JCommonService;

/**
 * jpush的userservice
 */
public class UserService extends JCommonService
{
}
