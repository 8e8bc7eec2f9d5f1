/*
 * Puts the exam start screen's ten views into the fields of an AppInitExamMainActivity, and later
 * clears them. The constructor looks up each id in the source view with
 * Utils.findRequiredViewAsType, which throws if a view is missing, and assigns the result to the
 * matching field. unbind() nulls the activity reference before nulling those ten fields, so a
 * second call throws IllegalStateException.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class AppInitExamMainActivity_ViewBinding implements Unbinder {
  private AppInitExamMainActivity target;

  @UiThread
  public AppInitExamMainActivity_ViewBinding(AppInitExamMainActivity target, View source) {
    this.target = target;

    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.tvExamDuring = Utils.findRequiredViewAsType(source, R.id.tv_exam_during, "field 'tvExamDuring'", TextView.class);
    target.tvProblemTotal = Utils.findRequiredViewAsType(source, R.id.tv_problem_total, "field 'tvProblemTotal'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvJige = Utils.findRequiredViewAsType(source, R.id.tv_jige, "field 'tvJige'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvJiedian = Utils.findRequiredViewAsType(source, R.id.tv_jiedian, "field 'tvJiedian'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // This id must be a Button in the layout. The activity enables or disables it in bindExamInfo.
    target.startExam = Utils.findRequiredViewAsType(source, R.id.start_exam, "field 'startExam'", Button.class);
    target.tvExamName = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'tvExamName'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, so all ten view fields are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    AppInitExamMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackLeft = null;
    target.tvExamDuring = null;
    target.tvProblemTotal = null;
    target.tvTotal = null;
    target.tvJige = null;
    target.tvOpenTime = null;
    target.tvJiedian = null;
    target.tvDesc = null;
    target.startExam = null;
    target.tvExamName = null;
  }
}
