/*
 * Finds the seven views CommonTextviewActivity declares by resource id and assigns them to its
 * fields; unbind nulls them again. The one-argument form searches the window's decor view, so the
 * content layout must already be set. The two-argument form works on any supplied root view.
 */
package com.daltalix.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.common.R;

public class CommonTextviewActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind. A null value means the bindings were already
     * released.
     */
    private CommonTextviewActivity target;

    @UiThread
    public CommonTextviewActivity_ViewBinding(CommonTextviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonTextviewActivity_ViewBinding(CommonTextviewActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another class, naming the
        // quoted field in the message. Binding therefore stops at the first absent view.
        target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
        target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
        target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
        target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
        target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonTextviewActivity target = this.target;
        // Because target is cleared first, calling unbind twice throws on the second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These nulls mirror the constructor's assignments one for one. Keep both lists in step
        // when adding a view.
        target.ivBackLeft = null;
        target.mainTitle = null;
        target.ivOk = null;
        target.tvReSign = null;
        target.tvCommonName = null;
        target.appBarLayout = null;
        target.tvContent = null;
    }
}
