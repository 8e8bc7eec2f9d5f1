/*
 * Looks up thirteen views by resource id inside a source view and stores each in the matching
 * field of an AppDailyReportActivity, and later clears them all through unbind. The constructor
 * must run first, with a source that holds every id below. unbind may then be called once.
 */
package com.daltalix.safemanagercloud.activity.reportmain;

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

public class AppDailyReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which clears it first, so it also marks whether the
   * bindings are still live.
   */
  private AppDailyReportActivity target;

  /**
   * Each lookup throws if its id is missing from source or the view has another class, so a
   * failure leaves earlier fields set and later ones untouched.
   */
  @UiThread
  public AppDailyReportActivity_ViewBinding(AppDailyReportActivity target, View source) {
    this.target = target;

    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.tvCalendalName = Utils.findRequiredViewAsType(source, R.id.tv_calendal_name, "field 'tvCalendalName'", TextView.class);
    target.rvHidden = Utils.findRequiredViewAsType(source, R.id.rv_hidden, "field 'rvHidden'", RecyclerView.class);
    target.llHiddenRank = Utils.findRequiredViewAsType(source, R.id.ll_hidden_rank, "field 'llHiddenRank'", LinearLayout.class);
    target.tvNoCheck = Utils.findRequiredViewAsType(source, R.id.tv_no_check, "field 'tvNoCheck'", TextView.class);
    target.tvNeedCheck = Utils.findRequiredViewAsType(source, R.id.tv_need_check, "field 'tvNeedCheck'", TextView.class);
    target.llCheckTask = Utils.findRequiredViewAsType(source, R.id.ll_check_task, "field 'llCheckTask'", LinearLayout.class);
    target.rvWulian = Utils.findRequiredViewAsType(source, R.id.rv_wulian, "field 'rvWulian'", RecyclerView.class);
    target.llWulianSheet = Utils.findRequiredViewAsType(source, R.id.ll_wulian_sheet, "field 'llWulianSheet'", LinearLayout.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.rvWulianCreate = Utils.findRequiredViewAsType(source, R.id.rv_wulian_create, "field 'rvWulianCreate'", RecyclerView.class);
    target.llNoSelf = Utils.findRequiredViewAsType(source, R.id.ll_no_self, "field 'llNoSelf'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppDailyReportActivity target = this.target;
    // Null here means unbind already ran, so a second call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references, so its code must not use these fields once
    // unbound.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.tvCalendalName = null;
    target.rvHidden = null;
    target.llHiddenRank = null;
    target.tvNoCheck = null;
    target.tvNeedCheck = null;
    target.llCheckTask = null;
    target.rvWulian = null;
    target.llWulianSheet = null;
    target.llDate = null;
    target.rvWulianCreate = null;
    target.llNoSelf = null;
  }
}
