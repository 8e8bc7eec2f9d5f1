/*
 * Connects AppContactPeopleInfoActivity's annotated view fields to the views under a root view,
 * and clears them again. The constructor looks up each id in source and assigns the matching
 * field, including the role RecyclerView and the call button. Utils.findRequiredViewAsType raises
 * an error naming the field when a view is missing or of another type. unbind nulls every field
 * and the stored target. The plain fields roleAdapter, peopleId, isUp and phoneNumber are not
 * touched here.
 */
package com.daltalix.safemanagercloud.activity;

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

public class AppContactPeopleInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private AppContactPeopleInfoActivity target;

  @UiThread
  public AppContactPeopleInfoActivity_ViewBinding(AppContactPeopleInfoActivity target, View source) {
    this.target = target;

    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvHeadBg = Utils.findRequiredViewAsType(source, R.id.tv_head_bg, "field 'tvHeadBg'", TextView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    // Typed as RecyclerView, so a layout that gives rv_role a different view class fails here
    // rather than later in onCreate.
    target.rvRole = Utils.findRequiredViewAsType(source, R.id.rv_role, "field 'rvRole'", RecyclerView.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppContactPeopleInfoActivity target = this.target;
    // A second unbind finds target already null and throws, because the target is cleared before
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvHeadBg = null;
    target.tvPeopleName = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.rvRole = null;
    target.btCommit = null;
  }
}
