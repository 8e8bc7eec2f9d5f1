/*
 * Shows the score report for one exam record. onCreate binds the views, injects recordId and then
 * initData requests the answer detail for that record. A response whose isFailed() is true becomes
 * a Fault and is shown as a toast. A successful one with non-null data goes to showResult, which
 * switches between the pass and fail panels on qualifiedFlag "1" and fills in the scores and
 * counts. The view-paper button opens the analysis screen with the same recordId.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.ExamAnswerDetailDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.EduTrainApi;

import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/app/AppExamReportMainActivity")
public class AppExamReportMainActivity extends BaseActivity {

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
    @BindView(R.id.rl_pass)
    RelativeLayout rlPass;
    @BindView(R.id.rl_no_pass)
    RelativeLayout rlNoPass;
    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(R.id.tv_jige_score)
    TextView tvJigeScore;
    @BindView(R.id.tv_question_total)
    TextView tvQuestionTotal;
    @BindView(R.id.tv_anser_yes)
    TextView tvAnserYes;
    @BindView(R.id.bt_view_paper)
    Button btViewPaper;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_no_score)
    TextView tvNoScore;
    @BindView(R.id.tv_score_desc)
    TextView tvScoreDesc;
    @BindView(R.id.tv_hope_desc)
    TextView tvHopeDesc;

    /**
     * Used both for the detail request and when opening the analysis screen.
     */
    @Autowired
    String recordId;


    /**
     * A null response or null data leaves every view as the layout defined it.
     */
    private void onDetailLoaded(ExamAnswerDetailDto dto) throws Exception {
        if (dto != null && dto.getData() != null) {
            showResult(dto.getData());
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_exam_report_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    public void showResult(ExamAnswerDetailDto.DataBean data) {
        //空指针保护
        if (CommonUtils.avoidNullString(data.getQualifiedFlag()).equals("1")) {
            //是否及格，1及格
            rlPass.setVisibility(View.VISIBLE);
            // Only one of the two panels is visible, and each panel has its own score view.
            rlNoPass.setVisibility(View.GONE);
            // The score is shown through plain string concatenation, without the one-decimal
            // formatting used for the totals below.
            tvScore.setText("" + data.getScore());
            tvScoreDesc.setText("恭喜你通过考试！");
            tvHopeDesc.setText("每一次成功，都是一个新的起点，学以致用，继续努力！");
        } else {
            rlPass.setVisibility(View.GONE);
            rlNoPass.setVisibility(View.VISIBLE);
            tvNoScore.setText("" + data.getScore());

            tvScoreDesc.setText("很遗憾，你未通过考试！");
            tvHopeDesc.setText("每一次失败，都是成功的开始，请不要灰心，继续加油！");

        }
        // Formatting with Locale.US always gives a dot separator, so a result ending in ".0" has
        // those two characters cut. For example, 100.0 shows "100", 85.5 stays "85.5", and 59.96
        // rounds to "60.0" and shows "60".
        String totalScoreText = String.format(Locale.US, "%.1f", data.getTotalScore());
        //显示1位小数
        if (!totalScoreText.endsWith(".0")) {
            tvTotalScore.setText(totalScoreText);
        } else {
            tvTotalScore.setText(totalScoreText.substring(0, totalScoreText.length() - 2));
        }


        // Same rounding and trimming as the total score, applied to the pass mark.
        String passScoreText = String.format(Locale.US, "%.1f", data.getPassScore());
        //显示1位小数
        if (!passScoreText.endsWith(".0")) {
            tvJigeScore.setText(passScoreText);
        } else {
            tvJigeScore.setText(passScoreText.substring(0, passScoreText.length() - 2));
        }

        tvQuestionTotal.setText("" + data.getQuestionCount());
        tvAnserYes.setText("" + data.getRightCount());


    }


    // Throws a Fault when the server reports a failed result
    static ExamAnswerDetailDto checkExamAnswerDetail(ExamAnswerDetailDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Errors, including a Fault built from a failed response, are shown as a toast. The
     * request is disposed on destroy, and it is sent only from onCreate.
     */
    @SuppressLint("CheckResult")
    public void initData() {
        RetrofitUtil.getInstance()
                .createServiceFactory(EduTrainApi.class)
                .getAnswerDetail(recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map((ExamAnswerDetailDto dto) -> {
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(this::onDetailLoaded, e -> {
                    // A throwable can have a null message, so fixed text stands in for the toast.
                    String msg = e.getMessage();
                    Toast.makeText(this, msg != null ? msg : "加载失败", Toast.LENGTH_SHORT).show();
                });


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Injection must come before initData, because the request reads recordId.
        ARouter.getInstance().inject(this);
        mainTitle.setText("成绩报告");
        initData();
        initListenner();
    }


    public void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        btViewPaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same recordId on, so the analysis screen opens the record shown in
                // this report.
                ARouter.getInstance()
                        .build("/app/AppAnswerAnalysisActivity")
                        .withString("recordId", recordId)
                        .navigation();;
            }
        });
    }
}
