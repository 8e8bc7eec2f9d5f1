/*
 * Binds AppSelectResponsibleActivity's @BindView fields by looking up each id in the source view
 * and casting it to the field's type. unbind nulls those same fields and clears the stored target,
 * so bindings can be released only once.
 */
package com.daltalix.safemanagercloud.activity;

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

public class AppSelectResponsibleActivity_ViewBinding implements Unbinder {
  private AppSelectResponsibleActivity target;

  @UiThread
  public AppSelectResponsibleActivity_ViewBinding(AppSelectResponsibleActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from source or the
    // view has another type, so removing any of these ids from the layout makes binding fail here.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.rvHorGrid = Utils.findRequiredViewAsType(source, R.id.rv_hor_grid, "field 'rvHorGrid'", RecyclerView.class);
    target.rvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'rvPeople'", RecyclerView.class);
    target.tvResponsibleTilteName = Utils.findRequiredViewAsType(source, R.id.tv_responsible_tilte_name, "field 'tvResponsibleTilteName'", TextView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.llCurrent = Utils.findRequiredViewAsType(source, R.id.ll_current, "field 'llCurrent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppSelectResponsibleActivity target = this.target;
    // target is nulled below, so a second unbind reaches this check and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Fields are cleared through the saved local because this.target is already null.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.rvHorGrid = null;
    target.rvPeople = null;
    target.tvResponsibleTilteName = null;
    target.tvReSign = null;
    target.llCurrent = null;
  }
}
