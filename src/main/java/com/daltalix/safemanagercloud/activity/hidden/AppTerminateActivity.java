/*
 * Lets the user enter one text and submit it for the record named by hiddenId, either to terminate
 * it or to judge it major, as isStop decides. onCreate binds the views, fills hiddenId and isStop
 * from the intent, builds only the parameter object for the chosen mode with that id, and sets the
 * labels. Only after that does it attach the listeners, because the commit handler writes into
 * that object. A non-empty entry is stored in the object and submitSave sends it. Success closes
 * the screen, while any error shows a fixed toast and leaves the screen open for another try.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.HiddenDangerTerminateSaveParam;
import com.daltalix.safemanagercloud.entitle.SaveParam;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// 终止隐患 or 判定为重大隐患
@Route(path = "/app/AppTerminateActivity")
public class AppTerminateActivity extends BaseActivity {

    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.et_yuan)
    MaterialEditText etYuan;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.tv_value_name)
    TextView tvValueName;

    /**
     * Passed to setId unchanged in onCreate, so a missing extra sends a null id.
     */
    @Autowired
    String hiddenId;
    /**
     * Chooses the mode; it is false, meaning the judgment mode, when the extra is absent.
     */
    @Autowired
    boolean isStop;
    /**
     * Only the object for the current mode is created and the other stays null, so every path must
     * read the one that matches isStop.
     */
    HiddenDangerTerminateSaveParam terminateParam;
    //判定重大隐患
    SaveParam judgmentParam;

    /**
     * The click handler reads terminateParam or judgmentParam, so this must run after onCreate has
     * created the one for the mode.
     */
    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStop) {
                    // isEmpty treats null and zero-length text as empty; text made only of spaces
                    // passes and is sent as it is.
                    if (TextUtils.isEmpty(etYuan.getText())) {
                        ToastCommonUtils.showBottomToast(AppTerminateActivity.this, "请填写终止原因");
                        return;
                    } else {
                        // Each click overwrites the stored text, so a retry after a failure sends
                        // the current entry.
                        terminateParam.setRecordDescription(etYuan.getText().toString());
                    }
                    submitSave();
                } else {
                    if (TextUtils.isEmpty(etYuan.getText())) {
                        ToastCommonUtils.showBottomToast(AppTerminateActivity.this, "请填写判定依据");
                        return;
                    } else {
                        judgmentParam.setMajorJudgmentBasis(etYuan.getText().toString());
                    }
                    submitSave();
                }
            }
        });

    }

    /**
     * 终止或者重大隐患相关保存
     */
    @SuppressLint("CheckResult")
    private void submitSave() {
        // The request runs on the io scheduler and delivers on the main thread.
        // bindUntilEvent(DESTROY) keeps the result while the screen is only paused, so the
        // activity still finishes on success.
        if (isStop) {
            // isStop is the same flag the click handler used, so the request always takes the
            // parameter that was just filled.
            RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                    .terminateHiddenDanger(terminateParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                    // a failed response is turned into an error
                    .map(dto -> {
                        if (dto.isFailed()) {
                            // Throwing inside map ends the stream with an error, so a failed
                            // answer skips onTerminateSaved and shows the toast instead.
                            throw new Fault(dto.getCode(), dto.getMessage());
                        }
                        return dto;
                    })
                    .subscribe(this::onTerminateSaved, throwable -> {//异常就是错误
                        // The toast is fixed text; the code and message carried by the Fault are
                        // not shown.
                        ToastCommonUtils.showBottomToast(AppTerminateActivity.this, "终止隐患失败");
                    });
        } else {
            RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                    .saveMajorJudgmentBasis(judgmentParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                    // a failed response is turned into an error
                    .map(dto -> {
                        if (dto.isFailed()) {
                            // Same handling as the terminate branch: a failed answer reaches the
                            // error consumer instead of onJudgmentSaved.
                            throw new Fault(dto.getCode(), dto.getMessage());
                        }
                        return dto;
                    })
                    .subscribe(this::onJudgmentSaved, throwable -> {//异常就是错误
                        ToastCommonUtils.showBottomToast(AppTerminateActivity.this, "保存判定依据失败");
                    });
        }
    }

    /**
     * The returned dto is not read; reaching here means the answer passed the isFailed check, and
     * the screen just closes.
     */
    private void onTerminateSaved(CommonDataDto dto) throws Exception {
        callFinish();
    }

    private void onJudgmentSaved(CommonDataDto dto) throws Exception {
        callFinish();
    }


    @Override
    protected void callFinish() {
        this.finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_terminate_layout;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound and extras injected before the mode branch below, because that branch
        // reads isStop and writes to those views.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        if (isStop) {
            mainTitle.setText("终止隐患");
            tvValueName.setText("终止原因");
            terminateParam = new HiddenDangerTerminateSaveParam();
            terminateParam.setId(hiddenId);
            etYuan.setHint("请输入终止原因");
            btCommit.setText("终止隐患");
        } else {
            mainTitle.setText("判定为重大隐患");
            tvValueName.setText("判定依据");
            judgmentParam = new SaveParam();
            judgmentParam.setId(hiddenId);
            etYuan.setHint("请输入判定依据");
            btCommit.setText("确定");
        }

        initListenner();

    }

    /**
     * A failed answer is thrown as a Fault, so it reaches the error consumer.
     */
    static CommonDataDto checkTerminateRecord(CommonDataDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
}
