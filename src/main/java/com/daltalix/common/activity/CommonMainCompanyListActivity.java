/*
 * Shows a paged, pull-to-refresh list of business units loaded from enterpriseInfoByPage, with a
 * text search and a filter screen. Every request is built from the same shared state: pageNum,
 * pageSize, the search text, three status fields and labelList of label filters. A refresh resets
 * pageNum to 1 and replaces the rows, while scrolling to the end asks for the next page and
 * appends it, and setData advances pageNum after each page that arrives. The filter screen answers
 * through an EventBus MultiTypeChooseEvent, which rewrites the filter fields and starts a refresh.
 * Tapping a row opens one of two routes, chosen by the intent's key.
 */
package com.daltalix.common.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.daltalix.common.adapter.CompanyMainSelectAdapter;
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.ChooseTypeSelectDto;
import com.daltalix.common.entitle.CommonCompanyDto;
import com.daltalix.common.entitle.CompanySelectDto;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.LabelMainAndChildBean;
import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.common.service.CommonSelectService;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.widget.CustomLoadMoreView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.alibaba.android.arouter.launcher.ARouter;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述 生产经营单位选择列表
 */
@Route(path = "/common/COMMON_MAIN_SELECT_ACTIVITY")
public class CommonMainCompanyListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, PtrHandler {
    /**
     * Trimmed search box text, sent as enterpriseName only when non-empty. It changes only when
     * the keyboard's search action fires, so typing alone does not alter the next request.
     */
    private String search_params = "";

    @BindView(R2.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R2.id.main_title)
    TextView mainTitle;
    @BindView(R2.id.iv_ok)
    ImageView ivOk;
    @BindView(R2.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R2.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R2.id.et_search_content)
    EditText etSearchContent;
    @BindView(R2.id.tv_main_title)
    TextView tvMainTitle;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.fragment_ptr_home_ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R2.id.ll_main_title)
    LinearLayout llMainTitle;
    @BindView(R2.id.iv_filter)
    ImageView ivFilter;
    @BindView(R2.id.tv_filter)
    TextView tvFilter;
    @BindView(R2.id.ll_filter)
    LinearLayout llFilter;

    /**
     * Created in initPtr, so any code that touches it, such as initListener, must run after that.
     */
    private CompanyMainSelectAdapter mAdapter;
    /**
     * Shown in the list when a refresh returns no rows.
     */
    public View emptyView = null;
    /**
     * Shown in the list when a refresh fails; its retry button starts a new pull refresh.
     */
    public View errorView = null;
    /**
     * Rows asked for per page; a page shorter than this is treated as the last one.
     */
    public int pageSize = 15;
    /**
     * Next page to request. It is reset to 1 when a refresh begins and incremented by setData
     * after each page that arrives, so a failed load-more asks for the same page again.
     */
    public int pageNum = 1;
    /**
     * Latest load-more subscription, kept so a starting refresh can dispose of it before its page
     * is appended to the replaced list.
     */
    private Disposable loadMoreDisposable;

    /**
     * Filled from the intent's "key" extra by the router inject call; compared with "dcl.yjbxUp"
     * on row taps to pick the destination.
     */
    @Autowired
    String key;

    //生产经营单位状态
    private String businessStatus;
    //部署状态
    private String deploymentStatus;
    //业务类型
    private String businessTypeIds;
    /**
     * Label filters chosen on the filter screen. Each entry becomes an indexed labelQueryParam
     * pair in every request, so the list must exist before the first refresh.
     */
    List<LabelMainAndChildBean> labelList;

    private List<CompanySelectDto> mList;

    /**
     * Filter choices as last returned by the filter screen, passed back to it as "mlist" each time
     * it is opened.
     */
    private List<ChooseTypeSelectDto> mDataList;

    /**
     * Group keys passed to the filter screen as "valueList"; filled once in initView.
     */
    private List<String> valueList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Runs after view binding and fills key from the intent before any row can be tapped.
        ARouter.getInstance().inject(this);
        // Order matters here. initView creates labelList before initPtr's automatic refresh builds
        // a request from it, and initPtr creates mAdapter before initListener attaches the item
        // click listener.
        initView();
        initPtr();
        initListener();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.common_main_company_select_layout;
    }

    private void initListener() {
        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this class's name as "tag". onMultiTypeChooseEvent drops events whose tag
                // differs, so only answers to this screen's request change its filters.
                ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity")
                        .withString("tag", CommonMainCompanyListActivity.class.getName())
                        .withObject("mlist", mDataList)
                        .withString("status", "company")
                        .withObject("valueList",valueList)
                        .navigation();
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
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. The listener returns true for
                // every action, so it reports each action as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    search_params = etSearchContent.getText().toString().trim();
                    // Hides the soft keyboard when the window has a decor view, then reloads from
                    // page 1 with the new text.
                    View view = getWindow().peekDecorView();
                    if (view != null) {
                        InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }

                    doPullRefresh();
                }
                return true;
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                CompanySelectDto itemDto = (CompanySelectDto) adapter.getData().get(position);
                // When key is "dcl.yjbxUp", the row opens the one-click repair route with this
                // company preselected; any other key opens the company's base information.
                if (key.equals("dcl.yjbxUp")) {


                    ARouter.getInstance().build("/app/AppOneClickRepairActivity")
                            .withBoolean("showCompany", true)
                            .withString("showCompanyName", itemDto.getEnterpriseName())
                            .withString("showCompanyId", itemDto.getId())
                            .withBoolean("isNoDesc", true)
                            .navigation();

                } else {
                    //进入到基础信息页面
                    ARouter.getInstance().build("/app/AppBaseCompanyInfoActivity")
                            .withString("companyId", itemDto.getId())
                            .withString("companyName", itemDto.getEnterpriseName())
                            .navigation();
                }

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, and this check stops a second registration.
        // Registration lasts until onDestroy, so events sent while the filter screen is on top are
        // still received.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    private void initPtr() {
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        // Adds 15 dp of top padding to the header. The header is also added as a UI handler so it
        // follows the pull state, and it closes over 1500 ms.
        header.setPadding(0, PtrLocalDisplay.dp2px(15.0F), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setDurationToCloseHeader(1500);
        // This activity decides when a pull may start and what a refresh loads.
        ptrFrame.setPtrHandler(this);

        // 加载数据显示空布局
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_loading_layout_empty, null);
        errorView = LayoutInflater.from(this).inflate(R.layout.common_loading_layout_error, null);
        TextView retryButton = (TextView) errorView.findViewById(R.id.retry_button);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPullRefresh();
            }
        });

        mAdapter = new CompanyMainSelectAdapter(R.layout.item_company_main_select_layout);

        rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(mAdapter);

        // When rvContent scrolls to the end, the adapter calls onLoadMoreRequested, which fetches
        // the next page.
        mAdapter.setOnLoadMoreListener(this, rvContent);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        //自动刷新
        doPullRefresh();

    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Cancels a pending load-more so an old page cannot be appended once the list is replaced.
        // Load-more stays off until refreshFinish turns it back on.
        if (loadMoreDisposable != null) {
            loadMoreDisposable.dispose();
        }
        pageNum = 1;
        mAdapter.setEnableLoadMore(false);
        onRefresh(frame);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull starts a refresh only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    /**
     * Turns load-more back on and closes the pull header. setData calls it after every page, and
     * onError calls it after a failed refresh.
     */
    public void refreshFinish() {
        mAdapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }


    @SuppressLint("CheckResult")
    private void onRefresh(final PtrFrameLayout frame) {
        // Empty filter strings are left out, so clearing a filter removes it from the query
        // instead of sending an empty value. Label filter i adds labelQueryParam[i].groupId and
        // labelQueryParam[i].labelIds, so two labels give four keys with indexes 0 and 1.
        Map map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(search_params)) {
            map.put("enterpriseName", search_params);
        }
        if (!TextUtils.isEmpty(businessStatus)) {
            map.put("businessStatus", businessStatus);
        }
        if (!TextUtils.isEmpty(deploymentStatus)) {
            map.put("deploymentStatus", deploymentStatus);
        }
        if (!TextUtils.isEmpty(businessTypeIds)) {
            map.put("businessTypeIds", businessTypeIds);
        }
        for (int i = 0; i < labelList.size(); i++) {
            map.put("labelQueryParam[" + i + "].groupId", labelList.get(i).getGroupId());
            map.put("labelQueryParam[" + i + "].labelIds", labelList.get(i).getLabelIds());
        }
        // The request runs on the io scheduler and delivers on the main thread. Delivery stops
        // once the activity is destroyed.
        RetrofitUtil.getInstance()
                .createServiceFactory(CommonSelectService.class)
                .enterpriseInfoByPage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CommonCompanyDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(new Function<CommonCompanyDto, CommonCompanyDto>() {
                    @Override
                    public CommonCompanyDto apply(CommonCompanyDto dto) throws Exception {
                        // 请求失败时转为错误抛出
                        if (dto.isFailed()) {
                            throw new Fault(dto.getCode(), dto.getMessage());
                        }
                        return dto;
                    }
                })
                .subscribe(new Consumer<CommonCompanyDto>() {
                    @Override
                    public void accept(CommonCompanyDto dto) throws Exception {
                        // A total of 42 shows the count line with 42. A zero total or a missing
                        // data object hides it, and a missing data object also passes a null list,
                        // which setData counts as empty.
                        if (null != dto.getData() && dto.getData().getTotal() > 0) {
                            llMainTitle.setVisibility(View.VISIBLE);
                            tvMainTitle.setText("共计 " + dto.getData().getTotal() + " 个单位");
                        } else {
                            llMainTitle.setVisibility(View.GONE);
                        }
                        setData(true, dto.getData() == null ? null : dto.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A failed refresh hides the count line and shows the error view through
                        // onError.
                        llMainTitle.setVisibility(View.GONE);
                        onError(true, e);
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void onLoadMore(final BaseQuickAdapter adapter) {
        // Builds the same parameters as onRefresh, so a change to the filters must go into both.
        // pageNum here is the page after the last one loaded.
        Map map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(search_params)) {
            map.put("enterpriseName", search_params);
        }
        if (!TextUtils.isEmpty(businessStatus)) {
            map.put("businessStatus", businessStatus);
        }
        if (!TextUtils.isEmpty(deploymentStatus)) {
            map.put("deploymentStatus", deploymentStatus);
        }
        if (!TextUtils.isEmpty(businessTypeIds)) {
            map.put("businessTypeIds", businessTypeIds);
        }
        for (int i = 0; i < labelList.size(); i++) {
            map.put("labelQueryParam[" + i + "].groupId", labelList.get(i).getGroupId());
            map.put("labelQueryParam[" + i + "].labelIds", labelList.get(i).getLabelIds());
        }
        RetrofitUtil.getInstance()
                .createServiceFactory(CommonSelectService.class)
                .enterpriseInfoByPage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CommonCompanyDto>bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        // Stores the subscription so onRefreshBegin can cancel this request.
                        loadMoreDisposable = d;
                    }
                })
                .map(new Function<CommonCompanyDto, CommonCompanyDto>() {
                    @Override
                    public CommonCompanyDto apply(CommonCompanyDto dto) throws Exception {
                        // 请求失败时转为错误抛出
                        if (dto.isFailed()) {
                            throw new Fault(dto.getCode(), dto.getMessage());
                        }
                        return dto;
                    }
                })
                .subscribe(new Consumer<CommonCompanyDto>() {
                    @Override
                    public void accept(CommonCompanyDto dto) throws Exception {
                        setData(false, dto.getData() == null ? null : dto.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A failed page leaves pageNum unchanged, so the next load-more asks for
                        // the same page.
                        onError(false, e);
                    }
                });
    }

    /**
     * 设置加载数据
     */
    public void setData(boolean isRefresh, List<CompanySelectDto> mList) {
        // Advances even for an empty page. After the refresh of page 1, pageNum is 2, so the first
        // load-more asks for page 2.
        pageNum++;
        final int size = mList == null ? 0 : mList.size();
        if (isRefresh) {
            // Replaces all rows. A null or empty list leaves the empty view as the only content.
            mAdapter.setNewData(mList);
            if (size == 0) {
                mAdapter.setEmptyView(emptyView);
            }
        } else {
            // A load-more page is appended only when it has rows.
            if (size > 0) {
                mAdapter.addData(mList);
            }
        }
        // With pageSize 15, a page of 15 rows allows another load-more. A page of 9 rows, or none,
        // marks the end, so no further page is requested.
        if (size < pageSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        refreshFinish();
    }

    public void onError(boolean isRefresh, Throwable e) {
        if (isRefresh) {
            refreshFinish();
            // Clears the rows of the previous query so the error view is the only content. A
            // failed load-more keeps the loaded rows and marks the footer as failed.
            mAdapter.setNewData(new ArrayList<>());
            mAdapter.setEmptyView(errorView);
        } else {
            mAdapter.loadMoreFail();
        }

    }

    public void doPullRefresh() {
        // Shows the header and starts a refresh through onRefreshBegin, as if the user had pulled.
        ptrFrame.autoRefresh();
    }


    @Override
    public void onLoadMoreRequested() {
        onLoadMore(mAdapter);
    }
    private void initView() {
        mainTitle.setText("生产经营单位列表");
        //初始化数据
        businessStatus = "normal";
        deploymentStatus = "deployed";
        labelList = new ArrayList<>();

        mDataList = new ArrayList<>();

        valueList = new ArrayList<>();
        // Keys "60", "61" and "62" match the switch in onMultiTypeChooseEvent for business status,
        // deployment status and business type. "companyLables" matches the label groups.
        valueList.add("60");
        valueList.add("61");
        valueList.add("62");
        valueList.add("companyLables");

        ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
        tvFilter.setTextColor(Color.parseColor("#377FF6"));
    }

    @Override
    protected void callFinish() {
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {
        // Events answering another screen's filter request are ignored.
        if (!event.getTag().equals(CommonMainCompanyListActivity.class.getName())) {
            return;
        }

        mDataList.clear();
        mDataList.addAll(event.getmDataList());

        try {
            // An empty choice list leaves every filter as it was and starts no refresh.
            if (mDataList.size() > 0) {
                //先将旧数据清空
                labelList.clear();
                int levelMenuSize = mDataList.size();
                for (int i = 0; i < levelMenuSize; i++) {
                    ChooseTypeSelectDto bean = event.getmDataList().get(i);
                    String key = bean.getKey();
                    // In a label group, the statuses of all selected children are joined with
                    // commas. Selected "3" and "7" give "3,7" once the trailing comma is cut. A
                    // group with nothing selected adds no entry, and the group id comes from
                    // getTitleId.
                    if (key.contains("companyLables")) {
                        List<AppSendSelectVo> mChildList = bean.getMlist();
                        String ids = "";
                        for (int j = 0, size = bean.getMlist().size(); j < size; j++) {
                            if (bean.getMlist().get(j).isSelected()) {
                                ids += mChildList.get(j).getStatus() + ",";
                            }
                        }
                        if (!TextUtils.isEmpty(ids)) {
                            LabelMainAndChildBean vo = new LabelMainAndChildBean();
                            vo.setGroupId(CommonUtils.avoidNullString(bean.getTitleId()));
                            vo.setLabelIds(ids.substring(0, ids.length() - 1));
                            labelList.add(vo);
                        }
                    } else {
                        String ids = "";
                        List<AppSendSelectVo> mChildList = bean.getMlist();


                        // A single-select group keeps the status of the last selected child. A
                        // multi-select group joins all selected statuses with commas, and the
                        // trailing comma is cut below.
                        for (int j = 0, size = bean.getMlist().size(); j < size; j++) {
                            if (bean.getMlist().get(j).isSelected()) {
                                if (bean.getIsSingleSelect()) {
                                    //单选
                                    ids = mChildList.get(j).getStatus();
                                } else {
                                    ids += mChildList.get(j).getStatus() + ",";
                                }

                            }
                        }

                        if (!bean.getIsSingleSelect() && ids.endsWith(",")) {
                            ids = ids.substring(0, ids.length() - 1);
                        }
                        // Keys "60", "61" and "62" set businessStatus, deploymentStatus and
                        // businessTypeIds. A group with nothing selected yields "", which removes
                        // that filter from the next request. Other keys are ignored.
                        switch (key) {
                            case "60":
                                //生产状态
                                businessStatus = ids;
                                break;
                            case "61"://部署状态
                                deploymentStatus = ids;
                                break;
                            case "62"://业务类型
                                businessTypeIds = ids;
                                break;
                        }
                    }
                }
                // The filter icon and text take the plain style only when all three status fields
                // and labelList are empty. Any active filter shows the highlighted style.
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
                // Reloads page 1 with the new filters.
                doPullRefresh();
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onResume, so no event reaches the activity once it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
