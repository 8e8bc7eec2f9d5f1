/*
 * Connects each view field of AppBatchDealDetailActivity to its view in the layout, and clears
 * those connections again. The constructor finds every id under the source view and casts it to
 * the field's type. unbind drops the activity reference and sets every view field to null, and it
 * works only once.
 */
package com.daltalix.safemanagercloud.activity.task;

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
import com.rengwuxian.materialedittext.MaterialEditText;

public class AppBatchDealDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private AppBatchDealDetailActivity target;

  @UiThread
  public AppBatchDealDetailActivity_ViewBinding(AppBatchDealDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent under source or the view is of another
    // type, and the quoted field name appears in that error. A new bound field needs its own line
    // here and a matching line in unbind.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.llTotalCount = Utils.findRequiredViewAsType(source, R.id.ll_total_count, "field 'llTotalCount'", LinearLayout.class);
    target.ivMistake = Utils.findRequiredViewAsType(source, R.id.iv_mistake, "field 'ivMistake'", ImageView.class);
    target.tvMistakeName = Utils.findRequiredViewAsType(source, R.id.tv_mistake_name, "field 'tvMistakeName'", TextView.class);
    target.llMistake = Utils.findRequiredViewAsType(source, R.id.ll_mistake, "field 'llMistake'", LinearLayout.class);
    target.ivReal = Utils.findRequiredViewAsType(source, R.id.iv_real, "field 'ivReal'", ImageView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.llReal = Utils.findRequiredViewAsType(source, R.id.ll_real, "field 'llReal'", LinearLayout.class);
    target.ivTest = Utils.findRequiredViewAsType(source, R.id.iv_test, "field 'ivTest'", ImageView.class);
    target.tvTestName = Utils.findRequiredViewAsType(source, R.id.tv_test_name, "field 'tvTestName'", TextView.class);
    target.llTest = Utils.findRequiredViewAsType(source, R.id.ll_test, "field 'llTest'", LinearLayout.class);
    target.etTempDefense = Utils.findRequiredViewAsType(source, R.id.et_temp_defense, "field 'etTempDefense'", MaterialEditText.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.llFire = Utils.findRequiredViewAsType(source, R.id.ll_fire, "field 'llFire'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppBatchDealDetailActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no reference to its views, and any later access
    // to them finds null.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvMainTitle = null;
    target.llTotalCount = null;
    target.ivMistake = null;
    target.tvMistakeName = null;
    target.llMistake = null;
    target.ivReal = null;
    target.tvRealName = null;
    target.llReal = null;
    target.ivTest = null;
    target.tvTestName = null;
    target.llTest = null;
    target.etTempDefense = null;
    target.btCommit = null;
    target.llFire = null;
  }
}
