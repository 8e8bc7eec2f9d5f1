/*
 * Keeps the list of client configurations, each tied to a server address, and saves it through
 * AccountUtils. On create it loads the saved list, adds the current binding when the list is
 * empty, and shows the entries with a count. Adding an entry goes through camera permission, the
 * scan screen, a ScanEvent received here, a duplicate check and a server lookup; a reply with an
 * IP address adds an unselected entry at the front. Setting an entry as default looks it up again,
 * writes it to AccountUtils as the active configuration, posts an AppViewEvent and finishes. Every
 * change to customerList is followed by setNewData and setCustomerList, so the screen and storage
 * stay in step.
 */
package com.daltalix.safemanagercloud.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.CustomerSaveDto;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.LoginNameVo;
import com.daltalix.common.entitle.ScanEvent;
import com.daltalix.common.utils.AESUtil;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitValidUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.common.widget.ReminderButtonDialog;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.ManagerSettingAdapter;
import com.daltalix.safemanagercloud.entitle.AppViewEvent;
import com.daltalix.safemanagercloud.entitle.ServiceInfoDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.ApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/ManagerCustomerMainActivity")
public class ManagerCustomerMainActivity extends BaseActivity {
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
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;
    @BindView(R.id.ll_total_count)
    LinearLayout llTotalCount;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.add_customer)
    Button addCustomer;

    /**
     * Shared by every handler below. It is changed in place, handed to the adapter as its data,
     * and saved back with AccountUtils.setCustomerList after each change.
     */
    private List<CustomerSaveDto> customerList;
    private ManagerSettingAdapter adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.app_manager_customer_main_layout;
    }

    @Override
    protected void callFinish() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initListenner();
    }

    /**
     * Builds a vertical RecyclerView and loads the saved list. When nothing is saved (null or
     * empty), it creates one selected entry from the current bind code, project name and login, so
     * the active configuration always shows. The list is saved afterwards, so that entry is kept
     * for the next visit.
     */
    private void initView() {
        mainTitle.setText("客户机配置");
        customerList = AccountUtils.getCustomerList();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ManagerCustomerMainActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new ManagerSettingAdapter(R.layout.item_manager_customer_main_layout);
        rvContent.setLayoutManager(linearLayoutManager);
        rvContent.setAdapter(adapter);

        if (customerList == null || customerList.size() == 0) {
            customerList = new ArrayList();
            LoginNameVo loginNameVo = AccountUtils.getLoginPeople();
            CustomerSaveDto customerSaveDto = new CustomerSaveDto();
            customerSaveDto.setId(AccountUtils.getBindCode());
            customerSaveDto.setSelect(true);
            customerSaveDto.setAppName(AccountUtils.getProjectName());
            // With no saved login person, the entry gets no login name or password.
            if (loginNameVo != null) {
                customerSaveDto.setLoginName(loginNameVo.getLoginName());
                customerSaveDto.setLoginPsd(loginNameVo.getLoginPassword());
            }

            customerList.add(customerSaveDto);
        }

        // The header text carries customerList.size(). It is rebuilt after every add, remove and
        // switch.
        tvMainTitle.setText("共计 " + customerList.size() + " 条数据");
        adapter.setNewData(customerList);
        AccountUtils.setCustomerList(customerList);
    }


    /**
     * Sends the decrypted key to the server on an IO thread and handles the reply on the main
     * thread. originalValue, the undecrypted scanned text, becomes the entry id. The map step
     * turns a reply flagged as failed into a Fault, so it reaches onAddFailed just as a network
     * error does. The subscription lasts until DESTROY, so an add still completes if the screen is
     * only paused.
     */
    @SuppressLint("CheckResult")
    private void requestAndAddCustomer(String promaryKey, String originalValue) {
        ApiService mRequestService = RetrofitValidUtil.getInstance().createServiceFactory(ApiService.class);
        mRequestService.getServiceInfo(promaryKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(serviceInfoDto -> {
                    if (serviceInfoDto.isFailed()) {
                        throw new Fault(serviceInfoDto.getCode(), serviceInfoDto.getMessage());
                    }
                    return serviceInfoDto;
                })
                .subscribe(serviceInfoDto -> addCustomerFromServer(originalValue, serviceInfoDto), e -> onAddFailed(e));
    }

    /**
     * Same lookup as the add path, but bound until PAUSE. If the screen is paused before the reply
     * arrives, the subscription is disposed and no switch happens.
     */
    @SuppressLint("CheckResult")
    private void requestAndSwitchCustomer(String promaryKey, String originalValue, int index) {
        ApiService mRequestService = RetrofitValidUtil.getInstance().createServiceFactory(ApiService.class);
        mRequestService.getServiceInfo(promaryKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.PAUSE))
                .map(serviceInfoDto -> {
                    if (serviceInfoDto.isFailed()) {
                        throw new Fault(serviceInfoDto.getCode(), serviceInfoDto.getMessage());
                    }
                    return serviceInfoDto;
                })
                .subscribe(serviceInfoDto -> switchCustomer(index, originalValue, serviceInfoDto), e -> onSwitchFailed(e));
    }

    /**
     * 添加客户机配置
     */
    private void addCustomerFromServer(String data, ServiceInfoDto serviceInfoDto) throws Exception {
//必须要有服务器IP地址，才算作有效的二维码
        if (serviceInfoDto.getData() != null && !TextUtils.isEmpty(serviceInfoDto.getData().getIpAddress())) {
            CustomerSaveDto customerSaveDto = new CustomerSaveDto();
            customerSaveDto.setId(data);
            // The new entry is not selected, so the stored bind code and project name stay with the
            // selected customer until it is set as default.
            customerSaveDto.setSelect(false);
            // avoidNullString stops the app name and IP from being stored as null when the server
            // leaves them out.
            String tempAppName = CommonUtils.avoidNullString(serviceInfoDto.getData().getAppName());
            customerSaveDto.setAppName(tempAppName);
            customerSaveDto.setIpAddress(CommonUtils.avoidNullString(serviceInfoDto.getData().getIpAddress()));
            // Inserted at index 0 so the newest configuration shows first. For example, [A, B]
            // becomes [N, A, B] and the count reads 3.
            customerList.add(0, customerSaveDto);
            tvMainTitle.setText("共计 " + customerList.size() + " 条数据");
            adapter.setNewData(customerList);
            AccountUtils.setCustomerList(customerList);
        } else {
            ToastCommonUtils.showBottomToast(this, "该客户机配置不正确,添加失败");
        }
    }

    /**
     * 切换客户机配置
     */
    private void switchCustomer(int index, String data, ServiceInfoDto serviceInfoDto) throws Exception {
        //必须要有服务器IP地址，才算作有效的二维码
        if (serviceInfoDto.getData() != null && !TextUtils.isEmpty(serviceInfoDto.getData().getIpAddress())) {
            // Changes the chosen entry in place. It also writes the bind code, project name and IP
            // to AccountUtils, which makes this entry the active configuration.
            CustomerSaveDto customerSaveDto = customerList.get(index);
            customerSaveDto.setId(data);
            AccountUtils.setBindCode(data);
            String tempAppName = CommonUtils.avoidNullString(serviceInfoDto.getData().getAppName());
            customerSaveDto.setAppName(CommonUtils.avoidNullString(tempAppName));
            AccountUtils.setProjectName(tempAppName);
            String ipAddress = CommonUtils.avoidNullString(serviceInfoDto.getData().getIpAddress());

            customerSaveDto.setIpAddress(CommonUtils.avoidNullString(ipAddress));
            //存储ip
            AccountUtils.saveInnerIpAddress(ipAddress);

            int totalCount = customerList.size();
            // Exactly one entry ends up selected. With three entries and index 1, entries 0 and 2
            // are cleared and entry 1 is set.
            for (int i = 0; i < totalCount; i++) {
                if (i == index) {
                    customerList.get(i).setSelect(true);
                } else {
                    customerList.get(i).setSelect(false);
                }
            }
            // Replaces the saved login person, so the previous configuration's login is not
            // carried over.
            AccountUtils.saveLoginPeople("");

            tvMainTitle.setText("共计 " + customerList.size() + " 条数据");
            customerList.set(index, customerSaveDto);
            adapter.setNewData(customerList);
            AccountUtils.setCustomerList(customerList);
            // The event carries this class name as its tag and is posted before the screen closes.
            EventBus.getDefault().post(new AppViewEvent(ManagerCustomerMainActivity.class.getName()));
            this.callFinish();
        } else {
            ToastCommonUtils.showBottomToast(this, "该客户机配置不正确,切换失败");
        }
    }

    /**
     * Both failure handlers show the same toast and ignore the throwable, whether it came from the
     * network or from a Fault raised in map.
     */
    private void onAddFailed(Throwable e) throws Exception {
        ToastCommonUtils.showBottomToast(this, "获取服务器地址失败");
    }

    private void onSwitchFailed(Throwable e) throws Exception {
        ToastCommonUtils.showBottomToast(this, "获取服务器地址失败");
    }

    /**
     * Only the first entry, CAMERA, is checked and requested below. Request code 0 ties the
     * request to onRequestPermissionsResult.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * 请求相机权限
     */
    public void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permissions[0]}, 0);
        } else {
            this.startScan();
        }
    }

    ReminderButtonDialog reminderDialog;

    /**
     * Must run after initView, because the item-child listener is attached to the adapter created
     * there.
     */
    private void initListenner() {
        addCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCameraPermission();
            }
        });
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_remove: {
                        // Kept in a field so the callbacks below can dismiss it.
                        reminderDialog = new ReminderButtonDialog(ManagerCustomerMainActivity.this, "", "移除当前客户机", "取消", "确定移除", "#F63737", "#D9000000", true);
                        reminderDialog.setClickListenerInterface(new ReminderButtonDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {
                                reminderDialog.dismiss();
                            }

                            @Override
                            public void doConfirm() {
                                reminderDialog.dismiss();
                                // position is the index captured when tv_remove was tapped.
                                // Removing it shifts later entries down, and the list is saved at
                                // once. The stored bind code and IP in AccountUtils are not
                                // touched here.
                                customerList.remove(position);
                                adapter.setNewData(customerList);
                                tvMainTitle.setText("共计 " + customerList.size() + " 条数据");
                                AccountUtils.setCustomerList(customerList);
                            }
                        });
                        reminderDialog.setCancelable(true);
                        reminderDialog.show();
                    }
                    break;
                    case R.id.tv_default: {
                        // Entry ids hold the undecrypted scanned text. The decrypted form is the
                        // server key, and the stored form is passed on so it can be saved again as
                        // the id and bind code.
                        String tempValue = CommonUtils.avoidNullString(customerList.get(position).getId());
                        String rightText = AESUtil.decrypt(tempValue);
                        //调服务器查询接口，根据返回值更新customerList
                        requestAndSwitchCustomer(rightText,tempValue,position);
                    }
                }
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        // Code 0 matches requestCameraPermission. Only the first result, the camera, is checked,
        // and a denial just shows a toast.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.startScan();
            } else {
                ToastCommonUtils.showBottomToast(this, "请打开相机访问权限！");
            }
        }
    }

    /**
     * Opens the scan screen with this class name as its tag. onScanEvent ignores events with any
     * other tag, so scans started by other screens are not taken as customers.
     */
    private void startScan() {
        ARouter.getInstance().build("/scankit/ScanMainNewActivity")
                .withString("tag", ManagerCustomerMainActivity.class.getName())
                .withBoolean("isNeedShowPhoto", true)
                .withString("defaultHint", "请扫描“平台配置二维码”\n或从相册识别保存的“平台配置二维码”")
                .navigation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume but unregistered only in onDestroy, so the subscriber stays
        // live while the scan screen is in front. The isRegistered check avoids a second
        // registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it reads and changes customerList and the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanEvent(ScanEvent event) {
        if (ManagerCustomerMainActivity.class.getName().equals(event.getTag())) {
            String rightText = AESUtil.decrypt(event.getCodeValue());

            //如果正确这么解析rightText出来的key为空，则是一个无效的二维码
            if (TextUtils.isEmpty(rightText)) {
                ToastCommonUtils.showBottomToast(this, "该二维码无效，请重试");
                return;
            }

            //先判断信息是否已经绑定过
            int totalCount = customerList.size();
            for (int i = 0; i < totalCount; i++) {
                // Duplicates are matched by comparing the raw scanned text with stored ids, so the
                // same code scanned twice is rejected before any request is sent.
                if (customerList.get(i).getId().equals(event.getCodeValue())) {
                    ToastCommonUtils.showBottomToast(this, "不用重复绑定");
                    return;
                }
            }

            //调服务器查询接口，获得id对应的服务器ip
            requestAndAddCustomer(rightText,event.getCodeValue());
        }
    }

}
