/*
 * Binds eight views of the hidden-or-record input screen into its fields and clears them again.
 * The constructor finds each view by id under the given root. unbind nulls the same fields and
 * drops the screen reference. Build it only after the layout is inflated, and call unbind at most
 * once.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class AppHiddenOrRecordInputActivity_ViewBinding implements Unbinder {
  /**
   * Used only so unbind can reach the fields; it is null once unbind has run.
   */
  private AppHiddenOrRecordInputActivity target;

  @UiThread
  public AppHiddenOrRecordInputActivity_ViewBinding(AppHiddenOrRecordInputActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, quoting its field description, when the id is missing under source or
    // the view is of another class, so the layout must contain all eight ids.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
      target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);

      target.tvKey2 = Utils.findRequiredViewAsType(source, R.id.tv_key2, "field 'tvKey2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppHiddenOrRecordInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated unbind fails at the check above
    // instead of clearing again.
    this.target = null;

    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
      target.tvKey = null;
      target.tvKey2 = null;
  }
}
