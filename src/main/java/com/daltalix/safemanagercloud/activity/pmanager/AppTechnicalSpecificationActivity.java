/*
 * Shows technical specifications in three swipeable tabs. Each tab is a
 * TechnicalSpecificationFragment that gets a type code, its tab index and the company taken from
 * the launch intent. onCreate binds views, injects the routed fields, fills the header and then
 * builds the pager and tab strip. While registered on EventBus, the activity takes
 * HiddenDangerEvent messages tagged for it and writes each tab's item count into that tab's title.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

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
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.widget.CustomViewPager;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.event.HiddenDangerEvent;
import com.daltalix.safemanagercloud.fragment.TechnicalSpecificationFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/AppTechnicalSpecificationActivity")
public class AppTechnicalSpecificationActivity extends BaseActivity {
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
    @BindView(R.id.app_message_tl)
    SlidingTabLayout slTablayout;
    @BindView(R.id.app_message_viewpager)
    CustomViewPager viewPager;

    /**
     * The annotation name matches the extra key "showCompanyId", which is the key the injector
     * reads.
     */
    @Autowired(name = "showCompanyId")
    String companyId;
    @Autowired(name = "showCompanyName")
    String companyName;
    @Autowired
    boolean showCompany;

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_wait_hidden_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound, and then fields are injected, before the header and initView use them.
        // Changing this order would leave views or company fields null.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        mainTitle.setText("技术规范");
        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        initView();
        initListenner();
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
    }

    private void initView() {
        // The type codes go in tab order as "1", "3", "2", while the indexes go 0, 1, 2. Each
        // index has to match the tabTitles entry and the position used in HiddenDangerEvent.
        fragments.add(TechnicalSpecificationFragment.newInstance("1", 0, companyId, companyName));
        fragments.add(TechnicalSpecificationFragment.newInstance("3", 1, companyId, companyName));
        fragments.add(TechnicalSpecificationFragment.newInstance("2", 2, companyId, companyName));
        viewPager.setScroll(true);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page alive, so switching tabs never rebuilds
        // a fragment.
        viewPager.setOffscreenPageLimit(2);
        // This has to run after the adapter is set, because the tab strip builds its tabs from
        // getCount and getPageTitle.
        slTablayout.setViewPager(viewPager);
        // Bolds the title of the selected tab and resets the other two to normal. Positions
        // outside 0 to 2 leave the titles unchanged.
        slTablayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTab = position;
                if (position == 0) {
                    slTablayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
                    slTablayout.getTitleView(1).setTypeface(Typeface.DEFAULT);
                    slTablayout.getTitleView(2).setTypeface(Typeface.DEFAULT);
                } else if (position == 1) {
                    slTablayout.getTitleView(0).setTypeface(Typeface.DEFAULT);
                    slTablayout.getTitleView(1).setTypeface(Typeface.DEFAULT_BOLD);
                    slTablayout.getTitleView(2).setTypeface(Typeface.DEFAULT);
                } else if (position == 2) {
                    slTablayout.getTitleView(0).setTypeface(Typeface.DEFAULT);
                    slTablayout.getTitleView(1).setTypeface(Typeface.DEFAULT);
                    slTablayout.getTitleView(2).setTypeface(Typeface.DEFAULT_BOLD);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHiddenDangerEvent(HiddenDangerEvent hiddenDangerEvent) {
        // Only events tagged with this class's name are handled. For example, position 1 with
        // content 12 sets the second title to "推荐性(12)".
        if (hiddenDangerEvent.getTag().equals(AppTechnicalSpecificationActivity.class.getName())) {
            int position = hiddenDangerEvent.getPosition();
            int content = hiddenDangerEvent.getContent();
            if (position == 0) {
                slTablayout.getTitleView(0).setText("强制性" + "(" + content + ")");
            } else if (position == 1) {
                slTablayout.getTitleView(1).setText("推荐性" + "(" + content + ")");
            } else if (position == 2) {
                slTablayout.getTitleView(2).setText("指导性" + "(" + content + ")");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering waits until the first resume, and the isRegistered check stops later resumes
        // from registering again. Events sent before the first resume are not received.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Serves the fixed fragments list by position and takes each page title from tabTitles at the
     * same index.
     */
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

    private AppTechnicalSpecificationActivity.TabPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * These titles are in the same order as the fragments list and the position checks in
     * onHiddenDangerEvent.
     */
    private String[] tabTitles = {"强制性", "推荐性", "指导性"};
    private int currentTab = 0;

}
