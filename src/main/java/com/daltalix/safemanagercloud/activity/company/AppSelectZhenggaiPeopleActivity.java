/*
 * Lets the user pick filter options in two groups and returns them to the screen that opened it.
 * Group 0 is a single-select list, and the status of its chosen option is stored in
 * enterpriseAllFlag, which decides whether the post request is scoped to the current organisation.
 * Group 1 is a multi-select list of posts fetched from the server and rebuilt after each
 * successful reload. Query posts the whole chooseTypes list in a MultiTypeChooseEvent carrying the
 * caller's tag, then closes the screen.
 */
package com.daltalix.safemanagercloud.activity.company;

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
import com.daltalix.common.entitle.ChooseTypeSelectDto;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.GangweiListDto;
import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.common.service.CommonSelectService;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.MonitorTypeUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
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

@Route(path = "/app/AppSelectZhenggaiPeopleActivity")
public class AppSelectZhenggaiPeopleActivity extends BaseActivity {

    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.ll_main_title)
    LinearLayout llMainTitle;
    @BindView(R.id.rv_youwu_channels)
    RecyclerView rvYouwuChannels;
    @BindView(R.id.rv_buildiing)
    RecyclerView rvBuilding;
    @BindView(R.id.bt_reset)
    Button btReset;
    @BindView(R.id.bt_query)
    Button btQuery;
    /**
     * Groups sent back by the caller from an earlier choice: index 0 holds the single-select group
     * and index 1 the post group. initView replaces the field with a new list when it is null or
     * empty.
     */
    @Autowired(name = "mlist")
    List<ChooseTypeSelectDto> chooseTypes;
    /**
     * Value keys from the caller; only the first one is used, to build group 0 when no groups were
     * passed.
     */
    @Autowired(name = "valueList")
    List<String> selectedValues;
    @Autowired
    String enterpriseId;
    /**
     * "1" drops the organisation scope from the post request, while any other value, including
     * null, adds it. The field is updated whenever a group 0 option is chosen or Reset is pressed.
     */
    @Autowired(name = "enterpriseAll")
    String enterpriseAllFlag;
    /**
     * Returned unchanged in the result event so the caller can recognise its own answer.
     */
    @Autowired(name = "tag")
    String eventTag;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    /**
     * channelAdapter shows group 0 and buildingAdapter shows group 1. Both render the
     * AppSendSelectVo lists held inside chooseTypes, so selection changes are made on those
     * objects and then redrawn.
     */
    CommonMutilItemAdapter channelAdapter;
    CommonMutilItemAdapter buildingAdapter;

    /**
     * A response flagged as failed becomes a Fault, so it reaches the error consumer.
     */
    static GangweiListDto checkPostList(GangweiListDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_select_zhenggai_people_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound and route extras injected before initView runs, because it reads
        // both.
        ButterKnife.bind(this);
        //注入路由参数
        ARouter.getInstance().inject(this);
        initView();
        initListenner();
    }

    /**
     * Requests the post list for the current enterpriseId and enterpriseAllFlag. For example, with
     * no enterpriseId and the flag "1", an empty map is sent; with the flag null, the map holds
     * orgId and orgScope. A failed request changes nothing on screen.
     */
    @SuppressLint("CheckResult")
    private void loadPostList() {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(enterpriseId)) {
            map.put("enterpriseId", enterpriseId);
        }
        if (!"1".equals(enterpriseAllFlag)) {
            map.put("orgId", AccountUtils.getCurrentGrid().getOrgId());
            map.put("orgScope", "SELF_AND_CHILD");
        }
        RetrofitUtil.getInstance()
                .createServiceFactory(CommonSelectService.class)
                .selectPostListRoot(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<GangweiListDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(new Function<GangweiListDto, GangweiListDto>() {
                    @Override
                    public GangweiListDto apply(GangweiListDto dto) throws Exception {
                        //请求失败时抛出Fault
                        if (dto.isFailed()) {
                            throw new Fault(dto.getCode(), dto.getMessage());
                        }
                        return dto;
                    }
                })
                .subscribe(new Consumer<GangweiListDto>() {
                    @Override
                    public void accept(GangweiListDto s) throws Exception {
                        handlePostList(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        btReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset selects only the first group 0 option, adopts its status as the flag and
                // reloads posts. Post selections are cleared once that reload succeeds, because
                // handlePostList builds fresh, unselected options.
                for (int i = 0; i < chooseTypes.get(0).getMlist().size(); i++) {
                    if (i == 0) {
                        chooseTypes.get(0).getMlist().get(i).setSelected(true);
                    } else {
                        chooseTypes.get(0).getMlist().get(i).setSelected(false);
                    }
                }

                channelAdapter.setNewData(chooseTypes.get(0).getMlist());
                enterpriseAllFlag = chooseTypes.get(0).getMlist().get(0).getStatus();
                loadPostList();
            }
        });
        btQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event carries the same chooseTypes list the adapters edited, including group
                // 1 when it exists.
                EventBus.getDefault().post(new MultiTypeChooseEvent(eventTag, chooseTypes));
                callFinish();
            }
        });
    }

    private void initView() {
        mainTitle.setText("筛选");
        // Both groups are laid out in three-column grids using the same item layout.
        GridLayoutManager youwuChannelLayoutManager = new GridLayoutManager(this, 3);
        rvYouwuChannels.setLayoutManager(youwuChannelLayoutManager);
        channelAdapter = new CommonMutilItemAdapter(R.layout.approval_tag_status);
        rvYouwuChannels.setAdapter(channelAdapter);
        rvYouwuChannels.setNestedScrollingEnabled(false);

        GridLayoutManager buildingLayoutManager = new GridLayoutManager(this, 3);
        rvBuilding.setLayoutManager(buildingLayoutManager);
        buildingAdapter = new CommonMutilItemAdapter(R.layout.approval_tag_status);
        rvBuilding.setAdapter(buildingAdapter);
        rvBuilding.setNestedScrollingEnabled(false);
        // When the caller passed groups, both are shown as they were and no request is made.
        // Otherwise group 0 is built from the first value key, and the post group appears only
        // after loadPostList returns matching posts.
        if (chooseTypes != null && chooseTypes.size() > 0) {
            channelAdapter.setNewData(chooseTypes.get(0).getMlist());
            buildingAdapter.setNewData(chooseTypes.get(1).getMlist());
        } else {
            chooseTypes = new ArrayList<>();
            chooseTypes.add(MonitorTypeUtils.getChooseTypeList(selectedValues.get(0), true, null, null, ""));
            channelAdapter.setNewData(chooseTypes.get(0).getMlist());
            loadPostList();
        }
        channelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single select: the tapped option becomes the only selected one, its status
                // becomes enterpriseAllFlag, and the posts are reloaded once, inside the branch
                // for the tapped index.
                int size = chooseTypes.get(0).getMlist().size();
                for (int i = 0; i < size; i++) {
                    if (i == position) {
                        chooseTypes.get(0).getMlist().get(i).setSelected(true);
                        enterpriseAllFlag = chooseTypes.get(0).getMlist().get(i).getStatus();
                        loadPostList();
                    } else {
                        chooseTypes.get(0).getMlist().get(i).setSelected(false);
                    }
                }
                channelAdapter.notifyDataSetChanged();
            }
        });
        buildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Posts toggle independently of each other, and no limit on the number selected is
                // applied here.
                boolean selected = chooseTypes.get(1).getMlist().get(position).isSelected();
                chooseTypes.get(1).getMlist().get(position).setSelected(!selected);
                buildingAdapter.notifyDataSetChanged();
            }
        });
    }

    private void handlePostList(GangweiListDto dto) throws Exception {
        // An empty or missing response is treated as a list with no posts.
        int size = (dto == null || dto.getData() == null) ? 0 : dto.getData().size();
        List<AppSendSelectVo> postList = new ArrayList<>();
        // Group 1 is rebuilt from scratch on every response, keyed "301" and multi-select, with
        // all options unselected.
        ChooseTypeSelectDto chooseTypeSelectDto = new ChooseTypeSelectDto();
        chooseTypeSelectDto.setType("1");
        chooseTypeSelectDto.setKey("301");
        chooseTypeSelectDto.setTitleName("单位岗位");
        chooseTypeSelectDto.setDefaultPos(1000);
        chooseTypeSelectDto.setIsSingleSelect(false);
        chooseTypeSelectDto.setNeedControlCount(true);
        chooseTypeSelectDto.setCount(3);
        for (int i = 0; i < size; i++) {
            GangweiListDto.DataBean item = dto.getData().get(i);
            AppSendSelectVo vo = new AppSendSelectVo();
            vo.setSelected(false);
            vo.setStatus(item.getId());
            vo.setStatusName(item.getPostName());
            String postType = CommonUtils.avoidNullString(item.getPostType());
            // Only posts with type "1" become options. When none match, an existing post group is
            // emptied.
            if (postType.equals("1")) {
                postList.add(vo);
            }
        }
        // Example: a first response with two posts of type "1", while chooseTypes has size 1,
        // appends group 1 with two options. A later response with none replaces index 1. If group
        // 1 never existed and no posts match, nothing is added and the post grid stays as it was.
        if (postList.size() > 0 || chooseTypes.size() > 1) {
            chooseTypeSelectDto.setMlist(postList);
            if (chooseTypes.size() == 1) {
                chooseTypes.add(chooseTypeSelectDto);
            } else {
                chooseTypes.set(1, chooseTypeSelectDto);
            }
            buildingAdapter.setNewData(postList);
        }
    }

    @Override
    protected void callFinish() {
        this.finish();
    }
}
