/*
 * Attaches an AppCourseDetailHomeActivity to its layout's views. The constructor resolves each id
 * under the root view into an activity field, including a video view, a RecyclerView and a nested
 * scroll view, and unbind nulls them again. target tracks whether binding is live, so unbind works
 * once per construction.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.basevideo.VideoView;

public class AppCourseDetailHomeActivity_ViewBinding implements Unbinder {
  private AppCourseDetailHomeActivity target;

  /**
   * UI-thread only; the lookups are independent, so their order just decides which missing view is
   * reported first.
   */
  @UiThread
  public AppCourseDetailHomeActivity_ViewBinding(AppCourseDetailHomeActivity target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException with the quoted field name when the id is
    // absent or the view is of the wrong class, so the activity never receives a null here.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
    target.tvGridName = Utils.findRequiredViewAsType(source, R.id.tv_grid_name, "field 'tvGridName'", TextView.class);
    // Only the RecyclerView itself is bound; its adapter and layout manager are left for the
    // activity to set.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.idNest = Utils.findRequiredViewAsType(source, R.id.id_nest, "field 'idNest'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppCourseDetailHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind throws at the check above.
    this.target = null;

    target.ivBackLeft = null;
    target.mainTitle = null;
    target.tvReSign = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.videoView = null;
    target.tvCourseName = null;
    target.tvCourseTime = null;
    target.tvGridName = null;
    target.rvContent = null;
    target.idNest = null;
  }
}
