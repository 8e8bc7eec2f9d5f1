/*
 * Connects the playback activity's view fields to the views of an inflated layout, and later
 * releases them. The constructor stores the activity and looks up each field in the given source
 * view by resource id. unbind then drops that stored reference and sets every bound field back to
 * null. The two calls are meant to run once each, in that order.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.view.TextureView;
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

public class MonitorJunlaiVideoPlayBackActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs and is null afterwards, which is how a repeated
   * unbind is detected.
   */
  private MonitorJunlaiVideoPlayBackActivity activity;

  /**
   * Runs on the UI thread after the layout has been inflated into source. Each lookup throws an
   * exception naming the field if the id is absent or the view is of another type. A layout that
   * drops one of these ids therefore fails here at binding time, not later when the field is used.
   */
  @UiThread
  public MonitorJunlaiVideoPlayBackActivity_ViewBinding(MonitorJunlaiVideoPlayBackActivity activity,
      View source) {
    this.activity = activity;
    activity.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    activity.pbPlay = Utils.findRequiredViewAsType(source, R.id.pb_play, "field 'pbPlay'", ProgressBar.class);
    activity.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    activity.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    activity.fullScreenImageView = Utils.findRequiredViewAsType(source, R.id.full_screen_imageView, "field 'fullScreenImageView'", ImageView.class);
    activity.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    activity.tvStartTimeSelect = Utils.findRequiredViewAsType(source, R.id.tv_start_time_select, "field 'tvStartTimeSelect'", TextView.class);
    activity.tvEndTimeSelect = Utils.findRequiredViewAsType(source, R.id.tv_end_time_select, "field 'tvEndTimeSelect'", TextView.class);
    activity.tvFiveKey = Utils.findRequiredViewAsType(source, R.id.tv_five_key, "field 'tvFiveKey'", TextView.class);
    activity.tvTenKey = Utils.findRequiredViewAsType(source, R.id.tv_ten_key, "field 'tvTenKey'", TextView.class);
    activity.tvThirtyKey = Utils.findRequiredViewAsType(source, R.id.tv_thirty_key, "field 'tvThirtyKey'", TextView.class);
    activity.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    activity.llStart = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    activity.llEnd = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    activity.llStartPlay = Utils.findRequiredViewAsType(source, R.id.ll_start_play, "field 'llStartPlay'", LinearLayout.class);
    // The TextureView is found under the id_video layout id. Every field assigned in this
    // constructor also has to be cleared in unbind, or the activity keeps a view reference after
    // unbinding.
    activity.idVideo = Utils.findRequiredViewAsType(source, R.id.id_video, "field 'idVideo'", TextureView.class);
  }

  /**
   * Subclasses that override this must call through to it, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    MonitorJunlaiVideoPlayBackActivity target = this.activity;
    // A second call finds the reference already null and throws, so unbinding can succeed at most
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer reaches the activity even while its
    // views are being released.
    this.activity = null;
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
    target.idVideo = null;
  }
}
