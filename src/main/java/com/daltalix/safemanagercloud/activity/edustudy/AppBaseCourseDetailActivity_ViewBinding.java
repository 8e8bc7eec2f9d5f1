/*
 * Binds the activity's twelve view fields to views found in a source view, and later clears them.
 * The constructor looks up each id and casts the view to the field's type; a missing id or a wrong
 * type fails at once with an error naming the field from its quoted description. unbind sets every
 * field and the stored target to null, so the activity cannot reach its views afterwards. Because
 * the target is cleared first, a second unbind finds it null and throws IllegalStateException. The
 * constructor is marked for the UI thread, where view lookups must run.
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

public class AppBaseCourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a second unbind is detected.
   */
  private AppBaseCourseDetailActivity target;

  @UiThread
  public AppBaseCourseDetailActivity_ViewBinding(AppBaseCourseDetailActivity target, View source) {
    this.target = target;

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
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppBaseCourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any later unbind fails at the check above
    // and does not run again.
    this.target = null;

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
    target.tvFileName = null;
  }
}
