package com.daltalix.common.entitle;

/**
 * A recorded voice file for the screen whose class name is the tag.
 */
public class VoiceEvent {
    private String tag;
    private String url;

    public VoiceEvent(String tag, String url) {
        this.tag = tag;
        this.url = url;
    }

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }
}
