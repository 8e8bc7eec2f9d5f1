/*
 * Binds thirteen views of MonitorVideoPlayNewActivity from a layout and clears them again. The
 * constructor looks up each view by its R.id inside the given source view and assigns it to the
 * matching field of the target activity. The unbind method then nulls those same fields and drops
 * its own reference to the target. The constructor is marked to run on the UI thread, and each
 * binding can be unbound only once.
 */
package com.daltalix.safemanagercloud.activity.monitor;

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
import com.mudu.yaguplayer.video.widget.media.MuduVideoView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MonitorVideoPlayNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets this to null, and a second unbind uses that
   * to detect the repeat call.
   */
  private MonitorVideoPlayNewActivity target;

  @UiThread
  public MonitorVideoPlayNewActivity_ViewBinding(MonitorVideoPlayNewActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from source or the view is not of
    // the given class; the quoted field name goes into that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.fullScreenImageView = Utils.findRequiredViewAsType(source, R.id.full_screen_imageView, "field 'fullScreenImageView'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.llTotalCount = Utils.findRequiredViewAsType(source, R.id.ll_total_count, "field 'llTotalCount'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.pbPlay = Utils.findRequiredViewAsType(source, R.id.pb_play, "field 'pbPlay'", ProgressBar.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", MuduVideoView.class);
    target.tvOrgContent = Utils.findRequiredViewAsType(source, R.id.tv_org_content, "field 'tvOrgContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorVideoPlayNewActivity target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields set in the constructor; a field added there needs a matching line
    // here.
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
    target.videoView = null;
    target.tvOrgContent = null;
  }
}
