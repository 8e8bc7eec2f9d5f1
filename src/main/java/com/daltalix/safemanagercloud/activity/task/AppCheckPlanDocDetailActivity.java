/*
 * Shows the details of one check plan, chosen by the routed detailId. onCreate binds the views,
 * injects the routing extras, sets up the optional company header and the expandable list, then
 * starts the detail request and registers the click handlers. The response passes through
 * throwIfFailed and handleResponse into fillPlanDetail. fillPlanDetail fills the text fields,
 * stores checkResponsibleParty and rebuilds the shared dataList of items and their standards. The
 * click handlers open other routed screens with detailId, the company extras or
 * checkResponsibleParty.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.task.HiddenRankContentAdapter;
import com.daltalix.safemanagercloud.entitle.CheckPlanDocDetailDto;
import com.daltalix.safemanagercloud.entitle.CheckProjectChildItem;
import com.daltalix.safemanagercloud.entitle.CheckProjectMainItem;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/AppCheckPlanDocDetailActivity")
public class AppCheckPlanDocDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.iv_plan)
    ImageView ivPlan;
    @BindView(R.id.tv_plan_name)
    TextView tvPlanName;
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    @BindView(R.id.tv_rank_type)
    TextView tvRankType;
    @BindView(R.id.tv_risk_unit)
    TextView tvRiskUnit;
    @BindView(R.id.tv_jiancha_zeren)
    TextView tvJianchaZeren;
    @BindView(R.id.tv_task_start)
    TextView tvTaskStart;
    @BindView(R.id.tv_task_time)
    TextView tvTaskTime;
    @BindView(R.id.tv_is_scan)
    TextView tvIsScan;
    @BindView(R.id.tv_record_count)
    TextView tvRecordCount;
    @BindView(R.id.ll_check_record)
    LinearLayout llCheckRecord;
    @BindView(R.id.tv_relative_hidden_count)
    TextView tvRelativeHiddenCount;
    @BindView(R.id.ll_relative_hidden)
    LinearLayout llRelativeHidden;
    @BindView(R.id.rv_hidden_type)
    RecyclerView rvHiddenType;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.llcard_no)
    LinearLayout llcardNo;
    /**
     * Filled by ARouter injection in onCreate. It is the plan id sent to the detail request and
     * passed on to the record and hidden-danger screens.
     */
    @Autowired
    String detailId;
    @BindView(R.id.tv_risk_unit_key)
    TextView tvRiskUnitKey;
    /**
     * Read only when forwarding to the check-record screen.
     */
    @Autowired
    String showCompanyId;
    @Autowired
    String showCompanyName;
    /**
     * Only when this is true and showCompanyName is non-empty is the company name header shown.
     */
    @Autowired
    boolean showCompany;
    // tv_to_see_people 查看责任人
    @BindView(R.id.tv_to_see_people)
    TextView tvToSeePeople;

    /**
     * The adapter and dataList share one list object. fillPlanDetail clears and refills dataList,
     * then hands the same list to the adapter again.
     */
    private HiddenRankContentAdapter adapter;
    private List<MultiItemEntity> dataList;

    /**
     * Set by fillPlanDetail from the response and null until then, so a tap on the
     * responsible-people link before loading passes a null orgId.
     */
    String checkResponsibleParty ;

    @Override
    protected int getContentViewId() {
        return R.layout.app_check_plan_doc_detail_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before mainTitle and tvCommonName are used below.
        ButterKnife.bind(this);
        // 注入 @Autowired 参数
        ARouter.getInstance().inject(this);
        // The injection above must come first, because showCompany and showCompanyName are read
        // here and initData reads detailId.
        mainTitle.setText("检查计划详情");
        // Otherwise the header is set to GONE, so it takes no space in the layout.
        if (showCompany && !TextUtils.isEmpty(showCompanyName)) {
            tvCommonName.setVisibility(View.VISIBLE);
            tvCommonName.setText(CommonUtils.avoidNullString(showCompanyName));
        } else {
            tvCommonName.setVisibility(View.GONE);
        }
        // The list starts empty and is filled only when the response arrives.
        dataList  = new ArrayList<>();
        adapter = new HiddenRankContentAdapter(dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(AppCheckPlanDocDetailActivity.this, OrientationHelper.VERTICAL, false);
        rvHiddenType.setAdapter(adapter);
        rvHiddenType.setLayoutManager(layoutManager);
        adapter.expandAll();
        // initData only starts the request; fillPlanDetail runs later on the main thread, while
        // the listeners below are registered at once.
        initData();
        initListenner();
    }

    /**
     * Turns a response flagged as failed into a Fault with its code and message. Thrown inside
     * map, it ends the stream in the error consumer, which toasts the message.
     */
    static CheckPlanDocDetailDto throwIfFailed(CheckPlanDocDetailDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * The request is disposed when the activity is destroyed, so a response that arrives after the
     * screen is gone is dropped. The map step runs on the main thread because it
     * comes after observeOn.
     */
    @SuppressLint("CheckResult")
    private void initData() {
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .getCheckPlanDocDetail(detailId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(AppCheckPlanDocDetailActivity::throwIfFailed)
                .subscribe(m -> handleResponse(m),
                        error -> ToastCommonUtils.showBottomToast(this, error.getMessage()));
    }

    /**
     * A successful response with no data shows the request-failed toast and leaves the fields
     * unfilled.
     */
    private void handleResponse(CheckPlanDocDetailDto checkPlanDocDetailDto) throws Exception {
        if (checkPlanDocDetailDto.getData() != null) {
            fillPlanDetail(checkPlanDocDetailDto.getData());
        } else {
            ToastCommonUtils.showBottomToast(this, "请求失败");
        }
    }

    private void initListenner() {

        tvToSeePeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // orgScope is fixed to SELF, and orgId is whatever fillPlanDetail last stored.
                ARouter.getInstance().build("/app/AppCheckResponsiblePeopleActivity")
                        .withString("orgId", checkResponsibleParty)
                        .withString("orgScope", "SELF")
                        .navigation();
            }
        });

        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the view with id tv_view_second_consume navigate; other child
                // views do nothing here.
                int viewId = view.getId();
                CheckProjectChildItem childItem = (CheckProjectChildItem) adapter.getItem(position);
                if (viewId == R.id.tv_view_second_consume) {
                    // 查看标准依据
                    ARouter.getInstance().build("/app/AppCheckStandardBaseActivity")
                            .withString("projectName", CommonUtils.avoidNullString(childItem.getProjectName()))
                            .withString("standardName", CommonUtils.avoidNullString(childItem.getCheckContent()))
                            .withString("standBasis", CommonUtils.avoidNullString(childItem.getStandardBasis()))
                            .navigation();
                }
            }
        });

        // Forwards the plan id under the name planId, together with the company extras this screen
        // received, unchanged.
        llCheckRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 检查记录
                ARouter.getInstance().build("/app/AppCheckHistoryRecordActivity")
                        .withString("planId", detailId)
                        .withString("showCompanyId", showCompanyId)
                        .withString("showCompanyName", showCompanyName)
                        .withBoolean("showCompany", showCompany)
                        .navigation();
            }
        });

        llRelativeHidden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes detailId unchanged, with showType fixed to hidden.
                ARouter.getInstance().build("/app/AppHiddenAndCheckHistoryActivity")
                        .withString("detailId", detailId)
                        .withString("showType", "hidden")
                        .navigation();
            }
        });
    }

    /**
     * Copies the plan fields into the views, showing "--" for a missing text value, then turns
     * each check item into a main row whose standards become its child rows.
     */
    private void fillPlanDetail(CheckPlanDocDetailDto.DataBean dataBean) {
        tvPlanName.setText(CommonUtils.avoidNullStringDefault(dataBean.getPlanName(), "--"));
        // The unit name set here is the default. The type branches below relabel the row and may
        // overwrite it, and an unrecognised type keeps this text under the layout's own label.
        tvRankType.setText(CommonUtils.avoidNullStringDefault(dataBean.getHiddenDangerExamineTypeDesc(), "--"));
        tvRiskUnit.setText(CommonUtils.avoidNullStringDefault(dataBean.getUnitName(), "--"));
        String hiddenDangerExamineType = CommonUtils.avoidNullString(dataBean.getHiddenDangerExamineType());
        if (hiddenDangerExamineType.equals("hierarchicalControl")) {
            tvRiskUnitKey.setText("风险单元：");
            tvRiskUnit.setText(CommonUtils.avoidNullStringDefault(dataBean.getUnitName(), "--"));
        } else if (hiddenDangerExamineType.equals("dailyInspection")) {
            tvRiskUnitKey.setText("巡查类型：");
            tvRiskUnit.setText(CommonUtils.avoidNullStringDefault(dataBean.getInspectionTypeDesc(), "--"));
        } else if (hiddenDangerExamineType.equals("specialInspection")) {
            // Special and comprehensive inspections both show the special examination field; only
            // the label differs.
            tvRiskUnitKey.setText("专项检查名称：");
            tvRiskUnit.setText(CommonUtils.avoidNullStringDefault(dataBean.getSpecialExamination(), "--"));
        } else if (hiddenDangerExamineType.equals("comprehensiveInspection")) {
            tvRiskUnitKey.setText("综合性检查名称：");
            tvRiskUnit.setText(CommonUtils.avoidNullStringDefault(dataBean.getSpecialExamination(), "--"));
        }

        tvJianchaZeren.setText(CommonUtils.avoidNullStringDefault(dataBean.getCheckResponsiblePartyName(), "--"));

        // Stored for the responsible-people link handler in initListenner.
        checkResponsibleParty = CommonUtils.avoidNullString(dataBean.getCheckResponsibleParty());
        tvTaskStart.setText(CommonUtils.avoidNullStringDefault(dataBean.getTaskGenerationMethodStr(), "--"));
        tvTaskTime.setText(CommonUtils.avoidNullStringDefault(dataBean.getTaskDurationStr(), "--"));
        String scanCodeFlag = CommonUtils.avoidNullString(dataBean.getScanCodeFlag());
        // Only the exact string "1" counts as scanning; any other value hides the card number row.
        if ("1".equals(scanCodeFlag)) {
            tvIsScan.setText("扫码");
            llcardNo.setVisibility(View.VISIBLE);
            tvCardNo.setText(CommonUtils.avoidNullStringDefault(dataBean.getCardNumber(), "--"));
        } else {
            tvIsScan.setText("不扫码");
            llcardNo.setVisibility(View.GONE);
        }
        String status = CommonUtils.avoidNullString(dataBean.getStatus());
        tvStatusName.setText(CommonUtils.avoidNullString(dataBean.getStatusDesc()));
        // Going by the drawable names, enable gets a green badge and disable a yellow one. Any
        // other status hides the badge even though its text was set above.
        if (status.equals("enable")) {
            tvStatusName.setTextColor(Color.parseColor("#4EDC87"));
            tvStatusName.setVisibility(View.VISIBLE);
            tvStatusName.setBackgroundResource(R.drawable.common_green_5_corner_1_stroke_bg);
        } else if (status.equals("disable")) {
            tvStatusName.setTextColor(Color.parseColor("#F6AA37"));
            tvStatusName.setVisibility(View.VISIBLE);
            tvStatusName.setBackgroundResource(R.drawable.common_yellow_5_corner_1_stroke_bg);
        } else {
            tvStatusName.setVisibility(View.GONE);
        }

        // 检查记录条数
        tvRecordCount.setText(dataBean.getCheckRecordNumber() + "");
        tvRelativeHiddenCount.setText(dataBean.getHiddenDangerNumber() + "");

        // Cleared first so a new response replaces the rows instead of adding to them.
        dataList .clear();
        if (dataBean.getCheckContentWithItemList() != null && dataBean.getCheckContentWithItemList().size() > 0) {
            int itemSize = dataBean.getCheckContentWithItemList().size();
            // Example: two items, the first with three standards and the second with a null list,
            // give two main rows with allCount "3" and "0". The first row's children have childPos
            // 0, 1 and 2, and each carries the item name as projectName.
            for (int itemIndex = 0; itemIndex < itemSize; itemIndex++) {
                List<CheckProjectChildItem> childItems;
                CheckPlanDocDetailDto.DataBean.CheckContentWithItemListBean checkContentWithItemListBean = dataBean.getCheckContentWithItemList().get(itemIndex);

                CheckProjectMainItem projectMainItem = new CheckProjectMainItem();
                projectMainItem.setMainPos(itemIndex);
                String projectName = CommonUtils.avoidNullString(checkContentWithItemListBean.getItemName());
                projectMainItem.setContent(projectName);

                childItems = new ArrayList<>();
                int standardSize = 0;
                // A null or empty standard list leaves the main item without sub-items and its
                // count at 0.
                if (checkContentWithItemListBean.getStandardList() != null && checkContentWithItemListBean.getStandardList().size() > 0) {
                    standardSize = checkContentWithItemListBean.getStandardList().size();
                    for (int standardIndex = 0; standardIndex < standardSize; standardIndex++) {

                        CheckPlanDocDetailDto.DataBean.CheckContentWithItemListBean.StandardListBean standardInItemBean = checkContentWithItemListBean.getStandardList().get(standardIndex);
                        CheckProjectChildItem childItem = new CheckProjectChildItem();
                        childItem.setCheckContent(CommonUtils.avoidNullString(standardInItemBean.getStandardName()));
                        childItem.setChildPos(standardIndex);
                        childItem.setProjectName(projectName);
                        childItem.setContentId(standardInItemBean.getId());
                        childItem.setStandardId(CommonUtils.avoidNullString(standardInItemBean.getStandardId()));
                        childItem.setStandardType(CommonUtils.avoidNullString(standardInItemBean.getStandardType()));
                        childItem.setChildType(2);
                        childItem.setStandardBasis(CommonUtils.avoidNullString(standardInItemBean.getStandardBasis()));
                        childItems.add(childItem);
                    }
                    projectMainItem.setSubItems(childItems);
                }
                projectMainItem.setAllCount(standardSize + "");
                dataList .add(projectMainItem);
            }
        }
        adapter.expandAll();
        // The same list object the adapter was built with is passed back, now refilled.
        adapter.setNewData(dataList );
    }


}
