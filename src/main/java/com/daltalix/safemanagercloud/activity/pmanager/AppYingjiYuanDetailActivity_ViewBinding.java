/*
 * Looks up twenty views in an inflated layout, stores them in fields of
 * AppYingjiYuanDetailActivity, and later releases them. The constructor needs the layout already
 * present under source. unbind undoes the binding and works once per instance, because its first
 * call drops the held activity.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class AppYingjiYuanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set from the constructor and cleared by unbind. A null here means this binding has already
   * been released.
   */
  private AppYingjiYuanDetailActivity target;

  /**
   * Each lookup finds a view by id under source and casts it to the given class. ButterKnife's
   * Utils throws if the id is missing or the type differs, and uses the quoted string to name the
   * field. Layout ids and view types must therefore stay in step with these lines.
   */
  @UiThread
  public AppYingjiYuanDetailActivity_ViewBinding(AppYingjiYuanDetailActivity target,
      View source) {
    this.target = target;

    // If one lookup fails, the constructor stops there. Fields assigned before that line keep
    // their views, and the rest stay unassigned.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvBelongGird = Utils.findRequiredViewAsType(source, R.id.tv_belong_gird, "field 'tvBelongGird'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvRemarkStatus = Utils.findRequiredViewAsType(source, R.id.tv_remark_status, "field 'tvRemarkStatus'", TextView.class);
    target.tvBianzhiPeople = Utils.findRequiredViewAsType(source, R.id.tv_bianzhi_people, "field 'tvBianzhiPeople'", TextView.class);
    target.tvShenhePeople = Utils.findRequiredViewAsType(source, R.id.tv_shenhe_people, "field 'tvShenhePeople'", TextView.class);
    target.tvPizhunPeople = Utils.findRequiredViewAsType(source, R.id.tv_pizhun_people, "field 'tvPizhunPeople'", TextView.class);
    target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rv_files, "field 'rvFiles'", RecyclerView.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.tvDataStatus = Utils.findRequiredViewAsType(source, R.id.tv_data_status, "field 'tvDataStatus'", TextView.class);
    target.loadingEmptyImage = Utils.findRequiredViewAsType(source, R.id.loading_empty_image, "field 'loadingEmptyImage'", ImageView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.nestView = Utils.findRequiredViewAsType(source, R.id.nestView, "field 'nestView'", NestedScrollView.class);
    target.tvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'tvEmptyDesc'", TextView.class);
  }

  /**
   * Any subclass overriding unbind must call this version, or these fields are never cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    AppYingjiYuanDetailActivity target = this.target;
    // A second call finds target already null and fails loudly instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is emptied before the views are nulled, so the guard above fails every later call.
    // The local copy keeps the activity reachable for the lines below.
    this.target = null;

    // Nulling drops the activity's references to views of the released layout. Every field set in
    // the constructor has a line here, so a new binding needs a line in both places.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvBelongGird = null;
    target.tvType = null;
    target.tvStartTime = null;
    target.tvRemarkStatus = null;
    target.tvBianzhiPeople = null;
    target.tvShenhePeople = null;
    target.tvPizhunPeople = null;
    target.rvFiles = null;
    target.tvMainTitle = null;
    target.tvDataStatus = null;
    target.loadingEmptyImage = null;
    target.llEmpty = null;
    target.nestView = null;
    target.tvEmptyDesc = null;
  }
}
