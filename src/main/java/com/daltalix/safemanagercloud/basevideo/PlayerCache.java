package com.daltalix.safemanagercloud.basevideo;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers the play position of each address, so playback continues where it stopped.
 */
public class PlayerCache extends LongStore {

    private final Map<String, Long> positions = new HashMap<>();

    private static final PlayerCache DEFAULT_CACHE = new PlayerCache();

    public static PlayerCache defaultCache() {
        return DEFAULT_CACHE;
    }

    @Override
    public long getLong(String key) {
        Long value = positions.get(key);
        return value == null ? 0L : value;
    }

    @Override
    public void putLong(String key, long time) {
        positions.put(key, time);
    }
}
