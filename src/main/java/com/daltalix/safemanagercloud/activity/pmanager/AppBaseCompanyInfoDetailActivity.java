/*
 * Shows the stored details of one enterprise. onCreate binds the views, lets ARouter fill
 * showCompany, showCompanyId and showCompanyName from the intent, then chooses requestPath and
 * calls initData. initData fetches a CompanyInfoDetailDto on an IO thread and turns a failed
 * response into a Fault. On the main thread it hands the data through onDataReceived to
 * fillDetails, which writes the values into the bound views; any error shows a short toast
 * instead. The request is bound to the activity's DESTROY event, so a response arriving after
 * destroy is not delivered.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CallUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CompanyInfoDetailDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.alibaba.android.arouter.launcher.ARouter;

import app.api.SafeManageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

@Route(path = "/app/AppBaseCompanyInfoDetailActivity")
public class AppBaseCompanyInfoDetailActivity extends BaseActivity {
  @BindView(R.id.tv_re_sign) TextView tvReSign;
  @BindView(R.id.tv_common_name) TextView tvCommonName;
  @BindView(R.id.tv_enterprise_name) TextView tvEnterpriseName;
  @BindView(R.id.tv_xinyong_code) TextView tvXinyongCode;
  @BindView(R.id.tv_yingye_status) TextView tvYingyeStatus;
  @BindView(R.id.tv_bushu_status) TextView tvBushuStatus;
  @BindView(R.id.tv_hangye) TextView tvHangye;
  @BindView(R.id.tv_gongshang) TextView tvGongshang;
  @BindView(R.id.tv_shengchan) TextView tvShengchan;
  @BindView(R.id.tv_long_lat) TextView tvLongLat;
  @BindView(R.id.tv_shangji) TextView tvShangji;
  @BindView(R.id.tv_label) TextView tvLabel;
  @BindView(R.id.tv_yewu_type) TextView tvYewuType;
  @BindView(R.id.tv_guoming) TextView tvGuoming;
  @BindView(R.id.tv_yingye_liscence) TextView tvYingyeLiscence;
  @BindView(R.id.tv_jingying_fanwei) TextView tvJingyingFanwei;
  @BindView(R.id.tv_safe_manager) TextView tvSafeManager;
  @BindView(R.id.tv_zhuanmen_people) TextView tvZhuanmenPeople;
  @BindView(R.id.tv_jianzhi_people) TextView tvJianzhiPeople;
  @BindView(R.id.tv_congye_people) TextView tvCongyePeople;
  @BindView(R.id.tv_fading_people) TextView tvFadingPeople;
  @BindView(R.id.iv_fading_charger) ImageView ivFadingCharger;
  @BindView(R.id.tv_fading_people_tel) TextView tvFadingPeopleTel;
  @BindView(R.id.tv_fading_people_email) TextView tvFadingPeopleEmail;
  @BindView(R.id.tv_main_charger) TextView tvMainCharger;
  @BindView(R.id.iv_main_charger) ImageView ivMainCharger;
  @BindView(R.id.tv_main_charger_tel) TextView tvMainChargerTel;
  @BindView(R.id.tv_main_charger_email) TextView tvMainChargerEmail;
  @BindView(R.id.tv_safe_maneger_people) TextView tvSafeManegerPeople;
  @BindView(R.id.iv_safe_maneger_people) ImageView ivSafeManegerPeople;
  @BindView(R.id.tv_safe_maneger_people_tel) TextView tvSafeManegerPeopleTel;
  @BindView(R.id.tv_safe_maneger_people_enail) TextView tvSafeManegerPeopleEnail;
  @BindView(R.id.tv_fengaun_people) TextView tvFengaunPeople;
  @BindView(R.id.iv_fengaun_people) ImageView ivFengaunPeople;
  @BindView(R.id.tv_fengaun_people_tel) TextView tvFengaunPeopleTel;
  @BindView(R.id.tv_fengaun_people_email) TextView tvFengaunPeopleEmail;
  @BindView(R.id.app_bar_layout) LinearLayout appBarLayout;
  @BindView(R.id.main_title) TextView mainTitle;
  @BindView(R.id.iv_back_left) ImageView ivBackLeft;
  @BindView(R.id.iv_ok) ImageView ivOk;
  /**
   * Chooses the data source in onCreate. When true, the enterprise named by showCompanyId is
   * requested and the name line is shown. When false (also the value if the extra is absent), the
   * user's own enterprise is requested.
   */
  @Autowired
  boolean showCompany;
  @Autowired
  String showCompanyId;
  @Autowired
  String showCompanyName;
  @Override protected int getContentViewId() {
    return R.layout.app_base_company_detail_layout;
  }
  /**
   * Set in onCreate before initData reads it; calling initData before it is set would request a
   * null path.
   */
  String requestPath;
  /**
   * Expects a non-null bean, because getters are called on it directly. Plain text fields go
   * through avoidNullStringDefault with "--" as the fallback. Composite fields (the two addresses,
   * departments, labels and phones) are assembled here first and then written.
   */
  private void fillDetails(CompanyInfoDetailDto.DataBean bean) {
    //企业名称
    tvEnterpriseName.setText(CommonUtils.avoidNullStringDefault(bean.getEnterpriseName(), "--"));
    //信用代码
    tvXinyongCode.setText(CommonUtils.avoidNullStringDefault(bean.getUnifiedSocialCreditCode(), "--"));
    //企业状态
    tvYingyeStatus.setText(CommonUtils.avoidNullStringDefault(bean.getBusinessStatusDesc(), "--"));
    // Three colour cases: an empty status gets the neutral colour also used for empty phone
    // numbers. The exact value "normal" gets one colour, and any other non-empty value gets a
    // third.
    String status = CommonUtils.avoidNullString(bean.getBusinessStatus());
    if (TextUtils.isEmpty(status)) {
      tvYingyeStatus.setTextColor(Color.parseColor("#D9000000"));
    } else {
      if (status.equals("normal")) {
        tvYingyeStatus.setTextColor(Color.parseColor("#4EDC87"));
      } else {
        tvYingyeStatus.setTextColor(Color.parseColor("#F63737"));
      }
    }
    //是否部属
    tvBushuStatus.setText(CommonUtils.avoidNullStringDefault(bean.getDeploymentStatusDesc(), "--"));
    //所属行业
    tvHangye.setText(CommonUtils.avoidNullStringDefault(bean.getIndustryAttributeDesc(), "--"));
    // Appends the province, city, district, street and detail address in that order, skipping
    // empty parts. A "/" is added only when something is already in the string, so the result has
    // no leading or doubled slash. Example: province "A", empty city, district "C", address "D"
    // gives "A/C/D". If every part is empty the string stays "" and the fallback "--" is shown.
    String gongshnagAddress = "";
    //工商注册地址
    if (!TextUtils.isEmpty(bean.getBusinessRegistrationProvinceDesc())) {
      gongshnagAddress = gongshnagAddress + bean.getBusinessRegistrationProvinceDesc();
    }
    if (!TextUtils.isEmpty(bean.getBusinessRegistrationCityDesc())) {
      if (TextUtils.isEmpty(gongshnagAddress)) {
        gongshnagAddress = gongshnagAddress + bean.getBusinessRegistrationCityDesc();
      } else {
        gongshnagAddress = gongshnagAddress + "/" + bean.getBusinessRegistrationCityDesc();
      }
    }
    if (!TextUtils.isEmpty(bean.getBusinessRegistrationDistrictDesc())) {
      if (TextUtils.isEmpty(gongshnagAddress)) {
        gongshnagAddress = gongshnagAddress + bean.getBusinessRegistrationDistrictDesc();
      } else {
        gongshnagAddress =
            gongshnagAddress + "/" + bean.getBusinessRegistrationDistrictDesc();
      }
    }
    if (!TextUtils.isEmpty(bean.getBusinessRegistrationStreetDesc())) {
      if (TextUtils.isEmpty(gongshnagAddress)) {
        gongshnagAddress = gongshnagAddress + bean.getBusinessRegistrationStreetDesc();
      } else {
        gongshnagAddress =
            gongshnagAddress + "/" + bean.getBusinessRegistrationStreetDesc();
      }
    }
    if (!TextUtils.isEmpty(bean.getBusinessRegistrationAddress())) {
      if (TextUtils.isEmpty(gongshnagAddress)) {
        gongshnagAddress = gongshnagAddress + bean.getBusinessRegistrationAddress();
      } else {
        gongshnagAddress =
            gongshnagAddress + "/" + bean.getBusinessRegistrationAddress();
      }
    }
    tvGongshang.setText(CommonUtils.avoidNullStringDefault(gongshnagAddress, "--"));
    //生产经营地址
    String shengchanAddress = "";
    // Builds the operating address the same way as the registration address above, from the
    // operation province, city, district, street and detail address.
    if (!TextUtils.isEmpty(bean.getOperationProvinceDesc())) {
      shengchanAddress = shengchanAddress + bean.getOperationProvinceDesc();
    }
    if (!TextUtils.isEmpty(bean.getOperationCityDesc())) {
      if (TextUtils.isEmpty(shengchanAddress)) {
        shengchanAddress = shengchanAddress + bean.getOperationCityDesc();
      } else {
        shengchanAddress = shengchanAddress + "/" + bean.getOperationCityDesc();
      }
    }

    if (!TextUtils.isEmpty(bean.getOperationDistrictDesc())) {
      if (TextUtils.isEmpty(shengchanAddress)) {
        shengchanAddress = shengchanAddress + bean.getOperationDistrictDesc();
      } else {
        shengchanAddress =
            shengchanAddress + "/" + bean.getOperationDistrictDesc();
      }
    }
    if (!TextUtils.isEmpty(bean.getOperationStreetDesc())) {
      if (TextUtils.isEmpty(shengchanAddress)) {
        shengchanAddress = shengchanAddress + bean.getOperationStreetDesc();
      } else {
        shengchanAddress =
            shengchanAddress + "/" + bean.getOperationStreetDesc();
      }
    }
    if (!TextUtils.isEmpty(bean.getOperationAddress())) {
      if (TextUtils.isEmpty(shengchanAddress)) {
        shengchanAddress = shengchanAddress + bean.getOperationAddress();
      } else {
        shengchanAddress =
            shengchanAddress + "/" + bean.getOperationAddress();
      }
    }
    tvShengchan.setText(CommonUtils.avoidNullStringDefault(shengchanAddress, "--"));
    //Longitude Latitude
    tvLongLat.setText(CommonUtils.avoidNullStringDefault(bean.getLongitude(), "--") + "，" + CommonUtils.avoidNullStringDefault(bean.getLatitude(), "--"));

    //上级部门
    String company = "";
    // Appends each superior department name followed by ",", then cuts the last character to drop
    // the trailing comma. Example: names "X" and "Y" build "X,Y," and display "X,Y". A null or
    // empty list leaves the string empty and "--" is shown.
    List<CompanyInfoDetailDto.DataBean.SuperiorDepartmentListBean> superiorDepartmentListBeanList = bean.getSuperiorDepartmentList();
    if (superiorDepartmentListBeanList != null && superiorDepartmentListBeanList.size() > 0) {
      int len = superiorDepartmentListBeanList.size();
      for (int i = 0; i < len; i++) {
        company = company + CommonUtils.avoidNullString(superiorDepartmentListBeanList.get(i).getName()) + ",";
      }
    }
    if (!TextUtils.isEmpty(company)) {
      tvShangji.setText(company.substring(0, company.length() - 1));
    } else {
      tvShangji.setText("--");
    }
    //标签 SuperiorDepartmentListBean
    String tags = "";
    // The labels use the same bean type as the departments. They are joined with a full-width
    // comma that is added only before the last item, so no trimming is needed: "P", "Q", "R" gives
    // "P，Q，R".
    List<CompanyInfoDetailDto.DataBean.SuperiorDepartmentListBean> labelList = bean.getLabelList();

    if (labelList != null && labelList.size() > 0) {
      int len = labelList.size();
      for (int i = 0; i < len; i++) {
        if (i == len - 1) {
          tags = tags + CommonUtils.avoidNullString(labelList.get(i).getName());
        } else {
          tags = tags + CommonUtils.avoidNullString(labelList.get(i).getName()) + "，";
        }
      }
    }

    tvLabel.setText(CommonUtils.avoidNullStringDefault(tags, "--"));

    //业务类型
    tvYewuType.setText(CommonUtils.avoidNullStringDefault(bean.getBusinessTypeDesc(), "--"));
    //国民经济分类
    tvGuoming.setText(CommonUtils.avoidNullStringDefault(bean.getNationalEconomicClassificationDesc(), "--"));
    //营业执照类型
    tvYingyeLiscence.setText(CommonUtils.avoidNullStringDefault(bean.getBusinessLicenseTypeDesc(), "--"));

    //经营范围
    tvJingyingFanwei.setText(CommonUtils.avoidNullStringDefault(bean.getBusinessScope(), "--"));

    //是否设置安全生产管理机构
    String isMangern = CommonUtils.avoidNullString(bean.getSafetyProductionManagementOrganizationFlag());
    // The flag "1" shows "有" and "0" shows "无", each in its own colour, and an empty flag shows
    // "--". Any other value matches no branch, so the view keeps whatever text and colour it
    // already had.
    if (TextUtils.isEmpty(isMangern)) {
      tvSafeManager.setTextColor(Color.parseColor("#D9000000"));
      tvSafeManager.setText("--");
    } else {
      if (isMangern.equals("1")) {
        tvSafeManager.setTextColor(Color.parseColor("#4EDC87"));
        tvSafeManager.setText("有");
      } else if (isMangern.equals("0")) {
        tvSafeManager.setTextColor(Color.parseColor("#F63737"));
        tvSafeManager.setText("无");
      }
    }

    //安全专业人数
    tvZhuanmenPeople.setText(CommonUtils.avoidNullStringDefault(bean.getFullTimeSafetyProductionManagerNumber(), "--"));
    //安全兼职人数
    tvJianzhiPeople.setText(CommonUtils.avoidNullStringDefault(bean.getPartTimeSafetyProductionManagerNumber(), "--"));
    //从业人员数

    tvCongyePeople.setText(CommonUtils.avoidNullStringDefault(bean.getEmployeeNumber(), "--"));
    //法定代表人
    String legalPerson = CommonUtils.avoidNullStringDefault(bean.getLegalRepresentative(), "--");
    tvFadingPeople.setText(legalPerson);

    // An empty number hides the call icon and shows "--" in the neutral colour. Otherwise the
    // number is shown in the link colour, and tapping the text passes it to
    // CallUtils.jumpCallTelPage. The local is captured by the anonymous listener, so it must stay
    // effectively final.
    String fadingPhone = bean.getLegalRepresentativePhone();
    if (TextUtils.isEmpty(fadingPhone)) {
      ivFadingCharger.setVisibility(View.GONE);
      tvFadingPeopleTel.setText("--");
      tvFadingPeopleTel.setTextColor(Color.parseColor("#D9000000"));
    } else {

      ivFadingCharger.setVisibility(View.VISIBLE);
      tvFadingPeopleTel.setText(fadingPhone);
      tvFadingPeopleTel.setTextColor(Color.parseColor("#377FF6"));
      tvFadingPeopleTel.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          CallUtils.jumpCallTelPage(fadingPhone);
        }
      });
    }
    tvFadingPeopleEmail.setText(CommonUtils.avoidNullStringDefault(bean.getLegalRepresentativeMail(), "--"));
    //主要负责人
    tvMainCharger.setText(CommonUtils.avoidNullStringDefault(bean.getPrincipalPerson(), "--"));
    // Same phone handling as the legal representative: the icon is hidden for an empty number,
    // otherwise the text is clickable to call.
    String mainChargerPhone = bean.getPrincipalPersonPhone();
    if (TextUtils.isEmpty(mainChargerPhone)) {
      ivMainCharger.setVisibility(View.GONE);
      tvMainChargerTel.setText("--");
      tvMainChargerTel.setTextColor(Color.parseColor("#D9000000"));
    } else {

      ivMainCharger.setVisibility(View.VISIBLE);
      tvMainChargerTel.setText(mainChargerPhone);
      tvMainChargerTel.setTextColor(Color.parseColor("#377FF6"));
      tvMainChargerTel.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          CallUtils.jumpCallTelPage(mainChargerPhone);
        }
      });
    }
    tvMainChargerEmail.setText(CommonUtils.avoidNullStringDefault(bean.getPrincipalPersonMail(), "--"));
    //安全生产管理人员
    tvSafeManegerPeople.setText(CommonUtils.avoidNullStringDefault(bean.getSafetyManagementPerson(), "--"));
    // Same phone handling again, for the safety management person.
    String safetyManagerPhone = bean.getSafetyManagementPersonPhone();
    if (TextUtils.isEmpty(safetyManagerPhone)) {
      ivSafeManegerPeople.setVisibility(View.GONE);
      tvSafeManegerPeopleTel.setText("--");
      tvSafeManegerPeopleTel.setTextColor(Color.parseColor("#D9000000"));
    } else {

      ivSafeManegerPeople.setVisibility(View.VISIBLE);
      tvSafeManegerPeopleTel.setText(safetyManagerPhone);
      tvSafeManegerPeopleTel.setTextColor(Color.parseColor("#377FF6"));
      tvSafeManegerPeopleTel.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          CallUtils.jumpCallTelPage(safetyManagerPhone);
        }
      });
    }
    tvSafeManegerPeopleEnail.setText(CommonUtils.avoidNullStringDefault(bean.getSafetyManagementPersonMail(), "--"));
    //安全负责人
    tvFengaunPeople.setText(CommonUtils.avoidNullStringDefault(bean.getSafetyChargePerson(), "--"));
    // Same phone handling again, for the safety charge person.
    String safetyChargerPhone = bean.getSafetyChargePersonPhone();
    if (TextUtils.isEmpty(safetyChargerPhone)) {
      ivFengaunPeople.setVisibility(View.GONE);
      tvFengaunPeopleTel.setText("--");
      tvFengaunPeopleTel.setTextColor(Color.parseColor("#D9000000"));
    } else {

      ivFengaunPeople.setVisibility(View.VISIBLE);
      tvFengaunPeopleTel.setText(safetyChargerPhone);
      tvFengaunPeopleTel.setTextColor(Color.parseColor("#377FF6"));
      tvFengaunPeopleTel.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          CallUtils.jumpCallTelPage(safetyChargerPhone);
        }
      });
    }
    tvFengaunPeopleEmail.setText(CommonUtils.avoidNullStringDefault(bean.getSafetyChargePersonMail(), "--"));
  }
  /**
   * Unwraps the payload and renders it. There is no check on getData, so a null payload reaches
   * fillDetails as a null bean.
   */
  private void onDataReceived(CompanyInfoDetailDto companyInfoDetailDto) throws Exception {
    CompanyInfoDetailDto.DataBean dataBean = companyInfoDetailDto.getData();
    fillDetails(dataBean);
  }
  /**
   * subscribeOn moves the network call to the IO scheduler. observeOn comes before map, so the
   * failure check and both consumers run on the main thread, where touching the views is allowed.
   * Errors from the network and the Fault thrown in map both end in the second Consumer.
   */
  @SuppressLint("CheckResult") private void initData() {
    RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
        .getCompanyInfoDetail(requestPath)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(this.<CompanyInfoDetailDto>bindUntilEvent(ActivityEvent.DESTROY))
        .map(new Function<CompanyInfoDetailDto, CompanyInfoDetailDto>() {
          @Override public CompanyInfoDetailDto apply(CompanyInfoDetailDto companyInfoDetailDto) throws Exception {
            // a failed response is turned into an error
            if (companyInfoDetailDto.isFailed()) {
              // Throwing here skips onDataReceived and goes to the error Consumer. That consumer
              // shows a fixed text and does not use the Fault's code or message.
              throw new Fault(companyInfoDetailDto.getCode(), companyInfoDetailDto.getMessage());
            }
            return companyInfoDetailDto;
          }
        })
        .subscribe(new Consumer<CompanyInfoDetailDto>() {
          @Override public void accept(CompanyInfoDetailDto companyInfoDetailDto) throws Exception {
            onDataReceived(companyInfoDetailDto);
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            // the user is told that loading failed
            Toast.makeText(AppBaseCompanyInfoDetailActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
          }
        });
  }
  /**
   * Only the back arrow gets a listener here; a tap routes through callFinish.
   */
  private void initListenner() {
    ivBackLeft.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        callFinish();
      }
    });
  }
  /**
   * The order matters. ButterKnife.bind must run before any view field is used. ARouter inject
   * must fill showCompany, showCompanyId and showCompanyName before they are read. requestPath
   * must be set before initData issues the request.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    ARouter.getInstance().inject(this);
    // The enterprise name line is visible only when a specific enterprise was requested. Its text
    // is still set either way, with "--" when no name was passed.
    tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
    tvCommonName.setText(CommonUtils.avoidNullStringDefault(showCompanyName, "--"));
    mainTitle.setText("基本信息");
    if (showCompany) {
      // The id is appended as a path segment; for example, id "42" requests "enterpriseInfo/42".
      requestPath = "enterpriseInfo/" + showCompanyId;
    } else {
      requestPath = "myEnterpriseInfo";
    }
    initData();
    initListenner();
  }
  /**
   * Closes the activity directly; both the back arrow and any base-class caller end up here.
   */
  @Override protected void callFinish() {
    finish();
  }
}
