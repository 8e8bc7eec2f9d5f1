/*
 * Binds eleven views, found by id in a source view tree, into the matching fields of an
 * AppSelectZhenggaiPeopleActivity, and sets those fields back to null on unbind. The constructor
 * does all the lookups at once. unbind can run only once for each binding object.
 */
package com.daltalix.safemanagercloud.activity.company;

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

public class AppSelectZhenggaiPeopleActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept until unbind. A null value here means the bindings have already been
   * cleared.
   */
  private AppSelectZhenggaiPeopleActivity target;

  @UiThread
  public AppSelectZhenggaiPeopleActivity_ViewBinding(AppSelectZhenggaiPeopleActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from source or the view is not the
    // given class. The quoted field name appears in that error message.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.rvYouwuChannels = Utils.findRequiredViewAsType(source, R.id.rv_youwu_channels, "field 'rvYouwuChannels'", RecyclerView.class);
    target.llMainTitle = Utils.findRequiredViewAsType(source, R.id.ll_main_title, "field 'llMainTitle'", LinearLayout.class);
    target.rvBuilding = Utils.findRequiredViewAsType(source, R.id.rv_buildiing, "field 'rvBuilding'", RecyclerView.class);
    target.btReset = Utils.findRequiredViewAsType(source, R.id.bt_reset, "field 'btReset'", Button.class);
    target.btQuery = Utils.findRequiredViewAsType(source, R.id.bt_query, "field 'btQuery'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local so the field can be cleared before the views are released.
    AppSelectZhenggaiPeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a second unbind call hits the check above and throws,
    // instead of quietly doing nothing.
    this.target = null;

    // Nulling each field lets the views be released while the activity object itself stays alive.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.rvYouwuChannels = null;
    target.llMainTitle = null;
    target.rvBuilding = null;
    target.btReset = null;
    target.btQuery = null;
  }
}
