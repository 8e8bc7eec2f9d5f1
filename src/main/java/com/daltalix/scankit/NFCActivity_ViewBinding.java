/*
 * Connects NFCActivity's six widget fields to views found under a root view, and clears them
 * again. The constructor keeps the activity and assigns each field by looking up its id and
 * casting to the field's type. unbind sets every field and the stored activity back to null, so it
 * can run only once.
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

public class NFCActivity_ViewBinding implements Unbinder {
  private NFCActivity target;

  @UiThread
  public NFCActivity_ViewBinding(NFCActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when a view is missing or of another type,
    // so the layout must contain all six ids.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, ViewIds.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, ViewIds.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, ViewIds.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, ViewIds.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, ViewIds.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, ViewIds.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NFCActivity target = this.target;
    // target doubles as the bound flag: once the first unbind has cleared it, a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
  }
}
