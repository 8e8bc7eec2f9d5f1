/*
 * Connects the activity's view fields to views in its layout by id, and clears them again.
 * ButterKnife.bind(this) in the activity's onCreate creates this object with the window's decor
 * view as source; the constructor looks up each id there with findRequiredViewAsType, which fails
 * when a view is missing or has another type, and assigns it to the matching field. unbind nulls
 * the same fields and drops the target.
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

public class AppAnswerAnalysisActivity_ViewBinding implements Unbinder {
    /**
     * Kept only between construction and unbind; null afterwards marks the bindings as cleared.
     */
    private AppAnswerAnalysisActivity target;

    /**
     * Must run on the main thread; the "field '…'" strings name the field in the error raised when
     * a required view is missing or has the wrong type.
     */
    @UiThread
    public AppAnswerAnalysisActivity_ViewBinding(AppAnswerAnalysisActivity target, View source) {
        // Stored before the lookups so that unbind can later clear the same activity's fields.
        this.target = target;

        // Each of the 23 assignments matches one @BindView field and its id in the activity, so a
        // field added there needs a line here and one in unbind.
        target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
        target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
        target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
        target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
        target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
        target.tvClock = Utils.findRequiredViewAsType(source, R.id.tv_clock, "field 'tvClock'", TextView.class);
        target.tvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tvPos'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.ivJiaojuan = Utils.findRequiredViewAsType(source, R.id.iv_jiaojuan, "field 'ivJiaojuan'", ImageView.class);
        target.tvSigleOrMulti = Utils.findRequiredViewAsType(source, R.id.tv_sigle_or_multi, "field 'tvSigleOrMulti'", TextView.class);
        target.tvKnowledgeType = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_type, "field 'tvKnowledgeType'", TextView.class);
        target.tvQuestionName = Utils.findRequiredViewAsType(source, R.id.tv_question_name, "field 'tvQuestionName'", TextView.class);
        target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
        target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
        target.btLast = Utils.findRequiredViewAsType(source, R.id.bt_last, "field 'btLast'", Button.class);
        target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
        target.llClock = Utils.findRequiredViewAsType(source, R.id.ll_clock, "field 'llClock'", LinearLayout.class);
        target.llAllAnswer = Utils.findRequiredViewAsType(source, R.id.ll_all_answer, "field 'llAllAnswer'", LinearLayout.class);
        target.tvRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_right_answer, "field 'tvRightAnswer'", TextView.class);
        target.tvYourAnswer = Utils.findRequiredViewAsType(source, R.id.tv_your_answer, "field 'tvYourAnswer'", TextView.class);
        target.tvAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tvAnalysis'", TextView.class);
        target.llAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_analysis, "field 'llAnalysis'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppAnswerAnalysisActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that even a partly finished unbind marks the bindings as
        // gone.
        this.target = null;

        // After this, the activity's view fields are null, so code such as refreshQuestion must
        // not run on it after unbind.
        target.ivBackLeft = null;
        target.mainTitle = null;
        target.tvReSign = null;
        target.ivOk = null;
        target.tvCommonName = null;
        target.appBarLayout = null;
        target.tvClock = null;
        target.tvPos = null;
        target.tvTotal = null;
        target.ivJiaojuan = null;
        target.tvSigleOrMulti = null;
        target.tvKnowledgeType = null;
        target.tvQuestionName = null;
        target.rvAnswer = null;
        target.llCard = null;
        target.btLast = null;
        target.btNext = null;
        target.llClock = null;
        target.llAllAnswer = null;
        target.tvRightAnswer = null;
        target.tvYourAnswer = null;
        target.tvAnalysis = null;
        target.llAnalysis = null;
    }
}
