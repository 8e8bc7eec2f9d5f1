/*
 * Lets the user pick direct or indirect cause factors from two tabs, then posts the picks back
 * through EventBus. onCreate binds views, injects the Intent extras and builds the lists and
 * adapter. It then starts two independent requests that fill personFactors and objectFactors,
 * marking items already listed in selectIds as selected. Tab clicks point the shared adapter at
 * one list, or at an empty or retry view when that list has no items. Item clicks toggle
 * selection. Commit posts a ReasonEvent with the selected items from both lists and closes the
 * screen. Responses arrive on the main thread in any order, and each one updates the adapter only
 * if its own tab is showing.
 */
package com.daltalix.safemanagercloud.activity.task;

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
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.widget.CommonTabView;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.DirectOrInDirectAdapter;
import com.daltalix.safemanagercloud.entitle.FactorBeanDto;
import com.daltalix.safemanagercloud.entitle.ReasonBeanDto;
import com.daltalix.safemanagercloud.entitle.event.ReasonEvent;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Other screens open this activity through ARouter using this path. They pass the isDirect and
 * selectStr extras.
 */
@Route(path = "/app/AppDirectOrIndirectCauseActivity")
public class AppDirectOrIndirectCauseActivity extends BaseActivity {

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
    @BindView(R.id.ll_tab1)
    CommonTabView llTab1;
    @BindView(R.id.ll_tab2)
    CommonTabView llTab2;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.bt_commit)
    Button btCommit;

    /**
     * Chooses the title, the tab labels and the classIds of both requests. It is also sent back
     * inside the ReasonEvent.
     */
    @Autowired
    boolean isDirect;

    /**
     * A comma-separated list of ids that are already chosen; isIdSelected reads it to preselect
     * items as they load.
     */
    @Autowired
    String selectIds;

    private boolean isPersonTab;  //是否选中第一个标签
    private List<FactorBeanDto> personFactors;//第一个标签的因素
    private List<FactorBeanDto> objectFactors;//第二个标签的因素
    /**
     * Set by a request's error callback and cleared by its success handler. A tab with no items
     * uses these flags to choose between the retry view and the empty view.
     */
    private boolean personFailed, objectFailed;//加载失败的标签

    /**
     * Both views are inflated once in initEmptyView and then handed to the adapter again whenever
     * a tab has no items.
     */
    public View emptyView = null;//空的view
    public View errorView = null;//失败的view
    DirectOrInDirectAdapter adapter;


    private void initEmptyView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent because the adapter attaches the view itself when it is set as
        // the empty view.
        emptyView = inflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = inflater.inflate(R.layout.common_loading_layout_error, null);
        TextView retry = errorView.findViewById(R.id.retry_button);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry reloads only the tab that is currently showing; the other tab keeps its
                // own state.
                if(isPersonTab){
                    loadPersonFactors();
                }else{
                    loadObjectFactors();
                }

            }
        });
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, which uses the bound views. Injection also has to
        // come before initView, because isDirect chooses the texts. initView must run before the
        // loads and listeners, because it creates the lists and the adapter they use.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        // Both requests start at the same time. Each one's result fills its own list, even if its
        // tab is not showing yet.
        loadPersonFactors();
        loadObjectFactors();
        initListenner();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_direct_cause_layout;
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });

        llTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPersonTab = true;
                llTab1.setSelect(true);
                llTab2.setSelect(false);
                // An empty list can mean the load failed, or the load succeeded with no data, or
                // the load is still running. Only a recorded failure shows the retry view; the
                // other two cases show the empty view.
                if(personFactors.size()==0){
                    adapter.setNewData(new ArrayList<>());
                    adapter.setEmptyView(personFailed ? errorView : emptyView);
                    return;
                }
                adapter.setNewData(personFactors);
            }
        });
        llTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPersonTab = false;
                llTab1.setSelect(false);
                llTab2.setSelect(true);
                if(objectFactors.size()==0){
                    adapter.setNewData(new ArrayList<>());
                    adapter.setEmptyView(objectFailed ? errorView : emptyView);
                    return;
                }
                adapter.setNewData(objectFactors);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(isPersonTab){
                    FactorBeanDto dto = personFactors.get(position);
                    if(dto.isSelect()){
                        dto.setSelect(false);
                    }else{
                        dto.setSelect(true);
                    }
                    personFactors.set(position,dto);
                    // The same list is handed back to the adapter so that the toggled row is
                    // redrawn.
                    AppDirectOrIndirectCauseActivity.this.adapter.setNewData(personFactors);
                }else{
                    FactorBeanDto dto = objectFactors.get(position);
                    if(dto.isSelect()){
                        dto.setSelect(false);
                    }else{
                        dto.setSelect(true);
                    }
                    objectFactors.set(position,dto);
                    AppDirectOrIndirectCauseActivity.this.adapter.setNewData(objectFactors);
                }
            }
        });

        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Items are collected first from the first tab and then from the second, each in
                // list order. Example: person [A selected, B] and object [C selected] gives [A,
                // C].
                List<FactorBeanDto> lists = new ArrayList<>();

                int size1 = personFactors.size();
                if(size1>0){
                    for(int i=0;i<size1;i++){
                        if(personFactors.get(i).isSelect()){
                            lists.add(personFactors.get(i));
                        }
                    }

                }

                int size2 = objectFactors.size();
                if(size2>0){
                    for(int i=0;i<size2;i++){
                        if(objectFactors.get(i).isSelect()){
                            lists.add(objectFactors.get(i));
                        }
                    }
                }

               // The event is posted even when nothing is selected. Sending isDirect lets the
               // receiver tell which kind of cause the list belongs to.
               EventBus.getDefault().post(new ReasonEvent(lists,isDirect));
                callFinish();
            }
        });
    }

    private void initView() {
        // The first tab starts out selected, and both lists start empty until their responses
        // arrive.
        isPersonTab = true;
        personFactors = new ArrayList<>();
        objectFactors = new ArrayList<>();
        if(isDirect){
            mainTitle.setText("直接原因");
            llTab1.setContent("人的因素");
            llTab2.setContent("物的因素");
        }else{
            mainTitle.setText("间接原因");
            llTab1.setContent("环境因素");
            llTab2.setContent("管理因素");
        }
        llTab1.setSelect(true);
        llTab2.setSelect(false);
        // One adapter serves both tabs; only its data and its empty view are swapped.
        adapter = new DirectOrInDirectAdapter(R.layout.item_simple_textview_and_select);
        LinearLayoutManager manager = new LinearLayoutManager(AppDirectOrIndirectCauseActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContent.setLayoutManager(manager);
        rvContent.setAdapter(adapter);
        initEmptyView();
    }

    /**
     * The second tab asks for "0,2" when direct and "0,4" otherwise; the first tab uses "0,1" and
     * "0,3". The request is disposed on destroy, so a response arriving while paused is kept.
     */
    @SuppressLint("CheckResult")
    private void loadObjectFactors() {
        Map<String, Object> post = new HashMap<>();
        if(isDirect){
            post.put("classIds", "0,2");
        }else{
            post.put("classIds", "0,4");
        }
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getHiddenDangerReasons(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(reasonBeanDto -> {
                    // A failed response becomes a Fault error, so it reaches the error callback
                    // instead of onObjectFactorsLoaded. An empty tab then shows the retry view.
                    if(reasonBeanDto.isFailed()){
                        throw new Fault(reasonBeanDto.getCode(), reasonBeanDto.getMessage());
                    }
                    return reasonBeanDto;
                })
                .subscribe(reasonBeanDto->{
                    onObjectFactorsLoaded(reasonBeanDto);
                },throwable -> {
                    // The retry view is shown right away only when the second tab is the one
                    // showing and it has no items. Otherwise the flag takes effect on the next tab
                    // click.
                    objectFailed = true;
                    if(!isPersonTab&&objectFactors.size()==0){
                        adapter.setNewData(new ArrayList<>());
                        adapter.setEmptyView(errorView);
                    }
                });
    }

    /**
     * Loads the first tab's factors with classIds "0,1" when direct or "0,3" otherwise. Failure
     * and lifetime handling are the same as in loadObjectFactors.
     */
    @SuppressLint("CheckResult")
    private void loadPersonFactors() {
        Map<String, Object> post = new HashMap<>();
        if(isDirect){
            post.put("classIds", "0,1");
        }else{
            post.put("classIds", "0,3");
        }
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getHiddenDangerReasons(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(reasonBeanDto -> {
                    if(reasonBeanDto.isFailed()){
                        throw new Fault(reasonBeanDto.getCode(), reasonBeanDto.getMessage());
                    }
                    return reasonBeanDto;
                })
                .subscribe(reasonBeanDto->{
                    onPersonFactorsLoaded(reasonBeanDto);
                },throwable -> {
                    // The same as the second tab: the retry view is shown only if the first tab is
                    // showing and still has no items.
                    personFailed = true;
                    if(isPersonTab&&personFactors.size()==0){
                        adapter.setNewData(new ArrayList<>());
                        adapter.setEmptyView(errorView);
                    }
                });
    }

    //id是否在集合中
    private boolean isIdSelected(String id){
        // A null or empty selection string, or a null or empty id, never counts as selected.
        if(TextUtils.isEmpty(selectIds)||TextUtils.isEmpty(id)){
            return false;
        }

        // The string is split on commas and compared exactly, with no trimming. With "1, 23", the
        // id "1" matches, but "23" does not, because the piece is " 23". The id "12" matches
        // nothing.
        List<String> lists = Arrays.asList(selectIds.split(","));
        int size = lists.size();
        for(int i=0;i<size;i++){
            if(id.equals(lists.get(i))){
               return true;
            }
        }
        return false;
    }

    /**
     * Each item's pos is set to its index within this response. The items are then added to the
     * end of objectFactors rather than replacing what is there.
     */
    private void onObjectFactorsLoaded(ReasonBeanDto reasonBeanDto) throws Exception {
        objectFailed = false;
        // When the data is null or empty, the list is left as it was, and only the display step
        // below runs.
        if(reasonBeanDto.getData()!=null&&reasonBeanDto.getData().size()>0){
            int size = reasonBeanDto.getData().size();
            for(int i=0;i<size;i++){
                reasonBeanDto.getData().get(i).setPos(i);
                reasonBeanDto.getData().get(i).setSelect(isIdSelected(reasonBeanDto.getData().get(i).getId()));
            }
            objectFactors.addAll(reasonBeanDto.getData());
        }

        // The adapter is changed only while the second tab is showing. Otherwise the loaded list
        // waits until that tab is clicked.
        if(!isPersonTab){
            if(objectFactors.size()>0){
                adapter.setNewData(objectFactors);
            }else{
                adapter.setNewData(new ArrayList<>());
                adapter.setEmptyView(emptyView);
            }
        }
    }

    private void onPersonFactorsLoaded(ReasonBeanDto reasonBeanDto) throws Exception {
        personFailed = false;

        // Like the second tab: each item is numbered by its index in this response and preselected
        // when its id is in selectIds.
        if(reasonBeanDto.getData()!=null&&reasonBeanDto.getData().size()>0){
            int size = reasonBeanDto.getData().size();
            for(int i=0;i<size;i++){
                reasonBeanDto.getData().get(i).setPos(i);
                reasonBeanDto.getData().get(i).setSelect(isIdSelected(reasonBeanDto.getData().get(i).getId()));
            }
            personFactors.addAll(reasonBeanDto.getData());
        }

        //默认选中第一个标签
        if(isPersonTab){
            if(personFactors.size()>0){
                adapter.setNewData(personFactors);
            }else{
                adapter.setNewData(new ArrayList<>());
                adapter.setEmptyView(emptyView);
            }
        }
    }
}
