/*
 * Finds the seven views CommonWebViewActivity declares, including the WebView, by resource id and
 * assigns them to its fields; unbind nulls them again. The one-argument constructor searches the
 * window's decor view, so the content layout must be set before binding. The two-argument one
 * accepts any root.
 */
package com.daltalix.common.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.common.R;

public class CommonWebViewActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind. A null value afterwards signals that the bindings are gone.
     */
    private CommonWebViewActivity target;

    @UiThread
    public CommonWebViewActivity_ViewBinding(CommonWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonWebViewActivity_ViewBinding(CommonWebViewActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view is of another class, with the
        // quoted field in the message. A layout missing any view, the WebView included, stops
        // binding at that point.
        target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
        target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
        target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
        target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
        target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonWebViewActivity target = this.target;
        // Clearing target before the fields makes a repeated unbind throw rather than do nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same seven fields the constructor set, so the activity no longer references
        // the views or the WebView.
        target.ivBackLeft = null;
        target.mainTitle = null;
        target.ivOk = null;
        target.tvReSign = null;
        target.tvCommonName = null;
        target.appBarLayout = null;
        target.mWebView = null;
    }
}
