/*
 * Binds MainActivity's tab bar and fragment container by id from the source view. The lookups are
 * required, so a layout missing either id fails at bind time. unbind nulls both fields and the
 * stored target, and calling it a second time throws because the target is already null.
 */
package com.daltalix.safemanagercloud.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.daltalix.safemanagercloud.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.appBottomNavigation = Utils.findRequiredViewAsType(source, R.id.app_bottom_navigation, "field 'appBottomNavigation'", CommonTabLayout.class);
    target.appFragmentLayout = Utils.findRequiredViewAsType(source, R.id.app_fragment_layout, "field 'appFragmentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBottomNavigation = null;
    target.appFragmentLayout = null;
  }
}
