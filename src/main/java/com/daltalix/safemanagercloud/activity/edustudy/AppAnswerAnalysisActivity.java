/*
 * Shows a read-only review of one finished exam record, one question at a time. onCreate binds the
 * views, injects recordId, sets up the option list and calls initData, which fetches the answer
 * detail for recordId and passes it through checkResponse and handleDetail to showDetail.
 * showDetail stores the question list, builds problemList for the answer-card screen and calls
 * refreshQuestion, which renders the question at the 1-based position. position changes through
 * the previous and next buttons and through a matching AppCardEvent from EventBus, and every
 * change ends in refreshQuestion.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.pmanager.AnswerItemAdapter;
import com.daltalix.safemanagercloud.entitle.AnswerItemDto;
import com.daltalix.safemanagercloud.entitle.ExamAnswerDetailDto;
import com.daltalix.safemanagercloud.entitle.ProblemSingleDto;
import com.daltalix.safemanagercloud.entitle.QuestionListBean;
import com.daltalix.safemanagercloud.entitle.event.AppCardEvent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.EduTrainApi;

@Route(path = "/app/AppAnswerAnalysisActivity")
public class AppAnswerAnalysisActivity extends BaseActivity {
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
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.tv_clock)
    TextView tvClock;
    @BindView(R.id.tv_pos)
    TextView tvPos;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.iv_jiaojuan)
    ImageView ivJiaojuan;


    @BindView(R.id.tv_sigle_or_multi)
    TextView tvSigleOrMulti;

    @BindView(R.id.tv_knowledge_type)
    TextView tvKnowledgeType;
    @BindView(R.id.tv_question_name)
    TextView tvQuestionName;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.bt_last)
    Button btLast;
    @BindView(R.id.bt_next)
    Button btNext;


    @BindView(R.id.ll_clock)
    LinearLayout llClock;
    @BindView(R.id.ll_all_answer)
    LinearLayout llAllAnswer;
    @BindView(R.id.tv_right_answer)
    TextView tvRightAnswer;
    @BindView(R.id.tv_your_answer)
    TextView tvYourAnswer;
    @BindView(R.id.tv_analysis)
    TextView tvAnalysis;
    @BindView(R.id.ll_analysis)
    LinearLayout llAnalysis;


    /**
     * Set by ARouter's inject from the "recordId" intent extra, so it is null when the extra is
     * absent; initData sends it as is and the card screen receives it too.
     */
    @Autowired
    String recordId;

    private AnswerItemAdapter answerAdapter;


    private boolean multiSelect;
    private String examName;
    /**
     * 1-based index of the shown question; refreshQuestion reads questionList.get(position - 1),
     * so it must stay within 1..total whenever total is above zero.
     */
    int position = 1;
    /**
     * Size of questionList, set in showDetail; it stays 0 until a response arrives, and
     * refreshQuestion then shows "0" and disables both buttons.
     */
    int total = 0;
    /**
     * One entry per question, holding its 1-based position and whether an answer was recorded;
     * created once in onCreate, filled in showDetail and passed to the card screen.
     */
    private List<ProblemSingleDto> problemList;
    private List<QuestionListBean> questionList;
    /**
     * Options of the current question only, rebuilt by refreshQuestion; it is created in
     * showDetail, before the first refreshQuestion call that gets past the total == 0 check.
     */
    List<AnswerItemDto> answerItems;

    KProgressHUD progressHud;


    @Override
    protected int getContentViewId() {
        return R.layout.app_doing_exam_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must run before initData below, because the request reads recordId, which inject fills.
        ARouter.getInstance().inject(this);
        mainTitle.setText("答题详情");
        // The layout's timer row and the ivJiaojuan icon are hidden because this review screen
        // shows neither.
        llClock.setVisibility(View.GONE);
        ivJiaojuan.setVisibility(View.GONE);
        problemList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAnswer.setLayoutManager(linearLayoutManager);
        rvAnswer.setNestedScrollingEnabled(false);
        answerAdapter = new AnswerItemAdapter(R.layout.item_answer_select_layout);
        answerAdapter.setShowAnswer(true);
        rvAnswer.setAdapter(answerAdapter);
        progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);


        initData();
        initListenner();
    }


    @Override
    protected void onDestroy() {
        // Registration lasts until destroy, not until pause, so an AppCardEvent posted while
        // another screen is in front still reaches onAppCardEvent.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The isRegistered check keeps repeated resumes from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    public void initListenner() {
        ivBackLeft.setOnClickListener(view -> onBackClick(view));
        btNext.setOnClickListener(view -> onNextClick(view));
        btLast.setOnClickListener(view -> onLastClick(view));


        llCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicked before the detail arrives, this passes a null examName and an empty
                // problemList; noNeedNext is always true from this screen.
                ARouter.getInstance().build("/app/AppExamCardMainActivity")
                        .withString("titleName", examName)
                        .withObject("listDtos", problemList)
                        .withString("recordId", recordId)
                        .withBoolean("noNeedNext", true)
                        .navigation();
            }
        });
    }


    /**
     * bindUntilEvent(DESTROY) disposes the request when the activity is destroyed, so a response
     * arriving after that is dropped. The map step runs on the main thread after observeOn. A Fault from
     * checkResponse and any network error both end in the toast.
     */
    @SuppressLint("CheckResult")
    public void initData() {
        RetrofitUtil.getInstance()
                .createServiceFactory(EduTrainApi.class)
                .getExamAnswerDetail(recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> checkResponse(dto))
                .subscribe(
                        dto -> handleDetail(dto),
                        e -> {
                            ToastCommonUtils.showBottomToast(this,e.getMessage());
                        }
                );

    }

    // Turns a failed response into an error for the subscriber.
    static ExamAnswerDetailDto checkResponse(ExamAnswerDetailDto dto) throws Exception {
        // Throwing inside map ends the stream through the error consumer in initData instead of
        // the success consumer.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    private void handleDetail(ExamAnswerDetailDto dto) throws Exception {
        // A response with null data shows nothing, and refreshQuestion is not called, so the
        // buttons keep their layout state.
        if (dto != null && dto.getData() != null) {
            showDetail(dto.getData());
        }
    }








    private void onNextClick(View v) {
        // No bounds check is needed here: refreshQuestion disables btNext at position == total.
        // With total 5, next is off at position 5, so a click never makes it 6.
        position++;
        refreshQuestion();
    }

    private void onLastClick(View v) {
        // Likewise btLast is disabled at position 1, so position does not drop to 0 through this
        // click.
        position--;
        refreshQuestion();
    }

    private void onBackClick(View v) {
        callFinish();
    }


    @Override
    protected void callFinish() {
        finish();
    }

    public void showDetail(ExamAnswerDetailDto.DataBean data) {
        // A null or empty list becomes an empty list, so total is 0 and refreshQuestion takes its
        // zero branch without indexing.
        if (data.getQuestionList() != null && data.getQuestionList().size() > 0) {
            questionList = data.getQuestionList();
        } else {
            questionList = new ArrayList<>();
        }
        // Falls back to "--" so the card screen always gets a non-null title once the detail has
        // loaded.
        examName = CommonUtils.avoidNullStringDefault(data.getExamName(), "--");

        answerItems = new ArrayList<>();

        total = questionList.size();
        for (int i = 0; i < total; i++) {
            String recordAnswer = CommonUtils.avoidNullString(questionList.get(i).getRecordAnswer());
            ProblemSingleDto dto = new ProblemSingleDto();
            // Positions start at 1 to match the position field and the number shown in tvPos.
            dto.setPosition(i + 1);
            // A question counts as answered when its recorded answer is non-empty; the card screen
            // receives this flag through problemList.
            dto.setSelect(!TextUtils.isEmpty(recordAnswer));
            problemList.add(dto);
        }

        // position is still 1 here, unless an AppCardEvent already changed it, so the first
        // question is shown.
        refreshQuestion();

        // Shown beside tvPos, e.g. "3" and "/10" for the third of ten questions.
        tvTotal.setText("/" + total);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppCardEvent(AppCardEvent event) {
        // A null tag becomes "--", which never equals a class name, so untagged events are
        // ignored.
        String tag = CommonUtils.avoidNullStringDefault(event.getTag(), "--");
        if (AppAnswerAnalysisActivity.class.getName().equals(tag)) {
            // The event's pos is used unchecked; it must lie in 1..total, or get(position - 1) in
            // refreshQuestion throws.
            position = event.getPos();
            refreshQuestion();
        }
    }



    public void refreshQuestion() {
        // Button states by case: with no questions both are off and the method returns before
        // indexing; with one question both are off; otherwise prev is off at position 1 and next
        // is off at position total. With total 3: position 1 gives prev off and next on, 2 gives
        // both on, and 3 gives prev on and next off.
        if (total == 0) {
            tvPos.setText("0");
            btLast.setEnabled(false);
            // Disabled buttons get translucent black text and the grey background; enabled ones
            // get white text and the blue background.
            btLast.setTextColor(Color.parseColor("#40000000"));
            btLast.setBackgroundResource( R.drawable.bg_grey_stroke_grey_solid_25  );
            btNext.setEnabled(false);
            btNext.setTextColor(Color.parseColor("#40000000"));
            btNext.setBackgroundResource( R.drawable.bg_grey_stroke_grey_solid_25  );
            return;
        } else if (total == 1) {
            btLast.setEnabled(false);
            btLast.setTextColor(Color.parseColor("#40000000"));
            btLast.setBackgroundResource( R.drawable.bg_grey_stroke_grey_solid_25  );
            btNext.setEnabled(false);
            btNext.setTextColor(Color.parseColor("#40000000"));
            btNext.setBackgroundResource( R.drawable.bg_grey_stroke_grey_solid_25  );
        } else if (position == 1) {
            btLast.setEnabled(false);
            btLast.setTextColor(Color.parseColor("#40000000"));
            btLast.setBackgroundResource( R.drawable.bg_grey_stroke_grey_solid_25  );
            btNext.setEnabled(true);
            btNext.setTextColor(Color.parseColor("#FFFFFFFF"));
            btNext.setBackgroundResource( R.drawable.bg_for_bt_multi_color_blue  );

        } else if (position == total) {
            btLast.setEnabled(true);
            btLast.setTextColor(Color.parseColor("#FFFFFFFF"));
            btLast.setBackgroundResource( R.drawable.bg_for_bt_multi_color_blue  );

            btNext.setEnabled(false);
            btNext.setTextColor(Color.parseColor("#40000000"));
            btNext.setBackgroundResource( R.drawable.bg_grey_stroke_grey_solid_25  );
        } else {
            btLast.setEnabled(true);
            btLast.setTextColor(Color.parseColor("#FFFFFFFF"));
            btLast.setBackgroundResource( R.drawable.bg_for_bt_multi_color_blue  );
            btNext.setEnabled(true);
            btNext.setTextColor(Color.parseColor("#FFFFFFFF"));
            btNext.setBackgroundResource( R.drawable.bg_for_bt_multi_color_blue  );
        }

        tvPos.setText(position + "");
        // Converts the 1-based position to the list's 0-based index.
        QuestionListBean questionListBean = questionList.get(position - 1);

        String type = CommonUtils.avoidNullStringDefault(questionListBean.getType(), "--");

        // Only type "2" counts as multiple choice; any other value, including a missing type
        // (defaulted to "--"), is shown as single choice.
        if (type.equals("2")) {
            multiSelect = true;
            tvSigleOrMulti.setText("多选题");
            tvSigleOrMulti.setBackgroundResource(R.drawable.bg_light_yellow_solid_3_corner);
            tvSigleOrMulti.setTextColor(Color.parseColor("#F6AA37"));
        } else {
            multiSelect = false;
            tvSigleOrMulti.setText("单选题");
            tvSigleOrMulti.setBackgroundResource(R.drawable.bg_light_blue_solid_3_corner);
            tvSigleOrMulti.setTextColor(Color.parseColor("#4BA5FF"));
        }

        // Example: score "5" and knowledge name "Fire" give "(5分) 【Fire】"; with no score the text
        // starts with the space, " 【Fire】".
        String showTitle = "";
        if (!TextUtils.isEmpty(questionListBean.getScore()))
            showTitle = "(" + questionListBean.getScore() + "分)";
        if (!TextUtils.isEmpty(questionListBean.getKnowledgeTypeName()))
            showTitle += " 【" + questionListBean.getKnowledgeTypeName() + "】";
        tvKnowledgeType.setText(showTitle);
        tvQuestionName.setText(CommonUtils.avoidNullStringDefault(questionListBean.getStem(), "--"));

        // Cleared first so the options of the previous question do not remain in the list.
        answerItems.clear();

        String answer = CommonUtils.avoidNullStringDefault(questionListBean.getAnswer(), "--");
        tvRightAnswer.setText(answer);
        String recordAnswer = CommonUtils.avoidNullStringDefault(questionListBean.getRecordAnswer(), "--");
        tvYourAnswer.setText(recordAnswer);
        // The emptiness checks stop two missing values, both defaulted to "--", from counting as
        // correct. The match is exact, so a recorded "BA" against a correct "AB" shows red.
        if (!TextUtils.isEmpty(questionListBean.getAnswer())
                && !TextUtils.isEmpty(questionListBean.getRecordAnswer())
                && answer.equals(recordAnswer)) { //判断答案，答案错深色红色，答对了绿色。
            tvYourAnswer.setTextColor(Color.parseColor("#1F982F"));
        } else {
            tvYourAnswer.setTextColor(Color.parseColor("#F83329"));
        }


        if (!TextUtils.isEmpty(questionListBean.getAnalysis())) {   //有解析就显示
            llAnalysis.setVisibility(View.VISIBLE);
            tvAnalysis.setText(CommonUtils.avoidNullStringDefault(questionListBean.getAnalysis(), "--"));
        } else {
            llAnalysis.setVisibility(View.GONE);
        }
        llAllAnswer.setVisibility(View.VISIBLE);
        try {
            // Missing options become "--", which is not a JSON array. The parse then throws, the
            // catch gives the adapter an empty list for this question.
            String options = CommonUtils.avoidNullStringDefault(questionListBean.getOptions(), "--");
            // JSON.parseArray is fastjson's parser; the elements become AnswerItemDto through
            // toJavaList.
            JSONArray subjectArray = JSON.parseArray(options);
            List<AnswerItemDto> optionList = subjectArray.toJavaList(AnswerItemDto.class);
            answerItems.addAll(optionList);
            if (answerItems.size() > 0) {
                for (int i = 0, size = answerItems.size(); i < size; i++) {
                    AnswerItemDto dto = answerItems.get(i);
                    String key = dto.getKey();
                    // Every option carries the full correct answer string, which the adapter
                    // receives with the items.
                    dto.setAnswer(answer);
                    // Selection is a substring test on the recorded answer: with recorded "AC",
                    // keys "A" and "C" are selected and "B" is not. Options with an empty key are
                    // never selected.
                    if (!TextUtils.isEmpty(key) && recordAnswer.contains(key)) {
                        answerItems.get(i).setSelect(true);
                    } else {
                        answerItems.get(i).setSelect(false);
                    }
                }
                answerAdapter.setNewData(answerItems);
            } else {
                answerAdapter.setNewData(new ArrayList<>());
            }
        } catch (Exception e) {
            // Any failure while parsing or marking options leaves the option list empty, but the
            // texts set above stay shown.
            answerAdapter.setNewData(new ArrayList<>());
        }

    }


}
