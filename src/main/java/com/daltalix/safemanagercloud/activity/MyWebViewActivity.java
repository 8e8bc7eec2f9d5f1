/*
 * Shows one of two server-hosted H5 pages for the current account: a document preview, or a safety
 * index trend for an enterprise. onCreate binds the views, injects the routed extras, then builds
 * url from the stored server address, token and head id plus that page's own parameters. On
 * Android P and later the page loads in the embedded WebView, with a spinner while each page
 * loads. On older versions url goes to an external viewer through ACTION_VIEW, and a text view
 * that reopens it on tap takes the WebView's place.
 */
package com.daltalix.safemanagercloud.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.safemanagercloud.R;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.net.URLDecoder;
import java.net.URLEncoder;

@Route(path = "/app/MyWebViewActivity")
public class MyWebViewActivity extends BaseActivity {

    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected int getContentViewId() {
        return R.layout.app_webview_layout;
    }

    @Override
    protected void callFinish() {
        this.finish();
    }

    /**
     * progressHud is created in onCreate before setupWebView, because the WebViewClient shows and
     * dismisses it on every page start and finish. url is set only in onCreate and stays null if
     * building it throws.
     */
    KProgressHUD progressHud;
    String url;
    /**
     * Filled by ARouter.inject in onCreate from the launching Intent; docPreview selects which
     * page url points to.
     */
    @Autowired(name = "showCompanyId")
    String enterpriseId;

    @Autowired(name = "isDocPreview")
    boolean docPreview;
    @Autowired(name = "docUrl")
    String docUrl;
    @Autowired(name = "currentItemId")
    String currentItemId;

    /**
     * Needs url and progressHud set first. Any exception while configuring is caught and dropped,
     * leaving the WebView set up only as far as it got.
     */
    private void setupWebView() {
        try {
            webSettings = webView.getSettings();
            webSettings.setDefaultTextEncodingName("utf-8");
            //Android支持JS
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBlockNetworkImage(false);

            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            //自适应屏幕
            webSettings.setUseWideViewPort(true);

            webSettings.setLoadWithOverviewMode(true);

            webSettings.setAppCacheEnabled(true);

            // 开启 DOM storage API 功能
            webSettings.setDomStorageEnabled(true);

            webView.loadUrl(url);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                }
            });

            //设置打开链接在本应用打开
            //如果不设置WebViewClient，应用会启动系统的内置浏览器用来打开新的链接
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        view.loadUrl(url);
                    } catch (Exception e) {
                    }
                    return true;
                }


                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    progressHud.show();
                }

                //web页面加载完成
                @Override
                public void onPageFinished(WebView webview, String url) {
                    progressHud.dismiss();
                }

                @Override
                public void onScaleChanged(WebView view, float oldScale, float newScale) {
                    super.onScaleChanged(view, oldScale, newScale);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                }
            });
        } catch (Exception e) {
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Injection comes after binding and before docPreview, docUrl and the other extras are
        // read below.
        ARouter.getInstance().inject(this);
        try {
            if (docPreview) {
                mainTitle.setText("文档详情");
                //对中文进行解码
                String apiUrl;
                try {
                    // Decoding first keeps an already percent-encoded docUrl from being encoded
                    // twice. A malformed escape makes decode throw IllegalArgumentException, and
                    // the raw value is used instead.
                    apiUrl = URLDecoder.decode(docUrl, "UTF-8");
                } catch (IllegalArgumentException e) {
                    apiUrl = docUrl;
                }
                //对中文进行编码
                apiUrl = URLEncoder.encode(apiUrl, "UTF-8");
                // Only the url parameter is encoded; the token, head id and currentItemId are
                // joined in as they are.
                url = AccountUtils.getIpAddress() + "/taro/#/pages/h5/filePreview/index?token=" + AccountUtils.getToken() + "&authId=" + AccountUtils.getHeadId() + "&url=" + apiUrl + "&id=" + currentItemId + "&from=android";
            } else {
                //传递过来的字段：showCompanyId
                mainTitle.setText("安全指数趋势");
                url = AccountUtils.getIpAddress() + "/taro/#/pages/h5/safetyIndexTrend/index?token=" + AccountUtils.getToken() + "&authId=" + AccountUtils.getHeadId() + "&enterpriseId=" + enterpriseId;
            }
        } catch (Exception e) {
            // Any other failure while building the URL is only logged, leaving url null.
            Log.i("lala", "haha=====e===" + e.toString());
        }
        progressHud = KProgressHUD.create(MyWebViewActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);

        // Below API level P the page opens outside the app, and tvContent stays visible so a tap
        // can open it again.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            webView.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
            setupWebView();
        } else {
            webView.setVisibility(View.GONE);
            tvContent.setVisibility(View.VISIBLE);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        initListenner();
    }


    @Override
    protected void onDestroy() {
        if (progressHud != null) {
            progressHud.dismiss();
        }
        if (webView != null) {
            // Blanks the page and clears the cache, with disk files included by clearCache(true).
            // The view is then detached from its parent before destroy(), and the field is nulled.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearCache(true);//清除缓存
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    WebSettings webSettings;

    private void initListenner() {
        //设置左侧按钮监听事件
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against url still being null or empty when building it failed in
                // onCreate.
                if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    MyWebViewActivity.this.startActivity(intent);
                }
            }
        });
    }
}
