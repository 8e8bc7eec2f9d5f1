/*
 * Checks the URLs the web view screen loads. loaded routes with the given extras, launches the
 * screen and returns the WebView's last loaded URL. Each URL is the server address plus a /taro/#/
 * page whose query starts with the token and the role id. A unit's trend page adds enterpriseId,
 * and a document preview adds the encoded document address, its item id and from=android.
 */
package com.daltalix.safemanagercloud.activity;

import android.webkit.WebView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyWebViewActivityTest {

    private static String loaded(Postcard route) throws Exception {
        // This head id becomes authId=g1 in every URL.
        AccountUtils.setHeadId("g1");
        route.navigation();
        return shadowOf((WebView) AppHost.launch(AppHost.nextStarted()).findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void pagesCarryTokenRoleAndTheirSubject() throws Exception {
        // The t-1 in the expected URLs is the token the login leaves stored.
        String server = AppHost.login().url();
        // As AppSafePointDetailActivity opens the safety-index trend of a unit.
        assertEquals(server + "/taro/#/pages/h5/safetyIndexTrend/index?token=t-1&authId=g1&enterpriseId=e7",
                loaded(ARouter.getInstance().build("/app/MyWebViewActivity").withString("showCompanyId", "e7")));
        // As AppCourseDetailHomeActivity opens a course document.
        assertEquals(server + "/taro/#/pages/h5/filePreview/index?token=t-1&authId=g1"
                + "&url=http%3A%2F%2Ff%2F%E6%95%99.pdf&id=i3&from=android", loaded(ARouter.getInstance().build("/app/MyWebViewActivity")
                .withBoolean("isDocPreview", true).withString("docUrl", "http://f/%E6%95%99.pdf").withString("currentItemId", "i3")));
    }

    @Test
    public void aDocumentNameWithAPercentSignStillOpens() throws Exception {
        String server = AppHost.login().url();
        // A % that starts no valid escape, as in 50%.pdf, is encoded to %25. In the other test the
        // valid escape %E6%95%99 comes out unchanged rather than as %25E6.
        assertEquals(server + "/taro/#/pages/h5/filePreview/index?token=t-1&authId=g1"
                + "&url=http%3A%2F%2Ff%2F50%25.pdf&id=i3&from=android", loaded(ARouter.getInstance().build("/app/MyWebViewActivity")
                .withBoolean("isDocPreview", true).withString("docUrl", "http://f/50%.pdf").withString("currentItemId", "i3")));
    }
}
