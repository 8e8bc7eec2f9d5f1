package com.daltalix.common.entitle;

/**
 * Screen display state; the comments mark small screen and full screen.
 */
public enum AliyunScreenMode {

    Small,//小屏
    Full//全屏
}
