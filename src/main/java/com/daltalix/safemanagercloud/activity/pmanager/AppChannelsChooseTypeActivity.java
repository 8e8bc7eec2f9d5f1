/*
 * Runs a filter screen with three single-choice grids: a yes/no route flag, a building and a
 * floor. The building list comes from selectBuildingInfo, and floors come from selectFloorInfo for
 * the chosen building. The option lists and the routeFlag, buildingId and floorId fields are
 * shared state, edited by click handlers and by network callbacks on the main thread. Choosing a
 * building discards the floor selection and reloads floors. Query posts the three values in an
 * AppMultiTypeChooseEvent over EventBus and closes the screen, while reset returns every grid to
 * its "全部" entry.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.annotation.SuppressLint;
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
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.BuildInfoSelectDto;
import com.daltalix.safemanagercloud.entitle.event.AppMultiTypeChooseEvent;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.SafeManageApi;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/AppChannelsChooseTypeActivity")
public class AppChannelsChooseTypeActivity extends BaseActivity {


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
    @BindView(R.id.rv_youwu_channels)
    RecyclerView rvYouwuChannels;
    @BindView(R.id.ll_main_title)
    LinearLayout llMainTitle;
    @BindView(R.id.rv_buildiing)
    RecyclerView rvBuilding;
    @BindView(R.id.bt_reset)
    Button btReset;
    @BindView(R.id.bt_query)
    Button btQuery;

    private List<AppSendSelectVo> flagOptions;//有无
    /**
     * Index 0 is always the "全部" entry with an empty status, added in initView, and
     * handleBuildings appends the loaded buildings after it.
     */
    private List<AppSendSelectVo> buildingOptions;
    /**
     * Rebuilt each time the building changes: a "全部" entry first, then any floors that were
     * loaded.
     */
    private List<AppSendSelectVo> floorOptions;
    @BindView(R.id.rv_floors)
    RecyclerView rvFloors;

    CommonMutilItemAdapter flagAdapter;
    CommonMutilItemAdapter buildingAdapter;
    CommonMutilItemAdapter floorAdapter;
    /**
     * Holds the latest floor request so it can be disposed before floorOptions is cleared;
     * otherwise a late response would append old floors to the new list.
     */
    private Disposable floorDisposable;

    /**
     * Holds the chosen entry's status ("", "1" or "0"). It stays null if the intent had no extra
     * and nothing is clicked.
     */
    @Autowired
    String routeFlag;
    @Autowired
    String floorId;
    @Autowired
    String companyId;//企业id
    @Autowired
    String buildingId;//建筑物id

    /**
     * Requests buildings for the enterprise. Success and failure both end in initBuildingListener,
     * so the building grid is filled and clickable even when the request fails, showing only "全部"
     * in that case. The DESTROY binding ends the request if the screen closes first.
     */
    @SuppressLint("CheckResult")
    private void initData(){
        Map<String, Object> params = new HashMap<>();
        // With no company id, the key is left out entirely rather than sent empty.
        if (!TextUtils.isEmpty(companyId)){
            params.put("enterpriseId",companyId);
        }
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .selectBuildingInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                // a failed response is turned into a Fault error
                .map(dto -> {
                    // Throwing here sends the response to the error consumer below instead of
                    // handleBuildings.
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(this::handleBuildings,
                        (e)->{
                            initBuildingListener();
                        });
    }

    private void initListenner(){
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        btReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 in both lists is the "全部" entry, and neither list is ever empty once
                // initView has run.
                int size = flagOptions.size();
                // The cleared values are "" rather than null, so a query after reset sends empty
                // strings.
                routeFlag = "";
                buildingId = "";
                for (int i=0;i<size;i++){
                    if (i ==0 ){
                        flagOptions.get(i).setSelected(true);
                    }else {
                        flagOptions.get(i).setSelected(false);
                    }
                }
                flagAdapter.setNewData(flagOptions);

                size = buildingOptions.size();
                for (int i=0;i<size;i++){
                    if (i ==0 ){
                        buildingOptions.get(i).setSelected(true);
                    }else {
                        buildingOptions.get(i).setSelected(false);
                    }
                }
                buildingAdapter.setNewData(buildingOptions);

                floorId ="";
                // Cancels a pending floor load first so it cannot refill the list that is rebuilt
                // below.
                if (floorDisposable != null) floorDisposable.dispose();
                floorOptions.clear();
                floorOptions.add(new AppSendSelectVo("全部","",true));
                floorAdapter.setNewData(floorOptions);
            }
        });

        btQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: choosing "有" and building B with the floor left at "全部" posts ("1", "",
                // "B"). Untouched values keep what the intent supplied, which may be null.
                EventBus.getDefault().post(new AppMultiTypeChooseEvent(routeFlag,floorId,buildingId));
                callFinish();
            }
        });
    }

    private void initView(){
        mainTitle.setText("筛选");
        flagOptions = new ArrayList<>();
        buildingOptions = new ArrayList<>();
        floorOptions = new ArrayList<>();

        // The entry whose status matches routeFlag is pre-selected: "1" selects "有", null or ""
        // selects "全部", and any other value leaves nothing selected.
        flagOptions.add(new AppSendSelectVo("全部","",TextUtils.isEmpty(routeFlag)));
        flagOptions.add(new AppSendSelectVo("有","1",!TextUtils.isEmpty(routeFlag) && routeFlag.equals("1")));
        flagOptions.add(new AppSendSelectVo("无","0",!TextUtils.isEmpty(routeFlag) && routeFlag.equals("0")));

        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        rvYouwuChannels.setLayoutManager(layoutManager);
        flagAdapter = new CommonMutilItemAdapter(R.layout.approval_tag_status);
        rvYouwuChannels.setAdapter(flagAdapter);
        rvYouwuChannels.setNestedScrollingEnabled(false);
        flagAdapter.setNewData(flagOptions);
        // Single choice: the clicked entry becomes selected, its status becomes routeFlag, and
        // every other entry is cleared.
        flagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int size = flagOptions.size();
                for (int i=0;i<size;i++){
                    if (i == position){
                        routeFlag = CommonUtils.avoidNullString(flagOptions.get(i).getStatus());
                        flagOptions.get(i).setSelected(true);
                    }else {
                        flagOptions.get(i).setSelected(false);
                    }
                }
                flagAdapter.notifyDataSetChanged();
            }
        });


        // Selected only when no building was passed in. The adapter gets no data until
        // initBuildingListener runs after the request.
        buildingOptions.add(new AppSendSelectVo("全部","",TextUtils.isEmpty(buildingId)));
        GridLayoutManager layoutManager1 = new GridLayoutManager(this,3);
        rvBuilding.setLayoutManager(layoutManager1);
        buildingAdapter = new CommonMutilItemAdapter(R.layout.approval_tag_status);
        rvBuilding.setAdapter(buildingAdapter);
        rvBuilding.setNestedScrollingEnabled(false);

        // Created empty; onCreate or a building click fills it later.
        GridLayoutManager layoutManager2 = new GridLayoutManager(this,3);
        rvFloors.setLayoutManager(layoutManager2);
        floorAdapter = new CommonMutilItemAdapter(R.layout.approval_tag_status);
        rvFloors.setAdapter(floorAdapter);
        rvFloors.setNestedScrollingEnabled(false);


    }

    /**
     * Publishes buildingOptions to the grid and attaches the click handler. It runs once per
     * building request, after success or failure.
     */
    private void initBuildingListener(){
        buildingAdapter.setNewData(buildingOptions);
        buildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int size = buildingOptions.size();
                for (int i=0;i<size;i++){
                    if (i == position){
                        buildingId = CommonUtils.avoidNullString(buildingOptions.get(i).getStatus());
                        buildingOptions.get(i).setSelected(true);
                    }else {
                        buildingOptions.get(i).setSelected(false);
                    }
                }
                buildingAdapter.notifyDataSetChanged();

                // A new building invalidates the floor choice. A concrete building triggers a
                // floor load, while "全部" gives a single selected "全部" floor.
                if (floorDisposable != null) floorDisposable.dispose();
                floorOptions.clear();
                floorId = "";
                if (!TextUtils.isEmpty(buildingId)){
                    loadFloors();
                }else {
                    floorOptions.add(new AppSendSelectVo("全部","",true));
                    initFloorListener();
                }

            }
        });
    }

    /**
     * Publishes floorOptions and attaches the click handler, storing the clicked entry's status in
     * floorId.
     */
    private void initFloorListener(){
        floorAdapter.setNewData(floorOptions);
        floorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int size = floorOptions.size();
                for (int i=0;i<size;i++){
                    if (i == position){
                        floorId = CommonUtils.avoidNullString(floorOptions.get(i).getStatus());
                        floorOptions.get(i).setSelected(true);
                    }else {
                        floorOptions.get(i).setSelected(false);
                    }
                }
                floorAdapter.notifyDataSetChanged();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void loadFloors(){
        // After a building click floorId has just been cleared, so "全部" is selected. From onCreate
        // it is selected only when no floor id was passed in.
        floorOptions.add(new AppSendSelectVo("全部","",TextUtils.isEmpty(floorId)));

        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(companyId)){
            params.put("enterpriseId",companyId);
        }
        // Both callers run this only with a non-empty buildingId, so the key is always sent.
        if (!TextUtils.isEmpty(buildingId)){
            params.put("buildingId",buildingId);
        }
        floorDisposable = RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .selectFloorInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                // a failed response is turned into a Fault error
                .map(dto -> {
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(this::handleFloors,
                        (e)->{
                            onFloorsError(e);
                        });
    }

    /**
     * The error itself is ignored; the floor grid keeps just its "全部" entry.
     */
    private void onFloorsError(Throwable throwable)throws Exception{
        initFloorListener();
    }

    /**
     * Appends each floor as a name/id entry, selected when its id equals floorId. Example: with
     * floorId "F2" and data [F1, F2], the list becomes "全部"(off), F1(off), F2(on). Null or empty
     * data adds nothing.
     */
    private void handleFloors(BuildInfoSelectDto dto)throws Exception{
        if (dto.getData()!=null && dto.getData().size()>0){
            int size = dto.getData().size();
            for (int i=0;i<size;i++){
                if (CommonUtils.avoidNullString(dto.getData().get(i).getId())
                        .equals(CommonUtils.avoidNullString(floorId))){
                    floorOptions.add(new AppSendSelectVo(CommonUtils.avoidNullString(dto.getData().get(i).getFloorName()),
                            CommonUtils.avoidNullString(dto.getData().get(i).getId()),true));
                }else {
                    floorOptions.add(new AppSendSelectVo(CommonUtils.avoidNullString(dto.getData().get(i).getFloorName()),
                            CommonUtils.avoidNullString(dto.getData().get(i).getId()),false));
                }
            }
        }
        initFloorListener();
    }


    /**
     * Same matching as handleFloors, against buildingId: the building whose id equals the incoming
     * buildingId starts selected.
     */
    private void handleBuildings(BuildInfoSelectDto dto)throws Exception{
        if (dto.getData()!=null && dto.getData().size()>0){
            int size = dto.getData().size();
            for (int i=0;i<size;i++){
                if (CommonUtils.avoidNullString(dto.getData().get(i).getId())
                        .equals(CommonUtils.avoidNullString(buildingId))){
                    buildingOptions.add(new AppSendSelectVo(CommonUtils.avoidNullString(dto.getData().get(i).getBuildingName()),
                            CommonUtils.avoidNullString(dto.getData().get(i).getId()),true));
                }else {
                    buildingOptions.add(new AppSendSelectVo(CommonUtils.avoidNullString(dto.getData().get(i).getBuildingName()),
                            CommonUtils.avoidNullString(dto.getData().get(i).getId()),false));
                }
            }
        }
        initBuildingListener();
    }



    @Override
    protected void callFinish() {
        finish();
    }

    /**
     * Order matters: views must be bound and the intent fields injected before initView reads
     * them, and initView must create the lists and adapters before anything fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        initView();
        initData();

        if (TextUtils.isEmpty(buildingId)){
            // With no building there are no floors to load. A floor id passed without a building
            // leaves even "全部" unselected.
            floorOptions.add(new AppSendSelectVo("全部","",TextUtils.isEmpty(floorId)));
            initFloorListener();
        }else {
            loadFloors();
        }

        // Attached last because the reset handler uses the adapters and lists built above.
        initListenner();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_choose_type_channels_layout;
    }
}
