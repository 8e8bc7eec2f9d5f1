/*
 * Connects AppFingeprintSeetingActivity's four annotated view fields to the views under a root
 * view, and clears them again. Utils.findRequiredViewAsType raises an error naming the field when
 * a view is missing or of another type. unbind nulls each field and the stored target. The plain
 * fields reminderDialog and userId are not touched here.
 */
package com.daltalix.safemanagercloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class AppFingeprintSeetingActivity_ViewBinding implements Unbinder {
  private AppFingeprintSeetingActivity target;

  @UiThread
  public AppFingeprintSeetingActivity_ViewBinding(AppFingeprintSeetingActivity target, View source) {
    this.target = target;

    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppFingeprintSeetingActivity target = this.target;
    // A second unbind finds target already null and throws, because the target is cleared before
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.ivSwitch = null;
  }
}
