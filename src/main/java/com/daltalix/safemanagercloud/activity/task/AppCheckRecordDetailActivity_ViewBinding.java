/*
 * Connects each view field of AppCheckRecordDetailActivity to its widget in a source view
 * hierarchy, and later releases those fields. The constructor looks up every id under source and
 * stores the typed view in the matching field of the target. unbind sets the same fields back to
 * null and drops the target reference. A binding can be unbound once: the constructor runs first,
 * and a second unbind throws.
 */
package com.daltalix.safemanagercloud.activity.task;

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

public class AppCheckRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private AppCheckRecordDetailActivity target;

  /**
   * Utils.findRequiredViewAsType throws if an id is missing from source or the view is not of the
   * given class. The quoted string names the field in that error. Any layout bound here must
   * therefore contain all 25 ids with compatible view types.
   */
  @UiThread
  public AppCheckRecordDetailActivity_ViewBinding(AppCheckRecordDetailActivity target,
      View source) {
    this.target = target;

    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    // app_bar_layout is cast to LinearLayout, so in the layout it must be a LinearLayout or a
    // subclass of it.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rvCheckPeople = Utils.findRequiredViewAsType(source, R.id.rv_check_people, "field 'rvCheckPeople'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rvCheckTask = Utils.findRequiredViewAsType(source, R.id.rv_check_task, "field 'rvCheckTask'", RecyclerView.class);
    target.llTask = Utils.findRequiredViewAsType(source, R.id.ll_task, "field 'llTask'", LinearLayout.class);
    target.rvHiddenDanger = Utils.findRequiredViewAsType(source, R.id.rv_hidden_danger, "field 'rvHiddenDanger'", RecyclerView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.llSnapHidden = Utils.findRequiredViewAsType(source, R.id.ll_snap_hidden, "field 'llSnapHidden'", LinearLayout.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.tvNoAccountName = Utils.findRequiredViewAsType(source, R.id.tv_no_account_name, "field 'tvNoAccountName'", TextView.class);
    target.tvBelongCheckPlan = Utils.findRequiredViewAsType(source, R.id.tv_belong_check_plan, "field 'tvBelongCheckPlan'", TextView.class);
    target.tvHiddenPaicha = Utils.findRequiredViewAsType(source, R.id.tv_hidden_paicha, "field 'tvHiddenPaicha'", TextView.class);
    target.tvCheckRespon = Utils.findRequiredViewAsType(source, R.id.tv_check_respon, "field 'tvCheckRespon'", TextView.class);
    target.rvSignature = Utils.findRequiredViewAsType(source, R.id.rv_signature, "field 'rvSignature'", RecyclerView.class);
    target.llSignature = Utils.findRequiredViewAsType(source, R.id.ll_signature, "field 'llSignature'", LinearLayout.class);
    target.tvCheckResult = Utils.findRequiredViewAsType(source, R.id.tv_check_result, "field 'tvCheckResult'", TextView.class);
    target.tvCheckDesc = Utils.findRequiredViewAsType(source, R.id.tv_check_desc, "field 'tvCheckDesc'", TextView.class);
    target.llYinhuanPaichaKey = Utils.findRequiredViewAsType(source, R.id.ll_yinhuan_paicha_key, "field 'llYinhuanPaichaKey'", LinearLayout.class);
    target.tvRankTypeKey = Utils.findRequiredViewAsType(source, R.id.tv_rank_type_key, "field 'tvRankTypeKey'", TextView.class);
    target.tvXunchaType = Utils.findRequiredViewAsType(source, R.id.tv_xuncha_type, "field 'tvXunchaType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppCheckRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared here, so the activity stops holding the
    // views. A field added to the constructor needs a matching null assignment in this list.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvTitleName = null;
    target.rvCheckPeople = null;
    target.tvDate = null;
    target.rvCheckTask = null;
    target.llTask = null;
    target.rvHiddenDanger = null;
    target.rvPhoto = null;
    target.llSnapHidden = null;
    target.llPhoto = null;
    target.tvNoAccountName = null;
    target.tvBelongCheckPlan = null;
    target.tvHiddenPaicha = null;
    target.tvCheckRespon = null;
    target.rvSignature = null;
    target.llSignature = null;
    target.tvCheckResult = null;
    target.tvCheckDesc = null;
    target.llYinhuanPaichaKey = null;
    target.tvRankTypeKey = null;
    target.tvXunchaType = null;
  }
}
