/*
 * Lists enterprises from a server endpoint chosen by the injected selectType and showType, with
 * pull-to-refresh, paging, search and filters, and opens a per-selectType screen for a tapped row.
 * onCreate binds views and injects extras, then initView picks pathUrl and default filters,
 * initPtr builds the adapter and starts the first refresh, and initListenner wires the clicks.
 * onRefresh and onLoadMore build the same kind of query map from shared fields (search text,
 * status filters, orgId, labelList) and send it to pathUrl. Their results go through setData or
 * onError, which advance pageNum and settle the adapter's load-more state. Filter and organization
 * choices come back as EventBus events tagged with this class name; they update those fields and
 * start a new refresh.
 */
package com.daltalix.common.activity;

import android.annotation.SuppressLint;
import android.app.Service;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.R;
import com.daltalix.common.R2;
import com.daltalix.common.adapter.CompanySelectAdapter;
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.ChooseTypeSelectDto;
import com.daltalix.common.entitle.CommonCompanyDto;
import com.daltalix.common.entitle.CompanySelectDto;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.LabelMainAndChildBean;
import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PeopleOrGridEvent;
import com.daltalix.common.service.CommonSelectService;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.widget.CustomLoadMoreView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.launcher.ARouter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/common/BaseCompanySelectActivity")
public class BaseCompanySelectActivity extends BaseActivity implements PtrHandler, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.ll_main_title)
    LinearLayout llMainTitle;
    @BindView(R2.id.main_title)
    TextView mainTitle;
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.ptrFrame)
    PtrFrameLayout ptrFrame;


    private CompanySelectAdapter mAdapter;
    public View emptyView = null;
    public View errorView = null;
    /**
     * pageSize is both the requested page size and the threshold in setData: a page with fewer
     * rows ends load-more. initView raises it to 1000 for selectType 3 with showType 1.
     */
    public int pageSize = 15, pageNum = 1;
    /**
     * Only load-more requests are kept here, so onRefreshBegin can cancel a pending append before
     * resetting pageNum to 1.
     */
    private Disposable loadMoreDisposable;
    /**
     * Stays empty unless initView matches the selectType and showType; refresh and load-more both
     * call this same path.
     */
    private String pathUrl = "";

    /**
     * Filled by ARouter injection; only forwarded onward for selectType 4 and 5.
     */
    @Autowired
    boolean isUp;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;

    /**
     * Filter groups from the last MultiTypeChooseEvent, sent back out with each filter click.
     */
    private List<ChooseTypeSelectDto> mDataList;
    /**
     * Keys of the filter groups sent to the chooser; onMultiTypeChooseEvent maps 60, 61 and 62 to
     * businessStatus, deploymentStatus and businessTypeIds, and companyLables groups to labelList.
     */
    private List<String> valueList;
    private String businessStatus;
    private String deploymentStatus;
    private String businessTypeIds;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.iv_backLeft)
    ImageView ivBackLeft;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.tv_reSign)
    TextView tvReSign;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    /**
     * One entry per label group with at least one selected label; each becomes an indexed
     * labelQueryParam pair in the request map.
     */
    List<LabelMainAndChildBean> labelList;
    /**
     * Empty until a PeopleOrGridEvent supplies one; once set, every request adds orgId with
     * orgScope SELF_AND_CHILD, and row taps for selectType 1 to 3 forward it.
     */
    String orgId = "";
    /**
     * Set from the chosen person's content title and passed to the responsible-party screen on the
     * next click.
     */
    private String contentTilteName;

    @Autowired
    String showType;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    /**
     * Updated only when the IME search action fires, not on each keystroke; empty means no
     * enterpriseName filter is sent.
     */
    private String search_params = "";
    @Autowired
    String selectType;

    /**
     * Reads the injected selectType and showType and writes bound views, so it must run after both
     * ButterKnife binding and ARouter injection.
     */
    private void initView() {
        mainTitle.setText("生产经营单位列表");
        // These defaults are sent with every request until a filter result replaces them.
        businessStatus = "normal";
        deploymentStatus = "deployed";
        // selectType 0, 4 and 5 ignore showType; 1, 2 and 3 also need a matching showType,
        // otherwise pathUrl stays empty, e.g. selectType 3 with showType 2.
        if ("3".equals(selectType)) {
            if (!TextUtils.isEmpty(showType)) {
                if (showType.equals("1")) {
                    pageSize = 1000;
                    pathUrl = "iotclient/process/enterpriseProcessCountSelf";
                } else if (showType.equals("3")) {
                    // Shows the text button whose click opens the responsible-party selector, in
                    // place of the check icon.
                    tvReSign.setVisibility(View.VISIBLE);
                    ivOk.setVisibility(View.GONE);
                    tvReSign.setText("权限树");
                    pathUrl = "iotclient/process/enterpriseProcessCountSelfAndChild";
                }
            }
        } else if ("1".equals(selectType)) {
            if (!TextUtils.isEmpty(showType)) {
                if (showType.equals("1") || showType.equals("2")) {
                    pathUrl = "riskmanage/checkTask/enterpriseInfoWithMyCount";
                } else if (showType.equals("3") || showType.equals("4")) {
                    tvReSign.setVisibility(View.VISIBLE);
                    ivOk.setVisibility(View.GONE);
                    tvReSign.setText("权限树");
                    pathUrl = "riskmanage/checkTask/enterpriseInfoWithMyRangeCount";
                }
            }
        } else if ("0".equals(selectType)) {
            pathUrl = "riskmanage/checkPlan/enterpriseInfoWithIrregularCount";
        } else if ("2".equals(selectType)) {
            if (!TextUtils.isEmpty(showType)) {
                if (showType.equals("1") || showType.equals("2")) {
                    pathUrl = "riskmanage/hiddenDanger/enterpriseInfoWithMyCount";
                } else if (showType.equals("3") || showType.equals("4")) {
                    tvReSign.setVisibility(View.VISIBLE);
                    ivOk.setVisibility(View.GONE);
                    tvReSign.setText("权限树");
                    pathUrl = "riskmanage/hiddenDanger/enterpriseInfoWithMyRangeCount";
                }
            }
        } else if ("4".equals(selectType)) {
            pathUrl = "riskmanage/qrCodeCard/countByEnterprise";
        }else if ("5".equals(selectType)) {
            pathUrl = "riskmanage/riskUnitEnterpriseInfo/page";
        }
        btCommit.setVisibility(View.GONE);
        labelList = new ArrayList<>();
        mDataList = new ArrayList<>();
        valueList = new ArrayList<String>();
        valueList.add("60");
        valueList.add("61");
        valueList.add("62");
        valueList.add("companyLables");
        // Starts highlighted because businessStatus and deploymentStatus are already non-empty;
        // onMultiTypeChooseEvent recomputes this look.
        ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
        tvFilter.setTextColor(Color.parseColor("#377FF6"));
    }


    /**
     * Must run after initPtr, since it attaches the item click listener to mAdapter, which initPtr
     * creates.
     */
    private void initListenner() {
        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag lets onMultiTypeChooseEvent ignore results that belong to other screens.
                ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity").withString("tag", BaseCompanySelectActivity.class.getName()).withString("status", "company").withObject("mlist", mDataList).withObject("valueList", valueList).navigation();
            }
        });
        tvReSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title depends only on whether selectType is 3.
                String title = selectType.equals("3") ? "设备责任方" : "检查责任方";
                ARouter.getInstance().build("/app/AppSelectResponsibleActivity").withString("tag", BaseCompanySelectActivity.class.getName()).withString("titleName", title).withString("contentTilteName", contentTilteName).navigation();
            }
        });

        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });


        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Every editor action returns true and is consumed, but only the search action
                // updates the query and refreshes.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search_params = etSearchContent.getText().toString().trim();
                    // 关闭软键盘
                    View peekView = getWindow().peekDecorView();
                    if (peekView != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(
                                Service.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(peekView.getWindowToken(), 0);
                    }
                    // The refresh goes through onRefreshBegin, which resets pageNum to 1, so a new
                    // search starts from the first page.
                    doPullRefresh();
                }
                return true;
            }

        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are the CompanySelectDto items that setData puts into the adapter.
                CompanySelectDto selectDto = (CompanySelectDto) adapter.getData().get(position);
                if (selectType.equals("0")) {
                    ARouter.getInstance().build("/app/AppCasualInspectionMainActivity").withBoolean("isUp", true).withString("companyId", selectDto.getEnterpriseId()).withString("companyName", selectDto.getEnterpriseName()).navigation();
                } else if (selectType.equals("1")) {
                    ARouter.getInstance().build("/app/AppWaitDealTaskActivity").withBoolean("showCompany", true).withString("showType", showType).withString("orgId", orgId).withString("orgScope", "SELF_AND_CHILD").withString("showCompanyName", selectDto.getEnterpriseName()).withString("showCompanyId", selectDto.getEnterpriseId()).navigation();
                } else if (selectType.equals("2")) {
                    ARouter.getInstance().build("/app/AppWaitDealHiddenActivity").withBoolean("showCompany", true).withString("showType", showType).withString("orgId", orgId).withString("orgScope", "SELF_AND_CHILD").withString("showCompanyName", selectDto.getEnterpriseName()).withString("showCompanyId", selectDto.getEnterpriseId()).navigation();
                } else if (selectType.equals("3")) {
                    // selectType 3 and 5 pass the row's id as showCompanyId, while the other types
                    // pass enterpriseId.
                    ARouter.getInstance().build("/app/AppWaitDealWorkSheetActivity").withBoolean("showCompany", true).withString("showType", showType).withString("orgId", orgId).withString("orgScope", "SELF_AND_CHILD").withString("showCompanyName", selectDto.getEnterpriseName()).withString("showCompanyId", selectDto.getId()).navigation();
                } else if (selectType.equals("4")) {
                    ARouter.getInstance().build("/app/AppCheckCardActivity").withBoolean("showCompany", true).withBoolean("isUp", isUp).withString("showCompanyName", selectDto.getEnterpriseName()).withString("showCompanyId", selectDto.getEnterpriseId()).navigation();
                } else if (selectType.equals("5")) {
                    ARouter.getInstance().build("/app/AppRiskUnitHomeActivity").withBoolean("showCompany", true).withBoolean("isUp", isUp).withString("showCompanyName", selectDto.getEnterpriseName()).withString("showCompanyId", selectDto.getId()).navigation();
                }
            }
        });
    }

    /**
     * Sets up the pull-to-refresh header, the empty and error views and the adapter, then starts
     * the first load.
     */
    private void initPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        header.setPadding(0, PtrLocalDisplay.dp2px(15.0F), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setPtrHandler(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated once and reused: setData shows emptyView after an empty refresh, and onError
        // shows errorView, whose retry button refreshes again.
        emptyView = inflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = inflater.inflate(R.layout.common_loading_layout_error, null);
        TextView retryBtn = errorView.findViewById(R.id.retry_button);
        retryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doPullRefresh();
            }
        });
        mAdapter = new CompanySelectAdapter(R.layout.item_company_select_layout);
        rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter.setSelectType(selectType, CommonUtils.avoidNullString(showType));
        rvContent.setAdapter(mAdapter);
        // The adapter calls onLoadMoreRequested when rvContent scrolls to the end of the list.
        mAdapter.setOnLoadMoreListener(this, rvContent);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // autoRefresh reaches onRefreshBegin through the PtrHandler set above, so the header
        // animates and pageNum is reset before the request.
        doPullRefresh();
    }

    /**
     * Search, retry and filter results all refresh through here, so the header shows the loading
     * state.
     */
    public void doPullRefresh() {
        ptrFrame.autoRefresh();
    }


    @Override
    protected int getContentViewId() {
        return R.layout.common_company_select_layout;
    }

    /**
     * Order matters: views are bound and extras injected before initView uses them, and initPtr
     * creates mAdapter before initListenner attaches to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initPtr();
        initListenner();

    }


    /**
     * Uses the pageNum that setData advanced to, e.g. 3 after a refresh and one appended page.
     */
    @SuppressLint("CheckResult")
    private void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(search_params)) {
            params.put("enterpriseName", search_params);
        }
        if (!TextUtils.isEmpty(businessStatus)) {
            params.put("businessStatus", businessStatus);
        }
        if (!TextUtils.isEmpty(deploymentStatus)) {
            params.put("deploymentStatus", deploymentStatus);
        }
        if (!TextUtils.isEmpty(orgId)) {
            params.put("orgId", orgId);
            params.put("orgScope", "SELF_AND_CHILD");
        }
        if (!TextUtils.isEmpty(businessTypeIds)) {
            params.put("businessTypeIds", businessTypeIds);
        }
        // Two label groups, for example, add labelQueryParam[0].groupId,
        // labelQueryParam[0].labelIds, labelQueryParam[1].groupId and labelQueryParam[1].labelIds.
        for (int i = 0; i < labelList.size(); i++) {
            params.put("labelQueryParam[" + i + "].groupId", labelList.get(i).getGroupId());
            params.put("labelQueryParam[" + i + "].labelIds", labelList.get(i).getLabelIds());
        }
        // Kept so a refresh can cancel this append; bindUntilEvent(PAUSE) also drops it when the
        // activity pauses, and onResume refreshes afterwards.
        loadMoreDisposable = RetrofitUtil.getInstance().createServiceFactory(CommonSelectService.class).enterpriseProcessCount(pathUrl, params)

                .subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CommonCompanyDto>bindUntilEvent(ActivityEvent.PAUSE))
                .map(BaseCompanySelectActivity::checkLoadMoreResult)
                .subscribe(

                        (CommonCompanyDto response) -> {
                            // A missing data or list counts as an empty page, which ends load-more
                            // in setData.
                            if (response.getData() != null && response.getData().getList() != null)
                                setData(false, response.getData().getList());
                            else setData(false, new ArrayList<CompanySelectDto>());
                        },

                        (Throwable t) -> {
                            // Failures, including a Fault thrown by checkLoadMoreResult, mark
                            // load-more as failed without touching the rows already shown.
                            onError(false, t);
                        });


    }

    /**
     * Called only from onRefreshBegin, after pageNum has been reset to 1 and load-more has been
     * switched off.
     */
    @SuppressLint("CheckResult")
    private void onRefresh(PtrFrameLayout frame) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(search_params)) {
            params.put("enterpriseName", search_params);
        }
        if (!TextUtils.isEmpty(orgId)) {
            params.put("orgId", orgId);
            params.put("orgScope", "SELF_AND_CHILD");
        }
        if (!TextUtils.isEmpty(businessStatus)) {
            params.put("businessStatus", businessStatus);
        }
        if (!TextUtils.isEmpty(deploymentStatus)) {
            params.put("deploymentStatus", deploymentStatus);
        }
        if (!TextUtils.isEmpty(businessTypeIds)) {
            params.put("businessTypeIds", businessTypeIds);
        }
        for (int i = 0; i < labelList.size(); i++) {
            params.put("labelQueryParam[" + i + "].groupId", labelList.get(i).getGroupId());
            params.put("labelQueryParam[" + i + "].labelIds", labelList.get(i).getLabelIds());
        }
        // The refresh subscription is not stored, so nothing cancels it except the pause binding.
        RetrofitUtil.getInstance().createServiceFactory(CommonSelectService.class).enterpriseProcessCount(pathUrl, params)
                .subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CommonCompanyDto>bindUntilEvent(ActivityEvent.PAUSE))
                .map(BaseCompanySelectActivity::checkRefreshResult)
                .subscribe(
                        (CommonCompanyDto response) -> {
                            // A present list shows the total banner, e.g. a total of 42 shows 共计
                            // 42 个单位.
                            if (response.getData() != null && response.getData().getList() != null) {
                                llMainTitle.setVisibility(View.VISIBLE);
                                tvMainTitle.setText("共计 " + response.getData().getTotal() + " 个单位");
                                setData(true, response.getData().getList());
                            } else {
                                llMainTitle.setVisibility(View.GONE);
                                mAdapter.setNewData(new ArrayList<CompanySelectDto>());
                                setData(true, new ArrayList<CompanySelectDto>());
                            }
                        },

                        (Throwable t) -> {
                            // Hides the total banner; onError then replaces the rows with
                            // errorView.
                            llMainTitle.setVisibility(View.GONE);
                            onError(true, t);
                        });


    }

    /**
     * Turns a response the server marks as failed into a Fault, so it reaches the subscriber's
     * error branch instead of the success branch.
     */
    static CommonCompanyDto checkRefreshResult(CommonCompanyDto response) throws Exception {
        if (response.isFailed())
            throw new Fault(response.getCode(), response.getMessage());
        return response;
    }

    /**
     * Does the same check as checkRefreshResult, for the load-more chain.
     */
    static CommonCompanyDto checkLoadMoreResult(CommonCompanyDto response) throws Exception {
        if (response.isFailed())
            throw new Fault(response.getCode(), response.getMessage());
        return response;
    }

    /**
     * Turns back on the load-more that onRefreshBegin switched off and closes the header; setData
     * calls it after every success, and onError only after a failed refresh.
     */
    public void refreshFinish() {
        mAdapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }


    /**
     * Cancels a pending append so that page cannot land after the new first page, restarts at page
     * 1, and keeps load-more off until the refresh ends.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (loadMoreDisposable != null) {
            loadMoreDisposable.dispose();
        }
        pageNum = 1;
        mAdapter.setEnableLoadMore(false);
        onRefresh(frame);
    }

    /**
     * Allows the pull gesture only when the list is scrolled to its top.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onLoadMoreRequested() {
        onLoadMore(mAdapter);
    }

    @Override
    protected void callFinish() {
        finish();
    }

    /**
     * Rebuilds filter state from the chooser's result. For a multi-select group keyed 62 with
     * statuses a and c selected, status becomes a,c and sets businessTypeIds. A single-select
     * group keeps the last selected status, and companyLables groups become LabelMainAndChildBean
     * entries. An empty list changes nothing and starts no refresh, and any exception inside the
     * try is caught and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {
        if (event.getTag().equals(BaseCompanySelectActivity.class.getName())) {
            mDataList.clear();
            mDataList.addAll(event.getmDataList());
            try {
                if (mDataList.size() > 0) {
                    // labelList is cleared only when groups arrive, and the three status fields
                    // change only for groups present in the event.
                    labelList.clear();
                    for (int k = 0, size = mDataList.size(); k < size; k++) {
                        ChooseTypeSelectDto dto = event.getmDataList().get(k);
                        String status = "";
                        if (dto.getKey().contains("companyLables")) {
                            List<AppSendSelectVo> mlist = dto.getMlist();
                            for (int i = 0, size1 = mlist.size(); i < size1; i++) {
                                AppSendSelectVo selectVo = dto.getMlist().get(i);
                                if (selectVo.isSelected()) {
                                    // Selected labels are joined with trailing commas, e.g. x,y,
                                    // and the last comma is cut off before the ids are stored.
                                    status = status + mlist.get(i).getStatus() + ",";
                                }
                            }
                            if (!TextUtils.isEmpty(status)) {
                                LabelMainAndChildBean childBean = new LabelMainAndChildBean();
                                childBean.setGroupId(CommonUtils.avoidNullString(dto.getTitleId()));
                                childBean.setLabelIds(status.substring(0, status.length() - 1));
                                labelList.add(childBean);
                            }
                        } else {
                            List<AppSendSelectVo> mlist = dto.getMlist();
                            for (int i = 0, size1 = mlist.size(); i < size1; i++) {
                                AppSendSelectVo selectVo = dto.getMlist().get(i);
                                if (selectVo.isSelected()) {
                                    // In a single-select group the last selected entry wins, and
                                    // no comma is added.
                                    if (dto.getIsSingleSelect()) {
                                        status = mlist.get(i).getStatus();
                                    } else {
                                        status = status + mlist.get(i).getStatus() + ",";
                                    }
                                }
                            }

                            // No selection leaves status empty, which clears that filter because
                            // empty fields are left out of the request map.
                            if (!dto.getIsSingleSelect() && status.endsWith(",")) {
                                status = status.substring(0, status.length() - 1);
                            }
                            // 60: 经营状态 61: 部署状态 62: 业务类型
                            switch (dto.getKey()) {
                                // Keys other than these three are ignored here.
                                case "60":
                                    businessStatus = status;
                                    break;
                                case "61":
                                    deploymentStatus = status;

                                    break;
                                case "62":
                                    businessTypeIds = status;
                                    break;
                            }
                        }

                    }
                    // The filter icon is highlighted when any status field or label group is set,
                    // and plain only when all of them are empty.
                    if (TextUtils.isEmpty(businessStatus) && TextUtils.isEmpty(deploymentStatus) && TextUtils.isEmpty(businessTypeIds)) {
                        if (labelList == null || labelList.size() <= 0) {
                            ivFilter.setImageResource(R.mipmap.common_filter_icon);
                            tvFilter.setTextColor(Color.parseColor("#D9000000"));
                        } else {
                            ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                            tvFilter.setTextColor(Color.parseColor("#377FF6"));
                        }
                    } else {
                        ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                        tvFilter.setTextColor(Color.parseColor("#377FF6"));

                    }
                    // The new filters take effect from page 1 through the refresh.
                    doPullRefresh();
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * Only the first entry is used: its id becomes orgId, which every later request includes. The
     * refresh starts directly, not through doPullRefresh, so the header is not pulled down
     * automatically.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPeopleOrGridEvent(PeopleOrGridEvent event) {
        if (event.getTag().equals(BaseCompanySelectActivity.class.getName())) {
            List<PeopleBean> dataList = event.getDataList();
            if (dataList.size() > 0) {
                orgId = dataList.get(0).getId();
                onRefreshBegin(ptrFrame);
                contentTilteName = CommonUtils.avoidNullString(dataList.get(0).getContentTitleName());
            }

        }
    }

    /**
     * Runs after every successful load, empty or not. It advances pageNum (a refresh leaves it at
     * 2, however many refreshes answer), which is why a failed load retries the same page.
     */
    public void setData(boolean isRefresh, List<CompanySelectDto> data) {
        pageNum = isRefresh ? 2 : pageNum + 1;
        // A null list counts as size 0.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
            // The empty view is set only after an empty refresh; an empty appended page just ends
            // load-more.
            if (size == 0) {
                mAdapter.setEmptyView(emptyView);
            }
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // With pageSize 15, a page of 15 rows allows another load, while a page of 9 marks the
        // end.
        if (size < pageSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        refreshFinish();
    }

    /**
     * A failed refresh clears the rows and shows errorView. A failed load-more keeps the rows and
     * lets the adapter show its failed footer, with pageNum left unchanged.
     */
    public void onError(boolean isRefresh, Throwable t) {
        if (isRefresh) {
            refreshFinish();
            mAdapter.setNewData(new ArrayList<CompanySelectDto>());
            mAdapter.setEmptyView(errorView);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Runs a refresh on every resume once mAdapter exists, including the first resume after
     * onCreate, which reloads anything dropped by the PAUSE binding. Registration lasts until
     * onDestroy, so events posted from the chooser screens arrive while this screen sits behind
     * them.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mAdapter != null) {
            onRefreshBegin(ptrFrame);
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
