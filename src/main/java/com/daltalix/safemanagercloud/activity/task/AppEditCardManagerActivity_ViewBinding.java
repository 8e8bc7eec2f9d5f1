/*
 * Binds each view field of the edit screen by looking up its id in the given root view, and
 * unbinds by setting those fields back to null. The constructor fills all eighteen fields at once.
 * Unbind works only once: it clears the stored target and throws if called again.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

/**
 * Holds the activity only from construction until unbind.
 */
public class AppEditCardManagerActivity_ViewBinding implements Unbinder {
  private AppEditCardManagerActivity target;

  @UiThread
  public AppEditCardManagerActivity_ViewBinding(AppEditCardManagerActivity target, View source) {
    this.target = target;

    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvBingCard = Utils.findRequiredViewAsType(source, R.id.tv_bing_card, "field 'tvBingCard'", TextView.class);
    target.tvLonAndLat = Utils.findRequiredViewAsType(source, R.id.tv_lon_and_lat, "field 'tvLonAndLat'", TextView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.tvClearLon = Utils.findRequiredViewAsType(source, R.id.tv_clear_lon, "field 'tvClearLon'", TextView.class);
    target.tvClearSpace = Utils.findRequiredViewAsType(source, R.id.tv_clear_space, "field 'tvClearSpace'", TextView.class);
    target.llSpaceSelect = Utils.findRequiredViewAsType(source, R.id.ll_space_select, "field 'llSpaceSelect'", LinearLayout.class);
    target.tvSpace = Utils.findRequiredViewAsType(source, R.id.tv_space, "field 'tvSpace'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and then clearing target makes a second unbind fail with IllegalStateException
    // instead of doing nothing.
    AppEditCardManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's view references; any later access to them
    // sees null.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvCardNo = null;
    target.tvBingCard = null;
    target.tvLonAndLat = null;
    target.llLocation = null;
    target.etLocation = null;
    target.tvUpload = null;
    target.rvPhoto = null;
    target.btCommit = null;
    target.tvClearLon = null;
    target.tvClearSpace = null;
    target.llSpaceSelect = null;
    target.tvSpace = null;
  }
}
