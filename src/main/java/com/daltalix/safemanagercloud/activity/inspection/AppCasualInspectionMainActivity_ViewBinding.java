/*
 * Connects the casual-inspection activity to its layout views and later releases them. The
 * constructor is given the activity and the root view to search. It finds each required view by
 * its id, checks its type and stores it in the matching field of the activity. unbind clears the
 * same fields, and it can be called only once per binding.
 */
package com.daltalix.safemanagercloud.activity.inspection;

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

import com.daltalix.safemanagercloud.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class AppCasualInspectionMainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled in; unbind sets it to null, and a second unbind
   * call checks for that.
   */
  private AppCasualInspectionMainActivity target;

  @UiThread
  public AppCasualInspectionMainActivity_ViewBinding(AppCasualInspectionMainActivity target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class. If the view
    // is missing, ButterKnife throws an exception whose message uses the quoted field description.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.ivEmptyOrError = Utils.findRequiredViewAsType(source, R.id.iv_empty_or_error, "field 'ivEmptyOrError'", ImageView.class);
    target.tvEmptyOrError = Utils.findRequiredViewAsType(source, R.id.tv_empty_or_error, "field 'tvEmptyOrError'", TextView.class);
    target.llEmptyOrError = Utils.findRequiredViewAsType(source, R.id.ll_empty_or_error, "field 'llEmptyOrError'", LinearLayout.class);
    target.rvTaskList = Utils.findRequiredViewAsType(source, R.id.rv_task_list, "field 'rvTaskList'", RecyclerView.class);
    target.btAddCheckTask = Utils.findRequiredViewAsType(source, R.id.bt_add_check_task, "field 'btAddCheckTask'", Button.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptrFrame, "field 'ptrFrame'", PtrFrameLayout.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppCasualInspectionMainActivity target = this.target;
    // A second unbind on the same binding fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes this binding unusable even if a later step fails.
    this.target = null;

    // Clearing every bound field stops the activity from keeping references to its views after
    // unbinding.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.ivEmptyOrError = null;
    target.tvEmptyOrError = null;
    target.llEmptyOrError = null;
    target.rvTaskList = null;
    target.btAddCheckTask = null;
    target.ptrFrame = null;
    target.tvReSign = null;
  }
}
