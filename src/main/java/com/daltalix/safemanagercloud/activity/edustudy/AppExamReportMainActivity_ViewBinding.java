/*
 * Puts the exam report screen's views into the fields of an AppExamReportMainActivity, and later
 * clears them. The constructor looks up seventeen view ids in the source view with
 * Utils.findRequiredViewAsType, which throws if a view is missing, and stores each result in the
 * matching activity field. unbind() drops the activity reference first and then nulls the same
 * seventeen fields. A binding can therefore be cleared only once.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class AppExamReportMainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind() clears it, and null here is how
   * unbind() knows the views were already released.
   */
  private AppExamReportMainActivity target;

  /**
   * Must run on the UI thread with the inflated layout as source. The quoted field name in each
   * lookup is used in the error raised when that view id is missing.
   */
  @UiThread
  public AppExamReportMainActivity_ViewBinding(AppExamReportMainActivity target, View source) {
    this.target = target;

    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    // The view with this id must be a LinearLayout, or the typed lookup fails when the screen is
    // created.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.rlPass = Utils.findRequiredViewAsType(source, R.id.rl_pass, "field 'rlPass'", RelativeLayout.class);
    target.tvNoScore = Utils.findRequiredViewAsType(source, R.id.tv_no_score, "field 'tvNoScore'", TextView.class);
    target.rlNoPass = Utils.findRequiredViewAsType(source, R.id.rl_no_pass, "field 'rlNoPass'", RelativeLayout.class);
    target.tvScoreDesc = Utils.findRequiredViewAsType(source, R.id.tv_score_desc, "field 'tvScoreDesc'", TextView.class);
    target.tvHopeDesc = Utils.findRequiredViewAsType(source, R.id.tv_hope_desc, "field 'tvHopeDesc'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    target.tvJigeScore = Utils.findRequiredViewAsType(source, R.id.tv_jige_score, "field 'tvJigeScore'", TextView.class);
    target.tvQuestionTotal = Utils.findRequiredViewAsType(source, R.id.tv_question_total, "field 'tvQuestionTotal'", TextView.class);
    target.tvAnserYes = Utils.findRequiredViewAsType(source, R.id.tv_anser_yes, "field 'tvAnserYes'", TextView.class);
    target.btViewPaper = Utils.findRequiredViewAsType(source, R.id.bt_view_paper, "field 'btViewPaper'", Button.class);
  }

  /**
   * Subclasses that override this must call it, so these seventeen fields are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    AppExamReportMainActivity target = this.target;
    // The reference is read into a local and nulled before the views are cleared. A repeated call
    // then finds null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackLeft = null;
    target.mainTitle = null;
    target.tvReSign = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvScore = null;
    target.rlPass = null;
    target.tvNoScore = null;
    target.rlNoPass = null;
    target.tvScoreDesc = null;
    target.tvHopeDesc = null;
    target.tvTotalScore = null;
    target.tvJigeScore = null;
    target.tvQuestionTotal = null;
    target.tvAnserYes = null;
    target.btViewPaper = null;
  }
}
