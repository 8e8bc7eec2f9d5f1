/*
 * Connects the views of an AppTerminateActivity to its fields and disconnects them again. The
 * constructor looks up each view by id in the given root and stores it in the matching field.
 * unbind sets every one of those fields back to null and can succeed only once.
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
import com.rengwuxian.materialedittext.MaterialEditText;

public class AppTerminateActivity_ViewBinding implements Unbinder {
  private AppTerminateActivity target;

  @UiThread
  public AppTerminateActivity_ViewBinding(AppTerminateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent, so
    // every id here must exist in the screen's layout.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.etYuan = Utils.findRequiredViewAsType(source, R.id.et_yuan, "field 'etYuan'", MaterialEditText.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.tvValueName = Utils.findRequiredViewAsType(source, R.id.tv_value_name, "field 'tvValueName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppTerminateActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.etYuan = null;
    target.btCommit = null;
    target.tvValueName = null;
  }
}
