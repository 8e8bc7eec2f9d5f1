/*
 * Connects MainWaitFragment's twelve view fields to the views of an inflated layout and later
 * releases them. The constructor finds each field's view by id in source, and unbind nulls the
 * same fields. The bound views include a PtrFrameLayout pull-to-refresh frame, two RecyclerViews,
 * and several ImageViews and RelativeLayouts.
 */
package com.daltalix.safemanagercloud.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MainWaitFragment_ViewBinding implements Unbinder {
  private MainWaitFragment target;

  @UiThread
  public MainWaitFragment_ViewBinding(MainWaitFragment target, View source) {
    // The target is kept so that unbind clears the fields of the same fragment.
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type; viewMessage and
    // viewHasMoreHint must be ImageViews, not plain Views.
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.viewMessage = Utils.findRequiredViewAsType(source, R.id.view_message, "field 'viewMessage'", ImageView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.ivHasMore = Utils.findRequiredViewAsType(source, R.id.iv_has_more, "field 'ivHasMore'", ImageView.class);
    target.tvGridName = Utils.findRequiredViewAsType(source, R.id.tv_grid_name, "field 'tvGridName'", TextView.class);
    target.tvGangweiPos = Utils.findRequiredViewAsType(source, R.id.tv_gangwei_pos, "field 'tvGangweiPos'", TextView.class);
    target.rvFunction = Utils.findRequiredViewAsType(source, R.id.rv_function, "field 'rvFunction'", RecyclerView.class);
    target.rvWork = Utils.findRequiredViewAsType(source, R.id.rv_work, "field 'rvWork'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    target.viewHasMoreHint = Utils.findRequiredViewAsType(source, R.id.view_has_more_hint, "field 'viewHasMoreHint'", ImageView.class);
    target.rlHaveMore = Utils.findRequiredViewAsType(source, R.id.rl_have_more, "field 'rlHaveMore'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWaitFragment target = this.target;
    // This.target is cleared right after the check, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no references to
    // the views.
    target.commonTitle = null;
    target.ivMessage = null;
    target.viewMessage = null;
    target.rlMessage = null;
    target.ivHasMore = null;
    target.tvGridName = null;
    target.tvGangweiPos = null;
    target.rvFunction = null;
    target.rvWork = null;
    target.ptrFrame = null;
    target.viewHasMoreHint = null;
    target.rlHaveMore = null;
  }
}
