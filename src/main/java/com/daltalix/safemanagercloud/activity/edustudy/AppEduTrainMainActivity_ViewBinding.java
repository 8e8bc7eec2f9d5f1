/*
 * Binds an AppEduTrainMainActivity's fields to its layout. The title bar views, a RecyclerView, a
 * pull-to-refresh frame and a LinearLayout are each resolved by id under the root view, and unbind
 * nulls them again. unbind may run only once per construction, since it clears the stored target.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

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

public class AppEduTrainMainActivity_ViewBinding implements Unbinder {
  private AppEduTrainMainActivity target;

  @UiThread
  public AppEduTrainMainActivity_ViewBinding(AppEduTrainMainActivity target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException naming the quoted field when the id is
    // missing or the view type does not match.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // The frame is typed as the imported PtrFrameLayout, so the layout must use that class or a
    // subclass at this id.
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptrFrame, "field 'ptrFrame'", PtrFrameLayout.class);
    target.llSignDao = Utils.findRequiredViewAsType(source, R.id.ll_sign_dao, "field 'llSignDao'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppEduTrainMainActivity target = this.target;
    // A null target means unbind already ran, and a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackLeft = null;
    target.mainTitle = null;
    target.tvReSign = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.rvContent = null;
    target.ptrFrame = null;
    target.llSignDao = null;
  }
}
