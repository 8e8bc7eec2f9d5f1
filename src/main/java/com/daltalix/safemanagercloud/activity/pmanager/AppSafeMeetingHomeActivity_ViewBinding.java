/*
 * Assigns the views of AppSafeMeetingHomeActivity's layout to its @BindView fields and clears them
 * again on unbind. ButterKnife.bind in that activity's onCreate leads to this constructor, so the
 * fields are set before initView and initListenner use them.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class AppSafeMeetingHomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards signals that the bindings were already released.
   */
  private AppSafeMeetingHomeActivity target;

  @UiThread
  public AppSafeMeetingHomeActivity_ViewBinding(AppSafeMeetingHomeActivity target, View source) {
    this.target = target;

    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    // These four views carry the sign-in button, the pending-count badge and the two rows that
    // open meeting lists; a missing or mistyped id throws here rather than later in the activity.
    target.ivSignIn = Utils.findRequiredViewAsType(source, R.id.iv_sign_in, "field 'ivSignIn'", ImageView.class);
    target.tvNeedJoinInCount = Utils.findRequiredViewAsType(source, R.id.tv_need_join_in_count, "field 'tvNeedJoinInCount'", TextView.class);
    target.llNeedJoinInCount = Utils.findRequiredViewAsType(source, R.id.ll_need_join_in_count, "field 'llNeedJoinInCount'", LinearLayout.class);
    target.llHaveJoinIn = Utils.findRequiredViewAsType(source, R.id.ll_have_join_in, "field 'llHaveJoinIn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppSafeMeetingHomeActivity target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields set in the constructor are nulled, so the activity no longer references its
    // views.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.ivSignIn = null;
    target.tvNeedJoinInCount = null;
    target.llNeedJoinInCount = null;
    target.llHaveJoinIn = null;
  }
}
