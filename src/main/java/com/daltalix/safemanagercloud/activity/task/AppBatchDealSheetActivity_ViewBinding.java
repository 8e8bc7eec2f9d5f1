/*
 * Binds the activity's twelve views by id and later clears them, as ButterKnife's binder for the
 * batch-deal list screen. The constructor must run before any view field is used, and unbind drops
 * the activity reference and every field so the views can be released.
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

public class AppBatchDealSheetActivity_ViewBinding implements Unbinder {
  private AppBatchDealSheetActivity target;

  @UiThread
  public AppBatchDealSheetActivity_ViewBinding(AppBatchDealSheetActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not the stated type,
    // so a layout mismatch fails at bind time instead of leaving a null field.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.llTotalCount = Utils.findRequiredViewAsType(source, R.id.ll_total_count, "field 'llTotalCount'", LinearLayout.class);
    target.rvWork = Utils.findRequiredViewAsType(source, R.id.rv_work, "field 'rvWork'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    target.btAllChoose = Utils.findRequiredViewAsType(source, R.id.bt_all_choose, "field 'btAllChoose'", Button.class);
    target.btBatchCount = Utils.findRequiredViewAsType(source, R.id.bt_batch_count, "field 'btBatchCount'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppBatchDealSheetActivity target = this.target;
    // A second unbind throws because target was already cleared; the reference is dropped before
    // the fields so the method cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of a view field in the activity meets null.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvMainTitle = null;
    target.llTotalCount = null;
    target.rvWork = null;
    target.ptrFrame = null;
    target.btAllChoose = null;
    target.btBatchCount = null;
  }
}
