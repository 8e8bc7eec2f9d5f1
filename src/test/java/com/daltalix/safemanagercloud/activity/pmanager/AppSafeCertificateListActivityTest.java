/*
 * Drives the safety-certificate list against a fake backend. It opens the list by route, with or
 * without a company, and checks the page query and the row text. It then posts a filter event the
 * way the filter screen would and reads the query that follows, and opens a row's detail. One list
 * screen serves two certificate kinds, and each kind must send its own status parameter and use
 * its own detail path.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.view.View;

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

import java.util.Collections;
import java.util.List;

import backend.Backend;

import static com.daltalix.host.AppHost.text;
import static com.daltalix.safemanagercloud.activity.pmanager.Screens.*;
import static org.junit.Assert.*;

/** Safety certificates of each kind, their status filter and a certificate's detail. */
@RunWith(RobolectricTestRunner.class)
public class AppSafeCertificateListActivityTest {

    /**
     * Both list endpoints answer this single row. N against FN shows which name field a kind
     * displays, and C against D shows which status field fills the status column.
     */
    private static final String ROW = "{'code':200,'data':{'list':[{'id':'k1','name':'N','fullName':'FN','certStatusLabel':'C',"
            + "'documentStateName':'D','occupationalDirectionName':'O','effectiveStatus':'2','effectiveStatusLabel':'E'}]}}";

    /**
     * Holder i must already be laid out in rv_content, or the lookup yields null and this throws.
     */
    private static View row(View root, int i) {
        return ((RecyclerView) root.findViewById(R.id.rv_content)).findViewHolderForAdapterPosition(i).itemView;
    }

    /** Posts what the filter screen sends back when the status group "21" is set to "1"; returns the query asked then. */
    private static String filterStatus(Backend backend, String path) {
        // One single-select group keyed "21" with one selected entry of status "1". Each kind must
        // turn it into a different query parameter.
        AppSendSelectVo revoked = new AppSendSelectVo();
        revoked.setStatus("1");
        revoked.setSelected(true);
        ChooseTypeSelectDto group = new ChooseTypeSelectDto();
        group.setKey("21");
        group.setIsSingleSelect(true);
        group.setMlist(Collections.singletonList(revoked));
        EventBus.getDefault().post(new MultiTypeChooseEvent(AppSafeCertificateListActivity.class.getName(),
                Collections.singletonList(group)));
        // Two seconds let the refresh request go out, so the last GET on the path is the filtered
        // one rather than the one sent when the screen opened.
        AppHost.pass(2000);
        List<Backend.Request> sent = backend.requests("GET", path);
        return sent.get(sent.size() - 1).query;
    }

    @Test
    public void certificatesOfEachKindFilterByTheirStatusAndOpenTheirDetail() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/edu/safetyCertificate/page", j(ROW))
                .answer("GET", "/docker/edu/safetyCertificate/k1", j("{'code':200,'data':{'orgNameList':['A','B'],'accountType':'1'}}"));
        // The supervisor's per-company archive menu.
        ARouter.getInstance().build("/app/AppSafeCertificateListActivity").withString("keyValue", "aqda.up.xq.dwda.dwaqda.jypx.aqhgz")
                .withString("showCompanyId", "e7").withString("showCompanyName", "七号工厂").withBoolean("showCompany", true).navigation();
        View list = next();
        // The showCompany extras must put enterpriseId=e7 into the first page request.
        assertTrue(backend.requests("GET", "/docker/edu/safetyCertificate/page").get(0).query.contains("enterpriseId=e7"));
        assertEquals("N", text(row(list, 0), R.id.tv_main_name));
        String query = filterStatus(backend, "/docker/edu/safetyCertificate/page");
        // The query is the assertion message, so a failure shows what was sent. For this kind the
        // status becomes certStatus, and documentState is absent.
        assertTrue(query, query.contains("certStatus=1") && !query.contains("documentState"));

        row(list, 0).performClick();
        View detail = next();
        // Row 1 joins orgNameList A and B with a full-width comma. Row 3 shows the label the
        // detail gives accountType "1".
        assertEquals("A，B", text(row(detail, 1), R.id.tv_value_time));
        assertEquals("安全生产管理员", text(row(detail, 3), R.id.tv_value_time));

        // The fire facility operators list shows full names and filters on the document state instead.
        backend.answer("GET", "/docker/edu/firefightingFacilityOperator/page", j(ROW))
                .answer("GET", "/docker/edu/firefightingFacilityOperator/k1", j("{'code':200,'data':{'fullName':'FN'}}"));
        ARouter.getInstance().build("/app/AppSafeCertificateListActivity").withString("keyValue", "aqda.down.xq.jypx.xfssczyz").navigation();
        list = next();
        assertEquals("FN", text(row(list, 0), R.id.tv_main_name));
        // D comes from documentStateName, so this kind shows the document state rather than
        // certStatusLabel C.
        assertEquals("D", text(row(list, 0), R.id.tv_shenpi_status));
        query = filterStatus(backend, "/docker/edu/firefightingFacilityOperator/page");
        assertTrue(query, query.contains("documentState=1") && !query.contains("certStatus"));
        row(list, 0).performClick();
        // The operator detail answers only fullName, which row 0 shows as its hint title.
        assertEquals("FN", text(row(next(), 0), R.id.tv_hint_title));
    }
}
