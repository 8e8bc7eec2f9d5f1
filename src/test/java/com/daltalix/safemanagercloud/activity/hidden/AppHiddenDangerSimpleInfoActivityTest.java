/*
 * Tests the hidden-danger detail screen: its fields, photo and history lists, its bottom action
 * button, and the actions in its more-menu sheet. Those actions depend on the permission codes
 * passed to login and on the danger's status. detail builds the GET answer from a status and a
 * level, open registers it and launches the screen by route, and menu opens the sheet and reads
 * its rows from the latest dialog. Each tap on a menu row or on the button is checked through the
 * intent it starts.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppHiddenDangerSimpleInfoActivityTest {

    /**
     * Every permission code the first test grants; the second test logs in with none.
     */
    private static final String[] ALL = {"skczqx.yhqz", "skczqx.yhzz", "skczqx.pdzdyh"};

    /**
     * status and level are the only parts that vary; directCause 3 and the last rectifier feed the
     * intents the button starts.
     */
    private static String detail(String status, String level) {
        return "{\"code\":200,\"data\":{\"id\":\"h1\",\"enterpriseId\":\"e1\",\"status\":\"" + status + "\",\"level\":\"" + level
                + "\",\"description\":\"灭火器过期\",\"directCause\":\"3\",\"directCauseDesc\":\"设备老化\",\"majorJudgmentBasis\":\"依据A\","
                + "\"labelList\":[{\"id\":\"7\",\"name\":\"消防\"},{\"id\":\"9\",\"name\":\"电气\"}],\"lastRectifyPerson\":\"u2\","
                + "\"lastRectifyPersonName\":\"李四\","
                + "\"photosAppendixList\":[{\"id\":\"p1\",\"fileUrl\":\"http://x/p1.png\"}],"
                + "\"hiddenDangerRecordList\":[{\"recordType\":\"rectify\",\"recordDescription\":\"已更换\"}]}}";
    }

    /** Opens the detail as the waiting list's row does. */
    private static Activity open(Backend backend, String status, String level) throws Exception {
        // Registered before launch, since the screen loads the detail when it opens.
        backend.answer("GET", "/docker/riskmanage/hiddenDangerForApp/h1", detail(status, level));
        // Company fields are empty and hidden, as when opened from the waiting list.
        ARouter.getInstance().build("/app/AppHiddenDangerSimpleInfoActivity").withString("hiddenId", "h1")
                .withString("showCompanyId", "").withString("showCompanyName", "").withBoolean("isShowCompany", false).navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    /** Opens the more-menu and returns its action rows (the cancel row left out). */
    private static List<TextView> menu(Activity a) {
        // Each call reopens the sheet, so menu and names can each be used on their own.
        a.findViewById(R.id.iv_ok).performClick();
        // The sheet's rows live in the first child of the dialog's content view.
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        List<TextView> rows = new ArrayList<>();
        // Stops one short of the child count to leave out the last child, the cancel row.
        for (int i = 0; i < sheet.getChildCount() - 1; i++) {
            rows.add((TextView) sheet.getChildAt(i));
        }
        return rows;
    }

    private static List<String> names(Activity a) {
        return menu(a).stream().map(row -> row.getText().toString()).collect(Collectors.toList());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheDangerWithItsHistoryAndOffersItsActions() throws Exception {
        // All three codes are granted here.
        Backend backend = AppHost.login(ALL);
        Activity a = open(backend, "1", "general");

        assertEquals("灭火器过期", text(a, R.id.tv_hidden_desc));
        assertEquals("消防,电气", text(a, R.id.tv_yinhuan_feilei));
        // Status 1 makes the button read 整改.
        assertEquals("整改", text(a, R.id.bt_commit));
        // One photo in photosAppendixList gives one item.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rv_photo)).getAdapter().getItemCount());
        // findViewByPosition needs the list laid out; position 0 is the only record.
        View record = ((RecyclerView) a.findViewById(R.id.rv_content)).getLayoutManager().findViewByPosition(0);
        // recordType rectify is shown as 隐患整改.
        assertEquals("隐患整改", ((TextView) record.findViewById(R.id.tv_small_value)).getText().toString());
        assertEquals("已更换", ((TextView) record.findViewById(R.id.tv_defense_yuan)).getText().toString());

        // With all three codes the five actions appear in this order.
        assertEquals(Arrays.asList("签转", "编辑整改情况说明", "终止", "判定为重大隐患", "编辑隐患分类"), names(a));
        // The first row is 签转, which opens the sign-over screen.
        menu(a).get(0).performClick();
        Intent endorse = AppHost.nextStarted();
        assertEquals(AppEndorseMentActivity.class.getName(), endorse.getComponent().getClassName());
        // The sign-over intent carries the danger's status and enterprise id from the detail
        // answer.
        assertEquals("1", endorse.getStringExtra("status"));
        assertEquals("e1", endorse.getStringExtra("enterpriseId"));

        // With status 1 the button opens the rectify form.
        a.findViewById(R.id.bt_commit).performClick();
        Intent rectify = AppHost.nextStarted();
        assertEquals(AppRetiftyActivity.class.getName(), rectify.getComponent().getClassName());
        // directCause from the detail answer is passed on as zhijieId.
        assertEquals("3", rectify.getStringExtra("zhijieId"));
    }

    @Test
    public void withoutPermissionCodesAMajorDangerAwaitingAcceptanceOffersOnlyTheFreeAction() throws Exception {
        // Logging in without codes leaves only the actions that need none.
        Activity a = open(AppHost.login(), "2", "major");

        // Status 2 makes the button read 验收.
        assertEquals("验收", text(a, R.id.bt_commit));
        // Level major shows the major-danger section with its judgment basis.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_have_major_danger).getVisibility());
        assertEquals("依据A", text(a, R.id.tv_panding_reason));
        // Only label editing is offered without permission codes, so it needs none.
        assertEquals(Arrays.asList("编辑隐患分类"), names(a));
        a.findViewById(R.id.bt_commit).performClick();
        Intent accept = AppHost.nextStarted();
        assertEquals(AppYanshouActivity.class.getName(), accept.getComponent().getClassName());
        // The acceptance intent gets a JSON string that carries lastRectifyPersonName as
        // retifyName.
        assertTrue(accept.getStringExtra("acceptAndRetifyDto").contains("\"retifyName\":\"李四\""));
    }
}
