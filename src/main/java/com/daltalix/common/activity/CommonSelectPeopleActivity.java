/*
 * Shows a searchable, filterable list of people that the user can pick one or several of, then
 * sends the picks back on EventBus as a PeopleOrGridEvent carrying the caller's tag. onCreate
 * binds views, injects intent extras, builds the views and adapter, starts the first load and then
 * wires listeners, in that order. initData rebuilds its query from shared filter fields and sends
 * it to one of three list endpoints chosen by isNeedZhenggai, isCheckPeople and switchStr.
 * dealData then fills dataList and re-ticks people already in mSelectList. Filter screens report
 * back through onMultiTypeChooseEvent or onUpSelectPeopleEvent, which update postIds, userType or
 * enterpriseAll and reload.
 */
package com.daltalix.common.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import com.daltalix.common.R;
import com.daltalix.common.adapter.ContactSortAdapter;
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.ChooseTypeSelectDto;
import com.daltalix.common.entitle.ContactPeopleDto;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.GangweiListDto;
import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PeopleOrGridEvent;
import com.daltalix.common.entitle.UpSelectPeopleEvent;
import com.daltalix.common.service.CommonSelectService;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.common.widget.BottomDialogChoose;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通用人员选择
 */
@Route(path = "/common/CommonSelectPeopleActivity")
public class CommonSelectPeopleActivity extends BaseActivity {

    /**
     * Filled from the launch intent by ARouter.inject in onCreate, before initView reads
     * isCheckPeople and titleName.
     */
    @Autowired
    String titleName;//标题
    @Autowired
    String enterpriseId;//集团id
    @Autowired
    boolean isSingle;//是否单选
    @Autowired
    boolean isCheckPeople;//是否交接点检人员切换用户;
    /**
     * Sent back unchanged inside PeopleOrGridEvent on confirm, so the receiver can tell whose
     * selection it is.
     */
    @Autowired
    String tag;


    @BindView(R.id.ly_company_choose_app_bar)
    LinearLayout appBarLayout;
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;//标题
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;//人员总数


    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;//筛选
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;

    @BindView(R.id.et_search_content)
    EditText etSearchContent;//搜索
    @BindView(R.id.rv_people)
    RecyclerView rvPeople;//列表

    @BindView(R.id.bt_commit)
    Button btCommit;//确定

    // 数据相关
    private List<PeopleBean> dataList;
    /**
     * Survives every reload and search; dealData uses it to re-tick matching rows, and confirm
     * posts this list.
     */
    private List<PeopleBean> mSelectList;//选中的人员列表
    private ContactSortAdapter adapter;
    /**
     * Trimmed text from the search box; an empty value means no name filter, because initData only
     * adds fullName when it is non-empty.
     */
    private String search_params = "";
    /**
     * Number of ticked people in multi-select mode, shown in the confirm button; single-select
     * taps never change it.
     */
    private int count = 0;
    /**
     * Index of the ticked row in single-select mode; set to 1000 when that row is unticked.
     */
    private int currentPos = 1000;//当前选中position
    public View emptyView = null;
    public View errorView = null;
    /**
     * Scope label picked from mTypeList; "全部人员" together with isCheckPeople switches initData to
     * the rootAdminList endpoint.
     */
    String switchStr;

    @BindView(R.id.ll_total_count)
    LinearLayout llTotalCount;//显示人数
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    private List<String> mTypeList;

    /**
     * Filled by onMultiTypeChooseEvent and passed back to the filter screens so they can show the
     * previous choices.
     */
    private List<ChooseTypeSelectDto> mDataList;//传来的原始数据集
    /**
     * Dictionary keys handed to the filter screens: "30" for enterprise users outside check mode,
     * then "400" in check mode or "300" otherwise.
     */
    private List<String> valueList;//筛选类型字典值
    /**
     * Null until a filter event arrives; after onMultiTypeChooseEvent it is a comma-joined list
     * ending in a comma.
     */
    private String postIds;//岗位id

    /**
     * Sent only on the isNeedZhenggai endpoint; replaced by the selection under dictionary key
     * "30".
     */
    private String enterpriseAll = "1";//查询类型
    /**
     * True only for enterprise users not in check mode; it picks both the filter screen and the
     * list endpoint.
     */
    private boolean isNeedZhenggai;//是否走整改路线
    private String userType;//人员类型
    List<GangweiListDto.DataBean> gangweiList;//多选岗位
    LinearLayoutManager manager;
    boolean isEnterpriseUser;//true 集团用户 false 子公司用户




    @Override
    protected int getContentViewId() {
        return R.layout.common_people_select_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView touches them, and extras injected before initView
        // reads isCheckPeople, isSingle-dependent state and titleName.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        // The load is asynchronous, so listeners set afterwards are in place before any result
        // arrives; initListenner needs the adapter built in initView.
        initData();
        initListenner();
    }

    @Override
    protected void onDestroy() {
        // Registration lasts from the first onResume until destroy, so events posted while a
        // filter screen is on top still reach this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The check avoids registering the same subscriber twice on repeated resumes, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    private void initView() {
        // Default scope, matching the label shown on tvReSign in check mode.
        switchStr = "本部门及下属";
        mTypeList = new ArrayList<>();
        mTypeList.add("本部门及下属");
        mTypeList.add("全部人员");
        mSelectList = new ArrayList<>();//存储选中的人员集合
        isEnterpriseUser = AccountUtils.getCurrentGrid().isEnterpriseUser();
        ivOk.setVisibility(View.GONE);
        llFilter.setVisibility(View.VISIBLE);
        mDataList = new ArrayList<>();//选择类型 岗位等集合
        valueList = new ArrayList<>();
        // Only check mode shows the scope chooser, with ivOk reused as its down-arrow icon.
        if(isCheckPeople){
            tvReSign.setVisibility(View.VISIBLE);
            ivOk.setImageResource(R.mipmap.app_down_blue_icon);
            ivOk.setVisibility(View.VISIBLE);
            tvReSign.setText("本部门及下属");
        }else {
            tvReSign.setVisibility(View.GONE);
        }
        if (isEnterpriseUser && !isCheckPeople) {
            /**
             * 集团用户 岗位筛选需要展示查询类型
             */
            isNeedZhenggai = true;
            valueList.add("30");
        } else {
            isNeedZhenggai = false;
        }
        // postIds is still null here, so the highlighted filter style depends only on
        // isNeedZhenggai.
        if (TextUtils.isEmpty(postIds) && !isNeedZhenggai) {
            ivFilter.setImageResource(R.mipmap.common_filter_icon);
            tvFilter.setTextColor(Color.parseColor("#D9000000"));
        } else {
            ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
            tvFilter.setTextColor(Color.parseColor("#377FF6"));
        }
        if (isCheckPeople) {
            valueList.add("400");//选择人员岗位类型
        } else {
            valueList.add("300");//选择人员岗位类型
        }
        mainTitle.setText(titleName);

        dataList = new ArrayList<>();
        // count is still 0 at this point, so the button reads "确定".
        btCommit.setText(count == 0 ? "确定" : "确定（" + count + ")");
        adapter = new ContactSortAdapter(R.layout.common_people_select_item_layout);
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvPeople.setLayoutManager(manager);
        rvPeople.setAdapter(adapter);

        LayoutInflater inflater = LayoutInflater.from(this);
        // Both views are inflated once and reused every time a load returns nothing or fails.
        emptyView = inflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = inflater.inflate(R.layout.common_loading_layout_error, null);
        TextView retryBt = errorView.findViewById(R.id.retry_button);
        retryBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reruns the query with whatever filters and search text are current.
                initData();
            }
        });
    }



    private void initListenner() {
        // 类型切换
        tvReSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new BottomDialogChoose(CommonSelectPeopleActivity.this)
                        .init(CommonSelectPeopleActivity.this, "取消", new BottomDialogChoose.ClickBackInterface() {
                            @Override
                            public void callBackFunction(View view, int pos) {
                                // pos indexes mTypeList, so the label and the scope switchStr stay
                                // in step; the reload then picks the endpoint from it.
                                switchStr = mTypeList.get(pos);
                                tvReSign.setText(switchStr);
                                initData();
                            }
                        }, mTypeList);
            }
        });
        // Each filter screen receives this class name as its tag; the two event handlers ignore
        // events whose tag differs.
        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNeedZhenggai) {
                    ARouter.getInstance().build("/app/AppSelectZhenggaiPeopleActivity")
                            .withString("tag", CommonSelectPeopleActivity.class.getName())
                            .withObject("mlist", mDataList)//选择岗位列表
                            .withObject("valueList", valueList)//岗位字典值
                            .withString("enterpriseId", enterpriseId)
                            .withString("enterpriseAll", enterpriseAll)//传递上次选择的查询类型
                            .navigation();
                } else {
                    // Non-enterprise users get the screen that takes postIds, userType and
                    // gangweiList, values last stored by onUpSelectPeopleEvent.
                    if (!isEnterpriseUser) {
                        ARouter.getInstance().build("/app/AppUpSelectPeopleActivity")
                                .withString("tag", CommonSelectPeopleActivity.class.getName())
                                .withString("enterpriseId", enterpriseId)
                                .withString("postIds", postIds)//传递上次选择的岗位id
                                .withString("userType", userType)//传递上次选择的人员类型
                                .withObject("gangweiList", gangweiList)//传递岗位列表
                                .withString("enterpriseAll", enterpriseAll)//传递上次选择的查询类型
                                .withBoolean("isCheckPeople", isCheckPeople)//传递交接点检过来的标识
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity")
                                .withString("tag", CommonSelectPeopleActivity.class.getName())
                                .withObject("mlist", mDataList)//选择岗位列表
                                .withObject("valueList", valueList)//岗位字典值
                                .withString("enterpriseId", enterpriseId)
                                .navigation();
                    }
                }
            }
        });

        // 子View点击事件监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes dataList, which is the same list dealData handed to the
                // adapter, so rows and beans line up.
                PeopleBean bean = dataList.get(position);
                int resId = view.getId();
                boolean isSelect = bean.isChecked();
                // Only taps on the check icon change selection; other child views are ignored.
                if (resId == R.id.iv_check) {
                    // Single mode keeps at most one person. For example, if row 5 is ticked and
                    // row 2 is tapped, every row is unticked except 2, mSelectList becomes [row 2]
                    // and currentPos becomes 2. Tapping a ticked row leaves the selection empty.
                    if (isSingle) {
                        mSelectList.clear();
                        if (isSelect) {
                            currentPos = 1000;
                            dataList.get(position).setChecked(false);
                        } else {
                            currentPos = position;
                            int size = dataList.size();
                            for (int i = 0; i < size; i++) {
                                if (i != position) {
                                    dataList.get(i).setChecked(false);
                                } else {
                                    dataList.get(i).setChecked(true);
                                    mSelectList.add(dataList.get(i));//存储选中人员
                                }
                            }
                            // bean is the same object already stored at that index, so this set
                            // does not change the list.
                            dataList.set(currentPos, bean);
                        }
                        adapter.notifyDataSetChanged();

                    } else {
                        // Removal matches by id and stops at the first match, so a person is
                        // removed once even if the id repeats.
                        if (isSelect) {
                            count--;
                            int size = mSelectList.size();
                            String uid = bean.getId();
                            for (int i = 0; i < size; i++) {
                                String selectUid = CommonUtils.avoidNullString(mSelectList.get(i).getId());
                                if (uid.equals(selectUid)) {
                                    mSelectList.remove(i);
                                    break;
                                }
                            }
                        } else {
                            // The row's bean itself is stored, so toggling its checked flag later
                            // is seen through mSelectList as well.
                            count++;
                            mSelectList.add(dataList.get(position));//存储选中人员
                        }
                        btCommit.setText(count == 0 ? "确定" : "确定（" + count + ")");
                        // The flag is flipped after the bookkeeping above, which reads the old
                        // value through isSelect.
                        bean.setChecked(!bean.isChecked());
                        dataList.set(position, bean);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // 确定按钮
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the live selection list with the caller's tag, then closes; an empty
                // selection only shows a toast.
                if (mSelectList.size() > 0) {
                    EventBus.getDefault().post(new PeopleOrGridEvent(mSelectList, tag, true));
                    callFinish();
                } else {
                    ToastCommonUtils.showBottomToast(CommonSelectPeopleActivity.this, "请选择人员");
                }
            }
        });
        //回退
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads; returning true consumes every editor
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search_params = etSearchContent.getText().toString().trim();
                    View view = getWindow().peekDecorView();
                    // The keyboard is hidden only when the window already has a decor view to take
                    // its token from.
                    if (view != null) {//关闭软键盘
                        InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    initData();
                }
                return true;
            }
        });

    }

    @SuppressLint("CheckResult")
    private void initData() {

        // The query is rebuilt from the current filter fields on every call. enterpriseId is
        // always sent, and the optional keys only when they are non-empty.
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", enterpriseId);
        if (!TextUtils.isEmpty(postIds)) {
            map.put("postIds", postIds);//岗位
        }
        if (!TextUtils.isEmpty(search_params)) {
            map.put("fullName", search_params);//姓名
        }

        if (!TextUtils.isEmpty(userType)) {
            map.put("userType", userType);
        }
        map.put("onlyOrderByFullName", "1");//排序类型
        // Three endpoints share one pipeline: enterpriseAllPermissionRootListUser with
        // enterpriseAll when isNeedZhenggai, rootAdminList for check mode with "全部人员", and
        // enterpriseAllPermissionAuthUser otherwise.
        if (isNeedZhenggai) {//整改企业用户
            map.put("enterpriseAll", enterpriseAll);
            RetrofitUtil.getInstance().createServiceFactory(CommonSelectService.class)
                    .enterpriseAllPermissionRootListUser(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .map(new Function<ContactPeopleDto, List<PeopleBean>>() {
                        @Override
                        public List<PeopleBean> apply(ContactPeopleDto o) throws Exception {
                            // Any code other than 200 becomes a Fault, which sends the flow to the
                            // error consumer and shows errorView with its retry button.
                            if (o.getCode() != 200) {
                                throw new Fault(o.getCode(), o.getMessage());
                            }
                            return o.getData();
                        }
                    })
                    .subscribe(new Consumer<List<PeopleBean>>() {
                        @Override
                        public void accept(List<PeopleBean> list) throws Exception {
                            // An empty result shows emptyView and hides the count bar; mSelectList
                            // is left as it was.
                            if (list.size() > 0) {
                                dealData(list);
                            } else {
                                adapter.setNewData(new ArrayList<>());
                                adapter.setEmptyView(emptyView);
                                llTotalCount.setVisibility(View.GONE);

                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                            // A failed load clears the old rows from the adapter and hides the
                            // count bar.
                            llTotalCount.setVisibility(View.GONE);

                            adapter.setNewData(new ArrayList<>());
                            adapter.setEmptyView(errorView);
                        }
                    });

        } else {
            // switchStr only changes through the tvReSign chooser, which is visible only in check
            // mode.
            if (isCheckPeople && switchStr.equals("全部人员")) {
                RetrofitUtil.getInstance().createServiceFactory(CommonSelectService.class)
                        .rootAdminList(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .map(new Function<ContactPeopleDto, List<PeopleBean>>() {
                            @Override
                            public List<PeopleBean> apply(ContactPeopleDto o) throws Exception {
                                if (o.getCode() != 200) {
                                    throw new Fault(o.getCode(), o.getMessage());
                                }
                                return o.getData();
                            }
                        })
                        .subscribe(new Consumer<List<PeopleBean>>() {
                            @Override
                            public void accept(List<PeopleBean> list) throws Exception {
                                if (list.size() > 0) {
                                    dealData(list);
                                } else {
                                    adapter.setNewData(new ArrayList<>());
                                    adapter.setEmptyView(emptyView);
                                    llTotalCount.setVisibility(View.GONE);

                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                                // The selection is untouched on failure, so a retry restores ticks
                                // through dealData.
                                adapter.setNewData(new ArrayList<>());
                                adapter.setEmptyView(errorView);
                                llTotalCount.setVisibility(View.GONE);

                            }
                        });
            } else {
                RetrofitUtil.getInstance().createServiceFactory(CommonSelectService.class)
                        .enterpriseAllPermissionAuthUser(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .map(new Function<ContactPeopleDto, List<PeopleBean>>() {
                            @Override
                            public List<PeopleBean> apply(ContactPeopleDto o) throws Exception {
                                if (o.getCode() != 200) {
                                    throw new Fault(o.getCode(), o.getMessage());
                                }
                                return o.getData();
                            }
                        })
                        .subscribe(new Consumer<List<PeopleBean>>() {
                            @Override
                            public void accept(List<PeopleBean> list) throws Exception {
                                if (list.size() > 0) {
                                    dealData(list);
                                } else {
                                    adapter.setNewData(new ArrayList<>());
                                    adapter.setEmptyView(emptyView);
                                    llTotalCount.setVisibility(View.GONE);

                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                                adapter.setNewData(new ArrayList<>());
                                adapter.setEmptyView(errorView);
                                llTotalCount.setVisibility(View.GONE);

                            }
                        });
            }

        }

    }


    /**
     * 构造列表数据
     *
     */
    private void dealData(List<PeopleBean> list) {
        // dataList becomes the adapter's backing list here, which is what the click listener
        // relies on when indexing by position.
        dataList.clear();
        dataList.addAll(list);
        int selectSize = mSelectList.size();
        for (int i = 0; i < dataList.size(); i++) {
            // Position and adapter position are both set to the row's index in this result.
            dataList.get(i).setPosition(i);
            dataList.get(i).setAdapterPos(i);
            String uid = CommonUtils.avoidNullString(dataList.get(i).getId());
            // Ticks survive searches and filter changes by id. For example, with ids A and C
            // selected and rows [A, B, C], A and C are ticked. Rows without a match keep the flag
            // they arrived with; only an empty selection resets every flag to false.
            if (selectSize > 0) {
                for (int j = 0; j < selectSize; j++) {
                    String selectUid = CommonUtils.avoidNullString(mSelectList.get(j).getId());
                    if (selectUid.equals(uid)) {
                        dataList.get(i).setChecked(true);
                        break;
                    }
                }
            } else {
                dataList.get(i).setChecked(false);
            }
        }
        adapter.setNewData(dataList);
        // The total counts the rows in this result, not the selected people.
        tvMainTitle.setText("共计 " + list.size() + "人");
        llTotalCount.setVisibility(View.VISIBLE);

    }


    @Override
    protected void callFinish() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {
        // The tag check drops events meant for other screens.
        if (event.getTag().equals(CommonSelectPeopleActivity.class.getName())) {
            mDataList.clear();
            mDataList.addAll(event.getmDataList());
            // postIds is rebuilt from scratch from the event's types every time.
            postIds = "";
            try {
                if (mDataList.size() > 0) {//岗位集合
                    // For each type, the statuses of its selected options are joined. A
                    // single-select type keeps the last selected status, and a multi-select type
                    // joins statuses with a trailing comma.
                    for (int i = 0, len = mDataList.size(); i < len; i++) {
                        ChooseTypeSelectDto typeSelectDto = event.getmDataList().get(i);
                        List<AppSendSelectVo> list = typeSelectDto.getMlist();//选项列表
                        String key = typeSelectDto.getKey();//获取岗位字典类型
                        String value = "";
                        for (int j = 0; j < list.size(); j++) {
                            if (typeSelectDto.getMlist().get(j).isSelected()) {//已选中
                                if (typeSelectDto.getIsSingleSelect()) {
                                    value = list.get(j).getStatus();//获取单个岗位选项，拼接postid
                                } else {
                                    value = value + list.get(j).getStatus() + ",";//获取多个岗位选项，拼接postid
                                }
                            }
                        }
                        // Key "30" sets the query type instead of adding ids. For example, a
                        // single-select type with key "300" and selected status 7 gives postIds
                        // "7,".
                        if (key.equals("30")) {
                            enterpriseAll = value;
                        } else if (!TextUtils.isEmpty(value)) {
                            postIds = postIds + value + ",";
                        }
                    }
                }
                // Same highlight rule as initView: plain only when there are no post ids and the
                // zhenggai route is off.
                if (TextUtils.isEmpty(postIds) && !isNeedZhenggai) {
                    ivFilter.setImageResource(R.mipmap.common_filter_icon);
                    tvFilter.setTextColor(Color.parseColor("#D9000000"));
                } else {
                    ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                    tvFilter.setTextColor(Color.parseColor("#377FF6"));
                }
                // If anything throws during the rebuild, the highlight update and this reload are
                // skipped.
                initData();
            } catch (Exception e) {
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpSelectPeopleEvent(UpSelectPeopleEvent event) {
        if(event.getTag().equals(CommonSelectPeopleActivity.class.getName())){
            // Nulls become empty strings, so the emptiness checks here and in initData treat them
            // as "no filter".
            postIds = CommonUtils.avoidNullString(event.getPostIds());//多个岗位id
            userType = CommonUtils.avoidNullString(event.getPeopleType());
            // Kept so the next visit to the filter screen can show the previous choices.
            gangweiList = event.getGangweiList();
            // This path also counts a chosen userType when deciding whether to highlight the
            // filter.
            if (TextUtils.isEmpty(postIds) && !isNeedZhenggai && TextUtils.isEmpty(userType)) {
                ivFilter.setImageResource(R.mipmap.common_filter_icon);
                tvFilter.setTextColor(Color.parseColor("#D9000000"));
            } else {
                ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                tvFilter.setTextColor(Color.parseColor("#377FF6"));
            }
            // Reloads with the new post ids and user type.
            initData();
        }

    }

}
