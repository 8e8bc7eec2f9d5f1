/*
 * Connects ScanMainNewActivity's eleven widget fields, including the ZXingView scanner, to views
 * found under a root view, and clears them again. The constructor keeps the activity and assigns
 * each field from its id, failing when a view is missing or has another type. unbind nulls the
 * same fields and the stored activity, so a second unbind throws.
 */
package com.daltalix.scankit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.scankit.scancode.ZXingView;

public class ScanMainNewActivity_ViewBinding implements Unbinder {
  private ScanMainNewActivity target;

  @UiThread
  public ScanMainNewActivity_ViewBinding(ScanMainNewActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, ViewIds.back_img, "field 'backImg'", ImageView.class);
    // The scanner is cast to ZXingView, so the view with id common_zbar must be that class or a
    // subclass.
    target.mZXingView = Utils.findRequiredViewAsType(source, ViewIds.common_zbar, "field 'mZXingView'", ZXingView.class);
    target.tvScanDesc = Utils.findRequiredViewAsType(source, ViewIds.tv_scan_desc, "field 'tvScanDesc'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, ViewIds.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ivSplash = Utils.findRequiredViewAsType(source, ViewIds.iv_splash, "field 'ivSplash'", ImageView.class);
    target.tvSplash = Utils.findRequiredViewAsType(source, ViewIds.tv_splash, "field 'tvSplash'", TextView.class);
    target.llFlash = Utils.findRequiredViewAsType(source, ViewIds.ll_flash, "field 'llFlash'", LinearLayout.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, ViewIds.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.llHint = Utils.findRequiredViewAsType(source, ViewIds.ll_hint, "field 'llHint'", LinearLayout.class);
    target.llViewBottom = Utils.findRequiredViewAsType(source, ViewIds.ll_view_bottom, "field 'llViewBottom'", LinearLayout.class);
    target.tvDefaultHint = Utils.findRequiredViewAsType(source, ViewIds.tv_default_hint, "field 'tvDefaultHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanMainNewActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so adding a binding means adding its
    // reset as well.
    target.backImg = null;
    target.mZXingView = null;
    target.tvScanDesc = null;
    target.llBottom = null;
    target.ivSplash = null;
    target.tvSplash = null;
    target.llFlash = null;
    target.llPhoto = null;
    target.llHint = null;
    target.llViewBottom = null;
    target.tvDefaultHint = null;
  }
}
