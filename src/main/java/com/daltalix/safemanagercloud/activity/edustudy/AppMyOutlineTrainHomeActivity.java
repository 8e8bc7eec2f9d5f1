/*
 * Shows the user's offline training tasks in two tabs, "待参加" and "已参加", and runs a QR-code sign-in
 * flow. onCreate binds the views, injects isUp from the intent and builds one
 * OutlineTrainListFragment per tab. The activity registers with EventBus in onResume and
 * unregisters in onDestroy, so the events reach it only while it is registered. A
 * HiddenDangerEvent updates the count shown in a tab title. A ScanToSignEvent stores itemId and
 * starts the permission check that leads to the scanner. The ScanEvent that comes back is checked
 * against that stored itemId before it opens the sign-in detail page.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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
import com.daltalix.common.entitle.ScanEvent;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.common.widget.CustomViewPager;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.ScanToSignEvent;
import com.daltalix.safemanagercloud.entitle.event.HiddenDangerEvent;
import com.daltalix.safemanagercloud.fragment.OutlineTrainListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 标题: 我的线下培训主页面
 */
@Route(path = "/app/AppMyOutlineTrainHomeActivity")
public class AppMyOutlineTrainHomeActivity extends BaseActivity {

    /**
     * Set by ARouter injection from the "isUp" extra and passed to both fragments. It must be
     * injected before initView runs, because the fragments take the value when they are created.
     */
    @Autowired
    boolean isUp;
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
     * The index of each permission is also its request code: 0 for camera and 1 for storage.
     * checkPermissionsAndScan and onRequestPermissionsResult both rely on this.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * List order fixes the tab index: 0 is the pending list and 1 is the attended list. The
     * adapter serves pages straight from this list.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private OutlineTrainPagerAdapter pagerAdapter;
    /**
     * Parallel to fragments; getPageTitle reads the title at the same index.
     */
    private String[] tabTitles = new String[]{"待参加", "已参加"};
    private int currentTab = 0;
    /**
     * Training id set by onScanToSignEvent; onScanEvent accepts a scanned code only if its second
     * field equals this id.
     */
    private String itemId;

    @Override
    protected int getContentViewId() {
        return R.layout.app_my_online_study_layout;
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
        // Each page gets the same value as a string and as an int ("0"/0 and "1"/1), plus isUp.
        fragments.add(OutlineTrainListFragment.newInstance("0", 0, isUp));
        fragments.add(OutlineTrainListFragment.newInstance("1", 1, isUp));
        viewPager.setScroll(true);
        pagerAdapter = new OutlineTrainPagerAdapter(getSupportFragmentManager());
        // The adapter is set before the tab layout is attached, because setViewPager reads the
        // page count and titles from the adapter.
        viewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 1 keeps both fragments alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(1);
        slTablayout.setViewPager(viewPager);
        slTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTab = position;
                // Bolds the selected tab title and resets the other one; only positions 0 and 1
                // exist.
                if (position == 0) {
                    slTablayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
                    slTablayout.getTitleView(1).setTypeface(Typeface.DEFAULT);
                } else if (position == 1) {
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
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Views are bound first and the isUp extra is injected next, because initView uses both:
        // the views, and the flag it passes to the fragments.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        mainTitle.setText("我的线下培训任务");
        initView();
        initListenner();
    }

    @Override
    protected void onDestroy() {
        // Registration happens only in onResume, so the check avoids unregistering a subscriber
        // that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            //注销EventBus
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHiddenDangerEvent(HiddenDangerEvent hiddenDangerEvent) {
        // Only events tagged with this class name are handled. Position selects the tab and
        // content is the count, so position 1 with content 3 shows "已参加(3)".
        if (hiddenDangerEvent.getTag().equals(AppMyOutlineTrainHomeActivity.class.getName())) {
            int position = hiddenDangerEvent.getPosition();
            int content = hiddenDangerEvent.getContent();
            if (position == 0) {
                slTablayout.getTitleView(0).setText("待参加" + "(" + content + ")");
            } else if (position == 1) {
                slTablayout.getTitleView(1).setText("已参加" + "(" + content + ")");
            }
        }
    }

    private void startScanner() {

        // The tag is this class name so the ScanEvent the scanner sends back passes the check in
        // onScanEvent. Choosing a photo is turned off.
        ARouter.getInstance().build("/scankit/ScanMainNewActivity")
                .withString("tag", AppMyOutlineTrainHomeActivity.class.getName())
                .withBoolean("isNeedShowPhoto", false)
                .withString("defaultHint", "请扫描二维码卡片")
                .withString("bottomhint", "扫码签到")
                .navigation();
    }

    /**
     * 判断权限是否获得
     */
    public void checkPermissionsAndScan() {
        // Asks for one permission at a time: camera first, then storage. The scanner starts only
        // when both are already granted; otherwise onRequestPermissionsResult continues the chain.
        if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            // Do not have permissions, request them now
            ActivityCompat.requestPermissions(this,
                    new String[]{permissions[0]},
                    0);
        } else if (ContextCompat.checkSelfPermission(this, permissions[1]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{permissions[1]},
                    1);
        } else {
            startScanner();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, such as a cancelled request, ends the flow without prompting.
        if (grantResults.length == 0) {
            return;
        }
        // Camera granted: go on to check storage, or scan if storage is already granted. Camera
        // denied: a dialog offers to open this app's settings page.
        if (requestCode == 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this, this.permissions[1]) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(
                            new String[]{this.permissions[1]},
                            1);
                } else {
                    startScanner();
                }
            } else {
                new AlertDialog.Builder(this)
                        .setTitle("相机权限使用说明")
                        .setMessage("应用获取您的权限用于识别二维码信息。去设置？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the system app-details settings page for this package,
                                // where the user can grant the permission by hand.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, 2024);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).show();
            }
        } else if (requestCode == 1) {
            // Storage is the last permission in the chain, so granting it starts the scanner
            // directly.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScanner();
            } else {
                new AlertDialog.Builder(this)
                        .setTitle("文件存储权限使用说明")
                        .setMessage("应用获取您的权限用于识别图片中的二维码获取相应信息。去设置？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, 2024);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, so the check prevents registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            //注册EventBus
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanEvent(ScanEvent event) {
        // Expects a code of the form "offlineTraining,<itemId>[,<times>]". For
        // "offlineTraining,42,2" with itemId "42", the detail page opens with times "2". A
        // two-field code sends times as "". A code with four or more fields is also accepted, but
        // its times stays "".
        if (AppMyOutlineTrainHomeActivity.class.getName().equals(event.getTag())) {
            String codeValue = CommonUtils.avoidNullString(event.getCodeValue());
            if (TextUtils.isEmpty(codeValue)) {
                ToastCommonUtils.showBottomToast(this, "请确认扫描的二维码为本场线下培训的二维码");
                return;
            }
            // String.split drops trailing empty fields, so "offlineTraining,42," yields two fields
            // and passes the size check.
            List<String> strings = Arrays.asList(codeValue.split(","));
            int size = strings.size();
            if (size >= 2) {
                String type = CommonUtils.avoidNullStringDefault(strings.get(0), "--");
                if (type.equals("offlineTraining")) {
                    String times = "";
                    if (size == 3) {
                        times = strings.get(2);
                    }
                    String scanItemId = CommonUtils.avoidNullString(strings.get(1));
                    // Only a code for the training chosen in the last ScanToSignEvent leads to
                    // sign-in. Any other code, wrong prefix or short code shows the same toast.
                    if (itemId.equals(scanItemId)) {
                        ARouter.getInstance().build("/app/ScanSignHomeDetailActivity").withString("itemId", scanItemId).withString("times", times).navigation();
                    } else {
                        ToastCommonUtils.showBottomToast(this, "请确认扫描的二维码为本场线下培训的二维码");
                    }
                } else {
                    ToastCommonUtils.showBottomToast(this, "请确认扫描的二维码为本场线下培训的二维码");
                }
            } else {
                ToastCommonUtils.showBottomToast(this, "请确认扫描的二维码为本场线下培训的二维码");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanToSignEvent(ScanToSignEvent scanToSignEvent) {
        // A null tag becomes "--", which never equals the class name, so the event is ignored.
        String tag = CommonUtils.avoidNullStringDefault(scanToSignEvent.getTag(), "--");
        if (tag.equals(AppMyOutlineTrainHomeActivity.class.getName())) {
            // itemId is stored before scanning starts so onScanEvent can compare the scanned id
            // against it.
            itemId = CommonUtils.avoidNullString(scanToSignEvent.getItemID());
            checkPermissionsAndScan();
        }
    }

    /**
     * Serves pages and titles from the activity's fragments and tabTitles lists.
     */
    private class OutlineTrainPagerAdapter extends FragmentPagerAdapter {
        public OutlineTrainPagerAdapter(FragmentManager fm) {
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
        public int getItemPosition(@NonNull @NotNull Object object) {
            // POSITION_NONE tells the ViewPager that no page keeps its position, so
            // notifyDataSetChanged removes every page and creates it again.
            return POSITION_NONE;
        }
    }
}
