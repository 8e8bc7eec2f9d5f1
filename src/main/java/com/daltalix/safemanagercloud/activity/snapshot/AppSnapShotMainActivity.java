/*
 * Screen that builds a check task: the user picks one of three examine-type tabs, for the daily
 * type a facility or operation-activity category, otherwise types a name, and, when isUp is true,
 * must choose the inspected company before submitting. onCreate binds views, injects router
 * extras, lets initView set defaults and create checkTaskParam, then repaints the tabs and
 * attaches listeners, and that order matters. The submit button copies the chosen fields into
 * checkTaskParam and posts it through RiskManageApi. The response passes FaultThrowingMapper;
 * success opens the next route and finishes, failure re-enables submitting. The company choice
 * arrives as a CompanyEvent over EventBus.
 */
package com.daltalix.safemanagercloud.activity.snapshot;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CheckTaskRandomSaveParam;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.CompanyEvent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/AppSnapShotMainActivity")
public class AppSnapShotMainActivity extends BaseActivity {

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
    @BindView(R.id.bt_add_check_task)
    Button btAddCheckTask;
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    @BindView(R.id.ll_richang)
    LinearLayout llRichang;
    @BindView(R.id.tv_special_name)
    TextView tvSpecialName;
    @BindView(R.id.ll_zhuanxiang)
    LinearLayout llZhuanxiang;
    @BindView(R.id.tv_she_bei)
    TextView tvSheBei;
    @BindView(R.id.ll_shebei)
    LinearLayout llShebei;
    @BindView(R.id.tv_work_name)
    TextView tvWorkName;
    @BindView(R.id.ll_working)
    LinearLayout llWorking;
    @BindView(R.id.et_special_content)
    EditText etSpecialContent;
    @BindView(R.id.ll_special)
    LinearLayout llSpecial;
    @BindView(R.id.ll_richang_select)
    LinearLayout llRichangSelect;
    @BindView(R.id.iv_status_check)
    ImageView ivStatusCheck;

    @BindView(R.id.iv_shebei_check)
    ImageView ivShebeiCheck;

    @BindView(R.id.iv_special_check)
    ImageView ivSpecialCheck;

    @BindView(R.id.iv_working_check)
    ImageView ivWorkingCheck;



    /**
     * Read in initView and on every submit: it decides whether the company row is shown and
     * whether a chosen enterpriseId is required.
     */
    @Autowired
    boolean isUp;///是否需要填写被检企业   true  需要填写  false 不需要填写被检企业
    /**
     * Forwarded to the next screen on success; onCompanyEvent overwrites it with the chosen
     * company's id.
     */
    @Autowired
    String showCompanyId;

    @Autowired
    String showCompanyName;

    ///当前 是否需要展示检查单位
    boolean showCompany;
    @BindView(R.id.tv_hint_name)
    TextView tvHintName;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.ll_check_company)
    LinearLayout llCheckCompany;
    @BindView(R.id.tv_zonghe_check_name)
    TextView tvZongheCheckName;
    @BindView(R.id.iv_zonghe_check)
    ImageView ivZongheCheck;
    @BindView(R.id.ll_zhonghe)
    LinearLayout llZhonghe;
    @BindView(R.id.tv_content_et_name)
    TextView tvContentEtName;
    @BindView(R.id.ll_take_hint)
    LinearLayout llTakeHint;


    /**
     * Set only by onCompanyEvent, so it stays null until a company is picked, which blocks
     * submitting when isUp is true.
     */
    private String enterpriseId;///被检企业
    /**
     * initView sets it to dailyInspection and the three tab clicks change it;
     * refreshInspectionTabs and the submit handler call equals on it, so it must be non-null
     * before either runs.
     */
    private String examineType;///检查类型    dailyInspection-日常检查  specialInspection-专项检查  comprehensiveInspection-综合性检查
    /**
     * Defaults to facility and is changed by the two category rows; it is only put on the
     * parameter for the daily type.
     */
    private String inspectionType;///检查类型   facility-设备设施  operationActivity-作业过程
    /**
     * Mirrors the name box through its TextWatcher, so clearing the box in refreshInspectionTabs
     * also resets this to an empty string once listeners are attached.
     */
    private String specialExamination;///专项检查
    /**
     * Taken once in initView from the current grid's org id and stored on checkTaskParam there.
     */
    private String responsibleParty;///检查责任方（当前网格的机构）


    /**
     * Created once in initView and reused across submit attempts; the submit handler fills it just
     * before each request.
     */
    private CheckTaskRandomSaveParam checkTaskParam;

    KProgressHUD progressHud;

    @Override
    protected int getContentViewId() {
        return R.layout.app_snap_shot_main_layout;
    }

    /**
     * Blocks a second request while one is pending: submitCheckTask clears it and only onSaveError
     * sets it back, since success finishes the screen.
     */
    private boolean canSubmit = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView and refreshInspectionTabs touch them.
        ButterKnife.bind(this);
        // Injection must come before initView, which reads isUp.
        ARouter.getInstance().inject(this);
        initView();
        // Runs after initView has set examineType and before the watcher exists, so the
        // setText("") inside does not fire it.
        refreshInspectionTabs();
        initListenner();
    }


    private void initListenner() {
        llTakeHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/AppSpecialViewDescActivity").navigation();
            }
        });

        etSpecialContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps specialExamination non-null: an empty or cleared box stores an empty
                // string.
                if (TextUtils.isEmpty(s)) {
                    specialExamination = "";
                } else {
                    specialExamination = s.toString();
                }
            }
        });

        llCheckCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is this class name; onCompanyEvent ignores any event whose tag differs,
                // so only selections made for this screen are applied.
                ARouter.getInstance().build("/app/AppCompanySearchActivity").withString("tag", AppSnapShotMainActivity.class.getName()).withInt("pos", 0).navigation();
            }
        });

        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        // Each tab click only records the type and repaints; the repaint also clears the name box.
        llRichang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                examineType = "dailyInspection";
                refreshInspectionTabs();
            }
        });

        llZhuanxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                examineType = "specialInspection";
                refreshInspectionTabs();
            }
        });

        llZhonghe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                examineType = "comprehensiveInspection";
                refreshInspectionTabs();
            }
        });


        // Category rows matter only for the daily type; each highlights its own label and check
        // icon and hides the other's.
        llShebei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inspectionType = "facility";
                tvSheBei.setTextColor(Color.parseColor("#377FF6"));
                tvWorkName.setTextColor(Color.parseColor("#D9000000"));
                ivShebeiCheck.setVisibility(View.VISIBLE);
                ivWorkingCheck.setVisibility(View.GONE);
            }
        });

        llWorking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inspectionType = "operationActivity";
                tvWorkName.setTextColor(Color.parseColor("#377FF6"));
                tvSheBei.setTextColor(Color.parseColor("#D9000000"));
                ivShebeiCheck.setVisibility(View.GONE);
                ivWorkingCheck.setVisibility(View.VISIBLE);
            }
        });

        ivStatusCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        btAddCheckTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps are dropped while a request is pending.
                if (canSubmit) {
                    if (isUp) {///需要填写被检企业时必须先选择

                        // With isUp true a company must have been picked; with isUp false no
                        // enterprise is put on the parameter.
                        if (TextUtils.isEmpty(enterpriseId)) {
                            ToastCommonUtils.showBottomToast(AppSnapShotMainActivity.this, "请选择被查的生产经营单位");
                            return;
                        }
                        checkTaskParam.setEnterpriseId(enterpriseId);
                    }
                    checkTaskParam.setHiddenDangerExamineType(examineType);
                    // Special and comprehensive types both send the typed name; only the daily
                    // type sends inspectionType. For example, with comprehensiveInspection and "A"
                    // in the box, specialExamination "A" is set and inspectionType is not touched
                    // by this call.
                    if (examineType.equals("specialInspection")) {//专项检查
                        checkTaskParam.setSpecialExamination(specialExamination);
                    } else if (examineType.equals("comprehensiveInspection")) {///综合性检查
                        checkTaskParam.setSpecialExamination(specialExamination);
                    } else {///日常检查
                        checkTaskParam.setInspectionType(inspectionType);
                    }
                    submitCheckTask();
                }

            }
        });

    }


    /**
     * Delivered on the main thread while registered, from the first onResume until onDestroy. A
     * matching event sets enterpriseId for submission, showCompanyId and showCompanyName for the
     * next screen, and forces showCompany true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompanyEvent(CompanyEvent companyEvent) {
        if (AppSnapShotMainActivity.class.getName().equals(companyEvent.getTag())) {
            enterpriseId = companyEvent.getId();
            showCompanyId = companyEvent.getId();
            showCompanyName = companyEvent.getName();
            showCompany = true;
            tvSelect.setText(CommonUtils.avoidNullString(companyEvent.getName()));
        }
    }


    private void initView() {

        // Tells the next screen to show the company when the company row is required;
        // onCompanyEvent later forces it true.
        showCompany = isUp;

        progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);


        mainTitle.setText("创建随手拍任务");
        // Defaults must exist here because refreshInspectionTabs, run next in onCreate, compares
        // examineType.
        examineType = "dailyInspection";
        inspectionType = "facility";
        specialExamination = "";


        if (isUp) {
            llCheckCompany.setVisibility(View.VISIBLE);
        } else {
            llCheckCompany.setVisibility(View.GONE);
        }

        // Read only here, so the party stored on checkTaskParam is the grid's org id at screen
        // creation.
        responsibleParty = CommonUtils.avoidNullString(AccountUtils.getCurrentGrid().getOrgId());

        checkTaskParam = new CheckTaskRandomSaveParam();

        checkTaskParam.setCheckResponsibleParty(responsibleParty);
    }


    /**
     * @describe 检查任务提交成功后跳转到继续随手拍页面
     */
    private void onCheckTaskSaved(CommonDataDto dto) throws Exception {
        // Passes the response data as recordId along with the company values this screen holds,
        // then finishes so going back does not return here.
        ARouter.getInstance().build("/app/AppContinueSnapShotActivity").
                withString("recordId", CommonUtils.avoidNullString(dto.getData())).
                withBoolean("isFirst", true).
                withString("showCompanyId", showCompanyId).
                withString("showCompanyName", showCompanyName).
                withBoolean("showCompany", showCompany).navigation();
        callFinish();
    }


    /**
     * Re-enables submitting and tells the user the task was not created.
     */
    private void onSaveError(Throwable t) throws Exception {
        canSubmit = true;
        ToastCommonUtils.showBottomToast(AppSnapShotMainActivity.this, "任务创建失败，请重试");
    }


    @SuppressLint("CheckResult")
    private void submitCheckTask() {
        // Cleared before the request so repeated taps during the call are dropped by the click
        // handler.
        canSubmit = false;
        // The request runs on the io scheduler and results arrive on the main thread;
        // bindUntilEvent(DESTROY) ends the stream when the activity is destroyed so neither
        // callback runs afterwards, and the mapper turns a failed response into a Fault error so
        // it reaches onSaveError instead of onCheckTaskSaved.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).
                submitRandomCheckTask(checkTaskParam).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(bindUntilEvent(ActivityEvent.DESTROY)).
                map(FaultThrowingMapper.INSTANCE).
                subscribe(dto -> onCheckTaskSaved(dto), e -> onSaveError(e));
    }


    @Override
    protected void onDestroy() {
        // Registration happens in onResume, so this check skips unregistering when the screen
        // never resumed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    private void refreshInspectionTabs() {
        // Clearing the box resets specialExamination through the watcher, so a name typed under
        // one type is not carried to another.
        etSpecialContent.setText("");
        // Exactly one tab is highlighted: daily shows the category row and hides the name box;
        // special and comprehensive hide the category row and show the name box with their own
        // label and hint.
        if (examineType.equals("dailyInspection")) {
            tvStatusName.setTextColor(Color.parseColor("#377FF6"));
            tvSpecialName.setTextColor(Color.parseColor("#D9000000"));
            tvZongheCheckName.setTextColor(Color.parseColor("#D9000000"));
            llRichangSelect.setVisibility(View.VISIBLE);
            ivStatusCheck.setVisibility(View.VISIBLE);
            llSpecial.setVisibility(View.GONE);
            ivSpecialCheck.setVisibility(View.GONE);
            ivZongheCheck.setVisibility(View.GONE);

        } else if (examineType.equals("specialInspection")) {
            tvStatusName.setTextColor(Color.parseColor("#D9000000"));
            tvSpecialName.setTextColor(Color.parseColor("#377FF6"));
            tvZongheCheckName.setTextColor(Color.parseColor("#D9000000"));
            llRichangSelect.setVisibility(View.GONE);
            ivStatusCheck.setVisibility(View.GONE);
            tvContentEtName.setText("专项检查名称");
            etSpecialContent.setHint("请输入专项检查名称");
            llSpecial.setVisibility(View.VISIBLE);
            ivSpecialCheck.setVisibility(View.VISIBLE);
            ivZongheCheck.setVisibility(View.GONE);

        } else {
            tvStatusName.setTextColor(Color.parseColor("#D9000000"));
            tvSpecialName.setTextColor(Color.parseColor("#D9000000"));
            tvZongheCheckName.setTextColor(Color.parseColor("#377FF6"));
            llRichangSelect.setVisibility(View.GONE);
            ivStatusCheck.setVisibility(View.GONE);
            tvContentEtName.setText("综合性检查名称");
            etSpecialContent.setHint("请输入综合性检查名称");
            llSpecial.setVisibility(View.VISIBLE);
            ivSpecialCheck.setVisibility(View.GONE);
            ivZongheCheck.setVisibility(View.VISIBLE);

        }
    }


    @Override
    protected void callFinish() {
        this.finish();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Guarded because onResume runs on every return to the screen and EventBus rejects
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
