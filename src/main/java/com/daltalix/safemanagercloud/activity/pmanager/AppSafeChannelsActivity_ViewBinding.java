/*
 * Connects the activity's eleven view fields to the layout: the constructor finds each view by id
 * in the source view, casts it to the field's type and stores it on the activity. unbind later
 * nulls the same eleven fields and forgets the activity.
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

public class AppSafeChannelsActivity_ViewBinding implements Unbinder {
  private AppSafeChannelsActivity target;

  @UiThread
  public AppSafeChannelsActivity_ViewBinding(AppSafeChannelsActivity target, View source) {
    this.target = target;

    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.rvHorGrid = Utils.findRequiredViewAsType(source, R.id.rv_hor_grid, "field 'rvHorGrid'", RecyclerView.class);
    target.rvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'rvPeople'", RecyclerView.class);
    target.tvBottomHint = Utils.findRequiredViewAsType(source, R.id.tv_bottom_hint, "field 'tvBottomHint'", TextView.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.llTotalCount = Utils.findRequiredViewAsType(source, R.id.ll_total_count, "field 'llTotalCount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppSafeChannelsActivity target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later call to unbind fails at the
    // check above.
    this.target = null;

    // Nulling every field drops the activity's references to the views; the activity must not use
    // them after this point.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.rvHorGrid = null;
    target.rvPeople = null;
    target.tvBottomHint = null;
    target.tvMainTitle = null;
    target.llTotalCount = null;
  }
}
