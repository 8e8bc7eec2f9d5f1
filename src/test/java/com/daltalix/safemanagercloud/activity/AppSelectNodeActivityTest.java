/*
 * Checks the role picker with two roles stored on the user and g2 listed in noEmptyValueStr. The
 * first row starts highlighted and has no hint dot, while the second shows its role name and the
 * dot. Tapping the second row starts MainActivity with that role as the serializable
 * userRoleListBean extra and finishes the picker.
 */
package com.daltalix.safemanagercloud.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.User;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppSelectNodeActivityTest {

    @Test
    public void listsTheRolesMarksUnreadOnesAndOpensMainWithTheTappedRole() throws Exception {
        AppHost.login();
        // saveUser after login replaces the stored user, so the list holds g1 then g2, and only g2
        // has a roleName.
        AccountUtils.saveUser("{\"id\":\"u1\",\"userRoleList\":[{\"id\":\"g1\",\"orgName\":\"演示单位\"},"
                + "{\"id\":\"g2\",\"orgName\":\"二号单位\",\"roleName\":\"监管用户\"}]}");
        // Opened as MainWaitFragment's "more" link opens it; LoginActivity passes no extra.
        ARouter.getInstance().build("/app/AppSelectNodeActivity").withString("noEmptyValueStr", "g2,").navigation();
        Activity picker = AppHost.launch(AppHost.nextStarted());
        RecyclerView list = picker.findViewById(R.id.rv_select_node);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        // Row 0 is selected although nothing was tapped, so the first role is the starting
        // selection.
        assertTrue(first.findViewById(R.id.ll_item_bg).isSelected());
        assertEquals(View.GONE, first.findViewById(R.id.view_has_more_hint).getVisibility());
        assertEquals("监管用户", ((TextView) second.findViewById(R.id.tv_jiaose_pos)).getText().toString());
        // The hint shows on g2's row, the one whose id appears in noEmptyValueStr.
        assertEquals(View.VISIBLE, second.findViewById(R.id.view_has_more_hint).getVisibility());

        second.performClick();
        Intent main = AppHost.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("g2", ((User.UserRoleListBean) main.getSerializableExtra("userRoleListBean")).getId());
        // The picker finishes once MainActivity has been started with the chosen role.
        assertTrue(picker.isFinishing());
    }
}
