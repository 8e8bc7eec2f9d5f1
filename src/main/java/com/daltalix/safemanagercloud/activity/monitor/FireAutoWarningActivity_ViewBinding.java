/*
 * Binds FireAutoWarningActivity's view fields to the views in its layout and clears them again.
 * The constructor finds each of the 18 views by id in the source tree, including six
 * StatusSelectView status views, a RecyclerView, a PtrFrameLayout and a search EditText, and
 * assigns them to the activity's fields. unbind clears the stored activity first and then nulls
 * the same fields, so a second call throws.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.common.widget.StatusSelectView;
import com.daltalix.safemanagercloud.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FireAutoWarningActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound. It is set in the constructor and becomes null once unbind
   * has run.
   */
  private FireAutoWarningActivity target;

  @UiThread
  public FireAutoWarningActivity_ViewBinding(FireAutoWarningActivity target, View source) {
    this.target = target;

    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.tvPointKey = Utils.findRequiredViewAsType(source, R.id.tv_point_key, "field 'tvPointKey'", TextView.class);
    target.tvPointCount = Utils.findRequiredViewAsType(source, R.id.tv_point_count, "field 'tvPointCount'", TextView.class);
    // The six status views share one type, StatusSelectView, and are bound by their status ids one
    // after another.
    target.statusWarn = Utils.findRequiredViewAsType(source, R.id.status_warn, "field 'statusWarn'", StatusSelectView.class);
    target.statusFault = Utils.findRequiredViewAsType(source, R.id.status_fault, "field 'statusFault'", StatusSelectView.class);
    target.statusLiandong = Utils.findRequiredViewAsType(source, R.id.status_liandong, "field 'statusLiandong'", StatusSelectView.class);
    target.statusMonitor = Utils.findRequiredViewAsType(source, R.id.status_monitor, "field 'statusMonitor'", StatusSelectView.class);
    target.statusShadow = Utils.findRequiredViewAsType(source, R.id.status_shadow, "field 'statusShadow'", StatusSelectView.class);
    target.statusFeedback = Utils.findRequiredViewAsType(source, R.id.status_feedback, "field 'statusFeedback'", StatusSelectView.class);
    target.rvWork = Utils.findRequiredViewAsType(source, R.id.rv_work, "field 'rvWork'", RecyclerView.class);
    // The pull-to-refresh frame is bound like any other view. Its type must match PtrFrameLayout
    // for the lookup to succeed.
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FireAutoWarningActivity target = this.target;
    // Guards against clearing twice, since this.target is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each view reference from the activity in the same order the constructor assigned them.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.tvPointKey = null;
    target.tvPointCount = null;
    target.statusWarn = null;
    target.statusFault = null;
    target.statusLiandong = null;
    target.statusMonitor = null;
    target.statusShadow = null;
    target.statusFeedback = null;
    target.rvWork = null;
    target.ptrFrame = null;
    target.llTotal = null;
    target.etSearchContent = null;
    target.llSearch = null;
    target.tvReSign = null;
  }
}
