/*
 * Shows a menu with two choices for one record type. initView sets the title, labels and
 * backgrounds from checkOrHiddenType, and the two listeners route on the same value. tvKey leads
 * to a by-company screen and tvKey2 to a list screen. onCreate must inject the extras before both
 * steps run.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.safemanagercloud.R;

@Route(path = "/app/AppHiddenOrRecordInputActivity")
public class AppHiddenOrRecordInputActivity extends BaseActivity {


  @BindView(R.id.iv_back_left) ImageView ivBackLeft;
  @BindView(R.id.main_title) TextView mainTitle;
  @BindView(R.id.iv_ok) ImageView ivOk;
  @BindView(R.id.app_bar_layout) LinearLayout appBarLayout;
  @BindView(R.id.tv_common_name) TextView tvCommonName;
  @BindView(R.id.tv_key) TextView tvKey;
  @BindView(R.id.tv_key2) TextView tvKey2;
  @BindView(R.id.tv_re_sign) TextView tvReSign;


  @Autowired String checkOrHiddenType; //1检查记录，2隐患治理，3检查计划
  @Autowired String xiaqu;
  @Autowired boolean showCompany;


  private void initListenner(){
    ivBackLeft.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        callFinish();
      }
    });

    // checkOrHiddenType must be non-null when tapped, or equals throws. Any value other than "1",
    // "2" or "3" makes the tap do nothing. The screens for "1" and "2" get isXiaqu "1"; the plan
    // screen gets no extras.
    tvKey.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if(checkOrHiddenType.equals("2")){
          ARouter.getInstance().build("/app/AppHiddenRankByCompanyActivity").withString("isXiaqu","1").navigation();
        }else if(checkOrHiddenType.equals("1")){
          ARouter.getInstance().build("/app/AppCheckRecordByCompanyActivity").withString("isXiaqu","1").navigation();
        }else if(checkOrHiddenType.equals("3")){
          ARouter.getInstance().build("/app/AppCheckPlanByCompanyActivity").navigation();
        }
      }
    });

    // Each list screen gets isXiaqu "2" and showCompany true, and the plan list also gets isUp
    // true.
    tvKey2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if(checkOrHiddenType.equals("2")){
          ARouter.getInstance().build("/app/AppHiddenRankMainActivity")
                  .withString("isXiaqu","2").withBoolean("showCompany",true).navigation();
        }else if(checkOrHiddenType.equals("1")){
          ARouter.getInstance().build("/app/AppCheckRecordMainActivity")
                  .withString("isXiaqu","2").withBoolean("showCompany",true).navigation();
        }else if(checkOrHiddenType.equals("3")){
          ARouter.getInstance().build("/app/AppCheckPlanDocMainActivity")
                  .withString("isXiaqu","2").withBoolean("isUp",true).withBoolean("showCompany",true).navigation();
        }

      }
    });

  }

  /**
   * tvKey gets the same label for every type. An unknown type leaves the title, tvKey2 and both
   * backgrounds as the layout sets them.
   */
  private void initView(){
    tvKey.setText("按单位聚合");
    if(checkOrHiddenType.equals("1")){
      mainTitle.setText("检查记录");
      tvKey.setBackgroundResource(R.mipmap.app_juhe_for_company_bg);
      tvKey2.setText("检查记录列表");
      tvKey2.setBackgroundResource(R.mipmap.app_check_record_bg);
    }else if(checkOrHiddenType.equals("2")){
      mainTitle.setText("隐患治理记录");
      tvKey.setBackgroundResource(R.mipmap.app_juhe_for_company_bg);
      tvKey2.setBackgroundResource(R.mipmap.app_yinhuan);
      tvKey2.setText("隐患列表");
    }else if(checkOrHiddenType.equals("3")){
      mainTitle.setText("检查计划");
      tvKey.setBackgroundResource(R.mipmap.check_plan_conpany_bg);
      tvKey2.setBackgroundResource(R.mipmap.check_plan_list_bg);
      tvKey2.setText("检查计划列表");
    }
  }


  @Override
  protected void callFinish() {
    // Unlike the detail screen, closing here posts no event.
    finish();
  }

  @Override
  protected int getContentViewId() {
    return R.layout.app_input_main_layout;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    // Must run before initView, which reads checkOrHiddenType.
    ARouter.getInstance().inject(this);

    initView();
    initListenner();
  }
}
