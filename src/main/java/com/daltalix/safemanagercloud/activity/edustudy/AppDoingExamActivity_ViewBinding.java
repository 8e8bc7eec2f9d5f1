/*
 * Connects an AppDoingExamActivity to its layout. The constructor resolves each required id under
 * the root view into an activity field, from the shared title bar down to the question, answer
 * list, clock and analysis views, and unbind nulls all of them again. No listeners or data are set
 * here, so the activity configures these views only after construction. The saved target shows
 * whether binding is still live and makes unbind a one-time call.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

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

public class AppDoingExamActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private AppDoingExamActivity target;

  @UiThread
  public AppDoingExamActivity_ViewBinding(AppDoingExamActivity target, View source) {
    this.target = target;

    // Every lookup is required: the library throws IllegalStateException naming the quoted field
    // if the id is missing under source or the view is not of the stated class.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    // The views from here on belong to this screen. They are bound regardless of visibility, so a
    // layout that drops any of them, even one normally hidden, fails at construction.
    target.tvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tvPos'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvClock = Utils.findRequiredViewAsType(source, R.id.tv_clock, "field 'tvClock'", TextView.class);
    target.ivJiaojuan = Utils.findRequiredViewAsType(source, R.id.iv_jiaojuan, "field 'ivJiaojuan'", ImageView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    // Both buttons are plain Buttons here, and no click handling is attached in this class.
    target.btLast = Utils.findRequiredViewAsType(source, R.id.bt_last, "field 'btLast'", Button.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
    target.tvSigleOrMulti = Utils.findRequiredViewAsType(source, R.id.tv_sigle_or_multi, "field 'tvSigleOrMulti'", TextView.class);
    target.tvKnowledgeType = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_type, "field 'tvKnowledgeType'", TextView.class);
    target.tvQuestionName = Utils.findRequiredViewAsType(source, R.id.tv_question_name, "field 'tvQuestionName'", TextView.class);
    // Only the RecyclerView is bound; its adapter and layout manager must be set by the activity.
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
    target.llClock = Utils.findRequiredViewAsType(source, R.id.ll_clock, "field 'llClock'", LinearLayout.class);
    target.tvRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_right_answer, "field 'tvRightAnswer'", TextView.class);
    target.tvYourAnswer = Utils.findRequiredViewAsType(source, R.id.tv_your_answer, "field 'tvYourAnswer'", TextView.class);
    target.tvAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tvAnalysis'", TextView.class);
    target.llAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_analysis, "field 'llAnalysis'", LinearLayout.class);
    target.llAllAnswer = Utils.findRequiredViewAsType(source, R.id.ll_all_answer, "field 'llAllAnswer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppDoingExamActivity target = this.target;
    // target is nulled right after this check, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null, and activity code that still touches one will throw
    // NullPointerException.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.tvReSign = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvPos = null;
    target.tvTotal = null;
    target.tvClock = null;
    target.ivJiaojuan = null;
    target.llCard = null;
    target.btLast = null;
    target.btNext = null;
    target.tvSigleOrMulti = null;
    target.tvKnowledgeType = null;
    target.tvQuestionName = null;
    target.rvAnswer = null;
    target.llClock = null;
    target.tvRightAnswer = null;
    target.tvYourAnswer = null;
    target.tvAnalysis = null;
    target.llAnalysis = null;
    target.llAllAnswer = null;
  }
}
