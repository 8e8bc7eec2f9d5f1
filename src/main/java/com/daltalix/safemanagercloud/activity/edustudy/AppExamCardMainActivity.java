/*
 * Shows an exam's answer card: a six-column grid built from listDtos, plus a submit button that is
 * hidden when noNeedNext is true. Tapping a cell posts an AppCardEvent with that question's
 * position to either the exam-taking screen or the analysis screen, then closes. Submitting goes
 * through a reminder dialog and then submitExam, which sends saveParam once and opens the report
 * screen on success. From onResume until onDestroy the activity listens on EventBus. There,
 * countdown events tagged with the exam-taking screen update nowCount, and a count of zero opens a
 * dialog that leads to the report.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.common.widget.RemindExamMultiDialog;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.pmanager.AnswerCardAdapter;
import com.daltalix.safemanagercloud.entitle.AppViewEvent;
import com.daltalix.safemanagercloud.entitle.CountEvent;
import com.daltalix.safemanagercloud.entitle.ExamTraineesRecordSaveParam;
import com.daltalix.safemanagercloud.entitle.ProblemSingleDto;
import com.daltalix.safemanagercloud.entitle.QuestionAnswerDto;
import com.daltalix.safemanagercloud.entitle.event.AppCardEvent;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.EduTrainApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/AppExamCardMainActivity")
public class AppExamCardMainActivity extends BaseActivity {

    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.tv_exam_name)
    TextView tvExamName;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    @BindView(R.id.ll_jiaojuan)
    LinearLayout llJiaojuan;
    /**
     * Shown as the exam name, with "--" when it is null.
     */
    @Autowired
    String titleName;
    @Autowired
    List<ProblemSingleDto> listDtos;

    /**
     * Starts from the intent and is replaced by each matching CountEvent's times. The submit
     * dialog shows it formatted by getMinuterSecond.
     */
    @Autowired
    int nowCount;

    @Autowired
    String recordId;
    @Autowired
    boolean noNeedNext;//为true时隐藏交卷按钮，从解析页打开时使用

    /**
     * Counted once in initView as the listDtos entries whose isSelect() is false. For example, 10
     * items with 7 selected give 3.
     */
    int unansweredCount;

    RemindExamMultiDialog remindDialog;

    AnswerCardAdapter answerCardAdapter;

    /**
     * 交卷提交
     */
    private  ExamTraineesRecordSaveParam  saveParam;

    /**
     * Guards against sending twice. initView sets it to true, submitExam clears it while the
     * request runs, and either callback sets it back.
     */
    private boolean canSubmit;

    /**
     * Re-enables submission, opens the report screen for the same recordId, and announces this
     * screen by class name through AppViewEvent before finishing.
     */
    private void onSubmitSuccess(QuestionAnswerDto dto)throws Exception{
        canSubmit=true;
        ToastCommonUtils.showBottomToast(this,"交卷成功");
        ARouter.getInstance()
                .build("/app/AppExamReportMainActivity")
                .withString("recordId", recordId)
                .navigation();

        EventBus.getDefault().post(new AppViewEvent(AppExamCardMainActivity.class.getName()));
        callFinish();

    }

    // Throws a Fault when the server reports a failed result
    static QuestionAnswerDto checkQuestionAnswer(QuestionAnswerDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Only shows a toast and re-enables submission, so the user can submit again from the dialog.
     */
    private void onSubmitFailure(Throwable e)throws Exception{
        ToastCommonUtils.showBottomToast(this,"交卷失败");
        canSubmit=true;
    }

    /**
     * 显示提醒对话框
     */
    private void showRemindDialog() {
        // Dismisses any earlier dialog first, so repeated zero-count events leave only one dialog
        // on screen.
        if (remindDialog != null) {
            remindDialog.dismiss();
            remindDialog = null;
        }
        // Variant "2" is the time-up prompt. Its confirm action goes straight to the report and
        // posts AppViewEvent without calling submitExam.
        remindDialog = new RemindExamMultiDialog(this, "2");
        remindDialog.setClickListenerInterface(new RemindExamMultiDialog.ClickListenerInterface() {
            @Override
            public void doConfirm(String msg) {
                remindDialog.dismiss();
                ARouter.getInstance()
                        .build("/app/AppExamReportMainActivity")
                        .withString("recordId", recordId)
                        .navigation();

                EventBus.getDefault().post(new AppViewEvent(AppExamCardMainActivity.class.getName()));
                callFinish();
            }

            @Override
            public void doCancel(String msg) {

            }

            @Override
            public void doDismiss(String msg) {

            }
        });
        // Back can cancel the dialog, but touching outside it cannot.
        remindDialog.setCancelable(true);
        remindDialog.setCanceledOnTouchOutside(false);
        remindDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountEvent(CountEvent event) {
        // A null tag becomes "--", so the equals check below sees a non-null value and simply does
        // not match.
        String tag = CommonUtils.avoidNullStringDefault(event.getTag(), "--");
        if (AppDoingExamActivity.class.getName().equals(tag)) {
            //倒计时活动
            nowCount = event.getTimes();
            // Each event that carries 0 runs showRemindDialog again.
            if(nowCount==0){
                showRemindDialog();
            }
        }
    }


    /**
     * Sends saveParam once. A response with isFailed() true becomes a Fault, so it reaches
     * onSubmitFailure. The request is disposed on destroy; then neither callback runs and canSubmit
     * stays false.
     */
    @SuppressLint("CheckResult")
    private void  submitExam(){
        // While a request is in flight, a toast is shown instead of a second request.
        if (canSubmit){
            canSubmit=  false;
            RetrofitUtil.getInstance()
                    .createServiceFactory(EduTrainApi.class)
                    .submitAnswers(saveParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .map((QuestionAnswerDto dto) -> {
                        if (dto.isFailed()) {
                            throw new Fault(dto.getCode(), dto.getMessage());
                        }
                        return dto;
                    })
                    .subscribe(this::onSubmitSuccess,this::onSubmitFailure);

        }else {
            ToastCommonUtils.showBottomToast(this,"不需要重复提交");
        }


    }


    @Override
    protected int getContentViewId() {
        return R.layout.app_exam_card_main_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // The submit area is hidden when the card is opened for review rather than for answering.
        if(noNeedNext){
            llJiaojuan.setVisibility(View.GONE);
        }else {
            llJiaojuan.setVisibility(View.VISIBLE);
        }
        // initView must come before initListenner, because initListenner sets a listener on
        // answerCardAdapter, which initView creates.
        initView();
        initListenner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration happens in onResume, so it is checked and undone here to stop events
        // reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume can run many times, and the isRegistered check keeps the registration to one.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        answerCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //到答题界面
                if (noNeedNext) {
                    // The adapter's data is listDtos itself, so the tapped index selects the same
                    // item. Its getPosition() is what gets sent, for example index 4 sends
                    // listDtos.get(4).getPosition().
                    EventBus.getDefault().post(new AppCardEvent(AppAnswerAnalysisActivity.class.getName(), listDtos.get(position).getPosition()));

                } else {
                    EventBus.getDefault().post(new AppCardEvent(AppDoingExamActivity.class.getName(), listDtos.get(position).getPosition()));
                }
                callFinish();


            }
        });

        //交卷逻辑
        llJiaojuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remindDialog != null) {
                    remindDialog.dismiss();
                    remindDialog = null;
                }
                // Variant "1" shows how many questions are unanswered and how much time is left
                // before the user commits.
                remindDialog = new RemindExamMultiDialog(AppExamCardMainActivity.this, "1", unansweredCount, CommonUtils.getMinuterSecond(nowCount));
                remindDialog.setClickListenerInterface(new RemindExamMultiDialog.ClickListenerInterface() {
                    // The confirm callback only closes the dialog and keeps the user on the card.
                    @Override
                    public void doConfirm(String msg) {
                        remindDialog.dismiss();
                    }

                    @Override
                    public void doCancel(String msg) {
                        remindDialog.dismiss();
                        submitExam();
                    }

                    @Override
                    public void doDismiss(String msg) {

                    }
                });
                remindDialog.setCancelable(true);
                remindDialog.setCanceledOnTouchOutside(false);
                remindDialog.show();

            }
        });

    }

    public void initView() {
        mainTitle.setText("答题卡");
        canSubmit=true;
        // Built once with recordId and finish type "1" and reused for every submit attempt, so a
        // retry sends the same object.
        saveParam=new ExamTraineesRecordSaveParam();
        saveParam.setId(recordId);
        saveParam.setFinishType("1");
        tvExamName.setText(CommonUtils.avoidNullStringDefault(titleName, "--"));
        // Six cells per row in the answer grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
        rvAnswer.setLayoutManager(layoutManager);
        answerCardAdapter = new AnswerCardAdapter(R.layout.item_card_exam_layout);
        rvAnswer.setAdapter(answerCardAdapter);
        unansweredCount = 0;
        // A null or empty list leaves the grid empty and unansweredCount at 0.
        if (listDtos != null && listDtos.size() > 0) {
            answerCardAdapter.setNewData(listDtos);
            for (int i = 0, size = listDtos.size(); i < size; i++) {
                if (!listDtos.get(i).isSelect()) {
                    unansweredCount++;
                }
            }
        }
    }


}
