/*
 * Shows evacuation routes that the user drills into level by level, with a horizontal breadcrumb
 * trail of the levels chosen so far. onCreate binds views, copies the Intent extras, then initView
 * builds both adapters, seeds the trail with a root entry and calls initData. initData fetches the
 * top level when parentId is empty, or the children of parentId otherwise, and showChannels or
 * showSubChannels fills the list. Tapping a route appends a trail entry and reloads; tapping a
 * trail entry cuts the trail back to it and reloads. parentId and selectedPeople together hold the
 * current place in the hierarchy, and loadFinished blocks taps while a request runs.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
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
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.AppGirdHorAdapter;
import com.daltalix.safemanagercloud.adapter.pmanager.AppSafeChannelAdapter;
import com.daltalix.safemanagercloud.entitle.EvaRouteDto;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.SafeManageApi;
import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/AppSafeChannelsActivity")
public class AppSafeChannelsActivity extends BaseActivity {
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
    @BindView(R.id.rv_hor_grid)
    RecyclerView rvHorGrid;
    @BindView(R.id.rv_people)
    RecyclerView rvPeople;

    KProgressHUD progressHud;
    private AppSafeChannelAdapter channelAdapter;
    @BindView(R.id.tv_bottom_hint)
    TextView tvBottomHint;
    private AppGirdHorAdapter horGridAdapter;
    private String parentId;
    List<PeopleBean> selectedPeople;
    List<EvaRouteDto.DataBean> channelList;
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;
    @BindView(R.id.ll_total_count)
    LinearLayout llTotalCount;
    @Autowired
    boolean showCompany;
    @Autowired
    String companyId;
    @Autowired
    String companyName;
    /**
     * initData sets this false and only the end of a request sets it true again, on success or
     * error; both click listeners do nothing while it is false, so parentId and the trail are not
     * changed under a request in flight.
     */
    private boolean loadFinished = true;// 没有正在加载

    /**
     * The hint is shown as prefix followed by suffix, and initView places its spans by
     * hintPrefix.length(), so editing either string moves the style boundary with it.
     */
    String hintPrefix = "备注： \n安全疏散通道的平面图，上传路径：";
    String hintSuffix = "PC后台>>基础档案\n>>空间信息管理>>应急逃生路线图上传";

    @Override
    protected int getContentViewId() {
        return R.layout.safe_channels_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Injection must come before initView, which reads companyName and showCompany and,
        // through initData, companyId.
        ARouter.getInstance().inject(this);
        initView();
        // Must follow initView, because the listeners are set on adapters that initView creates;
        // called earlier, horGridAdapter would still be null.
        initListenner();
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        horGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: trail [全部, A, B] and a tap on position 1 cuts the trail to [全部, A],
                // highlights position 2 and loads A's children. Tapping the last entry does
                // nothing, because its id already equals parentId.
                if (loadFinished) {
                    // A copy is needed because selectedPeople is cleared and then refilled from
                    // it.
                    List<PeopleBean> oldList = new ArrayList<>();
                    oldList.addAll(selectedPeople);
                    PeopleBean item = oldList.get(position);
                    String id = item.getId();
                    if (!parentId.equals(id)) {
                        selectedPeople.clear();
                        for (int i = 0; i <= position; i++) {
                            selectedPeople.add(oldList.get(i));
                        }
                        // Selected positions are one-based (initView sets 1 for the root entry),
                        // hence position + 1.
                        horGridAdapter.setSelectedPosition(position + 1);
                        horGridAdapter.setNewData(selectedPeople);
                        rvHorGrid.scrollToPosition(selectedPeople.size() - 1);
                        parentId = id;
                        initData();
                    }
                }
            }
        });
        channelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read before the loadFinished check, so taps during a load still
                // index the adapter data but change nothing.
                EvaRouteDto.DataBean item = (EvaRouteDto.DataBean) adapter.getData().get(position);
                if (loadFinished) {
                    // Either way parentId ends up as the tapped route's id, and the new trail
                    // entry stores that id so a later trail tap can return to this level.
                    if (TextUtils.isEmpty(parentId) || !parentId.equals(CommonUtils.avoidNullString(item.getId()))) {
                        parentId = CommonUtils.avoidNullStringDefault(item.getId(), "");
                    }
                    // The size before the add is the new entry's zero-based index; e.g. trail [全部]
                    // has size 1, the entry lands at index 1 and one-based position 2 is
                    // highlighted.
                    int currentSelectedPosition = selectedPeople.size();
                    PeopleBean peopleBean = new PeopleBean();
                    peopleBean.setId(parentId);
                    peopleBean.setName(CommonUtils.avoidNullString(item.getName()));
                    selectedPeople.add(peopleBean);
                    horGridAdapter.setSelectedPosition(currentSelectedPosition + 1);
                    horGridAdapter.setNewData(selectedPeople);
                    rvHorGrid.scrollToPosition(selectedPeople.size() - 1);
                    initData();
                }
            }
        });
    }

    private void initView() {

        mainTitle.setText("安全疏散通道");
        // One spinner instance is shown by initData and dismissed by every completion path.
        progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);// 黑色弹框背景大小
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated once and reused for every empty or failed load; the fields are declared further
        // down.
        emptyView = inflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = inflater.inflate(R.layout.common_loading_layout_error, null);
        selectedPeople = new ArrayList<>();
        channelList = new ArrayList<>();
        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        // The company name appears only when the caller passed showCompany as true.
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        tvBottomHint.setVisibility(View.VISIBLE);
        String textWholeHint = hintPrefix + hintSuffix;
        SpannableString spannableStringWholeHint = new SpannableString(textWholeHint);
        //黑色部分
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#73000000"));
        // The translucent grey colour covers the prefix, and the bold span below covers everything
        // from the end of the prefix to the end of the text, i.e. the suffix.
        spannableStringWholeHint.setSpan(redSpan, 0, hintPrefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 加粗
        StyleSpan bold = new StyleSpan(Typeface.BOLD);//粗体
        spannableStringWholeHint.setSpan(bold, hintPrefix.length(), textWholeHint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvBottomHint.setText(spannableStringWholeHint);
        tvBottomHint.setMovementMethod(LinkMovementMethod.getInstance());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPeople.setLayoutManager(layoutManager);
        // Vertical list of routes for the current level; its click listener drills down.
        channelAdapter = new AppSafeChannelAdapter(R.layout.item_safe_channels_layout);
        rvPeople.setAdapter(channelAdapter);


        LinearLayoutManager layoutManagerHorGrid = new LinearLayoutManager(this);
        layoutManagerHorGrid.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHorGrid.setLayoutManager(layoutManagerHorGrid);
        // Horizontal breadcrumb trail backed by selectedPeople; its click listener navigates back
        // up.
        horGridAdapter = new AppGirdHorAdapter(R.layout.item_department_layout);
        rvHorGrid.setAdapter(horGridAdapter);
        //第一项  全部
        PeopleBean personFirst = new PeopleBean();
        personFirst.setName("全部");
        personFirst.setId("");
        horGridAdapter.setSelectedPosition(1);// 默认选中第一项
        selectedPeople.add(personFirst);
        // The root entry's id and parentId are both empty, which makes initData query the top
        // level and lets a tap on the root entry, when deeper, return there.
        parentId = "";
        horGridAdapter.setNewData(selectedPeople);

        // First load, after the adapters and trail exist, since the result handlers write into
        // channelAdapter.
        initData();
    }

    @SuppressLint("CheckResult")
    private void initData() {
        // Set before the request starts; both result handlers and both error branches set it back
        // to true and dismiss the spinner.
        loadFinished = false;
        progressHud.show();
        // A fresh map for each call, so no key from an earlier request carries over.
        Map<String, Object> map = new HashMap<>();
        // Retrofit refuses a null query value, so the company is sent only when one was passed in.
        if (!TextUtils.isEmpty(companyId)) {
            map.put("enterpriseId", companyId);
        }
        if (TextUtils.isEmpty(parentId)) {
            // 为空则是查询全部， 不为空是查询子集的下一级
            RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                    .getEnterpriseEvacuationRoutes(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<EvaRouteDto>bindUntilEvent(ActivityEvent.DESTROY))
                    .map(AppSafeChannelsActivity::checkAllRoutesResult)
                    .subscribe(evaRouteDto -> {
                        showChannels(evaRouteDto);
                    }, throwable -> {
                        // Any failure, whether a network error or a Fault thrown by the check
                        // step, clears the list, hides the count bar and shows the error view. The
                        // trail keeps the entry just added, so tapping an earlier entry reloads
                        // while tapping the current one does nothing.
                        channelList.clear();
                        channelAdapter.setNewData(channelList);
                        llTotalCount.setVisibility(View.GONE);
                        channelAdapter.setEmptyView(errorView);
                        loadFinished = true;
                        progressHud.dismiss();
                    });
        } else {
            // The child query sends parentId as well as enterpriseId when a company was given.
            map.put("parentId", parentId);
            RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                    .getParentOrgEvacuationRoutes(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<EvaRouteDto>bindUntilEvent(ActivityEvent.DESTROY))
                    .map(AppSafeChannelsActivity::checkSubRoutesResult)
                    .subscribe(evaRouteDto -> {
                        showSubChannels(evaRouteDto);
                    }, throwable -> {
                        channelList.clear();
                        channelAdapter.setNewData(channelList);
                        llTotalCount.setVisibility(View.GONE);
                        channelAdapter.setEmptyView(errorView);
                        loadFinished = true;
                        progressHud.dismiss();
                    });
        }

    }

    // 请求失败时抛出 Fault
    static EvaRouteDto checkAllRoutesResult(EvaRouteDto evaRouteDto) throws Exception {
        // Turns a response whose body reports failure into an error, so the subscriber's error
        // branch handles it; the Fault carries the response code and message, although that branch
        // only shows the error view.
        if (evaRouteDto.isFailed()) {
            throw new Fault(evaRouteDto.getCode(), evaRouteDto.getMessage());
        }
        return evaRouteDto;
    }

    // 请求失败时抛出 Fault
    static EvaRouteDto checkSubRoutesResult(EvaRouteDto evaRouteDto) throws Exception {
        // Same check as checkAllRoutesResult; used only by the parentId branch of initData.
        if (evaRouteDto.isFailed()) {
            throw new Fault(evaRouteDto.getCode(), evaRouteDto.getMessage());
        }
        return evaRouteDto;
    }


    /**
     * Assigned in initView before the first load, so the result handlers always have both views.
     */
    public View emptyView = null;
    public View errorView = null;

    /**
     * Handles a child-level result. For three routes the bar reads "共计 3 条数据". A null or empty
     * data list hides the bar and shows the empty view instead.
     */
    private void showSubChannels(EvaRouteDto evaRouteDto) throws Exception {
        if (evaRouteDto.getData() != null && evaRouteDto.getData().size() > 0) {
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + evaRouteDto.getData().size() + " 条数据");
            // channelList is the adapter's backing list, so it is cleared and refilled in place
            // rather than replaced.
            channelList.clear();
            channelList.addAll(evaRouteDto.getData());
            channelAdapter.setNewData(channelList);
        } else {
            llTotalCount.setVisibility(View.GONE);
            channelList.clear();
            channelAdapter.setNewData(channelList);
            channelAdapter.setEmptyView(emptyView);
        }
        // Re-enabling taps and dismissing the spinner come last, after the list is updated,
        // whichever branch ran.
        loadFinished = true;
        progressHud.dismiss();
    }

    /**
     * Handles a top-level result with the same steps as showSubChannels: the count bar and list
     * when there is data, otherwise the empty view.
     */
    private void showChannels(EvaRouteDto evaRouteDto) throws Exception {
        if (evaRouteDto.getData() != null && evaRouteDto.getData().size() > 0) {
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + evaRouteDto.getData().size() + " 条数据");
            channelList.clear();
            channelList.addAll(evaRouteDto.getData());
            channelAdapter.setNewData(channelList);
        } else {
            llTotalCount.setVisibility(View.GONE);
            channelList.clear();
            channelAdapter.setNewData(channelList);
            channelAdapter.setEmptyView(emptyView);
        }
        // Same completion step as in showSubChannels; without it taps would stay blocked after a
        // successful load.
        loadFinished = true;
        progressHud.dismiss();
    }

}
