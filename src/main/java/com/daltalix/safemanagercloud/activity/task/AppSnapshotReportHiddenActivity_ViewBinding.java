/*
 * Connects the views of AppSnapshotReportHiddenActivity to its fields. The constructor, marked
 * @UiThread, looks up thirty ids in the source view and stores each one, cast to its expected
 * widget type, in the matching field. unbind sets the same thirty fields back to null and can
 * succeed only once per binding. Subclasses overriding unbind must call it, as @CallSuper
 * requires.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.view.View;
import android.widget.Button;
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
import com.rengwuxian.materialedittext.MaterialEditText;

public class AppSnapshotReportHiddenActivity_ViewBinding implements Unbinder {
  private AppSnapshotReportHiddenActivity target;

  @UiThread
  public AppSnapshotReportHiddenActivity_ViewBinding(AppSnapshotReportHiddenActivity target,
      View source) {
    // Kept so that unbind can later reach the same activity and clear its fields.
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the source view or the view
    // is not of the given class, so the layout must contain all thirty ids.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    // etContent, etZhengaiJianyi, etJianchaYiju and etJutiAddress are bound as MaterialEditText,
    // so those activity fields must accept that type.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", MaterialEditText.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.tvZhijieName = Utils.findRequiredViewAsType(source, R.id.tv_zhijie_name, "field 'tvZhijieName'", TextView.class);
    target.tvJiejianName = Utils.findRequiredViewAsType(source, R.id.tv_jiejian_name, "field 'tvJiejianName'", TextView.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.llZhijieName = Utils.findRequiredViewAsType(source, R.id.ll_zhijie_name, "field 'llZhijieName'", LinearLayout.class);
    target.llJiejianName = Utils.findRequiredViewAsType(source, R.id.ll_jiejian_name, "field 'llJiejianName'", LinearLayout.class);
    target.tvStandardName = Utils.findRequiredViewAsType(source, R.id.tv_standard_name, "field 'tvStandardName'", TextView.class);
    target.llHiddenStandard = Utils.findRequiredViewAsType(source, R.id.ll_hidden_standard, "field 'llHiddenStandard'", LinearLayout.class);
    target.etZhengaiJianyi = Utils.findRequiredViewAsType(source, R.id.et_zhengai_jianyi, "field 'etZhengaiJianyi'", MaterialEditText.class);
    target.etJianchaYiju = Utils.findRequiredViewAsType(source, R.id.et_jiancha_yiju, "field 'etJianchaYiju'", MaterialEditText.class);
    target.llJianchaYiju = Utils.findRequiredViewAsType(source, R.id.ll_jiancha_yiju, "field 'llJianchaYiju'", LinearLayout.class);
    target.tvHiddenTypeBianqian = Utils.findRequiredViewAsType(source, R.id.tv_hidden_type_bianqian, "field 'tvHiddenTypeBianqian'", TextView.class);
    target.llHiddenTypeSelect = Utils.findRequiredViewAsType(source, R.id.ll_hidden_type_select, "field 'llHiddenTypeSelect'", LinearLayout.class);
    target.tvHiddenTypeKey = Utils.findRequiredViewAsType(source, R.id.tv_hidden_type_key, "field 'tvHiddenTypeKey'", TextView.class);
    target.etJutiAddress = Utils.findRequiredViewAsType(source, R.id.et_juti_address, "field 'etJutiAddress'", MaterialEditText.class);
    target.tvJutiKey = Utils.findRequiredViewAsType(source, R.id.tv_juti_key, "field 'tvJutiKey'", TextView.class);
    target.ivHiddenDesc = Utils.findRequiredViewAsType(source, R.id.iv_hidden_desc, "field 'ivHiddenDesc'", ImageView.class);
    target.tvPhotoReportHidden = Utils.findRequiredViewAsType(source, R.id.tv_photo_report_hidden, "field 'tvPhotoReportHidden'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.llReasom = Utils.findRequiredViewAsType(source, R.id.ll_reasom, "field 'llReasom'", LinearLayout.class);
    // nestView is looked up as a NestedScrollView; any other view under that id makes the lookup
    // throw.
    target.nestView = Utils.findRequiredViewAsType(source, R.id.nestView, "field 'nestView'", NestedScrollView.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
    target.llExpand = Utils.findRequiredViewAsType(source, R.id.ll_expand, "field 'llExpand'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppSnapshotReportHiddenActivity target = this.target;
    // A second unbind throws. The target reference is dropped before the fields are cleared, so
    // the binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound view fields are null and must not be used.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.etContent = null;
    target.tvUpload = null;
    target.rvPhoto = null;
    target.tvZhijieName = null;
    target.tvJiejianName = null;
    target.btCommit = null;
    target.llZhijieName = null;
    target.llJiejianName = null;
    target.tvStandardName = null;
    target.llHiddenStandard = null;
    target.etZhengaiJianyi = null;
    target.etJianchaYiju = null;
    target.llJianchaYiju = null;
    target.tvHiddenTypeBianqian = null;
    target.llHiddenTypeSelect = null;
    target.tvHiddenTypeKey = null;
    target.etJutiAddress = null;
    target.tvJutiKey = null;
    target.ivHiddenDesc = null;
    target.tvPhotoReportHidden = null;
    target.ivExpand = null;
    target.llReasom = null;
    target.nestView = null;
    target.tvExpand = null;
    target.llExpand = null;
  }
}
