/*
 * Looks up each @BindView view of the detail screen in a given root view, stores it in the
 * matching activity field, and clears those fields again on unbind. The constructor must run
 * before any code touches the views, and unbind may be called only once per instance.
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

public class AppResponsibilityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks that the bindings were cleared.
   */
  private AppResponsibilityDetailActivity target;

  @UiThread
  public AppResponsibilityDetailActivity_ViewBinding(AppResponsibilityDetailActivity target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if an id is missing from the layout or belongs
    // to another view type, and it puts the quoted field name in the message. A layout change that
    // drops one of these ids therefore fails at bind time.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.ivIconHint = Utils.findRequiredViewAsType(source, R.id.iv_icon_hint, "field 'ivIconHint'", ImageView.class);
    target.tvMianTitle = Utils.findRequiredViewAsType(source, R.id.tv_mian_title, "field 'tvMianTitle'", TextView.class);
    target.rvDesc = Utils.findRequiredViewAsType(source, R.id.rv_desc, "field 'rvDesc'", RecyclerView.class);
    target.tvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'tvEmptyDesc'", TextView.class);
    target.tvGangweiName = Utils.findRequiredViewAsType(source, R.id.tv_gangwei_name, "field 'tvGangweiName'", TextView.class);
    target.rvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'rvPeople'", RecyclerView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
    target.llHaveContent = Utils.findRequiredViewAsType(source, R.id.ll_have_content, "field 'llHaveContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppResponsibilityDetailActivity target = this.target;
    // A second unbind call fails here and is not silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the activity's references to its views; any later use of
    // them would hit null.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.ivIconHint = null;
    target.tvMianTitle = null;
    target.rvDesc = null;
    target.tvEmptyDesc = null;
    target.tvGangweiName = null;
    target.rvPeople = null;
    target.tvPeople = null;
    target.llNoContent = null;
    target.llHaveContent = null;
  }
}
