/*
 * Binds the fire detail activity to its layout. Construction looks up eight views by id inside
 * source and writes them into the activity's fields; unbind later clears the same eight fields and
 * the stored target. Construct it on the UI thread before those fields are used.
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

public class AppFireWorkSheetDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; a later call finds it null and throws IllegalStateException
   * instead of clearing twice.
   */
  private AppFireWorkSheetDetailActivity target;

  @UiThread
  public AppFireWorkSheetDetailActivity_ViewBinding(AppFireWorkSheetDetailActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of a different class makes the lookup throw, with the quoted field
    // text in the message, so the binding fails at construction time.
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
    AppFireWorkSheetDetailActivity target = this.target;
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
