/*
 * Connects DocSheetMainTotalActivity's view fields to the views with matching ids under a source
 * view, and clears them again. The constructor looks up all thirteen views, each by id and
 * expected type. unbind nulls the same thirteen fields and drops its reference to the activity, so
 * it succeeds only once.
 */
package com.daltalix.safemanagercloud.activity.document;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class DocSheetMainTotalActivity_ViewBinding implements Unbinder {
  private DocSheetMainTotalActivity target;

  @UiThread
  public DocSheetMainTotalActivity_ViewBinding(DocSheetMainTotalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the layout or the view has a
    // different type. The quoted field name identifies the field in that failure.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvCaijiName = Utils.findRequiredViewAsType(source, R.id.tv_caiji_name, "field 'tvCaijiName'", TextView.class);
    target.tvCaijiWaitCount = Utils.findRequiredViewAsType(source, R.id.tv_caiji_wait_count, "field 'tvCaijiWaitCount'", TextView.class);
    target.tvCaijiFinishCount = Utils.findRequiredViewAsType(source, R.id.tv_caiji_finish_count, "field 'tvCaijiFinishCount'", TextView.class);
    target.tvFireName = Utils.findRequiredViewAsType(source, R.id.tv_fire_name, "field 'tvFireName'", TextView.class);
    target.tvHostFireWaitCount = Utils.findRequiredViewAsType(source, R.id.tv_host_fire_wait_count, "field 'tvHostFireWaitCount'", TextView.class);
    target.tvHostFireFinishCount = Utils.findRequiredViewAsType(source, R.id.tv_host_fire_finish_count, "field 'tvHostFireFinishCount'", TextView.class);
    target.llCaiji = Utils.findRequiredViewAsType(source, R.id.ll_caiji, "field 'llCaiji'", LinearLayout.class);
    target.llHostFire = Utils.findRequiredViewAsType(source, R.id.ll_host_fire, "field 'llHostFire'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocSheetMainTotalActivity target = this.target;
    // A second unbind finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's hold on these views once the bindings are
    // cleared.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvCaijiName = null;
    target.tvCaijiWaitCount = null;
    target.tvCaijiFinishCount = null;
    target.tvFireName = null;
    target.tvHostFireWaitCount = null;
    target.tvHostFireFinishCount = null;
    target.llCaiji = null;
    target.llHostFire = null;
  }
}
