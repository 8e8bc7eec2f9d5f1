// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnTimeSelectListener), which
// Maven Central does not serve: told the date the user confirmed in a TimePickerView.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
