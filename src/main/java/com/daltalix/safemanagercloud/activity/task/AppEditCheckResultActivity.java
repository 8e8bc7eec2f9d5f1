/*
 * Lets the user enter or edit the result of one check item and sends it to the server. onCreate
 * binds the views, injects the intent extras, builds a shared CheckRecordDetailSaveCacheParam in
 * initView and then wires listeners in initListenner; initView must come after injection because
 * it reads the injected fields. The commit button picks the add request or the edit request
 * depending on whether a recordDetailId arrived. Both requests treat a response marked failed as
 * an error: success closes the screen, and an error shows its message as a toast.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import app.api.RiskManageApi;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CheckRecordDetailSaveCacheParam;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @请使用ARouter 路由至本页面
 * 检查事项填写检查结果
 */
@Route(path = "/app/AppEditCheckResultActivity")
public class AppEditCheckResultActivity extends BaseActivity {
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
    @BindView(R.id.tv_item_task_content)
    TextView tvItemTaskContent;
    @BindView(R.id.et_content)
    MaterialEditText etContent;
    @BindView(R.id.bt_commit)
    Button btCommit;
    /**
     * Request body used by both submit paths; created in initView and then updated by the text
     * watcher on each non-empty edit, so it must exist before the listeners are attached.
     */
    CheckRecordDetailSaveCacheParam cacheParam;
    @Autowired
    String checkResult;
    @Autowired
    String checkContent;
    @Autowired
    String recordId;
    @Autowired(name = "conntentId")
    String contentId;
    @Autowired
    String recordDetailId;

    /**
     * 新增
     */
    @SuppressLint("CheckResult")
    private void submitFillIn(CheckRecordDetailSaveCacheParam param) {
        //填写传fillIn
        param.setStandardType("fillIn");
        // The request runs on the io scheduler and its result is handled on the main thread;
        // bindUntilEvent(PAUSE) ends the subscription when the activity pauses, so a response that
        // arrives after that is not handled.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .addCheckRecordDetailCache(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.PAUSE))
                .map(commonDataDto -> {
                    // Turning a response marked failed into a Fault with its code and message
                    // sends it to the error callback, where that message is shown to the user.
                    if (commonDataDto.isFailed()) {
                        throw new Fault(commonDataDto.getCode(), commonDataDto.getMessage());
                    }
                    return commonDataDto;
                })
                .subscribe(
                        commonDataDto -> {
                            onFillInSuccess(commonDataDto);
                        }, throwable -> {
                            onFillInError(throwable);
                        }
                );
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        //输入框内容变化
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text updates checkResult and cacheParam; clearing the field
                // disables commit but leaves the last non-empty value in cacheParam.
                if (!TextUtils.isEmpty(s)) {
                    checkResult = s.toString();
                    cacheParam.setCheckResult(checkResult);
                    btCommit.setEnabled(true);
                } else {
                    btCommit.setEnabled(false);
                }
            }
        });
        //提交
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or missing recordDetailId means no detail record exists yet, so the add
                // request is sent; otherwise the edit request is sent.
                if (TextUtils.isEmpty(recordDetailId)) {
                    submitFillIn(cacheParam);
                } else {
                    submitUpdate(cacheParam);
                }
            }
        });
    }

    private void initView() {
        //缓存数据
        cacheParam = new CheckRecordDetailSaveCacheParam();
        mainTitle.setText("填写检查结果");
        tvItemTaskContent.setText(checkContent);
        // The text watcher is attached later, in initListenner, so this setText does not trigger
        // it; the button state and cacheParam are set directly below.
        etContent.setText(CommonUtils.avoidNullString(checkResult));
        if (!TextUtils.isEmpty(checkResult)) {
            btCommit.setEnabled(true);
        } else {
            btCommit.setEnabled(false);
        }
        // Seeding from the intent means that committing without typing sends the incoming result.
        cacheParam.setCheckResult(CommonUtils.avoidNullString(checkResult));
        cacheParam.setContentId(contentId);
        cacheParam.setRecordId(recordId);
        // The id is set only when one was passed in, so an add request carries no id.
        if (!TextUtils.isEmpty(recordDetailId)) {
            cacheParam.setId(recordDetailId);
        }
    }

    /**
     * 编辑
     */
    @SuppressLint("CheckResult")
    private void submitUpdate(CheckRecordDetailSaveCacheParam param) {
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .editCheckRecordDetailCache(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.PAUSE))
                .map(commonDataDto -> {
                    if (commonDataDto.isFailed()) {
                        throw new Fault(commonDataDto.getCode(), commonDataDto.getMessage());
                    }
                    return commonDataDto;
                })
                .subscribe(
                        commonDataDto -> {
                            onUpdateSuccess(commonDataDto);
                        }, throwable -> {
                            onUpdateError(throwable);
                        }
                );
    }

    /**
     * On success the screen closes; the response body is not read.
     */
    private void onFillInSuccess(CommonDataDto commonDataDto) throws Exception {
        callFinish();
    }

    private void onFillInError(Throwable throwable) throws Exception{
        // The message is either the server's message carried by a Fault or the text of a network
        // or parsing failure.
        ToastCommonUtils.showBottomToast(this, throwable.getMessage());
    }

    private void onUpdateSuccess(CommonDataDto commonDataDto) throws Exception {
        callFinish();
    }

    private void onUpdateError(Throwable throwable) throws Exception {
        ToastCommonUtils.showBottomToast(this, throwable.getMessage());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_edit_check_result_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound and extras injected before initView, which uses both.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initListenner();
    }

    @Override
    protected void callFinish() {
        finish();
    }
}
