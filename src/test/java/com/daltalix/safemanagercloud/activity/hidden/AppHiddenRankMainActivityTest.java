/*
 * Tests the subordinate hidden-danger record list. The total from the page answer fills the title,
 * and a search action re-queries by enterprise name. A row opens the detail with its enterprise
 * shown and with both the more-menu and the action button hidden.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppHiddenRankMainActivityTest {

    /**
     * One answer serves both the first load and the search.
     */
    private static final String PAGE = "/docker/riskmanage/hiddenDanger/securityFile/myRangePage";

    @Test
    public void subordinateRecordsAreSearchedByEnterpriseAndOpenTheDetailReadOnly() throws Exception {
        Backend backend = AppHost.login().answer("GET", PAGE, "{\"code\":200,\"data\":{\"total\":12,\"list\":[{\"id\":\"h7\","
                + "\"description\":\"通道堵塞\",\"status\":\"3\",\"enterpriseId\":\"e2\",\"enterpriseName\":\"二号厂\"}]}}");
        // isXiaqu 2 and showCompany true select the subordinate view with enterprise names.
        ARouter.getInstance().build("/app/AppHiddenRankMainActivity").withString("isXiaqu", "2").withBoolean("showCompany", true).navigation();
        Activity a = AppHost.launch(AppHost.nextStarted());
        AppHost.pass(2000);
        // total 12 feeds the title, even though only one row is listed.
        assertEquals("共计 12 条数据", ((TextView) a.findViewById(R.id.tv_main_title)).getText().toString());

        TextView search = a.findViewById(R.id.et_search_content);
        search.setText("二号");
        // Submitting with the search IME action sends the new query.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.pass(2000);
        List<Backend.Request> sent = backend.requests("GET", PAGE);
        // The raw query keeps the name URL-encoded as UTF-8, so it is matched against the encoded
        // form of 二号.
        assertTrue(sent.get(sent.size() - 1).query.contains("enterpriseName=%E4%BA%8C%E5%8F%B7"));

        View row = ((RecyclerView) a.findViewById(R.id.rv_content)).getLayoutManager().findViewByPosition(0);
        assertEquals("二号厂", ((TextView) row.findViewById(R.id.tv_company_name)).getText().toString());
        row.performClick();
        // Answered after the click but before launch, since the detail loads when it is launched.
        backend.answer("GET", "/docker/riskmanage/hiddenDangerForApp/h7", "{\"code\":200,\"data\":{\"id\":\"h7\",\"status\":\"1\"}}");
        Activity detail = AppHost.launch(AppHost.nextStarted());
        // The detail shows the enterprise of the tapped row.
        assertEquals("二号厂", ((TextView) detail.findViewById(R.id.tv_common_name)).getText().toString());
        // Both actions are hidden when opened from this list.
        assertEquals(View.GONE, detail.findViewById(R.id.iv_ok).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.bt_commit).getVisibility());
    }
}
