/*
 * Tests of the supervisor and enterprise statistics dashboards. Each test logs in with permission
 * codes made from a prefix plus a section suffix, and scripts the figures of those sections. It
 * then opens the screen with open() and reads values through text() and shows(). The tests compare
 * labels, pie percentages and progress bars with numbers worked out from the scripted data, and
 * inspect the queries in the Backend's log. The last test swaps in empty answers, picks a new
 * period in two dialogs, and expects the totals and charts to be cleared.
 */
package com.daltalix.safemanagercloud.activity.display;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.github.mikephil.charting.charts.Chart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import backend.Backend;

import static org.junit.Assert.*;

/** The supervisor's dashboard, and the enterprise's (AppCompanyStaticsticalViewActivity); both opened from the archive tab. */
@RunWith(RobolectricTestRunner.class)
public class AppStaticsticalViewActivityTest {

    private static Activity open(String route) throws Exception {
        // Only routes the request. The started intent is then launched by AppHost, as with a real
        // navigation.
        ARouter.getInstance().build(route).navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Searches the subtree of view id, such as a chart, for any view whose text contains the given
     * text.
     */
    private static boolean shows(Activity a, int id, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.findViewById(id).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void supervisorSectionsOfTheGrantedCodesShowTheServersFigures() throws Exception {
        // Every granted code is this prefix plus a section suffix. The three suffixes select the
        // risk, hazard and monitoring sections checked below.
        String up = "aqda.up.xq.sjksh.tjst.";
        Backend backend = AppHost.login(up + "fxfjgk", up + "yhpczl", up + "wlwjcbj")
                .answer("GET", "/docker/riskmanage/dualControl/app/supervision/identificationAndGraded",
                        "{\"code\":200,\"data\":{\"redGrade\":1,\"orangeGrade\":1,\"yellowGrade\":2}}")
                .answer("GET", "/docker/riskmanage/dualControl/app/supervision/hiddenDangerInvestigationAndManagement",
                        "{\"code\":200,\"data\":{\"allCheckEnterpriseCount\":10,\"reportEnterpriseCount\":4,\"reportHiddenCount\":12}}")
                .answer("GET", "/docker/iotclient/dualControl/app/supervision/deviceAndCameraCountVo",
                        "{\"code\":200,\"data\":{\"cameraCount\":9,\"iotAccessUnitTotal\":5}}");
        Activity view = open("/app/AppStaticsticalViewActivity");
        // Grades 1 + 1 + 2 make 4, so the yellow share is 2/4 = 50.00%, and the pie must show it.
        assertTrue(shows(view, R.id.pieRisk, "50.00%"));
        assertEquals("10", text(view, R.id.tv_check_company_count));
        // 4 reporting enterprises out of 10 checked gives a progress of 40.
        assertEquals(40, ((ProgressBar) view.findViewById(R.id.progress_report)).getProgress());
        assertEquals("12", text(view, R.id.tv_total_report_num));
        assertEquals("9", text(view, R.id.tv_monitor_count));
        assertEquals("5", text(view, R.id.tv_company_input));
        // These two trend requests are sent with their default periods, 30 days and 7 days.
        assertEquals("countDays=30", backend.requests("GET", "/docker/riskmanage/superviseRiskScreenController/hazardInvestigation").get(0).query);
        assertEquals("days=7", backend.requests("GET", "/docker/iotclient/screen/iotWarningFireHostTrend").get(0).query);
    }

    @Test
    public void enterpriseSectionsAskForItsOwnUnit() throws Exception {
        // Same suffixes under the enterprise prefix, with no monitoring code granted.
        String down = "aqda.down.xq.sjksh.tjst.";
        Backend backend = AppHost.login(down + "fxfjgk", down + "yhpczl")
                .answer("GET", "/docker/riskmanage/dualControl/app/enterprise/identificationAndGraded",
                        "{\"code\":200,\"data\":{\"orangeGrade\":1,\"blueGrade\":3}}")
                .answer("GET", "/docker/riskmanage/dualControl/app/enterprise/hiddenDangerInvestigationAndManagement",
                        "{\"code\":200,\"data\":{\"checkPlanCount\":4,\"allCheckTimesCount\":11}}");
        Activity view = open("/app/AppCompanyStaticsticalViewActivity");
        // Orange 1 and blue 3 total 4, so blue is 3/4 = 75.00%.
        assertTrue(shows(view, R.id.pieRisk, "75.00%"));
        assertEquals("4", text(view, R.id.tv_hidden_plan_count));
        assertEquals("11", text(view, R.id.tv_total_check_num));
        // No down-prefixed wlwjcbj code is granted here, and the material monitoring block is
        // expected hidden.
        assertEquals(View.GONE, view.findViewById(R.id.ll_matreial_monitor).getVisibility());
        // Every riskmanage request must be scoped to the user's own unit, e1.
        assertTrue(backend.requests().stream().filter(r -> r.path.contains("riskmanage"))
                .allMatch(r -> r.query.contains("enterpriseId=e1")));
    }

    @Test
    public void anEmptyPeriodClearsTheAlarmChartsAndTheirTotals() throws Exception {
        // One trend point with 2 event times and 3 times, served to both alarm endpoints.
        String trend = "{\"code\":200,\"data\":[{\"dateFlag\":\"2024-05-01\",\"eventTimesCount\":2,\"timesCount\":3}]}";
        Backend backend = AppHost.login("aqda.down.xq.sjksh.tjst.wlwjcbj")
                .answer("GET", "/docker/iotclient/dualControl/app/enterprise/warningTrend", trend)
                .answer("GET", "/docker/iotclient/screen/iotWarningFireHostTrend", trend);
        Activity view = open("/app/AppCompanyStaticsticalViewActivity");
        assertEquals("2", text(view, R.id.tv_event_count));
        assertEquals("3", text(view, R.id.tv_warning_count));
        // From here on both trends answer with no points.
        backend.answer("GET", "/docker/iotclient/dualControl/app/enterprise/warningTrend", "{\"code\":200,\"data\":[]}")
                .answer("GET", "/docker/iotclient/screen/iotWarningFireHostTrend", "{\"code\":200,\"data\":[]}");
        // Each picker opens a dialog. The 近30天 option is tapped, and idle() lets the reload
        // answer.
        for (int picker : new int[]{R.id.ll_monitor_date, R.id.ll_host_date}) {
            view.findViewById(picker).performClick();
            ArrayList<View> found = new ArrayList<>();
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "近30天", View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
            AppHost.idle();
        }
        // The totals fall back to 0 instead of keeping the previous period's values.
        assertEquals("0", text(view, R.id.tv_event_count));
        assertEquals("0", text(view, R.id.tv_yuzhi_count));
        assertEquals("0", text(view, R.id.tv_warning_count));
        // The charts are left without data, not with stale points.
        assertNull(((Chart<?>) view.findViewById(R.id.bar_monitor)).getData());
        assertNull(((Chart<?>) view.findViewById(R.id.baseLineChart).findViewById(R.id.line_hidden)).getData());
    }
}
