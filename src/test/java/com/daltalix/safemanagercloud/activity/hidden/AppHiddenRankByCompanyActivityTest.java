/*
 * Tests the per-enterprise hidden-danger count screen and its hand-off to the record list. Label
 * filters arrive as a MultiTypeChooseEvent, and the next count request carries them. Tapping an
 * enterprise row opens the record list, whose page request carries that enterprise plus the same
 * label filter. lastQuery reads the most recent request's query, URL-decoded, so checks see the
 * latest filters rather than the first load.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.ChooseTypeSelectDto;
import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppHiddenRankByCompanyActivityTest {

    /**
     * Count endpoint answered with one enterprise row.
     */
    private static final String COUNT = "/docker/riskmanage/hiddenDanger/securityFile/countByEnterprise";

    /**
     * Fails with an exception if no GET to path was recorded.
     */
    private static String lastQuery(Backend backend, String path) throws Exception {
        List<Backend.Request> sent = backend.requests("GET", path);
        // Decoded so that brackets, commas and equals signs can be matched literally.
        return URLDecoder.decode(sent.get(sent.size() - 1).query, "UTF-8");
    }

    @Test
    public void countsPerEnterpriseOpenItsRecordsWithTheSameFilters() throws Exception {
        Backend backend = AppHost.login().answer("GET", COUNT, "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"enterpriseId\":\"e2\","
                + "\"enterpriseName\":\"二号厂\",\"hiddenDangerNumber\":5,\"toBeRectifiedNumber\":2,\"managedNumber\":3}]}}")
                .answer("GET", "/docker/riskmanage/hiddenDanger/securityFile/myRangePage", "{\"code\":200,\"data\":{\"total\":0,\"list\":[]}}");
        // isXiaqu is passed as the route's string extra.
        ARouter.getInstance().build("/app/AppHiddenRankByCompanyActivity").withString("isXiaqu", "1").navigation();
        Activity a = AppHost.launch(AppHost.nextStarted());
        // Time passes before the filters are posted, so the first load is done.
        AppHost.pass(2000);

        ChooseTypeSelectDto labels = new ChooseTypeSelectDto();
        // key is passed as the chooser would give it.
        labels.setKey("201");
        // titleId later shows up as groupId in the record query.
        labels.setTitleId("g1");
        labels.setMlist(Arrays.asList(new AppSendSelectVo("消防", "3", true), new AppSendSelectVo("燃气", "7", true)));
        // Addressed by this screen's class name; both labels are flagged selected.
        EventBus.getDefault().post(new MultiTypeChooseEvent(AppHiddenRankByCompanyActivity.class.getName(), Collections.singletonList(labels)));
        AppHost.pass(2000);
        // Selected ids 3 and 7 are joined with a comma under labelQueryParam index 0.
        assertTrue(lastQuery(backend, COUNT).contains("labelQueryParam[0].labelIds=3,7"));

        RecyclerView list = a.findViewById(R.id.rv_content);
        // Position 0 is the only enterprise row in the answer.
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("二号厂", ((TextView) row.findViewById(R.id.tv_company_name)).getText().toString());
        assertEquals("5", ((TextView) row.findViewById(R.id.tv_hidden_count)).getText().toString());
        // This column shows managedNumber, 3, not toBeRectifiedNumber, 2.
        assertEquals("3", ((TextView) row.findViewById(R.id.tv_zhili_count)).getText().toString());

        // A row tap opens that enterprise's records.
        row.performClick();
        Intent records = AppHost.nextStarted();
        // The enterprise name is handed on to the record list.
        assertEquals("二号厂", records.getStringExtra("showCompanyName"));
        Activity main = AppHost.launch(records);
        // Time passes so the record list's first page request is sent before it is read.
        AppHost.pass(2000);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_commonName).getVisibility());
        // Only the latest page request is checked.
        String query = lastQuery(backend, "/docker/riskmanage/hiddenDanger/securityFile/myRangePage");
        // enterpriseId e2 comes from the tapped row, while groupId and labelIds are the ones
        // posted earlier, so the filters carry over.
        assertTrue(query, query.contains("enterpriseId=e2") && query.contains("labelQueryParam[0].groupId=g1")
                && query.contains("labelQueryParam[0].labelIds=3,7"));
    }
}
