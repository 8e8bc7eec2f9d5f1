/*
 * Fills CommonFinalChooseTypeActivity's title bar, selection list and reset and query buttons from
 * its window, and clears those eight fields on unbind. The decor-view constructor needs the
 * content view to be set already.
 */
package com.daltalix.common.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.common.R;

/**
 * ButterKnife binding of CommonFinalChooseTypeActivity: the views of layout_multi_type_activity.
 */
public class CommonFinalChooseTypeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind checks it to refuse a second call.
     */
    private CommonFinalChooseTypeActivity target;

    @UiThread
    public CommonFinalChooseTypeActivity_ViewBinding(CommonFinalChooseTypeActivity target) {
        // Delegates with the decor view, so ids anywhere in the window, the title bar included,
        // are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonFinalChooseTypeActivity_ViewBinding(CommonFinalChooseTypeActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view is not of the given class, so the
        // layout and these fields must change together.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
        target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
        target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
        target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
        target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_commonName, "field 'tvCommonName'", TextView.class);
        target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", RecyclerView.class);
        target.btReset = Utils.findRequiredViewAsType(source, R.id.bt_reset, "field 'btReset'", Button.class);
        target.btQuery = Utils.findRequiredViewAsType(source, R.id.bt_query, "field 'btQuery'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonFinalChooseTypeActivity target = this.target;
        // A second unbind throws instead of returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulled so the views do not outlive the destroyed activity; any later access fails with a
        // NullPointerException.
        target.appBarLayout = null;
        target.ivBackLeft = null;
        target.mainTitle = null;
        target.ivOk = null;
        target.tvCommonName = null;
        target.rvSelect = null;
        target.btReset = null;
        target.btQuery = null;
    }
}
