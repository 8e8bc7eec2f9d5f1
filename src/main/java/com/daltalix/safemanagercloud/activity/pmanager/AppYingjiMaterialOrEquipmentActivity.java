/*
 * Shows a paged, searchable list of emergency materials or emergency equipment, picked by the
 * routed type extra, with pull-to-refresh and load-more. onCreate binds the views, injects the
 * extras and sets titles and apiType. It then runs initPtr, which builds the adapter and triggers
 * autoRefresh, and initListenner, which needs that adapter to exist. A refresh flows through
 * onRefreshBegin, onRefresh, handleRefreshData and setData. Scrolling to the end flows through
 * onLoadMoreRequested, onLoadMore, handleMoreData and setData. The two paths share pageNum:
 * refresh resets it to 1 and each delivered page increments it.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.annotation.SuppressLint;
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.widget.CustomLoadMoreView;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.pmanager.MaterialOrEquipmentAdapter;
import app.api.SafeManageApi;
import com.daltalix.safemanagercloud.entitle.EquipmentOrMaterialDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ARouter opens this screen by this path; the type extra it carries must be "material" or
 * "equipment".
 */
@Route(path = "/app/AppYingjiMaterialOrEquipmentActivity")
public class AppYingjiMaterialOrEquipmentActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, PtrHandler {

    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.fragment_ptr_home_ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    private MaterialOrEquipmentAdapter materialAdapter;


    /**
     * Sent as the first argument of getEquipmentOrMaterialPage; onCreate sets it to
     * "emergencyMaterial" or "emergencyEquip" according to type.
     */
    String apiType;
    /**
     * Passed to the detail screen as showType when an item is tapped.
     */
    String showType;

    /**
     * Both views are inflated once in initPtr and reused as the adapter's empty view after an
     * empty or failed refresh.
     */
    public View emptyView = null;
    public View errorView = null;
    /**
     * Rows requested per page; also the threshold in setData, where a shorter page means no more
     * pages.
     */
    public int pageSize = 15;
    /**
     * Page to request next, starting at 1; onRefreshBegin resets it and setData advances it.
     */
    public int pageNum = 1;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;

    @Override
    protected int getContentViewId() {
        return R.layout.app_pm_material_equipment;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @BindView(R.id.tv_common_name)
    TextView tvCommonName;

    /**
     * Read with equals in onCreate and in both request builders, so it must be non-null for the
     * screen to work.
     */
    @Autowired
    String type;


    /**
     * Filled from the "showCompanyId" extra; when non-empty it is sent as the enterpriseId filter.
     */
    @Autowired
    String companyId;
    @Autowired
    String companyName;
    @Autowired
    boolean showCompany;

    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;

    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;
    @BindView(R.id.ll_main_title)
    LinearLayout llMainTitle;
    /**
     * Null until the first search action; an empty or null keyword sends no name filter.
     */
    private String searchKeyword;

    /**
     * Fetches the next page using the current pageNum and the same filters as onRefresh. The
     * request is bound until PAUSE, so leaving the screen drops a pending page. Failures reach
     * onError(false, ...), which marks load-more as failed.
     */
    @SuppressLint("CheckResult")
    private void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The name filter key depends on type; for any other type no name filter is sent.
        if (!TextUtils.isEmpty(searchKeyword)) {
            if (type.equals("material")) {
                map.put("materialEquipName", searchKeyword);
            } else if (type.equals("equipment")) {
                map.put("emergencyEquipName", searchKeyword);
            }
        }
        if (!TextUtils.isEmpty(companyId)) {
            map.put("enterpriseId", companyId);
        }
        RetrofitUtil.getInstance()
                .createServiceFactory(SafeManageApi.class)
                .getEquipmentOrMaterialPage(apiType, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(dto -> {
                    // an unsuccessful response is passed on as an error
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(dto -> handleMoreData(dto), throwable -> onError(false, throwable));
    }

    /**
     * Fetches page 1, since onRefreshBegin has just reset pageNum. The request is bound until
     * DESTROY, so it survives a pause. On failure the total banner is hidden and the error view is
     * shown.
     */
    @SuppressLint("CheckResult")
    private void onRefresh(PtrFrameLayout frame) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(searchKeyword)) {
            if (type.equals("material")) {
                map.put("materialEquipName", searchKeyword);
            } else if (type.equals("equipment")) {
                map.put("emergencyEquipName", searchKeyword);
            }
        }
        if (!TextUtils.isEmpty(companyId)) {
            map.put("enterpriseId", companyId);
        }
        RetrofitUtil.getInstance()
                .createServiceFactory(SafeManageApi.class)
                .getEquipmentOrMaterialPage(apiType, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> {
                    // an unsuccessful response is passed on as an error
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(dto -> handleRefreshData(dto), throwable -> {
                    llMainTitle.setVisibility(View.GONE);
                    onError(true, throwable);
                });
    }

    /**
     * Appends the page without replacing what is already listed.
     */
    private void handleMoreData(EquipmentOrMaterialDto dto) throws Exception {
        setData(false, dto.getData().getList());
    }

    /**
     * When the total is positive the banner shows it, for example a total of 37 appears as "共计 37
     * 条数据". A missing data object or a zero total hides the banner, and setData then receives
     * null, which it treats as an empty page.
     */
    private void handleRefreshData(EquipmentOrMaterialDto dto) throws Exception {

        if (dto.getData() == null || dto.getData().getTotal() <= 0) {
            llMainTitle.setVisibility(View.GONE);
        } else {
            llMainTitle.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + dto.getData().getTotal() + " 条数据");
        }
        setData(true, dto.getData() == null ? null : dto.getData().getList());
    }

    /**
     * ButterKnife must bind before the title views are set, and inject must fill type before it is
     * compared. initPtr must run before initListenner, because initListenner attaches a click
     * listener to the adapter that initPtr creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        if (type.equals("material")) {
            mainTitle.setText("应急物资");
            etSearchContent.setHint("输入物资名称");
            apiType = "emergencyMaterial";
            showType = "yjwz";
        } else if (type.equals("equipment")) {
            mainTitle.setText("应急装备");
            apiType = "emergencyEquip";
            etSearchContent.setHint("输入装备名称");
            showType = "yjzb";
        }


        // The company label is shown only when the caller asks for it; avoidNullString guards the
        // text against a missing name.
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        initPtr();
        initListenner();
    }


    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search, but returning true consumes
                // every editor action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyword is trimmed, so searching with only spaces clears the name
                    // filter.
                    searchKeyword = etSearchContent.getText().toString().trim();
                    // peekDecorView can return null, so the keyboard is hidden only when a window
                    // view exists.
                    View view = getWindow().peekDecorView();
                    if (view != null) {
                        InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    // A new search restarts from page 1 through the same path as a manual pull.
                    doPullRefresh();
                }
                return true;
            }
        });

        materialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's id, together with showType and the company values, is forwarded
                // to the common detail screen.
                EquipmentOrMaterialDto.DataBean.ListBean item = ((EquipmentOrMaterialDto.DataBean.ListBean) adapter.getData().get(position));
                ARouter.getInstance().build("/app/AppCommonPmDetailActivity").withString("showType",showType).
                        withString("id", item.getId()).withBoolean("showCompany",showCompany).
                        withString("companyId", companyId).withString("companyName", companyName).navigation();
            }
        });
    }

    private void initPtr() {

        // header
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        // Adds 15 dp of top padding to the header.
        header.setPadding(0, in.srain.cube.views.ptr.util.PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        // The header takes 1500 ms to close after refreshComplete.
        ptrFrame.setDurationToCloseHeader(1500);
        // Registering this activity as handler routes pulls and autoRefresh to onRefreshBegin and
        // checkCanDoRefresh.
        ptrFrame.setPtrHandler(this);
        LayoutInflater viewInflater = LayoutInflater.from(this);
        // Inflated with no parent, so each view can be handed to the adapter as its empty view.
        emptyView = viewInflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = viewInflater.inflate(R.layout.common_loading_layout_error, null);
        // The retry button in the error view reruns a full refresh.
        TextView reloadTV = errorView.findViewById(R.id.retry_button);
        reloadTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPullRefresh();
            }
        });


        materialAdapter = new MaterialOrEquipmentAdapter(R.layout.item_equipment_or_material_layout);
        materialAdapter.setType(type);
        rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(materialAdapter);

        // Load-more is tied to rvContent; reaching its end calls onLoadMoreRequested.
        materialAdapter.setOnLoadMoreListener(this, rvContent);
        materialAdapter.setLoadMoreView(new CustomLoadMoreView());

        // Starts the first load as soon as the list is ready.
        doPullRefresh();
    }


    public void doPullRefresh() {
        // autoRefresh shows the header and calls back into onRefreshBegin, so every refresh goes
        // through the same reset.
        ptrFrame.autoRefresh();
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        onLoadMore(materialAdapter);
    }

    /**
     * Re-enables the load-more that onRefreshBegin turned off and closes the header; setData and
     * the refresh error path both call it.
     */
    public void refreshFinish() {
        materialAdapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }

    /**
     * Turning off load-more for the duration keeps a load-more request from running alongside the
     * page-1 reload.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        pageNum = 1;
        materialAdapter.setEnableLoadMore(false);
        onRefresh(frame);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull is allowed only when the list cannot scroll further up.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    /**
     * A refresh failure ends the refresh and swaps in errorView. A load-more failure only marks
     * the footer as failed, and pageNum stays unchanged so the same page is requested again.
     */
    public void onError(boolean refresh, Throwable throwable) {
        if (refresh) {
            refreshFinish();
            materialAdapter.setEmptyView(errorView);
        } else {
            materialAdapter.loadMoreFail();
        }
    }

    /**
     * Every delivered page increments pageNum, including an empty one. With pageSize 15: a refresh
     * returning 15 rows sets pageNum to 2 and keeps load-more open. A next page of 7 rows is
     * appended, sets pageNum to 3 and, since 7 < 15, ends load-more. A null list counts as size 0.
     */
    public void setData(boolean refresh, List<EquipmentOrMaterialDto.DataBean.ListBean> data) {
        pageNum++;
        final int size = data == null ? 0 : data.size();
        if (refresh) {
            // On refresh, the new page replaces the whole list; an empty result also shows
            // emptyView.
            materialAdapter.setNewData(data);
            if (size == 0) {
                materialAdapter.setEmptyView(emptyView);
            }
        } else {
            if (size > 0) {
                materialAdapter.addData(data);
            }
        }

        if (size < pageSize) {
            materialAdapter.loadMoreEnd();
        } else {
            materialAdapter.loadMoreComplete();
        }
        // Runs on both paths, so load-more is re-enabled even after a page-end result.
        refreshFinish();

    }

}
