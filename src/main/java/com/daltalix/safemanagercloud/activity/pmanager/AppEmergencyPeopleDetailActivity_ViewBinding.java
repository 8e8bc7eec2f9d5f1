/*
 * Connects the activity's @BindView fields to views in its layout and later releases them. The
 * constructor looks up each id in the given source view, checks its type and stores it in the
 * matching field. unbind drops the reference to the activity and nulls the same ten fields.
 * ButterKnife.bind in the activity's onCreate uses this class, so the lookups run against the
 * content view set by then.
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

public class AppEmergencyPeopleDetailActivity_ViewBinding implements Unbinder {
  private AppEmergencyPeopleDetailActivity target;

  @UiThread
  public AppEmergencyPeopleDetailActivity_ViewBinding(AppEmergencyPeopleDetailActivity target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of a different class throws, and the quoted
    // field description appears in that error message.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvOrgPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_org_people_name, "field 'tvOrgPeopleName'", TextView.class);
    target.tvHaveAccount = Utils.findRequiredViewAsType(source, R.id.tv_have_account, "field 'tvHaveAccount'", TextView.class);
    target.tvHaveNoAccount = Utils.findRequiredViewAsType(source, R.id.tv_have_no_account, "field 'tvHaveNoAccount'", TextView.class);
    target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rv_files, "field 'rvFiles'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppEmergencyPeopleDetailActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind fails here instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any code in the activity that reads these fields gets null.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.tvReSign = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvOrgPeopleName = null;
    target.tvHaveAccount = null;
    target.tvHaveNoAccount = null;
    target.rvFiles = null;
  }
}
