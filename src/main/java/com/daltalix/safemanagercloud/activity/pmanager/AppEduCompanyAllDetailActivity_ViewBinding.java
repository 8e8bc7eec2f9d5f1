/*
 * Links the education detail activity's fields to layout views by id, including a RecyclerView and
 * a pull-to-refresh frame. Each lookup must find a view of the declared type, or it fails and
 * names the field. unbind nulls the stored activity and then every bound field.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class AppEduCompanyAllDetailActivity_ViewBinding implements Unbinder {
  private AppEduCompanyAllDetailActivity activity;

  @UiThread
  public AppEduCompanyAllDetailActivity_ViewBinding(AppEduCompanyAllDetailActivity activity,
      View source) {
    this.activity = activity;
    activity.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    activity.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    activity.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    activity.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    activity.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    activity.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    // Fails at bind time if the layout has no rv_content RecyclerView, instead of failing later on
    // a null field.
    activity.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // The pull-to-refresh container comes from the id fragment_ptr_home_ptr_frame, so any layout
    // used by this activity must define that id.
    activity.ptrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_ptr_home_ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppEduCompanyAllDetailActivity activity = this.activity;
    // Unbinding is allowed once. this.activity is cleared before the fields, and any further call
    // throws IllegalStateException.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.ivBackLeft = null;
    activity.mainTitle = null;
    activity.ivOk = null;
    activity.tvReSign = null;
    activity.tvCommonName = null;
    activity.appBarLayout = null;
    activity.rvContent = null;
    activity.ptrFrame = null;
  }
}
