/*
 * Hosts a red-list page and a black-list page under a sliding tab bar, and lets the user pick the
 * day they show. initView builds both RedAndBlackListFragment instances with the day 24 hours
 * before launch, a list type and an encrypted sort clause. It then wires them into the pager
 * through TabPagerAdapter. Picking a date updates the label and posts a DateEvent on the default
 * EventBus instead of calling the fragments directly. The top-right button opens the trend screen
 * with isCompany set to false.
 */
package com.daltalix.safemanagercloud.activity.company;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.flyco.tablayout.SlidingTabLayout;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.utils.AESUtil;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.widget.CustomViewPager;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.DateEvent;
import com.daltalix.safemanagercloud.fragment.RedAndBlackListFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

@Route(path = "/app/AppRedAndBlackMainActivity")
public class AppRedAndBlackMainActivity extends BaseActivity {
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_calendal_name)
    TextView tvCalendalName;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.app_message_tl)
    SlidingTabLayout slTablayout;
    @BindView(R.id.app_message_viewpager)
    CustomViewPager viewPager;
    @BindView(R.id.ll_rv_content)
    LinearLayout llRvContent;
    private TimePickerView timePicker;
    /**
     * Set only in initView; later date picks go out through EventBus and do not change it.
     */
    long selectedTime;
    // 装载Fragment
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private TabPagerAdapter pagerAdapter;
    /**
     * getPageTitle reads this array by position, so it must match fragments in order and length.
     */
    private String[] tabTitles = {"红榜", "黑榜"};

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initListenner();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_red_and_black_main_activity;
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });
        llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });
        ivOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/app/AppRedBlackTrendActivity")
                        .withBoolean("isCompany", false)
                        .navigation();
            }
        });

    }

    private void initView() {
        Calendar instance = Calendar.getInstance();
        // The day before launch, for example 1,700,000,000,000 ms minus 86,400,000 gives
        // 1,699,913,600,000.
        selectedTime = instance.getTimeInMillis() - 24 * 60 * 60 * 1000;
        tvCalendalName.setText(CommonUtils.secondToTimeStr(selectedTime, DateTypeEnum.DAY, ""));
        fragments.add(RedAndBlackListFragment.newInstance(0, selectedTime, "red",
                AESUtil.encrypt("dto.safe_score DESC, uei.order_index", "AES_KEY_16_BYTES")));
        fragments.add(RedAndBlackListFragment.newInstance(1, selectedTime, "black",
                AESUtil.encrypt("dto.safe_score, uei.order_index", "AES_KEY_16_BYTES")));
        viewPager.setScroll(true);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        slTablayout.setViewPager(viewPager);

    }

    private class TabPagerAdapter extends FragmentPagerAdapter {


        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Returns the prebuilt fragment instead of creating one, so each position keeps a
            // single instance for the activity's life.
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


    private void showDatePicker() {
        // The picker is built on the first tap and reused afterwards; its start date is the time
        // of that first tap.
        if (timePicker == null) {
            Calendar instance = Calendar.getInstance();
            timePicker = new TimePickerBuilder(this, (date, v) -> onDateSelected(date, v))
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isDialog(false)
                    .setDate(instance)
                    .setRangDate(null, null)
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
        }
        timePicker.show();
    }

    private void onDateSelected(Date date, View v) {
        tvCalendalName.setText(CommonUtils.secondToTimeStr(date.getTime(), DateTypeEnum.DAY, ""));
        // The event carries this class's name and the picked milliseconds, and the fragments
        // receive it only if they subscribe to EventBus.
        EventBus.getDefault().post(new DateEvent(AppRedAndBlackMainActivity.class.getName(), date.getTime()));
    }

}
