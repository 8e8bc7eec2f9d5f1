package com.daltalix.common.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.R;
import com.daltalix.common.R2;

@Route(path = "/common/CommonWebViewActivity")
public class CommonWebViewActivity extends BaseActivity {

    @BindView(R2.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R2.id.main_title)
    TextView mainTitle;
    @BindView(R2.id.iv_ok)
    ImageView ivOk;
    @BindView(R2.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R2.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R2.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R2.id.webView)
    WebView mWebView;
    /**
     * Filled from the intent extra fileName by ARouter injection in onCreate. It stays null when
     * the extra is absent.
     */
    @Autowired
    String fileName;

    /**
     * First holds the asset URL built in initView. onPageStarted then overwrites it with each page
     * that begins loading.
     */
    String startUrl;

    private void initView() {
        // A null fileName yields a URL ending in null here. isAssetPath rejects null, though, so
        // nothing is loaded and the view stays blank.
        startUrl="file:///android_asset/"+fileName;
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        webSettings.setSupportZoom(true);//设置支持缩放
        webSettings.setBuiltInZoomControls(true);//设置内置的缩放控件,若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件

        // Cached content is used whenever it exists, even if expired. The network is tried only on
        // a cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式


        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Tracks the current page, so shouldOverrideUrlLoading compares against the page
                // most recently started rather than the first one.
                startUrl = url;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only a link to the page that last started is reloaded in this view and reported
                // as handled. Every other URL goes to the default handling.
                if (startUrl != null && startUrl.equals(url)) {
                    view.loadUrl(url);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }
        });

        if (isAssetPath(fileName)) {
            mWebView.loadUrl(startUrl);
        }
    }

    /**
     * Returns false for null and for any name whose percent-decoded path has a segment equal to ..
     * after trimming; backslashes count as separators. Example: a%2F..%2Fb decodes to a/../b and
     * is rejected, a\..\b becomes a/../b and is rejected, and docs/help.html passes.
     */
    private static boolean isAssetPath(String name) {
        if (name == null) {
            return false;
        }
        String decoded = Uri.decode(name).replace('\\', '/');
        for (String segment : decoded.split("/")) {
            if (segment.trim().equals("..")) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.common_webview_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Injection must come before initView, which reads fileName to build the URL.
        // ButterKnife.bind must precede any use of the bound views.
        ARouter.getInstance().inject(this);
        mainTitle.setText("文件展示");
        initView();
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks back through WebView history first and closes the screen only when there
                // is nothing to go back to.
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                    return;
                } else {
                    // With no history, the view reference is dropped before the activity finishes.
                    if(mWebView!=null){
                        mWebView=null;
                    }
                    finish();
                }
            }
        });
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                // Handled here, so the framework's own BACK handling does not close the screen too.
                return true;
            } else {
                // This is reached only when there is no history. After finishing, the event still
                // falls through to the superclass handler below.
                mWebView=null;
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
