/*
 * Checks that the check screen's basis link opens a page listing the standard's basis text. The
 * cached copy of record r5 carries one item with one chose-type standard, and that standard's row
 * holds the link.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.daltalix.safemanagercloud.activity.task.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppCheckStandardBaseActivityTest {

    @Test
    public void aStandardsBasisOpensFromTheCheck() throws Exception {
        AppHost.login().answer("GET", "/docker/riskmanage/checkRecordForApp/copyCache/r5", ok("{'id':'r5','taskId':'t1',"
                + "'checkContentList':[{'itemId':'i1','itemName':'配电柜','standardList':[{'id':'s1','standardName':'柜门关闭',"
                + "'standardType':'chose','standardBasis':'GB 50054 第4.2条'}]}]}"));
        Activity check = Screens.open(route("/app/AppContinueTaskActivity").withString("taskId", "r5")
                .withBoolean("isFirst", true).withString("originTaskId", "t1").withBoolean("isDirect", true));
        // Index 1 is the first standard's row, and its tv_view_consume link opens the basis page
        // titled 查看检查依据.
        row((RecyclerView) check.findViewById(R.id.rv_check_task), 1).findViewById(R.id.tv_view_consume).performClick();
        has(texts(start(AppHost.nextStarted())), "查看检查依据", "配电柜", "柜门关闭", "GB 50054 第4.2条");
    }
}
