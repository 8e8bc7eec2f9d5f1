/*
 * Shows a paged, pull-to-refresh list of policy files that the user can narrow by a file-name
 * search and a file-type filter. Refresh and load-more each send a query map to
 * getPolicyFileInfoPage, built from the paging fields, the search text and the chosen file type. A
 * failed response becomes a Fault, and the list goes to setData or the error to onError. The
 * filter is chosen on a separate chooser screen and returns as a MultiTypeChooseEvent. EventBus
 * registration starts in onResume and ends only in onDestroy, so the event still arrives while
 * this screen is paused behind the chooser.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.activity.BasePulRefreshActivity;
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.ChooseTypeSelectDto;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.pmanager.PolicyFileAdapter;
import com.daltalix.safemanagercloud.entitle.PolicyFileInfoDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.SafeManageApi;

import com.alibaba.android.arouter.launcher.ARouter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/AppPolicyFileListActivity")
public class AppPolicyFileListActivity extends BasePulRefreshActivity<PolicyFileInfoDto.DataBean.ListBean> {

    /**
     * Holds the trimmed search text, set only by the keyboard search action; it is sent as
     * policyFileName only when non-empty.
     */
    private String policyFileName;//文件名称
    PolicyFileAdapter policyFileAdapter;
    /**
     * These autowired fields are filled from the Intent inside initAdapter; showCompany stays
     * false when the extra is absent.
     */
    @Autowired
    String companyName;
    @Autowired
    String companyId;
    @Autowired
    boolean showCompany=false;

    /**
     * Holds the value chosen for filter key "100", either a single status or comma-joined
     * statuses; null or empty means no fileType parameter is sent.
     */
    private String fileType;//文件类型
    /**
     * filterTypeList is replaced by each matching chooser event and sent back to the chooser as
     * "mlist"; filterValueList is sent as "valueList" and holds only the key "100".
     */
    private List<ChooseTypeSelectDto> filterTypeList;//筛选条件集合
    private List<String> filterValueList;//筛选项集合


    @Override
    protected void callFinish() {
        finish();
    }

    //上拉加载返回结果检查，请求失败时抛出Fault
    static PolicyFileInfoDto checkLoadMoreResult(PolicyFileInfoDto dto) throws Exception {
        // Throwing inside the RxJava map step ends the stream with this Fault, so the error
        // consumer runs instead of the success consumer.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    //下拉刷新返回结果检查，请求失败时抛出Fault
    static PolicyFileInfoDto checkRefreshResult(PolicyFileInfoDto dto) throws Exception {
        // Same check as for load-more, but the Fault reaches onRefreshError, which also hides the
        // count bar.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    //上拉加载数据失败
    private void onLoadMoreError(Throwable throwable) throws Exception {
        onError(false, throwable);
    }

    //上拉加载数据成功
    private void onLoadMoreSuccess(PolicyFileInfoDto dto) throws Exception {
        setData(false, dto.getData().getList());
    }

    //下拉刷新数据失败
    private void onRefreshError(Throwable throwable) throws Exception {
        // Hiding the total-count bar on a failed refresh keeps a count from an earlier load from
        // staying on screen.
        llTotalCount.setVisibility(View.GONE);
        onError(true, throwable);
    }

    //下拉刷新数据成功
    private void onRefreshSuccess(PolicyFileInfoDto dto) throws Exception {
        // The count bar appears only for a non-empty page, and it shows the server total rather
        // than the page size; for example, a total of 37 gives "共计 37 条数据".
        if(dto.getData()!=null&&dto.getData().getList()!=null&&dto.getData().getList().size()>0) {
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + dto.getData().getTotal() + " 条数据");
        }else {
            llTotalCount.setVisibility(View.GONE);
        }
        // A null data block is treated as an empty page, so setData still runs with a list.
        setData(true, dto.getData() != null ? dto.getData().getList() : new ArrayList<>());
    }

    @Override
    public BaseQuickAdapter<PolicyFileInfoDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // Intent extras are injected here, so companyName, companyId and showCompany hold their
        // passed values only after initAdapter has run; initView and the item click listener read
        // them.
        ARouter.getInstance().inject(this);
        policyFileAdapter = new PolicyFileAdapter(R.layout.item_policy_file_layout);
        return policyFileAdapter;
    }

    @Override
    public void initListenner() {
        // Every editor action is consumed by returning true, but only the keyboard search action
        // acts. It stores the trimmed text, hides the keyboard through the decor view's window
        // token and starts a refresh. An empty search clears the name filter.
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    policyFileName = etSearchContent.getText().toString().trim();
                    InputMethodManager imm = (InputMethodManager)
                            getSystemService(INPUT_METHOD_SERVICE);
                    View view = getWindow().peekDecorView();
                    if (view != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    doPullRefresh();
                }
                return true;
            }
        });

        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });

        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the chooser with the current filter state and this class name as the tag;
                // onMultiTypeChooseEvent ignores events carrying any other tag.
                ARouter.getInstance()
                        .build("/common/CommonFinalChooseTypeActivity")
                        .withObject("mlist", filterTypeList)
                        .withObject("valueList", filterValueList)
                        .withString("tag", AppPolicyFileListActivity.class.getName())
                        .navigation();
            }
        });

        policyFileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the item id, the fixed showType "zcwj" and the
                // company context this screen was given.
                PolicyFileInfoDto.DataBean.ListBean vo = (PolicyFileInfoDto.DataBean.ListBean) adapter.getData().get(position);
                ARouter.getInstance().build("/app/AppCommonPmDetailActivity")
                        .withString("id", vo.getId())
                        .withString("showType", "zcwj")
                        .withBoolean("showCompany",showCompany)
                        .withString("companyId",companyId)
                        .withString("companyName",companyName)
                        .navigation();
            }
        });
    }

    @Override
    public void initView() {
        mainTitle.setText("政策文件");
        //顶部搜索框相关
        llSearch.setVisibility(View.VISIBLE);
        etSearchContent.setHint("输入文件名称");

        //筛选数据初始化
        filterTypeList=new ArrayList<>();
        filterValueList=new ArrayList<>();
        // "100" is the only filter key, and it is the one onMultiTypeChooseEvent maps onto
        // fileType.
        filterValueList.add("100");
        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        // The company name row is visible only when showCompany was passed as true.
        tvCommonName.setVisibility(showCompany?View.VISIBLE:View.GONE);


        //筛选按钮相关
        llFilter.setVisibility(View.VISIBLE);
        // A blue icon and text mark an active file-type filter; the same check runs again after
        // each filter change.
        if(!TextUtils.isEmpty(fileType)){
            ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
            tvFilter.setTextColor(Color.parseColor("#377FF6"));
        }else{
            ivFilter.setImageResource(R.mipmap.common_filter_icon);
            tvFilter.setTextColor(Color.parseColor("#D9000000"));
        }

    }

    @Override
    protected void onDestroy() {
        // Unregistering only here, not on pause, keeps filter events arriving while the chooser
        // screen is on top.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> map = new HashMap<>();
        // pageNum and pageSize come from the base class. The search and file-type parameters are
        // added only when non-empty, so empty values are left out of the request.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(policyFileName)) {
            map.put("policyFileName", policyFileName);
        }
        if (!TextUtils.isEmpty(fileType)) {
            map.put("fileType", fileType);
        }
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getPolicyFileInfoPage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(AppPolicyFileListActivity::checkLoadMoreResult)
                .subscribe(dto -> onLoadMoreSuccess(dto), e -> onLoadMoreError(e));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {
        // Events from other screens' choosers are ignored by comparing their tag with this class
        // name.
        if (event.getTag().equals(AppPolicyFileListActivity.class.getName())) {
            filterTypeList.clear();
            filterTypeList.addAll(event.getmDataList());

            try {
                if (filterTypeList.size() > 0) {
                    // For each chosen type, values is built from the statuses of the selected
                    // options. Single-select keeps the last selected status; multi-select joins
                    // all of them with a trailing comma, so selected "1" and "3" give "1,3,". No
                    // selection leaves an empty string, which clears fileType.
                    int len = filterTypeList.size();
                    for (int i = 0; i < len; i++) {
                        ChooseTypeSelectDto typeSelectDto = event.getmDataList().get(i);
                        String typeKey = typeSelectDto.getKey();
                        String values = "";
                        List<AppSendSelectVo> typeValueList = typeSelectDto.getMlist();
                        for (int j = 0; j < typeValueList.size(); j++) {
                            if (((AppSendSelectVo) typeSelectDto.getMlist().get(j)).isSelected()) {
                                if (typeSelectDto.getIsSingleSelect()) {
                                    values = typeValueList.get(j).getStatus();
                                } else {
                                    values += typeValueList.get(j).getStatus() + ",";
                                }
                            }
                        }
                        // Only key "100" is mapped; values computed for any other key are
                        // discarded.
                        switch (typeKey) {
                            case "100":
                                fileType = values;
                                break;
                        }
                    }
                    if(!TextUtils.isEmpty(fileType)){
                        ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                        tvFilter.setTextColor(Color.parseColor("#377FF6"));
                    }else{
                        ivFilter.setImageResource(R.mipmap.common_filter_icon);
                        tvFilter.setTextColor(Color.parseColor("#D9000000"));
                    }
                    // The refresh runs only when the event carried at least one filter type; an
                    // empty event list leaves fileType and the shown list unchanged.
                    doPullRefresh();
                }
            } catch (Exception e) {
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout frame) {
        Map<String, Object> map = new HashMap<>();
        // Uses the same parameters as onLoadMore, but this request is bound until DESTROY, so
        // unlike a page load it survives a pause.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(policyFileName)) {
            map.put("policyFileName", policyFileName);
        }
        if (!TextUtils.isEmpty(fileType)) {
            map.put("fileType", fileType);
        }
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getPolicyFileInfoPage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(AppPolicyFileListActivity::checkRefreshResult)
                .subscribe(dto -> onRefreshSuccess(dto), e -> onRefreshError(e));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is checked first because onResume runs on every return to the screen, and
        // EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The adapter is null until initAdapter runs; once it exists, every resume reloads the
        // list, including returns from the chooser and detail screens.
        if (policyFileAdapter != null) {
            doPullRefresh();
        }
    }

    @Override
    public boolean isAutoRefresh() {
        return true;
    }

    @Override
    public boolean isLoadMore() {
        return true;
    }

    @Override
    public boolean isRefresh() {
        return true;
    }
}
