/*
 * Looks up each view of ScanTaskListMainActivity in the given source view by id and stores it in
 * the matching activity field; unbind later sets all of those fields back to null. The ids, field
 * names and view types here must stay in step with the activity's @BindView fields, or binding
 * fails when the screen opens.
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

public class ScanTaskListMainActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null target marks the binding as already released.
   */
  private ScanTaskListMainActivity target;

  @UiThread
  public ScanTaskListMainActivity_ViewBinding(ScanTaskListMainActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, and the quoted field
    // description names which field failed.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.rvTaskList = Utils.findRequiredViewAsType(source, R.id.rv_task_list, "field 'rvTaskList'", RecyclerView.class);
    target.llBlueHint = Utils.findRequiredViewAsType(source, R.id.ll_blue_hint, "field 'llBlueHint'", LinearLayout.class);
    target.llHaveMore = Utils.findRequiredViewAsType(source, R.id.ll_have_more, "field 'llHaveMore'", LinearLayout.class);
    target.btAddCheckTask = Utils.findRequiredViewAsType(source, R.id.bt_add_check_task, "field 'btAddCheckTask'", Button.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptrFrame, "field 'ptrFrame'", PtrFrameLayout.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvHintBlue = Utils.findRequiredViewAsType(source, R.id.tv_hint_blue, "field 'tvHintBlue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanTaskListMainActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer refers to the views, and any later use of these fields
    // fails with a NullPointerException.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.rvTaskList = null;
    target.llBlueHint = null;
    target.llHaveMore = null;
    target.btAddCheckTask = null;
    target.tvCommonName = null;
    target.ptrFrame = null;
    target.tvReSign = null;
    target.appBarLayout = null;
    target.tvHintBlue = null;
  }
}
