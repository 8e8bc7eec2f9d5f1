/*
 * Shows a paged, searchable list of check cards, optionally limited to one enterprise. The
 * pull-to-refresh base class drives paging and calls onRefresh and onLoadMore. Both build the same
 * query from pageNum, pageSize, the search keyword and the enterprise ID, then call
 * getQrCodeCardPage. A failed response is turned into a Fault so that success and failure each
 * have a single path. initAdapter must run ARouter injection before reading the routed fields. The
 * search box, onResume and refresh completions all funnel back through doPullRefresh.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.activity.BasePulRefreshActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GpsUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.widget.BottomDialogChoose;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.task.AppCheckCardAdapter;
import com.daltalix.safemanagercloud.entitle.CardManagerDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/AppCheckCardActivity")
public class AppCheckCardActivity extends BasePulRefreshActivity<CardManagerDto.DataBean.ListBean> {

    /**
     * Created in initAdapter and reused by the click listeners and the onResume null check.
     */
    private AppCheckCardAdapter adapter;

    /**
     * Created lazily on the first location tap and reused for later taps.
     */
    BottomDialogChoose locationDialog = null;

    @Override
    public boolean isAutoRefresh() {
        return true;
    }

    @Override
    public boolean isRefresh() {
        return true;
    }

    @Override
    public boolean isLoadMore() {
        return true;
    }

    public View headerView = null;
    public View footerView = null;


    /**
     * Filled from the launching Intent by the inject call in initAdapter, so its value is only
     * valid after that call. isUp hides company names in the adapter and is passed on to the
     * detail screen.
     */
    @Autowired
    boolean isUp;
    @Autowired
    String showCompanyId;//企业ID
    @Autowired
    String showCompanyName;//公司名称
    @Autowired
    boolean showCompany;//是否显示公司

    @Override
    public BaseQuickAdapter<CardManagerDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // Must come before the next lines, which read showCompany and showCompanyName; without it
        // they would hold their defaults (false and null).
        ARouter.getInstance().inject(this);
        tvCommonName.setVisibility(showCompany?View.VISIBLE:View.GONE);
        tvCommonName.setText(CommonUtils.avoidNullString(showCompanyName));
        adapter = new AppCheckCardAdapter(R.layout.item_card_manager_layout);
        adapter.setCompanyNameGone(isUp);
        return adapter;
    }

    @Override
    public void initListenner() {

        //搜索
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Stored in a field so that later refresh and load-more pages keep sending the
                    // same cardNumber filter until a new search is made.
                    searchKeyword = etSearchContent.getText().toString().trim();
                    // The decor view can be null before the window is set up, so the keyboard is
                    // only hidden when a window token exists.
                    View v2 = AppCheckCardActivity.this.getWindow().peekDecorView();
                    if (v2 != null) {
                        InputMethodManager imm = (InputMethodManager)
                                AppCheckCardActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v2.getWindowToken(), 0);
                    }
                    doPullRefresh();
                }
                // Returns true for every IME action, not just search, so the editor never handles
                // an action itself.
                return true;
            }
        });

        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each ID and name is passed on as an empty string rather than null, and isUp
                // carries the same company-name mode to the detail screen.
                CardManagerDto.DataBean.ListBean cardBean = (CardManagerDto.DataBean.ListBean) adapter.getData().get(position);
                    ARouter.getInstance().build("/app/AppCardManagerDetailActivity")
                            .withString("cardId", CommonUtils.avoidNullString(cardBean.getId()))
                            .withString("companyId", CommonUtils.avoidNullString(cardBean.getEnterpriseId()))
                            .withString("companyName", CommonUtils.avoidNullString(cardBean.getEnterpriseName()))
                            .withBoolean("isUp",isUp)
                            .navigation();
            }
        });

        //定位
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                CardManagerDto.DataBean.ListBean cardBean = (CardManagerDto.DataBean.ListBean) adapter.getData().get(position);
                // Read once per tap into finals so the dialog callback uses this row's coordinates
                // even though the dialog object is shared between rows.
                final String latitude = CommonUtils.avoidNullString(cardBean.getLatitude());
                final String longitude = CommonUtils.avoidNullString(cardBean.getLongitude());
                final String location = CommonUtils.avoidNullString(cardBean.getRegionalLocation());

                if (id == R.id.iv_location) {//点击位置
                    if (locationDialog == null) {
                        locationDialog = new BottomDialogChoose(AppCheckCardActivity.this);
                    }
                    List<String> names = new ArrayList<>();
                    names.add("高德地图");
                    names.add("百度地图");
                    names.add("腾讯地图");
                    // init is called on every tap, rebinding the shared dialog to a callback for
                    // the current row.
                    locationDialog.init(AppCheckCardActivity.this, "取消", new BottomDialogChoose.ClickBackInterface() {
                        @Override
                        public void callBackFunction(View view, int position) {
                            // Rows with no latitude or longitude ignore any choice, so nothing is
                            // parsed or launched.
                            if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                                return;
                            }
                            // Positions 0, 1 and 2 match the order of the three names added above.
                            // Each branch supplies a fallback label when the location is empty.
                            if (position == 0) {
                                GpsUtils.gotoGaodeMap(AppCheckCardActivity.this, Double.parseDouble(latitude)
                                        , Double.parseDouble(longitude), CommonUtils.avoidNullStringDefault(location, "未知设备"));
                            } else if (position == 1) {
                                GpsUtils.gotoBaiduMap(AppCheckCardActivity.this, Double.parseDouble(latitude)
                                        , Double.parseDouble(longitude), CommonUtils.avoidNullStringDefault(location, "未知地名"));
                            } else if (position == 2) {
                                GpsUtils.gotoTengxunMap(AppCheckCardActivity.this, Double.parseDouble(latitude)
                                        , Double.parseDouble(longitude), CommonUtils.avoidNullStringDefault(location, "未知地名"));
                            }
                        }
                    }, names);
                }
            }
        });

    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    public void initView() {
        mainTitle.setText("检查卡管理");
        // Shown here but hidden again by onRefreshLoaded or onRefreshFailed when no positive total
        // is available.
        llTotalCount.setVisibility(View.VISIBLE);
        llFilter.setVisibility(View.GONE);
        llSearch.setVisibility(View.VISIBLE);
        etSearchContent.setHint("输入卡片编号");

    }

    /**
     * Load-more requests are bound to PAUSE, so a pending page is dropped when the screen pauses.
     * onResume then starts a fresh refresh.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> mapPamars = new HashMap<>();
        mapPamars.put("pageNum", pageNum);//页码数
        mapPamars.put("pageSize", pageSize);//每页显示数
        // The enterprise filter is sent only when a non-empty ID was routed in; otherwise the
        // server query is unfiltered by enterprise.
        if (!TextUtils.isEmpty(showCompanyId)) {
            mapPamars.put("enterpriseId", showCompanyId);//企业ID
        }
        if (!TextUtils.isEmpty(searchKeyword)) {
            mapPamars.put("cardNumber", searchKeyword);//卡片编号
        }
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getQrCodeCardPage(mapPamars)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.PAUSE))
                .map(cardDto -> {
                    // 接口返回失败时转为异常
                    if (cardDto.isFailed()) {
                        throw new Fault(cardDto.getCode(), cardDto.getMessage());
                    }
                    return cardDto;
                })
                .subscribe(cardDto -> {
                    onListLoaded(cardDto);
                }, throwable -> {
                    onListLoadFailed(throwable);
                });
    }

    /**
     * Uses the same parameters as onLoadMore, but stays bound until DESTROY, so a refresh still
     * completes across a pause.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout frame) {

        Map<String, Object> mapPamars = new HashMap<>();
        mapPamars.put("pageNum", pageNum);//页码数
        mapPamars.put("pageSize", pageSize);//每页显示数
        if (!TextUtils.isEmpty(searchKeyword)) {
            mapPamars.put("cardNumber", searchKeyword);//卡片编号
        }
        if (!TextUtils.isEmpty(showCompanyId)) {
            mapPamars.put("enterpriseId", showCompanyId);//企业ID
        }
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getQrCodeCardPage(mapPamars)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(cardDto -> {
                    // 接口返回失败时转为异常
                    if (cardDto.isFailed()) {
                        throw new Fault(cardDto.getCode(), cardDto.getMessage());
                    }
                    return cardDto;
                })
                .subscribe(cardDto -> {
                    onRefreshLoaded(cardDto);
                }, throwable -> {
                    onRefreshFailed(throwable);
                });
    }

    private void onListLoaded(CardManagerDto cardDto) throws Exception {
        // false tells the base class's setData this is a load-more page. A response with null data
        // passes a null list.
        setData(false, cardDto.getData() != null ? cardDto.getData().getList() : null);
    }

    private void onListLoadFailed(Throwable throwable) throws Exception {
        onError(false, throwable);
    }

    private void onRefreshLoaded(CardManagerDto cardDto) throws Exception {
        // For example, a total of 12 shows the row as "共计 12 张". A total of 0, or null data, hides
        // the row.
        if (null != cardDto.getData() && cardDto.getData().getTotal() > 0) {
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + cardDto.getData().getTotal() + " 张");
        } else {
            llTotalCount.setVisibility(View.GONE);
        }
        setData(true, cardDto.getData() != null ? cardDto.getData().getList() : null);
    }

    private void onRefreshFailed(Throwable throwable) throws Exception {
        // Hides the count so a stale total from an earlier refresh is not left showing after a
        // failure.
        llTotalCount.setVisibility(View.GONE);
        onError(true, throwable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the current search and page settings on each resume. The check skips this
        // before initAdapter has created the adapter.
        if (null != adapter) {
            doPullRefresh();
        }
    }

    /**
     * Null until the first search action; both request builders skip cardNumber while it is null
     * or empty.
     */
    private String searchKeyword;
}
