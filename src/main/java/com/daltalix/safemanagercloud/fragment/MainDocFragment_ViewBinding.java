/*
 * Connects MainDocFragment's view fields to an inflated layout. The constructor finds each id
 * under source and stores it on the target, and unbind clears every field and the target
 * reference. All lookups are required, so the layout must contain all nineteen ids or construction
 * fails with the field named in the message. The fields are assigned directly, so none of them can
 * be private in the fragment.
 */
package com.daltalix.safemanagercloud.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.widget.DoughnutView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MainDocFragment_ViewBinding implements Unbinder {
  private MainDocFragment target;

  @UiThread
  public MainDocFragment_ViewBinding(MainDocFragment target, View source) {
    this.target = target;

    target.tvXq = Utils.findRequiredViewAsType(source, R.id.tv_xq, "field 'tvXq'", TextView.class);
    target.tvMe = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // This field and viewMe are fetched as plain View with no type cast, so any kind of view under
    // these ids is accepted.
    target.viewXiaqu = Utils.findRequiredView(source, R.id.view_xiaqu, "field 'viewXiaqu'");
    target.llXq = Utils.findRequiredViewAsType(source, R.id.ll_xq, "field 'llXq'", LinearLayout.class);
    target.viewMe = Utils.findRequiredView(source, R.id.view_me, "field 'viewMe'");
    target.llMe = Utils.findRequiredViewAsType(source, R.id.ll_me, "field 'llMe'", LinearLayout.class);
    target.doughnutView = Utils.findRequiredViewAsType(source, R.id.doughnutView, "field 'doughnutView'", DoughnutView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.rlPoint = Utils.findRequiredViewAsType(source, R.id.rl_point, "field 'rlPoint'", RelativeLayout.class);
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    target.ivStatusRedBlack = Utils.findRequiredViewAsType(source, R.id.iv_status_red_black, "field 'ivStatusRedBlack'", ImageView.class);
    target.tvRedBlack = Utils.findRequiredViewAsType(source, R.id.tv_red_black, "field 'tvRedBlack'", TextView.class);
    target.llRedAndBlack = Utils.findRequiredViewAsType(source, R.id.ll_red_and_black, "field 'llRedAndBlack'", LinearLayout.class);
    target.appMainSv = Utils.findRequiredViewAsType(source, R.id.app_main_sv, "field 'appMainSv'", NestedScrollView.class);
    // This field is bound to fragment_ptr_home_ptr_frame, an id that does not follow the field's
    // name, so searching the layout by field name will not find it.
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_ptr_home_ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    target.tvHintDesc = Utils.findRequiredViewAsType(source, R.id.tv_hint_desc, "field 'tvHintDesc'", TextView.class);
    target.llBuchongDesc = Utils.findRequiredViewAsType(source, R.id.ll_buchong_desc, "field 'llBuchongDesc'", LinearLayout.class);
    target.llHeadTab = Utils.findRequiredViewAsType(source, R.id.ll_head_tab, "field 'llHeadTab'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is nulled on the first call. After that check, every
    // view field is cleared so the fragment holds no views past teardown.
    MainDocFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXq = null;
    target.tvMe = null;
    target.rvContent = null;
    target.viewXiaqu = null;
    target.llXq = null;
    target.viewMe = null;
    target.llMe = null;
    target.doughnutView = null;
    target.tvPoint = null;
    target.rlPoint = null;
    target.tvHeadTitle = null;
    target.ivStatusRedBlack = null;
    target.tvRedBlack = null;
    target.llRedAndBlack = null;
    target.appMainSv = null;
    target.ptrFrame = null;
    target.tvHintDesc = null;
    target.llBuchongDesc = null;
    target.llHeadTab = null;
  }
}
