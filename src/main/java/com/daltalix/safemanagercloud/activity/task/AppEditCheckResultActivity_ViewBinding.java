/*
 * Looks up each view of AppEditCheckResultActivity by id in the given root view and assigns it to
 * the matching field; unbind sets those fields back to null. findRequiredViewAsType fails with a
 * message that names the field when an id is missing or its view has the wrong type. unbind can
 * run only once, because it clears target and a second call then throws IllegalStateException.
 */
package com.daltalix.safemanagercloud.activity.task;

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
import com.rengwuxian.materialedittext.MaterialEditText;

public class AppEditCheckResultActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind, which clears it to mark the bindings as released.
   */
  private AppEditCheckResultActivity target;

  @UiThread
  public AppEditCheckResultActivity_ViewBinding(AppEditCheckResultActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the layout has no iv_back_left or
    // that view is not an ImageView.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvItemTaskContent = Utils.findRequiredViewAsType(source, R.id.tv_item_task_content, "field 'tvItemTaskContent'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", MaterialEditText.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppEditCheckResultActivity target = this.target;
    // This check is what makes a second unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvItemTaskContent = null;
    target.etContent = null;
    target.btCommit = null;
  }
}
