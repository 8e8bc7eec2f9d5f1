/*
 * Hosts two pager tabs: one shows the device list fragment and one shows the monitor-type
 * aggregation fragment. Both are built from the same injected extras. onCreate binds the views,
 * injects the extras and then builds the header and the fragments, so views and extras are ready
 * before they are read. Choosing a tab changes the page title and makes the chosen tab's title
 * bold. A responsible-party selection from the picker is passed on to both fragments as EventBus
 * events that carry the orgId.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PeopleOrGridEvent;
import com.daltalix.common.widget.CustomViewPager;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.AppViewDeviceEvent;
import com.daltalix.safemanagercloud.entitle.AppViewEvent;
import com.daltalix.safemanagercloud.fragment.MonitorDeviceListFragment;
import com.daltalix.safemanagercloud.fragment.MonitorTypeListFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 *
 *监测点 --- 新界面功能需求列表(一级监测列表)
 */
@Route(path = "/app/MonitorAppMainNewHomeActivity")
public class MonitorAppMainNewHomeActivity extends BaseActivity {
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
    @Autowired
    String monitorType;
    @Autowired
    String companyId;
    @Autowired
    String companyName;
    @Autowired
    boolean showCompany;
    @Autowired
    boolean isUp;
    @Autowired
    boolean isMe;
    /**
     * Starts from the extras, is passed to both fragments and can later be replaced by a selection
     * event.
     */
    @Autowired
    String orgId;

    /**
     * Injected from the extra named "isDeault" and passed to the type-list fragment.
     */
    @Autowired(name = "isDeault")
    boolean isDefault;

    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.app_message_tl)
    SlidingTabLayout slTablayout;
    @BindView(R.id.app_message_viewpager)
    CustomViewPager viewPager;

    private String contentTitle;


    /**
     * Index 0 is the device list and index 1 is the type list, matching the order of tabTitles;
     * the pager adapter reads both by position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles = new String[]{"设备列表", "按监测类型聚合"};

    private MainPagerAdapter pagerAdapter;


    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });
        tvReSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/app/AppSelectResponsibleActivity")
                        .withString("tag", MonitorAppMainNewHomeActivity.class.getName())
                        .withString("titleName", "设备责任方")
                        .withString("contentTilteName", contentTitle)
                        .navigation();
            }
        });
    }

    private void initView() {
        // Uses the same header-button rules as the single-list screen: showCompany hides the
        // button, isUp without isMe shows "权限树", and neither flag shows "责任方".
        if (showCompany) {
            tvReSign.setVisibility(View.GONE);
        } else {
            //当前为组织的权限树
            if (isUp || isMe) {
                //责任方整个去掉
                if (isUp && !isMe) {
                    tvReSign.setVisibility(View.VISIBLE);
                    tvReSign.setText("权限树");
                } else {
                    tvReSign.setVisibility(View.GONE);
                }
            } else {
                tvReSign.setVisibility(View.VISIBLE);
                tvReSign.setText("责任方");
            }
        }
        tvCommonName.setText(companyName);
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        mainTitle.setText("采集设备列表");
        String pageUrl;
        // Example: isMe=false selects "appSelfAndChild/page" here and
        // "detectionTypeCountSelfAndChild" below, so both tabs query the same scope.
        if (isMe) {
            pageUrl = "appSelf/page";
        } else {
            pageUrl = "appSelfAndChild/page";
        }
        fragments.add(MonitorDeviceListFragment.newInstance(isUp, orgId, pageUrl, companyId, companyName));
        String detectionType;
        if (isMe) {
            detectionType = "detectionTypeCountSelf";
        } else {
            detectionType = "detectionTypeCountSelfAndChild";
        }
        fragments.add(MonitorTypeListFragment.newInstance(orgId,detectionType, companyId, isDefault, companyName, isUp, isMe, showCompany));
        viewPager.setScroll(true);
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The tab layout takes its titles from the pager adapter's getPageTitle, so the adapter is
        // set on the pager first.
        slTablayout.setViewPager(viewPager);
        slTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Titles and font weights are set per tab; any position other than 0 is treated as
                // the type-list tab.
                currentTab = position;
                if (position == 0) {
                    mainTitle.setText("采集设备列表");
                    slTablayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
                    slTablayout.getTitleView(1).setTypeface(Typeface.DEFAULT);
                } else {
                    mainTitle.setText("监测类型列表");
                    slTablayout.getTitleView(1).setTypeface(Typeface.DEFAULT_BOLD);
                    slTablayout.getTitleView(0).setTypeface(Typeface.DEFAULT);
                }
            }

            @Override
            public void onTabReselect(int position) {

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
        // Binding must come before initView, which writes to the bound views, and injection must
        // come before it too, because initView reads the extras.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initListenner();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * getCount follows fragments.size(), so tabTitles must hold at least as many entries as there
     * are fragments.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }


    /**
     * 选择分组或片区后返回的数据回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPeopleOrGridEvent(PeopleOrGridEvent event) {
        // orgId changes only when the tag matches and the selection is not empty, but both
        // forwarding events below are posted for every PeopleOrGridEvent and carry the current
        // orgId.
        if (event.getTag().equals(MonitorAppMainNewHomeActivity.class.getName())) {
            List<PeopleBean> dataList = event.getDataList();
            if (dataList.size() > 0) {
                orgId = dataList.get(0).getId();
            }
        }
        //发送 分组或者树 的切换
        EventBus.getDefault().post(new AppViewEvent(MonitorDeviceListFragment.class.getName(), orgId));
        EventBus.getDefault().post(new AppViewDeviceEvent(MonitorTypeListFragment.class.getName(), orgId));
    }

    /**
     * Index of the last tab chosen through the tab listener; it starts at 0, the device list.
     */
    int currentTab =0;
    @Override
    protected void onResume() {
        super.onResume();
        // EventBus registration happens here and is undone in onDestroy; the guard prevents double
        // registration on repeated resumes.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }
    @Override
    protected int getContentViewId() {
        return R.layout.app_monitor_app_main_new_home_layout;
    }
}
