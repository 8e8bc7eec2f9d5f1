/*
 * Opens the map app the user picked from the bottom dialog, at the coordinates and address held by
 * the listener that created this callback.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.view.View;

import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GpsUtils;
import com.daltalix.common.widget.BottomDialogChoose;

class MapChooserCallback implements BottomDialogChoose.ClickBackInterface {
    final MapChooserListener listener;

    MapChooserCallback(MapChooserListener listener) {
        this.listener = listener;
    }

    @Override
    public void callBackFunction(final View view, final int position) {
        // Positions 0, 1 and 2 follow the order of the labels in MapChooserListener, and each
        // calls a different GpsUtils launcher; any other position does nothing. Latitude and
        // longitude are parsed from the listener's strings, and a null address is replaced by a
        // fixed default label.
        if (position == 0) {
            GpsUtils.gotoGaodeMap(listener.activity, Double.parseDouble(listener.latitude), Double.parseDouble(listener.longitude), CommonUtils.avoidNullStringDefault(listener.address, "\u672a\u77e5\u5730\u540d"));
        }
        else if (position == 1) {
            GpsUtils.gotoBaiduMap(listener.activity, Double.parseDouble(listener.latitude), Double.parseDouble(listener.longitude), CommonUtils.avoidNullStringDefault(listener.address, "\u672a\u77e5\u5730\u540d"));
        }
        else if (position == 2) {
            GpsUtils.gotoTengxunMap(listener.activity, Double.parseDouble(listener.latitude), Double.parseDouble(listener.longitude), CommonUtils.avoidNullStringDefault(listener.address, "\u672a\u77e5\u5730\u540d"));
        }
    }
}
