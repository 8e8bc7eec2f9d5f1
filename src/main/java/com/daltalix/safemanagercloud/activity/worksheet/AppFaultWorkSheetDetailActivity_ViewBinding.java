/*
 * Ties the detail activity to its layout: the constructor finds eight views by resource id under
 * the source view and stores each in the activity's matching field, and unbind sets those fields
 * back to null. The constructor must run on the UI thread before the activity reads any bound
 * field. After unbind the fields are null again.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class AppFaultWorkSheetDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null, which is how a second unbind is
   * detected and rejected.
   */
  private AppFaultWorkSheetDetailActivity target;

  @UiThread
  public AppFaultWorkSheetDetailActivity_ViewBinding(AppFaultWorkSheetDetailActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source or the view has another class,
    // and the message names the quoted field, so a layout edit that drops or retypes a view fails
    // here.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.btWorkStep = Utils.findRequiredViewAsType(source, R.id.bt_work_step, "field 'btWorkStep'", Button.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppFaultWorkSheetDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.rvContent = null;
    target.btWorkStep = null;
    target.btSave = null;
  }
}
