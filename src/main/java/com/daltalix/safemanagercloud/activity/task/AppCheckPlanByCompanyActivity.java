/*
 * Shows a paged list of enterprises that have check plans in the current grid's organization,
 * loaded from getCheckPlanGroupByEnterprise. The search keyword and the filter choices returned
 * from the shared chooser screen through an EventBus MultiTypeChooseEvent are kept in fields, and
 * both onRefresh and onLoadMore build their request map from those fields. Tapping an enterprise
 * opens the check-plan document screen and hands it the same filter values. EventBus registration
 * happens in onResume and unregistration in onDestroy, and onResume also starts a refresh once the
 * adapter exists.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.api.RiskManageApi;
import com.daltalix.common.activity.BasePulRefreshActivity;
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.ChooseTypeSelectDto;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.task.CheckPlanCompanyAdapter;
import com.daltalix.safemanagercloud.entitle.CheckCompanyListDto;
import com.daltalix.safemanagercloud.entitle.CheckPlanParam;
import com.trello.rxlifecycle2.android.ActivityEvent;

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

@Route(path = "/app/AppCheckPlanByCompanyActivity")
public class AppCheckPlanByCompanyActivity extends BasePulRefreshActivity<CheckCompanyListDto.DataBean.ListBean> {
    /**
     * Filter state for the request; a null or empty value means the matching key is left out of
     * the request map. orgId is set once in initView, searchKeyword comes from the search box, and
     * the remaining fields come from the filter event.
     */
    private String searchKeyword, orgId, status, checkTaskFlag, checkResponsiblePartyType, autoTaskGenerationCycle, hiddenDangerExamineType;


    /**
     * Category keys sent to the filter screen as "valueList"; initView seeds the same six keys
     * that the switch in onMultiTypeChooseEvent handles.
     */
    private List<String> selectedValueList;
    //检查计划类别集合
    private List<ChooseTypeSelectDto> chooseTypeList;
    private CheckPlanCompanyAdapter checkPlanAdapter;
    /**
     * Starts as "SELF_AND_CHILD", can be replaced by the category "50" selection, is always sent,
     * and is passed on to the detail screen.
     */
    private String orgScope;

    @Override
    public void initListenner() {
        // Stores the trimmed text, hides the keyboard and reloads from the first page. Returning
        // true for every action id consumes non-search actions as well.
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword = etSearchContent.getText().toString().trim();
                    // peekDecorView can return null before the window's decor view exists, so the
                    // keyboard is only hidden when there is a token to use.
                    View v = getWindow().peekDecorView();
                    if (v != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    doPullRefresh();
                }
                return true;
            }

        });
        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag lets onMultiTypeChooseEvent recognise the reply meant for this screen.
                // The first time, chooseTypeList is still empty, so only the seeded value keys are
                // sent.
                ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity")
                        .withString("tag", AppCheckPlanByCompanyActivity.class.getName())
                        .withObject("mlist", chooseTypeList)
                        .withObject("valueList", selectedValueList)
                        .navigation();
            }
        });
        checkPlanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The current filter fields are copied into CheckPlanParam so the detail screen
                // opens with the same filters. The search keyword and orgId are not passed, and
                // orgScope travels as its own extra.
                CheckCompanyListDto.DataBean.ListBean listBean = (CheckCompanyListDto.DataBean.ListBean) (adapter.getData().get(position));
                CheckPlanParam checkPlanParam = new CheckPlanParam();
                checkPlanParam.setAutoTaskGenerationCycle(autoTaskGenerationCycle);
                checkPlanParam.setCheckResponsiblePartyType(checkResponsiblePartyType);
                checkPlanParam.setCheckTaskFlag(checkTaskFlag);
                checkPlanParam.setHiddenDangerExamineType(hiddenDangerExamineType);
                checkPlanParam.setStatus(status);
                ARouter.getInstance().build("/app/AppCheckPlanDocMainActivity")
                        .withString("isXiaqu", "1")
                        .withString("showCompanyId", CommonUtils.avoidNullString(listBean.getEnterpriseId()))
                        .withString("showCompanyName", CommonUtils.avoidNullString(listBean.getEnterpriseName()))
                        .withBoolean("showCompany", true)
                        .withObject("checkPlanParam", checkPlanParam)
                        .withString("orgScope", orgScope)
                        .navigation();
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


    @Override
    public BaseQuickAdapter<CheckCompanyListDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // Injects routed extras into this activity before the adapter is built.
        ARouter.getInstance().inject(this);
        // Kept in a field because initListenner attaches the item click listener to it, and
        // onResume checks it for null before refreshing.
        checkPlanAdapter = new CheckPlanCompanyAdapter(R.layout.item_check_plan_company_layout);
        return checkPlanAdapter;
    }

    @Override
    public void initView() {
        llFilter.setVisibility(View.VISIBLE);
        ivOk.setVisibility(View.GONE);
        llSearch.setVisibility(View.VISIBLE);
        ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
        tvFilter.setTextColor(Color.parseColor("#377FF6"));
        chooseTypeList = new ArrayList<>();
        selectedValueList = new ArrayList<>();
        mainTitle.setText("检查计划");
        // Read only once here, so a later change of the current grid is not reflected until the
        // activity is created again.
        orgId = AccountUtils.getCurrentGrid().getOrgId();
        orgScope = "SELF_AND_CHILD";
        chooseTypeList = new ArrayList<>();
        selectedValueList = new ArrayList<>();
        // Seeds the six category keys, which match the cases handled in onMultiTypeChooseEvent.
        selectedValueList.add("50");
        selectedValueList.add("53");
        selectedValueList.add("16");
        selectedValueList.add("18");
        selectedValueList.add("51");
        selectedValueList.add("52");
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Registration happens only in onResume, so the isRegistered check avoids unregistering a
        // subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {
        // Replies meant for other screens that use the same chooser carry a different tag and are
        // ignored here.
        if (!TextUtils.isEmpty(event.getTag()) && event.getTag().equals(AppCheckPlanByCompanyActivity.class.getName())) {
            // The returned categories replace the stored list, so the next open of the filter
            // screen shows the previous choices.
            chooseTypeList.clear();
            chooseTypeList.addAll(event.getmDataList());
            // If any exception is thrown during parsing, the remaining categories are not applied
            // and no refresh starts, because the catch block is empty.
            try {
                // An empty reply changes no filter field and starts no refresh.
                if (chooseTypeList.size() > 0) {
                    for (int i = 0, mlistCount = chooseTypeList.size(); i < mlistCount; i++) {
                        ChooseTypeSelectDto chooseTypeSelectDto = event.getmDataList().get(i);
                        String chooseTypeKey = chooseTypeSelectDto.getKey();
                        String selectKey = "";
                        List<AppSendSelectVo> mlist = chooseTypeSelectDto.getMlist();
                        // Single-select keeps the last selected item's status. Multi-select joins
                        // the statuses with a trailing comma, so selecting "a" and "b" gives
                        // "a,b,". With nothing selected the value is "", which the request builder
                        // treats as absent for every field except orgScope, which is then sent as
                        // "".
                        for (int j = 0; j < mlist.size(); j++) {
                            if (chooseTypeSelectDto.getMlist().get(j).isSelected()) {
                                if (chooseTypeSelectDto.getIsSingleSelect()) {
                                    selectKey = mlist.get(j).getStatus();
                                } else {
                                    selectKey = selectKey + mlist.get(j).getStatus() + ",";
                                }
                            }
                        }
                        // A null key makes the switch throw a NullPointerException, which the
                        // catch absorbs. Keys without a case are ignored.
                        switch (chooseTypeKey) {
                            case "50":
                                orgScope = selectKey;
                                break;
                            case "51":
                                status = selectKey;
                                break;
                            case "52":
                                checkTaskFlag = selectKey;
                                break;
                            case "53":
                                checkResponsiblePartyType = selectKey;
                                break;
                            case "16":
                                hiddenDangerExamineType = selectKey;
                                break;
                            case "18":
                                autoTaskGenerationCycle = selectKey;
                                break;
                        }

                    }
                    // Sets the same blue icon and colour that initView uses for the filter button.
                    ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                    tvFilter.setTextColor(Color.parseColor("#377FF6"));
                    // The reload starts only after every category in the reply has been applied.
                    doPullRefresh();
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onRefresh(PtrFrameLayout frame) {
        // pageNum and pageSize come from the base class.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("enterpriseName", searchKeyword);
        }
        if (!TextUtils.isEmpty(autoTaskGenerationCycle)) {
            // Only the exact value "irregular" sends checkMethod alone. Any other value is sent as
            // a regular plan with the cycle and systemAutomatic. For example, a multi-select
            // result of "irregular," does not match and is sent as regular.
            if (autoTaskGenerationCycle.equals("irregular")) {
                //不规律
                map.put("checkMethod", "irregular");
            } else {
                //规律
                map.put("checkMethod", "regular");
                map.put("autoTaskGenerationCycle", autoTaskGenerationCycle);
                map.put("checkTaskGenerationMethod", "systemAutomatic");
            }
        }
        if (!TextUtils.isEmpty(status)) {
            map.put("status", status);
        }
        if (!TextUtils.isEmpty(checkTaskFlag)) {
            map.put("checkTaskFlag", checkTaskFlag);
        }
        if (!TextUtils.isEmpty(checkResponsiblePartyType)) {
            map.put("checkResponsiblePartyType", checkResponsiblePartyType);
        }
        if (!TextUtils.isEmpty(hiddenDangerExamineType)) {
            map.put("hiddenDangerExamineType", hiddenDangerExamineType);
        }
        // orgId and orgScope are added even when null or empty.
        map.put("orgId", orgId);
        map.put("orgScope", orgScope);
        // The request is disposed when the activity is destroyed. checkRefreshResult turns a
        // failed body into an error, so handleRefreshError handles both network failures and
        // server-reported failures.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getCheckPlanGroupByEnterprise(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> checkRefreshResult(dto))
                .subscribe(dto -> handleRefreshResult(dto), e -> handleRefreshError(e));
    }

    @Override
    @SuppressLint("CheckResult")
    public void onLoadMore(BaseQuickAdapter adapter) {
        // Builds the same filter map as onRefresh, so pages stay consistent with the list that is
        // already shown.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("enterpriseName", searchKeyword);
        }
        if (!TextUtils.isEmpty(autoTaskGenerationCycle)) {
            if (autoTaskGenerationCycle.equals("irregular")) {
                //不规律
                map.put("checkMethod", "irregular");
            } else {
                //规律
                map.put("checkMethod", "regular");
                map.put("autoTaskGenerationCycle", autoTaskGenerationCycle);
                map.put("checkTaskGenerationMethod", "systemAutomatic");
            }
        }
        if (!TextUtils.isEmpty(status)) {
            map.put("status", status);
        }
        if (!TextUtils.isEmpty(checkTaskFlag)) {
            map.put("checkTaskFlag", checkTaskFlag);
        }
        if (!TextUtils.isEmpty(checkResponsiblePartyType)) {
            map.put("checkResponsiblePartyType", checkResponsiblePartyType);
        }
        if (!TextUtils.isEmpty(hiddenDangerExamineType)) {
            map.put("hiddenDangerExamineType", hiddenDangerExamineType);
        }
        map.put("orgId", orgId);
        map.put("orgScope", orgScope);
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getCheckPlanGroupByEnterprise(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(dto -> checkLoadMoreResult(dto))
                .subscribe(dto -> handleLoadMoreResult(dto), e -> handleLoadMoreError(e));
    }

    // Turns a failed response into a Fault error
    static CheckCompanyListDto checkRefreshResult(CheckCompanyListDto checkCompanyListDto) throws Exception {
        // The Fault is thrown inside the map operator, and RxJava routes it to the subscriber's
        // error consumer.
        if (checkCompanyListDto.isFailed()) {
            throw new Fault(checkCompanyListDto.getCode(), checkCompanyListDto.getMessage());
        }
        return checkCompanyListDto;
    }

    // Turns a failed response into a Fault error
    static CheckCompanyListDto checkLoadMoreResult(CheckCompanyListDto checkCompanyListDto) throws Exception {
        // Same check as checkRefreshResult; the Fault reaches handleLoadMoreError.
        if (checkCompanyListDto.isFailed()) {
            throw new Fault(checkCompanyListDto.getCode(), checkCompanyListDto.getMessage());
        }
        return checkCompanyListDto;
    }

    private void handleRefreshResult(CheckCompanyListDto checkCompanyListDto) throws Exception {
        // The total row appears only when the page has items, and its number is the server's total
        // count, not the size of the page.
        if (checkCompanyListDto.getData() != null && checkCompanyListDto.getData().getList() != null &&
                checkCompanyListDto.getData().getList().size() > 0) {
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + checkCompanyListDto.getData().getTotal() + " 条数据");
        } else {
            llTotalCount.setVisibility(View.GONE);
        }
        // A missing data object becomes an empty list, so the refresh clears the shown items.
        setData(true, checkCompanyListDto.getData() != null ? checkCompanyListDto.getData().getList()
                : new ArrayList<CheckCompanyListDto.DataBean.ListBean>());
    }

    private void handleRefreshError(Throwable throwable) throws Exception {
        // Hides any count left from an earlier successful refresh.
        llTotalCount.setVisibility(View.GONE);
        onError(true, throwable);
    }

    private void handleLoadMoreError(Throwable throwable) throws Exception {
        onError(false, throwable);
    }

    private void handleLoadMoreResult(CheckCompanyListDto checkCompanyListDto) throws Exception {
        // Load more leaves the total row as the last refresh set it.
        setData(false, checkCompanyListDto.getData() != null ? checkCompanyListDto.getData().getList()
                : new ArrayList<CheckCompanyListDto.DataBean.ListBean>());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here keeps the subscription active while the filter screen is in front,
        // because this activity is only paused then and onDestroy is what unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (checkPlanAdapter != null) {
            // Reloads each time the activity returns to the foreground, and skips the reload if
            // initAdapter has not run yet.
            doPullRefresh();
        }
    }
}
