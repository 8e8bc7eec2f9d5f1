/*
 * Robolectric tests of the common reminder dialogs, shown on a bare Activity host. Each test shows
 * dialogs, reads their views by id, clicks buttons and checks the listener calls recorded, in
 * order, in the shared calls list. ReminderDialog, ReminderButtonDialog, ReminderSecondDialog and
 * RemindExamMultiDialog report clicks through their own listener interfaces, and WeekPickerDialog
 * reports a picked Week. JUnit creates a new instance for each test, so calls starts empty every
 * time.
 */
package com.daltalix.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.daltalix.common.R;
import com.daltalix.common.entitle.Week;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ReminderDialogsTest {

    /**
     * setupActivity creates, starts and resumes a plain Activity, so the dialogs have a window to
     * attach to.
     */
    private final Activity host = Robolectric.setupActivity(Activity.class);
    private final List<String> calls = new ArrayList<>();

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static int visibility(Dialog dialog, int id) {
        return dialog.findViewById(id).getVisibility();
    }

    /**
     * Listener that appends "confirm" or "cancel" to calls. A fresh one is made for each dialog,
     * but all of them write to the same list.
     */
    private ReminderDialog.ClickListenerInterface record() {
        return new ReminderDialog.ClickListenerInterface() {
            public void doConfirm() { calls.add("confirm"); }
            public void doCancel() { calls.add("cancel"); }
        };
    }

    @Test
    public void noticeScrollsLongTextAndShowsTheTitleOnlyWithoutCloseIcon() {
        // Text long enough that the dialog shows it in the scroll_long container. With a title and
        // the last argument true, tv_hint is visible and the close icon is gone.
        String longText = "任务已超过截止时间，系统已自动关闭，请联系管理员重新下发任务后再检查";
        ReminderDialog notice = new ReminderDialog(host, "提示", longText, "我知道了", true);
        notice.setClickListenerInterface(record());
        notice.show();
        assertEquals(View.VISIBLE, visibility(notice, R.id.scroll_long));
        assertEquals(longText, text(notice, R.id.common_dialog_content_tv));
        assertEquals(View.VISIBLE, visibility(notice, R.id.tv_hint));
        assertEquals(View.GONE, visibility(notice, R.id.common_dialog_cancel_iv));
        // tv_working reports doConfirm, the first entry expected in calls below.
        notice.findViewById(R.id.tv_working).performClick();

        // With a null title and short text, the text goes to tv_short_content and tv_hint is
        // hidden. Its close icon reports doCancel, the second entry.
        ReminderDialog failed = new ReminderDialog(host, null, "定位失败");
        failed.setClickListenerInterface(record());
        failed.show();
        assertEquals("定位失败", text(failed, R.id.tv_short_content));
        assertEquals(View.GONE, visibility(failed, R.id.tv_hint));
        failed.findViewById(R.id.common_dialog_cancel_iv).performClick();
        assertEquals("[confirm, cancel]", calls.toString());

        // ReminderHintDialog gets no listener; only its content text is checked.
        ReminderHintDialog hint = new ReminderHintDialog(host, "描述越详细，AI识别越准确");
        hint.show();
        assertEquals("描述越详细，AI识别越准确", text(hint, R.id.common_dialog_content_tv));
    }

    @Test
    public void buttonDialogsReportTheirButtonsAndTheCloseIconFollowsIsReturn() {
        // With the last argument true, the negation button reports doCancel and the close icon
        // iv_cancel reports doConfirm. That is why the expected list begins [cancel, confirm].
        ReminderButtonDialog ask = new ReminderButtonDialog(host, "删除", "确定删除该照片吗？", "取消", "删除", true);
        ask.setClickListenerInterface(new ReminderButtonDialog.ClickListenerInterface() {
            public void doConfirm() { calls.add("confirm"); }
            public void doCancel() { calls.add("cancel"); }
        });
        ask.show();
        assertEquals("确定删除该照片吗？", text(ask, R.id.common_dialog_content_tv));
        ask.findViewById(R.id.common_negation_btn).performClick();
        ask.findViewById(R.id.iv_cancel).performClick();

        // A null title must show the default title checked below. The positive button reports
        // doConfirm, which is recorded as "second confirm".
        ReminderSecondDialog again = new ReminderSecondDialog(host, null, "再想想", "退出", "#377FF6", "#535353");
        again.setClickListenerInterface(new ReminderSecondDialog.ClickListenerInterface() {
            public void doConfirm() { calls.add("second confirm"); }
            public void doCancel() { calls.add("second cancel"); }
        });
        again.show();
        assertEquals("提示", text(again, R.id.common_dialog_title_tv));
        again.findViewById(R.id.common_positive_btn).performClick();
        assertEquals("[cancel, confirm, second confirm]", calls.toString());
    }

    @Test
    public void examDialogsShowTheirTypeAndReportIt() {
        // Type "1" with 3 unanswered questions and a remaining time of "12:30" fills tv_hint,
        // tv_no_do (the count followed by a suffix) and tv_rest_time. The two-argument form with
        // type "3" passes no counts.
        RemindExamMultiDialog submit = new RemindExamMultiDialog(host, "1", 3, "12:30");
        RemindExamMultiDialog quit = new RemindExamMultiDialog(host, "3");
        RemindExamMultiDialog.ClickListenerInterface listener = new RemindExamMultiDialog.ClickListenerInterface() {
            public void doConfirm(String type) { calls.add("confirm " + type); }
            public void doCancel(String type) { calls.add("cancel " + type); }
            public void doDismiss(String type) { calls.add("dismiss " + type); }
        };
        submit.setClickListenerInterface(listener);
        submit.show();
        assertEquals("确定交卷吗？", text(submit, R.id.tv_hint));
        assertEquals("3题", text(submit, R.id.tv_no_do));
        assertEquals("12:30", text(submit, R.id.tv_rest_time));
        // On type "1", bt_jiaojuan reports doCancel("1").
        submit.findViewById(R.id.bt_jiaojuan).performClick();
        quit.setClickListenerInterface(listener);
        quit.show();
        // On type "3", tv_jiaojuan reports doDismiss and bt_continue_answer reports doConfirm,
        // each with the type. This gives the expected order [cancel 1, dismiss 3, confirm 3].
        quit.findViewById(R.id.tv_jiaojuan).performClick();
        quit.findViewById(R.id.bt_continue_answer).performClick();
        assertEquals("[cancel 1, dismiss 3, confirm 3]", calls.toString());
    }

    @Test
    public void weekPickerListsWeeksFromTheGivenDaysMondayBackwards() throws Exception {
        // A Thursday at 10:00 in the default time zone. The picker lists weeks starting from the
        // Monday of this week and going backwards.
        Calendar thursday = Calendar.getInstance();
        thursday.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-05-16 10:00"));
        List<Week> picked = new ArrayList<>();
        WeekPickerDialog picker = new WeekPickerDialog(host, thursday, new WeekPickerDialog.OnWeekSelectListener() {
            public void onCancelNow() { calls.add("cancel"); }
            public void onWeekSelect(Week week) { picked.add(week); }
        });
        picker.show();
        // The dialog's content view is android.R.id.content. Its first child is the layout root,
        // and the list of weeks is that root's second child, so reordering that layout breaks this
        // lookup.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView weeks = (ListView) root.getChildAt(1);
        // Position 1 is the week before the given one. Its begin date is the Monday seven days
        // before the given week's Monday, at midnight. Item 0's label runs from the given week's
        // Monday to its Sunday, written with dots.
        weeks.performItemClick(null, 1, 1);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        assertEquals("2024-05-06 00:00:00", day.format(picked.get(0).getWeekBeginDate()));
        assertEquals("2024.05.13~2024.05.19", weeks.getAdapter().getItem(0));
    }
}
