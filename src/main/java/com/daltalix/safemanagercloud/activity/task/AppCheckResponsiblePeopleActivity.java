/*
 * Shows the people responsible for a check plan of the organisation passed in through the Intent.
 * onCreate binds the views, injects orgId and orgScope, sets the title and starts a single
 * selAuthUserList request that carries those two values. A reply marked as failed becomes a Fault
 * in throwIfFailed, so it ends in the same error consumer as a network error, which shows "--" and
 * a toast. A successful reply is formatted by showResponsiblePeople into one line of names in
 * tvContent, and the back arrow finishes the activity.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.ContactPeopleDto;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.service.CommonSelectService;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter resolves this path to the activity, and the caller supplies orgId and orgScope as
 * extras.
 */
@Route(path = "/app/AppCheckResponsiblePeopleActivity")
public class AppCheckResponsiblePeopleActivity extends BaseActivity {
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * 请求失败时抛出 Fault
     */
    static ContactPeopleDto throwIfFailed(ContactPeopleDto contactPeopleDto) throws Exception {
        // Throwing inside the Rx map step diverts the reply from the success consumer to the error
        // consumer in initData, and the Fault keeps the server's code and message.
        if (contactPeopleDto.isFailed()) {
            throw new Fault(contactPeopleDto.getCode(), contactPeopleDto.getMessage());
        }
        return contactPeopleDto;
    }

    /**
     * Any null or empty case puts "--" in tvContent. Otherwise each person becomes
     * "fullName(orgName | postName)", with "--" for a missing org or post, and entries are joined
     * by " ，". For example, A with org X and no post, followed by B with org Y and post Z, gives
     * "A(X | --) ，B(Y | Z)".
     */
    private void showResponsiblePeople(ContactPeopleDto contactPeopleDto) throws Exception {
        if (contactPeopleDto == null) {
            tvContent.setText("--");
        } else {
            if (contactPeopleDto.getData() == null) {
                tvContent.setText("--");
            } else {
                if (contactPeopleDto.getData().size() > 0) {
                    int size = contactPeopleDto.getData().size();
                    String response = "";
                    for (int i = 0; i < size; i++) {
                        PeopleBean peopleBean = contactPeopleDto.getData().get(i);
                        // The last entry gets no trailing separator, so the text never ends in a
                        // comma.
                        if (i == size - 1) {
                            response += CommonUtils.avoidNullString(peopleBean.getFullName()) + "(" + CommonUtils.avoidNullStringDefault(peopleBean.getOrgName(), "--") + " | " + CommonUtils.avoidNullStringDefault(peopleBean.getPostName(), "--") + ")";
                        } else {
                            response += CommonUtils.avoidNullString(peopleBean.getFullName()) + "(" + CommonUtils.avoidNullStringDefault(peopleBean.getOrgName(), "--") + " | " + CommonUtils.avoidNullStringDefault(peopleBean.getPostName(), "--") + ") ，";
                        }
                        // The text is set again on each pass, so the final pass leaves the full
                        // joined string.
                        tvContent.setText(response);
                    }
                } else {
                    tvContent.setText("--");
                }
            }
        }
    }

    /**
     * Both fields are filled by ARouter.getInstance().inject in onCreate and stay null if the
     * caller left the extra out.
     */
    @Autowired
    String orgId;
    @Autowired
    String orgScope;

    /**
     * 获取计划责任方
     */
    @SuppressLint("CheckResult")
    private void initData() {
        // Both entries are always put, even when a value is null, and together they form the query
        // sent to selAuthUserList.
        Map<String, String> map = new HashMap<>();
        map.put("orgId", orgId);
        map.put("orgScope", orgScope);
        // The request runs on io and results arrive on the main thread, because
        // showResponsiblePeople touches views. The subscription is disposed at DESTROY, so a reply
        // arriving while the screen is paused is still shown. It is not requested again, since
        // initData runs only from onCreate.
        RetrofitUtil.getInstance().createServiceFactory(CommonSelectService.class).selAuthUserList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ContactPeopleDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(AppCheckResponsiblePeopleActivity::throwIfFailed)
                .subscribe(new Consumer<ContactPeopleDto>() {
                    @Override
                    public void accept(@NonNull ContactPeopleDto bean) throws Exception {
                        showResponsiblePeople(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Clears tvContent to "--" and shows the throwable's message, with "加载失败"
                        // given as the default for a null message.
                        tvContent.setText("--");
                        Toast.makeText(AppCheckResponsiblePeopleActivity.this, CommonUtils.avoidNullStringDefault(throwable.getMessage(), "加载失败"), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected int getContentViewId() {
        // The layout resource id that this screen hands to BaseActivity.
        return R.layout.app_check_responsible_people_layout;
    }

    private void initView() {
        // Starts the network load right after the title is set, so it runs once for each onCreate.
        mainTitle.setText("检查计划责任方");
        initData();
    }

    @Override
    protected void callFinish() {
        finish();
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back arrow closes the screen through callFinish, which calls finish.
                callFinish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views must be bound before initView writes mainTitle, and inject must
        // run before initData reads orgId and orgScope.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initListenner();
    }
}
