/*
 * Connects AppChannelsChooseTypeActivity's twelve view fields to views in a given root view and
 * releases them again. The constructor looks up each id and casts the view to the field's type,
 * assigning directly into the activity. unbind sets every field back to null and clears its own
 * reference to the activity, so a second call fails with IllegalStateException rather than running
 * twice.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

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

public class AppChannelsChooseTypeActivity_ViewBinding implements Unbinder {
  private AppChannelsChooseTypeActivity target;

  /**
   * Each lookup throws if the id is missing from source or the view has a different type; the
   * quoted field name is used in that error message.
   */
  @UiThread
  public AppChannelsChooseTypeActivity_ViewBinding(AppChannelsChooseTypeActivity target,
      View source) {
    this.target = target;

    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.rvYouwuChannels = Utils.findRequiredViewAsType(source, R.id.rv_youwu_channels, "field 'rvYouwuChannels'", RecyclerView.class);
    target.llMainTitle = Utils.findRequiredViewAsType(source, R.id.ll_main_title, "field 'llMainTitle'", LinearLayout.class);
    // The layout id is spelled rv_buildiing while the field is rvBuilding, so a rename must keep
    // both sides matched.
    target.rvBuilding = Utils.findRequiredViewAsType(source, R.id.rv_buildiing, "field 'rvBuilding'", RecyclerView.class);
    target.rvFloors = Utils.findRequiredViewAsType(source, R.id.rv_floors, "field 'rvFloors'", RecyclerView.class);
    target.btReset = Utils.findRequiredViewAsType(source, R.id.bt_reset, "field 'btReset'", Button.class);
    target.btQuery = Utils.findRequiredViewAsType(source, R.id.bt_query, "field 'btQuery'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppChannelsChooseTypeActivity target = this.target;
    // Guards against repeat calls, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.rvYouwuChannels = null;
    target.llMainTitle = null;
    target.rvBuilding = null;
    target.rvFloors = null;
    target.btReset = null;
    target.btQuery = null;
  }
}
