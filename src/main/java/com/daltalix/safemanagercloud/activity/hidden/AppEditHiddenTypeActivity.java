/*
 * Lets the user change the category labels of one hidden-danger record and save them. onCreate
 * copies the route extras into a save request and seeds its label ids from the comma-separated
 * needDefaultSelect. Tapping the category row opens a shared chooser screen, whose result comes
 * back as a MultiTypeChooseEvent over EventBus while the screen is registered, from onResume to
 * onDestroy. The event handler rebuilds the shown names, needDefaultSelect and the request's label
 * ids. The submit button posts the request, closes the screen on success and shows a toast
 * otherwise.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.ChooseTypeSelectDto;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.HiddenDangerLabelSaveParam;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/AppEditHiddenTypeActivity")
public class AppEditHiddenTypeActivity extends BaseActivity {
    /**
     * Record id taken from the route extra of the same name; it becomes the id of labelSaveParam.
     */
    @Autowired
    String hiddenId;

    /**
     * Comma-separated selected label ids. Submit is refused while this is empty, and each chooser
     * result replaces it with ids that each end in a comma, such as a,b, .
     */
    @Autowired
    String needDefaultSelect;
    /**
     * Names shown in tvHiddenType at start; a null value shows as an empty field.
     */
    @Autowired
    String needDefaultSelectStr;

    @BindView(R.id.bt_sumbit)
    Button btSumbit;
    @BindView(R.id.ll_hidden_type)
    LinearLayout llHiddenType;
    @BindView(R.id.tv_hidden_type)
    TextView tvHiddenType;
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
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;

    /**
     * Holds the single value 600, which is sent to the chooser as valueList.
     */
    private List<String> labelValueList;
    /**
     * Last chosen groups, handed back to the chooser as mlist so it reopens with them; each
     * matching event clears and refills it.
     */
    private List<ChooseTypeSelectDto> chooseTypeList;
    /**
     * Request body: its id is set once in onCreate, and its label list is replaced on each
     * non-empty chooser result.
     */
    HiddenDangerLabelSaveParam labelSaveParam;
    @Override
    protected int getContentViewId() {
        return R.layout.app_edit_hidden_type_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound and route fields injected before any line below reads them.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        mainTitle.setText("编辑隐患分类");
        tvHiddenType.setText(CommonUtils.avoidNullStringDefault(needDefaultSelectStr, ""));
        labelSaveParam=new HiddenDangerLabelSaveParam();
        labelSaveParam.setId(hiddenId);
    if (!TextUtils.isEmpty(needDefaultSelect)) {
        // For needDefaultSelect a,b this sets the label ids to [a, b]; an empty value leaves the
        // request's label list unset.
        List<String> tempList = Arrays.asList(needDefaultSelect.split(","));
        labelSaveParam.setLabelIdList(tempList);
    }
        chooseTypeList = new ArrayList<>();
        labelValueList=new ArrayList<>();
        labelValueList.add("600");
        initListenner();
    }
    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        llHiddenType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag lets onMultiTypeChooseEvent pick out the chooser result meant for this
                // screen.
                ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity").withString("tag", AppEditHiddenTypeActivity.class.getName())
                        .withObject("mlist", chooseTypeList).withObject("valueList", labelValueList).withString("needDefaultSelect", needDefaultSelect)
                        .navigation();
            }
        });
        btSumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        // The check reads needDefaultSelect, so a chooser result with nothing ticked in any group,
        // which sets it to an empty string, blocks submission.
        if (TextUtils.isEmpty(needDefaultSelect)) {
            ToastCommonUtils.showBottomToast(AppEditHiddenTypeActivity.this, "请选择隐患分类");
         return;
    }
        submitLabels();

            }
        });
    }

    @SuppressLint("CheckResult")
    private void submitLabels() {
        // Binding until DESTROY keeps the reply while the screen is only paused, so a successful
        // save still closes the screen.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .saveHiddenDangerLabel(labelSaveParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CommonDataDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(new Function<CommonDataDto, CommonDataDto>() {
                    @Override
                    public CommonDataDto apply(CommonDataDto dto) throws Exception {
                        if (dto.isFailed()) {
                            throw new Fault(dto.getCode(), dto.getMessage());
                        }
                        return dto;
                    }
                })
                .subscribe(new Consumer<CommonDataDto>() {
                    @Override
                    public void accept(CommonDataDto dto) throws Exception {
                        onSaveResult(dto);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A Fault carries the server message; when the error has no message, 保存失败
                        // is shown instead.
                        ToastCommonUtils.showBottomToast(AppEditHiddenTypeActivity.this,
                                CommonUtils.avoidNullStringDefault(throwable.getMessage(), "保存失败"));
                    }
                });
    }
    /**
     * The reply body is not read; any successful save just closes the screen.
     */
    private void onSaveResult(CommonDataDto dto) throws Exception {
        callFinish();
    }
    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {
        // Only events tagged with this class name are handled; results meant for other screens are
        // ignored.
        if (AppEditHiddenTypeActivity.class.getName().equals(CommonUtils.avoidNullString(event.getTag()))) {
            chooseTypeList.clear();
            chooseTypeList.addAll(event.getmDataList());
            // Any exception in the loop, such as parseInt on a non-numeric key, is swallowed. By
            // then chooseTypeList has already been replaced, but the text and ids stay as they
            // were.
            try{
                List<String> tempValuelist=new ArrayList<>();
                int typesize = chooseTypeList.size();
        // An empty choice leaves needDefaultSelect, the shown text and the label list as they
        // were.
        if (typesize > 0) {
            int size = chooseTypeList.size();
            String selectIds = "";
            String typeName = "";
            for (int i = 0; i < size; i++) {
                ChooseTypeSelectDto typlist = event.getmDataList().get(i);
                // Only groups whose numeric key is at least 600 contribute. Example: key 600 with
                // ticked children A (status a) and B (status b) gives the text A,B, selectIds a,b,
                // and label ids [a, b].
                int index = Integer.parseInt(typlist.getKey());
                if (index >= 600) {
                  List<AppSendSelectVo> tempsonlist = typlist.getMlist();
                  int sonsize = tempsonlist.size();
                  for (int j = 0; j < sonsize; j++) {
                    if (typlist.getMlist().get(j).isSelected()) {
                        tempValuelist.add(tempsonlist.get(j).getStatus());
                        typeName += tempsonlist.get(j).getStatusName()+",";
                        selectIds += tempsonlist.get(j).getStatus()+",";
                    }
                  }
                }
            }
            // Drops the trailing comma for display; when nothing is ticked, the field is cleared.
            if (!TextUtils.isEmpty(typeName)) {
                tvHiddenType.setText(typeName.substring(0, typeName.length() - 1));
            }else{
                tvHiddenType.setText("");
            }
           needDefaultSelect = selectIds;
           labelSaveParam.setLabelIdList(tempValuelist);
        }
            }catch (Exception e){}
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // EventBus throws when a subscriber registers twice, and onResume runs each time the
        // screen returns, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * A failed answer is thrown as a Fault, so it reaches the error consumer.
     */
    static CommonDataDto checkEditHiddenTypeResult(CommonDataDto dto) throws Exception {
        // Same test as the map step in submitLabels; a dto that did not fail is returned as is.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
}
