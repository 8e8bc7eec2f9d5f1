/*
 * Shows a screen of safety-document menus plus two status cards: a score ring and a red/black list
 * badge. The company shown is the one returned by a company-info request. On view creation,
 * initView reads the current role's permission codes to decide which cards and which of two menu
 * tabs appear. It fills MainDocAdapter with lists returned by DocMenuBuilder and starts loadData.
 * loadData resolves companyId through a company-info request while it is still empty, then fires
 * the score and red/black requests, whose results update the card views on the main thread.
 * Requests are disposed at onPause, so onResume and pull-to-refresh both call loadData again, and
 * menu taps come back through onItemclickListenner, which maps each permission key to an ARouter
 * route.
 */
package com.daltalix.safemanagercloud.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseFragment;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.User;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.MainDocAdapter;
import app.api.SafeManageApi;
import com.daltalix.safemanagercloud.entitle.CompanyInfoDetailDto;
import com.daltalix.safemanagercloud.entitle.MainDocItemDto;
import com.daltalix.safemanagercloud.entitle.MainIconClickListenner;
import com.daltalix.safemanagercloud.entitle.PointScoreItemDto;
import com.daltalix.safemanagercloud.entitle.RedAndBlackDetailDto;
import doc.menu.DocMenuBuilder;
import com.daltalix.safemanagercloud.widget.DoughnutView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves both as the menu click listener handed to the adapter and as the PtrHandler of the
 * refresh frame, so both kinds of callback land in this instance.
 */
public class MainDocFragment extends BaseFragment implements MainIconClickListenner, PtrHandler {

    /**
     * Score ring, marked as having no data in initView; it only animates when showScore gets an
     * account flag of "2".
     */
    @BindView(R.id.doughnutView)
    DoughnutView doughnutView;

    /**
     * Container of the llXq tab, hidden when the llXq menu list is empty and the tab row is built
     * in initView.
     */
    @BindView(R.id.ll_xq)
    LinearLayout llXq;
    /**
     * Container of the llMe tab, shown only when meItems has entries.
     */
    @BindView(R.id.ll_me)
    LinearLayout llMe;
    /**
     * Tab labels; their text is set per mode in initView and later read back by bindTabClicks to
     * pick the hint.
     */
    @BindView(R.id.tv_xq)
    TextView tvXq;
    @BindView(R.id.tv_me)
    TextView tvMe;
    /**
     * Markers under the two tabs; whenever a tab is selected its marker is shown and the other one
     * hidden.
     */
    @BindView(R.id.view_xiaqu)
    View viewXiaqu;
    @BindView(R.id.view_me)
    View viewMe;

    /**
     * Description under the tabs; its text depends on the mode and the selected tab, and it is
     * cleared when there are no menus.
     */
    @BindView(R.id.tv_hint_desc)
    TextView tvHintDesc;
    @BindView(R.id.app_main_sv)
    NestedScrollView appMainSv;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * Score card; visible only when the codes contain "showaqzsdown", and tapping it opens the
     * score detail screen.
     */
    @BindView(R.id.rl_point)
    RelativeLayout rlPoint;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.ll_head_tab)
    LinearLayout llHeadTab;
    /**
     * Red/black card; visible only with the "downroot.showredlist" code and hidden when the role
     * has no codes.
     */
    @BindView(R.id.ll_red_and_black)
    LinearLayout llRedAndBlack;
    /**
     * Extra description block, hidden only in the no-codes branch of initView.
     */
    @BindView(R.id.ll_buchong_desc)
    LinearLayout llBuchongDesc;

    /**
     * True when the codes contain aqda.up; it picks labels and menus in initView. With neither
     * aqda.up nor aqda.down in the codes it keeps its earlier value, false on a new instance.
     */
    private boolean isUp;
    private MainDocAdapter adapter;

    /**
     * Inflated in initView and attached to the adapter only when the role has no permission codes.
     */
    public View emptyView = null;

    /**
     * Menu lists behind the two tabs. They start empty, so the size checks in initView work even
     * when neither aqda prefix matches. The tab listeners swap the adapter between them.
     */
    List<MainDocItemDto> meItems;
    List<MainDocItemDto> xiaquItems;


    /**
     * Pull-to-refresh frame whose pulls end in onRefreshBegin, set up by initRefreshHeader.
     */
    @BindView(R.id.fragment_ptr_home_ptr_frame)
    PtrFrameLayout ptrFrame;
    /**
     * Badge icon and text of the red/black card, set by showRedBlackStatus or onRedBlackError.
     */
    @BindView(R.id.iv_status_red_black)
    ImageView ivStatusRedBlack;
    @BindView(R.id.tv_red_black)
    TextView tvRedBlack;

    /**
     * Turns a response that reports failure into a Fault carrying its code and message, and
     * otherwise returns it as is; the load methods run the same check inline in their map steps.
     */
    static RedAndBlackDetailDto checkRedAndBlackDetail(RedAndBlackDetailDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Same failure-to-Fault check as above, for score responses.
     */
    static PointScoreItemDto checkScoreResult(PointScoreItemDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Same failure-to-Fault check, for company-info responses.
     */
    static CompanyInfoDetailDto checkCompanyInfoResult(CompanyInfoDetailDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Creates the fragment with an empty argument Bundle; no argument is read by this class.
     */
    public static MainDocFragment newInstance() {
        Bundle args = new Bundle();
        MainDocFragment fragment = new MainDocFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Account flag from the last score response; the ring is drawn only when it equals "2".
     */
    String accountFlag = "0";

    /**
     * Set only by onCompanyInfo. While companyId is empty, loadData asks for company info before
     * anything else. Both values are passed on by the two card clicks, which send null if tapped
     * before the first successful company-info response.
     */
    String companyId;
    String companyName;

    @Override
    protected int getContentViewId() {
        return R.layout.app_main_doc_fragment_layout;
    }

    /**
     * initView builds the menu list and starts the first load before the refresh header and card
     * listeners exist. This works because responses arrive later through the main-thread
     * scheduler.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initRefreshHeader();
        bindCardClicks();
    }

    private void initRefreshHeader() {
        // Keeps horizontal swipes from being taken as a pull-down.
        ptrFrame.disableWhenHorizontalMove(true);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getContext());
        // Pads the classic header 30dp from its top edge.
        header.setPadding(0, PtrLocalDisplay.dp2px(30.0F), 0, 0);
        ptrFrame.setHeaderView(header);
        // Registers the header as a UI handler so it follows the pull and refresh states.
        ptrFrame.addPtrUIHandler(header);
        // Once refreshComplete is called, the header takes 1500 ms to close.
        ptrFrame.setDurationToCloseHeader(1500);
        // Routes pull checks and refresh starts to checkCanDoRefresh and onRefreshBegin of this
        // fragment.
        ptrFrame.setPtrHandler(this);
    }

    private void bindCardClicks() {
        // Both cards open a detail screen for the current company with showCompany false.
        rlPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/app/AppSafePointDetailActivity")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", false)
                        .navigation();
            }
        });
        llRedAndBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/app/AppRedAndBlackDetailActivity")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", false)
                        .navigation();
            }
        });
    }

    /**
     * Requests the safety score of enterprise id, sending a timestamp from one day before now.
     * Successful responses reach showScore. Transport errors, and failed responses turned into a
     * Fault by the map step, reach onScoreError.
     */
    @SuppressLint("CheckResult")
    private void loadScore(String id) {
        // 1 * 24 * 3600 * 1000 = 86,400,000 ms, one day, which fits in an int; for example, a
        // clock of 1,000,000,000,000 sends "999913600000".
        long time = System.currentTimeMillis() - 1 * 24 * 3600 * 1000;
        // Builds the call from the shared Retrofit service factory; it runs on the io scheduler
        // and is observed on the main thread.
        RetrofitUtil.getInstance()
                .createServiceFactory(SafeManageApi.class)
                .getSafeScore(id, time + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.PAUSE))
                .map(dto -> {
                    // This step comes after observeOn, so the Fault is thrown on the main thread
                    // and delivered to the error consumer.
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(this::showScore,this::onScoreError);
    }

    @SuppressLint("CheckResult")
    private void loadData() {
        // An empty or null companyId means the company is not known yet. Fetch it, and let
        // onCompanyInfo start the score and red/black requests.
        if (TextUtils.isEmpty(companyId)) {
            RetrofitUtil.getInstance()
                    .createServiceFactory(SafeManageApi.class)
                    .getCompanyInfoDetail("myEnterpriseInfo")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.bindUntilEvent(FragmentEvent.PAUSE))
                    .map(dto -> {
                        if (dto.isFailed()) {
                            throw new Fault(dto.getCode(), dto.getMessage());
                        }
                        return dto;
                    })
                    .subscribe(this::onCompanyInfo,this::onCompanyInfoError);
        } else {
            // With the company known, both requests start at once; they update separate views, so
            // their order does not matter.
            loadScore(CommonUtils.avoidNullString(companyId));
            loadRedBlackStatus(CommonUtils.avoidNullString(companyId));
            // Closes the refresh header right away instead of waiting for the two requests.
            stopRefresh();
        }

    }

    @SuppressLint("CheckResult")
    private void loadRedBlackStatus(String id) {
        // The request takes a map of enterpriseId and intoListDate; the date uses the same
        // one-day-before-now millisecond string as loadScore.
        Map<String, Object> params = new HashMap<>();
        params.put("enterpriseId", id);
        params.put("intoListDate", (System.currentTimeMillis() - 1 * 24 * 3600 * 1000) + "");
        RetrofitUtil.getInstance()
                .createServiceFactory(SafeManageApi.class)
                .getRedAndBlackDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.PAUSE))
                .map(dto -> {
                    // Failed responses become a Fault on the main thread and end in
                    // onRedBlackError.
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(this::showRedBlackStatus,this::onRedBlackError);
    }

    private void showScore(PointScoreItemDto dto) throws Exception {
        // The ring changes only when data exists and the flag is "2"; otherwise the ring and
        // number keep their current state.
        if (dto.getData() != null) {
            // Stored even when it is not "2", so accountFlag always reflects the latest response
            // that had data.
            accountFlag = CommonUtils.avoidNullString(dto.getData().getAccountFlag());
            if (accountFlag.equals("2")) {
                // Double.valueOf and then intValue truncate toward zero, so 59.9 becomes 59 and is
                // drawn red, while 60.0 becomes 60 and is drawn green.
                int score = Double.valueOf(dto.getData().getTotalScore()).intValue();
                // The sweep angle is score*360/100F degrees: 75 gives 27000/100 = 270.0, three
                // quarters of the ring, and 100 gives 360. Scores of 60 and above use green and
                // lower ones red, for the ring and the number alike.
                if (score >= 60) {
                    doughnutView.startAnimation(score * 360 / 100F, "#FF1EC963");
                    tvPoint.setTextColor(Color.parseColor("#FF1EC963"));
                    tvPoint.setVisibility(View.VISIBLE);
                } else {
                    doughnutView.startAnimation(score * 360 / 100F, "#F63737");
                    tvPoint.setTextColor(Color.parseColor("#F63737"));
                    tvPoint.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void onScoreError(Throwable throwable) throws Exception {
        // Hides the number but leaves the ring as it was.
        tvPoint.setVisibility(View.GONE);
    }

    /**
     * Stores the name and id, then starts the two card requests with the new id. On null data the
     * id stays unset, so the next loadData asks for company info again. The header closes in both
     * cases.
     */
    private void onCompanyInfo(CompanyInfoDetailDto dto) throws Exception {
        if (dto.getData() != null) {
            companyName = CommonUtils.avoidNullString(dto.getData().getEnterpriseName());
            companyId=CommonUtils.avoidNullString(dto.getData().getId());
            loadScore(CommonUtils.avoidNullString(companyId));
            loadRedBlackStatus(CommonUtils.avoidNullString(companyId));
        }

        stopRefresh();

    }

    /**
     * Only closes the header; companyId stays empty, so the next loadData retries the company
     * request.
     */
    private void onCompanyInfoError(Throwable throwable) throws Exception {
        stopRefresh();
    }

    /**
     * A calculationStatus equal to "计算中" is checked first and overrides listType. Otherwise
     * "black" and "red" get their own icon and colour, and every other value, like null data, gets
     * the grey "未进榜" state with the icon hidden but still taking space.
     */
    private void showRedBlackStatus(RedAndBlackDetailDto dto) throws Exception {
        if (dto.getData() != null) {
            RedAndBlackDetailDto.DataBean dataBean = dto.getData();
            if ("计算中".equals(CommonUtils.avoidNullString(dataBean.getCalculationStatus()))) {
                ivStatusRedBlack.setVisibility(View.INVISIBLE);
                tvRedBlack.setText("计算中");
                tvRedBlack.setTextColor(Color.parseColor("#A6000000"));
            } else {
                // equals is case-sensitive, so any value other than exactly "black" or "red", such
                // as "Red", ends in the last branch.
                String code = CommonUtils.avoidNullString(dataBean.getListType());
                if (code.equals("black")) {
                    ivStatusRedBlack.setVisibility(View.VISIBLE);
                    ivStatusRedBlack.setImageResource(R.mipmap.black_bang_icon);
                    tvRedBlack.setText("黑榜");
                    tvRedBlack.setTextColor(Color.parseColor("#000000"));
                } else if (code.equals("red")) {
                    ivStatusRedBlack.setVisibility(View.VISIBLE);
                    ivStatusRedBlack.setImageResource(R.mipmap.red_bang_icon);
                    tvRedBlack.setText("红榜");
                    tvRedBlack.setTextColor(Color.parseColor("#F63737"));
                } else {
                    ivStatusRedBlack.setVisibility(View.INVISIBLE);
                    tvRedBlack.setText("未进榜");
                    tvRedBlack.setTextColor(Color.parseColor("#A6000000"));
                }
            }
        } else {
            ivStatusRedBlack.setVisibility(View.INVISIBLE);
            tvRedBlack.setText("未进榜");
            tvRedBlack.setTextColor(Color.parseColor("#A6000000"));
        }
    }

    /**
     * Shows "--" instead of "未进榜", so a failed request can be told apart from a response without a
     * list.
     */
    private void onRedBlackError(Throwable throwable) throws Exception {
        ivStatusRedBlack.setVisibility(View.INVISIBLE);
        tvRedBlack.setText("--");
        tvRedBlack.setTextColor(Color.parseColor("#A6000000"));
    }

    private void initView() {
        // Starts the first load before the views are reset below. The responses come back through
        // the main-thread scheduler, so they run after this method and the resets don't undo them.
        loadData();
        // The ring starts empty and the number hidden until showScore sees a flag of "2".
        doughnutView.setHaveData(false);
        tvPoint.setVisibility(View.GONE);
        meItems = new ArrayList<>();
        xiaquItems = new ArrayList<>();
        // The permission codes of the current role decide the cards, tabs and menus set up below.
        User.UserRoleListBean gridBean = AccountUtils.getCurrentGrid();
        adapter = new MainDocAdapter(R.layout.main_doc_item_layout);
        adapter.setMainIconClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContent.setLayoutManager(manager);
        rvContent.setNestedScrollingEnabled(false);
        rvContent.setAdapter(adapter);
        // Inflated without a parent; only the no-codes branch uses it.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_loading_layout_empty, null);
        TextView hintView = emptyView.findViewById(R.id.tv_new_empty);
        hintView.setText("暂未配置任何权限菜单");
        // A null or empty code list takes the final branch.
        if (gridBean.getAppAuthSourceCodes() != null && gridBean.getAppAuthSourceCodes().size() > 0) {
            // Codes are tested as substrings of the list's toString form, for example
            // "[aqda.up.xq.sbgd.wxgd, showaqzsdown]". A test for "aqda.up" therefore matches any
            // code containing that text, not just a whole code.
            String codes = gridBean.getAppAuthSourceCodes().toString();
            if (codes.contains("showaqzsdown")) {
                rlPoint.setVisibility(View.VISIBLE);
                tvHeadTitle.setVisibility(View.VISIBLE);
            } else {
                rlPoint.setVisibility(View.GONE);
                tvHeadTitle.setVisibility(View.GONE);
            }
            if (codes.contains("downroot.showredlist")) {
                llRedAndBlack.setVisibility(View.VISIBLE);
            } else {
                llRedAndBlack.setVisibility(View.GONE);
            }
            // aqda.up is tested first, so a role with both prefixes is handled as up. With
            // neither, both lists stay empty and only the hint is cleared below.
            if (codes.contains("aqda.up")) {
                isUp = true;
                xiaquItems = DocMenuBuilder.buildMenus(codes, true);
                meItems = DocMenuBuilder.buildMeMenus(codes, true);
            } else if (codes.contains("aqda.down")) {
                isUp = false;
                xiaquItems = DocMenuBuilder.buildMenus(codes, false);
                meItems = DocMenuBuilder.buildMeMenus(codes, false);
            }
            // Up mode uses the labels "辖区单位" and "我单位的". With both lists non-empty, both tabs can
            // be tapped and llXq starts selected in blue #377FF6. With only llXq items there is a
            // lone black llXq tab, with only llMe items a lone llMe tab, and with none the hint is
            // cleared.
            if (isUp) {
                int xiaquSize = xiaquItems.size();
                int meSize = meItems.size();
                if (xiaquSize > 0) {
                    tvXq.setText("辖区单位");
                    llXq.setVisibility(View.VISIBLE);
                    tvHintDesc.setText("本组织管辖范围内的所有单位安全生产业务数据");
                    if (meSize > 0) {
                        llMe.setVisibility(View.VISIBLE);
                        tvMe.setText("我单位的");
                        viewXiaqu.setVisibility(View.VISIBLE);
                        viewMe.setVisibility(View.GONE);
                        tvXq.setTextColor(Color.parseColor("#377FF6"));
                        tvMe.setTextColor(Color.parseColor("#000000"));
                        // Tab listeners are bound only when both tabs show; a lone tab cannot be
                        // tapped.
                        bindTabClicks();
                    } else {
                        llMe.setVisibility(View.GONE);
                        viewXiaqu.setVisibility(View.VISIBLE);
                        viewMe.setVisibility(View.GONE);
                        tvXq.setTextColor(Color.parseColor("#000000"));
                    }
                    // The llXq menus are shown first whenever they exist.
                    adapter.setNewData(xiaquItems);
                } else {
                    llXq.setVisibility(View.GONE);
                    if (meSize > 0) {
                        tvMe.setText("我单位的");
                        tvHintDesc.setText("本监管组织的相关业务数据");
                        llMe.setVisibility(View.VISIBLE);
                        viewXiaqu.setVisibility(View.GONE);
                        viewMe.setVisibility(View.VISIBLE);
                        tvMe.setTextColor(Color.parseColor("#000000"));
                        adapter.setNewData(meItems);
                    } else {
                        //清空设置
                        tvHintDesc.setText("");
                        // With both lists empty, the adapter is never given data or the empty view
                        // here, so the list simply stays blank.
                        llMe.setVisibility(View.GONE);
                    }
                }

            } else {
                // Down mode follows the same four cases with the labels "所管辖区" and "我个人的" and its
                // own hint texts. bindTabClicks compares against these labels to pick the hint.
                int xiaquSize = xiaquItems.size();
                int meSize = meItems.size();
                if (xiaquSize > 0) {
                    tvXq.setText("所管辖区");
                    llXq.setVisibility(View.VISIBLE);
                    tvHintDesc.setText("本组织管辖范围内的所有业务数据");
                    if (meSize > 0) {
                        llMe.setVisibility(View.VISIBLE);
                        tvMe.setText("我个人的");
                        viewXiaqu.setVisibility(View.VISIBLE);
                        viewMe.setVisibility(View.GONE);
                        tvXq.setTextColor(Color.parseColor("#377FF6"));
                        tvMe.setTextColor(Color.parseColor("#000000"));
                        bindTabClicks();
                    } else {
                        llMe.setVisibility(View.GONE);
                        viewXiaqu.setVisibility(View.VISIBLE);
                        viewMe.setVisibility(View.GONE);
                        tvXq.setTextColor(Color.parseColor("#000000"));
                    }
                    adapter.setNewData(xiaquItems);
                } else {
                    llXq.setVisibility(View.GONE);
                    if (meSize > 0) {
                        tvMe.setText("我个人的");
                        tvHintDesc.setText("只与本人相关的业务数据");
                        llMe.setVisibility(View.VISIBLE);
                        viewXiaqu.setVisibility(View.GONE);
                        viewMe.setVisibility(View.VISIBLE);
                        tvMe.setTextColor(Color.parseColor("#000000"));
                        adapter.setNewData(meItems);

                    } else {
                        //清空设置
                        llMe.setVisibility(View.GONE);
                        tvHintDesc.setText("");
                    }
                }
            }
        } else {
            // No codes at all: show the empty view and the heading, and hide the tab row, the
            // red/black card and the extra description. The score card keeps its layout
            // visibility.
            tvHintDesc.setText("");
            tvHeadTitle.setVisibility(View.VISIBLE);
            // An empty list goes in before the empty view is attached, so the adapter has no rows
            // and displays emptyView.
            adapter.setNewData(new ArrayList<>());
            adapter.setEmptyView(emptyView);

            llHeadTab.setVisibility(View.GONE);
            llRedAndBlack.setVisibility(View.GONE);
            llBuchongDesc.setVisibility(View.GONE);

        }
    }

    /**
     * Each listener recolours the tabs, moves the marker and swaps the adapter data to the
     * matching list. The mode comes from the tab label rather than from isUp: "所管辖区" and "我个人的"
     * select the down-mode hints, and any other label the up-mode hints. Changing the labels in
     * initView therefore changes which hint appears.
     */
    private void bindTabClicks() {
        tvXq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvXq.getText().equals("所管辖区")) {
                    tvHintDesc.setText("本组织管辖范围内的所有业务数据");
                } else {
                    tvHintDesc.setText("本组织管辖范围内的所有单位安全生产业务数据");
                }
                tvXq.setTextColor(Color.parseColor("#377FF6"));
                tvMe.setTextColor(Color.parseColor("#000000"));
                viewXiaqu.setVisibility(View.VISIBLE);
                viewMe.setVisibility(View.GONE);
                adapter.setNewData(xiaquItems);
            }
        });
        tvMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvMe.getText().equals("我个人的")) {
                    tvHintDesc.setText("只与本人相关的业务数据");
                } else {
                    tvHintDesc.setText("本监管组织的相关业务数据");
                }
                tvXq.setTextColor(Color.parseColor("#000000"));
                tvMe.setTextColor(Color.parseColor("#377FF6"));
                viewXiaqu.setVisibility(View.GONE);
                viewMe.setVisibility(View.VISIBLE);
                adapter.setNewData(meItems);
            }
        });

    }


    /**
     * Called by MainDocAdapter with the permission key of a tapped menu item, and opens the
     * matching ARouter route. Where these extras are sent, keys under aqda.up pass isXiaqu "2" and
     * showType "3", while keys under aqda.down pass isXiaqu "1" and showType "4". Keys not listed
     * here only show a toast.
     */
    @Override
    public void onItemclickListenner(String key) {
        switch(key){
            case "aqda.down.xq.zdgl.aqzd":
                ARouter.getInstance().build("/app/AppSafeSystemActivity").navigation();
                break;
            case "aqda.down.xq.zdgl.czgc":
                ARouter.getInstance().build("/app/AppWorkingInstructuionActivity").navigation();
                break;
            case "aqda.down.xq.zdgl.jsbz":
                ARouter.getInstance().build("/app/AppTechnicalStandardActivity").navigation();
                break;
            case "aqda.down.xq.zdgl.jsgf":
                ARouter.getInstance().build("/app/AppTechnicalSpecificationActivity").navigation();
                break;
            case "aqda.up.xq.dwda.dwaqda":
                // The key itself is forwarded, so the target screen knows which menu opened it.
                ARouter.getInstance().build("/common/COMMON_MAIN_SELECT_ACTIVITY")
                        .withString("key", key)
                        .navigation();
                break;
            case "aqda.up.xq.dwda.hhb":
                ARouter.getInstance().build("/app/AppRedAndBlackMainActivity").navigation();
                break;
            // Four work-order keys share one screen and are told apart by the forwarded key.
            case "aqda.up.xq.sbgd.gzgd":
            case "aqda.down.xq.sbgd.bjgd":
            case "aqda.up.xq.sbgd.bjgd":
            case "aqda.down.xq.sbgd.gzgd":
                ARouter.getInstance().build("/app/DocSheetMainTotalActivity")
                        .withString("key", key)
                        .navigation();
                break;
            case "aqda.up.xq.sbgd.wxgd":
                ARouter.getInstance().build("/app/AppAllStatusRepairListActivity")
                        .withString("showType", "3")
                        .withString("isXiaqu", "2")
                        .navigation();
                break;
            case "aqda.up.xq.sbgd.slgd":
                ARouter.getInstance().build("/app/AppAllStatusSheetListActivity")
                        .withString("showType", "3")
                        .withString("type", "3")
                        .withString("isXiaqu", "2")
                        .navigation();
                break;
            case "aqda.down.xq.sbgd.wxgd":
                ARouter.getInstance().build("/app/AppAllStatusRepairListActivity")
                        .withString("showType", "4")
                        .withString("isXiaqu", "1")
                        .navigation();
                break;
            case "aqda.down.xq.sbgd.slgd":
                ARouter.getInstance().build("/app/AppAllStatusSheetListActivity")
                        .withString("showType", "4")
                        .withString("type", "3")
                        .withString("isXiaqu", "1")
                        .navigation();
                break;
            case "aqda.down.xq.aqhy.aqhy":
                ARouter.getInstance().build("/app/AppSafeMeetingActivity").navigation();
                break;
            // The aqda.up.me variant opens the same screen as the down key, adding isUp true.
            case "aqda.up.me.aqhy.aqhy":
                ARouter.getInstance().build("/app/AppSafeMeetingActivity").withBoolean("isUp", true).navigation();
                break;
            case "aqda.down.xq.mbzr.gwzz":
                ARouter.getInstance().build("/app/AppResponsibilityMainActivity").navigation();
                break;
            // Same pattern as the meeting keys: the up variant adds isUp true.
            case "aqda.up.me.mbzr.gwzz":
                ARouter.getInstance().build("/app/AppResponsibilityMainActivity").withBoolean("isUp", true).navigation();
                break;
            // The three up keys open one input screen, and checkOrhiddenType values 1, 3 and 2
            // select the variant; the third key omits showCompany.
            case "aqda.up.xq.yhpczl.jcjl":
                ARouter.getInstance().build("/app/AppHiddenOrRecordInputActivity")
                        .withString("isXiaqu", "2")
                        .withString("checkOrhiddenType", "1")
                        .withBoolean("showCompany", true)
                        .navigation();
                break;
            case "aqda.up.xq.yhpczl.jcjh":
                ARouter.getInstance().build("/app/AppHiddenOrRecordInputActivity")
                        .withString("isXiaqu", "2")
                        .withString("checkOrhiddenType", "3")
                        .withBoolean("showCompany", true)
                        .navigation();
                break;
            case "aqda.up.xq.yhpczl.yhjl":
                ARouter.getInstance().build("/app/AppHiddenOrRecordInputActivity")
                        .withString("isXiaqu", "2")
                        .withString("checkOrhiddenType", "2")
                        .navigation();
                break;
            // The matching down keys open a separate screen each instead of sharing the up input
            // screen.
            case "aqda.down.xq.yhpczl.jcjl":
                ARouter.getInstance().build("/app/AppCheckRecordMainActivity")
                        .withString("isXiaqu", "1")
                        .withBoolean("showCompany", false)
                        .navigation();
                break;
            case "aqda.down.xq.yhpczl.jcjh":
                ARouter.getInstance().build("/app/AppCheckPlanDocMainActivity")
                        .withString("isXiaqu", "1")
                        .withBoolean("isUp", false)
                        .navigation();
                break;
            case "aqda.down.xq.yhpczl.yhjl":
                ARouter.getInstance().build("/app/AppHiddenRankMainActivity")
                        .withString("isXiaqu", "1")
                        .withBoolean("showCompany", false)
                        .navigation();
                break;
            case "aqda.down.xq.yhpczl.lyhsbjl":
                ARouter.getInstance().build("/app/AppZeroHiddenPageActivity")
                        .withString("isXiaqu", "1")
                        .withBoolean("showCompany", false)
                        .navigation();
                break;
            // The down key forwards itself and sets isUp false; the up key further below opens the
            // same screen with isUp true.
            case "aqda.down.xq.sbss.cjsbjc":
                ARouter.getInstance().build("/app/MonitorAppMainNewHomeActivity")
                        .withString("key", key)
                        .withBoolean("isUp", false)
                        .withBoolean("isMe", false)
                        .navigation();
                break;
            case "aqda.down.xq.sbss.tzsbda":
                ARouter.getInstance().build("/app/AppSpecialEquipmentActivity").navigation();
                break;
            case "aqda.down.xq.aqtr.aqfy":
                ARouter.getInstance().build("/app/AppSafeAccountActivity").navigation();
                break;
            case "aqda.down.xq.sbss.aqssda":
                ARouter.getInstance().build("/app/AppSafeMeasureActivity").navigation();
                break;
            case "aqda.down.xq.yjgl.aqsstd":
                // Enterprise users pass their enterpriseId as showCompanyId, through
                // avoidNullStringDefault with "" as the default; other users open the screen
                // without a company.
                User.UserRoleListBean gridBean = AccountUtils.getCurrentGrid();
                if (gridBean.isEnterpriseUser()) {
                    ARouter.getInstance().build("/app/AppSafeChannelsActivity")
                            .withString("showCompanyId", CommonUtils.avoidNullStringDefault(gridBean.getEnterpriseId(), ""))
                            .navigation();
                } else {
                    ARouter.getInstance().build("/app/AppSafeChannelsActivity").navigation();
                }
                break;
            case "aqda.down.xq.yjgl.yjya":
                ARouter.getInstance().build("/app/AppYingJiControlActivity").navigation();
                break;
            case "aqda.down.xq.yjgl.yjyl":
                ARouter.getInstance().build("/app/AppYingjiDrillActivity").navigation();
                break;
            case "aqda.down.xq.yjgl.yjdw":
                ARouter.getInstance().build("/app/AppYingjiTermMainActivity").navigation();
                break;
            case "aqda.down.xq.yjgl.yjzb":
                ARouter.getInstance().build("/app/AppYingjiMaterialOrEquipmentActivity").withString("type", "equipment").navigation();
                break;
            case "aqda.down.xq.yjgl.yjwz":
                ARouter.getInstance().build("/app/AppYingjiMaterialOrEquipmentActivity").withString("type", "material").navigation();
                break;
            case "aqda.up.xq.wljc.spjk":
                // Picks one of two video player screens by comparing the stored bind code with a
                // fixed string. This up key also sends isDireat true, while the down key in the
                // next case sends nothing.
                if ("g7IZA3SrW8yDB6o/Tz5L78K53fKQJ8E2NTeNXwxhC/IFcBG9yKHfKE5gdcKoCAK2".equals(AccountUtils.getBindCode())) {
                    ARouter.getInstance().build("/app/MonitorVideoJunLaiPlayNewActivity").withBoolean("isDireat", true).navigation();
                } else {
                    ARouter.getInstance().build("/app/MonitorVideoPlayNewActivity").withBoolean("isDireat", true).navigation();
                }

                break;
            case "aqda.down.xq.sbss.spjk":
                if ("g7IZA3SrW8yDB6o/Tz5L78K53fKQJ8E2NTeNXwxhC/IFcBG9yKHfKE5gdcKoCAK2".equals(AccountUtils.getBindCode())) {
                    ARouter.getInstance().build("/app/MonitorVideoJunLaiPlayNewActivity").navigation();
                } else {
                    ARouter.getInstance().build("/app/MonitorVideoPlayNewActivity").navigation();
                }

                break;
            // Daily, weekly and monthly reports use type "dept" for down keys and "company" for up
            // keys. Only the aqda.down.me daily key uses "meself" with self_daily_report. All of
            // them set isNeedRead.
            case "aqda.down.xq.sjksh.aqrb":
                ARouter.getInstance().build("/app/AppDailyReportActivity")
                        .withString("type", "dept")
                        .withString("workReportType", "department_daily_report")
                        .withBoolean("isNeedRead", true)
                        .navigation();
                break;
            case "aqda.up.xq.sjksh.aqrb":
                ARouter.getInstance().build("/app/AppDailyReportActivity")
                        .withString("type", "company")
                        .withString("workReportType", "department_daily_report")
                        .withBoolean("isNeedRead", true)
                        .navigation();
                break;
            case "aqda.down.me.sjksh.aqrb":
                ARouter.getInstance().build("/app/AppDailyReportActivity")
                        .withString("type", "meself")
                        .withString("workReportType", "self_daily_report")
                        .withBoolean("isNeedRead", true)
                        .navigation();
                break;
            case "aqda.down.xq.sjksh.aqyb":
                ARouter.getInstance().build("/app/AppMonthlyReportActivity")
                        .withString("type", "dept")
                        .withString("workReportType", "department_monthly_report")
                        .withBoolean("isNeedRead", true)
                        .navigation();
                break;
            case "aqda.up.xq.sjksh.aqyb":
                ARouter.getInstance().build("/app/AppMonthlyReportActivity")
                        .withString("type", "company")
                        .withString("workReportType", "department_monthly_report")
                        .withBoolean("isNeedRead", true)
                        .navigation();
                break;
            case "aqda.down.xq.sjksh.aqzb":
                ARouter.getInstance().build("/app/AppWeeklyReportActivity")
                        .withString("type", "dept")
                        .withString("workReportType", "department_weekly_report")
                        .withBoolean("isNeedRead", true)
                        .navigation();
                break;
            case "aqda.up.xq.sjksh.aqzb":
                ARouter.getInstance().build("/app/AppWeeklyReportActivity")
                        .withString("type", "company")
                        .withString("workReportType", "department_weekly_report")
                        .withBoolean("isNeedRead", true)
                        .navigation();
                break;
            // Statistics open different screens for down and up keys, not just a different type.
            case "aqda.down.xq.sjksh.tjst":
                ARouter.getInstance().build("/app/AppCompanyStaticsticalViewActivity")
                        .withString("type", "dept")
                        .navigation();
                break;
            case "aqda.up.xq.sjksh.tjst":
                ARouter.getInstance().build("/app/AppStaticsticalViewActivity")
                        .withString("type", "company")
                        .navigation();
                break;
            case "aqda.down.xq.jcda.jbxx":
                ARouter.getInstance().build("/app/AppBaseCompanyInfoDetailActivity").navigation();
                break;
            case "aqda.down.xq.sbss.hzzdbjjc":
                ARouter.getInstance().build("/app/FireAutoWarningActivity")
                        .withBoolean("isNeedShowFilter", true)
                        .navigation();
                break;
            case "aqda.up.xq.wljc.cjsbjc":
                ARouter.getInstance().build("/app/MonitorAppMainNewHomeActivity")
                        .withString("key", key)
                        .withBoolean("isUp", true)
                        .withBoolean("isMe", false)
                        .navigation();
                break;
            // The eight certificate keys share one list screen and pass the key as keyValue.
            case "aqda.down.xq.jypx.aqhgz":
            case "aqda.down.xq.jypx.aqyhgz":
            case "aqda.down.xq.jypx.tzsbzyryz":
            case "aqda.down.xq.jypx.tzzyczz":
            case "aqda.down.xq.jypx.xfssczyz":
            case "aqda.down.xq.jypx.jkzm":
            case "aqda.down.xq.jypx.zcaqgcs":
            case "aqda.down.xq.jypx.zcxfgcs":
                ARouter.getInstance().build("/app/AppSafeCertificateListActivity")
                        .withString("keyValue", key)
                        .navigation();
                break;
            case "aqda.down.xq.sggl.sgbg":
                ARouter.getInstance().build("/app/AppAccidentMainActivity").navigation();
                break;
            case "aqda.down.xq.jcda.jzw":
                ARouter.getInstance().build("/app/AppBuildingMainActivity").navigation();
                break;
            // Any key without a case opens nothing and only shows a bottom toast.
            default:
                ToastCommonUtils.showBottomToast(getContext(), "开发中，敬请期待。。。");
                break;
        }
        
    }

    /**
     * Checks ptrFrame for null before telling it the refresh is done, which starts the 1500 ms
     * header close.
     */
    private void stopRefresh() {
        if (ptrFrame != null) {
            ptrFrame.refreshComplete();
        }
    }

    /**
     * Uses the library's default test, which allows a pull only while the content cannot scroll
     * further up.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    /**
     * A pull re-runs the same load as onResume; the header closes through stopRefresh.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        loadData();
    }

    /**
     * Requests are disposed at onPause, so each resume reloads; on the first show this runs in
     * addition to the load started by initView.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * Closes any open refresh header when the fragment stops, since requests disposed at onPause
     * never reach stopRefresh.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (ptrFrame != null) {
            ptrFrame.refreshComplete();
        }
    }
}
