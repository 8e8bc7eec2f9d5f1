/*
 * Looks up the eight view fields of AppRetifyAndAcceptDescActivity under a source view and clears
 * them on unbind. Each lookup is required, so a layout that lacks one of these ids, or has a view
 * of another class under it, fails in the constructor.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class AppRetifyAndAcceptDescActivity_ViewBinding implements Unbinder {
  private AppRetifyAndAcceptDescActivity target;

  /**
   * Must run on the UI thread; source must be the view whose hierarchy holds all eight ids.
   */
  @UiThread
  public AppRetifyAndAcceptDescActivity_ViewBinding(AppRetifyAndAcceptDescActivity target,
      View source) {
    this.target = target;

    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'tvDescTitle'", TextView.class);
    target.tvDescContent = Utils.findRequiredViewAsType(source, R.id.tv_desc_content, "field 'tvDescContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads this.target and nulls it before clearing the fields, so a second unbind finds null and
    // throws IllegalStateException.
    AppRetifyAndAcceptDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that touches them after unbind
    // throws NullPointerException.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvDescTitle = null;
    target.tvDescContent = null;
  }
}
