/*
 * Hosts five top-level screens under a bottom tab bar. Each fragment sits in one container, and
 * switching hides and shows fragments instead of replacing them. onCreate first injects the routed
 * role data and saves it through AccountUtils, then builds the tabs and the first fragment, and
 * finally starts JPush and sends its registration id to the server. Pressing back twice within two
 * seconds exits the app.
 */
package com.daltalix.safemanagercloud.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.User;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.AppManager;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.JPushBindInfo;
import com.daltalix.safemanagercloud.entitle.JpushBindStatusDto;
import com.daltalix.safemanagercloud.entitle.TabEntity;
import com.daltalix.safemanagercloud.fragment.MainContactFragment;
import com.daltalix.safemanagercloud.fragment.MainDocFragment;
import com.daltalix.safemanagercloud.fragment.MainFinishFragment;
import com.daltalix.safemanagercloud.fragment.MainUserInfoFragment;
import com.daltalix.safemanagercloud.fragment.MainWaitFragment;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.MessageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

@Route(path = "/app/MainActivity")
public class MainActivity extends BaseActivity {
    @Override
    protected void callFinish(){
        finish();
    }

    /**
     * Injected in onCreate from the intent extra of the same name; null when the caller did not
     * pass one.
     */
    @Autowired
    User.UserRoleListBean userRoleListBean;



    @BindView(R.id.app_fragment_layout)
    FrameLayout appFragmentLayout;
    @BindView(R.id.app_bottom_navigation)
    CommonTabLayout appBottomNavigation;

    /**
     * The five arrays are parallel: tab i takes its title, icons, fragment and tag from index i,
     * so they must keep the same length and order.
     */
    private String[] tabTitles = new String[]{"待处理","已完成","安全档案","通讯录","我的"};
    private int[] selectedIcons = new int[]{R.mipmap.app_main_wait_blue_icon,R.mipmap.app_main_finish_blue_icon,R.mipmap.app_main_doc_blue_icon,R.mipmap.app_main_contact_blue_icon,R.mipmap.app_main_me_blue_icon};
    private int[] unselectedIcons = new int[]{R.mipmap.app_main_wait_grey_icon,R.mipmap.app_main_finish_grey_icon,R.mipmap.app_main_doc_grey_icon,R.mipmap.app_main_contact_grey_icon,R.mipmap.app_main_me_grey_icon};
    /**
     * New instances are built along with the activity. After a recreation, initView swaps in the
     * fragments the manager restored, found by tag.
     */
    private Fragment[] fragments = new Fragment[]{MainWaitFragment.newInstance(),MainFinishFragment.newInstance(),MainDocFragment.newInstance(),MainContactFragment.newInstance(),MainUserInfoFragment.newInstance()};
    private String[] fragmentTags = new String[]{MainWaitFragment.class.getName(),MainFinishFragment.class.getName(),MainDocFragment.class.getName(),MainContactFragment.class.getName(),MainUserInfoFragment.class.getName()};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Index of the fragment currently shown; switchFragment hides it before showing the next one.
     */
    private int currentIndex = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main_layout;
    }

    /**
     * checkBindStatus turns a failed bind status into a Fault, so it reaches the error consumer,
     * which only logs it. A successful bind needs no further action.
     */
    @SuppressLint("CheckResult")
    private void registerJPush(){
        Log.i("lala",JPushInterface.getRegistrationID(this)+" ");
        RetrofitUtil.getInstance().createServiceFactory(MessageApi.class).bindJPush(new JPushBindInfo(JPushInterface.getRegistrationID(this)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<JpushBindStatusDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(MainActivity::checkBindStatus).subscribe(new io.reactivex.functions.Consumer<JpushBindStatusDto>() {
            @Override
            public void accept(JpushBindStatusDto jpushBindStatusDto) throws Exception {

            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("lala", "bindJPush failed", throwable);
            }
        });
    }

    /**
     * JPush is initialized with the application context before registerJPush reads its
     * registration id.
     */
    private void initJPush(){
        JPushInterface.setDebugMode(true);
        JPushInterface.init(getApplicationContext());
        registerJPush();
    }

    private void initView() {

        // The loop runs over tabTitles, so both icon arrays need at least as many entries.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], selectedIcons[i], unselectedIcons[i]));
        }

        appBottomNavigation.setTabData(tabEntities);
        appBottomNavigation.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                switchFragment(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });

        // Startup uses tab 0's fragment and tag, so currentIndex starts at 0. After a recreation the
        // restored fragments are reused, and the one left shown stays current, as the tab bar
        // restores its own selection.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        currentIndex = 0;
        for (int i = 0; i < fragmentTags.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(fragmentTags[i]);
            if (restored != null) {
                fragments[i] = restored;
                if (!restored.isHidden()) {
                    currentIndex = i;
                }
            }
        }
        // Tab 0 is added only when it is not already in the manager. After a recreation the
        // restored fragments are left as they were, and this commit has nothing to apply.
        if (!fragments[0].isAdded()) {
            fragmentTransaction.add(R.id.app_fragment_layout, fragments[0], fragmentTags[0]);
        }
        fragmentTransaction.commit();
    }

    // 绑定失败时抛出异常
    static JpushBindStatusDto checkBindStatus(JpushBindStatusDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * A tab's fragment is added on its first selection and only shown after that. In both cases
     * the current fragment is hidden in the same transaction, with a fade between them.
     */
    private void switchFragment(int i) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        if (!fragments[i].isAdded()) {
            fragmentTransaction.hide(fragments[currentIndex]);
            fragmentTransaction.add(R.id.app_fragment_layout, fragments[i], fragmentTags[i]);
        } else {
            fragmentTransaction.hide(fragments[currentIndex]).show(fragments[i]);
        }
        fragmentTransaction.commit();
        // Updated after the commit so that the next switch hides this fragment.
        currentIndex = i;
    }

    // 退出时间
    private long lastBackPressTime;

    @Override
    public void onBackPressed() {
        long thisTime = System.currentTimeMillis();
        if (thisTime - lastBackPressTime > 2000) {
            ToastCommonUtils.showBottomToast(this, "再按一次退出程序");
            lastBackPressTime = thisTime;
        } else {
            AppManager.getInstance().AppExit(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before userRoleListBean is read, and binding before initView uses
        // the tab bar and the container.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);

        // The role id and its JSON form are stored only when a role was routed in; otherwise
        // nothing is stored here.
        if (userRoleListBean != null) {
            AccountUtils.setHeadId(userRoleListBean.getId());
            AccountUtils.setCurrentGrid(new Gson().toJson(userRoleListBean));
        }

        initView();

        initJPush();
    }
}
