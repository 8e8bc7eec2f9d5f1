/*
 * Robolectric tests for the unit list routed with a key, which decides the activity a tapped row
 * starts and the extras it passes. The tests stub the enterprise page path, then check the title,
 * the rows, the intents started, paging after a full page, the empty layout for null data, and
 * that code 4010 keeps the user logged in and shows retry.
 */
package com.daltalix.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.R;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommonMainCompanyListActivityTest {

    private static final String PAGE = "/docker/upms/enterpriseInfo/page";

    /**
     * Rows are c1 to cN named 单位1 to 单位N; page(16, 15) is a full first page of 15 with one unit
     * left for page 2.
     */
    private static String page(int total, int rows) {
        StringBuilder list = new StringBuilder();
        for (int i = 1; i <= rows; i++) {
            list.append(i == 1 ? "" : ",").append("{'id':'c").append(i).append("','enterpriseName':'单位").append(i).append("'}");
        }
        return ("{'code':200,'message':'ok','data':{'total':" + total + ",'list':[" + list + "]}}").replace('\'', '"');
    }

    /** Opened as MainWaitFragment (one-click repair) or MainDocFragment (unit archive) open it. */
    private static Activity open(String key) throws Exception {
        // The key selects the mode: dcl.yjbxUp for one-click repair, aqda.up.xq.dwda.dwaqda for
        // the unit archive.
        ARouter.getInstance().build("/common/COMMON_MAIN_SELECT_ACTIVITY").withString("key", key).navigation();
        Activity screen = AppHost.launch(AppHost.nextStarted());
        AppHost.pass(2000);
        return screen;
    }

    private static View row(Activity screen, int position) {
        return ((RecyclerView) screen.findViewById(R.id.rv_content)).getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void repairModeListsUnitsAndOpensRepairForTheTappedUnit() throws Exception {
        AppHost.login().answer("GET", PAGE, page(2, 2));
        Activity screen = open("dcl.yjbxUp");
        assertEquals("共计 2 个单位", ((TextView) screen.findViewById(R.id.tv_main_title)).getText().toString());
        View second = row(screen, 1);
        assertEquals("单位2", ((TextView) second.findViewById(R.id.tv_compnay_name)).getText().toString());
        second.performClick();
        Intent next = AppHost.nextStarted();
        assertEquals("com.daltalix.safemanagercloud.activity.worksheet.AppOneClickRepairActivity", next.getComponent().getClassName());
        assertEquals("c2", next.getStringExtra("showCompanyId"));
        // Repair mode passes the row id as showCompanyId and sets isNoDesc to true.
        assertTrue(next.getBooleanExtra("isNoDesc", false));
    }

    @Test
    public void archiveModeOpensTheUnitsBaseInfo() throws Exception {
        AppHost.login().answer("GET", PAGE, page(1, 1));
        Activity screen = open("aqda.up.xq.dwda.dwaqda");
        row(screen, 0).performClick();
        Intent next = AppHost.nextStarted();
        assertTrue(next.getComponent().getClassName().endsWith(".AppBaseCompanyInfoActivity"));
        // Archive mode passes the row's id and name as companyId and companyName instead.
        assertEquals("c1", next.getStringExtra("companyId"));
        assertEquals("单位1", next.getStringExtra("companyName"));
    }

    @Test
    public void aFullPageAsksForTheNextPageWhenItsEndIsShown() throws Exception {
        Backend backend = AppHost.login().answer("GET", PAGE, page(16, 15));
        Activity screen = open("dcl.yjbxUp");
        RecyclerView list = screen.findViewById(R.id.rv_content);
        // Position 15 is one past the last row of the full first page.
        list.scrollToPosition(15);
        AppHost.pass(2000);
        List<Backend.Request> sent = backend.requests("GET", PAGE);
        String last = sent.get(sent.size() - 1).query;
        // Page 2 keeps the businessStatus=normal filter of the first request.
        assertTrue(last, last.contains("pageNum=2") && last.contains("businessStatus=normal"));
    }

    @Test
    public void anAnswerWithoutDataShowsTheEmptyLayout() throws Exception {
        AppHost.login().answer("GET", PAGE, "{\"code\":200,\"message\":\"ok\",\"data\":null}");
        Activity screen = open("dcl.yjbxUp");
        // Null data with code 200 hides the title and shows the empty view, and no retry button,
        // unlike a failed answer.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_main_title).getVisibility());
        assertNotNull(screen.findViewById(R.id.tv_new_empty));
        assertNull(screen.findViewById(R.id.retry_button));
    }

    @Test
    public void aBusinessCodeThatOnlyStartsWith401KeepsTheUserLoggedIn() throws Exception {
        // 4010 only begins with 401: the user stays logged in, nothing is started, and the retry
        // view appears as for other failures.
        AppHost.login().answer("GET", PAGE, "{\"code\":4010,\"message\":\"单位已停用\"}");
        Activity screen = open("dcl.yjbxUp");
        assertTrue(AccountUtils.isLogin());
        assertNull(AppHost.nextStarted());
        assertNotNull(screen.findViewById(R.id.retry_button));
    }
}
