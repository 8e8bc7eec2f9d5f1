/*
 * Filter screen for picking posts. Each post becomes a selectable tag in one of two three-column
 * grids, split by post type: "0" goes to the monitor grid and "1" goes to the company grid. Posts
 * come from the gangweiList extra, or, when that is absent, from a selectPostList request. The
 * tags are built into monitorList and companyList, and the same AppSendSelectVo objects back the
 * adapters, so toggling a tag changes the shared list in place. userType picks the active tab (""
 * for all, "un_enterprise", or "enterprise"), and refreshTabs derives the tab styling and section
 * visibility from it. Query joins the selected ids into postIds and posts them, together with tag,
 * userType and gangweiList, in an UpSelectPeopleEvent on EventBus, then closes the screen.
 */
package com.daltalix.safemanagercloud.activity.company;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.adapter.CommonMutilItemAdapter;
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.GangweiListDto;
import com.daltalix.common.entitle.UpSelectPeopleEvent;
import com.daltalix.common.service.CommonSelectService;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/AppUpSelectPeopleActivity")
public class AppUpSelectPeopleActivity extends BaseActivity {
    /**
     * Optional. It is added to the request only when non-empty.
     */
    @Autowired
    String enterpriseId;
    /**
     * When true, loadPostList calls selectPostListRootAdmin instead of selectPostList.
     */
    @Autowired(name = "isCheckPeople")
    boolean checkPeople;
    @Autowired
    String enterpriseAll;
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
    @BindView(R.id.bt_reset)
    Button btReset;
    @BindView(R.id.bt_query)
    Button btQuery;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.monitor)
    TextView monitor;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.rv_monitor)
    RecyclerView rvMonitor;
    @BindView(R.id.rv_company)
    RecyclerView rvCompany;
    @BindView(R.id.ll_monitor)
    LinearLayout llMonitor;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    /**
     * A null value means no list was passed in, and the list is loaded from the server. Fetched
     * posts are appended here, so the event always carries the full list.
     */
    @Autowired
    List<GangweiListDto.DataBean> gangweiList;
    /**
     * On entry, a comma-separated list of preselected post ids. Query rebuilds it with a comma
     * after each id, for example "3,7,".
     */
    @Autowired
    String postIds;
    /**
     * An empty or null value means all, "un_enterprise" means monitor only, and "enterprise" means
     * company only. Any other value matches no branch: refreshTabs changes nothing and query sends
     * an empty postIds.
     */
    @Autowired
    String userType;
    /**
     * Returned unchanged in the event alongside the result.
     */
    @Autowired
    String tag;
    /**
     * Both adapters use the approval_tag_status item layout. Their data is always replaced through
     * setNewData.
     */
    CommonMutilItemAdapter monitorAdapter;
    CommonMutilItemAdapter companyAdapter;

    /**
     * Holds posts of type "0" (monitorList) and type "1" (companyList). Posts of any other type
     * appear in neither list and can never be selected.
     */
    private List<AppSendSelectVo> monitorList;
    private List<AppSendSelectVo> companyList;

    /**
     * Must run after initView, because it uses both adapters and both lists, which initView
     * creates.
     */
    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        // Acts only when a type filter is set. Switching tabs drops every current selection, so
        // choices from a hidden section are not sent.
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(userType)) {
                    userType = "";
                    clearSelection();
                    refreshTabs();
                }

            }
        });
        monitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written so a null userType is treated as "not un_enterprise" and never
                // dereferenced.
                if (TextUtils.isEmpty(userType) || !userType.equals("un_enterprise")) {
                    userType = "un_enterprise";
                    clearSelection();
                    refreshTabs();
                }

            }
        });
        company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(userType) || !userType.equals("enterprise")) {
                    userType = "enterprise";
                    clearSelection();
                    refreshTabs();
                }

            }
        });
        btReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike a tab click, reset always runs. It unselects every tag and returns to the
                // all tab.
                userType = "";
                int monitorLength = monitorList.size();
                if (monitorLength > 0) {
                    for (int i = 0; i < monitorLength; i++) {
                        monitorList.get(i).setSelected(false);
                    }
                    monitorAdapter.setNewData(monitorList);
                }
                int companyLength = companyList.size();
                if (companyLength > 0) {
                    for (int i = 0; i < companyLength; i++) {
                        companyList.get(i).setSelected(false);
                    }
                    companyAdapter.setNewData(companyList);
                }
                refreshTabs();
            }
        });
        btQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ids are rebuilt from the current flags, so the preselection passed in
                // matters only through tags the user left selected. For example, with monitor ids
                // 3 and 7 selected and the all tab active, postIds becomes "3,7,". Company ids
                // follow the monitor ids.
                postIds = "";
                if (TextUtils.isEmpty(userType)) {
                    int monitorLength = monitorList.size();
                    if (monitorLength > 0) {
                        for (int i = 0; i < monitorLength; i++) {
                            if (monitorList.get(i).isSelected()) {
                                postIds = postIds + monitorList.get(i).getStatus() + ",";
                            }
                        }
                    }
                    int companyLength = companyList.size();
                    if (companyLength > 0) {
                        for (int i = 0; i < companyLength; i++) {
                            if (companyList.get(i).isSelected()) {
                                postIds = postIds + companyList.get(i).getStatus() + ",";
                            }
                        }
                    }
                } else {
                    if (userType.equals("un_enterprise")) {
                        int monitorLength = monitorList.size();
                        if (monitorLength > 0) {
                            for (int i = 0; i < monitorLength; i++) {
                                if (monitorList.get(i).isSelected()) {
                                    postIds = postIds + monitorList.get(i).getStatus() + ",";
                                }
                            }
                        }
                    } else if (userType.equals("enterprise")) {
                        int companyLength = companyList.size();
                        if (companyLength > 0) {
                            for (int i = 0; i < companyLength; i++) {
                                if (companyList.get(i).isSelected()) {
                                    postIds = postIds + companyList.get(i).getStatus() + ",";
                                }
                            }
                        }
                    }
                }
                // If the caller passes gangweiList back as the extra on its next launch, initView
                // builds the grids from it without a request.
                EventBus.getDefault().post(new UpSelectPeopleEvent(tag, postIds, userType, gangweiList));
                callFinish();

            }
        });
        monitorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selected flag lives on the item object shared with the adapter. Flipping it
                // and redrawing just that cell is enough.
                boolean isCurSelected = monitorList.get(position).isSelected();
                monitorList.get(position).setSelected(!isCurSelected);
                monitorAdapter.notifyItemChanged(position);
            }
        });
        companyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                boolean isCurSelected = companyList.get(position).isSelected();
                companyList.get(position).setSelected(!isCurSelected);
                companyAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Both grids have three columns. Nested scrolling is off so each grid scrolls with its outer
     * container instead of on its own.
     */
    private void initView() {
        mainTitle.setText("筛选");
        monitorList = new ArrayList<>();
        companyList = new ArrayList<>();
        GridLayoutManager monitorLayoutManager = new GridLayoutManager(this, 3);
        rvMonitor.setLayoutManager(monitorLayoutManager);
        monitorAdapter = new CommonMutilItemAdapter(R.layout.approval_tag_status);
        rvMonitor.setAdapter(monitorAdapter);
        rvMonitor.setNestedScrollingEnabled(false);
        GridLayoutManager companyLayoutManager = new GridLayoutManager(this, 3);
        rvCompany.setLayoutManager(companyLayoutManager);
        companyAdapter = new CommonMutilItemAdapter(R.layout.approval_tag_status);
        rvCompany.setAdapter(companyAdapter);
        rvCompany.setNestedScrollingEnabled(false);
        // With no passed list, refreshTabs runs on the two empty lists, styling the tabs and
        // hiding both sections until handlePostList fills them.
        if (gangweiList == null) {
            gangweiList = new ArrayList<>();
            refreshTabs();
            loadPostList();
        } else {
            refreshTabs();
            int listLength = gangweiList.size();
            for (int i = 0; i < listLength; i++) {
                GangweiListDto.DataBean dataBean = gangweiList.get(i);
                AppSendSelectVo appSendSelectVo = new AppSendSelectVo();
                String id = CommonUtils.avoidNullString(dataBean.getId());
                // A post starts selected when its id is one of the ids in postIds.
                if (TextUtils.isEmpty(postIds)) {
                    appSendSelectVo.setSelected(false);
                } else {
                    // For example, postIds "4, 9" preselects the post whose id is "9", because
                    // isPreselected trims each entry.
                    if (isPreselected(id)) {
                        appSendSelectVo.setSelected(true);
                    } else {
                        appSendSelectVo.setSelected(false);
                    }
                }
                appSendSelectVo.setStatus(dataBean.getId());
                appSendSelectVo.setStatusName(dataBean.getPostName());
                // Posts whose type is neither "0" nor "1" are dropped here.
                String postType = CommonUtils.avoidNullString(dataBean.getPostType());
                if (postType.equals("0")) {
                    monitorList.add(appSendSelectVo);
                } else if (postType.equals("1")) {
                    companyList.add(appSendSelectVo);
                }
            }
            // Same visibility rules as refreshTabs. On a type-specific tab the other adapter still
            // gets its data, but its section stays hidden.
            if (TextUtils.isEmpty(userType)) {
                if (monitorList.size() > 0) {
                    llMonitor.setVisibility(View.VISIBLE);
                    monitorAdapter.setNewData(monitorList);
                } else {
                    monitorAdapter.setNewData(new ArrayList<>());
                    llMonitor.setVisibility(View.GONE);
                }
                if (companyList.size() > 0) {
                    llCompany.setVisibility(View.VISIBLE);
                    companyAdapter.setNewData(companyList);
                } else {
                    companyAdapter.setNewData(new ArrayList<>());
                    llCompany.setVisibility(View.GONE);
                }
            } else {
                if (userType.equals("un_enterprise")) {
                    if (monitorList.size() > 0) {
                        llMonitor.setVisibility(View.VISIBLE);
                        monitorAdapter.setNewData(monitorList);
                    } else {
                        monitorAdapter.setNewData(new ArrayList<>());
                        llMonitor.setVisibility(View.GONE);
                    }
                    if (companyList.size() > 0) {
                        companyAdapter.setNewData(companyList);
                    } else {
                        companyAdapter.setNewData(new ArrayList<>());
                    }
                    llCompany.setVisibility(View.GONE);
                } else if (userType.equals("enterprise")) {
                    llMonitor.setVisibility(View.GONE);
                    if (monitorList.size() > 0) {
                        monitorAdapter.setNewData(monitorList);
                    } else {
                        monitorAdapter.setNewData(new ArrayList<>());
                    }
                    if (companyList.size() > 0) {
                        llCompany.setVisibility(View.VISIBLE);
                        companyAdapter.setNewData(companyList);
                    } else {
                        companyAdapter.setNewData(new ArrayList<>());
                        llCompany.setVisibility(View.GONE);
                    }

                }
            }


        }

    }

    /**
     * Makes the active tab blue and the other two grey, then shows the sections for that tab. A
     * section with no items is hidden even on its own tab. For example, with userType "enterprise"
     * and an empty companyList, both sections are gone.
     */
    private void refreshTabs() {

        if (TextUtils.isEmpty(userType)) {
            all.setBackgroundResource(R.drawable.common_dark_solid_blue_stroke_12_corner);
            all.setTextColor(Color.parseColor("#466CEA"));
            monitor.setBackgroundResource(R.drawable.grey_solid_no_stroke_25_bg);
            monitor.setTextColor(Color.parseColor("#535353"));
            company.setBackgroundResource(R.drawable.grey_solid_no_stroke_25_bg);
            company.setTextColor(Color.parseColor("#535353"));
            if (monitorList.size() > 0) {
                llMonitor.setVisibility(View.VISIBLE);
                monitorAdapter.setNewData(monitorList);
            } else {
                monitorAdapter.setNewData(new ArrayList<>());
                llMonitor.setVisibility(View.GONE);
            }
            if (companyList.size() > 0) {
                llCompany.setVisibility(View.VISIBLE);
                companyAdapter.setNewData(companyList);
            } else {
                companyAdapter.setNewData(new ArrayList<>());
                llCompany.setVisibility(View.GONE);
            }
        } else {
            if (userType.equals("un_enterprise")) {
                all.setBackgroundResource(R.drawable.grey_solid_no_stroke_25_bg);
                all.setTextColor(Color.parseColor("#535353"));
                monitor.setBackgroundResource(R.drawable.common_dark_solid_blue_stroke_12_corner);
                monitor.setTextColor(Color.parseColor("#466CEA"));
                company.setBackgroundResource(R.drawable.grey_solid_no_stroke_25_bg);
                company.setTextColor(Color.parseColor("#535353"));
                if (monitorList.size() > 0) {
                    llMonitor.setVisibility(View.VISIBLE);
                    monitorAdapter.setNewData(monitorList);
                } else {
                    monitorAdapter.setNewData(new ArrayList<>());
                    llMonitor.setVisibility(View.GONE);
                }
                if (companyList.size() > 0) {
                    companyAdapter.setNewData(companyList);
                } else {
                    companyAdapter.setNewData(new ArrayList<>());
                }
                llCompany.setVisibility(View.GONE);
            } else if (userType.equals("enterprise")) {
                all.setBackgroundResource(R.drawable.grey_solid_no_stroke_25_bg);
                all.setTextColor(Color.parseColor("#535353"));
                monitor.setBackgroundResource(R.drawable.grey_solid_no_stroke_25_bg);
                monitor.setTextColor(Color.parseColor("#535353"));
                company.setBackgroundResource(R.drawable.common_dark_solid_blue_stroke_12_corner);
                company.setTextColor(Color.parseColor("#466CEA"));
                llMonitor.setVisibility(View.GONE);
                if (monitorList.size() > 0) {
                    monitorAdapter.setNewData(monitorList);
                } else {
                    monitorAdapter.setNewData(new ArrayList<>());
                }
                if (companyList.size() > 0) {
                    llCompany.setVisibility(View.VISIBLE);
                    companyAdapter.setNewData(companyList);
                } else {
                    companyAdapter.setNewData(new ArrayList<>());
                    llCompany.setVisibility(View.GONE);
                }

            }
        }

    }

    /**
     * Changes only the flags and does not tell the adapters. Each caller follows it with
     * refreshTabs, whose setNewData calls redraw the rows.
     */
    private void clearSelection() {
        int monitorLength = monitorList.size();
        int companyLength = companyList.size();
        if (monitorLength > 0) {
            for (int i = 0; i < monitorLength; i++) {
                monitorList.get(i).setSelected(false);
            }
        }
        if (companyLength > 0) {
            for (int i = 0; i < companyLength; i++) {
                companyList.get(i).setSelected(false);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void loadPostList() {
        // The endpoint name is passed to selectPostList as its url argument.
        String url = "selectPostList";
        if (checkPeople) {
            url = "selectPostListRootAdmin";
        }
        Map<String, String> requestInfo = new HashMap<>();
        // Without an enterpriseId, the request goes out with an empty parameter map.
        if (!TextUtils.isEmpty(enterpriseId)) {
            requestInfo.put("enterpriseId", enterpriseId);
        }
        // The subscription ends on destroy, and a later response is ignored. Errors, including a
        // Fault from checkPostList, are swallowed and leave the sections hidden.
        RetrofitUtil.getInstance().createServiceFactory(CommonSelectService.class).selectPostList(url,
                requestInfo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(AppUpSelectPeopleActivity::checkPostList).subscribe(gangweiListDto -> handlePostList(gangweiListDto),
                throwable -> {
                });
    }

    // Turns a failed response into a Fault error for the stream.
    static GangweiListDto checkPostList(GangweiListDto gangweiListDto) throws Exception {
        // Runs in the map step. The thrown Fault carries the server's code and message to the
        // subscriber's error handler, which discards it.
        if (gangweiListDto.isFailed()) {
            throw new Fault(gangweiListDto.getCode(), gangweiListDto.getMessage());
        }
        return gangweiListDto;
    }

    // True when id equals one of the comma-separated entries of postIds.
    private boolean isPreselected(String id) {
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(postIds)) {
            return false;
        }
        // split drops trailing empty strings, so "3,7," yields "3" and "7". An id of "7" then
        // returns true.
        for (String part : postIds.split(",")) {
            if (part.trim().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null or empty response leaves the lists unchanged and both sections hidden. This method
     * runs only after initView has created gangweiList and the two lists.
     */
    private void handlePostList(GangweiListDto gangweiListDto) throws Exception {
        if (gangweiListDto != null && gangweiListDto.getData() != null && gangweiListDto.getData().size() > 0) {
            int listLength = gangweiListDto.getData().size();
            // Appended so that the query event carries the fetched posts back to the caller.
            gangweiList.addAll(gangweiListDto.getData());
            for (int i = 0; i < listLength; i++) {
                GangweiListDto.DataBean dataBean = gangweiListDto.getData().get(i);
                AppSendSelectVo appSendSelectVo = new AppSendSelectVo();
                String id = CommonUtils.avoidNullString(dataBean.getId());
                if (TextUtils.isEmpty(postIds)) {
                    appSendSelectVo.setSelected(false);
                } else {
                    if (isPreselected(id)) {
                        appSendSelectVo.setSelected(true);
                    } else {
                        appSendSelectVo.setSelected(false);
                    }
                }
                appSendSelectVo.setStatus(dataBean.getId());
                appSendSelectVo.setStatusName(dataBean.getPostName());
                String postType = CommonUtils.avoidNullString(dataBean.getPostType());
                if (postType.equals("0")) {
                    monitorList.add(appSendSelectVo);
                } else if (postType.equals("1")) {
                    companyList.add(appSendSelectVo);
                }
            }
            // Same visibility rules as refreshTabs, applied now that the lists are filled.
            if (TextUtils.isEmpty(userType)) {
                if (monitorList.size() > 0) {
                    llMonitor.setVisibility(View.VISIBLE);
                    monitorAdapter.setNewData(monitorList);
                } else {
                    monitorAdapter.setNewData(new ArrayList<>());
                    llMonitor.setVisibility(View.GONE);
                }
                if (companyList.size() > 0) {
                    llCompany.setVisibility(View.VISIBLE);
                    companyAdapter.setNewData(companyList);
                } else {
                    companyAdapter.setNewData(new ArrayList<>());
                    llCompany.setVisibility(View.GONE);
                }
            } else {
                if (userType.equals("un_enterprise")) {
                    if (monitorList.size() > 0) {
                        llMonitor.setVisibility(View.VISIBLE);
                        monitorAdapter.setNewData(monitorList);
                    } else {
                        monitorAdapter.setNewData(new ArrayList<>());
                        llMonitor.setVisibility(View.GONE);
                    }
                    if (companyList.size() > 0) {
                        companyAdapter.setNewData(companyList);
                    } else {
                        companyAdapter.setNewData(new ArrayList<>());
                    }
                    llCompany.setVisibility(View.GONE);
                } else if (userType.equals("enterprise")) {
                    llMonitor.setVisibility(View.GONE);
                    if (monitorList.size() > 0) {
                        monitorAdapter.setNewData(monitorList);
                    } else {
                        monitorAdapter.setNewData(new ArrayList<>());
                    }
                    if (companyList.size() > 0) {
                        llCompany.setVisibility(View.VISIBLE);
                        companyAdapter.setNewData(companyList);
                    } else {
                        companyAdapter.setNewData(new ArrayList<>());
                        llCompany.setVisibility(View.GONE);
                    }

                }
            }


        }


    }

    @Override
    protected void callFinish() {
        // Closes without an activity result. The selection travels only through the EventBus event
        // sent by query.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // inject must run before initView, which reads gangweiList, postIds and userType.
        // initListenner must follow initView, which creates the lists and adapters it uses.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initListenner();
    }

    @Override
    protected int getContentViewId() {
        // Layout for this screen; it must contain every id bound above.
        return R.layout.app_up_select_people_layout;
    }
}
