/*
 * Callback interface whose implementer receives a click flag through one method and a width and
 * progress pair through the other.
 */
package com.daltalix.safemanagercloud.entitle;

public interface VideoPlayProgressListenner {
    void isClickVideoListenner(boolean isClickVideo);
    void getProgress(int width,int progress);       //width 一行屏幕宽度，progress当前屏幕的第几个

}
