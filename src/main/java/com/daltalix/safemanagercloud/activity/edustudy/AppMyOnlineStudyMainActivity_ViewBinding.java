/*
 * Binds the study screen's eight header and tab views from a root view into the matching fields of
 * an AppMyOnlineStudyMainActivity, and clears them again. ButterKnife.bind in that activity's
 * onCreate creates this object, so the fields are set before any of its setup code reads them.
 * Unbind drops the target, nulls the same fields, and may be called only once.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.daltalix.common.widget.CustomViewPager;
import com.daltalix.safemanagercloud.R;

public class AppMyOnlineStudyMainActivity_ViewBinding implements Unbinder
{
  /**
   * Holds the bound activity until unbind and is null afterwards, which marks the bindings as
   * cleared.
   */
  private AppMyOnlineStudyMainActivity target;

  @UiThread
  public AppMyOnlineStudyMainActivity_ViewBinding(AppMyOnlineStudyMainActivity paramAppMyOnlineStudyMainActivity, View paramView)
  {
    this.target = paramAppMyOnlineStudyMainActivity;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing, and the found view is cast to the field's declared widget type.
    paramAppMyOnlineStudyMainActivity.ivBackLeft = Utils.findRequiredViewAsType(paramView, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    paramAppMyOnlineStudyMainActivity.mainTitle = Utils.findRequiredViewAsType(paramView, R.id.main_title, "field 'mainTitle'", TextView.class);
    paramAppMyOnlineStudyMainActivity.ivOk = Utils.findRequiredViewAsType(paramView, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    paramAppMyOnlineStudyMainActivity.tvReSign = Utils.findRequiredViewAsType(paramView, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    paramAppMyOnlineStudyMainActivity.tvCommonName = Utils.findRequiredViewAsType(paramView, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    paramAppMyOnlineStudyMainActivity.appBarLayout = Utils.findRequiredViewAsType(paramView, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    // slTablayout and viewPager must exist in the layout, because the activity's initView links
    // them without null checks.
    paramAppMyOnlineStudyMainActivity.slTablayout = Utils.findRequiredViewAsType(paramView, R.id.app_message_tl, "field 'slTablayout'", SlidingTabLayout.class);
    paramAppMyOnlineStudyMainActivity.viewPager = Utils.findRequiredViewAsType(paramView, R.id.app_message_viewpager, "field 'viewPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    AppMyOnlineStudyMainActivity localAppMyOnlineStudyMainActivity = this.target;
    if (localAppMyOnlineStudyMainActivity == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind fail at the check above.
    this.target = null;
    localAppMyOnlineStudyMainActivity.ivBackLeft = null;
    localAppMyOnlineStudyMainActivity.mainTitle = null;
    localAppMyOnlineStudyMainActivity.ivOk = null;
    localAppMyOnlineStudyMainActivity.tvReSign = null;
    localAppMyOnlineStudyMainActivity.tvCommonName = null;
    localAppMyOnlineStudyMainActivity.appBarLayout = null;
    localAppMyOnlineStudyMainActivity.slTablayout = null;
    localAppMyOnlineStudyMainActivity.viewPager = null;
  }
}
