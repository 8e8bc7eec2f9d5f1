/*
 * Binds the eleven views that AppSelectCheckTaskListActivity declares with @BindView by looking up
 * each id in the given source view, and unbind sets the same eleven fields back to null.
 */
package com.daltalix.safemanagercloud.activity.task;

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

public class AppSelectCheckTaskListActivity_ViewBinding implements Unbinder {
  private AppSelectCheckTaskListActivity target;

  @UiThread
  public AppSelectCheckTaskListActivity_ViewBinding(AppSelectCheckTaskListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type, so the layout must contain all eleven ids.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    AppSelectCheckTaskListActivity target = this.target;
    // A second unbind throws instead of running again. The target is cleared first, so the binding
    // no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound view fields are null and must not be used.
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
  }
}
