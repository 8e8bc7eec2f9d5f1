/*
 * Shows the details of one exam before it starts, and opens the exam when the user taps start.
 * onCreate binds the views and injects examId, then loadExamInfo fetches the exam detail.
 * bindExamInfo fills the text views and decides whether starting is allowed. The canStartExam flag
 * is shared by bindExamInfo, the start button's listener and the start-request callbacks. It stays
 * false until details arrive, is cleared while a start request is in flight, and is set back when
 * that request ends. A successful start routes to the exam-taking screen with the returned record
 * id and closes this one.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.common.widget.ReminderDialog;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.ExamInfoDetailDto;
import com.daltalix.safemanagercloud.entitle.OrgListBean;
import com.daltalix.safemanagercloud.entitle.StudyRecordUpdateDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.Locale;

import app.api.EduTrainApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述 考试初始界面
 */
@Route(path = "/app/AppInitExamMainActivity")
public class AppInitExamMainActivity extends BaseActivity {
    /**
     * Injected by ARouter from the Intent's "examId" extra. Both server requests send it.
     */
    @Autowired
    String examId;
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.tv_exam_during)
    TextView tvExamDuring;
    @BindView(R.id.tv_problem_total)
    TextView tvProblemTotal;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_jige)
    TextView tvJige;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_jiedian)
    TextView tvJiedian;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.start_exam)
    Button startExam;

    @BindView(R.id.tv_exam_name)
    TextView tvExamName;
    /**
     * The reminder currently on screen. doConfirm sets it to null after dismissing it.
     */
    ReminderDialog reminderDialog;

    /**
     * Gates the start button against repeated taps and against starting when the exam details
     * forbid it. Both Rx chains observe on the main thread, so it is only touched there.
     */
    private boolean canStartExam;

    // Throws a Fault when the server reports a failed result
    static ExamInfoDetailDto checkExamInfoResult(ExamInfoDetailDto dto) throws Exception {
        // Throwing inside map turns a server-side failure into onError. The subscriber's error
        // lambda then shows the message as a toast.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    private void onExamInfoLoaded(ExamInfoDetailDto body) throws Exception {
        // If the response carries no data, the screen stays unfilled and canStartExam stays false,
        // so tapping start does nothing.
        if (body != null && body.getData() != null) {
            bindExamInfo(body.getData());
        }
    }

    // Throws a Fault when the server reports a failed result
    static StudyRecordUpdateDto checkStudyRecordResult(StudyRecordUpdateDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    private void onStartExamSucceeded(StudyRecordUpdateDto body) throws Exception {
        // Restores the flag that the start click handler cleared before sending this request.
        canStartExam = true;
        // The record id from the start response is passed on as the "recordId" extra, and
        // avoidNullString guards against a null id. Finishing afterwards means back does not
        // return to this screen.
        ARouter.getInstance().build("/app/AppDoingExamActivity").withString("recordId", CommonUtils.avoidNullString(body.getData().getId())).navigation();
        callFinish();
    }

    private void onStartExamFailed(Throwable throwable) throws Exception {
        // Re-arms the start button so the user can try again after the error toast.
        canStartExam = true;
        ToastCommonUtils.showBottomToast(this, throwable.getMessage());
    }


    /**
     * Shows a cancelable one-button dialog with msg. finish decides whether confirming also closes
     * this screen. doCancel is empty, so only confirming can close the screen from here.
     */
    private void showReminder(String msg, boolean finish) {
        reminderDialog = new ReminderDialog(this, "提示", msg, "知道了", true);
        reminderDialog.setClickListenerInterface(new ReminderDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                // The null check keeps a second confirm from dismissing a dialog that was already
                // dismissed and cleared.
                if (reminderDialog != null) {
                    reminderDialog.dismiss();
                    reminderDialog = null;
                }
                // Confirming closes this screen only when the caller asked for it.
                if (finish) {
                    callFinish();
                }
            }

            @Override
            public void doCancel() {

            }
        });
        reminderDialog.setCancelable(true);
        reminderDialog.show();
    }

    @Override
    protected void callFinish() {
        finish();
    }

    /**
     * Requests the exam detail on an IO thread and handles the reply on the main thread.
     * bindUntilEvent(DESTROY) stops the chain if the activity is destroyed first, so no view is
     * touched after teardown. Any error, including a Fault from checkExamInfoResult, only shows a
     * toast.
     */
    @SuppressLint("CheckResult")
    public void loadExamInfo() {
        RetrofitUtil.getInstance().createServiceFactory(EduTrainApi.class).getExamInfoDetail(examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(AppInitExamMainActivity::checkExamInfoResult)
                .subscribe(body -> onExamInfoLoaded(body), throwable -> {
                    ToastCommonUtils.showBottomToast(this, throwable.getMessage());
                });
    }

    public void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        startExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before the request is sent, so fast double taps send a
                // single start request.
                if (canStartExam) {
                    canStartExam = false;
                    requestStartExam();
                }
            }
        });
    }

    /**
     * Asks the server to start an exam record for examId. Success and failure both arrive on the
     * main thread and both restore canStartExam. If the activity is destroyed first, the chain
     * stops, neither callback runs and the flag stays false.
     */
    @SuppressLint("CheckResult")
    public void requestStartExam() {
        RetrofitUtil.getInstance().createServiceFactory(EduTrainApi.class).startExamRecord(examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(AppInitExamMainActivity::checkStudyRecordResult)
                .subscribe(body -> onStartExamSucceeded(body), throwable -> onStartExamFailed(throwable));
    }

    /**
     * Fills the screen from the exam detail, then picks one of three start states.
     */
    public void bindExamInfo(ExamInfoDetailDto.DataBean data) {
        // A null value becomes empty, so the TextUtils.isEmpty check below treats it as absent.
        // When it is not empty, the name is shown in the reminder.
        String otherName = CommonUtils.avoidNullStringDefault(data.getExamingPostAndOrgName(), "");
        boolean isUpdate = data.isUpdate();

        tvExamName.setText(CommonUtils.avoidNullStringDefault(data.getName(), "--"));
        tvExamDuring.setText(data.getExamDuration() + "分钟");
        tvProblemTotal.setText(data.getQuestionCount() + "");

        // Formatting with Locale.US always uses '.' as the separator, and a trailing ".0" is then
        // cut off. For example, 100.0 shows "100", 59.5 shows "59.5", and 59.96 rounds to "60.0"
        // and shows "60".
        String total = String.format(Locale.US, "%.1f", data.getTotalScore());
        if (!total.endsWith(".0")) {
            tvTotal.setText(total);
        } else {
            tvTotal.setText(total.substring(0, total.length() - 2));
        }

        // The pass score uses the same one-decimal formatting and trimming as the total.
        String jige = String.format(Locale.US, "%.1f", data.getPassScore());
        if (!jige.endsWith(".0")) {
            tvJige.setText(jige);
        } else {
            tvJige.setText(jige.substring(0, jige.length() - 2));
        }
        // Both times are read as seconds and each falls back to "--". The range is split across
        // two lines after the "~".
        tvOpenTime.setText(CommonUtils.secondToTimeStr(data.getStartTime(), DateTypeEnum.SECOND, "--")
                + "~ \n" + CommonUtils.secondToTimeStr(data.getEndTime(), DateTypeEnum.SECOND, "--"));
        // Only the first owner org's name is shown. A null or empty list shows "--".
        if (data.getOwnerOrgList() != null && data.getOwnerOrgList().size() > 0) {
            OrgListBean bean = data.getOwnerOrgList().get(0);
            tvJiedian.setText(CommonUtils.avoidNullStringDefault(bean.getName(), "--"));
        } else {
            tvJiedian.setText("--");
        }
        tvDesc.setText(CommonUtils.avoidNullStringDefault(data.getExamInstructions(), "--"));

        // isUpdate takes priority. When it is set, starting is blocked and confirming the reminder
        // closes the screen. When only otherName is set, starting is blocked but the screen stays
        // open. When neither is set, the button is enabled and armed.
        if (isUpdate) {
            canStartExam = false;
            startExam.setEnabled(false);
            showReminder("您的其他岗位已完成了该场考试，考试进度已自动更新。", true);
        } else if (!TextUtils.isEmpty(otherName)) {
            canStartExam = false;
            startExam.setEnabled(false);
            showReminder("您的岗位(" + otherName + ")正在参加该场考试，请切换到该岗位继续。", false);
        } else {
            canStartExam = true;
            startExam.setEnabled(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before any of them are used. Injection must come before
        // loadExamInfo, which sends examId.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        canStartExam = false;
        loadExamInfo();
        initListenner();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_init_exam_main_layout;
    }

}
