/*
 * Connects MainContactFragment's view fields to views in an inflated layout. The constructor looks
 * up each id under the given root and assigns the result to the matching field, and unbind sets
 * those fields back to null. Every lookup is required, so a layout missing any of the eight ids
 * fails at construction, naming the field in the error.
 */
package com.daltalix.safemanagercloud.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class MainContactFragment_ViewBinding implements Unbinder {
  private MainContactFragment target;

  @UiThread
  public MainContactFragment_ViewBinding(MainContactFragment target, View source) {
    this.target = target;

    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    target.rvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'rvPeople'", RecyclerView.class);
    target.tvZhuzhi = Utils.findRequiredViewAsType(source, R.id.tv_zhuzhi, "field 'tvZhuzhi'", TextView.class);
    target.tvTotalPeople = Utils.findRequiredViewAsType(source, R.id.tv_total_people, "field 'tvTotalPeople'", TextView.class);
    target.tvFirePhone = Utils.findRequiredViewAsType(source, R.id.tv_fire_phone, "field 'tvFirePhone'", TextView.class);
    target.tvPolicePhone = Utils.findRequiredViewAsType(source, R.id.tv_police_phone, "field 'tvPolicePhone'", TextView.class);
    target.tvEmergencyPhone = Utils.findRequiredViewAsType(source, R.id.tv_emergency_phone, "field 'tvEmergencyPhone'", TextView.class);
    target.tvTrafficPhone = Utils.findRequiredViewAsType(source, R.id.tv_traffic_phone, "field 'tvTrafficPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is cleared on the first call. Nulling the fields
    // afterwards lets the fragment drop its view references.
    MainContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchContent = null;
    target.rvPeople = null;
    target.tvZhuzhi = null;
    target.tvTotalPeople = null;
    target.tvFirePhone = null;
    target.tvPolicePhone = null;
    target.tvEmergencyPhone = null;
    target.tvTrafficPhone = null;
  }
}
