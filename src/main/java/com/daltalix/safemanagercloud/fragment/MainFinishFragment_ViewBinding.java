/*
 * Connects MainFinishFragment's ten view fields to views in an inflated layout. The constructor
 * looks up each required id under source and assigns it to the target field, and unbind clears all
 * of them along with the stored target. A layout that lacks any of the ids, or holds a different
 * view type under one, fails in the constructor.
 */
package com.daltalix.safemanagercloud.fragment;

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

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MainFinishFragment_ViewBinding implements Unbinder {
  private MainFinishFragment target;

  @UiThread
  public MainFinishFragment_ViewBinding(MainFinishFragment target, View source) {
    this.target = target;

    target.tvMe = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", TextView.class);
    target.tvBelongMe = Utils.findRequiredViewAsType(source, R.id.tv_belong_me, "field 'tvBelongMe'", TextView.class);
    target.rvWork = Utils.findRequiredViewAsType(source, R.id.rv_work, "field 'rvWork'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    target.llTopTablayout = Utils.findRequiredViewAsType(source, R.id.ll_top_tablayout, "field 'llTopTablayout'", LinearLayout.class);
    target.loadingEmptyImage = Utils.findRequiredViewAsType(source, R.id.loading_empty_image, "field 'loadingEmptyImage'", ImageView.class);
    target.tvLoadingEmptyImage = Utils.findRequiredViewAsType(source, R.id.tv_loading_empty_image, "field 'tvLoadingEmptyImage'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llRvContent = Utils.findRequiredViewAsType(source, R.id.ll_rv_content, "field 'llRvContent'", LinearLayout.class);
    target.tvHintDesc = Utils.findRequiredViewAsType(source, R.id.tv_hint_desc, "field 'tvHintDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only one unbind is allowed. Target is read and nulled first, so a repeat call finds null and
    // throws before touching any field.
    MainFinishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMe = null;
    target.tvBelongMe = null;
    target.rvWork = null;
    target.ptrFrame = null;
    target.llTopTablayout = null;
    target.loadingEmptyImage = null;
    target.tvLoadingEmptyImage = null;
    target.llEmpty = null;
    target.llRvContent = null;
    target.tvHintDesc = null;
  }
}
