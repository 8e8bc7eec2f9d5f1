/*
 * Binds each view field of AppRetiftyActivity to the view with the matching id under a source
 * view, and clears the fields again on unbind. The constructor must run before any of these fields
 * is used, and unbind may be called only once per binding.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class AppRetiftyActivity_ViewBinding implements Unbinder {
  private AppRetiftyActivity target;

  /**
   * Runs on the UI thread and assigns all sixteen view fields in one pass.
   */
  @UiThread
  public AppRetiftyActivity_ViewBinding(AppRetiftyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view is not of the
    // stated class; the quoted field name goes into that error message.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.etRefityMeasure = Utils.findRequiredViewAsType(source, R.id.et_refity_measure, "field 'etRefityMeasure'", MaterialEditText.class);
    target.llReify = Utils.findRequiredViewAsType(source, R.id.ll_reify, "field 'llReify'", LinearLayout.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.tvZhijieName = Utils.findRequiredViewAsType(source, R.id.tv_zhijie_name, "field 'tvZhijieName'", TextView.class);
    target.llZhijieName = Utils.findRequiredViewAsType(source, R.id.ll_zhijie_name, "field 'llZhijieName'", LinearLayout.class);
    target.tvJiejianName = Utils.findRequiredViewAsType(source, R.id.tv_jiejian_name, "field 'tvJiejianName'", TextView.class);
    target.llJiejianName = Utils.findRequiredViewAsType(source, R.id.ll_jiejian_name, "field 'llJiejianName'", LinearLayout.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads this.target and then nulls it, so a second call meets the null check and throws
    // IllegalStateException rather than clearing the fields twice.
    AppRetiftyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that touches them after unbind
    // throws NullPointerException.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvContent = null;
    target.etRefityMeasure = null;
    target.llReify = null;
    target.tvUpload = null;
    target.tvZhijieName = null;
    target.llZhijieName = null;
    target.tvJiejianName = null;
    target.llJiejianName = null;
    target.btCommit = null;
    target.etNumber = null;
    target.rvPhoto = null;
  }
}
