/*
 * Runs a timed exam screen. It loads a record's questions, shows them one at a time with their
 * options, saves each choice to the server as it is made, and submits the paper. initData fetches
 * the exam detail, and bindExamData then fills questionList and builds the parallel problemList of
 * answered flags. bindExamData also renders the first question and starts a one-second Timer that
 * counts timeLeft down and posts it on EventBus. currentPosition is a 1-based cursor shared by the
 * previous/next buttons, the answer-card event and the save callback, and each of them indexes the
 * lists with currentPosition - 1. Option taps and submission each use a flag so only one request
 * of each kind is in flight, and leaving or running out of time goes through RemindExamMultiDialog
 * prompts.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.common.widget.RemindExamMultiDialog;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.pmanager.AnswerItemAdapter;
import com.daltalix.safemanagercloud.entitle.AnswerItemDto;
import com.daltalix.safemanagercloud.entitle.AppViewEvent;
import com.daltalix.safemanagercloud.entitle.CountEvent;
import com.daltalix.safemanagercloud.entitle.ExamAnswerDetailDto;
import com.daltalix.safemanagercloud.entitle.ExamTraineesQuestionRecordSaveParam;
import com.daltalix.safemanagercloud.entitle.ExamTraineesRecordSaveParam;
import com.daltalix.safemanagercloud.entitle.ProblemSingleDto;
import com.daltalix.safemanagercloud.entitle.QuestionAnswerDto;
import com.daltalix.safemanagercloud.entitle.QuestionListBean;
import com.daltalix.safemanagercloud.entitle.event.AppCardEvent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.EduTrainApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: APP安培考试
 */
@Route(path = "/app/AppDoingExamActivity")
public class AppDoingExamActivity extends BaseActivity {

    /**
     * Delay in milliseconds before the screen closes after the exam detail request fails with code
     * 403.
     */
    private static final Long delayMillis = 1000l;

    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;//返回
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.ll_analysis)
    LinearLayout llAnalysis;//答案解析
    @BindView(R.id.main_title)
    TextView mainTitle;//标题
    @BindView(R.id.ll_card)
    LinearLayout llCard;//答题卡

    @BindView(R.id.tv_pos)
    TextView tvPos;//当前题目位置
    @BindView(R.id.tv_total)
    TextView tvTotal;//总数

    @BindView(R.id.tv_sigle_or_multi)
    TextView tvSigleOrMulti;//单选/多选
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;//(第)几题
    @BindView(R.id.tv_knowledge_type)
    TextView tvKnowledgeType;//【知识点名称】

    @BindView(R.id.tv_question_name)
    TextView tvQuestionName;//题目内容
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;//答案(选项)列表


    @BindView(R.id.ll_all_answer)
    LinearLayout llAllAnswer;//解析

    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.tv_your_answer)
    TextView tvYourAnswer;//你的答案
    @BindView(R.id.tv_right_answer)
    TextView tvRightAnswer;//正确答案

    @BindView(R.id.tv_analysis)
    TextView tvAnalysis;//答案解析

    @BindView(R.id.bt_last)
    Button btLast;//上一题
    @BindView(R.id.bt_next)
    Button btNext;//下一题
    @BindView(R.id.ll_clock)
    LinearLayout llClock;//考试时间

    @BindView(R.id.tv_clock)
    TextView tvClock;//考试时间提示
    @BindView(R.id.iv_jiaojuan)
    ImageView ivJiaojuan;//交卷
    @BindView(R.id.iv_ok)
    ImageView ivOk;//完成

    private Handler handler;
    /**
     * Seconds remaining, lowered by one per Timer tick. The starting 10 is replaced by the
     * server's value in bindExamData before the Timer is scheduled.
     */
    private int timeLeft = 10;

    /**
     * Submission gate. It is set true in onCreate, cleared while a submit request is pending, and
     * set back on success or failure, so a second tap during a pending submit only shows a toast.
     */
    private boolean canSubmit;

    /**
     * 显示的题目
     */
    private List<QuestionListBean> questionList;


    /**
     * Holds one entry per question, in questionList order. Entry i has position i + 1, and its
     * select flag marks whether that question has an answer. It feeds the unanswered count in the
     * submit prompt and the answer card.
     */
    private List<ProblemSingleDto> problemList;
    private String examName;
    RemindExamMultiDialog remindDialog;
    KProgressHUD progressHud;
    /**************定时任务*************/
    Timer timer = new Timer();
    /**
     * The body runs on the Timer's own thread, once immediately and then every second after
     * bindExamData schedules it. Each tick posts the current value first and then decrements it.
     * For example, with timeLeft 2, tick one posts 2 and shows 1, tick two posts 1 and shows 0,
     * and tick three posts 0 and cancels the task.
     */
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            //传送
            EventBus.getDefault().post(new CountEvent(AppDoingExamActivity.class.getName(), timeLeft));
            if (timeLeft >= 1) {
                timeLeft--;
                // The tick runs on the Timer thread; the clock text is set on the UI thread.
                final int shown = timeLeft;
                runOnUiThread(() -> tvClock.setText("倒计时  " + CommonUtils.getMinuterSecond(shown)));

            } else {
                timerTask.cancel();
                // If time runs out while the screen is paused, no dialog is shown here. onResume
                // shows it later, because timeLeft is then 0.
                if (isResumed) {
                    showTimeUpDialog();
                }
            }
        }
    };
    /**
     * 1-based position of the displayed question. questionList and problemList are indexed with
     * currentPosition - 1.
     */
    int currentPosition = 1;
    /**
     * Number of loaded questions. It stays 0 until bindExamData runs.
     */
    int totalCount = 0;

    /**
     * 题目渲染到界面
     */
    public void showCurrentQuestion() {
        // Button states depend on totalCount and currentPosition. With no questions the method
        // stops here and leaves the question text and options as they were.
        if (totalCount == 0) {
            tvPos.setText("0");
            btLast.setEnabled(false);
            btLast.setTextColor(Color.parseColor("#40000000"));
            btLast.setBackgroundResource(R.drawable.bg_grey_stroke_grey_solid_25);
            btNext.setEnabled(false);
            btNext.setTextColor(Color.parseColor("#40000000"));
            btNext.setBackgroundResource(R.drawable.bg_grey_stroke_grey_solid_25);
            return;
        } else if (totalCount == 1) {
            btLast.setEnabled(false);
            btLast.setTextColor(Color.parseColor("#40000000"));
            btLast.setBackgroundResource(R.drawable.bg_grey_stroke_grey_solid_25);
            btNext.setEnabled(false);
            btNext.setTextColor(Color.parseColor("#40000000"));
            btNext.setBackgroundResource(R.drawable.bg_grey_stroke_grey_solid_25);
        } else {
            // For example, with totalCount 5, position 1 disables only Last, position 5 disables
            // only Next, and positions 2 to 4 enable both. Because the buttons are disabled at the
            // ends, they cannot move the cursor past either end.
            if (currentPosition == 1) {
                btLast.setEnabled(false);
                btLast.setTextColor(Color.parseColor("#40000000"));
                btLast.setBackgroundResource(R.drawable.bg_grey_stroke_grey_solid_25);
                btNext.setEnabled(true);
                btNext.setTextColor(Color.parseColor("#FFFFFFFF"));
                btNext.setBackgroundResource(R.drawable.bg_for_bt_multi_color_blue);
            } else if (currentPosition == totalCount) {
                btLast.setEnabled(true);
                btLast.setTextColor(Color.parseColor("#FFFFFFFF"));
                btLast.setBackgroundResource(R.drawable.bg_for_bt_multi_color_blue);
                btNext.setEnabled(false);
                btNext.setTextColor(Color.parseColor("#40000000"));
                btNext.setBackgroundResource(R.drawable.bg_grey_stroke_grey_solid_25);
            } else {
                btLast.setEnabled(true);
                btLast.setTextColor(Color.parseColor("#FFFFFFFF"));
                btLast.setBackgroundResource(R.drawable.bg_for_bt_multi_color_blue);
                btNext.setEnabled(true);
                btNext.setTextColor(Color.parseColor("#FFFFFFFF"));
                btNext.setBackgroundResource(R.drawable.bg_for_bt_multi_color_blue);
            }
        }
        //pos
        tvPos.setText(currentPosition + "");
        //题目具体数据
        QuestionListBean questionListBean = questionList.get(currentPosition - 1);

        // Points the shared save parameter at the displayed question, so a later saveAnswer is
        // recorded against this question.
        questionRecordParam.setExamQuestionId(CommonUtils.avoidNullString(questionListBean.getId()));
        String type = CommonUtils.avoidNullStringDefault(questionListBean.getType(), "--");
        // The stored answer is a string of option keys, and it defaults to "--" when none is
        // recorded.
        String recordAnswer = CommonUtils.avoidNullStringDefault(questionListBean.getRecordAnswer(), "--");
        //1单选    2多选
        if (type.equals("2")) {
            // isMultiChoice decides, in the option click handler, whether a tap toggles one key
            // within the set or replaces the whole answer.
            isMultiChoice = true;
            tvSigleOrMulti.setText("多选题");
            tvSigleOrMulti.setBackgroundResource(R.drawable.bg_light_yellow_solid_3_corner);
            tvSigleOrMulti.setTextColor(Color.parseColor("#F6AA37"));
        } else {
            isMultiChoice = false;
            tvSigleOrMulti.setText("单选题");
            tvSigleOrMulti.setBackgroundResource(R.drawable.bg_light_blue_solid_3_corner);
            tvSigleOrMulti.setTextColor(Color.parseColor("#4BA5FF"));

        }

        //（分数）【知识点】
        String score = "";
        String knowledgeTypeName = "";
        // Builds the heading as "(score分) 【knowledge】". Either part is left out when its value is
        // empty.
        if (!TextUtils.isEmpty(questionListBean.getScore())) {
            score = "(" + questionListBean.getScore() + "分)";
        }
        if (!TextUtils.isEmpty(questionListBean.getKnowledgeTypeName())) {
            knowledgeTypeName = score + " 【" + questionListBean.getKnowledgeTypeName() + "】";
        } else {
            knowledgeTypeName = score;
        }

        tvKnowledgeType.setText(knowledgeTypeName);


        //题目
        String stem = CommonUtils.avoidNullStringDefault(questionListBean.getStem(), "--");


        tvQuestionName.setText(stem);
        //选项
        answerItems.clear();
        String options = CommonUtils.avoidNullStringDefault(questionListBean.getOptions(), "--");
        // Options are a JSON array of AnswerItemDto. If they cannot be parsed, the adapter gets an
        // empty list.
        try {
            JSONArray objects = JSON.parseArray(options);
            answerItems.addAll(objects.toJavaList(AnswerItemDto.class));
            // An option is marked selected when its key occurs anywhere in the stored answer
            // string. For example, a stored "AC" selects keys A and C. The match is by
            // containment, so key order does not matter.
            if (answerItems.size() > 0) {
                int size = answerItems.size();
                for (int i = 0; i < size; i++) {
                    String key = answerItems.get(i).getKey();
                    if (!TextUtils.isEmpty(key) && recordAnswer.contains(key)) {
                        answerItems.get(i).setSelect(true);
                    } else {
                        answerItems.get(i).setSelect(false);
                    }
                }
                // answerItems is the same list object on every render. It is cleared and refilled
                // above before being handed to the adapter.
                answerAdapter.setNewData(answerItems);
            } else {
                answerAdapter.setNewData(new ArrayList<>());
            }
        } catch (Exception e) {
            //选项无法解析时不显示选项
            answerAdapter.setNewData(new ArrayList<>());
        }
    }

    private AnswerItemAdapter answerAdapter;
    /**
     * Options of the displayed question, also read by the click handler and by saveAnswer's
     * success path. It is created in bindExamData.
     */
    List<AnswerItemDto> answerItems;
    /**
     * Reused for every answer save. recordId is set once in onCreate, and examQuestionId is set on
     * each render.
     */
    ExamTraineesQuestionRecordSaveParam questionRecordParam;
    /**
     * true->多选
     */
    private boolean isMultiChoice;
    /**
     * Option tap gate. A tap clears it when it starts a save, and saveAnswer sets it back when
     * that save succeeds or fails, so taps made while a save is pending are ignored.
     */
    private boolean canAnswer;

    /**
     * Sends the chosen keys for the displayed question. Only after the server accepts them does it
     * update the option marks, the stored answer and the answered flag, so a rejected save leaves
     * the previous selection on screen. The progress HUD is shown until either callback runs.
     */
    @SuppressLint("CheckResult")
    public void saveAnswer(String answer) {
        progressHud.show();
        //选择后当前题目保存
        String ansWer = CommonUtils.avoidNullStringDefault(answer, "--");
        questionRecordParam.setAnswer(answer);
        RetrofitUtil.getInstance().createServiceFactory(EduTrainApi.class)
                .saveQuestionAnswer(questionRecordParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(questionAnswerDto -> {
                    // Turns a failed response into a Fault so it reaches the error callback, which
                    // shows a fixed failure toast instead of the server message.
                    if (questionAnswerDto.isFailed()) {
                        throw new Fault(questionAnswerDto.getCode(), questionAnswerDto.getMessage());
                    }
                    return questionAnswerDto;
                })
                .subscribe(questionAnswerDto -> {
                    //成功
                    canAnswer = true;
                    int size = answerItems.size();
                    for (int i = 0; i < size; i++) {
                        String key = CommonUtils.avoidNullString(answerItems.get(i).getKey());
                        if (!TextUtils.isEmpty(key) && ansWer.contains(key)) {
                            answerItems.get(i).setSelect(true);
                        } else {
                            answerItems.get(i).setSelect(false);
                        }
                    }
                    answerAdapter.setNewData(answerItems);
                    //本地题目列表数据也要变
                    questionList.get(currentPosition - 1).setRecordAnswer(answer);
                    problemList.get(currentPosition - 1).setSelect(!TextUtils.isEmpty(answer));
                    progressHud.dismiss();

                }, throwable -> {
                    //失败
                    canAnswer = true;
                    progressHud.dismiss();
                    ToastCommonUtils.showBottomToast(AppDoingExamActivity.this, "提交答案失败");
                });

    }

    /**
     * Fetches the exam detail for recordId. A Fault or network error shows its message as a toast,
     * and data is bound only when both the response and its data are non-null.
     * bindUntilEvent(DESTROY) drops the result if the screen is destroyed first.
     */
    @SuppressLint("CheckResult")
    public void initData() {
        RetrofitUtil.getInstance().createServiceFactory(EduTrainApi.class)
                .getExamDetail(recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(new DoingExamResultFunction(this))
                .subscribe(examAnswerDetailDto -> {
                    //成功
                    if (examAnswerDetailDto != null && examAnswerDetailDto.getData() != null) {
                        bindExamData(examAnswerDetailDto.getData());
                    }
                }, throwable -> {
                    //失败
                    ToastCommonUtils.showBottomToast(AppDoingExamActivity.this, throwable.getMessage());
                });
    }

    /**
     * Map step of initData, run through DoingExamResultFunction on the main thread.
     */
    ExamAnswerDetailDto checkExamDetail(ExamAnswerDetailDto examAnswerDetailDto) throws Exception {
        // Code 403 is the one failure that does not throw. Its message is shown, a finish is
        // scheduled after delayMillis, and the response still reaches the subscriber, which binds
        // it only if it carries data.
        if (examAnswerDetailDto.isFailed()) {
            if (examAnswerDetailDto.getCode() != 403) {
                throw new Fault(examAnswerDetailDto.getCode(), examAnswerDetailDto.getMessage());
            }
            //403：提示后延时退出
            ToastCommonUtils.showBottomToast(AppDoingExamActivity.this, examAnswerDetailDto.getMessage());
            // The Handler is kept in a field so onDestroy can remove the pending finish.
            handler = new Handler();
            handler.postDelayed(() -> finishPage(), delayMillis);
        }
        return examAnswerDetailDto;
    }

    // Throws a Fault when saving an answer reports a failure
    static QuestionAnswerDto checkQuestionAnswer(QuestionAnswerDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    // Throws a Fault when submitting the paper reports a failure
    static QuestionAnswerDto checkQuestionAnswerResult(QuestionAnswerDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Registers all click handlers. answerAdapter must already exist, so onCreate calls this after
     * creating it.
     */
    public void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any open prompt is dismissed before a new one replaces it, so the field
                // references one dialog at a time.
                if (null != remindDialog) {
                    remindDialog.dismiss();
                    remindDialog = null;
                }
                remindDialog = new RemindExamMultiDialog(AppDoingExamActivity.this, "3");
                // In this prompt, doConfirm only closes it and keeps the exam open, doCancel
                // leaves without submitting, and doDismiss submits the paper.
                remindDialog.setClickListenerInterface(new RemindExamMultiDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm(String msg) {
                        remindDialog.dismiss();
                    }

                    @Override
                    public void doCancel(String msg) {
                        remindDialog.dismiss();
                        callFinish();
                    }

                    @Override
                    public void doDismiss(String msg) {
                        remindDialog.dismiss();
                        //交卷
                        submitExam();
                    }
                });
                remindDialog.setCancelable(true);
                remindDialog.setCanceledOnTouchOutside(false);
                remindDialog.show();
            }
        });

        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no bounds check here; showCurrentQuestion disables the button at the
                // last question.
                currentPosition++;
                //渲染
                showCurrentQuestion();
            }
        });
        btLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPosition--;
                showCurrentQuestion();
            }
        });
        answerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps while a save is pending. Only saveAnswer's callbacks restore
                // canAnswer.
                if (canAnswer) {
                    canAnswer = false;
                } else {
                    return;
                }
                int size = answerItems.size();
                String ansWer = "";
                AnswerItemDto answerItemDto = answerItems.get(position);
                // Multi-choice toggles the tapped key and keeps the other selected keys, joined in
                // list order. For example, with A selected, tapping C sends "AC", and tapping A
                // sends "". Single choice sends only the tapped key, even if it is already
                // selected.
                if (isMultiChoice) {
                    for (int i = 0; i < size; i++) {
                        if (i != position) {
                            if (answerItems.get(i).isSelect()) {
                                ansWer = ansWer + answerItems.get(i).getKey();
                            }
                        } else {
                            if (!answerItemDto.isSelect()) {
                                ansWer = ansWer + answerItemDto.getKey();
                            }
                        }
                    }
                } else {
                    ansWer = answerItemDto.getKey();
                }
                // A null key joined into the string reads "null", and that exact value is sent as
                // an empty answer.
                if (!TextUtils.isEmpty(ansWer) && ansWer.equals("null")) {
                    ansWer = "";
                }
                //保存
                saveAnswer(ansWer);


            }
        });

        //交卷
        ivJiaojuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts questions without an answer and shows that count with the formatted
                // remaining time in the submit prompt. Nothing happens before any question is
                // loaded.
                if (problemList != null && problemList.size() > 0) {
                    int size = problemList.size();
                    int unDoneSize = 0;
                    for (int i = 0; i < size; i++) {
                        if (!problemList.get(i).isSelect()) {
                            unDoneSize++;
                        }
                    }
                    if (null != remindDialog) {
                        remindDialog.dismiss();
                        remindDialog = null;
                    }
                    remindDialog = new RemindExamMultiDialog(AppDoingExamActivity.this, "1", unDoneSize, CommonUtils.getMinuterSecond(timeLeft));
                    // Unlike the back prompt, here doCancel submits the paper, doConfirm only
                    // closes the prompt, and doDismiss does nothing.
                    remindDialog.setClickListenerInterface(new RemindExamMultiDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm(String msg) {
                            remindDialog.dismiss();
                        }

                        @Override
                        public void doCancel(String msg) {
                            //提交试卷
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
            }
        });

        llCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the answer card with the exam name, problemList, the seconds left and
                // recordId. A chosen question comes back through onAppCardEvent.
                ARouter.getInstance().build("/app/AppExamCardMainActivity")
                        .withString("titleName", examName)
                        .withObject("listDtos", problemList)
                        .withInt("nowCount", timeLeft)
                        .withString("recordId", recordId)
                        .navigation();
            }
        });
    }


    /**
     * 交卷
     */
    private ExamTraineesRecordSaveParam recordParam;

    @SuppressLint("CheckResult")
    private void submitExam() {
        // Clearing the flag before the request starts blocks a second submit until this one
        // finishes.
        if (canSubmit) {
            canSubmit = false;
        } else {
            ToastCommonUtils.showBottomToast(AppDoingExamActivity.this, "不需要重复提交");
            return;
        }

        // Submits with finish type "1". On success it opens the report screen for recordId and
        // closes this screen.
        recordParam.setFinishType("1");
        RetrofitUtil.getInstance().createServiceFactory(EduTrainApi.class)
                .submitExamRecord(recordParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(questionAnswerDto -> {
                    if (questionAnswerDto.isFailed()) {
                        throw new Fault(questionAnswerDto.getCode(), questionAnswerDto.getMessage());
                    }
                    return questionAnswerDto;
                })
                .subscribe(questionAnswerDto -> {
                    //成功
                    canSubmit = true;
                    ToastCommonUtils.showBottomToast(AppDoingExamActivity.this, "交卷成功");
                    //跳转考试报告界面
                    ARouter.getInstance().build("/app/AppExamReportMainActivity")
                            .withString("recordId", recordId)
                            .navigation();
                    callFinish();
                }, throwable -> {
                    //失败
                    ToastCommonUtils.showBottomToast(AppDoingExamActivity.this, "交卷失败");
                    // Restoring the flag after a failure lets the user try submitting again.
                    canSubmit = true;
                });
    }


    /**
     * Target of the delayed exit scheduled for a 403 response.
     */
    private void finishPage() {
        callFinish();
    }

    /**
     * 返回上一个界面
     */
    @Override
    protected void callFinish() {
        finish();
    }

    /**
     * Filled by ARouter injection in onCreate, before it is copied into both save parameters.
     */
    @Autowired
    String recordId;

    /**
     * Runs on the main thread while the screen is registered, which lasts from the first onResume
     * until onDestroy, so it still fires while the answer card is on top. It closes this screen
     * when the tag names AppExamCardMainActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppViewEvent(AppViewEvent appViewEvent) {
        String tag = CommonUtils.avoidNullStringDefault(appViewEvent.getTag(), "--");
        if (AppExamCardMainActivity.class.getName().equals(tag)) {
            //思路-》上一个界面退出
            callFinish();
        }

    }
    /**
     * Jumps to the question chosen on the answer card. pos is used as a 1-based position like
     * currentPosition and is not range-checked here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppCardEvent(AppCardEvent appCardEvent){
        String tag = CommonUtils.avoidNullStringDefault(appCardEvent.getTag(), "--");
        if (AppDoingExamActivity.class.getName().equals(tag)) {
            //跳到答题卡选中的题目
            currentPosition=appCardEvent.getPos();
            showCurrentQuestion();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Injection must come before recordId is read below. initData starts the load
        // asynchronously, and its result is delivered on the main thread after onCreate returns,
        // so the listeners are already registered by then.
        ARouter.getInstance().inject(this);

        mainTitle.setText("开始考试");
        // Both gates start open, so the first submit and the first option tap are accepted.
        canSubmit = true;
        problemList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAnswer.setLayoutManager(linearLayoutManager);
        rvAnswer.setNestedScrollingEnabled(false);
        answerAdapter = new AnswerItemAdapter(R.layout.item_answer_select_layout);
        rvAnswer.setAdapter(answerAdapter);
        questionRecordParam = new ExamTraineesQuestionRecordSaveParam();
        recordParam = new ExamTraineesRecordSaveParam();
        recordParam.setId(recordId);
        questionRecordParam.setRecordId(recordId);
        canAnswer = true;
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);
        initData();
        initListenner();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_doing_exam_layout;
    }

    @Override
    protected void onDestroy() {
        // Cancels the task before the Timer so no further tick posts events or touches views.
        // Removing the handler callbacks drops a pending 403 finish.
        timerTask.cancel();
        timerTask = null;
        timer.cancel();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Intercepts the back key to show the same stay, leave or submit prompt as the back arrow.
        // Returning true stops the default finish.
        if (keyCode == event.KEYCODE_BACK) {
            if (null != remindDialog) {
                remindDialog.dismiss();
                remindDialog = null;
            }
            remindDialog = new RemindExamMultiDialog(AppDoingExamActivity.this, "3");
            remindDialog.setClickListenerInterface(new RemindExamMultiDialog.ClickListenerInterface() {
                @Override
                public void doConfirm(String msg) {
                    remindDialog.dismiss();
                }

                @Override
                public void doCancel(String msg) {
                    remindDialog.dismiss();
                    callFinish();
                }

                @Override
                public void doDismiss(String msg) {
                    remindDialog.dismiss();
                    //交卷
                    submitExam();
                }
            });
            remindDialog.setCancelable(true);
            remindDialog.setCanceledOnTouchOutside(false);
            remindDialog.show();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * True between onResume and onPause. The Timer thread reads it to decide whether to show the
     * time-up dialog at once.
     */
    boolean isResumed;

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        isResumed = true;
        // Covers time running out while the screen was paused.
        if (timeLeft == 0) {
            showTimeUpDialog();
        }
    }

    /**
     * May be called from the Timer thread, so the dialog is built on the UI thread. Only confirm
     * has an effect: it opens the report for recordId and closes this screen.
     */
    private void showTimeUpDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != remindDialog) {
                    remindDialog.dismiss();
                    remindDialog = null;
                }

                remindDialog = new RemindExamMultiDialog(AppDoingExamActivity.this, "2");
                remindDialog.setClickListenerInterface(new RemindExamMultiDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm(String msg) {
                        remindDialog.dismiss();
                        //跳转考试报告界面
                        ARouter.getInstance().build("/app/AppExamReportMainActivity")
                                .withString("recordId", recordId)
                                .navigation();
                        callFinish();
                    }

                    @Override
                    public void doCancel(String msg) {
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

    public void bindExamData(ExamAnswerDetailDto.DataBean dataBean) {
        // A missing or empty question list becomes an empty list, which gives totalCount 0 and
        // disabled navigation.
        if (dataBean.getQuestionList() != null && dataBean.getQuestionList().size() > 0) {
            questionList = dataBean.getQuestionList();
        } else {
            questionList = new ArrayList<>();
        }
        examName = CommonUtils.avoidNullStringDefault(dataBean.getExamName(), "--");
        answerItems = new ArrayList<>();
        totalCount = questionList.size();
        // Builds one card entry per question, marked answered when its recorded answer is
        // non-empty.
        for (int i = 0; i < totalCount; i++) {
            String recordAnswer = questionList.get(i).getRecordAnswer();
            recordAnswer = CommonUtils.avoidNullString(recordAnswer);
            ProblemSingleDto problemSingleDto = new ProblemSingleDto();
            problemSingleDto.setPosition(i + 1);
            problemSingleDto.setSelect(!TextUtils.isEmpty(recordAnswer));
            problemList.add(problemSingleDto);
        }
        showCurrentQuestion();
        tvTotal.setText("/" + totalCount);
        // The server's remaining time replaces the starting value before counting begins.
        timeLeft = dataBean.getTimeLeft();

        // Runs first immediately and then every 1000 ms. A TimerTask can be scheduled only once,
        // so this must run a single time per screen.
        timer.schedule(timerTask, 0, 1000);



    }

}
