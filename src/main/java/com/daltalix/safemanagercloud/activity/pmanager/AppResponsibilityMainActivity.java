/*
 * Lists responsibility posts on a pull-to-refresh page that can load more, showing either
 * supervisory or regular posts depending on isUp. initAdapter injects the route extras, sets the
 * title and superviseFlag, and creates the adapter that onRefresh and onLoadMore fill through
 * setData. Both requests send the same page, company and supervision parameters, and both turn a
 * failed reply into an error. Tapping a row opens the detail screen with the row's ids plus this
 * screen's own company and isUp values. Once the adapter exists, each resume starts a pull
 * refresh.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.activity.BasePulRefreshActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.pmanager.ResponsibleListAdpter;
import com.daltalix.safemanagercloud.entitle.ResponsibleListDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.SafeManageApi;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/app/AppResponsibilityMainActivity")
public class AppResponsibilityMainActivity extends BasePulRefreshActivity<ResponsibleListDto.DataBean.ListBean> {

    /**
     * Created in initAdapter; onResume relies on it being null before then.
     */
    private ResponsibleListAdpter adapter;
    @Autowired
    String companyId;
    @Autowired
    String companyName;
    @Autowired
    boolean showCompany;
    // "0" for supervisory posts, "1" otherwise
    private String superviseFlag;
    @Override
    protected void callFinish() {
        finish();
    }

    @Autowired
    boolean isUp;
    @Override
    public BaseQuickAdapter<ResponsibleListDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        ARouter.getInstance().inject(this);
        // The company line appears only when it is requested and the name is non-empty, unlike the
        // detail screen, which shows "--" for a missing name.
        if (showCompany&&!TextUtils.isEmpty(companyName)) {
            tvCommonName.setVisibility(View.VISIBLE);
            tvCommonName.setText(companyName);
        } else {
            tvCommonName.setVisibility(View.GONE);
        }
        if(isUp){
            // superviseFlag is sent as "isSupervise" in every page request, so the list requests
            // read whichever value this branch chose.
            superviseFlag = "0";
            mainTitle.setText("监管岗位职责");
        }else{
            superviseFlag = "1";
            mainTitle.setText("岗位职责");
        }
        adapter = new ResponsibleListAdpter(R.layout.item_responsible_list_main_layout);
        return adapter;
    }

    @Override
    public void initListenner() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The extras use the keys the detail screen's injector reads, including
                // "showCompanyId" and "showCompanyName" for companyId and companyName; postId and
                // orgId pass through avoidNullString first.
                ResponsibleListDto.DataBean.ListBean bean = (ResponsibleListDto.DataBean.ListBean)adapter.getData().get(position);
                ARouter.getInstance().build("/app/AppResponsibilityDetailActivity").
                        withString("postId",CommonUtils.avoidNullString(bean.getPostId())).
                        withString("orgId",CommonUtils.avoidNullString(bean.getOrgId())).
                        withBoolean("isUp",isUp).
                        withBoolean("showCompany",showCompany).
                        withString("showCompanyId",companyId).
                        withString("showCompanyName",companyName).
                        navigation();
            }
        });
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
    }

    @Override
    public void initView() {
        llFilter.setVisibility(View.GONE);
        llTotalCount.setVisibility(View.VISIBLE);
        // Placeholder count until the first refresh reply sets the real total.
        tvMainTitle.setText("共计--条数据");
        tvBottomHint.setVisibility(View.GONE);

    }


    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("pageNum", pageNum);
        parameters.put("pageSize", pageSize);
        // enterpriseId is left out entirely when companyId is null or empty, rather than sent
        // blank.
        if(!TextUtils.isEmpty(companyId)){
            parameters.put("enterpriseId", companyId);
        }
        parameters.put("isSupervise", superviseFlag);
        RetrofitUtil
                .getInstance()
                .createServiceFactory(SafeManageApi.class)
                .getScreenPostPage(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                // turn a failed response into an error
                .map(dto -> {
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(
                        dto -> onListLoaded(dto),
                        e -> onLoadError(e)
                );
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("pageNum", pageNum);
        parameters.put("pageSize", pageSize);
        if(!TextUtils.isEmpty(companyId)){
            parameters.put("enterpriseId", companyId);
        }
        parameters.put("isSupervise", superviseFlag);
        RetrofitUtil
                .getInstance()
                .createServiceFactory(SafeManageApi.class)
                .getScreenPostPage(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                // turn a failed response into an error
                .map(dto -> {
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(
                        dto -> onRefreshed(dto),
                        e -> onRefreshError(e)
                );
    }

    private void onRefreshed(ResponsibleListDto dto) throws Exception {
        // The total row shows only for a non-empty list. For example, a total of 37 gives "共计 37
        // 条数据"; an empty or missing list hides the row.
        if(dto.getData()!=null&&dto.getData().getList()!=null&&dto.getData().getList().size()>0){
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 "+dto.getData().getTotal()+" 条数据");
        }else{
            llTotalCount.setVisibility(View.GONE);
        }
        // A null data object is passed on as a null list, and true marks this as a refresh result,
        // as opposed to the false used by onListLoaded.
        setData(true, dto.getData() != null ? dto.getData().getList() : null);
    }

    private void onRefreshError(Throwable e) throws Exception {
        // A failed refresh hides the count row before handing the error to onError.
        llTotalCount.setVisibility(View.GONE);
        onError(true, e);
    }

    private void onListLoaded(ResponsibleListDto dto) throws Exception {
        setData(false, dto.getData().getList());
    }

    private void onLoadError(Throwable e) throws Exception {
        onError(false, e);
    }

    @Override
    protected void onResume() {
        // adapter is null until initAdapter runs, so a resume before that skips the refresh.
        super.onResume();
        if (adapter != null) {
            doPullRefresh();
        }
    }

    /**
     * Auto-refresh, load-more and pull refresh are all switched on.
     */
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
