/*
 * Connects eleven views of an inflated layout to the matching fields of AppRepairSheetListActivity
 * and later detaches them. The constructor looks up each view in source by resource id and assigns
 * it, cast to the field's declared type, onto the target; unbind sets those same fields back to
 * null. The target reference exists only between construction and the first unbind, and that is
 * how a second unbind is detected.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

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

public class AppRepairSheetListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the bindings as already
   * released.
   */
  private AppRepairSheetListActivity target;

  @UiThread
  public AppRepairSheetListActivity_ViewBinding(AppRepairSheetListActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws, naming the quoted field, when the id is absent
    // from source or the view has another type, so a layout lacking any of these ids fails here
    // instead of leaving a null field.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.rvWork = Utils.findRequiredViewAsType(source, R.id.rv_work, "field 'rvWork'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.llTotalCount = Utils.findRequiredViewAsType(source, R.id.ll_total_count, "field 'llTotalCount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppRepairSheetListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvFilter = null;
    target.llFilter = null;
    target.rvWork = null;
    target.ptrFrame = null;
    target.tvMainTitle = null;
    target.llTotalCount = null;
  }
}
