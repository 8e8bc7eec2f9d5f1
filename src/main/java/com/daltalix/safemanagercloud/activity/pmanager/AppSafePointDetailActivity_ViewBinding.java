/*
 * Finds each required view by id in the given root view and stores it in the matching
 * AppSafePointDetailActivity field; unbind later sets all of those fields back to null.
 * findRequiredViewAsType throws when a view is missing or of the wrong type, so the layout must
 * contain every listed id. The binding keeps the activity only until unbind, which can succeed
 * just once.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class AppSafePointDetailActivity_ViewBinding implements Unbinder {
  private AppSafePointDetailActivity target;

  @UiThread
  public AppSafePointDetailActivity_ViewBinding(AppSafePointDetailActivity target, View source) {
    // Kept so unbind can find the fields to clear.
    this.target = target;

    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivCalden = Utils.findRequiredViewAsType(source, R.id.iv_calden, "field 'ivCalden'", ImageView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.llCalden = Utils.findRequiredViewAsType(source, R.id.ll_calden, "field 'llCalden'", LinearLayout.class);
    target.tvPointScore = Utils.findRequiredViewAsType(source, R.id.tv_point_score, "field 'tvPointScore'", TextView.class);
    target.tvHintPoint = Utils.findRequiredViewAsType(source, R.id.tv_hint_point, "field 'tvHintPoint'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.llScorePoint = Utils.findRequiredViewAsType(source, R.id.ll_score_point, "field 'llScorePoint'", RelativeLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.ivPonitBg = Utils.findRequiredViewAsType(source, R.id.iv_ponit_bg, "field 'ivPonitBg'", ImageView.class);
    target.llDetailHintTop = Utils.findRequiredViewAsType(source, R.id.ll_detail_hint_top, "field 'llDetailHintTop'", LinearLayout.class);
    target.llDetailHintBottom = Utils.findRequiredViewAsType(source, R.id.ll_detail_hint_bottom, "field 'llDetailHintBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppSafePointDetailActivity target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivCalden = null;
    target.tvWeek = null;
    target.llCalden = null;
    target.tvPointScore = null;
    target.tvHintPoint = null;
    target.tvCommonName = null;
    target.llScorePoint = null;
    target.rvContent = null;
    target.ivPonitBg = null;
    target.llDetailHintTop = null;
    target.llDetailHintBottom = null;
  }
}
