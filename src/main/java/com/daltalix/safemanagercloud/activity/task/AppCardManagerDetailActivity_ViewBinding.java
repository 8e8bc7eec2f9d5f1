/*
 * Binds the activity's view fields for ButterKnife and releases them again. The constructor looks
 * up each view by id under the source view and stores it in the matching field, and unbind sets
 * every one of those fields back to null. ButterKnife.bind runs the constructor in onCreate, and
 * it must finish before any bound field is used.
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

import com.daltalix.safemanagercloud.R;

public class AppCardManagerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null here marks the bindings as already cleared.
   */
  private AppCardManagerDetailActivity target;

  @UiThread
  public AppCardManagerDetailActivity_ViewBinding(AppCardManagerDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing from the layout or
    // the view has a different type. The layout ids and the field types must therefore stay in
    // step.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvBingCard = Utils.findRequiredViewAsType(source, R.id.tv_bing_card, "field 'tvBingCard'", TextView.class);
    target.tvLonAndLat = Utils.findRequiredViewAsType(source, R.id.tv_lon_and_lat, "field 'tvLonAndLat'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvLocationDetail = Utils.findRequiredViewAsType(source, R.id.tv_location_detail, "field 'tvLocationDetail'", TextView.class);
    target.tvCurrentPhoto = Utils.findRequiredViewAsType(source, R.id.tv_current_photo, "field 'tvCurrentPhoto'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.btEdit = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'btEdit'", Button.class);
    target.tvBelongSpace = Utils.findRequiredViewAsType(source, R.id.tv_belong_space, "field 'tvBelongSpace'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppCardManagerDetailActivity target = this.target;
    // A second call to unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, then each field is nulled, so the activity stops holding
    // references to its views.
    this.target = null;

    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvCardNo = null;
    target.tvBingCard = null;
    target.tvLonAndLat = null;
    target.ivLocation = null;
    target.tvLocationDetail = null;
    target.tvCurrentPhoto = null;
    target.rvPhoto = null;
    target.btEdit = null;
    target.tvBelongSpace = null;
  }
}
