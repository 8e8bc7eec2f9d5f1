/*
 * Browses an organization tree one level at a time. The root org is fetched first. Then, for the
 * current org, its child orgs are fetched and after them its people, and both are appended to
 * peopleList in that order and shown in the vertical list. hierarchyPath holds the orgs from the
 * root to the current one and feeds the horizontal breadcrumb list. Tapping a breadcrumb entry
 * trims the path back to it, tapping an org row goes down into it, and tapping a person opens the
 * person detail route; each move resets peopleList before reloading.
 */
package com.daltalix.safemanagercloud.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.ContactPeopleDto;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.AppGirdHorAdapter;
import com.daltalix.safemanagercloud.adapter.AppGridContentAdapter;
import com.daltalix.safemanagercloud.entitle.ContactSinglePeopleDto;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.OrganizationApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/AppZhuZhiJiagouActivity")
public class AppZhuZhiJiagouActivity extends BaseActivity {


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

    @Override
    protected void callFinish() {
        finish();
    }

    /**
     * Spinner shown when an org's contents start loading, and dismissed once its people arrive or
     * when either load fails.
     */
    KProgressHUD progressHud;
    private AppGirdHorAdapter horAdapter;
    private AppGridContentAdapter contentAdapter;
    /**
     * Id of the org whose contents are shown. It is set from the root org and again on every
     * navigation, and breadcrumb taps are compared against it.
     */
    String currentOrgId;
    /**
     * Orgs from the root (index 0) down to the current org. The same list is handed to horAdapter
     * after every change.
     */
    List<PeopleBean> hierarchyPath;
    @BindView(R.id.ll_current)
    LinearLayout llCurrent;
    /**
     * Rows for the current org, child orgs first and then people. Both loads append to it, so it
     * is replaced with a new list before each reload.
     */
    List<PeopleBean> peopleList;
    /**
     * Inflated once in initView with no parent, and reused as the content list's empty view, one
     * for an org with no results and one for failed loads.
     */
    public View emptyView = null;
    public View errorView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initView must run before initListenner, because the adapters the listeners attach to are
        // created there.
        initView();
        initListenner();
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        horAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The copy is needed because hierarchyPath is cleared below and refilled from it.
                // Example: with path [root, A, B] and B current, tapping index 1 (A) rebuilds the
                // path as [root, A], marks position 2 and reloads A. Tapping the current org's own
                // entry does nothing.
                List<PeopleBean> copyList = new ArrayList<>();
                copyList.addAll(hierarchyPath);

                PeopleBean peopleBean = copyList.get(i);
                String id = peopleBean.getId();

                // 再次请求
                if (!currentOrgId.equals(id)) {
                    hierarchyPath.clear();

                    for (int j = 0; j <= i; j++) {
                        hierarchyPath.add(copyList.get(j));
                    }

                    // The position is the new path length, in line with 1 for the root alone and
                    // pathSize + 1 when going down a level.
                    horAdapter.setSelectedPosition(i + 1);
                    horAdapter.setNewData(hierarchyPath);

                    // 请求数据
                    currentOrgId = id;
                    peopleList = new ArrayList<>();
                    loadOrganizations(currentOrgId);
                }

            }
        });

        contentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(final BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // isOrg was set by the loaders: true for child-org rows, false for person rows.
                PeopleBean itemBean = (PeopleBean) baseQuickAdapter.getData().get(i);

                if (itemBean.isOrg()) {
                    peopleList = new ArrayList<>();
                    currentOrgId = itemBean.getId();
                    // The size is read before the add, so pathSize + 1 is the new path length.
                    // From [root], tapping child C gives [root, C] and position 2.
                    int pathSize = hierarchyPath.size();
                    hierarchyPath.add(itemBean);
                    horAdapter.setSelectedPosition(pathSize + 1);
                    horAdapter.setNewData(hierarchyPath);
                    loadOrganizations(currentOrgId);
                }else{
                    // Person rows open the detail route with the row's id as peopleId and isUp set
                    // to true.
                    ARouter.getInstance().build("/app/AppContactPeopleInfoActivity").withString("peopleId",itemBean.getId()).withBoolean("isUp",true).navigation();
                }
            }
        });
    }

    private void initView() {
        mainTitle.setText("组织架构");
        hierarchyPath = new ArrayList<>();
        peopleList = new ArrayList<>();
        llCurrent.setVisibility(View.GONE);

        progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);

        LayoutInflater inflater = LayoutInflater.from(this);
        emptyView = inflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = inflater.inflate(R.layout.common_loading_layout_error, null);

        // 顶部水平布局
        LinearLayoutManager horLinearLayout = new LinearLayoutManager(this);
        horLinearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHorGrid.setLayoutManager(horLinearLayout);
        horAdapter = new AppGirdHorAdapter(R.layout.item_department_layout);
        rvHorGrid.setAdapter(horAdapter);

        // 内容布局
        LinearLayoutManager contentLinearLayoutManager = new LinearLayoutManager(this);
        contentLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentAdapter = new AppGridContentAdapter(R.layout.app_contact_zhuzhi_mutil_item_layout);

        rvPeople.setLayoutManager(contentLinearLayoutManager);
        rvPeople.setAdapter(contentAdapter);

        // 获取根节点
        loadRootOrg();
    }


    @Override
    protected int getContentViewId() {
        return R.layout.app_zhuzhi_jigou_layout;
    }


    /**
     * The server code is checked in map: anything other than 200 becomes a Fault, which goes to
     * the error consumer instead of onOrganizationsLoaded. bindUntilEvent ends the stream when the
     * activity is destroyed, so the callbacks stop touching views after that. The id is passed on
     * so that people are loaded for the same org.
     */
    @SuppressLint("CheckResult")
    private void loadOrganizations(final String id) {
        progressHud.show();

        RetrofitUtil.getInstance().createServiceFactory(OrganizationApi.class).getChildOrgs(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ContactPeopleDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(new Function<ContactPeopleDto, List<PeopleBean>>() {
                    @Override
                    public List<PeopleBean> apply(ContactPeopleDto listResultDto) throws Exception {
                        if (listResultDto.getCode() != 200) {
                            throw new Fault(listResultDto.getCode(), listResultDto.getMessage());
                        } else {
                            return listResultDto.getData();
                        }
                    }
                }).subscribe(new io.reactivex.functions.Consumer<List<PeopleBean>>() {
            @Override
            public void accept(List<PeopleBean> peopleBeanList) throws Exception {
               onOrganizationsLoaded(id, peopleBeanList);
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onOrganizationsError(throwable);
            }
        });
    }

    /**
     * After this failure no people request is made, and the list is emptied so the error view
     * shows.
     */
    private void onOrganizationsError(Throwable throwable) throws Exception{
        progressHud.dismiss();
        contentAdapter.setNewData(new ArrayList<>());
        contentAdapter.setEmptyView(errorView);
    }

    /**
     * Child orgs are flagged as orgs and appended first. The people request follows in both
     * branches, so an org with no sub-orgs still lists its people, and people land after the orgs
     * in the list.
     */
    private void onOrganizationsLoaded(String id, List<PeopleBean> peopleBeanList) throws Exception{
        if (peopleBeanList != null && peopleBeanList.size() > 0) {
            int dataSize = peopleBeanList.size();
            for (int k = 0; k < dataSize; k++) {
                peopleBeanList.get(k).setOrg(true);
            }
            peopleList.addAll(peopleBeanList);

            // 获取人员
            loadPeople(id);
        }else{
            loadPeople(id);
        }
    }

    @SuppressLint("CheckResult")
    private void loadPeople(String id) {
        // The org id is sent under the realOrgIds key as the request's parameter map.
        Map<String,String> map  =new HashMap<>();
        map.put("realOrgIds",id);

        RetrofitUtil.getInstance().createServiceFactory(OrganizationApi.class).getOrgPeople(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ContactPeopleDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(new Function<ContactPeopleDto, List<PeopleBean>>() {
                    @Override
                    public List<PeopleBean> apply(ContactPeopleDto listResultDto) throws Exception {
                        if (listResultDto.getCode() != 200) {
                            throw new Fault(listResultDto.getCode(), listResultDto.getMessage());
                        } else {
                            return listResultDto.getData();
                        }
                    }
                }).subscribe(new io.reactivex.functions.Consumer<List<PeopleBean>>() {
            @Override
            public void accept(List<PeopleBean> peopleBeanList) throws Exception {
              onPeopleLoaded(peopleBeanList);
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onPeopleError(throwable);
            }
        });

    }

    /**
     * Child orgs already collected in peopleList are not shown; the adapter gets an empty list and
     * the error view appears.
     */
    private void onPeopleError(Throwable throwable)throws  Exception {
        progressHud.dismiss();
        contentAdapter.setNewData(new ArrayList<>());
        contentAdapter.setEmptyView(errorView);
    }

    /**
     * adapterPos is the index within this people response, not within the combined list. With 2
     * child orgs and 3 people, the people get 0, 1 and 2 while showing as rows 2 to 4.
     */
    private void onPeopleLoaded(List<PeopleBean> peopleBeanList) throws Exception {
        if (peopleBeanList != null && peopleBeanList.size() > 0) {
            int dataSize = peopleBeanList.size();
            for (int k = 0; k < dataSize; k++) {
                peopleBeanList.get(k).setOrg(false);

                peopleBeanList.get(k).setAdapterPos(k);
            }
            peopleList.addAll(peopleBeanList);
        }

        // Empty only when the org has neither child orgs nor people.
        if (peopleList.size() == 0) {
            contentAdapter.setNewData(new ArrayList<PeopleBean>());
            contentAdapter.setEmptyView(emptyView);
        } else {
            // peopleList itself goes to the adapter. Each navigation assigns a new list before the
            // next load appends to it.
            contentAdapter.setNewData(peopleList);
        }
        progressHud.dismiss();
    }

    /**
     * Unlike the other loads, this one shows no spinner. On failure only the error view is set: no
     * path entry or org id is recorded, so nothing further loads.
     */
    @SuppressLint("CheckResult")
    private void loadRootOrg() {
        RetrofitUtil.getInstance().createServiceFactory(OrganizationApi.class).getRootOrg()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ContactSinglePeopleDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(new Function<ContactSinglePeopleDto, PeopleBean>() {
                    @Override
                    public PeopleBean apply(ContactSinglePeopleDto peopleBeanResultDto) throws Exception {
                        if (peopleBeanResultDto.getCode() != 200) {
                            throw new Fault(peopleBeanResultDto.getCode(), peopleBeanResultDto.getMessage());
                        } else {
                            return peopleBeanResultDto.getData();
                        }
                    }
                }).subscribe(new Consumer<PeopleBean>() {
            @Override
            public void accept(PeopleBean peopleBean) throws Exception {
                onRootOrgLoaded(peopleBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                contentAdapter.setEmptyView(errorView);
            }
        });
    }

    /**
     * The root becomes the only path entry, at position 1, and its contents load the same way as
     * any other org's. peopleList is still the empty list from initView here.
     */
    private void onRootOrgLoaded(PeopleBean peopleBean) throws Exception{
        hierarchyPath.add(peopleBean);
        horAdapter.setSelectedPosition(1);
        horAdapter.setNewData(hierarchyPath);
        currentOrgId = peopleBean.getId();
        loadOrganizations(currentOrgId);
    }
}
