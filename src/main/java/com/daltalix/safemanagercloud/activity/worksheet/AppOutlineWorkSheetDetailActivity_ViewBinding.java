/*
 * Puts the views of a detail layout into the view fields of AppOutlineWorkSheetDetailActivity and
 * clears them again, as a ButterKnife Unbinder. The constructor finds each view by id under the
 * given root view and casts it to the field's type; Utils.findRequiredViewAsType throws if a view
 * is missing or has another type. unbind works only once, because it nulls target first and a
 * second call then throws.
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

public class AppOutlineWorkSheetDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind tells that the
   * bindings were already released.
   */
  private AppOutlineWorkSheetDetailActivity target;

  @UiThread
  public AppOutlineWorkSheetDetailActivity_ViewBinding(
      AppOutlineWorkSheetDetailActivity target,
      View source) {
    this.target = target;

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
    AppOutlineWorkSheetDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference keeps the activity from holding the view tree after it has
    // been unbound.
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
