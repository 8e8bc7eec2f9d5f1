/*
 * Shows a two-tab notice screen whose pages are NoticePublicListFragment instances built with
 * indexes 0 and 1 and the routed pathUrl and isUp values. onCreate binds the views, injects the
 * route extras, and then builds the pager and tab strip; the back icon closes the screen. The
 * activity registers with the default EventBus when it resumes and unregisters when it is
 * destroyed. While registered, any HiddenDangerEvent tagged with this class name rewrites one tab
 * title to include a count. Selecting a tab bolds its title and resets the other one.
 */
package com.daltalix.safemanagercloud.activity.message;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.daltalix.safemanagercloud.entitle.event.HiddenDangerEvent;
import com.daltalix.safemanagercloud.fragment.NoticePublicListFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

@Route(path = "/app/AppNoticeListMainActivity")
public class AppNoticeListMainActivity extends BaseActivity {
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

    @Autowired
    String pathUrl;
    @Autowired
    boolean isUp;

    private int selectedTab = 0;
    private NoticePagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * getPageTitle reads titles by position, so this array needs an entry for every fragment in
     * the list, two here.
     */
    private String[] tabTitles = new String[]{"未确认", "已确认",};

    private class NoticePagerAdapter extends FragmentPagerAdapter {
        public NoticePagerAdapter(FragmentManager fm) {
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
        @Override
        public int getItemPosition( @NonNull @NotNull Object object) {
            // Returning POSITION_NONE makes the ViewPager drop and re-create every page item on
            // each notifyDataSetChanged, so the refresh in onResume rebuilds the visible pages.
            return POSITION_NONE;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mainTitle.setText("通知公告");
        // Injection has to run before initView, because initView passes pathUrl and isUp to the
        // fragments; ButterKnife.bind has to run before mainTitle is used.
        ARouter.getInstance().inject(this);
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

    /**
     * Pages follow insertion order: the fragment built with 0 becomes page 0 under tabTitles[0],
     * and the fragment built with 1 becomes page 1.
     */
    private void initView() {
        //将Fragment保存到列表中
        fragments.add(NoticePublicListFragment.newInstance(0, pathUrl,isUp));
        fragments.add(NoticePublicListFragment.newInstance(1, pathUrl,isUp));
        viewPager.setScroll(true);
        //定义自定义的PageAdapter
        pagerAdapter = new NoticePagerAdapter(getSupportFragmentManager());
        // The adapter is set before the tab strip is attached, because the strip builds its tabs
        // from the pager's adapter and page titles.
        viewPager.setAdapter(pagerAdapter);
        //将slTablayout加载到viewpager上
        slTablayout.setViewPager(viewPager);
        //选中的tab标题加粗
        slTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectedTab = position;
                // Only positions 0 and 1 are handled, matching the two tabs; no title is bold
                // until the first selection callback fires.
                if (position == 0){
                    slTablayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
                    slTablayout.getTitleView(1).setTypeface(Typeface.DEFAULT);

                }else if (position == 1){
                    slTablayout.getTitleView(0).setTypeface(Typeface.DEFAULT);
                    slTablayout.getTitleView(1).setTypeface(Typeface.DEFAULT_BOLD);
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
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHiddenDangerEvent(HiddenDangerEvent event) {
        // getTag() must not be null, since equals is called on it, and events tagged for other
        // screens are ignored. Example: position 1 with content 3 sets the second tab title to
        // "已确认(3)".
        if (event.getTag().equals(AppNoticeListMainActivity.class.getName())) {
            int position = event.getPosition();
            int content = event.getContent();
            if (position == 0){
                slTablayout.getTitleView(0).setText("未确认(" + content + ")");
            }else if (position == 1){
                slTablayout.getTitleView(1).setText("已确认(" + content + ")");
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing the adapter on every resume, together with POSITION_NONE, rebuilds the pages
        // whenever the user returns to this screen.
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        // The check prevents a second registration on later resumes; EventBus throws if the same
        // subscriber registers twice. Registration lasts until onDestroy, so events posted while
        // the screen is paused are still received.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_wait_hidden_layout;
    }
}
