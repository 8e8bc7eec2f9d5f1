/*
 * Robolectric tests for the unit-selection screen routed with selectType and showType, which
 * together pick the list path, the labels and where a tapped row leads. Each test stubs one list
 * path with a paged JSON answer. It then routes and launches, and lets 2000 pass for the header's
 * loading time. Filters reach the screen as EventBus posts of PeopleOrGridEvent or
 * MultiTypeChooseEvent tagged with the activity's class name. The tests then read rows from
 * rv_content, the query strings the backend recorded, and the intent a row tap starts.
 */
package com.daltalix.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.R;
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.ChooseTypeSelectDto;
import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PeopleOrGridEvent;
import com.daltalix.host.AppHost;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseCompanySelectActivityTest {

    /**
     * List path used when selectType is 2 and showType is 1.
     */
    private static final String HIDDEN = "/docker/riskmanage/hiddenDanger/enterpriseInfoWithMyCount";

    /**
     * Swaps single quotes for double, so page(7, row) yields
     * {"code":200,"message":"ok","data":{"total":7,"list":[row]}}.
     */
    private static String page(int total, String rows) {
        return ("{'code':200,'message':'ok','data':{'total':" + total + ",'list':[" + rows + "]}}").replace('\'', '"');
    }

    /** Opened as MainWaitFragment opens it for a row of the wait list. */
    private static Activity open(String selectType, String showType) throws Exception {
        ARouter.getInstance().build("/common/BaseCompanySelectActivity")
                .withString("selectType", selectType).withString("showType", showType).navigation();
        Activity screen = AppHost.launch(AppHost.nextStarted());
        AppHost.pass(2000); // the header's minimum loading time
        return screen;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Takes the last GET recorded for the path, so after a filter change it reflects the newest
     * request; it throws when none was sent.
     */
    private static String lastQuery(Backend backend, String path) {
        List<Backend.Request> sent = backend.requests("GET", path);
        return sent.get(sent.size() - 1).query;
    }

    @Test
    public void hiddenDangerModeListsUnitCountsAndOpensTheUnitsHiddenDangers() throws Exception {
        Backend backend = AppHost.login().answer("GET", HIDDEN, page(7,
                "{'id':'r1','enterpriseId':'e9','enterpriseName':'甲厂','toBeRectifiedNumber':3,'toBeAcceptedNumber':2}"));
        Activity screen = open("2", "1");
        // The title counts the answer's total field, not the rows: total 7 with one row reads 共计 7
        // 个单位.
        assertEquals("共计 7 个单位", text(screen.findViewById(R.id.tv_main_title)));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_re_sign).getVisibility()); // no 权限树 in this mode
        assertEquals(View.GONE, screen.findViewById(R.id.tv_common_name).getVisibility());
        View row = ((RecyclerView) screen.findViewById(R.id.rv_content)).getLayoutManager().findViewByPosition(0);
        assertEquals("甲厂", text(row.findViewById(R.id.tv_company_name)));
        assertEquals("3", text(row.findViewById(R.id.tv_count)));
        assertEquals("2", text(row.findViewById(R.id.tv_hidden_count)));
        String query = lastQuery(backend, HIDDEN);
        // The first request asks for page 1 of size 15 with the default business and deployment
        // statuses.
        assertTrue(query, query.contains("pageNum=1") && query.contains("pageSize=15")
                && query.contains("businessStatus=normal") && query.contains("deploymentStatus=deployed"));

        row.performClick();
        Intent next = AppHost.nextStarted();
        assertEquals("com.daltalix.safemanagercloud.activity.hidden.AppWaitDealHiddenActivity", next.getComponent().getClassName());
        // In this mode the row's enterpriseId, not its own id r1, is passed on as showCompanyId.
        assertEquals("e9", next.getStringExtra("showCompanyId"));
    }

    @Test
    public void aFullFirstPageIsFollowedByPageTwo() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Fifteen rows fill a page of size 15 while total is 17, so the list has more to fetch.
        for (int i = 1; i <= 15; i++) {
            rows.append(i == 1 ? "" : ",").append("{'id':'r" + i + "','enterpriseId':'e" + i + "','enterpriseName':'厂" + i + "'}");
        }
        Backend backend = AppHost.login().answer("GET", HIDDEN, page(17, rows.toString()));
        Activity screen = open("2", "1");
        ((RecyclerView) screen.findViewById(R.id.rv_content)).scrollToPosition(15);
        // Scrolling to position 15, one past the last row, should bring in page 2 once time
        // passes.
        AppHost.pass(2000);
        StringBuilder pages = new StringBuilder();
        for (Backend.Request sent : backend.requests("GET", HIDDEN)) {
            // Each request contributes its pageNum digit, so page 1 then page 2 gives "12";
            // endsWith allows extra earlier page-1 requests.
            pages.append(sent.query.replaceAll(".*pageNum=(\\d+).*", "$1"));
        }
        assertTrue(pages.toString(), pages.toString().endsWith("12"));
    }

    @Test
    public void rangeModeFiltersByTheOrgPickedInTheTreeAndBySearchText() throws Exception {
        // List path for the range mode, selectType 3 with showType 3.
        String path = "/docker/iotclient/process/enterpriseProcessCountSelfAndChild";
        Backend backend = AppHost.login().answer("GET", path, page(1, "{'id':'r5','enterpriseName':'乙厂','processCount':4}"));
        Activity screen = open("3", "3");
        assertEquals("权限树", text(screen.findViewById(R.id.tv_re_sign)));

        PeopleBean org = new PeopleBean();
        org.setId("o7");
        // Stands in for the org tree's answer: one org o7, tagged with this activity's class name
        // so the screen accepts it.
        EventBus.getDefault().post(new PeopleOrGridEvent(Collections.singletonList(org), BaseCompanySelectActivity.class.getName(), false));
        AppHost.idle();
        EditText search = screen.findViewById(R.id.et_search_content);
        // The padded text is sent without its spaces, since the expected enterpriseName value has
        // no encoded space.
        search.setText(" 乙厂 ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.idle();
        String query = lastQuery(backend, path);
        // Both the picked org and the self-and-child scope must reach the query along with the
        // name.
        assertTrue(query, query.contains("orgId=o7") && query.contains("orgScope=SELF_AND_CHILD")
                && query.contains("enterpriseName=%E4%B9%99%E5%8E%82"));
        View row = ((RecyclerView) screen.findViewById(R.id.rv_content)).getLayoutManager().findViewByPosition(0);
        row.performClick();
        Intent next = AppHost.nextStarted();
        // Unlike the hidden-danger mode, this row's own id r5 becomes showCompanyId, and the
        // picked org travels as orgId.
        assertEquals("r5", next.getStringExtra("showCompanyId"));
        assertEquals("o7", next.getStringExtra("orgId"));
    }

    @Test
    public void failedAnswerShowsTheRetryViewAndRetryAsksAgain() throws Exception {
        Backend backend = AppHost.login().answer("GET", HIDDEN, "{\"code\":500,\"message\":\"busy\"}");
        Activity screen = open("2", "1");
        // A code 500 answer hides the title bar and shows a retry view.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_main_title).getVisibility());
        View retry = screen.findViewById(R.id.retry_button);
        // Opening already sent a request, so the count is taken first and retry must raise it.
        int before = backend.requests("GET", HIDDEN).size();
        retry.performClick();
        AppHost.idle();
        assertTrue(backend.requests("GET", HIDDEN).size() > before);
    }

    @Test
    public void severalBusinessTypesPickedInAMultiSelectGroupAreSentCommaSeparated() throws Exception {
        // An empty page keeps the list out of the way so only the filter's effect on the query is
        // checked.
        Backend backend = AppHost.login().answer("GET", HIDDEN, page(0, ""));
        open("2", "1");
        List<AppSendSelectVo> types = new ArrayList<>();
        for (String id : new String[]{"b1", "b2", "b3"}) {
            AppSendSelectVo type = new AppSendSelectVo();
            type.setStatus(id);
            // b1 and b2 are ticked and b3 is not.
            type.setSelected(!id.equals("b3"));
            types.add(type);
        }
        ChooseTypeSelectDto group = new ChooseTypeSelectDto();
        // Key 62 names the business-type group; it is marked multi-select so more than one status
        // may be sent.
        group.setKey("62");
        group.setIsSingleSelect(false);
        group.setMlist(types);
        EventBus.getDefault().post(new MultiTypeChooseEvent(BaseCompanySelectActivity.class.getName(),
                new ArrayList<>(Collections.singletonList(group))));
        AppHost.pass(2000);
        String query = lastQuery(backend, HIDDEN);
        // Only the ticked ids are sent, joined by an encoded comma, whether the parameter sits
        // mid-query or at its end.
        assertTrue(query, query.contains("businessTypeIds=b1%2Cb2&") || query.endsWith("businessTypeIds=b1%2Cb2"));
    }
}
