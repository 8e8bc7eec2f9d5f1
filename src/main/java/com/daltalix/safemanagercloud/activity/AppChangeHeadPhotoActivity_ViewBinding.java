/*
 * Binds the head-photo activity's view fields to views found by id in a source view, and clears
 * them on unbind. The constructor uses ButterKnife's required-view lookup, which checks each
 * view's presence and class. Unbind drops the target first, so a second call throws, and then
 * nulls every field it set.
 */
package com.daltalix.safemanagercloud.activity;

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

public class AppChangeHeadPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null signals the bindings are cleared.
   */
  private AppChangeHeadPhotoActivity target;

  @UiThread
  public AppChangeHeadPhotoActivity_ViewBinding(AppChangeHeadPhotoActivity target, View source) {
    this.target = target;

    // The description string names this field in the error raised when the id is missing or the
    // view has another class.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.btSelectPhoto = Utils.findRequiredViewAsType(source, R.id.bt_select_photo, "field 'btSelectPhoto'", Button.class);
    target.btUploadPhoto = Utils.findRequiredViewAsType(source, R.id.bt_upload_photo, "field 'btUploadPhoto'", Button.class);
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppChangeHeadPhotoActivity target = this.target;
    // Guards against unbinding twice, since the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each view reference lets the activity outlive its layout without holding its
    // views.
    target.ivPhoto = null;
    target.btSelectPhoto = null;
    target.btUploadPhoto = null;
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
  }
}
