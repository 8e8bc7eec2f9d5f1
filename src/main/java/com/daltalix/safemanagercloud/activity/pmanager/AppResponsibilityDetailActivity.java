/*
 * Shows one post's responsibility detail: the organisation and post names, a list of duty
 * descriptions, and a list of assigned people whose rows dial their phone when tapped. onCreate
 * binds the views, injects the route extras and sets the title and company line. initData then
 * requests the detail with orgId and postId. A successful reply with data goes through bindData to
 * fillContent, which builds both lists; a failed reply or a network error switches to the
 * no-content layout.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CallUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.pmanager.PeopleAdapter;
import com.daltalix.safemanagercloud.adapter.pmanager.ResponsibilyAdapter;
import com.daltalix.safemanagercloud.entitle.ResponsibleDetailDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.SafeManageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * The main list screen navigates here by this exact path string, so both must change together.
 */
@Route(path = "/app/AppResponsibilityDetailActivity")
public class AppResponsibilityDetailActivity extends BaseActivity {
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
    @BindView(R.id.iv_icon_hint)
    ImageView ivIconHint;
    @BindView(R.id.tv_mian_title)
    TextView tvMianTitle;
    @BindView(R.id.rv_desc)
    RecyclerView rvDesc;
    @BindView(R.id.tv_empty_desc)
    TextView tvEmptyDesc;
    @BindView(R.id.tv_gangwei_name)
    TextView tvGangweiName;
    @BindView(R.id.rv_people)
    RecyclerView rvPeople;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    @BindView(R.id.ll_have_content)
    LinearLayout llHaveContent;


    @Override
    protected int getContentViewId() {
        // This layout must contain every view id that the generated view binding looks up.
        return R.layout.app_responsibility_detail_layout;
    }

    @Autowired
    String companyId;
    @Autowired
    String companyName;
    @Autowired
    boolean showCompany;
    @Autowired
    String orgId;
    @Autowired
    String postId;
    /**
     * True opens the supervisory variant, which here changes only the title text.
     */
    @Autowired
    boolean isUp;
    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the title and company lines below write to them. inject must
        // also run before isUp, showCompany and companyName are read; if the calls were swapped,
        // the fields would still hold their defaults.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        if(isUp){
            mainTitle.setText("监管岗位职责详情");
        }else{
            mainTitle.setText("岗位职责详情");
        }
        tvCommonName.setVisibility(showCompany?View.VISIBLE:View.GONE);
        // The company line is hidden when showCompany is false, but its text is set either way,
        // with "--" for a null name.
        tvCommonName.setText(CommonUtils.avoidNullStringDefault(companyName,"--"));
        initData();
        initListenner();
    }

    /**
     * Loads the post detail once, and only from onCreate. The subscription is disposed on destroy.
     */
    @SuppressLint("CheckResult")
    private void initData() {
     // orgId and postId come straight from the route extras and are put in the map even when null.
     Map<String, Object> parameters = new HashMap<>();
        parameters.put("orgId", orgId);
        parameters.put("postId", postId);
        RetrofitUtil
                .getInstance()
                .createServiceFactory(SafeManageApi.class)
                .getPostDetail(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                // turn a failed response into an error
                .map(dto -> {
                    // Throwing here sends a reply flagged as failed to the error consumer below,
                    // the same path a network error takes.
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(
                        dto ->
                                bindData(dto)
                        ,
                        e -> {
                            // Any error, whether a Fault from the map step or a transport failure,
                            // hides the content container and shows the empty one.
                            llHaveContent.setVisibility(View.GONE);
                            llNoContent.setVisibility(View.VISIBLE);
                        }
                );

    }
    /**
     * Both adapters are created anew on each fillContent call and are not reused.
     */
    ResponsibilyAdapter responsibilityAdapter;
    PeopleAdapter peopleAdapter;
    private void bindData(ResponsibleDetailDto dto) throws Exception {
            // When the reply has no data, neither container is toggled, so the screen keeps the
            // visibility its layout starts with.
            if(null!=dto.getData()){
                fillContent(dto.getData());
            }
    }

    private void fillContent(ResponsibleDetailDto.DataBean data) {
        llHaveContent.setVisibility(View.VISIBLE);
        llNoContent.setVisibility(View.GONE);
        tvMianTitle.setText(CommonUtils.avoidNullStringDefault(data.getOrgName(),"--"));
        tvGangweiName.setText(CommonUtils.avoidNullStringDefault(data.getPostName(), "--"));
        // Each RecyclerView gets its own LayoutManager, because one LayoutManager instance cannot
        // be attached to two RecyclerViews.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        rvDesc.setLayoutManager(linearLayoutManager1);
        rvDesc.setNestedScrollingEnabled(false);
        responsibilityAdapter = new ResponsibilyAdapter(R.layout.item_responsible_desc_layout);
        rvDesc.setAdapter(responsibilityAdapter);

        // A null or empty description list hides rvDesc and shows tvEmptyDesc; the adapter is
        // still attached but holds no data.
        if(data.getPostDescDtos()!=null&&data.getPostDescDtos().size()>0){
            rvDesc.setVisibility(View.VISIBLE);
            tvEmptyDesc.setVisibility(View.GONE);
            responsibilityAdapter.setNewData(data.getPostDescDtos());
        }else{
            rvDesc.setVisibility(View.GONE);
            tvEmptyDesc.setVisibility(View.VISIBLE);
        }


        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        rvPeople.setLayoutManager(linearLayoutManager2);
        rvPeople.setNestedScrollingEnabled(false);
        peopleAdapter = new PeopleAdapter(R.layout.item_people_gangwei_layout);
        rvPeople.setAdapter(peopleAdapter);

        // The same rule applies to people: with none assigned, tvPeople is shown in place of the
        // list and no click listener is set.
        if(data.getGlobalSelAuthUserDtos()!=null&&data.getGlobalSelAuthUserDtos().size()>0){
            tvPeople.setVisibility(View.GONE);
            rvPeople.setVisibility(View.VISIBLE);
            peopleAdapter.setNewData(data.getGlobalSelAuthUserDtos());
            peopleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // dial the clicked person's phone number
                    ResponsibleDetailDto.DataBean.GlobalSelAuthUserDtosBean bean = (ResponsibleDetailDto.DataBean.GlobalSelAuthUserDtosBean)adapter.getData().get(position);
                    String phonenumber = CommonUtils.avoidNullString(bean.getPhoneNumber());
                    CallUtils.jumpCallTelPage(phonenumber);
                }
            });
        }else{
            tvPeople.setVisibility(View.VISIBLE);
            rvPeople.setVisibility(View.GONE);
        }

    }


    /**
     * Only the back arrow gets a listener here, and it closes the screen through callFinish.
     */
    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

    }
}
