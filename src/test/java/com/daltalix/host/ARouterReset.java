package com.daltalix.host;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Host glue: Robolectric keeps static state between tests, while the app calls ARouter.init in each new
 * Application; this resets ARouter's static state before each Application is set up. It also empties
 * FileProvider's cache of folder roots, which name the previous test's own folders.
 */
public class ARouterReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            ClassLoader loader = getClass().getClassLoader();
            set(loader, "com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
            set(loader, "com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
            set(loader, "com.alibaba.android.arouter.launcher._ARouter", "interceptorService", null);
            Class.forName("com.alibaba.android.arouter.core.LogisticsCenter", true, loader)
                    .getMethod("suspend").invoke(null);
            set(loader, "androidx.core.content.FileProvider", "sCache", new java.util.HashMap<>());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(ClassLoader loader, String className, String field, Object value)
            throws ReflectiveOperationException {
        Field f = Class.forName(className, true, loader).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}
