/*
 * Handles a tap on the location icon by showing the activity's shared bottom dialog with three map
 * choices. Each choice goes to a MapChooserCallback, which reads this listener's coordinates and
 * address.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.view.View;

import com.daltalix.common.widget.BottomDialogChoose;

import java.util.ArrayList;

class MapChooserListener implements View.OnClickListener {
    final AppCardManagerDetailActivity activity;
    final String latitude;
    final String longitude;
    final String address;

    MapChooserListener(AppCardManagerDetailActivity act, String lat, String lon, String addr) {
        this.activity = act;
        this.latitude = lat;
        this.longitude = lon;
        this.address =addr;
    }

    @Override
    public void onClick(View view) {
        // The dialog is created once per activity and then reused, while the label list and the
        // callback are rebuilt on every tap.
        if (this.activity.bottomDialog == null) {
            this.activity.bottomDialog = new BottomDialogChoose(this.activity);
        }
        final ArrayList<String> list = new ArrayList<String>();
        list.add("\u9ad8\u5fb7\u5730\u56fe");
        list.add("\u767e\u5ea6\u5730\u56fe");
        list.add("\u817e\u8baf\u5730\u56fe");
        activity.bottomDialog.init(activity, "\u53d6\u6d88", new MapChooserCallback(this), list);
    }
}
