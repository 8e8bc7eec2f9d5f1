/*
 * Shows two hidden-danger lists, one per tab, for either the user's own work or their area, as
 * showType decides. onCreate reads the extras and chooses the title, page tag and range flag. It
 * then creates one HiddenDangerListFragment per tab in tab order and serves them through
 * TabPagerAdapter to the pager and tab strip. Counts arrive over EventBus: a HiddenDangerEvent
 * tagged with this class's name rewrites the title of the tab at its position. The subscriber is
 * registered in onResume and removed in onDestroy, so it keeps receiving while the screen is
 * paused.
 */
package com.daltalix.safemanagercloud.activity.hidden;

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
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.widget.CustomViewPager;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.event.HiddenDangerEvent;
import com.daltalix.safemanagercloud.fragment.HiddenDangerListFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 隐患待整改/待验收
 */
@Route(path = "/app/AppWaitDealHiddenActivity")
public class AppWaitDealHiddenActivity extends BaseActivity {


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
    @BindView(R.id.app_message_tl)
    SlidingTabLayout slTablayout;
    @BindView(R.id.app_message_viewpager)
    CustomViewPager viewPager;
    @BindView(R.id.tv_hidden_head)
    TextView tvHiddenHead;

    @Autowired
    String showCompanyName;
    @Autowired
    boolean showCompany;
    @Autowired
    String showType;
    @Autowired
    String showCompanyId;
    @Autowired
    String orgId;
    @Autowired
    String orgScope;

    private TabPagerAdapter tabAdapter;
    /**
     * Holds the two fragments at their tab indexes. TabPagerAdapter reads both this list and
     * tabTitles by the same position, so the two must stay the same length.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles = new String[]{"待整改", "待验收"};
    private int selectedTab = 0;
    /**
     * Both are set once in onCreate from showType and passed unchanged to every fragment.
     */
    String pageTag;
    private boolean rangeMode;


    @Override
    protected void callFinish() {
        this.finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_wait_hidden_layout;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        tvCommonName.setText(CommonUtils.avoidNullString(showCompanyName));
        // The company line shows only when showCompany is true, so a missing flag hides it.
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);

        tvHiddenHead.setVisibility(View.VISIBLE);

        // For example, "1" or "2" gives the personal title and rangeMode false, while any other
        // value, such as "3", gives the area title and rangeMode true. showType must not be null.
        if (showType.equals("1") || showType.equals("2")) {
            mainTitle.setText("我的工作-待治理隐患");
            pageTag = "myToBeManagedPage";
            rangeMode = false;
        } else {
            mainTitle.setText("我辖区的工作-待治理隐患");
            pageTag = "myRangeToBeManagedPage";
            rangeMode = true;

        }


        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        // The first argument is "1" for the first tab and "2" for the second; the second argument
        // equals the fragment's index in the list and in the tab strip.
        fragments.add(HiddenDangerListFragment.newInstance("1", 0, pageTag, rangeMode, showCompanyId, showCompanyName, orgId, orgScope));
        fragments.add(HiddenDangerListFragment.newInstance("2", 1, pageTag, rangeMode, showCompanyId, showCompanyName, orgId, orgScope));
        viewPager.setScroll(true);
        tabAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // The adapter is set before setViewPager because the tab strip builds its tabs from it.
        viewPager.setAdapter(tabAdapter);
        slTablayout.setViewPager(viewPager);
        slTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                selectedTab = position;
                // Any position other than 0 is treated as the second tab, which holds only because
                // exactly two tabs exist.
                if (position == 0) {
                    slTablayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
                    slTablayout.getTitleView(1).setTypeface(Typeface.DEFAULT);
                } else {
                    slTablayout.getTitleView(1).setTypeface(Typeface.DEFAULT_BOLD);
                    slTablayout.getTitleView(0).setTypeface(Typeface.DEFAULT);
                }

            }
        });

        tvHiddenHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isXiaqu and myStatus are fixed values; only the company extras come from this
                // screen.
                ARouter.getInstance().build("/app/AppHiddenRankMainActivity").withString("isXiaqu", "1").withString("myStatus", "3").withBoolean("showCompany", showCompany).withString("showCompanyName", showCompanyName).withString("showCompanyId", showCompanyId).navigation();
            }
        });
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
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


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHiddenDangerEvent(HiddenDangerEvent event) {
        // Events carrying any other tag are ignored; getTag must not return null.
        if (event.getTag().equals(AppWaitDealHiddenActivity.class.getName())) {
            int position = event.getPosition();
            int content = event.getContent();
            // For example, position 1 with content 5 turns the second title into its label with
            // "(5)" appended. Any position other than 0 lands on the second tab, and the new text
            // replaces the one from getPageTitle.
            if (position == 0) {
                slTablayout.getTitleView(0).setText("待整改(" + content + ")");
            } else {
                slTablayout.getTitleView(1).setText("待验收(" + content + ")");
            }
        }

    }

    @Override
    protected void onDestroy() {
        // The check is needed because registration happens only in onResume, which may not have
        // run.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs each time the screen returns, and EventBus refuses a second registration
        // of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

    }
}
