/*
 * Shows the user's online study tasks as three swipeable tabs, each backed by a CourseListFragment
 * for one stage. onCreate binds the views, injects the isUp route flag, then builds the fragments
 * and the adapter, so the flag reaches every fragment; the tab strip reads its page titles from
 * the adapter. The activity listens on EventBus from its first onResume until onDestroy, and
 * events tagged with its class name rewrite a tab's title with a count. The selected tab's title
 * is shown bold.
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
import com.daltalix.safemanagercloud.fragment.CourseListFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

@Route(path = "/app/AppMyOnlineStudyMainActivity")
public class AppMyOnlineStudyMainActivity extends BaseActivity {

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

    private StudyPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * getPageTitle indexes this array by page position, so it must keep the same length and order
     * as fragments.
     */
    private String[] titles= {"待学习","学习中","已完成"};
    private int currentPosition=0;
    /**
     * Set from the "isUp" intent extra during ARouter inject and handed to every fragment in
     * initView.
     */
    @Autowired
    boolean isUp;
    @Override
    protected int getContentViewId() {
        return R.layout.app_my_online_study_layout;
    }
    private void initListenner(){
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               callFinish();
            }
        });
    }
    private void initView(){
        // Fragment order fixes tab order: indexes 0, 1 and 2 line up with titles and with the
        // positions handled in onTabSelect and onHiddenDangerEvent.
        fragments.add(CourseListFragment.newInstance("0",0,isUp));
        fragments.add(CourseListFragment.newInstance("1",1,isUp));
        fragments.add(CourseListFragment.newInstance("2",2,isUp));
        viewPager.setScroll(true);
        pagerAdapter = new StudyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of two keeps all of them alive once created, whichever tab is
        // showing.
        viewPager.setOffscreenPageLimit(2);
        slTablayout.setViewPager(viewPager);
        slTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int i) {

            }

            // Bold the title of the selected tab
            @Override
            public void onTabSelect(int i) {
                currentPosition=i;
                // Exactly one of the three titles ends up bold; an index above 2 leaves every
                // typeface as it was.
                if (i==0){
                    slTablayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
                    slTablayout.getTitleView(1).setTypeface(Typeface.DEFAULT);
                    slTablayout.getTitleView(2).setTypeface(Typeface.DEFAULT);
                }else if (i==1){
                    slTablayout.getTitleView(0).setTypeface(Typeface.DEFAULT);
                    slTablayout.getTitleView(1).setTypeface(Typeface.DEFAULT_BOLD);
                    slTablayout.getTitleView(2).setTypeface(Typeface.DEFAULT);
                }else if (i==2){
                    slTablayout.getTitleView(0).setTypeface(Typeface.DEFAULT);
                    slTablayout.getTitleView(1).setTypeface(Typeface.DEFAULT);
                    slTablayout.getTitleView(2).setTypeface(Typeface.DEFAULT_BOLD);
                }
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
        // Must run before initView, because the fragments are created with isUp and would
        // otherwise all get false.
        ARouter.getInstance().inject(this);
        mainTitle.setText("我的线上学习任务");
        initView();
        initListenner();
    }

    @Override
    protected void onDestroy() {
        // Guarded to pair with the conditional register in onResume.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHiddenDangerEvent(HiddenDangerEvent event) {
        // The tag check filters this shared event type, so only events aimed at this class's full
        // name change tabs. For example, position 1 with content 3 sets the second tab to
        // "学习中(3)", and positions outside 0 to 2 are ignored.
        if (event.getTag().equals(AppMyOnlineStudyMainActivity.class.getName())){
            int position= event.getPosition();
            int count= event.getContent();
            if (position==0){
                slTablayout.getTitleView(0).setText("待学习("+count+")");
            }else if (position==1){
                slTablayout.getTitleView(1).setText("学习中("+count+")");
            }else if (position==2){
                slTablayout.getTitleView(2).setText("已完成("+count+")");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, so this check keeps the same subscriber
        // from being registered twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    private class StudyPagerAdapter extends FragmentPagerAdapter {

        public StudyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            // The page count comes from fragments, not from titles.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
        @Override
        public int getItemPosition(@NonNull @NotNull Object object) {
            // Reporting every page as changed makes the pager rebuild all of its pages whenever
            // the adapter is notified of a data change.
            return POSITION_NONE;
        }
    }
}
