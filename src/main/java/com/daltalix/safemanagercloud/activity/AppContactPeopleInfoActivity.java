/*
 * Shows one contact's name, initial badge, phone, email and a list of roles or organizations, with
 * a button that calls the phone number. onCreate binds views, injects peopleId and isUp from the
 * Intent, sets the list's mode from isUp, then requests the contact by peopleId through PeopleApi.
 * A response with code 200 goes to fillPeopleInfo, which fills the views and stores phoneNumber
 * for the call button; any failure shows a toast instead. The request is tied to the activity and
 * ends at DESTROY.
 */
package com.daltalix.safemanagercloud.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CallUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.RoleAdapter;
import com.daltalix.safemanagercloud.api.PeopleApi;
import com.daltalix.safemanagercloud.entitle.ContactPeopleInfo;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/app/AppContactPeopleInfoActivity")
public class AppContactPeopleInfoActivity extends BaseActivity {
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
    @BindView(R.id.tv_head_bg)
    TextView tvHeadBg;
    @BindView(R.id.tv_people_name)
    TextView tvPeopleName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.rv_role)
    RecyclerView rvRole;
    private RoleAdapter roleAdapter;
    @BindView(R.id.bt_commit)
    Button btCommit;
    /**
     * Set by ARouter inject from the "peopleId" extra; it is the key sent to getContactPeopleInfo.
     */
    @Autowired
    String peopleId;
    /**
     * Chooses organization mode for the list and which list fillPeopleInfo shows; false when the
     * extra is absent and the field keeps its default.
     */
    @Autowired
    boolean isUp;
    /**
     * Null until a response is filled in; the call button ignores taps while it is null or empty.
     */
    String phoneNumber;
    @SuppressLint("CheckResult")
    private void initData() {
        RetrofitUtil retrofitUtil = RetrofitUtil.getInstance();
        PeopleApi peopleApi = retrofitUtil.createServiceFactory(PeopleApi.class);
        Observable<ContactPeopleInfo> observable = peopleApi.getContactPeopleInfo(peopleId);
        // Network work runs on the io scheduler, and everything after observeOn, including the
        // code check in map, runs on the main thread. bindUntilEvent(DESTROY) ends the chain so no
        // view is written after the activity is destroyed.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(response -> {
                    // Only code 200 reaches the views. Any other code is thrown as a Fault, goes
                    // to the error handler, which shows a message; the screen keeps its placeholders.
                    if (response.getCode() == 200) {
                        return response.getData();
                    } else {
                        throw new Fault(response.getCode(), response.getMessage());
                    }
                })
                .subscribe(data -> {
                   onPeopleInfoReceived(data);
                }, e -> {
                    // Reached for network errors, a thrown Fault, and anything thrown while
                    // filling the views.
                    Toast.makeText(this, "获取联系人信息失败", Toast.LENGTH_SHORT).show();
                });
    }
    private void fillPeopleInfo(ContactPeopleInfo.DataBean data){
        // Stored after avoidNullString so the call button's isEmpty check sees the same value; the
        // view shows "--" as its placeholder.
        phoneNumber = CommonUtils.avoidNullString(data.getPhoneNumber());
        tvPhone.setText(CommonUtils.avoidNullStringDefault(phoneNumber,"--"));
        tvEmail.setText(CommonUtils.avoidNullStringDefault(data.getEmail(),"--"));
        String peopleName = CommonUtils.avoidNullString(data.getFullName());
        tvPeopleName.setText(peopleName);
        // The badge is the name's first character, e.g. a name starting with 'L' shows "L"; an
        // empty name leaves it blank instead of failing in substring.
        tvHeadBg.setText(peopleName.length() > 0 ? peopleName.substring(0,1) : "");
        // isUp picks the organization list, otherwise the role list, matching the adapter mode set
        // in onCreate. A null or empty list leaves the adapter's data as it was.
        if(isUp){
            if(data.getUserOrganizationRealList()!=null&&data.getUserOrganizationRealList().size()>0){
                roleAdapter.setNewData(data.getUserOrganizationRealList());
            }
        }else {
            if(data.getUserRoleList()!=null&&data.getUserRoleList().size()>0){
                roleAdapter.setNewData(data.getUserRoleList());
            }
        }
    }

    /**
     * Declared to throw Exception to match the subscribe consumer; whatever it throws goes to the
     * error handler in initData.
     */
    private void onPeopleInfoReceived(ContactPeopleInfo.DataBean data) throws Exception {
        fillPeopleInfo(data);
    }
    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty covers both null and empty, so taps before data arrives, or
                // for a contact with no phone, do nothing.
                if(!TextUtils.isEmpty(phoneNumber)){
                    CallUtils.jumpCallTelPage(phoneNumber);
                }
            }
        });
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_contact_people_info_layout;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must run before setOrgMode and initData, which read isUp and peopleId; without it the
        // request is sent with a null peopleId.
        ARouter.getInstance().inject(this);
        mainTitle.setText("联系人信息");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRole.setLayoutManager(manager);
        // The adapter gets its mode before it is attached, and before any data can arrive.
        roleAdapter = new RoleAdapter(R.layout.item_role_organized_layout);
        roleAdapter.setOrgMode(isUp);
        rvRole.setAdapter(roleAdapter);
        initData();
        initListenner();
    }
}
