/*
 * Wires an AppBaseVideoPlayActivity to its layout. The constructor finds each view by resource id
 * under the given root and stores it in the matching activity field, and unbind later nulls those
 * same fields. The stored target doubles as the live flag, so construction must come first and
 * unbind may run only once.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.basevideo.VideoView;

public class AppBaseVideoPlayActivity_ViewBinding implements Unbinder {
  private AppBaseVideoPlayActivity target;

  /**
   * Must run on the UI thread; source is the root view under which every id is searched.
   */
  @UiThread
  public AppBaseVideoPlayActivity_ViewBinding(AppBaseVideoPlayActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, makes the library throw
    // IllegalStateException naming the quoted field, so the layout and these field types must stay
    // in step.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvKnowledgeType = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_type, "field 'tvKnowledgeType'", TextView.class);
    target.tvCourseType = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'tvCourseType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.idNest = Utils.findRequiredViewAsType(source, R.id.id_nest, "field 'idNest'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppBaseVideoPlayActivity target = this.target;
    // Because target is cleared just below, a second call ends here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references, and touching any of these fields later
    // gives NullPointerException.
    target.videoView = null;
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvCourseName = null;
    target.tvKnowledgeType = null;
    target.tvCourseType = null;
    target.tvContent = null;
    target.idNest = null;
  }
}
