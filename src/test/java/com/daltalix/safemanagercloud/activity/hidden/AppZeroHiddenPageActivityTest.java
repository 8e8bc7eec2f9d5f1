/*
 * Tests the paged history of no-hidden-danger reports, opened through ARouter with the isXiaqu and
 * showCompany extras and fed by one canned page reply. The first test checks the title, the
 * total-count line and how each row renders. A cancelFlag of "1" shows the iv_promise mark, and a
 * missing operationDate shows "--". The second test checks that a reply without a data block is
 * treated as an empty page. Rows exist only after the list is measured and laid out by hand.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BasePulRefreshActivity;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class AppZeroHiddenPageActivityTest {

    @Test
    public void historyListsTheReportsWithTheVoidedMark() throws Exception {
        // Row 0 has cancelFlag "1" and a date, while row 1 has neither. Together they cover both
        // outcomes of the mark and of the date fallback.
        AppHost.login().answer("GET", "/docker/riskmanage/noHiddenDangerRecord/page", "{\"code\":200,\"data\":{\"total\":2,\"list\":["
                + "{\"operationDate\":1700000000000,\"signatureContent\":\"今日无隐患\",\"cancelFlag\":\"1\"},{\"signatureContent\":\"无\"}]}}");
        ARouter.getInstance().build("/app/AppZeroHiddenPageActivity").withString("isXiaqu", "1").withBoolean("showCompany", false).navigation();
        Activity a = AppHost.launch(AppHost.nextStarted());

        assertEquals("零隐患上报记录", ((TextView) a.findViewById(R.id.main_title)).getText().toString());
        // The reply's total of 2 is expected to render as 共计 2 条数据.
        assertEquals("共计 2 条数据", ((TextView) a.findViewById(R.id.tv_main_title)).getText().toString());
        RecyclerView list = a.findViewById(R.id.rv_content);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0);
        // A height of 2000 leaves room for both rows, so position 1 is laid out as well as
        // position 0.
        list.layout(0, 0, 720, 2000);
        View voided = list.getLayoutManager().findViewByPosition(0);
        View kept = list.getLayoutManager().findViewByPosition(1);
        assertEquals("今日无隐患", ((TextView) voided.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, voided.findViewById(R.id.iv_promise).getVisibility());
        assertEquals(View.GONE, kept.findViewById(R.id.iv_promise).getVisibility());
        // A row without operationDate falls back to "--" instead of a formatted date.
        assertEquals("--", ((TextView) kept.findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void aReplyWithoutADataBlockShowsAnEmptyListNotAnError() throws Exception {
        AppHost.login().answer("GET", "/docker/riskmanage/noHiddenDangerRecord/page", "{\"code\":200}");
        ARouter.getInstance().build("/app/AppZeroHiddenPageActivity").withString("isXiaqu", "1").withBoolean("showCompany", false).navigation();
        // The cast to BasePulRefreshActivity gives access to its emptyView and errorView fields.
        BasePulRefreshActivity<?> a = (BasePulRefreshActivity<?>) AppHost.launch(AppHost.nextStarted());

        // With no data block the total-count bar stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.ll_total_count).getVisibility());
        // The empty view is attached and the error view is not, so a code 200 reply without data
        // counts as an empty page, not a failure.
        assertNotNull(a.emptyView.getParent());
        assertNull(a.errorView.getParent());
    }
}
