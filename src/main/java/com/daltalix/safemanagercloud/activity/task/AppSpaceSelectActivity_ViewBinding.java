/*
 * Assigns AppSpaceSelectActivity's @BindView fields from views found by id in the given source
 * view, and nulls them again on unbind. ButterKnife.bind(this) in the activity's onCreate reaches
 * this constructor, which must run before initView touches any of these views.
 */
package com.daltalix.safemanagercloud.activity.task;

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

public class AppSpaceSelectActivity_ViewBinding implements Unbinder {
  private AppSpaceSelectActivity target;

  @UiThread
  public AppSpaceSelectActivity_ViewBinding(AppSpaceSelectActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field description in its message, if the layout lacks
    // the id or the view has another type. A layout change therefore fails at bind time rather
    // than as a later null.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.rvHorGrid = Utils.findRequiredViewAsType(source, R.id.rv_hor_grid, "field 'rvHorGrid'", RecyclerView.class);
    target.rvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'rvPeople'", RecyclerView.class);
    target.llCurrent = Utils.findRequiredViewAsType(source, R.id.ll_current, "field 'llCurrent'", LinearLayout.class);
    target.tvResponsibleTilteName = Utils.findRequiredViewAsType(source, R.id.tv_responsible_tilte_name, "field 'tvResponsibleTilteName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppSpaceSelectActivity target = this.target;
    // Checking target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.rvHorGrid = null;
    target.rvPeople = null;
    target.llCurrent = null;
    target.tvResponsibleTilteName = null;
  }
}
