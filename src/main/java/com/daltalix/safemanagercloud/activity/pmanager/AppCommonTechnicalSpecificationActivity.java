/*
 * A three-tab screen of technical specifications, each tab a TechnicalSpecificationListFragment
 * built with a type code, its tab index and the routed company context. onCreate binds views,
 * injects extras, fills the header, then builds the pager and the tab listener, in that order. The
 * selected tab's title is drawn bold. HiddenDangerEvents tagged with this class, received while
 * registered from onResume to onDestroy, append a count to the matching tab title.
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
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.widget.CustomViewPager;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.event.HiddenDangerEvent;
import com.daltalix.safemanagercloud.fragment.TechnicalSpecificationListFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/AppCommonTechnicalSpecificationActivity")
public class AppCommonTechnicalSpecificationActivity extends BaseActivity {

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
     * Set by injection in onCreate and passed unchanged to all three fragments.
     */
    @Autowired(name = "showCompanyId")
    String companyId;
    @Autowired(name = "showCompanyName")
    String companyName;
    @Autowired
    boolean showCompany;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index order must match the fragments list, since getPageTitle reads titles by pager
     * position.
     */
    private String[] tabTitles = {"强制性", "推荐性", "指导性"};
    private FragmentTabAdapter pagerAdapter;

    /**
     * Index of the tab last selected by the user; starts at 0.
     */
    private int currentTab = 0;

    @Override
    protected void callFinish() {
        finish();
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });
    }


    private void initView() {

        // The second argument is the tab index, 0 to 2, matching each fragment's slot here and in
        // tabTitles. The type codes run "1", "3", "2" in that order.
        fragments.add(TechnicalSpecificationListFragment.newInstance("1", 0, companyId, companyName));
        fragments.add(TechnicalSpecificationListFragment.newInstance("3", 1, companyId, companyName));
        fragments.add(TechnicalSpecificationListFragment.newInstance("2", 2, companyId, companyName));


        viewPager.setScroll(true);

        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of two keeps every page alive whichever tab is shown, so no
        // list is rebuilt when switching.
        viewPager.setOffscreenPageLimit(2);
        // The tab strip builds its tabs from the pager's adapter, so the adapter must be set
        // first.
        slTablayout.setViewPager(viewPager);

        // bold title for the selected tab
        slTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTab = position;
                // Positions outside 0 to 2 leave all three typefaces as they were.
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
    protected int getContentViewId() {
        return R.layout.app_wait_hidden_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are bound before injection and before anything below touches them.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        mainTitle.setText("通用技术规范");
        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);

        // Runs after injection because the fragments need companyId and companyName.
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


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHiddenDangerEvent(HiddenDangerEvent event) {
        // Only events tagged with this class are applied. The position picks the tab and the count
        // is appended, e.g. position 1 with content 12 gives "推荐性(12)". Other positions are
        // ignored.
        if (event.getTag().equals(AppCommonTechnicalSpecificationActivity.class.getName())) {

            int position = event.getPosition();
            int count = event.getContent();

            if (position == 0) {
                slTablayout.getTitleView(0).setText("强制性(" + count + ")");
            } else if (position == 1) {
                slTablayout.getTitleView(1).setText("推荐性(" + count + ")");
            } else if (position == 2) {
                slTablayout.getTitleView(2).setText("指导性(" + count + ")");
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The guard prevents a second registration on each resume. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Serves the prebuilt fragments and titles by position. Its count is taken from the fragments
     * list, so both lists must stay the same length.
     */
    private class FragmentTabAdapter extends FragmentPagerAdapter {

        public FragmentTabAdapter(FragmentManager fm) {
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

}
