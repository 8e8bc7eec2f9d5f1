/*
 * Binds twelve views of the photo screen into the activity's fields and later clears them. Binding
 * fails at once if an id is missing or has the wrong view type. The target field marks whether the
 * binding is still live, and unbind can run only once.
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
 * ButterKnife binding of AppPhotoSelectActivity: the views of app_layout_photo.
 */
public class AppPhotoSelectActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that to refuse a second call.
     */
    private AppPhotoSelectActivity target;

    @UiThread
    public AppPhotoSelectActivity_ViewBinding(AppPhotoSelectActivity target) {
        // Uses the window's decor view as the root, so every view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppPhotoSelectActivity_ViewBinding(AppPhotoSelectActivity target, View source) {
        this.target = target;

        // Throws if R.id.iv_ok is missing or is not an ImageView, and the quoted text names the
        // field in the error.
        target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
        target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
        target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
        target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
        target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        target.llLocationVague = Utils.findRequiredViewAsType(source, R.id.ll_location_vague, "field 'llLocationVague'", LinearLayout.class);
        target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.btInstantTask = Utils.findRequiredViewAsType(source, R.id.bt_instant_task, "field 'btInstantTask'", Button.class);
        target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppPhotoSelectActivity target = this.target;
        // A second call finds target already null and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields drops the activity's references to its views once unbinding is
        // done.
        target.ivOk = null;
        target.mainTitle = null;
        target.ivBackLeft = null;
        target.appBarLayout = null;
        target.tvReSign = null;
        target.tvCommonName = null;
        target.rvPhoto = null;
        target.llLocationVague = null;
        target.rvAddress = null;
        target.tvHint = null;
        target.btInstantTask = null;
        target.tvHeadName = null;
    }
}
