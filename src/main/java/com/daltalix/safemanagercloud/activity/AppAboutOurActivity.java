package com.daltalix.safemanagercloud.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PhoneUtils;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.safemanagercloud.R;

import java.util.Calendar;

/**
 * 描述 : 关于平台
 */
@Route(path = "/app/AppAboutOurActivity")
public class AppAboutOurActivity extends BaseActivity {

    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.app_pingtai_address)
    LinearLayout appPingtaiAddress;
    @BindView(R.id.app_home_page_tv)
    TextView appHomePageTv;
    @BindView(R.id.app_company_home_page_ll)
    LinearLayout appCompanyHomePageLl;
    @BindView(R.id.app_tel_num_tv)
    TextView appTelNumTv;
    @BindView(R.id.app_company_tel_num_ll)
    LinearLayout appCompanyTelNumLl;
    @BindView(R.id.app_company_email_tv)
    TextView appCompanyEmailTv;
    @BindView(R.id.app_company_email_ll)
    LinearLayout appCompanyEmailLl;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.ll_show_content)
    LinearLayout llShowContent;
    @BindView(R.id.id_change_weburl)
    ImageView idChangeWeburl;
    @BindView(R.id.tv_address_net)
    TextView tvAddressNet;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    @BindView(R.id.tv_fuwu)
    TextView tvFuwu;

    private String defaultText = "";

    /**
     * Supplies the layout this screen uses; every id bound below must exist in it.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.app_about_our_layout;
    }

    /**
     * The back arrow's handler routes here, so closing the screen only ends this activity.
     */
    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the setText calls and listeners below, because every view field
        // stays null until it runs.
        ButterKnife.bind(this);
        mainTitle.setText("关于我们");
        tvVersion.setText(getVersionName());
        Calendar calendar = Calendar.getInstance();
        // The year comes from the device clock each time the screen is created, and %d prints it
        // as a plain integer.
        tvCopy.setText(String.format("Copyright ©%d 示例公司",calendar.get(Calendar.YEAR)));
        tvAddressNet.setText(AccountUtils.getIpAddress());

        initListenner();
    }

    //获取版本名Name
    private String getVersionName(){
        String versionName = "";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(),0);
            versionName = packageInfo.versionName;
        }catch (Exception e){

        }
        return  versionName;
    }


    /**
     * Called once from onCreate after binding; each handler reads its label's text at click time,
     * so later changes to that text are picked up.
     */
    private void initListenner(){

        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });


        appCompanyTelNumLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only label skips dialing; the trimmed number only fills
                // the dialer, so the user still confirms the call.
                if (!TextUtils.isEmpty(appTelNumTv.getText().toString().trim())){
                    PhoneUtils.dial(appTelNumTv.getText().toString().trim());
                }
            }
        });
        appCompanyHomePageLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses a fixed address with ACTION_VIEW and leaves the choice of handling app to
                // the system.
                Uri uri = Uri.parse("http://www.company.example");
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
            }
        });
        appCompanyEmailLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(appCompanyEmailTv.getText().toString().trim())){
                    // Prefixing the trimmed label with mailto: and sending it with ACTION_SENDTO
                    // limits the handlers to mail apps, and the chooser asks the user to pick one.
                    String email = "mailto:"+appCompanyEmailTv.getText().toString().trim();
                    Uri uri = Uri.parse(email);
                    Intent intent = new Intent(Intent.ACTION_SENDTO,uri);
                    startActivity(Intent.createChooser(intent,"请选择邮件类应用"));
                }

            }
        });

        tvFuwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both text links build the same route and differ only in the fileName extra they
                // pass.
                ARouter.getInstance().build("/common/CommonWebViewActivity").withString("fileName","user_fuwu.htm").navigation();
            }
        });

        tvYinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/common/CommonWebViewActivity").withString("fileName","yinsi.htm").navigation();
            }
        });

    }


}
