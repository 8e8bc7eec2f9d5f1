/*
 * Binds the activity's thirteen view fields to views looked up by id under a root view, and sets
 * them all back to null on unbind. The one-argument constructor uses the activity window's decor
 * view as that root, so it must be called after the content view is set. Each lookup throws an
 * exception naming the field if the view is missing or has another type, so the layout must
 * contain every one of these ids.
 */
package com.daltalix.common.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.common.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class CommonMainCompanyListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the bindings have already been
   * released.
   */
  private CommonMainCompanyListActivity target;

  @UiThread
  public CommonMainCompanyListActivity_ViewBinding(CommonMainCompanyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonMainCompanyListActivity_ViewBinding(CommonMainCompanyListActivity target,
      View source) {
    this.target = target;

    // Every field is filled here in one pass, so the activity can use them as soon as the
    // constructor returns.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_ptr_home_ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    target.llMainTitle = Utils.findRequiredViewAsType(source, R.id.ll_main_title, "field 'llMainTitle'", LinearLayout.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonMainCompanyListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its reference first, then nulls each view field, so neither keeps the views
    // or the activity alive after unbinding.
    this.target = null;

    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.etSearchContent = null;
    target.tvMainTitle = null;
    target.rvContent = null;
    target.ptrFrame = null;
    target.llMainTitle = null;
    target.ivFilter = null;
    target.tvFilter = null;
    target.llFilter = null;
  }
}
