/*
 * Shows general technical standards in three tabbed lists: mandatory, recommended and guidance.
 * onCreate binds the views and injects the route extras. It then sets the title and the optional
 * company name, and builds one RegulationListFragment per tab inside a swipeable pager linked to a
 * sliding tab strip. Tapping a tab makes its title bold. From the first onResume until onDestroy
 * the activity listens on EventBus. A HiddenDangerEvent tagged with this class's name appends a
 * count to the matching tab's title.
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
import com.daltalix.safemanagercloud.fragment.RegulationListFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通用技术标准
 */
@Route(path = "/app/AppCommonTechnicalStandardActivity")
public class AppCommonTechnicalStandardActivity extends BaseActivity {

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
     * Set by ARouter from the extra "showCompanyId" in onCreate, before initView copies it into
     * each page.
     */
    @Autowired
    String companyId;//接收要显示的企业的id
    @Autowired
    String companyName;//接收要显示的企业的name
    @Autowired
    boolean showCompany;//是否显示企业名称，默认不显示
    /**
     * Pages in tab order. Index i pairs with titles[i] and with the tab index used by the select
     * listener and the event handler.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private TabPagerAdapter pagerAdapter;
    /**
     * Base tab labels. The adapter shows them first, and onHiddenDangerEvent later rewrites them
     * on the tab views with a count.
     */
    private String[] titles = {"强制性", "推荐性", "指导性"};

    // Tab被选中的位置
    private int selectedTab = 0;

    /**
     * The back arrow closes the screen through callFinish, which calls finish.
     */
    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
    }

    /**
     * Must run after injection, because each page receives companyId and companyName when it is
     * constructed.
     */
    private void initView() {
        // 将三个ListFragment加入到集合中
        fragments.add(RegulationListFragment.newInstance("1", 0, companyId, companyName));
        // The second tab passes type code "3" and the third passes "2", so the codes do not follow
        // tab order. Keep each code with its title and index if tabs are reordered.
        fragments.add(RegulationListFragment.newInstance("3", 1, companyId, companyName));
        fragments.add(RegulationListFragment.newInstance("2", 2, companyId, companyName));
        viewPager.setScroll(true);
        // 实例化TabPagerAdapter
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every other page alive from any position, so all
        // three lists are created up front and none is torn down when the user swipes.
        viewPager.setOffscreenPageLimit(2);
        // The strip builds its tabs from the adapter's count and page titles, so the adapter must
        // be set on the pager first.
        slTablayout.setViewPager(viewPager);

        // Exactly one of the three titles is bold after a selection. A position outside 0 to 2
        // only updates selectedTab.
        slTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectedTab = position;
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

    /**
     * Serves the prebuilt fragments list. getCount comes from fragments and titles come from the
     * array, so the two must stay the same length or getPageTitle goes out of bounds.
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
            return titles[position];
        }
    }

    @Override
    protected int getContentViewId() {
        // This layout must contain every id bound above, including the tab strip and the pager.
        return R.layout.app_wait_hidden_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    /**
     * Views are bound before anything touches them, and the extras are injected before initView
     * reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        mainTitle.setText("通用技术标准");
        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        // The company line is hidden unless the caller passed showCompany as true.
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        initView();
        initListenner();
    }

    @Override
    protected void onDestroy() {
        // Registration happens only in onResume, so the check avoids unregistering an activity
        // that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//解除注册
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so tab views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHiddenDangerEvent(HiddenDangerEvent event) {//接收处理数量
        // Events carrying other tags are for other screens and are ignored. For example, tag equal
        // to this class name, position 1 and content 12 turn the second tab into "推荐性(12)".
        if (event.getTag().equals(AppCommonTechnicalStandardActivity.class.getName())) {
            int position = event.getPosition();
            int number = event.getContent();
            if (position == 0) {
                slTablayout.getTitleView(0).setText("强制性(" + number + ")");
            } else if (position == 1) {
                slTablayout.getTitleView(1).setText("推荐性(" + number + ")");
            } else if (position == 2) {
                slTablayout.getTitleView(2).setText("指导性(" + number + ")");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The activity stays registered through pauses until onDestroy. The check skips the second
        // register on later resumes, which EventBus would reject for an already registered
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }
}
