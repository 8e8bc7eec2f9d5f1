/*
 * Binds the fields of the searchable live-video list activity to the views of its inflated layout,
 * and releases them on unbind. The constructor keeps the activity and fills each field from source
 * by resource id, covering a list, a pull-to-refresh container and a video TextureView. unbind
 * clears the kept reference, then nulls each field it set. A second unbind is rejected.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.view.TextureView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MonitorVideoJunLaiPlayNewActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind, and serves as the guard against
     * unbinding twice.
     */
    private MonitorVideoJunLaiPlayNewActivity activity;

    /**
     * Must run on the UI thread with source already holding the inflated layout. Any id that is
     * missing or bound to a view of a different class makes its lookup throw, naming the field.
     */
    @UiThread
    public MonitorVideoJunLaiPlayNewActivity_ViewBinding(MonitorVideoJunLaiPlayNewActivity activity,
                                                         View source) {
        this.activity = activity;
        activity.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        activity.fullScreenImageView = Utils.findRequiredViewAsType(source, R.id.full_screen_imageView, "field 'fullScreenImageView'", ImageView.class);
        activity.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
        activity.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
        activity.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
        activity.llTotalCount = Utils.findRequiredViewAsType(source, R.id.ll_total_count, "field 'llTotalCount'", LinearLayout.class);
        activity.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        activity.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
        activity.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        activity.pbPlay = Utils.findRequiredViewAsType(source, R.id.pb_play, "field 'pbPlay'", ProgressBar.class);
        activity.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        // The field name differs from the id here: textureView is resolved from id_video, the same
        // id that the playback binding stores in idVideo.
        activity.textureView = Utils.findRequiredViewAsType(source, R.id.id_video, "field 'textureView'", TextureView.class);
        activity.tvOrgContent = Utils.findRequiredViewAsType(source, R.id.tv_org_content, "field 'tvOrgContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonitorVideoJunLaiPlayNewActivity target = this.activity;
        // Throws instead of silently doing nothing when the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the activity first means this binding holds no path to the activity or its
        // views once the fields below are nulled.
        this.activity = null;
        target.ivBack = null;
        target.fullScreenImageView = null;
        target.frameLayout = null;
        target.etSearchContent = null;
        target.tvMainTitle = null;
        target.llTotalCount = null;
        target.rvContent = null;
        target.ptrFrame = null;
        target.llBottom = null;
        target.pbPlay = null;
        target.tvHint = null;
        target.textureView = null;
        target.tvOrgContent = null;
    }
}
