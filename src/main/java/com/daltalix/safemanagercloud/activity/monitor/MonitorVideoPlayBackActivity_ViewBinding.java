/*
 * Connects the activity's sixteen view fields to views in the inflated layout by resource id. Each
 * lookup checks that the view exists and has the expected type. The binding keeps the activity as
 * its target until unbind. unbind then clears the target and nulls every bound field, and a second
 * call throws. The fields must be bound before the activity's initView and initListenner run,
 * since both use them at once.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;
import com.mudu.yaguplayer.video.widget.media.MuduVideoView;

public class MonitorVideoPlayBackActivity_ViewBinding implements Unbinder {
  private MonitorVideoPlayBackActivity target;

  @UiThread
  public MonitorVideoPlayBackActivity_ViewBinding(MonitorVideoPlayBackActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has another type.
    // The quoted field name goes into that error message.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", MuduVideoView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.pbPlay = Utils.findRequiredViewAsType(source, R.id.pb_play, "field 'pbPlay'", ProgressBar.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    target.fullScreenImageView = Utils.findRequiredViewAsType(source, R.id.full_screen_imageView, "field 'fullScreenImageView'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.tvStartTimeSelect = Utils.findRequiredViewAsType(source, R.id.tv_start_time_select, "field 'tvStartTimeSelect'", TextView.class);
    target.tvEndTimeSelect = Utils.findRequiredViewAsType(source, R.id.tv_end_time_select, "field 'tvEndTimeSelect'", TextView.class);
    target.tvFiveKey = Utils.findRequiredViewAsType(source, R.id.tv_five_key, "field 'tvFiveKey'", TextView.class);
    target.tvTenKey = Utils.findRequiredViewAsType(source, R.id.tv_ten_key, "field 'tvTenKey'", TextView.class);
    target.tvThirtyKey = Utils.findRequiredViewAsType(source, R.id.tv_thirty_key, "field 'tvThirtyKey'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    target.llEnd = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    target.llStartPlay = Utils.findRequiredViewAsType(source, R.id.ll_start_play, "field 'llStartPlay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorVideoPlayBackActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the activity is no longer held by
    // this binding.
    this.target = null;

    // After this the activity's view fields are null, so its view code must not run once unbinding
    // has happened.
    target.videoView = null;
    target.ivBack = null;
    target.pbPlay = null;
    target.tvHint = null;
    target.llScreen = null;
    target.fullScreenImageView = null;
    target.frameLayout = null;
    target.tvStartTimeSelect = null;
    target.tvEndTimeSelect = null;
    target.tvFiveKey = null;
    target.tvTenKey = null;
    target.tvThirtyKey = null;
    target.llBottom = null;
    target.llStart = null;
    target.llEnd = null;
    target.llStartPlay = null;
  }
}
