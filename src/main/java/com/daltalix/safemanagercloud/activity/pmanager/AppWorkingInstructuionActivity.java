/*
 * Shows working instructions split across three swipeable tabs, each backed by a
 * WorkingInstructionFragment built for the same company. onCreate binds the views, then lets
 * ARouter inject the company extras, then sets the header and calls initView to build the
 * fragments, the adapter and the tab strip. The fragments list and tabTitles are read by the same
 * index. While registered on EventBus, the activity turns a HiddenDangerEvent tagged with its own
 * class name into a count appended to one tab title.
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
import com.daltalix.safemanagercloud.fragment.WorkingInstructionFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/AppWorkingInstructuionActivity")
public class AppWorkingInstructuionActivity extends BaseActivity {
    //************************************************ 控件 *****************************************************************//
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
     * Built once in initView, so index i is the page labelled tabTitles[i].
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * These are the base labels. onHiddenDangerEvent repeats the same strings with a count
     * appended, so both places must be changed together.
     */
    private String[] tabTitles = {"已过期", "即将到期", "未到期"};
    private WorkingInstructionPagerAdapter pagerAdapter;
    private int selectedTab = 0;

    /**
     * 公司
     */
    @Autowired
    boolean showCompany;
    @Autowired
    String companyId;
    @Autowired
    String companyName;

    //************************************************ 生命周期 *****************************************************************//
    @Override
    protected int getContentViewId() {
        return R.layout.app_wait_hidden_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must run before the header and initView, which read companyName, companyId and
        // showCompany; before injection these are still null or false.
        ARouter.getInstance().inject(this);
        //初始化布局
        mainTitle.setText("操作规程");
        // companyName is null when the "showCompanyName" extra was not sent, so it goes through
        // avoidNullString before display.
        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        initView();
        initListenner();
    }

    @Override
    protected void onDestroy() {
        // Only unregisters if onResume actually registered, which mirrors the guarded register
        // there.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it changes tab title views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHiddenDangerEvent(HiddenDangerEvent event) {
        // The same event type is posted for other screens, so only events whose tag equals this
        // class's full name are handled.
        if (event.getTag().equals(AppWorkingInstructuionActivity.class.getName())) {
            int tab = event.getPosition();
            int msgCount = event.getContent();
            // The position picks the tab and the content is the count. For example, position 0
            // with content 3 makes the first title "已过期(3)"; positions outside 0 to 2 are ignored.
            if (tab == 0) {
                slTablayout.getTitleView(0).setText("已过期" + "(" + msgCount + ")");
            } else if (tab == 1) {
                slTablayout.getTitleView(1).setText("即将到期" + "(" + msgCount + ")");
            } else if (tab == 2) {
                slTablayout.getTitleView(2).setText("未到期" + "(" + msgCount + ")");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guarded so that repeated resumes register only once. Because it is undone only in
        // onDestroy, events are still received while the screen is in the background.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    //************************************************ 方法 *****************************************************************//
    @Override
    protected void callFinish() {
        finish();
    }

    private void initView() {
        // Tabs 0, 1 and 2 receive the type codes "1", "3" and "2" in that order, so the middle tab
        // uses "3". Each fragment also gets its tab index and the injected company.
        fragments.add(WorkingInstructionFragment.newInstance("1", 0, companyId, companyName));
        fragments.add(WorkingInstructionFragment.newInstance("3", 1, companyId, companyName));
        fragments.add(WorkingInstructionFragment.newInstance("2", 2, companyId, companyName));
        viewPager.setScroll(true);
        pagerAdapter = new WorkingInstructionPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // For three pages, a limit of 2 keeps all fragments alive from any selected page, so
        // swiping never recreates one.
        viewPager.setOffscreenPageLimit(2);
        // The strip takes its tab count and labels from the pager's adapter, so this has to follow
        // setAdapter.
        slTablayout.setViewPager(viewPager);
        slTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectedTab = position;
                // Bolds only the chosen title and resets the others; a position outside 0 to 2
                // leaves every typeface unchanged.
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

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
    }

    /**
     * Returns the activity's fragments and tabTitles by position, so both arrays must stay the
     * same length and order. FragmentPagerAdapter keeps each created fragment in the
     * FragmentManager.
     */
    private class WorkingInstructionPagerAdapter extends FragmentPagerAdapter {
        public WorkingInstructionPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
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
