package com.daltalix.safemanagercloud.basevideo;

/**
 * Player settings shared by all players: whether to play on a mobile network, the position cache
 * and looping.
 */
public class PlayerConfig {

    private static PlayerConfig config = new PlayerConfig(null, false);

    private final PlayerCache cache;
    private final boolean loop;
    private boolean playOnMobileNetwork;

    PlayerConfig(PlayerCache cache, boolean loop) {
        this.cache = cache;
        this.loop = loop;
    }

    public static PlayerConfig getInstance() {
        return config;
    }

    public static void setConfig(PlayerConfig playerConfig) {
        config = playerConfig;
    }

    public boolean isPlayOnMobileNetwork() {
        return playOnMobileNetwork;
    }

    public void setPlayOnMobileNetwork(boolean playOnMobileNetwork) {
        this.playOnMobileNetwork = playOnMobileNetwork;
    }

    /**
     * Null when positions are not remembered.
     */
    public PlayerCache getCache() {
        return cache;
    }

    public boolean isLoop() {
        return loop;
    }
}
