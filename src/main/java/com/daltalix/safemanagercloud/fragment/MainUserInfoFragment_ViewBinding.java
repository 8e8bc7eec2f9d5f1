/*
 * Connects MainUserInfoFragment's twelve view fields to the views of an inflated layout and later
 * releases them. The constructor fills each field by id from source, and unbind nulls the same
 * fields, so the fragment holds no view references after the binding is cleared.
 */
package com.daltalix.safemanagercloud.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class MainUserInfoFragment_ViewBinding implements Unbinder {
  private MainUserInfoFragment target;

  @UiThread
  public MainUserInfoFragment_ViewBinding(MainUserInfoFragment target, View source) {
    // The target is kept so that unbind clears the fields of the same fragment.
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so the layout must contain all twelve ids with matching view classes.
    target.tvWelcomePeople = Utils.findRequiredViewAsType(source, R.id.tv_welcome_people, "field 'tvWelcomePeople'", TextView.class);
    target.llHandSign = Utils.findRequiredViewAsType(source, R.id.ll_hand_sign, "field 'llHandSign'", LinearLayout.class);
    target.llModifyPsd = Utils.findRequiredViewAsType(source, R.id.ll_modify_psd, "field 'llModifyPsd'", LinearLayout.class);
    target.llAboutOur = Utils.findRequiredViewAsType(source, R.id.ll_about_our, "field 'llAboutOur'", LinearLayout.class);
    target.llSettingLogin = Utils.findRequiredViewAsType(source, R.id.ll_setting_login, "field 'llSettingLogin'", LinearLayout.class);
    target.btExit = Utils.findRequiredViewAsType(source, R.id.bt_exit, "field 'btExit'", Button.class);
    target.tvGridName = Utils.findRequiredViewAsType(source, R.id.tv_grid_name, "field 'tvGridName'", TextView.class);
    target.tvGangweiPos = Utils.findRequiredViewAsType(source, R.id.tv_gangwei_pos, "field 'tvGangweiPos'", TextView.class);
    target.tvVersionNow = Utils.findRequiredViewAsType(source, R.id.tv_version_now, "field 'tvVersionNow'", TextView.class);
    target.ivSrcPeople = Utils.findRequiredViewAsType(source, R.id.iv_src_people, "field 'ivSrcPeople'", ImageView.class);
    target.llTuisongSetting = Utils.findRequiredViewAsType(source, R.id.ll_tuisong_setting, "field 'llTuisongSetting'", LinearLayout.class);
    target.llDownload = Utils.findRequiredViewAsType(source, R.id.ll_download, "field 'llDownload'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainUserInfoFragment target = this.target;
    // Only one unbind is allowed per binding: this.target is cleared right after the check, so any
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views; using them after this point gives a
    // NullPointerException.
    target.tvWelcomePeople = null;
    target.llHandSign = null;
    target.llModifyPsd = null;
    target.llAboutOur = null;
    target.llSettingLogin = null;
    target.btExit = null;
    target.tvGridName = null;
    target.tvGangweiPos = null;
    target.tvVersionNow = null;
    target.ivSrcPeople = null;
    target.llTuisongSetting = null;
    target.llDownload = null;
  }
}
