package com.daltalix.safemanagercloud.basevideo;

import android.view.View;

/**
 * The surface a player draws its frames on.
 */
public interface PlayerLayer {

    View getView();
}
