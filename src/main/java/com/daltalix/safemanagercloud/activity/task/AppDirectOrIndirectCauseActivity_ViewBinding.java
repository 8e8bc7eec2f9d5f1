/*
 * Looks up nine views of AppDirectOrIndirectCauseActivity by id and stores them in its fields,
 * then clears them in unbind. The constructor needs every id to be present in the given view tree.
 * unbind may run only once after construction.
 */
package com.daltalix.safemanagercloud.activity.task;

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

import com.daltalix.common.widget.CommonTabView;
import com.daltalix.safemanagercloud.R;

public class AppDirectOrIndirectCauseActivity_ViewBinding implements Unbinder {
  private AppDirectOrIndirectCauseActivity target;

  /**
   * Each lookup throws an error that names the field when its id is missing or the view has a
   * different class.
   */
  @UiThread
  public AppDirectOrIndirectCauseActivity_ViewBinding(AppDirectOrIndirectCauseActivity target,
      View source) {
    this.target = target;

    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    // Both tabs must be CommonTabView elements in the layout, because the activity calls setSelect
    // and setContent on them.
    target.llTab1 = Utils.findRequiredViewAsType(source, R.id.ll_tab1, "field 'llTab1'", CommonTabView.class);
    target.llTab2 = Utils.findRequiredViewAsType(source, R.id.ll_tab2, "field 'llTab2'", CommonTabView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppDirectOrIndirectCauseActivity target = this.target;
    // This check makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references lets the activity's views be garbage collected.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.llTab1 = null;
    target.llTab2 = null;
    target.rvContent = null;
    target.btCommit = null;
  }
}
