/*
 * Collects a position cache and a loop flag through chained setters and turns them into a
 * PlayerConfig. Setters left uncalled give a null cache, so no positions are remembered, and no
 * looping.
 */
package com.daltalix.safemanagercloud.basevideo;

/**
 * Builds a PlayerConfig: PlayerConfigBuilder.builder().setCache(..).setLoop(..).build().
 */
public class PlayerConfigBuilder {

    private PlayerCache cache;
    private boolean loop;

    public static PlayerConfigBuilder builder() {
        return new PlayerConfigBuilder();
    }

    public PlayerConfigBuilder setCache(PlayerCache cache) {
        this.cache = cache;
        return this;
    }

    public PlayerConfigBuilder setLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    public PlayerConfig build() {
        return new PlayerConfig(cache, loop);
    }
}
