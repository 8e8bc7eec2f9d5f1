/*
 * Connects the seven @BindView fields of AppHandPointLoginActivity to their views: the
 * constructor, reached through ButterKnife.bind in onCreate, looks up each id and casts it, and
 * unbind sets the same fields back to null. Nulling target first makes a second unbind throw
 * IllegalStateException.
 */
package com.daltalix.safemanagercloud.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class AppHandPointLoginActivity_ViewBinding implements Unbinder {
  private AppHandPointLoginActivity target;

  @UiThread
  public AppHandPointLoginActivity_ViewBinding(AppHandPointLoginActivity target, View source) {
    this.target = target;

    // Each lookup is required; the quoted field name labels the exception raised if the id is
    // missing or the view has another type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.ivHand = Utils.findRequiredViewAsType(source, R.id.iv_hand, "field 'ivHand'", ImageView.class);
    target.tvHandName = Utils.findRequiredViewAsType(source, R.id.tv_hand_name, "field 'tvHandName'", TextView.class);
    target.tvKeyName = Utils.findRequiredViewAsType(source, R.id.tv_key_name, "field 'tvKeyName'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppHandPointLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvHeadName = null;
    target.ivHand = null;
    target.tvHandName = null;
    target.tvKeyName = null;
    target.tvOther = null;
    target.tvBottom = null;
  }
}
