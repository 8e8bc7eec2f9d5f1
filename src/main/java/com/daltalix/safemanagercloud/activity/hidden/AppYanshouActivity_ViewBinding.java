/*
 * Connects the view fields of an AppYanshouActivity to the views of its layout and later releases
 * them. The constructor looks up each id under the given root view with
 * Utils.findRequiredViewAsType and stores the result in the matching field of the activity. A
 * missing id, or a view of another type, makes that call throw, so construction fails as a whole.
 * unbind clears every field the constructor set and drops the activity reference. One object
 * therefore supports one bind and one unbind; a second unbind throws.
 */
package com.daltalix.safemanagercloud.activity.hidden;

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
import com.rengwuxian.materialedittext.MaterialEditText;

public class AppYanshouActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It stays set until unbind, and null afterwards marks the binding as
   * released.
   */
  private AppYanshouActivity target;

  @UiThread
  public AppYanshouActivity_ViewBinding(AppYanshouActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception message when the view is absent or has the
    // wrong type.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.ivPass = Utils.findRequiredViewAsType(source, R.id.iv_pass, "field 'ivPass'", ImageView.class);
    target.tvPassName = Utils.findRequiredViewAsType(source, R.id.tv_pass_name, "field 'tvPassName'", TextView.class);
    target.llYanshouPass = Utils.findRequiredViewAsType(source, R.id.ll_yanshou_pass, "field 'llYanshouPass'", LinearLayout.class);
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
    target.tvNoName = Utils.findRequiredViewAsType(source, R.id.tv_no_name, "field 'tvNoName'", TextView.class);
    target.llYanshouNopass = Utils.findRequiredViewAsType(source, R.id.ll_yanshou_nopass, "field 'llYanshouNopass'", LinearLayout.class);
    // This field is typed as the library's MaterialEditText, so the view under et_yanshou_desc
    // must be that class or a subclass, or the type check throws.
    target.etYanshouDesc = Utils.findRequiredViewAsType(source, R.id.et_yanshou_desc, "field 'etYanshouDesc'", MaterialEditText.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    // Three RecyclerView fields are bound here and below: rv_photo, rv_retiry and rv_acept. This
    // class sets no adapter or layout manager on them; it only assigns the views.
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.tvRefityPeople = Utils.findRequiredViewAsType(source, R.id.tv_refity_people, "field 'tvRefityPeople'", TextView.class);
    target.llRefityPeople = Utils.findRequiredViewAsType(source, R.id.ll_refity_people, "field 'llRefityPeople'", LinearLayout.class);
    target.tvRefityDate = Utils.findRequiredViewAsType(source, R.id.tv_refity_date, "field 'tvRefityDate'", TextView.class);
    target.llRefityDate = Utils.findRequiredViewAsType(source, R.id.ll_refity_date, "field 'llRefityDate'", LinearLayout.class);
    target.tvYanshouPeople = Utils.findRequiredViewAsType(source, R.id.tv_yanshou_people, "field 'tvYanshouPeople'", TextView.class);
    target.llYanshouPeople = Utils.findRequiredViewAsType(source, R.id.ll_yanshou_people, "field 'llYanshouPeople'", LinearLayout.class);
    target.tvYanshouDate = Utils.findRequiredViewAsType(source, R.id.tv_yanshou_date, "field 'tvYanshouDate'", TextView.class);
    target.llYanshouDate = Utils.findRequiredViewAsType(source, R.id.ll_yanshou_date, "field 'llYanshouDate'", LinearLayout.class);
    target.llNopass = Utils.findRequiredViewAsType(source, R.id.ll_nopass, "field 'llNopass'", LinearLayout.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.rvRetiry = Utils.findRequiredViewAsType(source, R.id.rv_retiry, "field 'rvRetiry'", RecyclerView.class);
    target.rvAcept = Utils.findRequiredViewAsType(source, R.id.rv_acept, "field 'rvAcept'", RecyclerView.class);
    target.tvRetifyDesc = Utils.findRequiredViewAsType(source, R.id.tv_retify_desc, "field 'tvRetifyDesc'", TextView.class);
    target.tvAcceptDesc = Utils.findRequiredViewAsType(source, R.id.tv_accept_desc, "field 'tvAcceptDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and cleared before the views are nulled. A second call then finds null
    // and throws, instead of clearing the fields again.
    AppYanshouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is set back to null, so the activity stops holding the view tree; reading a
    // field afterwards gives a NullPointerException.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.ivPass = null;
    target.tvPassName = null;
    target.llYanshouPass = null;
    target.ivNo = null;
    target.tvNoName = null;
    target.llYanshouNopass = null;
    target.etYanshouDesc = null;
    target.tvUpload = null;
    target.rvPhoto = null;
    target.tvRefityPeople = null;
    target.llRefityPeople = null;
    target.tvRefityDate = null;
    target.llRefityDate = null;
    target.tvYanshouPeople = null;
    target.llYanshouPeople = null;
    target.tvYanshouDate = null;
    target.llYanshouDate = null;
    target.llNopass = null;
    target.btCommit = null;
    target.rvRetiry = null;
    target.rvAcept = null;
    target.tvRetifyDesc = null;
    target.tvAcceptDesc = null;
  }
}
