/*
 * Connects AppEditHiddenTypeActivity's nine view fields to the views inside a given root view and
 * later disconnects them. The constructor looks up each id in source and assigns the view to the
 * matching field. unbind then sets every field back to null and forgets the target, so it can run
 * only once per binding.
 */
package com.daltalix.safemanagercloud.activity.hidden;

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

public class AppEditHiddenTypeActivity_ViewBinding implements Unbinder {
  private AppEditHiddenTypeActivity target;

  @UiThread
  public AppEditHiddenTypeActivity_ViewBinding(AppEditHiddenTypeActivity target, View source) {
    // The target is kept so that unbind can later clear its fields.
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or the view has another
    // type, and it names the field in the message.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvHiddenType = Utils.findRequiredViewAsType(source, R.id.tv_hidden_type, "field 'tvHiddenType'", TextView.class);
    target.llHiddenType = Utils.findRequiredViewAsType(source, R.id.ll_hidden_type, "field 'llHiddenType'", LinearLayout.class);
    target.btSumbit = Utils.findRequiredViewAsType(source, R.id.bt_sumbit, "field 'btSumbit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppEditHiddenTypeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvHiddenType = null;
    target.llHiddenType = null;
    target.btSumbit = null;
  }
}
