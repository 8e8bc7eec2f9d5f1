package com.daltalix.safemanagercloud.widget;

import android.content.Context;
import android.widget.TextView;

import com.daltalix.safemanagercloud.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Marker shown over a highlighted chart value. The charts put the text to show (date and counts)
 * into each entry's data object; a null data object shows nothing.
 */
public class CustomMarkerView extends MarkerView {

    private final TextView tvContent;

    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tv_marker_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Object data = e == null ? null : e.getData();
        tvContent.setText(data == null ? "" : data.toString());
        super.refreshContent(e, highlight);
    }
}
