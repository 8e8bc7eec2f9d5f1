/*
 * Tests the unit search picker. It loads normal, deployed units and searches by name on the
 * keyboard's search action. On a row tap it posts a CompanyEvent with the caller's tag and the
 * unit's id and name, then finishes. Catcher is registered on the default EventBus only around
 * that tap.
 */
package com.daltalix.safemanagercloud.activity.company;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CompanyEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppCompanySearchActivityTest {

    /**
     * Both the first load and the search go to this path, and they are told apart by request
     * order.
     */
    private static final String LIST = "/docker/upms/enterpriseInfo/list";

    public static class Catcher {
        final List<CompanyEvent> got = new ArrayList<>();

        @Subscribe
        public void on(CompanyEvent event) {
            got.add(event);
        }
    }

    @Test
    public void searchesUnitsAndReturnsThePickedOne() throws Exception {
        Backend backend = AppHost.login().answer("GET", LIST, "{\"code\":200,\"data\":["
                + "{\"id\":\"e7\",\"enterpriseName\":\"七号工厂\"},{\"id\":\"e8\",\"enterpriseName\":\"八号仓库\"}]}");
        // Opened as AppSnapShotMainActivity opens it.
        ARouter.getInstance().build("/app/AppCompanySearchActivity").withString("tag", "T").withInt("pos", 0).navigation();
        Activity search = AppHost.launch(AppHost.nextStarted());
        AppHost.pass(2000);
        String query = backend.requests("GET", LIST).get(0).query;
        // The first load filters to units whose businessStatus is normal and whose
        // deploymentStatus is deployed.
        assertTrue(query.contains("businessStatus=normal") && query.contains("deploymentStatus=deployed"));
        // The two units in the answer give 共计 2 个单位.
        assertEquals("共计 2 个单位", ((TextView) search.findViewById(R.id.tv_main_title)).getText().toString());
        EditText box = search.findViewById(R.id.et_search_content);
        box.setText("七号");
        // The search runs on the IME search action, so the second request follows this call.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.idle();
        // The typed name goes out UTF-8 percent-encoded as enterpriseName.
        assertTrue(backend.requests("GET", LIST).get(1).query.contains("enterpriseName=%E4%B8%83%E5%8F%B7"));

        // The same two-unit answer serves the search, so row 1 is still 八号仓库 and its tap returns
        // e8.
        Catcher catcher = new Catcher();
        EventBus.getDefault().register(catcher);
        ((RecyclerView) search.findViewById(R.id.rv_content)).findViewHolderForAdapterPosition(1).itemView.performClick();
        EventBus.getDefault().unregister(catcher);
        assertEquals("T", catcher.got.get(0).getTag());
        assertEquals("e8", catcher.got.get(0).getId());
        assertEquals("八号仓库", catcher.got.get(0).getName());
        // The picker finishes right after posting its choice.
        assertTrue(search.isFinishing());
    }
}
