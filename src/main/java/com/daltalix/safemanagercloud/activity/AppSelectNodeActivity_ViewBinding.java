/*
 * Finds the four views of AppSelectNodeActivity by their ids and assigns them to its fields. A
 * missing id or wrong view type makes the constructor fail, naming the field. unbind sets the
 * fields back to null.
 */
package com.daltalix.safemanagercloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class AppSelectNodeActivity_ViewBinding implements Unbinder {
  private AppSelectNodeActivity target;

  @UiThread
  public AppSelectNodeActivity_ViewBinding(AppSelectNodeActivity target, View source) {
    this.target = target;

    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.rvSelectNode = Utils.findRequiredViewAsType(source, R.id.rv_select_node, "field 'rvSelectNode'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppSelectNodeActivity target = this.target;
    // A second call to unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.rvSelectNode = null;
  }
}
