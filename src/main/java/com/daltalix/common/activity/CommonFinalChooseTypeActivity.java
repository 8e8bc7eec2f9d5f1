/*
 * Shows a list of filter sections, each holding selectable options or a start and end date, and
 * posts the user's choices over EventBus. The sections either come ready-made in the injected
 * mlist or are built from the codes in valueList. Some codes add a section at once and fill in its
 * options when their request returns. Others add whole sections only when their response arrives.
 * All responses are handled on the main thread and only append to mlist or set options on an
 * existing entry, so an index captured when a section was added stays valid. Reset restores each
 * section's default, and query sends the adapter's data with tag and then finishes.
 */
package com.daltalix.common.activity;

import static com.daltalix.common.utils.CommonUtils.avoidNullString;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.R;
import com.daltalix.common.R2;
import com.daltalix.common.adapter.CommonMultiChooseAdapter;
import com.daltalix.common.constant.CommonSelectVo.SelectTypeEnum;
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.ChooseTypeSelectDto;
import com.daltalix.common.entitle.CommonCompanySelectDto;
import com.daltalix.common.entitle.CommonMonitorDto;
import com.daltalix.common.entitle.CompanySelectDto;
import com.daltalix.common.entitle.FalvFaguiTypeDto;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.FulvTypeDto;
import com.daltalix.common.entitle.GangweiListDto;
import com.daltalix.common.entitle.LabelDataBeanDto;
import com.daltalix.common.entitle.MonitorTypeDto;
import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.common.entitle.PropKeyDto;
import com.daltalix.common.service.CommonSelectService;
import com.daltalix.common.utils.MonitorTypeUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered with ARouter under this path. Callers open the screen through this path and pass the
 * autowired fields below as extras.
 */
@Route(path = "/common/CommonFinalChooseTypeActivity")
public class CommonFinalChooseTypeActivity extends BaseActivity {


    //公用标准顶部toolbar
    @BindView(R2.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R2.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R2.id.main_title)
    TextView mainTitle;
    @BindView(R2.id.iv_ok)
    ImageView ivOk;

    //选择公共名称
    @BindView(R2.id.tv_commonName)
    TextView tvCommonName;

    //多选数据集合
    @BindView(R2.id.rv_select)
    RecyclerView rvSelect;

    //重置、提交按钮
    @BindView(R2.id.bt_reset)
    Button btReset;
    @BindView(R2.id.bt_query)
    Button btQuery;

    /**
     * Renders the sections. Its getData() is the list that reset edits and query sends, so the
     * selections and picked dates live on these section objects.
     */
    private CommonMultiChooseAdapter multiChooseAdapter;

    /**
     * Built anew on every date tap; only the latest picker is kept here.
     */
    private TimePickerView pvTime;  //时间选择器
    Calendar calendar;
    public View emptyView = null;

    /**
     * The sections to show. If this is non-empty at start, it is used as is and valueList is
     * ignored. Otherwise initView replaces it with a fresh list built from valueList, which the
     * request callbacks then append to or edit.
     */
    @Autowired
    List<ChooseTypeSelectDto> mlist;

    /**
     * These two values go, with isNeedDefault and status, only to MonitorTypeUtils for codes that
     * this class does not handle itself.
     */
    @Autowired
    String createTimeStart, createTimeEnd;
    @Autowired
    boolean isNeedDefault;

    /**
     * Section codes in display order, such as "1", "15", "200" or "companyLables". Each code is
     * matched in initView by exact string equality.
     */
    @Autowired
    List<String> valueList;

    //标签的选择标签值
    @Autowired
    String lableValue;

    /**
     * Copied unchanged into the MultiTypeChooseEvent posted on query.
     */
    @Autowired
    String tag;//返回时标签

    //标签选择时需要的默认值
    @Autowired
    String needDefaultSelect;

    /**
     * Sent only with the post-list request, and only when it is non-empty.
     */
    @Autowired
    String enterpriseId;

    //设备id
    @Autowired
    String deviceId;

    //选择状态
    @Autowired
    String status;

    @Override
    protected int getContentViewId() {
        return R.layout.layout_multi_type_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding and injection both come before initView, because initView uses the bound
        // RecyclerView and title and reads mlist and valueList. initListenner runs last because it
        // sets a listener on the adapter that initView creates.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initListenner();
    }

    //数据初始化
    private void initView() {
        calendar = Calendar.getInstance();
        mainTitle.setText("筛选");
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_loading_layout_empty, null);
        multiChooseAdapter = new CommonMultiChooseAdapter(R.layout.common_choose_multi_type_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvSelect.setLayoutManager(linearLayoutManager);
        rvSelect.setAdapter(multiChooseAdapter);
        // A caller-supplied non-empty mlist is shown directly, and no requests are made in that
        // case.
        if (mlist != null && mlist.size() > 0) {
            multiChooseAdapter.setNewData(mlist);
        } else {
            // Codes 1, 4, 8, 15, 102, 55, 62 and 100 add their entry here synchronously, and their
            // request callback later fills mlist.get(i) with options, where i is the mlist index of
            // the entry it added.
            mlist = new ArrayList<>();
            // Codes are handled in valueList order, so the sections added synchronously appear in
            // that order. Sections added inside callbacks are appended later, in whatever order
            // their responses arrive.
            if (valueList != null && valueList.size() > 0) {
                int length = valueList.size();
                for (int i = 0; i < length; i++) {
                    if ("1".equals(valueList.get(i))) {
                        // Each section gets type "1" and takes its key, title and default position
                        // from the enum, and it is single-select. Its option list stays unfilled
                        // until the request started below returns.
                        ChooseTypeSelectDto dto = new ChooseTypeSelectDto();
                        dto.setType("1");
                        dto.setKey(SelectTypeEnum.caiji_shebei_leixing.getKey());
                        dto.setTitleName(SelectTypeEnum.caiji_shebei_leixing.getTitle());
                        dto.setDefaultPos(SelectTypeEnum.caiji_shebei_leixing.getDefaultPos());
                        dto.setIsSingleSelect(true);
                        mlist.add(dto);
                        // mlist.size() - 1 is the index of the entry just added. For example, with
                        // valueList ["1", "15"], code 1 passes 0 and code 15 passes 1. A code in
                        // between that MonitorTypeUtils handles would push code 15 to index 2.
                        initCaijiType(mlist.size() - 1);//1.采集设备类型
                    } else if ("4".equals(valueList.get(i))) {
                        ChooseTypeSelectDto dto = new ChooseTypeSelectDto();
                        dto.setType("1");
                        dto.setKey(SelectTypeEnum.special_equipment_type.getKey());
                        dto.setTitleName(SelectTypeEnum.special_equipment_type.getTitle());
                        dto.setDefaultPos(SelectTypeEnum.special_equipment_type.getDefaultPos());
                        dto.setIsSingleSelect(true);
                        mlist.add(dto);
                        initSpecialEquipType(mlist.size() - 1);//4.获取基础数据-获取特种设备类型
                    } else if ("8".equals(valueList.get(i))) {
                        ChooseTypeSelectDto dto = new ChooseTypeSelectDto();
                        dto.setType("1");
                        dto.setKey(SelectTypeEnum.safe_measure_type.getKey());
                        dto.setTitleName(SelectTypeEnum.safe_measure_type.getTitle());
                        dto.setDefaultPos(SelectTypeEnum.safe_measure_type.getDefaultPos());
                        dto.setIsSingleSelect(true);
                        // Only this section also sets needControlCount together with a count of 1.
                        // The adapter reads these values.
                        dto.setNeedControlCount(true);
                        dto.setCount(1);
                        mlist.add(dto);
                        initSafeMeasureType(mlist.size() - 1);//8.获取基础数据，安全设施类型
                    } else if ("15".equals(valueList.get(i))) {
                        ChooseTypeSelectDto dto = new ChooseTypeSelectDto();
                        dto.setType("1");
                        dto.setKey(SelectTypeEnum.falv_fagui_type.getKey());
                        dto.setTitleName(SelectTypeEnum.falv_fagui_type.getTitle());
                        dto.setDefaultPos(SelectTypeEnum.falv_fagui_type.getDefaultPos());
                        dto.setIsSingleSelect(true);
                        mlist.add(dto);
                        initFalvType(mlist.size() - 1);//15.法律法规类型
                    } else if ("102".equals(valueList.get(i))) {
                        ChooseTypeSelectDto dto = new ChooseTypeSelectDto();
                        dto.setType("1");
                        dto.setKey(SelectTypeEnum.falv_xiaoli_weijie.getKey());
                        dto.setTitleName(SelectTypeEnum.falv_xiaoli_weijie.getTitle());
                        dto.setDefaultPos(SelectTypeEnum.falv_xiaoli_weijie.getDefaultPos());
                        dto.setIsSingleSelect(true);
                        mlist.add(dto);
                        initFalvWeijie(mlist.size() - 1);//102.法律法规(效力位阶，单选)
                    } else if ("55".equals(valueList.get(i))) {
                        ChooseTypeSelectDto dto = new ChooseTypeSelectDto();
                        dto.setType("1");
                        dto.setKey(SelectTypeEnum.prog_type.getKey());
                        dto.setTitleName(SelectTypeEnum.prog_type.getTitle());
                        dto.setDefaultPos(SelectTypeEnum.prog_type.getDefaultPos());
                        dto.setIsSingleSelect(true);
                        mlist.add(dto);
                        initPropList(mlist.size() - 1);//55.获取设备属性列表
                    } else if ("62".equals(valueList.get(i))) {
                        ChooseTypeSelectDto dto = new ChooseTypeSelectDto();
                        dto.setType("1");
                        dto.setKey(SelectTypeEnum.yewu_type.getKey());
                        dto.setTitleName(SelectTypeEnum.yewu_type.getTitle());
                        dto.setDefaultPos(SelectTypeEnum.yewu_type.getDefaultPos());
                        dto.setIsSingleSelect(true);
                        mlist.add(dto);
                        initYewuType(mlist.size() - 1);//62.获取业务类型
                    } else if ("100".equals(valueList.get(i))) {
                        ChooseTypeSelectDto dto = new ChooseTypeSelectDto();
                        dto.setType("1");
                        dto.setKey(SelectTypeEnum.wenjian_leixing.getKey());
                        dto.setTitleName(SelectTypeEnum.wenjian_leixing.getTitle());
                        dto.setDefaultPos(SelectTypeEnum.wenjian_leixing.getDefaultPos());
                        dto.setIsSingleSelect(true);
                        mlist.add(dto);
                        initwenjianTypeList(mlist.size() - 1);//100.法律法规-文件类型 单选
                    } else if ("companyLables".equals(valueList.get(i))) {
                        // Adds one section per company label group, at the end of mlist, once the
                        // response arrives.
                        initCompanyLabelList(i);//公司标签
                    } else if ("200".equals(valueList.get(i))) {
                        // Codes 200 and 600 share one request. The flag picks single-select
                        // sections keyed from 600 instead of multi-select sections keyed from 200.
                        initLabelList(i, false);//获取隐患标签
                    } else if ("600".equals(valueList.get(i))) {
                        initLabelList(i, true);//获取隐患标签-单选
                    } else if ("300".equals(valueList.get(i))) {
                        // Codes 300 and 400 differ only in the endpoint name. Either can add both
                        // post sections, keyed 301 and 302.
                        initGangweiList(i, false);//获取单位岗位
                    } else if ("400".equals(valueList.get(i))) {
                        initGangweiList(i, true);//获取监管岗位
                    } else {
                        // Any other code is turned into a complete section by MonitorTypeUtils at
                        // once, with no request made here.
                        mlist.add(MonitorTypeUtils.getChooseTypeList(valueList.get(i), isNeedDefault, createTimeStart, createTimeEnd, status));
                    }
                }
            }
            // Shows whatever exists now. Each callback calls setNewData again after it changes
            // mlist.
            multiChooseAdapter.setNewData(mlist);
        }
    }

    //from=300和400，根据单位岗位还是监管岗位，查询询不同的岗位
    @SuppressLint("CheckResult")
    private void initGangweiList(int i, boolean isRootAdmin) {
        // The endpoint name is passed as an argument to selectPostList; code 400 switches it to
        // the root-admin variant.
        String selectApi = "selectPostList";//单位岗位接口
        if (isRootAdmin) {
            selectApi = "selectPostListRootAdmin";
        }
        Map<String, String> map = new HashMap<>();
        // A missing or empty enterpriseId sends an empty map.
        if (!TextUtils.isEmpty(enterpriseId)) {
            map.put("enterpriseId", enterpriseId);
        }
        // The subscription ends when the activity is destroyed. Failures, including a Fault from
        // checkGangweiListResult, reach the empty error handler and add nothing.
        RetrofitUtil.getInstance().createServiceFactory(CommonSelectService.class)
                .selectPostList(selectApi, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(CommonFinalChooseTypeActivity::checkGangweiListResult)
                .subscribe(result -> {
                    // A null or empty data list adds no section at all.
                    if (result != null && result.getData() != null && result.getData().size() > 0) {
                        int dataLength = result.getData().size();
                        List<AppSendSelectVo> mlistSub = new ArrayList<>();
                        List<AppSendSelectVo> mlistSub1 = new ArrayList<>();
                        // Both sections are built up front but appended only if their group ends
                        // up with options. Each has defaultPos 1000, so reset deselects all of its
                        // options unless the group has more than 1000 of them.
                        ChooseTypeSelectDto dto1 = new ChooseTypeSelectDto();
                        dto1.setType("1");
                        dto1.setKey("301");
                        dto1.setTitleName("单位岗位");
                        dto1.setDefaultPos(1000);
                        dto1.setIsSingleSelect(false);
                        dto1.setNeedControlCount(true);
                        dto1.setCount(3);
                        ChooseTypeSelectDto dto2 = new ChooseTypeSelectDto();
                        dto2.setType("1");
                        dto2.setKey("302");
                        dto2.setTitleName("监管岗位");
                        dto2.setDefaultPos(1000);
                        dto2.setIsSingleSelect(false);
                        dto2.setNeedControlCount(true);
                        dto2.setCount(3);
                        for (int j = 0; j < dataLength; j++) {
                            GangweiListDto.DataBean dataBean = result.getData().get(j);
                            AppSendSelectVo vo = new AppSendSelectVo();
                            vo.setSelected(false);
                            vo.setStatus(dataBean.getId());
                            vo.setStatusName(dataBean.getPostName());
                            //按岗位类型分组
                            String postType = avoidNullString(dataBean.getPostType());
                            // Options with postType "0" go into the section keyed 302, and those
                            // with "1" go into the section keyed 301. Any other postType is
                            // dropped.
                            if (postType.equals("0")) {
                                mlistSub.add(vo);
                            } else if (postType.equals("1")) {
                                mlistSub1.add(vo);
                            }
                        }

                        // The 302 section is appended before the 301 section, so when both exist
                        // they land in that order at the end of mlist.
                        if (mlistSub.size() > 0) {
                            dto2.setMlist(mlistSub);
                            mlist.add(dto2);
                        }
                        if (mlistSub1.size() > 0) {
                            dto1.setMlist(mlistSub1);
                            mlist.add(dto1);
                        }
                        multiChooseAdapter.setNewData(mlist);
                    }
                }, throwable -> {});
    }


    //获取业务类型
    @SuppressLint("CheckResult")
    private void initYewuType(int i) {
        RetrofitUtil.getInstance().createServiceFactory(CommonSelectService.class)
                .businessType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(CommonFinalChooseTypeActivity::checkYewuTypeResult)
                .subscribe(result -> {
                    // This handler builds the "全部" entry before it checks the data, so the section
                    // gets at least that one option even when the response is empty.
                    List<AppSendSelectVo> list = new ArrayList<>();
                    AppSendSelectVo vo = new AppSendSelectVo();
                    vo.setSelected(true);
                    // The "全部" option carries an empty status and starts selected. Fetched options
                    // follow it, so the first fetched option sits at index 1.
                    vo.setStatus("");
                    vo.setStatusName("全部");
                    list.add(vo);
                    if (result != null && result.getData() != null && result.getData().size() > 0) {
                        int dataLength = result.getData().size();
                        for (int j = 0; j < dataLength; j++) {
                            MonitorTypeDto dto = result.getData().get(j);
                            AppSendSelectVo subVo = new AppSendSelectVo();
                            subVo.setSelected(false);
                            subVo.setStatus(dto.getId());
                            // Business-type options use id as the value and typeName as the label.
                            subVo.setStatusName(dto.getTypeName());
                            list.add(subVo);
                        }
                    }
                    // i is the mlist index of the entry added for this section.
                    mlist.get(i).setMlist(list);
                    multiChooseAdapter.setNewData(mlist);
                }, throwable -> {});
    }

    //100.法律法规-文件类型 单选
    @SuppressLint("CheckResult")
    private void initwenjianTypeList(int i) {
        Map<String, Object> map = new HashMap<>();
        // Asks dictData for the pm_policy_file_type dictionary. The effect-rank section makes the
        // same call with a different code.
        map.put("code", "pm_policy_file_type");
        RetrofitUtil.getInstance().createServiceFactory(CommonSelectService.class)
                .dictData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(CommonFinalChooseTypeActivity::checkWenjianTypeResult)
                .subscribe(result -> {
                    // On a null or empty response, the section is left without fetched options and
                    // without "全部".
                    if (result != null && result.getData() != null && result.getData().size() > 0) {
                        int dataLength = result.getData().size();
                        List<AppSendSelectVo> list = new ArrayList<>();
                        AppSendSelectVo vo = new AppSendSelectVo();
                        vo.setSelected(true);
                        vo.setStatus("");
                        vo.setStatusName("全部");
                        list.add(vo);
                        for (int j = 0; j < dataLength; j++) {
                            MonitorTypeDto dto = result.getData().get(j);
                            AppSendSelectVo subVo = new AppSendSelectVo();
                            subVo.setSelected(false);
                            subVo.setStatus(dto.getId());
                            // File-type options use id as the value and name as the label.
                            subVo.setStatusName(dto.getName());
                            list.add(subVo);
                        }
                        mlist.get(i).setMlist(list);
                        multiChooseAdapter.setNewData(mlist);
                    }
                }, throwable -> {});
    }

    //设置点击事件
    private void initListenner() {
        // Back finishes without posting any event, so the caller receives no choices.
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        btReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //时间类清空起止时间，其余恢复默认选中项
                List<ChooseTypeSelectDto> data = multiChooseAdapter.getData();
                if (data.size() > 0) {
                    int size = data.size();
                    for (int i = 0; i < size; i++) {
                        ChooseTypeSelectDto chooseTypeSelectDto = data.get(i);
                        String key = chooseTypeSelectDto.getKey();
                        // Sections with keys 9, 10, 28, 29 or 32 are treated as date sections:
                        // their start and end times are cleared and their options are left
                        // untouched. getKey is compared on every section, so each section must
                        // carry a key.
                        if (key.equals("9") || key.equals("10") || key.equals("29") || key.equals("28") || key.equals("32")) {
                            chooseTypeSelectDto.setEndTime(null);
                            chooseTypeSelectDto.setStartTime(null);
                        } else {
                            if (chooseTypeSelectDto.getMlist() != null && chooseTypeSelectDto.getMlist().size() > 0) {
                                List<AppSendSelectVo> mlist = chooseTypeSelectDto.getMlist();
                                // Only the option at defaultPos stays selected. For example, with
                                // defaultPos 0 and a list that starts with "全部", reset selects
                                // "全部" again. With defaultPos 1000, as the label and post sections
                                // use, no option is selected.
                                int defaultPos = chooseTypeSelectDto.getDefaultPos();
                                for (int j = 0; j < mlist.size(); j++) {
                                    if (j == defaultPos) {
                                        mlist.get(j).setSelected(true);
                                    } else {
                                        mlist.get(j).setSelected(false);
                                    }
                                }
                            }
                        }
                    }
                }
                // The same section objects are edited in place and then handed back to the adapter
                // to redraw.
                multiChooseAdapter.setNewData(data);
            }
        });
        btQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选中的数据发送，并关闭此界面
                List<ChooseTypeSelectDto> data = multiChooseAdapter.getData();
                // The event carries the adapter's live section objects with their current
                // selections and dates, not copies made here. Because the screen finishes right
                // after, it never edits them again.
                EventBus.getDefault().post(new MultiTypeChooseEvent(tag, data));
                callFinish();
            }
        });

        multiChooseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // tv_open_time picks the start date and tv_close_time picks the end date for the
                // tapped section.
                if (id == R.id.tv_open_time) {
                    showDatePickerDialog("1", position);
                } else if (id == R.id.tv_close_time) {
                    showDatePickerDialog("2", position);
                }
            }
        });
    }

    @Override
    protected void callFinish() {
        // Both back and query end through here.
        finish();
    }

    //时间选择器，只选择年月日
    private void showDatePickerDialog(String tag, int position) {
        // The callback looks up the section by the adapter position captured when the picker
        // opened. It stores the chosen date as epoch milliseconds from Date.getTime.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // This tag is the parameter, which hides the tag field. "1" writes the start time
                // and "2" writes the end time.
                if ("1".equals(tag)) {
                    ChooseTypeSelectDto chooseTypeSelectDto = multiChooseAdapter.getData().get(position);
                    chooseTypeSelectDto.setStartTime(date.getTime());
                } else if ("2".equals(tag)) {
                    ChooseTypeSelectDto chooseTypeSelectDto = multiChooseAdapter.getData().get(position);
                    chooseTypeSelectDto.setEndTime(date.getTime());
                }
                // Redraws the rows so the picked date appears in its section.
                multiChooseAdapter.notifyDataSetChanged();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    //1.采集设备类型
    @SuppressLint("CheckResult")
    private void initCaijiType(int i) {
        // Same pattern as the other section loaders: request off the main thread, handle the
        // result on it, stop at destroy, turn a failed response into a Fault, then fill
        // mlist.get(i). A failure or an empty response leaves the section without options.
        RetrofitUtil.getInstance().createServiceFactory(CommonSelectService.class)
                .monitorTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(CommonFinalChooseTypeActivity::checkCaijiTypeResult)
                .subscribe(result -> {
                    if (result != null && result.getData() != null && result.getData().size() > 0) {
                        int dataLength = result.getData().size();
                        List<AppSendSelectVo> list = new ArrayList<>();
                        AppSendSelectVo vo = new AppSendSelectVo();
                        vo.setSelected(true);
                        vo.setStatus("");
                        vo.setStatusName("全部");
                        list.add(vo);
                        for (int j = 0; j < dataLength; j++) {
                            MonitorTypeDto dto = result.getData().get(j);
                            AppSendSelectVo subVo = new AppSendSelectVo();
                            subVo.setSelected(false);
                            // Collection-device options use detectionType as the value and
                            // detectionTypeDesc as the label.
                            subVo.setStatus(dto.getDetectionType());
                            subVo.setStatusName(dto.getDetectionTypeDesc());
                            list.add(subVo);
                        }

                        mlist.get(i).setMlist(list);
                        multiChooseAdapter.setNewData(mlist);
                    }
                }, throwable -> {});
    }

    //4.获取基础数据-获取特种设备类型
    @SuppressLint("CheckResult")
    private void initSpecialEquipType(int i) {
        RetrofitUtil.getInstance().createServiceFactory(CommonSelectService.class)
                .specialEquipmentType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(CommonFinalChooseTypeActivity::checkSpecialEquipResult)
                .subscribe(result -> {
                    if (result != null && result.getData() != null && result.getData().size() > 0) {
                        int dataLength = result.getData().size();
                        List<AppSendSelectVo> list = new ArrayList<>();
                        AppSendSelectVo vo = new AppSendSelectVo();
                        vo.setSelected(true);
                        vo.setStatus("");
                        vo.setStatusName("全部");
                        list.add(vo);
                        for (int j = 0; j < dataLength; j++) {
                            MonitorTypeDto dto = result.getData().get(j);
                            AppSendSelectVo subVo = new AppSendSelectVo();
                            subVo.setSelected(false);
                            // Special-equipment options use id as the value and name as the label.
                            subVo.setStatus(dto.getId());
                            subVo.setStatusName(dto.getName());
                            list.add(subVo);
                        }

                        mlist.get(i).setMlist(list);
                        multiChooseAdapter.setNewData(mlist);
                    }
                }, throwable -> {});
    }

    //8.获取基础数据，安全设施类型
    @SuppressLint("CheckResult")
    private void initSafeMeasureType(int i) {
        RetrofitUtil.getInstance().createServiceFactory(CommonSelectService.class)
                .getSecurityFacilityClassify()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(CommonFinalChooseTypeActivity::checkSafeMeasureResult)
                .subscribe(result -> {
                    if (result != null && result.getData() != null && result.getData().size() > 0) {
                        int dataLength = result.getData().size();
                        List<AppSendSelectVo> list = new ArrayList<>();
                        AppSendSelectVo vo = new AppSendSelectVo();
                        vo.setSelected(true);
                        vo.setStatus("");
                        vo.setStatusName("全部");
                        list.add(vo);
                        for (int j = 0; j < dataLength; j++) {
                            // Safety-facility items arrive as CompanySelectDto, with id as the
                            // value and name as the label.
                            CompanySelectDto dto = result.getData().get(j);
                            AppSendSelectVo subVo = new AppSendSelectVo();
                            subVo.setSelected(false);
                            subVo.setStatus(dto.getId());
                            subVo.setStatusName(dto.getName());
                            list.add(subVo);
                        }

                        mlist.get(i).setMlist(list);
                        multiChooseAdapter.setNewData(mlist);
                    }
                }, throwable -> {});
    }

    //15.法律法规类型
    @SuppressLint("CheckResult")
    private void initFalvType(int i) {
        Map<String, Object> map = new HashMap<>();
        // Uses the tree variant, dictDataTree, with the pm_statute_effect_state code. Only the
        // items directly in getData become options.
        map.put("code", "pm_statute_effect_state");
        RetrofitUtil.getInstance().createServiceFactory(CommonSelectService.class)
                .dictDataTree(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(CommonFinalChooseTypeActivity::checkFalvTypeResult)
                .subscribe(result -> {
                    // As with business types, "全部" is added even when the response is empty.
                    List<AppSendSelectVo> list = new ArrayList<>();
                    AppSendSelectVo vo = new AppSendSelectVo();
                    vo.setSelected(true);
                    vo.setStatus("");
                    vo.setStatusName("全部");
                    list.add(vo);
                    if (result != null && result.getData() != null && result.getData().size() > 0) {
                        int dataLength = result.getData().size();
                        for (int j = 0; j < dataLength; j++) {
                            FalvFaguiTypeDto dto = result.getData().get(j);
                            AppSendSelectVo subVo = new AppSendSelectVo();
                            subVo.setSelected(false);
                            subVo.setStatus(dto.getId());
                            subVo.setStatusName(dto.getName());
                            list.add(subVo);
                        }
                    }
                    mlist.get(i).setMlist(list);
                    multiChooseAdapter.setNewData(mlist);
                }, throwable -> {});
    }

    //102.法律法规(效力位阶，单选)
    @SuppressLint("CheckResult")
    private void initFalvWeijie(int i) {
        Map<String, Object> map = new HashMap<>();
        // Same dictData call as the file types, with the pm_statute_effect_rank code.
        map.put("code", "pm_statute_effect_rank");
        RetrofitUtil.getInstance().createServiceFactory(CommonSelectService.class)
                .dictData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(CommonFinalChooseTypeActivity::checkFalvWeijieResult)
                .subscribe(result -> {
                    List<AppSendSelectVo> list = new ArrayList<>();
                    AppSendSelectVo vo = new AppSendSelectVo();
                    vo.setSelected(true);
                    vo.setStatus("");
                    vo.setStatusName("全部");
                    list.add(vo);
                    if (result != null && result.getData() != null && result.getData().size() > 0) {
                        int dataLength = result.getData().size();
                        for (int j = 0; j < dataLength; j++) {
                            MonitorTypeDto dto = result.getData().get(j);
                            AppSendSelectVo subVo = new AppSendSelectVo();
                            subVo.setSelected(false);
                            subVo.setStatus(dto.getId());
                            subVo.setStatusName(dto.getName());
                            list.add(subVo);
                        }
                    }
                    mlist.get(i).setMlist(list);
                    multiChooseAdapter.setNewData(mlist);
                }, throwable -> {});
    }

    //55.获取设备属性列表
    @SuppressLint("CheckResult")
    private void initPropList(int i) {
        // deviceId is sent as injected and is null when the caller passed no such extra.
        RetrofitUtil.getInstance().createServiceFactory(CommonSelectService.class)
                .getPropKey(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(CommonFinalChooseTypeActivity::checkPropKeyResult)
                .subscribe(result -> {
                    if (result != null && result.getData() != null && result.getData().size() > 0) {
                        int dataLength = result.getData().size();
                        List<AppSendSelectVo> list = new ArrayList<>();
                        AppSendSelectVo vo = new AppSendSelectVo();
                        vo.setSelected(true);
                        vo.setStatus("");
                        vo.setStatusName("全部");
                        list.add(vo);
                        for (int j = 0; j < dataLength; j++) {
                            PropKeyDto.DataBean dataBean = result.getData().get(j);
                            AppSendSelectVo vo1 = new AppSendSelectVo();
                            vo1.setSelected(false);
                            // Property options use propKey as the value and propDesc as the label.
                            vo1.setStatus(dataBean.getPropKey());
                            vo1.setStatusName(dataBean.getPropDesc());
                            list.add(vo1);
                        }
                        mlist.get(i).setMlist(list);
                        multiChooseAdapter.setNewData(mlist);
                    }
                }, throwable -> {});
    }

    //from=200和600，根据单选多选区分标签列表
    @SuppressLint("CheckResult")
    private void initLabelList(int i, boolean isSingleSelect) {
        Map<String, Object> map = new HashMap<>();
        // labelApply "hiddenDanger" selects which label tree is requested; the company sections
        // call the same endpoint with "enterprise".
        map.put("labelApply", "hiddenDanger");
        RetrofitUtil.getInstance().createServiceFactory(CommonSelectService.class)
                .labelTree(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(CommonFinalChooseTypeActivity::checkLabelListResult)
                .subscribe(result -> {
                    if (result != null && result.getData() != null && result.getData().size() > 0) {
                        int dataLength = result.getData().size();
                        for (int j = 0; j < dataLength; j++) {
                            ChooseTypeSelectDto dto1 = new ChooseTypeSelectDto();
                            dto1.setType("1");
                            if (isSingleSelect) {//根据单选多选区分key
                                // For example, two groups with isSingleSelect true get the keys
                                // 600 and 601, while false gives 200 and 201.
                                dto1.setKey((600 + j) + "");
                                dto1.setIsSingleSelect(true);
                                dto1.setNewTypeSingle(true);
                            } else {
                                dto1.setKey((200 + j) + "");
                                dto1.setIsSingleSelect(false);
                            }
                            dto1.setTitleName(avoidNullString(result.getData().get(j).getGroupName()));
                            dto1.setTitleId(avoidNullString(result.getData().get(j).getGroupId()));
                            // defaultPos 1000, needControlCount and a count of 3 match the post
                            // sections. With 1000, reset leaves no label selected.
                            dto1.setDefaultPos(1000);
                            dto1.setNeedControlCount(true);
                            dto1.setCount(3);
                            // The section is appended before its options are built, so a group
                            // with no labels still appears, with no options.
                            mlist.add(dto1);

                            List<LabelDataBeanDto.DataBean.LabelListBean> labelList = result.getData().get(j).getLabelList();
                            if (labelList != null && labelList.size() > 0) {
                                int labelSize = labelList.size();
                                List<AppSendSelectVo> mlistSub = new ArrayList<>();
                                for (int k = 0; k < labelSize; k++) {
                                    LabelDataBeanDto.DataBean.LabelListBean labelListBean = labelList.get(k);
                                    AppSendSelectVo vo = new AppSendSelectVo();
                                    String labelId = avoidNullString(labelListBean.getId());
                                    // The test uses String.contains on the whole needDefaultSelect
                                    // text rather than splitting it into ids. A null or empty
                                    // needDefaultSelect selects nothing.
                                    if (!TextUtils.isEmpty(needDefaultSelect) && needDefaultSelect.contains(labelId)) {//根据是否默认选中进行判断
                                        vo.setSelected(true);
                                    } else {
                                        vo.setSelected(false);
                                    }
                                    vo.setStatus(avoidNullString(labelListBean.getId()));
                                    vo.setStatusName(avoidNullString(labelListBean.getName()));
                                    mlistSub.add(vo);
                                }
                                // The options go on the group's own section.
                                dto1.setMlist(mlistSub);
                                // The adapter is refreshed inside the loop, once for each group
                                // that has labels.
                                multiChooseAdapter.setNewData(mlist);
                            }
                        }
                    }
                }, throwable -> {});
    }

    //公司标签
    @SuppressLint("CheckResult")
    private void initCompanyLabelList(int i) {
        Map<String, Object> map = new HashMap<>();
        map.put("labelApply", "enterprise");
        RetrofitUtil.getInstance().createServiceFactory(CommonSelectService.class)
                .labelTree(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(CommonFinalChooseTypeActivity::checkCompanyLabelResult)
                .subscribe(result -> {
                    if (result != null && result.getData() != null && result.getData().size() > 0) {
                        int dataLength = result.getData().size();
                        for (int j = 0; j < dataLength; j++) {
                            ChooseTypeSelectDto dto1 = new ChooseTypeSelectDto();
                            dto1.setType("1");
                            // Keys run companyLables0, companyLables1 and so on, by the group's
                            // position in the response.
                            dto1.setKey("companyLables" + j);
                            dto1.setIsSingleSelect(false);
                            // These sections are multi-select and also set newTypeSingle, as the
                            // single-select hidden-danger sections do.
                            dto1.setNewTypeSingle(true);
                            dto1.setTitleName(avoidNullString(result.getData().get(j).getGroupName()));
                            dto1.setTitleId(avoidNullString(result.getData().get(j).getGroupId()));
                            dto1.setDefaultPos(1000);
                            dto1.setNeedControlCount(true);
                            dto1.setCount(3);
                            mlist.add(dto1);

                            List<LabelDataBeanDto.DataBean.LabelListBean> labelList = result.getData().get(j).getLabelList();
                            if (labelList != null && labelList.size() > 0) {
                                int labelSize = labelList.size();
                                List<AppSendSelectVo> mlistSub = new ArrayList<>();
                                for (int k = 0; k < labelSize; k++) {
                                    LabelDataBeanDto.DataBean.LabelListBean labelListBean = labelList.get(k);
                                    AppSendSelectVo vo = new AppSendSelectVo();
                                    vo.setStatus(avoidNullString(labelListBean.getId()));
                                    vo.setStatusName(avoidNullString(labelListBean.getName()));
                                    // Company label options start unselected; needDefaultSelect is
                                    // not consulted here.
                                    vo.setSelected(false);
                                    mlistSub.add(vo);
                                }
                                // As with the hidden-danger labels, the options go on the group's
                                // own section.
                                dto1.setMlist(mlistSub);
                                multiChooseAdapter.setNewData(mlist);
                            }
                        }
                    }
                }, throwable -> {});
    }

    //请求失败时抛出异常
    static LabelDataBeanDto checkCompanyLabelResult(LabelDataBeanDto result) throws Exception {
        // Used in each request's map step. A response whose isFailed is true becomes a Fault
        // carrying its code and message. The Fault skips the success handler and reaches that
        // request's empty error handler. Any other response passes through unchanged.
        if (result.isFailed()) {
            throw new Fault(result.getCode(), result.getMessage());
        }
        return result;
    }

    static LabelDataBeanDto checkLabelListResult(LabelDataBeanDto result) throws Exception {
        // Same check for the hidden-danger label tree. A Fault there means none of its group
        // sections is added.
        if (result.isFailed()) {
            throw new Fault(result.getCode(), result.getMessage());
        }
        return result;
    }

    static GangweiListDto checkGangweiListResult(GangweiListDto result) throws Exception {
        // Same check for the post list. A Fault there means neither post section is added.
        if (result.isFailed()) {
            throw new Fault(result.getCode(), result.getMessage());
        }
        return result;
    }

    static PropKeyDto checkPropKeyResult(PropKeyDto result) throws Exception {
        // Same check for device properties.
        if (result.isFailed()) {
            throw new Fault(result.getCode(), result.getMessage());
        }
        return result;
    }

    static CommonMonitorDto checkFalvWeijieResult(CommonMonitorDto result) throws Exception {
        // Same check for the effect-rank dictionary. A Fault leaves that section without even
        // "全部", because the handler that adds it never runs.
        if (result.isFailed()) {
            throw new Fault(result.getCode(), result.getMessage());
        }
        return result;
    }

    static FulvTypeDto checkFalvTypeResult(FulvTypeDto result) throws Exception {
        // Same check for the statute type tree. As with effect ranks, a Fault skips the "全部" entry
        // too.
        if (result.isFailed()) {
            throw new Fault(result.getCode(), result.getMessage());
        }
        return result;
    }

    static CommonCompanySelectDto checkSafeMeasureResult(CommonCompanySelectDto result) throws Exception {
        // Same check for safety-facility types.
        if (result.isFailed()) {
            throw new Fault(result.getCode(), result.getMessage());
        }
        return result;
    }

    static CommonMonitorDto checkSpecialEquipResult(CommonMonitorDto result) throws Exception {
        // Same check for special-equipment types.
        if (result.isFailed()) {
            throw new Fault(result.getCode(), result.getMessage());
        }
        return result;
    }

    static CommonMonitorDto checkCaijiTypeResult(CommonMonitorDto result) throws Exception {
        // Same check for collection-device types.
        if (result.isFailed()) {
            throw new Fault(result.getCode(), result.getMessage());
        }
        return result;
    }

    static CommonMonitorDto checkYewuTypeResult(CommonMonitorDto result) throws Exception {
        // Same check for business types. A failed response is the only case where that section
        // gets no "全部" option.
        if (result.isFailed()) {
            throw new Fault(result.getCode(), result.getMessage());
        }
        return result;
    }

    static CommonMonitorDto checkWenjianTypeResult(CommonMonitorDto result) throws Exception {
        // Same check for the file-type dictionary.
        if (result.isFailed()) {
            throw new Fault(result.getCode(), result.getMessage());
        }
        return result;
    }


}
