/*
 * Connects the seven view fields of an AppZeroHiddenDangerReportMainActivity to views under a root
 * view and releases them again. The constructor assigns each field from
 * Utils.findRequiredViewAsType, which throws on a missing id or a wrong type. unbind nulls the
 * same fields and the target, and a second unbind throws IllegalStateException.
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

public class AppZeroHiddenDangerReportMainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind tests exactly this.
   */
  private AppZeroHiddenDangerReportMainActivity target;

  @UiThread
  public AppZeroHiddenDangerReportMainActivity_ViewBinding(AppZeroHiddenDangerReportMainActivity target,
      View source) {
    this.target = target;

    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivSignature = Utils.findRequiredViewAsType(source, R.id.iv_signature, "field 'ivSignature'", ImageView.class);
    target.llHaveContent = Utils.findRequiredViewAsType(source, R.id.ll_have_content, "field 'llHaveContent'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppZeroHiddenDangerReportMainActivity target = this.target;
    // Guards against a double unbind. The first call clears target, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackLeft = null;
    target.tvContent = null;
    target.tvDate = null;
    target.ivSignature = null;
    target.llHaveContent = null;
    target.tvEmpty = null;
    target.btCommit = null;
  }
}
