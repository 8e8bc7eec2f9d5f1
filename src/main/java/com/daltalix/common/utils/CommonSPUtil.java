/*
 * Wraps one private SharedPreferences file behind a lazily created singleton; writes use apply, so
 * they reach memory at once and disk in the background.
 */
package com.daltalix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.daltalix.common.activity.BaseApplication;

/**
 * The app's one preference store (account, tokens, server address, flags).
 */
public class CommonSPUtil {
    private static final String FILE_NAME = "common_sp";

    /**
     * Rebuilt by getInstance whenever it was made for a different Application object.
     */
    private static CommonSPUtil instance;

    private final Context context;

    private final SharedPreferences sp;

    private CommonSPUtil(Context context) {
        this.context = context;
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads cannot build two instances at once. It must run after
     * BaseApplication.onCreate has set the instance, because otherwise the context is null.
     */
    public static synchronized CommonSPUtil getInstance() {
        // The store belongs to the current Application; a new Application (process) gets a new one.
        if (instance == null || instance.context != BaseApplication.getInstance()) {
            instance = new CommonSPUtil(BaseApplication.getInstance());
        }
        return instance;
    }

    public void putString(String key, String value) {
        // apply returns before the disk write; a getString right after it still sees the new
        // value.
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
