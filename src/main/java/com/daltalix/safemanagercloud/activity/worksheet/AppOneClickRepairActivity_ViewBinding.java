/*
 * Binds the one-click repair activity's seven layout views into its fields when constructed and
 * clears them in unbind. ButterKnife.bind in the activity's onCreate creates it, so the views
 * exist before initView reads them.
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

public class AppOneClickRepairActivity_ViewBinding implements Unbinder {
  /**
   * Set null by unbind; a second unbind then throws IllegalStateException instead of silently
   * clearing again.
   */
  private AppOneClickRepairActivity target;

  @UiThread
  public AppOneClickRepairActivity_ViewBinding(AppOneClickRepairActivity target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or holds another view class there, and the quoted
    // text names the field in that message. No save button is bound for this screen.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.btWorkStep = Utils.findRequiredViewAsType(source, R.id.bt_work_step, "field 'btWorkStep'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppOneClickRepairActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.rvContent = null;
    target.btWorkStep = null;
  }
}
