/*
 * Finds fourteen views in the given root by resource id, stores each into a field of the activity,
 * and later sets those same fields back to null. The constructor fills the fields and must run on
 * the UI thread before the activity reads them. unbind releases them and works only once, because
 * the cleared target reference is what it checks on the next call.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class AppEndorseMentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; the null value afterwards is the
   * marker that the views were already released.
   */
  private AppEndorseMentActivity target;

  @UiThread
  public AppEndorseMentActivity_ViewBinding(AppEndorseMentActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; a missing view or a
    // view of another class makes the call throw, with the quoted text naming the field. If one
    // lookup throws, the fields assigned before it stay set.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvZhenggaiPeople = Utils.findRequiredViewAsType(source, R.id.tv_zhenggai_people, "field 'tvZhenggaiPeople'", TextView.class);
    target.llZhenggaiPeople = Utils.findRequiredViewAsType(source, R.id.ll_zhenggai_people, "field 'llZhenggaiPeople'", LinearLayout.class);
    target.llZhenggai = Utils.findRequiredViewAsType(source, R.id.ll_zhenggai, "field 'llZhenggai'", LinearLayout.class);
    target.tvYanshouPeople = Utils.findRequiredViewAsType(source, R.id.tv_yanshou_people, "field 'tvYanshouPeople'", TextView.class);
    target.llYanshouPeople = Utils.findRequiredViewAsType(source, R.id.ll_yanshou_people, "field 'llYanshouPeople'", LinearLayout.class);
    target.llYanshou = Utils.findRequiredViewAsType(source, R.id.ll_yanshou, "field 'llYanshou'", LinearLayout.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.tvRetifyDesc = Utils.findRequiredViewAsType(source, R.id.tv_retify_desc, "field 'tvRetifyDesc'", TextView.class);
    target.tvAcceptDesc = Utils.findRequiredViewAsType(source, R.id.tv_accept_desc, "field 'tvAcceptDesc'", TextView.class);
  }

  /**
   * The CallSuper annotation requires any subclass that overrides this method to call it, so these
   * fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and cleared before the views are released, so a second call
    // hits the null check and throws rather than running again.
    AppEndorseMentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the layout be garbage collected once the activity is
    // gone; the activity must not read these fields after this point.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvZhenggaiPeople = null;
    target.llZhenggaiPeople = null;
    target.llZhenggai = null;
    target.tvYanshouPeople = null;
    target.llYanshouPeople = null;
    target.llYanshou = null;
    target.btCommit = null;
    target.tvRetifyDesc = null;
    target.tvAcceptDesc = null;
  }
}
