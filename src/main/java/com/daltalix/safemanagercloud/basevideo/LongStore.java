/*
 * Abstract store that reads and writes a long value per String key.
 */
package com.daltalix.safemanagercloud.basevideo;

/**
 * 按key存取long值
 */

public abstract class LongStore {

    public abstract long getLong(String key);

    public abstract void putLong(String key, long time);
}
