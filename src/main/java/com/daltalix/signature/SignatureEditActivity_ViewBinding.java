/*
 * Finds each view of a SignatureEditActivity by id inside the given root view and stores it in the
 * matching activity field. unbind later nulls those fields and detaches the activity. A binding
 * can be unbound only once.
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

import com.daltalix.signature.widget.SignaturePaintView;

public class SignatureEditActivity_ViewBinding implements Unbinder {
  private SignatureEditActivity target;

  @UiThread
  public SignatureEditActivity_ViewBinding(SignatureEditActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type. The quoted field name is used
    // in the exception message.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.mPaintView = Utils.findRequiredViewAsType(source, R.id.line_path, "field 'mPaintView'", SignaturePaintView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.llClean = Utils.findRequiredViewAsType(source, R.id.ll_clean, "field 'llClean'", LinearLayout.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignatureEditActivity target = this.target;
    // A second call to unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later call to unbind fails at the
    // check above.
    this.target = null;

    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.mPaintView = null;
    target.tvSignature = null;
    target.llClean = null;
    target.rlBg = null;
  }
}
