/*
 * Looks up each view field of the repair list screen in the given root view, checks its type and
 * assigns it; unbind later sets them all back to null. The activity's onCreate creates this
 * binding through ButterKnife.bind, so the fields are ready before initView and initPtr run.
 */
package com.daltalix.safemanagercloud.activity.document;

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

public class AppAllStatusRepairListActivity_ViewBinding implements Unbinder {
  private AppAllStatusRepairListActivity target;

  @UiThread
  public AppAllStatusRepairListActivity_ViewBinding(AppAllStatusRepairListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description when an id is missing from
    // the layout or the view has another type. A layout change therefore surfaces here, at bind
    // time.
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
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppAllStatusRepairListActivity target = this.target;
    // A second unbind call throws, because the first one cleared target. Clearing target first
    // means the binding no longer refers to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.ivFilter = null;
  }
}
