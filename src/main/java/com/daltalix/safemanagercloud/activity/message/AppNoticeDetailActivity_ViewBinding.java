/*
 * Binds each of the activity's seventeen view fields to the view with its id found under the given
 * source view, and clears them again on unbind. Each lookup passes a field description, which
 * appears in the error if the view is missing or has the wrong type.
 */
package com.daltalix.safemanagercloud.activity.message;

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

/**
 * Instances hold the activity from construction until unbind, which may be called only once.
 */
public class AppNoticeDetailActivity_ViewBinding implements Unbinder {
  private AppNoticeDetailActivity target;

  @UiThread
  public AppNoticeDetailActivity_ViewBinding(AppNoticeDetailActivity target, View source) {
    // Keeping the target lets unbind know which activity's fields to clear.
    this.target = target;

    // Each call requires a view with that id to exist under source and to be of the given class.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.ivComfirmStatus = Utils.findRequiredViewAsType(source, R.id.iv_comfirm_status, "field 'ivComfirmStatus'", ImageView.class);
    target.btQuery = Utils.findRequiredViewAsType(source, R.id.bt_query, "field 'btQuery'", Button.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.tvMainContent = Utils.findRequiredViewAsType(source, R.id.tv_main_content, "field 'tvMainContent'", TextView.class);
    target.tvFabuJigou = Utils.findRequiredViewAsType(source, R.id.tv_fabu_jigou, "field 'tvFabuJigou'", TextView.class);
    target.tvFabuTime = Utils.findRequiredViewAsType(source, R.id.tv_fabu_time, "field 'tvFabuTime'", TextView.class);
    target.tvFabuPeople = Utils.findRequiredViewAsType(source, R.id.tv_fabu_people, "field 'tvFabuPeople'", TextView.class);
    target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rv_files, "field 'rvFiles'", RecyclerView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.llSource = Utils.findRequiredViewAsType(source, R.id.ll_source, "field 'llSource'", LinearLayout.class);
    target.tvJiezhiTime = Utils.findRequiredViewAsType(source, R.id.tv_jiezhi_time, "field 'tvJiezhiTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppNoticeDetailActivity target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call fails the check above.
    this.target = null;

    // Setting every bound field to null releases the activity's references to its views.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.ivComfirmStatus = null;
    target.btQuery = null;
    target.tvMainTitle = null;
    target.tvMainContent = null;
    target.tvFabuJigou = null;
    target.tvFabuTime = null;
    target.tvFabuPeople = null;
    target.rvFiles = null;
    target.tvSource = null;
    target.llSource = null;
    target.tvJiezhiTime = null;
  }
}
