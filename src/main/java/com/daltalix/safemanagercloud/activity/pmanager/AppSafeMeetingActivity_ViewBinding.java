/*
 * Connects the views of AppSafeMeetingActivity's layout to that activity's fields and later clears
 * them. The constructor looks up each view by id under the given root and assigns it. unbind then
 * nulls the same fields, so it must follow construction and may run only one time.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.view.View;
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

public class AppSafeMeetingActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private AppSafeMeetingActivity target;

  @UiThread
  public AppSafeMeetingActivity_ViewBinding(AppSafeMeetingActivity target, View source) {
    this.target = target;

    // Each lookup is required: a view missing from source, or of a different class than the one
    // given, makes findRequiredViewAsType throw, and the quoted field name goes into that error
    // message.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvCalendalName = Utils.findRequiredViewAsType(source, R.id.tv_calendal_name, "field 'tvCalendalName'", TextView.class);
    target.llCalden = Utils.findRequiredViewAsType(source, R.id.ll_calden, "field 'llCalden'", LinearLayout.class);
    target.rvWork = Utils.findRequiredViewAsType(source, R.id.rv_work, "field 'rvWork'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.llTotalCount = Utils.findRequiredViewAsType(source, R.id.ll_total_count, "field 'llTotalCount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppSafeMeetingActivity target = this.target;
    // A second unbind call ends here with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field assigned in the constructor keeps the activity from holding on to its
    // view tree after unbinding.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvCalendalName = null;
    target.llCalden = null;
    target.rvWork = null;
    target.ptrFrame = null;
    target.tvMainTitle = null;
    target.llTotalCount = null;
  }
}
