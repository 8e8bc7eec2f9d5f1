/*
 * Binds the eight view fields of an AppReportCompanyListActivity to views in a source layout, and
 * clears them again on unbind. ButterKnife.bind(this) in the activity's onCreate creates this
 * object, with the activity's decor view as the source. The constructor looks each field up by ID
 * with findRequiredViewAsType, which throws if the view is absent or of another type; the quoted
 * field name only labels that error. unbind drops the stored activity first, then sets each field
 * to null.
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

public class AppReportCompanyListActivity_ViewBinding implements Unbinder {
  private AppReportCompanyListActivity target;

  @UiThread
  public AppReportCompanyListActivity_ViewBinding(AppReportCompanyListActivity target,
      View source) {
    this.target = target;

    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppReportCompanyListActivity target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.recyclerView = null;
    target.ptrFrame = null;
  }
}
