/*
 * Looks up the views of AppContinueTaskActivity in a layout root and stores them in that
 * activity's fields, then clears those fields again on request. The constructor does every lookup
 * at once, so all the listed ids must be present in the given view tree. unbind reverses this by
 * nulling each field along with the stored activity reference. The two calls form one cycle:
 * construct once, unbind once, and a second unbind throws.
 */
package com.daltalix.safemanagercloud.activity.task;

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

public class AppContinueTaskActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; unbind sets it to null, and that null is
   * what marks the bindings as cleared.
   */
  private AppContinueTaskActivity target;

  /**
   * Must run on the UI thread because it touches views. Each findRequiredViewAsType call fails
   * with an exception when the id is absent from source or the view is not of the requested class.
   * The quoted field name appears in that error, so a broken layout reports which field could not
   * be bound.
   */
  @UiThread
  public AppContinueTaskActivity_ViewBinding(AppContinueTaskActivity target, View source) {
    this.target = target;

    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    // The app bar is bound as a LinearLayout, so the layout's app_bar_layout element must be a
    // LinearLayout or a subclass of it for this cast to succeed.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // RecyclerView fields are bound only as views here; their adapters and layout managers must
    // still be set by the activity itself.
    target.rvCheckTask = Utils.findRequiredViewAsType(source, R.id.rv_check_task, "field 'rvCheckTask'", RecyclerView.class);
    target.tvAddSnapshot = Utils.findRequiredViewAsType(source, R.id.tv_add_snapshot, "field 'tvAddSnapshot'", TextView.class);
    target.rvHiddenDanger = Utils.findRequiredViewAsType(source, R.id.rv_hidden_danger, "field 'rvHiddenDanger'", RecyclerView.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", Button.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.rvCheckPeople = Utils.findRequiredViewAsType(source, R.id.rv_check_people, "field 'rvCheckPeople'", RecyclerView.class);
    target.llTask = Utils.findRequiredViewAsType(source, R.id.ll_task, "field 'llTask'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvNoAccountAdd = Utils.findRequiredViewAsType(source, R.id.tv_no_account_add, "field 'tvNoAccountAdd'", TextView.class);
    target.tvNoAccount = Utils.findRequiredViewAsType(source, R.id.tv_no_account, "field 'tvNoAccount'", TextView.class);
    target.rvSignaturePeople = Utils.findRequiredViewAsType(source, R.id.rv_signature_people, "field 'rvSignaturePeople'", RecyclerView.class);
    // The content field uses MaterialEditText from an external widget library, so the et_content
    // element in the layout must be that widget class rather than a plain EditText.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", MaterialEditText.class);
    target.llSignature = Utils.findRequiredViewAsType(source, R.id.ll_signature, "field 'llSignature'", LinearLayout.class);
    target.tvIsNeedPhoto = Utils.findRequiredViewAsType(source, R.id.tv_is_need_photo, "field 'tvIsNeedPhoto'", TextView.class);
    target.tvUserNow = Utils.findRequiredViewAsType(source, R.id.tv_user_now, "field 'tvUserNow'", TextView.class);
    target.tvNowCreate = Utils.findRequiredViewAsType(source, R.id.tv_now_create, "field 'tvNowCreate'", TextView.class);
    target.tvIsNessage = Utils.findRequiredViewAsType(source, R.id.tv_is_nessage, "field 'tvIsNessage'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvHiddenRankType = Utils.findRequiredViewAsType(source, R.id.tv_hidden_rank_type, "field 'tvHiddenRankType'", TextView.class);
    target.tvXunchaType = Utils.findRequiredViewAsType(source, R.id.tv_xuncha_type, "field 'tvXunchaType'", TextView.class);
    target.tvRankTypeKey = Utils.findRequiredViewAsType(source, R.id.tv_rank_type_key, "field 'tvRankTypeKey'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, because the field is nulled before the activity's
    // views are cleared.
    AppContinueTaskActivity target = this.target;
    // A second unbind, or an unbind after one has already run, hits this check and throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so they can be garbage
    // collected once the activity is gone.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvTitleName = null;
    target.tvAdd = null;
    target.rvCheckTask = null;
    target.tvAddSnapshot = null;
    target.rvHiddenDanger = null;
    target.tvUpload = null;
    target.rvPhoto = null;
    target.btSave = null;
    target.btCommit = null;
    target.rvCheckPeople = null;
    target.llTask = null;
    target.tvHint = null;
    target.tvNoAccountAdd = null;
    target.tvNoAccount = null;
    target.rvSignaturePeople = null;
    target.etContent = null;
    target.llSignature = null;
    target.tvIsNeedPhoto = null;
    target.tvUserNow = null;
    target.tvNowCreate = null;
    target.tvIsNessage = null;
    target.llContent = null;
    target.tvEmpty = null;
    target.llEmpty = null;
    target.tvHiddenRankType = null;
    target.tvXunchaType = null;
    target.tvRankTypeKey = null;
  }
}
