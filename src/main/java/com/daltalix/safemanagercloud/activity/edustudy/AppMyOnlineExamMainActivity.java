/*
 * Shows the user's online exam tasks in three swipeable tabs, each holding an
 * ExamRecordListFragment. The injected isUp value is passed to all three fragments. onCreate binds
 * the views, injects isUp, sets the title, builds the pager and tabs, then wires the back button.
 * The activity registers with EventBus in onResume and unregisters in onDestroy. While registered,
 * a HiddenDangerEvent tagged with this class's name writes a count into one tab's title. Selecting
 * a tab bolds its title and records it in currentTab.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.daltalix.safemanagercloud.entitle.event.HiddenDangerEvent;
import com.daltalix.safemanagercloud.fragment.ExamRecordListFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 描述 我的线上考试界面
 */
@Route(path = "/app/AppMyOnlineExamMainActivity")
public class AppMyOnlineExamMainActivity extends BaseActivity {
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.app_message_tl)
    SlidingTabLayout slTablayout;
    @BindView(R.id.app_message_viewpager)
    CustomViewPager viewPager;

    /**
     * Injected before initView runs, so every fragment receives the injected value. It is false
     * when the extra is absent.
     */
    @Autowired
    boolean isUp;

    /**
     * Fragments in tab order. The adapter reads from this list, so each index matches tabTitles
     * and the positions used by the event handler.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Base tab titles. onHiddenDangerEvent replaces the shown text with the same words plus a
     * count in parentheses.
     */
    private String[] tabTitles = new String[]{"待考试", "答题中", "已交卷"};

    private TabPagerAdapter pagerAdapter;

    /**
     * Starts at 0 and is updated by onTabSelect.
     */
    private int currentTab = 0;

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
    }

    private void initView() {

        // The order of these adds fixes the tab order, so indexes 0, 1 and 2 line up with the
        // three titles.
        fragments.add(ExamRecordListFragment.newInstance("0", 0, isUp));
        fragments.add(ExamRecordListFragment.newInstance("1", 1, isUp));
        fragments.add(ExamRecordListFragment.newInstance("2", 2, isUp));

        viewPager.setScroll(true);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With three pages, an offscreen limit of 2 keeps all three fragments alive from any tab,
        // so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(2);
        // Must come after setAdapter, because the tab layout reads its page titles from the
        // pager's adapter.
        slTablayout.setViewPager(viewPager);
        slTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTab = position;
                // Bolding is written for exactly three tabs. Any other position changes no
                // typeface.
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
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        mainTitle.setText("我的线上考试任务");
        initView();
        initListenner();
    }

    @Override
    protected void onDestroy() {
        // Registration happens in onResume, so this check avoids unregistering an instance that
        // never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHiddenDangerEvent(HiddenDangerEvent event) {
        // Events for other screens share this type and are told apart by tag. position picks the
        // tab and content is the count shown; for example, position 1 with content 3 sets
        // "答题中(3)".
        if (event.getTag().equals(AppMyOnlineExamMainActivity.class.getName())) {
            int position = event.getPosition();
            int content = event.getContent();
            if (position == 0) {
                slTablayout.getTitleView(0).setText("待考试(" + content + ")");
            } else if (position == 1) {
                slTablayout.getTitleView(1).setText("答题中(" + content + ")");
            } else if (position == 2) {
                slTablayout.getTitleView(2).setText("已交卷(" + content + ")");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to this screen, and registering the same subscriber twice
        // makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Serves the fragments list and tabTitles by position. getCount follows the list's size.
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

        /**
         * 进行 Fragment 的刷新
         */
        @Override
        public int getItemPosition(@NonNull @NotNull Object object) {
            // Returning POSITION_NONE makes the pager drop and re-instantiate every page on
            // notifyDataSetChanged, instead of leaving each page in place.
            return POSITION_NONE;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_my_online_study_layout;
    }

}
