/*
 * Binds AppSpecialViewDescActivity's @BindView fields by looking up each id in the source view and
 * casting it to the field's type; unbind nulls those fields and clears the stored target.
 */
package com.daltalix.safemanagercloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class AppSpecialViewDescActivity_ViewBinding implements Unbinder {
  private AppSpecialViewDescActivity target;

  @UiThread
  public AppSpecialViewDescActivity_ViewBinding(AppSpecialViewDescActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is absent or has another view type, so
    // every id here must exist in the layout.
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
    AppSpecialViewDescActivity target = this.target;
    // A repeated unbind throws, because target was nulled by the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Fields are cleared through the saved local because this.target is already null.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
  }
}
