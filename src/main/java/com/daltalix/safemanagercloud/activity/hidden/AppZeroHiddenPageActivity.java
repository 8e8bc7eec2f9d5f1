/*
 * Shows a paged list of zero-hidden-danger report records fetched from
 * RiskManageApi.getNoHiddenDangerRecordPage. Refresh and load-more each send pageNum and pageSize,
 * run the request on the io scheduler and deliver on the main thread. A check step turns a failed
 * response into a Fault so that it reaches the matching error handler. Successful rows go to the
 * base class's setData, with true for a refresh and false for load-more; refresh also shows or
 * hides the total-count bar. Coming back to the screen starts a new pull refresh.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.annotation.SuppressLint;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.activity.BasePulRefreshActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.hidden.NoHiddenDangerAdpter;
import com.daltalix.safemanagercloud.entitle.NoHiddenDangerPageDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 零隐患上报记录
 */
@Route(path = "/app/AppZeroHiddenPageActivity")
public class AppZeroHiddenPageActivity extends BasePulRefreshActivity<NoHiddenDangerPageDto.DataBean.ListBean> {

    /**
     * Created in initAdapter and null before then, which onResume relies on to skip refreshing.
     */
    private NoHiddenDangerAdpter adapter;
    @Autowired(name = "isXiaqu")
    String xiaqu;

    @Autowired
    boolean showCompany=false;

    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {
        Map<String,Object> params=new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        // The request is bound to the PAUSE event, so leaving the screen mid-request drops the
        // response and neither the success nor the error callback runs.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .getNoHiddenDangerRecordPage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.PAUSE))
                .map(AppZeroHiddenPageActivity::checkLoadMoreResponse)
                .subscribe(res->onLoadMoreSuccess(res),throwable -> onLoadMoreError(throwable));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout frame) {
        Map<String,Object> params=new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .getNoHiddenDangerRecordPage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.PAUSE))
                .map(AppZeroHiddenPageActivity::checkRefreshResponse)
                .subscribe(res->onRefreshSuccess(res),throwable -> onRefreshError(throwable));
    }

    /**
     * 加载更多结果校验，失败时抛出 Fault
     */
    static NoHiddenDangerPageDto checkLoadMoreResponse(NoHiddenDangerPageDto res) throws Exception {
        // Throwing inside the map step turns a server-side failure into a stream error, which is
        // routed to onLoadMoreError carrying the response's code and message.
        if (res.isFailed()) {
            throw new Fault(res.getCode(), res.getMessage());
        }
        return res;
    }

    /**
     * 刷新结果校验，失败时抛出 Fault
     */
    static NoHiddenDangerPageDto checkRefreshResponse(NoHiddenDangerPageDto res) throws Exception {
        // A failure here is routed to onRefreshError instead.
        if (res.isFailed()) {
            throw new Fault(res.getCode(), res.getMessage());
        }
        return res;
    }

    @Override
    public BaseQuickAdapter<NoHiddenDangerPageDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // Fills xiaqu and showCompany from the launch Intent before the adapter is built.
        ARouter.getInstance().inject(this);
        adapter=new NoHiddenDangerAdpter(R.layout.item_no_hidden_danger_layout);
        return adapter;
    }

    private void onRefreshError(Throwable throwable) throws Exception{
        // Hides the count bar so that a stale total is not left on screen after a failed refresh.
        llTotalCount.setVisibility(View.GONE);
        onError(true,throwable);
    }

    /**
     * 刷新成功
     * @param res
     */
    private void onRefreshSuccess(NoHiddenDangerPageDto res) throws Exception{
        // Example: a response with total 57 and a non-empty list shows "共计 57 条数据"; a null data
        // object, a null list or an empty list hides the bar instead.
        if(res.getData() != null && res.getData().getList() != null && res.getData().getList().size() > 0){
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 "+res.getData().getTotal()+" 条数据");
        }else{
            llTotalCount.setVisibility(View.GONE);
        }
        // A null data object is replaced by an empty list, so the base class still receives a
        // refresh with no rows.
        setData(true,res.getData() != null ? res.getData().getList() : new ArrayList<NoHiddenDangerPageDto.DataBean.ListBean>());
    }

    /**
     * 加载更多失败
     * @param throwable
     */
    private void onLoadMoreError(Throwable throwable) throws Exception{
        // The false flag marks a load-more failure; the count bar is left as it was.
        onError(false,throwable);
    }

    /**
     * 加载更多成功
     * @param res
     */
    private void onLoadMoreSuccess(NoHiddenDangerPageDto res) throws Exception{
        // Passes false, the load-more flag, where onRefreshSuccess passes true.
        setData(false,res.getData().getList());
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    public void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
    }

    @Override
    public void initView() {
        mainTitle.setText("零隐患上报记录");
        // The filter bar is hidden because this screen offers no filtering.
        llFilter.setVisibility(View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        //重新进来刷新列表数据
        if (adapter != null) {
            // Re-fetches the list each time the screen returns to view, but only after initAdapter
            // has created the adapter.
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
