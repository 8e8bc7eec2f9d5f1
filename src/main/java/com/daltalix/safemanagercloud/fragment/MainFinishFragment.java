/*
 * Shows finished-work statistics as a list of cards, split into a "self" list and an
 * "organization" list that the user switches between with two tabs. initView reads the current
 * grid's granted source codes, builds the cards for each list, and collects comma-joined view
 * codes for four buckets: self month, self year, org month and org year. requestCounts then sends
 * one count request per non-empty bucket, and each success handler copies the returned counts into
 * the matching cards. A handler pushes its list back to the adapter only when that list's tab is
 * showing, and the handlers for the visible tab end the pull-to-refresh. Pull-to-refresh repeats
 * all four requests. Picking a date on one card resends only that card's bucket through
 * requestCountsByType. onViewCreated must run setupRefreshHeader, then initView, then
 * bindListeners, in that order, because each step relies on state the previous one sets up.
 */
package com.daltalix.safemanagercloud.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseFragment;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.User;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.MainFinishAdapter;
import com.daltalix.safemanagercloud.entitle.CountFinishCount;
import com.daltalix.safemanagercloud.entitle.CountMapCount;
import com.daltalix.safemanagercloud.entitle.MainFinishDto;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.api.CountService;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements PtrHandler so the pull-to-refresh frame can ask this fragment whether a pull may
 * start (checkCanDoRefresh) and can tell it when a refresh begins (onRefreshBegin).
 */
public class MainFinishFragment extends BaseFragment implements PtrHandler {
    @BindView(R.id.rv_work)
    RecyclerView rvWork;
    /**
     * Holds the most recent date picker. showDatePicker replaces it with a new instance every time
     * it is called.
     */
    private TimePickerView timePicker;
    /**
     * Created in initView. bindListeners registers a child-click listener on it, so bindListeners
     * must not run before initView.
     */
    private MainFinishAdapter mainFinishAdapter;
    /**
     * The cards for the self tab. The count handlers change these objects in place, so the adapter
     * sees new counts whenever it holds this same list.
     */
    private List<MainFinishDto> selfDtos;
    /**
     * The cards for the organization tab. They are filled and updated the same way as selfDtos.
     */
    private List<MainFinishDto> orgDtos;
    private String defaultTabType = "1";

    /**
     * Each bucket's appViewCodes parameter, built by appending codes. When both codes are granted
     * the result is "ywc.meWork.ydUp.yh,ywc.meWork.ydUp.gd". When only the yh code is granted it
     * keeps a trailing comma, "ywc.meWork.ydUp.yh,". An empty string makes requestCounts skip that
     * bucket.
     */
    private String selfMonthViewCodes, orgMonthViewCodes, orgYearViewCodes, selfYearViewCodes;
    @BindView(R.id.tv_belong_me)
    TextView tvBelongMe;
    @BindView(R.id.tv_me)
    TextView tvMe;
    @BindView(R.id.tv_hint_desc)
    TextView tvHintDesc;
    /**
     * True when the current grid is not an enterprise user. It selects the "Up" codes and show
     * types 1, 2, 5 and 6; otherwise the "Down" codes and show types 3, 4, 7 and 8 are used.
     */
    private boolean isGridUser;
    public View emptyView = null;

    /**
     * Tells which list the adapter currently holds. The count handlers check it to decide whether
     * to re-set adapter data and whether to close the refresh header.
     */
    private boolean showingSelf = true;
    /**
     * The startDate sent with each bucket's request. setupRefreshHeader sets them to the current
     * month or year, and the date pickers overwrite them one at a time.
     */
    private String selfMonthDate, orgMonthDate, orgYearDate, selfYearDate;

    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;


    @Override
    protected int getContentViewId() {
        return R.layout.app_fragment_finish_layout;
    }

    /**
     * Turns a failed response into a Fault carrying the response's code and message, and otherwise
     * returns the response unchanged. It applies the same test as the map steps inside the request
     * chains.
     */
    static CountFinishCount checkFinishCountResult(CountFinishCount dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Attaches an empty argument Bundle before returning the new fragment.
     */
    public static MainFinishFragment newInstance() {

        Bundle args = new Bundle();

        MainFinishFragment fragment = new MainFinishFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // setupRefreshHeader has to come before initView because it resets the view-code strings
        // that initView then appends to. bindListeners comes last because it uses the adapter that
        // initView creates.
        super.onViewCreated(view, savedInstanceState);
        setupRefreshHeader();
        initView();
        bindListeners();
    }

    /**
     * Sends up to four independent requests, one for each non-empty view-code bucket. Each one
     * runs on the io scheduler, delivers its result on the main thread, and is bound to
     * DESTROY_VIEW so no callback touches views after the view is gone. The responses can arrive
     * in any order, and each handler only touches the cards of its own bucket.
     */
    @SuppressLint("CheckResult")
    private void requestCounts() {
        // A user with no month codes for self sends no self-month request. Their month cards, if
        // any exist, keep their default counts.
        if (!TextUtils.isEmpty(selfMonthViewCodes)) {
            Map<String, String> pMap = new HashMap<>();
            pMap.put("startDate", selfMonthDate);
            pMap.put("appViewCodes", selfMonthViewCodes);
            // The first argument names the statistic on the server, and pMap carries the selected
            // start date together with the granted codes.
            RetrofitUtil.getInstance().createServiceFactory(CountService.class).getCountMap("myselfMonthCountMap", pMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .map(count -> {
                        // a failed response becomes an error
                        if (count.isFailed()) {
                            throw new Fault(count.getCode(), count.getMessage());
                        }
                        return count;
                    })
                    .subscribe(this::handleSelfMonthCount, this::onSelfMonthError);
        }

        // Same pattern for the self year bucket, using selfYearDate and the "myselfYearCountMap"
        // statistic.
        if (!TextUtils.isEmpty(selfYearViewCodes)) {
            Map<String, String> pMap = new HashMap<>();
            pMap.put("startDate", selfYearDate);
            pMap.put("appViewCodes", selfYearViewCodes);
            RetrofitUtil.getInstance().createServiceFactory(CountService.class).getCountMap("myselfYearCountMap", pMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .map(count -> {
                        if (count.isFailed()) {
                            throw new Fault(count.getCode(), count.getMessage());
                        }
                        return count;
                    })
                    .subscribe(this::handleSelfYearCount, this::onSelfYearError);
        }

        // Same pattern for the organization month bucket. Its handlers act only while the
        // organization tab is showing.
        if (!TextUtils.isEmpty(orgMonthViewCodes)) {
            Map<String, String> pMap = new HashMap<>();
            pMap.put("startDate", orgMonthDate);
            pMap.put("appViewCodes", orgMonthViewCodes);
            RetrofitUtil.getInstance().createServiceFactory(CountService.class).getCountMap("myOrgMonthCountMap", pMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .map(count -> {
                        if (count.isFailed()) {
                            throw new Fault(count.getCode(), count.getMessage());
                        }
                        return count;
                    })
                    .subscribe(this::handleOrgMonthCount, this::onOrgMonthError);
        }

        // Same pattern for the organization year bucket, answered by handleOrgYearCount or
        // onOrgYearError.
        if (!TextUtils.isEmpty(orgYearViewCodes)) {
            Map<String, String> pMap = new HashMap<>();
            pMap.put("startDate", orgYearDate);
            pMap.put("appViewCodes", orgYearViewCodes);
            RetrofitUtil.getInstance().createServiceFactory(CountService.class).getCountMap("myOrgYearCountMap", pMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .map(count -> {
                        if (count.isFailed()) {
                            throw new Fault(count.getCode(), count.getMessage());
                        }
                        return count;
                    })
                    .subscribe(this::handleOrgYearCount, this::onOrgYearError);
        }

    }

    /**
     * Container views that initView shows or hides, depending on whether any cards were built at
     * all.
     */
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_rv_content)
    LinearLayout llRvContent;
    @BindView(R.id.ll_top_tablayout)
    LinearLayout llTopTablayout;
    @BindView(R.id.tv_loading_empty_image)
    TextView tvLoadingEmptyImage;
    @BindView(R.id.loading_empty_image)
    ImageView loadingEmptyImage;

    /**
     * Wires the two tab labels and the per-card calendar click. Each tab click updates
     * showingSelf, the hint text and the label alphas, then hands its list to the adapter.
     */
    private void bindListeners() {
        tvBelongMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showingSelf is set before the data swap so that count responses still in flight
                // re-set the organization list instead of the self list.
                showingSelf = false;
                tvHintDesc.setText("本组织及下属组织已完成工作的统计");
                tvBelongMe.setAlpha(1);
                tvMe.setAlpha(0.65f);

                // The adapter receives the orgDtos list object itself. The org handlers later
                // mutate those same items, so switching tabs shows the latest merged counts
                // without a new request.
                mainFinishAdapter.setNewData(orgDtos);
            }
        });
        tvMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showingSelf = true;
                tvHintDesc.setText("本人已完成工作的统计");
                tvBelongMe.setAlpha(0.65f);
                tvMe.setAlpha(1);
                mainFinishAdapter.setNewData(selfDtos);
            }
        });

        // Only clicks on the ll_calden child of a card open a picker. The card's showType chooses
        // the picker kind.
        mainFinishAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // The card is read from the adapter's current data, so position refers to
                // whichever list is showing at the moment of the click.
                MainFinishDto mainFinishDto = (MainFinishDto) adapter.getData().get(position);
                String showType = mainFinishDto.getShowType();
                if (id == R.id.ll_calden) {
                    // Odd show types open a year-and-month picker and even show types open a
                    // year-only picker. For example, showType "5" leads to onMonthDatePicked and
                    // then to an organization month request.
                    if (showType.equals("1") || showType.equals("3") || showType.equals("5") || showType.equals("7")) {
                        //年月
                        showDatePicker(mainFinishDto, position, true, showType);
                    } else if (showType.equals("2") || showType.equals("4") || showType.equals("6") || showType.equals("8")) {
                        showDatePicker(mainFinishDto, position, false, showType);
                    }
                }
            }
        });
    }

    /**
     * Besides configuring the refresh header, this seeds all four dates from the current time and
     * resets all four view-code strings to empty. Without that reset, the += in initView would run
     * on null fields and produce strings that begin with "null".
     */
    private void setupRefreshHeader() {
        // The boolean flag chooses the year form (true) or the month form (false). The same
        // convention is used again when a picker result is saved.
        String curYearDate = CommonUtils.getSpecialYearTime(System.currentTimeMillis(), true);
        String curMonthDate = CommonUtils.getSpecialYearTime(System.currentTimeMillis(), false);
        selfMonthDate = curMonthDate;
        selfYearDate = curYearDate;
        orgMonthDate = curMonthDate;
        orgYearDate = curYearDate;
        selfMonthViewCodes = "";
        orgMonthViewCodes = "";
        selfYearViewCodes = "";
        orgYearViewCodes = "";

        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getContext());
        // The header gets 15 dp of top padding. Registering it as a UI handler lets it react to
        // pull progress.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        // The header takes 1500 ms to close after refreshComplete is called.
        ptrFrame.setDurationToCloseHeader(1500);
        // With this fragment set as the handler, a completed pull calls onRefreshBegin.
        ptrFrame.setPtrHandler(this);
    }

    /**
     * Builds the cards and view codes from the current grid's granted codes, picks the starting
     * tab, and then starts the first count load. It reports no permission by hiding the tabs, and
     * uses the empty layout when neither list gets a card.
     */
    private void initView() {
        // The inflated empty view is given the no-permission text and image here. It is kept in
        // the public emptyView field.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.app_task_empty_layout, null);
        TextView errorTipsText = emptyView.findViewById(R.id.tv_loading_empty_image);
        errorTipsText.setText("您没有查看权限");
        ImageView loadingEmptyImage = emptyView.findViewById(R.id.loading_empty_image);
        loadingEmptyImage.setImageResource(R.mipmap.common_new_no_permission);
        mainFinishAdapter = new MainFinishAdapter(R.layout.item_main_finish_layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvWork.setLayoutManager(linearLayoutManager);
        rvWork.setAdapter(mainFinishAdapter);

        // Fresh lists are created on every call, so the cards built below are the only contents
        // either tab can show.
        selfDtos = new ArrayList<>();
        orgDtos = new ArrayList<>();

        // Every card's yearOrMonth starts at the current time. That value seeds its picker until
        // the user chooses a date.
        Calendar calendar = Calendar.getInstance();

        User.UserRoleListBean currentGrid = AccountUtils.getCurrentGrid();
        isGridUser = !currentGrid.isEnterpriseUser();
        // With no granted codes at all, both tab labels are hidden and no cards are built.
        if (currentGrid.getAppAuthSourceCodes() != null && currentGrid.getAppAuthSourceCodes().size() > 0) {
            // The checks below are substring tests on the list's string form. For example, a card
            // is created whenever any granted code contains its key, so holding only
            // "ywc.meWork.ydUp.gd" still creates the ydUp card.
            String appViaChildrenVo = currentGrid.getAppAuthSourceCodes().toString();
            if (isGridUser) {//网格用户
                // Without the parent code, the self label is hidden and no self cards are built
                // for this user.
                if (appViaChildrenVo.contains("uproot.ywc.meWork")) {//自己
                    if (appViaChildrenVo.contains("ywc.meWork.ydUp")) {
                        // The self month card has showType "1". Its key is the value that
                        // refreshSelfMonthCount and handleSelfMonthCount match on later.
                        MainFinishDto mainFinishDto = new MainFinishDto();
                        mainFinishDto.setKey("ywc.meWork.ydUp");
                        mainFinishDto.setShowType("1");
                        mainFinishDto.setUp(true);
                        // The yh code marks the card hidden and adds its code followed by a comma.
                        // The gd code below is appended without a comma, so the string joins
                        // correctly when both codes are present.
                        if (appViaChildrenVo.contains("ywc.meWork.ydUp.yh")) {
                            selfMonthViewCodes += "ywc.meWork.ydUp.yh,";
                            mainFinishDto.setHidden(true);
                        } else {
                            mainFinishDto.setHidden(false);
                        }
                        if (appViaChildrenVo.contains("ywc.meWork.ydUp.gd")) {
                            selfMonthViewCodes += "ywc.meWork.ydUp.gd";
                            mainFinishDto.setWulian(true);
                        } else {
                            mainFinishDto.setWulian(false);
                        }
                        // The card's date starts at now, matching selfMonthDate as set in
                        // setupRefreshHeader.
                        mainFinishDto.setYearOrMonth(calendar.getTimeInMillis());
                        selfDtos.add(mainFinishDto);
                    }
                    if (appViaChildrenVo.contains("ywc.meWork.ndUp")) {
                        // The self year card has showType "2". It fills selfYearViewCodes in the
                        // same yh-then-gd order.
                        MainFinishDto mainFinishDto = new MainFinishDto();
                        mainFinishDto.setKey("ywc.meWork.ndUp");
                        mainFinishDto.setShowType("2");
                        mainFinishDto.setUp(true);
                        if (appViaChildrenVo.contains("ywc.meWork.ndUp.yh")) {
                            selfYearViewCodes += "ywc.meWork.ndUp.yh,";
                            mainFinishDto.setHidden(true);
                        } else {
                            mainFinishDto.setHidden(false);
                        }
                        if (appViaChildrenVo.contains("ywc.meWork.ndUp.gd")) {
                            selfYearViewCodes += "ywc.meWork.ndUp.gd";
                            mainFinishDto.setWulian(true);
                        } else {
                            mainFinishDto.setWulian(false);
                        }
                        mainFinishDto.setYearOrMonth(calendar.getTimeInMillis());
                        selfDtos.add(mainFinishDto);
                    }
                } else {
                    tvMe.setVisibility(View.GONE);
                }

                // Without the parent code for subordinate work, the organization label is hidden
                // and orgDtos stays empty in this branch.
                if (appViaChildrenVo.contains("uproot.ywc.xqWork")) {//下属

                    if (appViaChildrenVo.contains("ywc.xqWork.ydUp")) {
                        // The organization month card has showType "5" and feeds
                        // orgMonthViewCodes.
                        MainFinishDto mainFinishDto = new MainFinishDto();
                        mainFinishDto.setKey("ywc.xqWork.ydUp");
                        mainFinishDto.setShowType("5");
                        mainFinishDto.setUp(true);
                        if (appViaChildrenVo.contains("ywc.xqWork.ydUp.yh")) {
                            orgMonthViewCodes += "ywc.xqWork.ydUp.yh,";
                            mainFinishDto.setHidden(true);
                        } else {
                            mainFinishDto.setHidden(false);
                        }
                        if (appViaChildrenVo.contains("ywc.xqWork.ydUp.gd")) {
                            orgMonthViewCodes += "ywc.xqWork.ydUp.gd";
                            mainFinishDto.setWulian(true);
                        } else {
                            mainFinishDto.setWulian(false);
                        }
                        mainFinishDto.setYearOrMonth(calendar.getTimeInMillis());
                        orgDtos.add(mainFinishDto);
                    }
                    if (appViaChildrenVo.contains("ywc.xqWork.ndUp")) {
                        // The organization year card has showType "6" and feeds orgYearViewCodes.
                        MainFinishDto mainFinishDto = new MainFinishDto();
                        mainFinishDto.setShowType("6");
                        mainFinishDto.setKey("ywc.xqWork.ndUp");
                        mainFinishDto.setUp(true);
                        if (appViaChildrenVo.contains("ywc.xqWork.ndUp.yh")) {
                            orgYearViewCodes += "ywc.xqWork.ndUp.yh,";
                            mainFinishDto.setHidden(true);
                        } else {
                            mainFinishDto.setHidden(false);
                        }
                        if (appViaChildrenVo.contains("ywc.xqWork.ndUp.gd")) {
                            orgYearViewCodes += "ywc.xqWork.ndUp.gd";
                            mainFinishDto.setWulian(true);
                        } else {
                            mainFinishDto.setWulian(false);
                        }
                        mainFinishDto.setYearOrMonth(calendar.getTimeInMillis());
                        orgDtos.add(mainFinishDto);
                    }
                } else {
                    tvBelongMe.setVisibility(View.GONE);
                }

            } else {
                //自己
                if (appViaChildrenVo.contains("downroot.ywc.meWork")) {
                    if (appViaChildrenVo.contains("ywc.meWork.ydDown")) {
                        // The self month card for this branch has showType "3". The self month
                        // handlers match its key alongside the Up key.
                        MainFinishDto mainFinishDto = new MainFinishDto();
                        mainFinishDto.setKey("ywc.meWork.ydDown");
                        mainFinishDto.setShowType("3");
                        mainFinishDto.setUp(false);
                        if (appViaChildrenVo.contains("ywc.meWork.ydDown.yh")) {
                            selfMonthViewCodes += "ywc.meWork.ydDown.yh,";
                            mainFinishDto.setHidden(true);
                        } else {
                            mainFinishDto.setHidden(false);
                        }
                        if (appViaChildrenVo.contains("ywc.meWork.ydDown.gd")) {
                            selfMonthViewCodes += "ywc.meWork.ydDown.gd";
                            mainFinishDto.setWulian(true);
                        } else {
                            mainFinishDto.setWulian(false);
                        }
                        mainFinishDto.setYearOrMonth(calendar.getTimeInMillis());
                        selfDtos.add(mainFinishDto);
                    }
                    if (appViaChildrenVo.contains("ywc.meWork.ndDown")) {
                        // The self year card for this branch has showType "4".
                        MainFinishDto mainFinishDto = new MainFinishDto();
                        mainFinishDto.setKey("ywc.meWork.ndDown");
                        mainFinishDto.setShowType("4");
                        mainFinishDto.setUp(false);
                        if (appViaChildrenVo.contains("ywc.meWork.ndDown.yh")) {
                            selfYearViewCodes += "ywc.meWork.ndDown.yh,";
                            mainFinishDto.setHidden(true);
                        } else {
                            mainFinishDto.setHidden(false);
                        }
                        if (appViaChildrenVo.contains("ywc.meWork.ndDown.gd")) {
                            selfYearViewCodes += "ywc.meWork.ndDown.gd";
                            mainFinishDto.setWulian(true);
                        } else {
                            mainFinishDto.setWulian(false);
                        }
                        mainFinishDto.setYearOrMonth(calendar.getTimeInMillis());
                        selfDtos.add(mainFinishDto);
                    }
                } else {

                    tvMe.setVisibility(View.GONE);
                }

                if (appViaChildrenVo.contains("downroot.ywc.xqWork")) {//下属
                    if (appViaChildrenVo.contains("ywc.xqWork.ydDown")) {
                        // The organization month card for this branch has showType "7".
                        MainFinishDto mainFinishDto = new MainFinishDto();
                        mainFinishDto.setShowType("7");
                        mainFinishDto.setKey("ywc.xqWork.ydDown");
                        mainFinishDto.setUp(false);
                        if (appViaChildrenVo.contains("ywc.xqWork.ydDown.yh")) {
                            orgMonthViewCodes += "ywc.xqWork.ydDown.yh,";
                            mainFinishDto.setHidden(true);
                        } else {
                            mainFinishDto.setHidden(false);
                        }
                        if (appViaChildrenVo.contains("ywc.xqWork.ydDown.gd")) {
                            orgMonthViewCodes += "ywc.xqWork.ydDown.gd";
                            mainFinishDto.setWulian(true);
                        } else {
                            mainFinishDto.setWulian(false);
                        }
                        mainFinishDto.setYearOrMonth(calendar.getTimeInMillis());
                        orgDtos.add(mainFinishDto);
                    }
                    if (appViaChildrenVo.contains("ywc.xqWork.ndDown")) {
                        // The organization year card for this branch has showType "8".
                        MainFinishDto mainFinishDto = new MainFinishDto();
                        mainFinishDto.setKey("ywc.xqWork.ndDown");
                        mainFinishDto.setShowType("8");
                        mainFinishDto.setUp(false);
                        if (appViaChildrenVo.contains("ywc.xqWork.ndDown.yh")) {
                            orgYearViewCodes += "ywc.xqWork.ndDown.yh,";
                            mainFinishDto.setHidden(true);
                        } else {
                            mainFinishDto.setHidden(false);
                        }
                        if (appViaChildrenVo.contains("ywc.xqWork.ndDown.gd")) {
                            orgYearViewCodes += "ywc.xqWork.ndDown.gd";
                            mainFinishDto.setWulian(true);
                        } else {
                            mainFinishDto.setWulian(false);
                        }
                        mainFinishDto.setYearOrMonth(calendar.getTimeInMillis());
                        orgDtos.add(mainFinishDto);
                    }
                } else {

                    tvBelongMe.setVisibility(View.GONE);
                }
            }
        } else {

            tvBelongMe.setVisibility(View.GONE);
            tvMe.setVisibility(View.GONE);
        }

        // When neither list has a card, the tab row and the list are hidden, the empty layout is
        // shown, and the hint text is cleared.
        if (selfDtos.size() == 0 && orgDtos.size() == 0) {//谁都没有权限
            llTopTablayout.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            llRvContent.setVisibility(View.GONE);
            tvHintDesc.setText("");
        } else {
            llTopTablayout.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            llRvContent.setVisibility(View.VISIBLE);

            // The self tab is the default whenever it has cards. The organization label is shown
            // at reduced alpha only when organization cards also exist, which undoes any earlier
            // GONE.
            if (selfDtos.size() > 0) {
                showingSelf = true;
                tvMe.setAlpha(1f);
                if (orgDtos.size() > 0) {
                    tvBelongMe.setVisibility(View.VISIBLE);
                    tvBelongMe.setAlpha(0.65f);
                }
                tvHintDesc.setText("本人已完成工作的统计");
                mainFinishAdapter.setNewData(selfDtos);
            } else {
                // Only organization cards exist, so that tab becomes active and its label is made
                // visible, even if an earlier branch had hidden it.
                showingSelf = false;
                tvHintDesc.setText("本组织及下属组织已完成工作的统计");
                tvBelongMe.setVisibility(View.VISIBLE);
                tvBelongMe.setAlpha(1);
                mainFinishAdapter.setNewData(orgDtos);
            }
        }


        // Must run after the codes are built, because requestCounts skips any bucket whose code
        // string is still empty.
        requestCounts();
    }

    /**
     * Delegates to the library's default test, which lets a pull start only when the content
     * cannot scroll further up.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    /**
     * A pull repeats all four bucket requests with the currently selected dates. The header closes
     * when a handler or error callback for the visible tab runs.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        requestCounts();
    }

    /**
     * Merges a self month response into the self cards whose key is ydUp or ydDown. A ".gd" entry
     * sets the processed work-sheet count. A ".yh" entry sets the hidden-item and check counts;
     * the Down block copies four fields and leaves finishCheckEnterpriseCount as it was. This is
     * requestCountsByType("1")'s success handler, so it does not touch the refresh header.
     */
    private void refreshSelfMonthCount(CountFinishCount taskCount) throws Exception {
        if (taskCount.getData() != null) {
            int len = selfDtos.size();
            Map<String, CountMapCount> data = taskCount.getData();
            // Year cards fail the key test and are left untouched. For example, in a list holding
            // ydUp and ndUp, only the first card changes.
            for (int i = 0; i < len; i++) {
                String key = selfDtos.get(i).getKey();
                if (key.equals("ywc.meWork.ydUp") || key.equals("ywc.meWork.ydDown")) {
                    if (data.containsKey("ywc.meWork.ydUp.gd")) {
                        selfDtos.get(i).setProcessedWorkheetCount(data.get("ywc.meWork.ydUp.gd").getProcessedWorkheetCount());
                    }
                    if (data.containsKey("ywc.meWork.ydUp.yh")) {
                        CountMapCount countMapCount = data.get("ywc.meWork.ydUp.yh");
                        selfDtos.get(i).setAcceptHiddenCount(countMapCount.getAcceptHiddenCount());
                        selfDtos.get(i).setReportHiddenCount(countMapCount.getReportHiddenCount());
                        selfDtos.get(i).setRetifyHiddenCount(countMapCount.getRetifyHiddenCount());
                        selfDtos.get(i).setFinishCheckTaskCount(countMapCount.getFinishCheckTaskCount());
                        selfDtos.get(i).setFinishCheckEnterpriseCount(countMapCount.getFinishCheckEnterpriseCount());
                    }
                    if (data.containsKey("ywc.meWork.ydDown.gd")) {
                        selfDtos.get(i).setProcessedWorkheetCount(data.get("ywc.meWork.ydDown.gd").getProcessedWorkheetCount());
                    }
                    if (data.containsKey("ywc.meWork.ydDown.yh")) {
                        CountMapCount countMapCount = data.get("ywc.meWork.ydDown.yh");
                        selfDtos.get(i).setAcceptHiddenCount(countMapCount.getAcceptHiddenCount());
                        selfDtos.get(i).setReportHiddenCount(countMapCount.getReportHiddenCount());
                        selfDtos.get(i).setRetifyHiddenCount(countMapCount.getRetifyHiddenCount());
                        selfDtos.get(i).setFinishCheckTaskCount(countMapCount.getFinishCheckTaskCount());
                    }
                }
            }
            // The list is re-set only while the self tab is showing. Otherwise the mutated cards
            // appear when the user next switches to it.
            if (showingSelf) {
                mainFinishAdapter.setNewData(selfDtos);
            }

        }
    }

    /**
     * The self month success handler used by requestCounts. It performs the same merge as
     * refreshSelfMonthCount and then closes the refresh header if the self tab is showing.
     */
    private void handleSelfMonthCount(CountFinishCount taskCount) throws Exception {
        if (taskCount.getData() != null) {
            int len = selfDtos.size();
            Map<String, CountMapCount> data = taskCount.getData();
            for (int i = 0; i < len; i++) {
                String key = selfDtos.get(i).getKey();
                if (key.equals("ywc.meWork.ydUp") || key.equals("ywc.meWork.ydDown")) {
                    if (data.containsKey("ywc.meWork.ydUp.gd")) {
                        selfDtos.get(i).setProcessedWorkheetCount(data.get("ywc.meWork.ydUp.gd").getProcessedWorkheetCount());
                    }
                    if (data.containsKey("ywc.meWork.ydUp.yh")) {
                        CountMapCount countMapCount = data.get("ywc.meWork.ydUp.yh");
                        selfDtos.get(i).setAcceptHiddenCount(countMapCount.getAcceptHiddenCount());
                        selfDtos.get(i).setReportHiddenCount(countMapCount.getReportHiddenCount());
                        selfDtos.get(i).setRetifyHiddenCount(countMapCount.getRetifyHiddenCount());
                        selfDtos.get(i).setFinishCheckTaskCount(countMapCount.getFinishCheckTaskCount());
                        selfDtos.get(i).setFinishCheckEnterpriseCount(countMapCount.getFinishCheckEnterpriseCount());
                    }
                    if (data.containsKey("ywc.meWork.ydDown.gd")) {
                        selfDtos.get(i).setProcessedWorkheetCount(data.get("ywc.meWork.ydDown.gd").getProcessedWorkheetCount());
                    }
                    if (data.containsKey("ywc.meWork.ydDown.yh")) {
                        CountMapCount countMapCount = data.get("ywc.meWork.ydDown.yh");
                        selfDtos.get(i).setAcceptHiddenCount(countMapCount.getAcceptHiddenCount());
                        selfDtos.get(i).setReportHiddenCount(countMapCount.getReportHiddenCount());
                        selfDtos.get(i).setRetifyHiddenCount(countMapCount.getRetifyHiddenCount());
                        selfDtos.get(i).setFinishCheckTaskCount(countMapCount.getFinishCheckTaskCount());
                    }
                }
            }
            if (showingSelf) {
                mainFinishAdapter.setNewData(selfDtos);
            }
        }
        // This check sits outside the data test, so a response with null data still ends the
        // refresh. The first of the self month and self year responses to arrive closes the
        // header.
        if (showingSelf) {
            ptrFrame.refreshComplete();
        }
    }

    /**
     * On a failed self month request the cards keep their previous counts. Only the refresh header
     * is closed, and only when the self tab is showing.
     */
    private void onSelfMonthError(Throwable throwable) throws Exception {
        if (showingSelf) {
            ptrFrame.refreshComplete();
        }
    }

    /**
     * Merges a self year response into cards keyed ndUp or ndDown, using the same field rules as
     * the month merge. It is called only from requestCountsByType("3").
     */
    private void refreshSelfYearCount(CountFinishCount taskCount) throws Exception {
        if (taskCount.getData() != null) {
            int len = selfDtos.size();
            Map<String, CountMapCount> data = taskCount.getData();
            for (int i = 0; i < len; i++) {
                String key = selfDtos.get(i).getKey();
                if (key.equals("ywc.meWork.ndUp") || key.equals("ywc.meWork.ndDown")) {
                    if (data.containsKey("ywc.meWork.ndUp.gd")) {
                        selfDtos.get(i).setProcessedWorkheetCount(data.get("ywc.meWork.ndUp.gd").getProcessedWorkheetCount());
                    }
                    if (data.containsKey("ywc.meWork.ndUp.yh")) {
                        CountMapCount countMapCount = data.get("ywc.meWork.ndUp.yh");
                        selfDtos.get(i).setAcceptHiddenCount(countMapCount.getAcceptHiddenCount());
                        selfDtos.get(i).setReportHiddenCount(countMapCount.getReportHiddenCount());
                        selfDtos.get(i).setRetifyHiddenCount(countMapCount.getRetifyHiddenCount());
                        selfDtos.get(i).setFinishCheckTaskCount(countMapCount.getFinishCheckTaskCount());
                        selfDtos.get(i).setFinishCheckEnterpriseCount(countMapCount.getFinishCheckEnterpriseCount());
                    }
                    if (data.containsKey("ywc.meWork.ndDown.gd")) {
                        selfDtos.get(i).setProcessedWorkheetCount(data.get("ywc.meWork.ndDown.gd").getProcessedWorkheetCount());
                    }
                    if (data.containsKey("ywc.meWork.ndDown.yh")) {
                        CountMapCount countMapCount = data.get("ywc.meWork.ndDown.yh");
                        selfDtos.get(i).setAcceptHiddenCount(countMapCount.getAcceptHiddenCount());
                        selfDtos.get(i).setReportHiddenCount(countMapCount.getReportHiddenCount());
                        selfDtos.get(i).setRetifyHiddenCount(countMapCount.getRetifyHiddenCount());
                        selfDtos.get(i).setFinishCheckTaskCount(countMapCount.getFinishCheckTaskCount());
                    }
                }
            }
            if (showingSelf) {
                mainFinishAdapter.setNewData(selfDtos);
            }
        }
    }

    /**
     * The self year success handler used by requestCounts. It merges like refreshSelfYearCount and
     * then closes the refresh header when the self tab is showing.
     */
    private void handleSelfYearCount(CountFinishCount taskCount) throws Exception {
        if (taskCount.getData() != null) {
            int len = selfDtos.size();
            Map<String, CountMapCount> data = taskCount.getData();
            for (int i = 0; i < len; i++) {
                String key = selfDtos.get(i).getKey();
                if (key.equals("ywc.meWork.ndUp") || key.equals("ywc.meWork.ndDown")) {
                    if (data.containsKey("ywc.meWork.ndUp.gd")) {
                        selfDtos.get(i).setProcessedWorkheetCount(data.get("ywc.meWork.ndUp.gd").getProcessedWorkheetCount());
                    }
                    if (data.containsKey("ywc.meWork.ndUp.yh")) {
                        CountMapCount countMapCount = data.get("ywc.meWork.ndUp.yh");
                        selfDtos.get(i).setAcceptHiddenCount(countMapCount.getAcceptHiddenCount());
                        selfDtos.get(i).setReportHiddenCount(countMapCount.getReportHiddenCount());
                        selfDtos.get(i).setRetifyHiddenCount(countMapCount.getRetifyHiddenCount());
                        selfDtos.get(i).setFinishCheckTaskCount(countMapCount.getFinishCheckTaskCount());
                        selfDtos.get(i).setFinishCheckEnterpriseCount(countMapCount.getFinishCheckEnterpriseCount());
                    }
                    if (data.containsKey("ywc.meWork.ndDown.gd")) {
                        selfDtos.get(i).setProcessedWorkheetCount(data.get("ywc.meWork.ndDown.gd").getProcessedWorkheetCount());
                    }
                    if (data.containsKey("ywc.meWork.ndDown.yh")) {
                        CountMapCount countMapCount = data.get("ywc.meWork.ndDown.yh");
                        selfDtos.get(i).setAcceptHiddenCount(countMapCount.getAcceptHiddenCount());
                        selfDtos.get(i).setReportHiddenCount(countMapCount.getReportHiddenCount());
                        selfDtos.get(i).setRetifyHiddenCount(countMapCount.getRetifyHiddenCount());
                        selfDtos.get(i).setFinishCheckTaskCount(countMapCount.getFinishCheckTaskCount());
                    }
                }
            }
            if (showingSelf) {
                mainFinishAdapter.setNewData(selfDtos);
            }
        }
        if (showingSelf) {
            ptrFrame.refreshComplete();
        }
    }

    /**
     * Ends the refresh for a failed self year request while the self tab is visible. The counts
     * are left unchanged.
     */
    private void onSelfYearError(Throwable throwable) throws Exception {
        if (showingSelf) {
            ptrFrame.refreshComplete();
        }
    }

    /**
     * Merges an organization month response into the cards keyed xqWork ydUp or ydDown, re-setting
     * orgDtos only while the organization tab is visible. It is called from
     * requestCountsByType("2").
     */
    private void refreshOrgMonthCount(CountFinishCount taskCount) throws Exception {
        if (taskCount.getData() != null) {

            int len = orgDtos.size();
            Map<String, CountMapCount> data = taskCount.getData();
            for (int i = 0; i < len; i++) {
                String key = orgDtos.get(i).getKey();
                if (key.equals("ywc.xqWork.ydUp") || key.equals("ywc.xqWork.ydDown")) {
                    if (data.containsKey("ywc.xqWork.ydUp.gd")) {
                        orgDtos.get(i).setProcessedWorkheetCount(data.get("ywc.xqWork.ydUp.gd").getProcessedWorkheetCount());
                    }
                    if (data.containsKey("ywc.xqWork.ydUp.yh")) {
                        CountMapCount countMapCount = data.get("ywc.xqWork.ydUp.yh");
                        orgDtos.get(i).setAcceptHiddenCount(countMapCount.getAcceptHiddenCount());
                        orgDtos.get(i).setReportHiddenCount(countMapCount.getReportHiddenCount());
                        orgDtos.get(i).setRetifyHiddenCount(countMapCount.getRetifyHiddenCount());
                        orgDtos.get(i).setFinishCheckTaskCount(countMapCount.getFinishCheckTaskCount());
                        orgDtos.get(i).setFinishCheckEnterpriseCount(countMapCount.getFinishCheckEnterpriseCount());
                    }
                    if (data.containsKey("ywc.xqWork.ydDown.gd")) {
                        orgDtos.get(i).setProcessedWorkheetCount(data.get("ywc.xqWork.ydDown.gd").getProcessedWorkheetCount());
                    }
                    if (data.containsKey("ywc.xqWork.ydDown.yh")) {
                        CountMapCount countMapCount = data.get("ywc.xqWork.ydDown.yh");
                        orgDtos.get(i).setAcceptHiddenCount(countMapCount.getAcceptHiddenCount());
                        orgDtos.get(i).setReportHiddenCount(countMapCount.getReportHiddenCount());
                        orgDtos.get(i).setRetifyHiddenCount(countMapCount.getRetifyHiddenCount());
                        orgDtos.get(i).setFinishCheckTaskCount(countMapCount.getFinishCheckTaskCount());
                    }
                }
            }
            if (!showingSelf) {
                mainFinishAdapter.setNewData(orgDtos);
            }

        }
    }

    /**
     * The organization month success handler used by requestCounts. After merging, it closes the
     * refresh header only when showingSelf is false.
     */
    private void handleOrgMonthCount(CountFinishCount taskCount) throws Exception {
        if (taskCount.getData() != null) {

            int len = orgDtos.size();
            Map<String, CountMapCount> data = taskCount.getData();
            for (int i = 0; i < len; i++) {
                String key = orgDtos.get(i).getKey();
                if (key.equals("ywc.xqWork.ydUp") || key.equals("ywc.xqWork.ydDown")) {
                    if (data.containsKey("ywc.xqWork.ydUp.gd")) {
                        orgDtos.get(i).setProcessedWorkheetCount(data.get("ywc.xqWork.ydUp.gd").getProcessedWorkheetCount());
                    }
                    if (data.containsKey("ywc.xqWork.ydUp.yh")) {
                        CountMapCount countMapCount = data.get("ywc.xqWork.ydUp.yh");
                        orgDtos.get(i).setAcceptHiddenCount(countMapCount.getAcceptHiddenCount());
                        orgDtos.get(i).setReportHiddenCount(countMapCount.getReportHiddenCount());
                        orgDtos.get(i).setRetifyHiddenCount(countMapCount.getRetifyHiddenCount());
                        orgDtos.get(i).setFinishCheckTaskCount(countMapCount.getFinishCheckTaskCount());
                        orgDtos.get(i).setFinishCheckEnterpriseCount(countMapCount.getFinishCheckEnterpriseCount());
                    }
                    if (data.containsKey("ywc.xqWork.ydDown.gd")) {
                        orgDtos.get(i).setProcessedWorkheetCount(data.get("ywc.xqWork.ydDown.gd").getProcessedWorkheetCount());
                    }
                    if (data.containsKey("ywc.xqWork.ydDown.yh")) {
                        CountMapCount countMapCount = data.get("ywc.xqWork.ydDown.yh");
                        orgDtos.get(i).setAcceptHiddenCount(countMapCount.getAcceptHiddenCount());
                        orgDtos.get(i).setReportHiddenCount(countMapCount.getReportHiddenCount());
                        orgDtos.get(i).setRetifyHiddenCount(countMapCount.getRetifyHiddenCount());
                        orgDtos.get(i).setFinishCheckTaskCount(countMapCount.getFinishCheckTaskCount());
                    }
                }
            }
            if (!showingSelf) {
                mainFinishAdapter.setNewData(orgDtos);
            }

        }
        if (!showingSelf) {
            ptrFrame.refreshComplete();
        }
    }

    /**
     * Ends the refresh for a failed organization month request, but only while the organization
     * tab is visible.
     */
    private void onOrgMonthError(Throwable throwable) throws Exception {
        if (!showingSelf) {
            ptrFrame.refreshComplete();
        }
    }

    /**
     * Merges an organization year response into the cards keyed xqWork ndUp or ndDown. Both the Up
     * and Down ".yh" blocks copy all five counts.
     */
    private void refreshOrgYearCount(CountFinishCount taskCount) throws Exception {
        if (taskCount.getData() != null) {

            int len = orgDtos.size();
            Map<String, CountMapCount> data = taskCount.getData();
            for (int i = 0; i < len; i++) {
                String key = orgDtos.get(i).getKey();
                if (key.equals("ywc.xqWork.ndUp") || key.equals("ywc.xqWork.ndDown")) {
                    if (data.containsKey("ywc.xqWork.ndUp.gd")) {
                        orgDtos.get(i).setProcessedWorkheetCount(data.get("ywc.xqWork.ndUp.gd").getProcessedWorkheetCount());
                    }
                    if (data.containsKey("ywc.xqWork.ndUp.yh")) {
                        CountMapCount countMapCount = data.get("ywc.xqWork.ndUp.yh");
                        orgDtos.get(i).setAcceptHiddenCount(countMapCount.getAcceptHiddenCount());
                        orgDtos.get(i).setReportHiddenCount(countMapCount.getReportHiddenCount());
                        orgDtos.get(i).setRetifyHiddenCount(countMapCount.getRetifyHiddenCount());
                        orgDtos.get(i).setFinishCheckTaskCount(countMapCount.getFinishCheckTaskCount());
                        orgDtos.get(i).setFinishCheckEnterpriseCount(countMapCount.getFinishCheckEnterpriseCount());
                    }
                    if (data.containsKey("ywc.xqWork.ndDown.gd")) {
                        orgDtos.get(i).setProcessedWorkheetCount(data.get("ywc.xqWork.ndDown.gd").getProcessedWorkheetCount());
                    }
                    if (data.containsKey("ywc.xqWork.ndDown.yh")) {
                        CountMapCount countMapCount = data.get("ywc.xqWork.ndDown.yh");
                        orgDtos.get(i).setAcceptHiddenCount(countMapCount.getAcceptHiddenCount());
                        orgDtos.get(i).setReportHiddenCount(countMapCount.getReportHiddenCount());
                        orgDtos.get(i).setRetifyHiddenCount(countMapCount.getRetifyHiddenCount());
                        orgDtos.get(i).setFinishCheckTaskCount(countMapCount.getFinishCheckTaskCount());
                        orgDtos.get(i).setFinishCheckEnterpriseCount(countMapCount.getFinishCheckEnterpriseCount());
                    }
                }
            }
            if (!showingSelf) {
                mainFinishAdapter.setNewData(orgDtos);
            }

        }
    }

    /**
     * The organization year success handler used by requestCounts. It merges like
     * refreshOrgYearCount and then closes the refresh header when the organization tab is showing.
     */
    private void handleOrgYearCount(CountFinishCount taskCount) throws Exception {
        if (taskCount.getData() != null) {

            int len = orgDtos.size();
            Map<String, CountMapCount> data = taskCount.getData();
            for (int i = 0; i < len; i++) {
                String key = orgDtos.get(i).getKey();
                if (key.equals("ywc.xqWork.ndUp") || key.equals("ywc.xqWork.ndDown")) {
                    if (data.containsKey("ywc.xqWork.ndUp.gd")) {
                        orgDtos.get(i).setProcessedWorkheetCount(data.get("ywc.xqWork.ndUp.gd").getProcessedWorkheetCount());
                    }
                    if (data.containsKey("ywc.xqWork.ndUp.yh")) {
                        CountMapCount countMapCount = data.get("ywc.xqWork.ndUp.yh");
                        orgDtos.get(i).setAcceptHiddenCount(countMapCount.getAcceptHiddenCount());
                        orgDtos.get(i).setReportHiddenCount(countMapCount.getReportHiddenCount());
                        orgDtos.get(i).setRetifyHiddenCount(countMapCount.getRetifyHiddenCount());
                        orgDtos.get(i).setFinishCheckTaskCount(countMapCount.getFinishCheckTaskCount());
                        orgDtos.get(i).setFinishCheckEnterpriseCount(countMapCount.getFinishCheckEnterpriseCount());
                    }
                    if (data.containsKey("ywc.xqWork.ndDown.gd")) {
                        orgDtos.get(i).setProcessedWorkheetCount(data.get("ywc.xqWork.ndDown.gd").getProcessedWorkheetCount());
                    }
                    if (data.containsKey("ywc.xqWork.ndDown.yh")) {
                        CountMapCount countMapCount = data.get("ywc.xqWork.ndDown.yh");
                        orgDtos.get(i).setAcceptHiddenCount(countMapCount.getAcceptHiddenCount());
                        orgDtos.get(i).setReportHiddenCount(countMapCount.getReportHiddenCount());
                        orgDtos.get(i).setRetifyHiddenCount(countMapCount.getRetifyHiddenCount());
                        orgDtos.get(i).setFinishCheckTaskCount(countMapCount.getFinishCheckTaskCount());
                        orgDtos.get(i).setFinishCheckEnterpriseCount(countMapCount.getFinishCheckEnterpriseCount());
                    }
                }
            }
            if (!showingSelf) {
                mainFinishAdapter.setNewData(orgDtos);
            }
        }
        if (!showingSelf) {
            ptrFrame.refreshComplete();
        }
    }

    /**
     * Ends the refresh for a failed organization year request while the organization tab is
     * visible.
     */
    private void onOrgYearError(Throwable throwable) throws Exception {
        if (!showingSelf) {
            ptrFrame.refreshComplete();
        }
    }

    /**
     * Opens a year-month picker (isMonth) or a year picker for the given item.
     */
    private void showDatePicker(MainFinishDto mainFinishDto, int position, boolean isMonth, String type) {
        // The picker opens on the date last stored on this card, which is the current time until
        // the user picks one.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTimeInMillis(mainFinishDto.getYearOrMonth());
        // The old picker reference is dropped so a new instance can be built for this card.
        if (timePicker != null) {
            timePicker = null;
        }
        if (isMonth) {//true -> 年月
            // The callback captures this card, its position and its showType, so the result
            // updates exactly the card that was clicked.
            timePicker = new TimePickerBuilder(getContext(), (date, v) -> {
                onMonthDatePicked(type, mainFinishDto, position, date, v);
            })
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .isDialog(false)
                    .setDate(selectedDate)
                    .setRangDate(null, null)
                    .setDecorView((ViewGroup) getContext().getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            // Shown as an overlay inside the activity's content view rather than as a dialog,
            // because isDialog is false and the decor view is the content root.
            timePicker.show();
        } else {
            timePicker = new TimePickerBuilder(getContext(), (date, v) -> {
                onYearDatePicked(type, mainFinishDto, position, date, v);
            })
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .isDialog(false)
                    .setDate(selectedDate)
                    .setRangDate(null, null)
                    .setDecorView((ViewGroup) getContext().getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            timePicker.show();
        }
    }

    private void onYearDatePicked(String type, MainFinishDto mainFinishDto, int position, Date date, View v) {
        // Show types "2" and "4" are self year cards and go to request type "3"; "6" and "8" are
        // organization year cards and go to type "4". For example, picking a date on a showType
        // "6" card sets orgYearDate and sends a myOrgYearCountMap request.
        if ("2".equals(type) || "4".equals(type)) {
            selfYearDate = CommonUtils.getSpecialYearTime(date.getTime(), true);
            requestCountsByType("3");
        } else if ("6".equals(type) || "8".equals(type)) {
            orgYearDate = CommonUtils.getSpecialYearTime(date.getTime(), true);
            requestCountsByType("4");
        }
        // The picked time is saved on the card so the next picker opens on it and the card can
        // show it. The request above reads the date field, not the card, so this order is fine.
        mainFinishDto.setYearOrMonth(date.getTime());
        // The card is replaced at its position and only that row is redrawn.
        mainFinishAdapter.setData(position, mainFinishDto);
        mainFinishAdapter.notifyItemChanged(position);
    }

    private void onMonthDatePicked(String type, MainFinishDto mainFinishDto, int position, Date date, View v) {
        // Show types "1" and "3" update selfMonthDate and send request type "1"; "5" and "7"
        // update orgMonthDate and send type "2". The date is stored in the month form, with the
        // flag set to false.
        if ("1".equals(type) || "3".equals(type)) {
            selfMonthDate = CommonUtils.getSpecialYearTime(date.getTime(), false);
            requestCountsByType("1");
        } else if ("5".equals(type) || "7".equals(type)) {
            orgMonthDate = CommonUtils.getSpecialYearTime(date.getTime(), false);
            requestCountsByType("2");
        }
        // Same card update as the year path, keeping the row's stored date and its picker seed in
        // step.
        mainFinishDto.setYearOrMonth(date.getTime());
        mainFinishAdapter.setData(position, mainFinishDto);
        mainFinishAdapter.notifyItemChanged(position);
    }

    /**
     * 1 :selfMonthDate
     * 2 :orgMonthDate
     * 3 :selfYearDate
     * 4 :orgYearDate
     */
    @SuppressLint("CheckResult")
    private void requestCountsByType(String type) {
        // Unlike requestCounts, this does not check whether the code string is empty, so a request
        // is sent even when the bucket has no codes. Its refresh handlers never close the pull
        // header.
        if (type.equals("1")) {
            Map<String, String> pMap = new HashMap<>();
            pMap.put("startDate", selfMonthDate);
            pMap.put("appViewCodes", selfMonthViewCodes);
            RetrofitUtil.getInstance().createServiceFactory(CountService.class).getCountMap("myselfMonthCountMap", pMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .map(count -> {
                        if (count.isFailed()) {
                            throw new Fault(count.getCode(), count.getMessage());
                        }
                        return count;
                    })
                    .subscribe(this::refreshSelfMonthCount, throwable -> {

                    });

        } else if (type.equals("2")) {
            // Request type "2" sends the organization month request with the newly picked
            // orgMonthDate.
            Map<String, String> pMap = new HashMap<>();
            pMap.put("startDate", orgMonthDate);
            pMap.put("appViewCodes", orgMonthViewCodes);
            RetrofitUtil.getInstance().createServiceFactory(CountService.class).getCountMap("myOrgMonthCountMap", pMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .map(count -> {
                        if (count.isFailed()) {
                            throw new Fault(count.getCode(), count.getMessage());
                        }
                        return count;
                    })
                    .subscribe(this::refreshOrgMonthCount, throwable -> {

                    });
        } else if (type.equals("3")) {
            // Request type "3" sends the self year request with the newly picked selfYearDate.
            Map<String, String> pMap = new HashMap<>();
            pMap.put("startDate", selfYearDate);
            pMap.put("appViewCodes", selfYearViewCodes);
            RetrofitUtil.getInstance().createServiceFactory(CountService.class).getCountMap("myselfYearCountMap", pMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .map(count -> {
                        if (count.isFailed()) {
                            throw new Fault(count.getCode(), count.getMessage());
                        }
                        return count;
                    })
                    .subscribe(this::refreshSelfYearCount, throwable -> {

                    });

        } else if (type.equals("4")) {

            // Request type "4" sends the organization year request. Any other type string sends
            // nothing.
            Map<String, String> pMap = new HashMap<>();
            pMap.put("startDate", orgYearDate);
            pMap.put("appViewCodes", orgYearViewCodes);
            RetrofitUtil.getInstance().createServiceFactory(CountService.class).getCountMap("myOrgYearCountMap", pMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .map(count -> {
                        if (count.isFailed()) {
                            throw new Fault(count.getCode(), count.getMessage());
                        }
                        return count;
                    })
                    .subscribe(this::refreshOrgYearCount, throwable -> {

                    });

        }
    }
}
