/*
 * Shows the check tasks found for one scanned QR code or NFC tag as a paged list with
 * pull-to-refresh and load-more. Each page comes from RiskManageApi.scanQrCodeOrNfc: refresh and
 * load-more build the same request, run it off the main thread, turn a failed response into a
 * Fault, and hand the list to setData, which fills the adapter, advances pageNum and settles both
 * the refresh and load-more states. Taps open the task detail, the history screen or the screen
 * for adding a task, each given this screen's company and code values.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.widget.CustomLoadMoreView;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.task.ScanTaskListAdapter;
import com.daltalix.safemanagercloud.entitle.TaskItemByCodeDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/ScanTaskListMainActivity")
public class ScanTaskListMainActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, PtrHandler {


    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.rv_task_list)
    RecyclerView rvTaskList;
    @BindView(R.id.ll_blue_hint)
    LinearLayout llBlueHint;
    @BindView(R.id.ll_have_more)
    LinearLayout llHaveMore;
    @BindView(R.id.bt_add_check_task)
    Button btAddCheckTask;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.ptrFrame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.tv_hint_blue)
    TextView tvHintBlue;


    /**
     * Created in initPtr during onCreate; until then it is null, which onResume checks before
     * refreshing.
     */
    private ScanTaskListAdapter taskAdapter;
    public View emptyView = null;
    public View errorView = null;
    /**
     * pageSize is sent with every request and is also the threshold setData uses to decide whether
     * more pages remain; pageNum is the next page to ask for, reset to 1 by onRefreshBegin and
     * advanced by each successful setData.
     */
    public int pageSize = 15;
    public int pageNum = 1;

    /**
     * Holds either a QR code or an NFC number; isNfc decides which request key it is sent under.
     */
    @Autowired
    String qrCodeNumber;//二维码扫码
    @Autowired
    String companyId;
    @Autowired
    String companyName;
    /**
     * Filled from the extra named isUp; it decides whether tvCommonName is shown.
     */
    @Autowired(name = "isUp")
    boolean showCompany;//是否显示单位名称
    @Autowired
    boolean isNfc;//是否是nfc

    @Override
    protected int getContentViewId() {
        return R.layout.app_scan_task_list_layout;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inject must run before companyName and showCompany are read, and bind before any view is
        // touched; otherwise those fields keep their defaults and the views are null.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        mainTitle.setText("检查任务列表");
        tvCommonName.setText(companyName);
        llBlueHint.setVisibility(View.VISIBLE);
        if (showCompany) {
            tvCommonName.setVisibility(View.VISIBLE);
        } else {
            tvCommonName.setVisibility(View.GONE);
        }
        tvReSign.setText("检查历史记录");
        tvReSign.setVisibility(View.VISIBLE);

        // initPtr must come first: it creates taskAdapter, on which initListenner sets the item
        // click listener.
        initPtr();
        initListenner();

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Calls doPullRefresh on every resume, including the first, so returning from another
        // screen shows current tasks. A refresh still running when the screen is left is kept
        // until DESTROY, so it still ends the refresh.
        if (taskAdapter != null) {
            doPullRefresh();
        }
    }
    private void initListenner() {
        // The history screen gets the company under showCompanyId and showCompanyName, while the
        // add-task screen below gets companyId, companyName and isUp, the same keys this screen is
        // opened with.
        tvReSign.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //历史记录页面
                ARouter.getInstance().build("/app/AppCheckHistoryRecordActivity")
                        .withBoolean("isNfc", isNfc)
                        .withString("qrCodeNumber", qrCodeNumber)
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", showCompany)
                        .navigation();

            }
        });
        ivBackLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        btAddCheckTask.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/AppSelectCheckTaskListActivity")
                        .withBoolean("isNfc", isNfc)
                        .withString("qrCodeNumber", qrCodeNumber)
                        .withString("companyId", companyId)
                        .withString("companyName", companyName)
                        .withBoolean("isUp", showCompany)
                        .navigation();
            }
        });
        //任务item点击
        taskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data; checkStatus and recordId go through
                // avoidNullString, while the other task values are passed as they are, null
                // included.
                TaskItemByCodeDto.DataBean.ListBean task = (TaskItemByCodeDto.DataBean.ListBean) adapter.getData().get(position);
                String checkStatus = CommonUtils.avoidNullString(task.getCheckStatus());

                ARouter.getInstance().build("/app/AppTaskDetailActivity")
                        .withBoolean("isNoShowScan", true)//不显示扫码
                        .withString("taskId", task.getId())
                        .withString("recordOrTaskId", CommonUtils.avoidNullString(task.getRecordId()))
                        .withString("checkMethod", task.getCheckMethod())
                        .withString("scanCodeFlag", task.getScanCodeFlag())
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withString("checkStatus", checkStatus)
                        .withBoolean("showCompany", showCompany)
                        .navigation();
            }
        });

    }
    private void initPtr() {
        // The header is both the drawn view and a UI handler so it follows pull progress; it gets
        // 15dp top padding and takes 1500 ms to close after refreshComplete.
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setPtrHandler(this);


        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated once without a parent and reused every time a refresh returns no tasks.
        emptyView = inflater.inflate(R.layout.app_task_empty_layout, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_loading_empty_image);
        tvEmpty.setText("当前没有检查任务");


        //错误布局
        errorView = inflater.inflate(R.layout.common_loading_layout_error, null);
        TextView retry_button = errorView.findViewById(R.id.retry_button);
        // Retry starts a full refresh from page 1 rather than repeating the failed request.
        retry_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPullRefresh();
            }
        });


        //初始化adapter
        taskAdapter = new ScanTaskListAdapter(R.layout.item_scan_task_layout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The adapter asks for more as rvTaskList nears its end; onRefreshBegin turns this off and
        // refreshFinish turns it back on.
        taskAdapter.setOnLoadMoreListener(this, rvTaskList);
        taskAdapter.setLoadMoreView(new CustomLoadMoreView());
        rvTaskList.setLayoutManager(layoutManager);
        rvTaskList.setAdapter(taskAdapter);

    }
    //刷新完成
    public void refreshFinish() {
        // Runs after both kinds of result and after a refresh error, so it also re-enables
        // load-more once a load-more page arrives.
        taskAdapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }
    //加载更多
    @Override
    public void onLoadMoreRequested() {
        onLoadMore(taskAdapter);
    }
    @Override
    public void onRefreshBegin(final PtrFrameLayout frame) {
        // Resetting to page 1 and disabling load-more first keeps a load-more from running with
        // the old pageNum while the first page is fetched.
        pageNum = 1;
        taskAdapter.setEnableLoadMore(false);
        onRefresh(frame);
    }
    //接口返回失败时抛出异常
    static TaskItemByCodeDto checkLoadMoreResult(TaskItemByCodeDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
    //接口返回失败时抛出异常
    static TaskItemByCodeDto checkRefreshResult(TaskItemByCodeDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
    @SuppressLint("CheckResult")
    private void onRefresh(final PtrFrameLayout frame) {
        //检查任务列表
        Map<String, Object> map = new HashMap<>();
        // Refresh and load-more send the same keys; only one of qrCodeNumber or nfcNumber is
        // present, holding the scanned value.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!isNfc) {//二维码
            map.put("qrCodeNumber", qrCodeNumber);
        } else {//nfc
            map.put("nfcNumber", qrCodeNumber);
        }

        // map comes after observeOn, so the response check runs on the main thread just before
        // onRefreshResult.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).scanQrCodeOrNfc(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(ScanTaskListMainActivity::checkRefreshResult)
                .subscribe(dataBean -> onRefreshResult(dataBean), throwable -> onError(true, throwable));

    }
    //刷新结果
    private void onRefreshResult(TaskItemByCodeDto dataBean) throws Exception {
        // A missing data block counts as an empty list, so the empty view is shown instead of an
        // error.
        setData(true, dataBean.getData() != null ? dataBean.getData().getList() : null);
    }
    @SuppressLint("CheckResult")
    private void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!isNfc) {//二维码
            map.put("qrCodeNumber", qrCodeNumber);
        } else {//nfc
            map.put("nfcNumber", qrCodeNumber);
        }

        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).scanQrCodeOrNfc(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(ScanTaskListMainActivity::checkLoadMoreResult)
                .subscribe(dataBean -> onLoadMoreResult(dataBean), throwable -> onError(false, throwable));


    }
    private void onLoadMoreResult(TaskItemByCodeDto itemByCodeDto) throws Exception {
        // Same null handling as onRefreshResult; here a null or empty list only ends load-more and
        // leaves the shown tasks as they are.
        setData(false, itemByCodeDto.getData() != null ? itemByCodeDto.getData().getList() : null);
    }
    public void setData(boolean isRefresh, List<TaskItemByCodeDto.DataBean.ListBean> taskList) {
        // pageNum advances on every success, even an empty page. Example: refresh sets 1, its
        // reply moves it to 2, so the next load-more asks for page 2.
        pageNum++;
        int length = (taskList == null) ? 0 : taskList.size();
        if (isRefresh) {
            taskAdapter.setNewData(taskList);
            if (length == 0) {
                taskAdapter.setEmptyView(emptyView);
            }
        } else if (length > 0) {//加载更多
            taskAdapter.addData(taskList);
        }

        // Example with pageSize 15: a page of 7 calls loadMoreEnd and stops further requests; a
        // page of 15 calls loadMoreComplete, so with exactly 15 tasks one more request returns 0
        // and then ends it.
        if (length < pageSize) {
            taskAdapter.loadMoreEnd();
        } else {
            taskAdapter.loadMoreComplete();
        }
        refreshFinish();
    }
    public void onError(boolean isRefresh, Throwable e) {
        // pageNum is not advanced on failure, so a later load-more asks for the same page again; a
        // failed refresh swaps in the error view, whose retry button refreshes.
        if (isRefresh) {
            refreshFinish();
            taskAdapter.setEmptyView(errorView);
        } else {
            taskAdapter.loadMoreFail();
        }
    }
    @Override
    protected void callFinish() {
        finish();
    }
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pulling starts only when the library's default check finds the list content can be
        // pulled down.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
    public void doPullRefresh() {
        // autoRefresh opens the header and starts the refresh through onRefreshBegin, so pageNum
        // is reset just as for a manual pull.
        ptrFrame.autoRefresh();
    }
}
