/*
 * Callback contract through which a clicked item hands its PhotoInfo to the listener.
 */
package com.daltalix.safemanagercloud.entitle.event;

import com.daltalix.common.entitle.PhotoInfo;

public interface OnMyItemPmClick {
    void onMyClick(PhotoInfo data);
}
