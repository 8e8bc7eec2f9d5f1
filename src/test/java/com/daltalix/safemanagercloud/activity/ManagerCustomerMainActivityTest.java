/*
 * Tests the customer-platform manager reached from the login screen. A platform is known by a bind
 * code that the app stores encrypted with AESUtil. A scan result arrives as a ScanEvent tagged
 * with the manager's class name, after which the manager fetches that code's service info and
 * lists it. The first test adds two codes, one of them twice, removes a row through a confirm
 * dialog and makes another the default. That rebinds, finishes the manager and changes the login
 * screen's welcome line. The second test checks that an empty permission result only shows a
 * toast.
 */
package com.daltalix.safemanagercloud.activity;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.ScanEvent;
import com.daltalix.common.utils.AESUtil;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManagerCustomerMainActivityTest {

    /**
     * The scan request and the ScanEvent are matched on this tag, the manager's class name.
     */
    private static final String TAG = ManagerCustomerMainActivity.class.getName();

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View row(Activity a, int i) {
        return ((RecyclerView) a.findViewById(R.id.rv_content)).findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void addsScannedServersRemovesOneAndMakesAnotherTheLoginsDefault() throws Exception {
        Backend backend = AppHost.backend();
        // Only CODE2 and CODE3 get service-info answers. CODE1 is bound below, so the list starts
        // with that one entry.
        for (String code : new String[]{"CODE2", "CODE3"}) {
            backend.answer("GET", "/docker/upms/customerInfo/serviceInfo/" + code,
                    "{\"code\":200,\"data\":{\"ipAddress\":\"${backend}\",\"appName\":\"项目" + code + "\"}}");
        }
        AccountUtils.setBindCode(AESUtil.encrypt("CODE1"));
        AccountUtils.saveInnerIpAddress(backend.url());
        // Camera permission is granted up front, so the add button starts the scan screen and its
        // Intent can be read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Opened from LoginActivity's iv_change_kehuji.
        ARouter.getInstance().build("/app/LoginActivity").navigation();
        Activity login = AppHost.launch(AppHost.nextStarted());
        login.findViewById(R.id.iv_change_kehuji).performClick();
        Activity manager = AppHost.launch(AppHost.nextStarted());
        assertEquals("共计 1 条数据", text(manager, R.id.tv_main_title));
        // CODE3 is scanned twice, but the repeat brings neither a second request nor a second row,
        // so 1 + 2 gives 3 entries.
        for (String code : new String[]{"CODE2", "CODE3", "CODE3"}) {
            manager.findViewById(R.id.add_customer).performClick();
            assertEquals(TAG, AppHost.nextStarted().getStringExtra("tag"));
            // The scan screen is never run. Its result is posted directly with the manager's tag
            // and the encrypted code.
            EventBus.getDefault().post(new ScanEvent(TAG, AESUtil.encrypt(code), false));
            AppHost.idle();
        }
        assertEquals("共计 3 条数据", text(manager, R.id.tv_main_title));
        assertEquals(1, backend.requests("GET", "/docker/upms/customerInfo/serviceInfo/CODE3").size());
        // Adding platforms does not change the bound code, which stays CODE1.
        assertEquals(AESUtil.encrypt("CODE1"), AccountUtils.getBindCode());

        // Removing asks for confirmation first, and only the dialog's positive button drops the
        // row, leaving 2.
        row(manager, 0).findViewById(R.id.tv_remove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_positive_btn).performClick();
        AppHost.idle();
        assertEquals("共计 2 条数据", text(manager, R.id.tv_main_title));
        // Row 0 now holds CODE2. Making it default rebinds to CODE2 and marks only it selected. It
        // also finishes the manager, and the login screen shows that platform's appName in its
        // welcome line.
        row(manager, 0).findViewById(R.id.tv_default).performClick();
        AppHost.idle();
        assertEquals(AESUtil.encrypt("CODE2"), AccountUtils.getBindCode());
        assertTrue(AccountUtils.getCustomerList().get(0).isSelect());
        assertFalse(AccountUtils.getCustomerList().get(1).isSelect());
        assertTrue(manager.isFinishing());
        assertEquals("欢迎使用项目CODE2!", text(login, R.id.tv_position_name));
    }

    @Test
    public void anInterruptedCameraRequestOnlyAsksForThePermission() throws Exception {
        Backend backend = AppHost.backend();
        AccountUtils.setBindCode(AESUtil.encrypt("CODE1"));
        AccountUtils.saveInnerIpAddress(backend.url());
        ARouter.getInstance().build("/app/ManagerCustomerMainActivity").navigation();
        Activity manager = AppHost.launch(AppHost.nextStarted());
        // The system hands back empty arrays when the request is interrupted.
        manager.onRequestPermissionsResult(0, new String[0], new int[0]);
        // An empty result counts as refused: a toast asks for camera access and nothing is
        // started.
        assertEquals("请打开相机访问权限！", AppHost.toast());
        assertNull(AppHost.nextStarted());
    }
}
