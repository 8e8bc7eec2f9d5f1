/*
 * Lets the user name the person who rectifies and the person who accepts one hidden-danger record,
 * then saves both. Either person row opens the people-chooser screen with a shared tag, and its
 * answer arrives as a PeopleOrGridEvent over EventBus, which is registered in onResume.
 * isAcceptMode, set by the row tapped, decides which field of endorseSaveParam the chosen person
 * fills. Each onResume with an enterpriseId also fetches rectify and accept descriptions, which
 * show or hide two links to a description screen. The commit button checks the required persons,
 * posts the request and closes the screen on success.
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
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PeopleOrGridEvent;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.HiddenDangerSpecifiedPersonSaveParam;
import com.daltalix.safemanagercloud.entitle.RetifyOrAcceptDescDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/AppEndorseMentActivity")
public class AppEndorseMentActivity extends BaseActivity {
    /**
     * Only 1 and 2 are handled. A value of 1 shows the rectify section and makes a rectify person
     * required at commit, and 2 hides that section; other values keep the layout's default
     * visibility.
     */
    @Autowired
    String status;
    @Autowired
    String hiddenId;
    /**
     * Passed to the people chooser and used to load the descriptions; when it is empty, no
     * descriptions are fetched.
     */
    @Autowired
    String enterpriseId;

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
    @BindView(R.id.ll_zhenggai)
    LinearLayout llZhenggai;
    @BindView(R.id.tv_retify_desc)
    TextView tvRetifyDesc;
    @BindView(R.id.tv_zhenggai_people)
    TextView tvZhenggaiPeople;
    @BindView(R.id.ll_zhenggai_people)
    LinearLayout llZhenggaiPeople;
    @BindView(R.id.tv_accept_desc)
    TextView tvAcceptDesc;
    @BindView(R.id.tv_yanshou_people)
    TextView tvYanshouPeople;
    @BindView(R.id.ll_yanshou_people)
    LinearLayout llYanshouPeople;
    @BindView(R.id.ll_yanshou)
    LinearLayout llYanshou;
    @BindView(R.id.bt_commit)
    Button btCommit;


    /**
     * Save request created in initView with hiddenId as its id; only chooser events fill its two
     * person ids.
     */
    HiddenDangerSpecifiedPersonSaveParam endorseSaveParam;
    /**
     * Rectify and accept description texts. They stay null until the first description fetch
     * succeeds and become an empty string when the server sends none. Each is handed to the
     * description screen as showString.
     */
    String rectifyDesc;
    String acceptDesc;
    /**
     * Set by the person row tapped just before the chooser opens and read when its result arrives,
     * so the result lands in the field of the row last tapped.
     */
    private boolean isAcceptMode;

    @Override
    protected int getContentViewId() {
        return R.layout.app_endose_ment_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Fields are injected before initView, which reads status and hiddenId. initView then
        // builds endorseSaveParam before the listeners that use it are set.
        ARouter.getInstance().inject(this);
        initView();
        initListenner();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPeopleOrGridEvent(PeopleOrGridEvent event) {
        // The tag separates results meant for this screen from those of other screens that use the
        // same chooser.
        if (event.getTag().equals(AppEndorseMentActivity.class.getName())
        ) {
            List<PeopleBean> userlist = event.getDataList();
            // The chooser is opened with isSingle true, so only the first person is used; an empty
            // list changes nothing.
            if (userlist.size()>0) {
             PeopleBean userbean = userlist.get(0);
                if (isAcceptMode) {
                    endorseSaveParam.setSpecifiedAcceptPerson(userbean.getId());
                    // The label reads as the full name followed by (org | post), with -- standing
                    // in for a missing org or post, e.g. Name(-- | Post).
                    tvYanshouPeople.setText(CommonUtils.avoidNullString(userbean.getFullName())+"(" + CommonUtils.avoidNullStringDefault(userbean.getOrgName(), "--") + " | " + CommonUtils.avoidNullStringDefault(userbean.getPostName(), "--")+")");
                } else {
                    endorseSaveParam.setSpecifiedRectifyPerson(userbean.getId());
                    tvZhenggaiPeople.setText(CommonUtils.avoidNullString(userbean.getFullName())+"(" + CommonUtils.avoidNullStringDefault(userbean.getOrgName(), "--") + " | " + CommonUtils.avoidNullStringDefault(userbean.getPostName(), "--")+")");

                }
            }

        }

    }

    private void initListenner() {
        tvAcceptDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the description screen in accept mode with the text loaded by initData;
                // the retify link below works the same way.
                ARouter.getInstance().build("/app/AppRetifyAndAcceptDescActivity").withString("type", "accept").withString("showString", acceptDesc)
                        .navigation();

            }
        });
        tvRetifyDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/AppRetifyAndAcceptDescActivity").withString("type", "retify").withString("showString", rectifyDesc)
                        .navigation();
            }
        });
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        llZhenggaiPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAcceptMode = false;
                ARouter.getInstance().build("/common/CommonSelectPeopleActivity").withString("tag", AppEndorseMentActivity.class.getName())
                        .withString("titleName", "指定整改人").withBoolean("isSingle", true).withString("enterpriseId", enterpriseId).navigation();
            }
        });
        llYanshouPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAcceptMode = true;
                ARouter.getInstance().build("/common/CommonSelectPeopleActivity").withString("tag", AppEndorseMentActivity.class.getName())
                        .withString("titleName", "指定验收人").withBoolean("isSingle", true).withString("enterpriseId", enterpriseId).navigation();
            }
        });
        //提交

        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rectify person is required only when status is 1, the only case where that
                // section is shown; the accept person is always required.
                if (status.equals("1") && TextUtils.isEmpty(endorseSaveParam.getSpecifiedRectifyPerson())) {
                    ToastCommonUtils.showBottomToast(AppEndorseMentActivity.this, "请选择整改人");
                    return;
                }
                if (TextUtils.isEmpty(endorseSaveParam.getSpecifiedAcceptPerson())) {
                    ToastCommonUtils.showBottomToast(AppEndorseMentActivity.this, "请选择验收人");
                    return;
                }
                submitSpecifiedPerson();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void submitSpecifiedPerson() {
        // Unlike the description load, this call stays bound until DESTROY, so a reply that
        // arrives while the screen is paused still closes it.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .saveSpecifiedPerson(endorseSaveParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CommonDataDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(new Function<CommonDataDto, CommonDataDto>() {
                    @Override
                    public CommonDataDto apply(CommonDataDto dto) throws Exception {
                        // A failed reply becomes a Fault, so it reaches the error consumer with
                        // the server message.
                        if (dto.isFailed()) {
                            throw new Fault(dto.getCode(), dto.getMessage());
                        }
                        return dto;
                    }
                })
                .subscribe(new Consumer<CommonDataDto>() {
                    @Override
                    public void accept(CommonDataDto dto) throws Exception {
                        onSaveResult(dto);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a Fault with a non-empty message shows that message; network
                        // errors, other errors and an empty message show 提交失败.
                        ToastCommonUtils.showBottomToast(AppEndorseMentActivity.this, throwable instanceof Fault && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "提交失败");
                    }
                });
    }

    /**
     * The reply body is not read; a successful save only closes the screen.
     */
    private void onSaveResult(CommonDataDto dto) throws Exception {
        callFinish();
    }

    private void initView() {
        endorseSaveParam = new HiddenDangerSpecifiedPersonSaveParam();
        endorseSaveParam.setId(hiddenId);
        mainTitle.setText("隐患签转");
        // equals is called on status directly, so the route must supply status.
        if (status.equals("1")) {
            llZhenggai.setVisibility(View.VISIBLE);
        } else if (status.equals("2")) {
            llZhenggai.setVisibility(View.GONE);
        }
    }

    /**
     * Bound until PAUSE, so a reply that arrives after the screen is paused is dropped; onResume
     * starts a fresh request each time. Errors are ignored and leave the links as they were.
     */
    private void initData() {
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .getRectifyAcceptDescription(enterpriseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RetifyOrAcceptDescDto>bindUntilEvent(ActivityEvent.PAUSE))
                .map(new Function<RetifyOrAcceptDescDto, RetifyOrAcceptDescDto.DataBean>() {
                    @Override
                    public RetifyOrAcceptDescDto.DataBean apply(RetifyOrAcceptDescDto dto) throws Exception {
                        if (dto.isFailed()) {
                            throw new Fault(dto.getCode(), dto.getMessage());
                        }
                        // RxJava 2 does not let map return null, so a reply with no data goes to
                        // the empty error consumer and changes nothing.
                        return dto.getData();
                    }
                })
                .subscribe(new Consumer<RetifyOrAcceptDescDto.DataBean>() {
                    @Override
                    public void accept(RetifyOrAcceptDescDto.DataBean bean) throws Exception {
                        showDescriptions(bean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    private void showDescriptions(RetifyOrAcceptDescDto.DataBean bean) throws Exception {
        // Each link shows only when its description is non-empty; otherwise it is hidden and its
        // text is reset to an empty string.
        if (!TextUtils.isEmpty(bean.getAcceptDescription())) {
            tvAcceptDesc.setVisibility(View.VISIBLE);
            acceptDesc = CommonUtils.avoidNullString(bean.getAcceptDescription());
        } else {
            tvAcceptDesc.setVisibility(View.GONE);
            acceptDesc = "";
        }
        if (!TextUtils.isEmpty(bean.getRectifyDescription())) {
            tvRetifyDesc.setVisibility(View.VISIBLE);
            rectifyDesc = CommonUtils.avoidNullString(bean.getRectifyDescription());
        } else {
            tvRetifyDesc.setVisibility(View.GONE);
            rectifyDesc = "";
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // EventBus throws if the same subscriber registers twice, and onResume runs every time the
        // screen returns to the front.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (!TextUtils.isEmpty(enterpriseId)) {
            initData();
        }

    }

    /**
     * A failed answer is thrown as a Fault, so it reaches the error consumer.
     */
    static CommonDataDto checkEndorseMentResult(CommonDataDto dto) throws Exception {
        // Same test as the map step in submitSpecifiedPerson; a dto that did not fail is returned
        // unchanged.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
}
