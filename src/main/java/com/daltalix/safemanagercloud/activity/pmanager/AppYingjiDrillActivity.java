/*
 * Presents emergency drills in three swipeable EmergencyDrillListFragment pages under a
 * SlidingTabLayout, one per tab title, all limited to the company given in the intent. onCreate
 * binds the views, injects the extras and then builds the pages, so each fragment receives the
 * injected companyId and companyName. Tab counts arrive as HiddenDangerEvent messages over
 * EventBus, which is registered in onResume and released in onDestroy. The tapped tab's title is
 * shown in bold.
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
import com.daltalix.safemanagercloud.fragment.EmergencyDrillListFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 应急演练
 */
@Route(path = "/app/AppYingjiDrillActivity")
public class AppYingjiDrillActivity extends BaseActivity {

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
     * Filled from the "showCompanyId" extra and handed to every page fragment.
     */
    @Autowired(name = "showCompanyId")
    String companyId;

    @Autowired(name = "showCompanyName")
    String companyName;

    /**
     * Only toggles the company-name header; it is not passed to the fragments.
     */
    @Autowired
    boolean showCompany;

    private DrillPagerAdapter pagerAdapter;
    /**
     * List position is the page index: DrillPagerAdapter serves fragments.get(i) under
     * tabTitles[i].
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

  /**
   * The same three titles, in page order, are the text prefixes that onHiddenDangerEvent writes
   * its counts after.
   */
  private String[] tabTitles={"未执行","已执行","已评估"};
  private int selectedTab=0;

    @Override
    protected int getContentViewId() {
        return R.layout.app_wait_hidden_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the title setters below, and injection must come before
        // initView because the fragments are built from companyId and companyName.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        mainTitle.setText("应急演练");
        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        tvCommonName.setVisibility(showCompany?View.VISIBLE:View.GONE);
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

        // Each page gets a string and an int that both equal its position, plus the company
        // context.
        fragments.add(EmergencyDrillListFragment.newInstance("0",0,companyId,companyName));
        fragments.add(EmergencyDrillListFragment.newInstance("1",1,companyId,companyName));
        fragments.add(EmergencyDrillListFragment.newInstance("2",2,companyId,companyName));
        viewPager.setScroll(true);
        pagerAdapter = new DrillPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With three pages and a limit of 2, every page stays within range of the current one, so
        // none is torn down while swiping.
        viewPager.setOffscreenPageLimit(2);
        // Attached after the adapter is set, because the tab strip takes its titles from
        // getPageTitle.
        slTablayout.setViewPager(viewPager);
        slTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectedTab=position;
                // Only positions 0 to 2 restyle the titles; any other position just updates
                // selectedTab.
                if (position==0){
                    slTablayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
                    slTablayout.getTitleView(1).setTypeface(Typeface.DEFAULT);
                    slTablayout.getTitleView(2).setTypeface(Typeface.DEFAULT);
                }else if (position==1){
                    slTablayout.getTitleView(0).setTypeface(Typeface.DEFAULT);
                    slTablayout.getTitleView(1).setTypeface(Typeface.DEFAULT_BOLD);
                    slTablayout.getTitleView(2).setTypeface(Typeface.DEFAULT);
                }else if (position==2){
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHiddenDangerEvent(HiddenDangerEvent event) {
        // Only events tagged with this class name update the tabs, since HiddenDangerEvent can
        // also be posted for other screens.
        if (event.getTag().equals(AppYingjiDrillActivity.class.getName())) {
            int position=event.getPosition();
            // The count is appended to the tab's title; for example, position 1 with count 5 shows
            // "已执行(5)".
            int count=event.getContent();
            if (position==0){
                slTablayout.getTitleView(0).setText("未执行"+"("+count+")");
            }else if (position==1){
                slTablayout.getTitleView(1).setText("已执行"+"("+count+")");
            }else if (position==2){
                slTablayout.getTitleView(2).setText("已评估"+"("+count+")");
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Registering is guarded because onResume runs on every return to the screen.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Serves the prebuilt fragments in list order instead of creating them on demand.
     */
    private class DrillPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public DrillPagerAdapter(FragmentManager fm) {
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
            // tabTitles and fragments both have three entries, so every valid position has a
            // title.
            return tabTitles[position];
        }
    }


    @Override
    protected void onDestroy() {
        // Releases the EventBus registration made in onResume before the activity is torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
