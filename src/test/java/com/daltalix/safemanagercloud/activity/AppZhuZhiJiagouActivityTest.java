/*
 * Exercises the organisation tree screen and the contact details it opens. The tree puts the root
 * into a breadcrumb list (rv_hor_grid) and fills rv_people with the child departments followed by
 * the users, so a department row comes before a person row. Tapping a department asks for its
 * children and users, tapping a breadcrumb reloads that level, and tapping a person opens the
 * contact screen. The second test taps a department twice before its failing load settles and
 * checks that no stale rows are left.
 */
package com.daltalix.safemanagercloud.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.host.AppHost.text;
import static org.junit.Assert.*;

/** The organisation tree, and the contact details (AppContactPeopleInfoActivity) it opens. */
@RunWith(RobolectricTestRunner.class)
public class AppZhuZhiJiagouActivityTest {

    /**
     * Returns the item view at adapter position i of the RecyclerView with id list.
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, which would
     * throw here.
     */
    private static View row(Activity a, int list, int i) {
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void browsesDownAndUpTheTreeAndShowsAPerson() throws Exception {
        // One users answer serves every level. After the descent into o2, whose children are
        // empty, the person is the only row, and back at the root it is row 1 again.
        Backend backend = AppHost.login("txl.up.zzjg")
                .answer("GET", "/docker/upms/organization/root", "{\"code\":200,\"data\":{\"id\":\"o1\",\"name\":\"总部\"}}")
                .answer("GET", "/docker/upms/organization/o1/children", "{\"code\":200,\"data\":[{\"id\":\"o2\",\"name\":\"一部\",\"userCount\":3}]}")
                .answer("GET", "/docker/upms/organization/o2/children", "{\"code\":200,\"data\":[]}")
                .answer("GET", "/docker/upms/organization/users", "{\"code\":200,\"data\":[{\"id\":\"p1\",\"fullName\":\"李四\"}]}")
                .answer("GET", "/docker/upms/userInfo/contact/p1", "{\"code\":200,\"data\":{\"fullName\":\"李四\",\"phoneNumber\":\"137\","
                        + "\"userOrganizationRealList\":[{\"orgRealName\":\"一部\",\"jobName\":\"班长\"}]}}");
        // Opened from the contacts tab's tv_zhuzhi.
        ARouter.getInstance().build("/app/AppZhuZhiJiagouActivity").navigation();
        Activity tree = AppHost.launch(AppHost.nextStarted());
        assertEquals("总部", text(row(tree, R.id.rv_hor_grid, 0), R.id.department_tv));
        // userCount 3 from the children answer is shown as (3人), and row 1 holds the user from the
        // users answer.
        assertEquals("(3人)", text(row(tree, R.id.rv_people, 0), R.id.tv_count));
        assertEquals("李四", text(row(tree, R.id.rv_people, 1), R.id.tv_role_name));
        row(tree, R.id.rv_people, 0).performClick();
        AppHost.idle();
        // Users request 0 was the first load, and request 1 is the descent into o2, sent as
        // realOrgIds=o2.
        assertEquals("realOrgIds=o2", backend.requests("GET", "/docker/upms/organization/users").get(1).query);
        row(tree, R.id.rv_hor_grid, 0).performClick();
        AppHost.idle();
        // Tapping the root breadcrumb asks for o1's children a second time, which makes the count
        // 2.
        assertEquals(2, backend.requests("GET", "/docker/upms/organization/o1/children").size());

        row(tree, R.id.rv_people, 1).performClick();
        Activity info = AppHost.launch(AppHost.nextStarted());
        View root = info.getWindow().getDecorView();
        // The head badge shows the first character of fullName, so 李四 gives 李.
        assertEquals("李", text(root, R.id.tv_head_bg));
        // The contact answer has no email, and the screen shows -- in its place.
        assertEquals("--", text(root, R.id.tv_email));
        View org = ((RecyclerView) info.findViewById(R.id.rv_role)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("一部", text(org, R.id.tv_role_name));
        assertEquals("班长", text(org, R.id.tv_role_position));
        info.findViewById(R.id.bt_commit).performClick();
        Intent dial = AppHost.nextStarted();
        // bt_commit starts a dial Intent rather than placing a call, with a tel: URI built from
        // phoneNumber 137.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:137", dial.getDataString());
    }

    @Test
    public void aTapWhileAChildLoadsAndAFailedChildLoadShowNoStaleRows() throws Exception {
        // The children of o2 are not answered, so that load fails.
        AppHost.login("txl.up.zzjg")
                .answer("GET", "/docker/upms/organization/root", "{\"code\":200,\"data\":{\"id\":\"o1\",\"name\":\"总部\"}}")
                .answer("GET", "/docker/upms/organization/o1/children", "{\"code\":200,\"data\":[{\"id\":\"o2\",\"name\":\"一部\",\"userCount\":3}]}")
                .answer("GET", "/docker/upms/organization/users", "{\"code\":200,\"data\":[{\"id\":\"p1\",\"fullName\":\"李四\"}]}");
        ARouter.getInstance().build("/app/AppZhuZhiJiagouActivity").navigation();
        Activity tree = AppHost.launch(AppHost.nextStarted());
        // Both taps land before AppHost.idle, so the o2 load is still pending at the second tap.
        // o2's children have no stubbed answer, so that load fails.
        View child = row(tree, R.id.rv_people, 0);
        child.performClick();
        // Tapped again before the child's contents have arrived.
        child.performClick();
        AppHost.idle();
        BaseQuickAdapter content = (BaseQuickAdapter) ((RecyclerView) tree.findViewById(R.id.rv_people)).getAdapter();
        // The adapter holds no data, yet getItemCount is 1, so the one counted item is not a data
        // row and none of o1's rows remain.
        assertTrue(content.getData().isEmpty());
        assertEquals(1, content.getItemCount());
    }
}
