/*
 * Looks up each of the ten @BindView views of AppFaceDetailActivity inside a root view and stores
 * them in the activity's fields, then sets them back to null on unbind. findRequiredViewAsType
 * fails when an id is absent or its view has another type, so the layout must contain all ten ids
 * with matching view classes.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class AppFaceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; being null afterwards is what marks the binding as already cleared.
   */
  private AppFaceDetailActivity target;

  @UiThread
  public AppFaceDetailActivity_ViewBinding(AppFaceDetailActivity target, View source) {
    this.target = target;

    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.rvWork = Utils.findRequiredViewAsType(source, R.id.rv_work, "field 'rvWork'", RecyclerView.class);
    target.loadingEmptyImage = Utils.findRequiredViewAsType(source, R.id.loading_empty_image, "field 'loadingEmptyImage'", ImageView.class);
    target.tvNewEmpty = Utils.findRequiredViewAsType(source, R.id.tv_new_empty, "field 'tvNewEmpty'", TextView.class);
    target.rlEmptyOrError = Utils.findRequiredViewAsType(source, R.id.rl_empty_or_error, "field 'rlEmptyOrError'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppFaceDetailActivity target = this.target;
    // A second unbind throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so any later use of them in
    // the activity meets null.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.rvWork = null;
    target.loadingEmptyImage = null;
    target.tvNewEmpty = null;
    target.rlEmptyOrError = null;
  }
}
