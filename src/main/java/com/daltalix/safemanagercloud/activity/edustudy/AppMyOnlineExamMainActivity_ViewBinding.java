/*
 * Wires the exam main screen's header and tab views into the fields of an
 * AppMyOnlineExamMainActivity, and later releases them. The constructor looks up eight views by
 * resource id from the given root view, casts each to its field's type, and keeps the activity as
 * its target. Unbind must come after the constructor and may run only once, since it drops that
 * target and nulls the same eight fields.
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

public class AppMyOnlineExamMainActivity_ViewBinding implements Unbinder
{
  /**
   * Non-null from construction until unbind; its null state is how a second unbind is detected.
   */
  private AppMyOnlineExamMainActivity target;

  @UiThread
  public AppMyOnlineExamMainActivity_ViewBinding(AppMyOnlineExamMainActivity paramAppMyOnlineExamMainActivity, View paramView)
  {
    this.target = paramAppMyOnlineExamMainActivity;
    // Butter Knife's required lookup throws IllegalStateException naming the quoted field when the
    // id is absent from the layout, so a missing view fails here rather than as a later
    // NullPointerException.
    paramAppMyOnlineExamMainActivity.ivBackLeft = Utils.findRequiredViewAsType(paramView, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    paramAppMyOnlineExamMainActivity.mainTitle = Utils.findRequiredViewAsType(paramView, R.id.main_title, "field 'mainTitle'", TextView.class);
    paramAppMyOnlineExamMainActivity.ivOk = Utils.findRequiredViewAsType(paramView, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    paramAppMyOnlineExamMainActivity.tvReSign = Utils.findRequiredViewAsType(paramView, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    paramAppMyOnlineExamMainActivity.tvCommonName = Utils.findRequiredViewAsType(paramView, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    paramAppMyOnlineExamMainActivity.appBarLayout = Utils.findRequiredViewAsType(paramView, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    // These ids, app_message_tl and app_message_viewpager, are shared with the study screen, so
    // both layouts must declare them with these widget types.
    paramAppMyOnlineExamMainActivity.slTablayout = Utils.findRequiredViewAsType(paramView, R.id.app_message_tl, "field 'slTablayout'", SlidingTabLayout.class);
    paramAppMyOnlineExamMainActivity.viewPager = Utils.findRequiredViewAsType(paramView, R.id.app_message_viewpager, "field 'viewPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    AppMyOnlineExamMainActivity localAppMyOnlineExamMainActivity = this.target;
    if (localAppMyOnlineExamMainActivity == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call hits the check above instead of
    // nulling again.
    this.target = null;
    localAppMyOnlineExamMainActivity.ivBackLeft = null;
    localAppMyOnlineExamMainActivity.mainTitle = null;
    localAppMyOnlineExamMainActivity.ivOk = null;
    localAppMyOnlineExamMainActivity.tvReSign = null;
    localAppMyOnlineExamMainActivity.tvCommonName = null;
    localAppMyOnlineExamMainActivity.appBarLayout = null;
    localAppMyOnlineExamMainActivity.slTablayout = null;
    localAppMyOnlineExamMainActivity.viewPager = null;
  }
}
