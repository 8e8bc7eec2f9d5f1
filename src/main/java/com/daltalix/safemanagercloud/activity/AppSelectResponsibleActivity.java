/*
 * Lets the user pick one person from an organization tree fetched level by level from the server.
 * A breadcrumb row (horGridAdapter over breadcrumbs) records the path from a synthetic "全部" root
 * to the current organization, and parentOrgId holds the organization whose children are listed.
 * Drilling into a row or tapping an earlier breadcrumb extends or trims that path, clears
 * peopleList and calls loadPeople. Picking a person posts a PeopleOrGridEvent carrying tag and
 * closes the screen. canClick is false while a request runs, which blocks navigation taps until it
 * finishes.
 */
package com.daltalix.safemanagercloud.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PeopleOrGridEvent;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.AppGirdHorAdapter;
import com.daltalix.safemanagercloud.adapter.AppOrangizedAdapter;
import com.daltalix.safemanagercloud.entitle.DataItemDto;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.AppApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择责任人中的 app 的部门切换选择
 */
@Route(path = "/app/AppSelectResponsibleActivity")
public class AppSelectResponsibleActivity extends BaseActivity {

    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.rv_hor_grid)
    RecyclerView rvHorGrid;
    @BindView(R.id.rv_people)
    RecyclerView rvPeople;
    @BindView(R.id.tv_responsible_tilte_name)
    TextView tvResponsibleTilteName;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.ll_current)
    LinearLayout llCurrent;

    private AppGirdHorAdapter horGridAdapter;
    private AppOrangizedAdapter peopleAdapter;
    KProgressHUD progressHud;
    /**
     * Path from the root entry to the organization now listed; its last entry always has
     * parentOrgId as its orgId, and its size is the value passed to setSelectedPosition.
     */
    List<PeopleBean> breadcrumbs;
    /**
     * Rows of the current level; onPeopleLoaded appends to this list, so each caller clears it
     * before calling loadPeople.
     */
    List<PeopleBean> peopleList;
    public View emptyView = null;  //数据为空的布局
    public View errorView = null;  //数据错误的布局

    //parentOrgId公司id
    String parentOrgId;

    /**
     * Set by ARouter.inject from the intent; tag is passed unchanged into the posted
     * PeopleOrGridEvent.
     */
    @Autowired
    String tag;
    /**
     * When true, the current-responsible row is hidden and loadPeople omits the containEnt
     * parameter.
     */
    @Autowired
    boolean noFilter;
    @Autowired
    String titleName;
    /**
     * Shown in the current-responsible row, with "--" as the default passed to
     * CommonUtils.avoidNullStringDefault.
     */
    @Autowired(name = "contentTilteName")
    String contentTitleName;

    @Override
    protected void callFinish() {
        finish();
    }

    /**
     * False from the start of loadPeople until onPeopleLoaded or onLoadError runs; breadcrumb and
     * drill-in taps then show a toast, and person taps are ignored.
     */
    private boolean canClick = true;    //防止重复点击

    /**
     * 监听
     */
    private void initListenner() {
        ivBackLeft.setOnClickListener(view -> {
            callFinish();
        });
        horGridAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (canClick) {
                String itemOrgId;
                int position2;
                List<PeopleBean> tempList = new ArrayList<>();
                // A copy is needed because breadcrumbs is cleared below and rebuilt from it.
                tempList.addAll(breadcrumbs);
                itemOrgId = tempList.get(position).getOrgId();
                //如果相同就不傻吊刷新页面
                if (!parentOrgId.equals(itemOrgId)) {
                    // Keeps entries 0..position: with [全部, A, B] and position 1, breadcrumbs
                    // becomes [全部, A] and the selected value becomes 2, its new size.
                    breadcrumbs.clear();
                    for (position2 = 0; position2 <= position; position2++) {
                        breadcrumbs.add(tempList.get(position2));
                    }
                    horGridAdapter.setSelectedPosition(position + 1);
                    horGridAdapter.setNewData(breadcrumbs);
                    parentOrgId = itemOrgId;
                    // loadPeople appends rows, so the previous level's rows are dropped first.
                    peopleList.clear();
                    loadPeople();
                }
            } else {
                ToastCommonUtils.showBottomToast(AppSelectResponsibleActivity.this, "请不要重复点击");
            }

        });

        peopleAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!canClick) {
                return;
            }
            PeopleBean peopleBean = (PeopleBean) adapter.getData().get(position);
            int breadcrumbsSize = breadcrumbs.size();
            String contentName = "";
            String tempName;
            // Builds the path text from breadcrumb names, skipping empty ones and the root "全部",
            // each followed by ">": breadcrumbs [全部, A, B] and person P give "A>B>P".
            for (int index = 0; index < breadcrumbsSize; index++) {
                tempName = CommonUtils.avoidNullString(breadcrumbs.get(index).getName());
                if (!TextUtils.isEmpty(tempName) && !tempName.equals("全部")) {
                    contentName = contentName + tempName + ">";
                }
            }
            contentName = contentName + peopleBean.getName();
            List<PeopleBean> data = new ArrayList<>();
            peopleBean.setContentTitleName(contentName);
            data.add(peopleBean);
            // The choice is returned through EventBus as a one-element list together with tag,
            // then the screen closes.
            EventBus.getDefault().post(new PeopleOrGridEvent(data, tag, false));
            callFinish();

        });
        peopleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the ll_next child drills down; the tapped row's orgId becomes the new parent.
            if (view.getId() == R.id.ll_next) {
                if (canClick) {
                    PeopleBean bean = (PeopleBean) adapter.getData().get(position);
                    peopleList.clear();
                    parentOrgId = bean.getOrgId();
                    int breadcrumbsSize = breadcrumbs.size();
                    breadcrumbs.add(bean);
                    // The size is read before the add, so +1 equals the new breadcrumb count, the
                    // same rule the breadcrumb click uses.
                    horGridAdapter.setSelectedPosition(breadcrumbsSize + 1);
                    horGridAdapter.setNewData(breadcrumbs);
                    loadPeople();
                } else {
                    ToastCommonUtils.showBottomToast(AppSelectResponsibleActivity.this, "请不要重复点击");
                }
            }
        });


    }

    /**
     * 将数据绑定到控件上
     */
    private void initView() {
        mainTitle.setText(titleName);

        if (noFilter == true) {
            llCurrent.setVisibility(View.GONE);
        } else {
            tvResponsibleTilteName.setText(CommonUtils.avoidNullStringDefault(contentTitleName, "--"));
            llCurrent.setVisibility(View.VISIBLE);
        }
        // Both lists must exist before the adapters and the first loadPeople use them.
        breadcrumbs = new ArrayList<>();
        peopleList = new ArrayList<>();
        //初始化风火轮
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // 从布局中得到嵌入控件
        emptyView = layoutInflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = layoutInflater.inflate(R.layout.common_loading_layout_error, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHorGrid.setLayoutManager(layoutManager);
        horGridAdapter = new AppGirdHorAdapter(R.layout.item_department_layout);
        rvHorGrid.setAdapter(horGridAdapter);
        // Root crumb with empty ids; the empty parentOrgId makes loadPeople omit parentId, so the
        // first request asks for the top level.
        PeopleBean peopleBean = new PeopleBean();
        peopleBean.setName("全部");
        peopleBean.setId("");
        peopleBean.setOrgId("");
        // The value 1 matches the single root entry.
        horGridAdapter.setSelectedPosition(1);
        breadcrumbs.add(peopleBean);
        parentOrgId = "";
        horGridAdapter.setNewData(breadcrumbs);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        peopleAdapter = new AppOrangizedAdapter(R.layout.app_organized_item_layout);
        rvPeople.setLayoutManager(layoutManager2);
        rvPeople.setAdapter(peopleAdapter);
        loadPeople();
    }

    /**
     * 从网络加载组织架构
     */
    @SuppressLint("CheckResult")
    private void loadPeople() {
        progressHud.show();
        // Reset only in the two subscribe callbacks, so taps stay blocked until the request
        // succeeds or fails.
        canClick = false;
        Map<String, String> paramsMap = new HashMap<>();
        // At the root parentOrgId is empty and no parentId is sent.
        if (!TextUtils.isEmpty(parentOrgId)) {
            paramsMap.put("parentId", parentOrgId);
        }

        // containEnt "0" is sent only when filtering is on (noFilter false).
        if (!noFilter) {
            paramsMap.put("containEnt", "0");
        }
        // The call runs on the io scheduler and results are delivered on the main thread;
        // bindUntilEvent disposes the stream when the activity is destroyed, so neither callback
        // runs after that.
        RetrofitUtil.getInstance().createServiceFactory(AppApi.class)
                .queryOrganizations(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(ret -> {
                    // A non-200 code becomes a Fault, which sends it to onLoadError instead of
                    // onPeopleLoaded.
                    if (ret.getCode() != 200) {
                        throw new Fault(ret.getCode(), ret.getMessage());
                    }
                    return ret.getData();
                })
                .subscribe(response -> onPeopleLoaded(response), error -> onLoadError(error));
    }

    /**
     * 处理网络请求的正常结果回调，数据为空时显示空布局
     */

    private void onPeopleLoaded(List<DataItemDto> response) throws Exception {
        if (response.size() > 0) {
            int size = response.size();
            for (int i = 0; i < size; i++) {
                PeopleBean peopleBean = new PeopleBean();
                // The server's id becomes orgId, later sent as parentId for the next level;
                // originName and originId become the name and id.
                peopleBean.setName(response.get(i).getOriginName());
                peopleBean.setId(response.get(i).getOriginId());
                peopleBean.setOrgId(response.get(i).getId());
                peopleList.add(peopleBean);
            }
            peopleAdapter.setNewData(peopleList);
        } else {
            // An empty result shows an empty list with emptyView.
            peopleAdapter.setNewData(new ArrayList<>());
            peopleAdapter.setEmptyView(emptyView);
        }
        canClick = true;
        progressHud.dismiss();
    }

    /**
     * 网络请求错误情况处理
     */


    private void onLoadError(Throwable error) throws Exception {
        // Re-enables taps and swaps in errorView; the rows themselves are not changed here.
        canClick = true;
        peopleAdapter.setEmptyView(errorView);
        progressHud.dismiss();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_zhuzhi_jigou_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound and extras injected before initView, which reads both; initListenner
        // runs last because it registers on adapters created in initView.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initListenner();
    }
}
