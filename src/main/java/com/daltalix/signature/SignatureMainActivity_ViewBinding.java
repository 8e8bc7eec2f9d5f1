/*
 * Finds each view of a SignatureMainActivity by id inside the given root view and assigns it to
 * the matching activity field. unbind clears those fields and detaches the activity, so each
 * binding can be unbound once.
 */
package com.daltalix.signature;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SignatureMainActivity_ViewBinding implements Unbinder {
  private SignatureMainActivity target;

  @UiThread
  public SignatureMainActivity_ViewBinding(SignatureMainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of the wrong type.
    // The quoted field name appears in the error.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.llClick = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'llClick'", LinearLayout.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignatureMainActivity target = this.target;
    // Calling unbind again throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views after unbinding.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.ivBg = null;
    target.llClick = null;
    target.rlBg = null;
    target.tvReSign = null;
    target.tvCommonName = null;
  }
}
