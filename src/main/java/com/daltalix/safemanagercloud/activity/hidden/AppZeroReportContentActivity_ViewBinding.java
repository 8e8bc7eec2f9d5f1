/*
 * Connects the views of AppZeroReportContentActivity's layout to its @BindView fields and later
 * clears them. The constructor looks up each id under source and casts the view to the field's
 * type. unbind nulls every field and can run only once per binding.
 */
package com.daltalix.safemanagercloud.activity.hidden;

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

public class AppZeroReportContentActivity_ViewBinding implements Unbinder {
  private AppZeroReportContentActivity target;

  /**
   * Each lookup is a required one: ButterKnife's Utils.findRequiredViewAsType throws an exception
   * naming the field when the id is missing or the view has a different type. A layout change that
   * drops one of these ids therefore breaks binding as soon as the screen is created.
   */
  @UiThread
  public AppZeroReportContentActivity_ViewBinding(AppZeroReportContentActivity target,
      View source) {
    this.target = target;

    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivNoUse = Utils.findRequiredViewAsType(source, R.id.iv_no_use, "field 'ivNoUse'", ImageView.class);
    target.tvNoUse = Utils.findRequiredViewAsType(source, R.id.tv_no_use, "field 'tvNoUse'", TextView.class);
    target.llNo = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'llNo'", LinearLayout.class);
    target.ivUse = Utils.findRequiredViewAsType(source, R.id.iv_use, "field 'ivUse'", ImageView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.llYes = Utils.findRequiredViewAsType(source, R.id.ll_yes, "field 'llYes'", LinearLayout.class);
    target.tvUserNow = Utils.findRequiredViewAsType(source, R.id.tv_user_now, "field 'tvUserNow'", TextView.class);
    target.tvNowCreate = Utils.findRequiredViewAsType(source, R.id.tv_now_create, "field 'tvNowCreate'", TextView.class);
    target.rvSignaturePeople = Utils.findRequiredViewAsType(source, R.id.rv_signature_people, "field 'rvSignaturePeople'", RecyclerView.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppZeroReportContentActivity target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used; then each view field is set to null so the
    // activity no longer holds its views.
    this.target = null;

    target.ivBackLeft = null;
    target.tvContent = null;
    target.tvDate = null;
    target.ivNoUse = null;
    target.tvNoUse = null;
    target.llNo = null;
    target.ivUse = null;
    target.tvUse = null;
    target.llYes = null;
    target.tvUserNow = null;
    target.tvNowCreate = null;
    target.rvSignaturePeople = null;
    target.btCommit = null;
  }
}
