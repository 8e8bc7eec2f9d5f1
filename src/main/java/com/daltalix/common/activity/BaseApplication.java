package com.daltalix.common.activity;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;

/**
 * The app's Application: keeps the process-wide Context that the Retrofit holders and utilities
 * use, and starts the router before the first screen navigates.
 */
public class BaseApplication extends Application {
    public static BaseApplication app;

    public static BaseApplication getInstance() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first: the static initialisers of the Retrofit holders read it.
        app = this;
        // utilcode's helpers (LogUtils, ...) read the Application from here, also on background threads.
        Utils.init(this);
        ARouter.init(this);
    }
}
