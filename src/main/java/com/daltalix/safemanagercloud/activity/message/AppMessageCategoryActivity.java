/*
 * Shows message-strategy settings for one device as three swipeable pages under a sliding tab bar.
 * onCreate binds the views and injects deviceId from the launch intent. It then builds one
 * MessageStrategyFragment per index (0, 1, 2), each given that id, and hands them to a pager
 * adapter. The adapter reads the shared fragments list and tabTitles array by position, so the two
 * must stay in the same order. Selecting a tab records the position and bolds only that tab's
 * title.
 */
package com.daltalix.safemanagercloud.activity.message;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.daltalix.common.widget.CustomViewPager;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.fragment.MessageStrategyFragment;

import java.util.ArrayList;

@Route(path = "/app/AppMessageCategoryActivity")
public class AppMessageCategoryActivity extends BaseActivity {
    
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
    @BindView(R.id.app_message_tl)
    SlidingTabLayout slTablayout;
    @BindView(R.id.app_message_viewpager)
    CustomViewPager viewPager;
    /**
     * Created once in initView; it serves the pages from the activity's fragments list rather than
     * keeping its own copy.
     */
    private AppMessageCategoryActivity.CategoryPagerAdapter pagerAdapter;
    
    /**
     * Set by ARouter injection in onCreate; it must be set before initView, which copies it into
     * every fragment.
     */
    @Autowired
    String deviceId;
    
    /**
     * Index i here is the page at pager position i, and its title is tabTitles[i].
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Titles for pages 0, 1 and 2, in the same order as the fragment indices passed to
     * newInstance.
     */
    private String[] tabTitles = new String[]{"消息间隔", "属性消息策略", "事件消息策略"};
    private int currentTab = 0;
    
    @Override
    protected int getContentViewId() {
        return R.layout.app_wait_hidden_layout;
    }
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any view access below, such as setting mainTitle and wiring the
        // pager in initView.
        ButterKnife.bind(this);
        // Injection must run before initView, or every fragment would be created with a null
        // deviceId.
        ARouter.getInstance().inject(this);
        mainTitle.setText("消息策略配置");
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
    
    
    @Override
    protected void callFinish() {
        finish();
    }
    
    private void initView() {
        // The first argument selects the page kind and matches the tab position, so page 1 is
        // paired with the second title.
        fragments.add(MessageStrategyFragment.newInstance(0,deviceId));
        fragments.add(MessageStrategyFragment.newInstance(1,deviceId));
        fragments.add(MessageStrategyFragment.newInstance(2,deviceId));
        viewPager.setScroll(true);
        pagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page attached even from either end, so
        // switching tabs does not rebuild a fragment.
        viewPager.setOffscreenPageLimit(2);
        // Attach the tab bar only after the pager has its adapter, since the tabs are built from
        // the adapter's count and page titles.
        slTablayout.setViewPager(viewPager);
        slTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            
            }
    
            // Bold the selected tab's title
            @Override
            public void onTabSelect(int position) {
                currentTab = position;
                // Positions other than 0, 1 and 2 change no typeface, so a fourth page would need
                // its own branch here.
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
        });
        
    }
    
    
    private class CategoryPagerAdapter extends FragmentPagerAdapter {
       
        public CategoryPagerAdapter( FragmentManager fm) {
            super(fm);
        }
    
        @Override
        public int getCount() {
            // The page count comes from the fragments list, so adding a fragment there adds a
            // page.
            return fragments.size();
        }
    
        @Override
        public CharSequence getPageTitle(int position) {
            
            // tabTitles must have at least as many entries as fragments; with a fourth fragment
            // and three titles, position 3 would throw ArrayIndexOutOfBoundsException.
            return tabTitles[position];
        }
    
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
    
}
