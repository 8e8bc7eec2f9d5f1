/*
 * ButterKnife binding for AppCheckResponsiblePeopleActivity. The constructor finds each @BindView
 * id under source, casts it and stores it in the activity's field. unbind nulls every one of those
 * fields and may be called only once.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class AppCheckResponsiblePeopleActivity_ViewBinding implements Unbinder {
  private AppCheckResponsiblePeopleActivity target;

  @UiThread
  public AppCheckResponsiblePeopleActivity_ViewBinding(AppCheckResponsiblePeopleActivity target,
      View source) {
    // The target is kept so that unbind can clear the same activity later.
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the layout or the view is not
    // of the stated class, and the quoted field name goes into that error.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppCheckResponsiblePeopleActivity target = this.target;
    // A second unbind throws, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackLeft = null;
    target.mainTitle = null;
    target.tvReSign = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvContent = null;
  }
}
