/*
 * Shows one hidden-danger record and lets the user delete or edit it. onCreate binds the views,
 * injects the routed extras, copies them into a delete parameter and attaches an empty list
 * adapter. Each onResume fetches the record from RiskManageApi, checks the response and rebuilds
 * the typed rows the adapter renders. Delete sends the parameter built in onCreate and closes on
 * success; edit passes the loaded record to the report screen and closes. Both network streams are
 * bound to the PAUSE event, so a request still running when the screen pauses is disposed.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.LabelListBean;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.task.AppHiddenDetailAdapter;
import com.daltalix.safemanagercloud.entitle.AppViewEvent;
import com.daltalix.safemanagercloud.entitle.HiddenDangerDetailDto;
import com.daltalix.safemanagercloud.entitle.HiddenDangerInfo;
import com.daltalix.safemanagercloud.entitle.HiddenDangerSaveCacheParam;
import com.daltalix.safemanagercloud.entitle.HiddenDeleteInfoDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

import app.api.RiskManageApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/AppHiddenDetailActivity")
public class AppHiddenDetailActivity extends BaseActivity {

  @BindView(R.id.iv_back_left) ImageView ivBackLeft;
  @BindView(R.id.main_title) TextView mainTitle;
  @BindView(R.id.iv_ok) ImageView ivOk;
  @BindView(R.id.tv_common_name) TextView tvCommonName;
  @BindView(R.id.app_bar_layout) LinearLayout appBarLayout;
  @BindView(R.id.bt_delete) Button btDelete;
  @BindView(R.id.bt_edit) Button btEdit;
  @BindView(R.id.rv_content) RecyclerView rvContent;
  @BindView(R.id.tv_center) TextView tvCenter;
  @BindView(R.id.ll_content) LinearLayout llContent;

  /**
   * ARouter fills these from the Intent in onCreate. They key the detail query and the delete
   * parameter, and bindDetail copies several of them onto the loaded record.
   */
  @Autowired String recordDetailId;
  @Autowired String recordId;
  @Autowired String contentId;
  @Autowired String originTaskId;
  @Autowired String hiddenDangerId;
  @Autowired String sourceType;

  /**
   * standardName is shown as the check-standard row for non-random sources and is passed to the
   * edit screen as "standard". standardType only goes into the delete parameter, and only when it
   * is non-empty.
   */
  @Autowired String standardType;
  @Autowired String standardName;


  private AppHiddenDetailAdapter adapter;
  /**
   * Null until the first successful load. While it is null, buildInfoList adds no rows and the
   * edit button passes null.
   */
  private HiddenDangerDetailDto.DataBean dataBean;
  /**
   * Created in initView and handed to the adapter; buildInfoList clears and refills this same list
   * object.
   */
  private List<MultiItemEntity> dataList;


  /**
   * Taken from the loaded record in bindDetail. enterpriseId is forwarded to the edit screen;
   * enterpriseName is only stored.
   */
  private String enterpriseId, enterpriseName;
  /**
   * Created in onCreate before initView fills it, then sent to the delete endpoint as it stands.
   */
  HiddenDangerSaveCacheParam saveCacheParam;

  /**
   * Queries by recordId, hiddenDangerId and sourceType on an IO thread and delivers the result on
   * the main thread. checkDetailResult throws on a failed response, so server failures and network
   * errors both reach the error callback. That callback hides the content and shows the error
   * message in the centre text.
   */
  @SuppressLint("CheckResult")
  private void initData(){
    Map<String, Object> params = new HashMap<>();
    params.put("recordId",recordId);
    params.put("id",hiddenDangerId);
    params.put("sourceType",sourceType);
    RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
            .getHiddenDangerCache(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.bindUntilEvent(ActivityEvent.PAUSE))
            .map(AppHiddenDetailActivity::checkDetailResult)
            .subscribe(dto -> bindDetail(dto), throwable -> {
              llContent.setVisibility(View.GONE);
              tvCenter.setVisibility(View.VISIBLE);
              tvCenter.setText(CommonUtils.avoidNullString(throwable.getMessage()));
            });
  }

  private void initListenner(){
    ivBackLeft.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        callFinish();
      }
    });

    btDelete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        deleteHiddenDanger();
      }
    });
    btEdit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Passes the loaded record to the report screen for editing; if no load has succeeded yet,
        // dataBean is still null here.
        ARouter.getInstance().build("/app/AppSnapshotReportHiddenActivity")
                .withObject("hiddenInfo",dataBean)
                .withString("enterpriseId",enterpriseId)
                .withString("standard",standardName)
                .navigation();
        // The screen closes right after navigating, and going through callFinish also posts the
        // view event.
        AppHiddenDetailActivity.this.callFinish();
      }
    });
  }

  /**
   * Must run after inject and after saveCacheParam exists, because it reads the extras into that
   * parameter. id, recordId and sourceType are always set, even when null, while the three
   * optional ids are set only when non-empty.
   */
  private void initView(){
    mainTitle.setText("隐患详情");
    dataList = new ArrayList<>();
    saveCacheParam.setId(hiddenDangerId);
    saveCacheParam.setRecordId(recordId);
    if(!TextUtils.isEmpty(contentId)){
      saveCacheParam.setContentId(contentId);
    }
    if(!TextUtils.isEmpty(recordDetailId)){
      saveCacheParam.setRecordDetailId(recordDetailId);
    }
    if(!TextUtils.isEmpty(standardType)){
      saveCacheParam.setStandardType(standardType);
    }
    saveCacheParam.setSourceType(sourceType);


    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    // The adapter and buildInfoList share dataList, so rows refilled later appear through
    // setNewData.
    adapter = new AppHiddenDetailAdapter(dataList);
    rvContent.setLayoutManager(linearLayoutManager);
    rvContent.setAdapter(adapter);
  }


  /**
   * Posts saveCacheParam to the delete endpoint. A failed response becomes a Fault, and any error
   * is shown as a short toast while the screen stays open. On success, onDeleteSuccess closes the
   * screen.
   */
  @SuppressLint("CheckResult")
  private void deleteHiddenDanger(){
    RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
            .deleteHiddenDangerCache(saveCacheParam)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.bindUntilEvent(ActivityEvent.PAUSE))
            .map(AppHiddenDetailActivity::checkDeleteResult)
            .subscribe(dto -> onDeleteSuccess(dto), throwable -> {
              Toast.makeText(this, CommonUtils.avoidNullString(throwable.getMessage()), Toast.LENGTH_SHORT).show();
            });
  }



  /**
   * Rebuilds the rows in a fixed order. Show type 1 carries an icon and a title, types 2 and 3 a
   * key and a value, and type 4 a photo list. When dataBean is null the list stays empty, so the
   * adapter is cleared.
   */
  private void buildInfoList(){
    dataList.clear();
    if(dataBean != null){
      HiddenDangerInfo basicInfo = new HiddenDangerInfo();
      basicInfo.setShowType(1);
      basicInfo.setViewImagerIcon(R.mipmap.hidden_danger_detail_icon);
      basicInfo.setContent("基本信息");
      dataList.add(basicInfo);

      // sourceType must be non-null here, or equals throws. A "random" source drops this standard
      // row and gets the check-basis row after the rectify suggestion instead.
      if(!sourceType.equals("random")){
        HiddenDangerInfo standardInfo = new HiddenDangerInfo();
        standardInfo.setShowType(2);
        standardInfo.setKey("检查标准：");
        standardInfo.setContent(CommonUtils.avoidNullStringDefault(standardName,"--"));
        dataList.add(standardInfo);
      }

      HiddenDangerInfo descriptionInfo = new HiddenDangerInfo();
      descriptionInfo.setShowType(2);
      descriptionInfo.setKey("隐患描述：");
      descriptionInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getDescription(),"--"));
      dataList.add(descriptionInfo);

      HiddenDangerInfo locationInfo = new HiddenDangerInfo();
      locationInfo.setShowType(2);
      locationInfo.setKey("隐患位置：");
      locationInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getSpecificLocation(),"--"));
      dataList.add(locationInfo);

      HiddenDangerInfo bigPhotoInfo = new HiddenDangerInfo();
      bigPhotoInfo.setShowType(4);
      bigPhotoInfo.setKey("隐患上报照片：");
      // An empty list is set instead of null when there are no photos, so the photo row always
      // holds a list.
      if(dataBean.getPhotosAppendixList() != null && dataBean.getPhotosAppendixList().size() > 0){
        bigPhotoInfo.setPhotoInfoList(dataBean.getPhotosAppendixList());
      }else{
        bigPhotoInfo.setPhotoInfoList(new ArrayList<>());
      }
      dataList.add(bigPhotoInfo);


      HiddenDangerInfo tagInfo = new HiddenDangerInfo();
      tagInfo.setShowType(2);
      tagInfo.setKey("隐患分类：");
      List<LabelListBean> labelList = dataBean.getLabelList();
      // labelList must be non-null. Names are joined by commas with no trailing comma, so labels
      // A, B, C give "A,B,C"; an empty list shows "--".
      if(labelList.size() > 0){
        int len = labelList.size();
        StringBuilder builder = new StringBuilder();
        for(int i = 0; i< len; i++ ){
          if(i == len -1){
            builder.append(labelList.get(i).getName());
          }else{
            builder.append(labelList.get(i).getName()).append(",");
          }
        }
        tagInfo.setContent(builder.toString());
      }else{
        tagInfo.setContent("--");
      }
      dataList.add(tagInfo);

      HiddenDangerInfo rectifySuggestionInfo = new HiddenDangerInfo();
      rectifySuggestionInfo.setShowType(2);
      rectifySuggestionInfo.setKey("整改建议：");
      rectifySuggestionInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getRectifySuggestion(), "--"));
      dataList.add(rectifySuggestionInfo);

      if(sourceType.equals("random")){
        HiddenDangerInfo standardBasisInfo = new HiddenDangerInfo();
        standardBasisInfo.setShowType(2);
        standardBasisInfo.setKey("检查依据：");
        standardBasisInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getRandomStandardBasis(), "--"));
        dataList.add(standardBasisInfo);
      }


      HiddenDangerInfo directCauseInfo = new HiddenDangerInfo();
      directCauseInfo.setShowType(3);
      directCauseInfo.setKey("直接原因：");
      directCauseInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getDirectCauseDesc(),"--"));
      dataList.add(directCauseInfo);

      HiddenDangerInfo indirectInfo = new HiddenDangerInfo();
      indirectInfo.setShowType(3);
      indirectInfo.setKey("间接原因：");
      indirectInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getIndirectCauseDesc(),"--"));
      dataList.add(indirectInfo);


      HiddenDangerInfo refityInfo = new HiddenDangerInfo();
      refityInfo.setShowType(1);
      refityInfo.setViewImagerIcon(R.mipmap.refity_plan_hidden_icon);
      refityInfo.setContent("整改验收计划");
      dataList.add(refityInfo);


      HiddenDangerInfo rectifyPersonInfo = new HiddenDangerInfo();
      rectifyPersonInfo.setShowType(3);
      rectifyPersonInfo.setKey("指定整改人：");
      // Formatted as name(org | post). Only the name falls back to "--"; the org and post go
      // through avoidNullString.
      rectifyPersonInfo.setContent(
              CommonUtils.avoidNullStringDefault(dataBean.getSpecifiedRectifyPersonName(), "--")+
                      "(" + CommonUtils.avoidNullString(dataBean.getSpecifiedRectifyPersonOrgName()) + " | " +
                      CommonUtils.avoidNullString(dataBean.getSpecifiedRectifyPersonPostName()) +")");
      dataList.add(rectifyPersonInfo);


      HiddenDangerInfo rectifyDeadlineInfo = new HiddenDangerInfo();
      rectifyDeadlineInfo.setShowType(3);
      rectifyDeadlineInfo.setKey("整改截止日期：");
      rectifyDeadlineInfo.setContent(CommonUtils.secondToTimeStr(dataBean.getRectifyDeadline(), DateTypeEnum.DAY,"--"));
      dataList.add(rectifyDeadlineInfo);



      HiddenDangerInfo acceptPersonInfo = new HiddenDangerInfo();
      acceptPersonInfo.setShowType(3);
      acceptPersonInfo.setKey("指定验收人：");
      acceptPersonInfo.setContent(
              CommonUtils.avoidNullStringDefault(dataBean.getSpecifiedAcceptPersonName(), "--")+
                      "(" + CommonUtils.avoidNullString(dataBean.getSpecifiedAcceptPersonOrgName()) + " | " +
                      CommonUtils.avoidNullString(dataBean.getSpecifiedAcceptPersonPostName()) + ")");
      dataList.add(acceptPersonInfo);


      HiddenDangerInfo acceptDeadlineInfo = new HiddenDangerInfo();
      acceptDeadlineInfo.setShowType(3);
      acceptDeadlineInfo.setKey("验收截止日期：");
      acceptDeadlineInfo.setContent(CommonUtils.secondToTimeStr(dataBean.getAcceptDeadline(), DateTypeEnum.DAY, "--"));
      dataList.add(acceptDeadlineInfo);


    }


    // Runs even when dataBean is null, so a reload that returns no record clears the rows on
    // screen.
    adapter.setNewData(dataList);
  }

  // Turns a failed delete response into a Fault error
  static HiddenDeleteInfoDto checkDeleteResult(HiddenDeleteInfoDto dto) throws Exception{
    // Throwing inside map makes RxJava route the Fault to the error callback in deleteHiddenDanger
    // instead of onDeleteSuccess.
    if(dto.isFailed()){
      throw new Fault(dto.getCode(), dto.getMessage());
    }
    return dto;
  }

  /**
   * The response body is not read; a successful delete just closes the screen through callFinish,
   * which posts the view event.
   */
  private void onDeleteSuccess(HiddenDeleteInfoDto dto) throws Exception{
    this.callFinish();
  }

  // Turns a failed detail response into a Fault error
  static HiddenDangerDetailDto checkDetailResult(HiddenDangerDetailDto dto) throws Exception{
    // The Fault thrown here reaches the error callback in initData, which shows its message in the
    // centre text.
    if(dto.isFailed()){
      throw new Fault(dto.getCode(), dto.getMessage());
    }
    return dto;
  }

  /**
   * Shows the content and keeps the record for the edit button. It then overwrites the record's
   * routing ids with the ones this screen was opened with. recordDetailId, contentId and
   * originTaskId replace the record's values only when non-empty; recordId and sourceType are
   * always set. dto.getData() must be non-null.
   */
  private void bindDetail(HiddenDangerDetailDto dto) throws Exception{
    llContent.setVisibility(View.VISIBLE);
    tvCenter.setVisibility(View.GONE);
    dataBean = dto.getData();
    enterpriseId = CommonUtils.avoidNullString(dataBean.getEnterpriseId());
    enterpriseName = CommonUtils.avoidNullString(dataBean.getEnterpriseName());
    if(!TextUtils.isEmpty(recordDetailId)){
      dataBean.setRecordDetailId(recordDetailId);
    }

    if(!TextUtils.isEmpty(contentId)){
      dataBean.setContentId(contentId);
    }

    if(!TextUtils.isEmpty(originTaskId)){
      // originTaskId is stored as the record's taskId.
      dataBean.setTaskId(originTaskId);
    }

    dataBean.setRecordId(recordId);
    dataBean.setSourceType(sourceType);

    buildInfoList();
  }


  @Override
  protected void callFinish() {
    // Back, edit and a successful delete all close the screen here. Each posts an AppViewEvent
    // carrying this class name before finishing, so subscribers can tell which screen closed.
    EventBus.getDefault().post(new AppViewEvent(AppHiddenDetailActivity.class.getName()));
    finish();
  }

  @Override
  protected int getContentViewId() {
    return R.layout.app_hidden_danger_detail_layout;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    // Must run before initView, which reads the injected extras.
    ARouter.getInstance().inject(this);
    saveCacheParam=new HiddenDangerSaveCacheParam();
    initView();
    initListenner();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // initView has already set the adapter, so this check passes on every resume. The record
    // reloads each time the screen returns to the front.
    if(adapter != null){
      initData();
    }
  }
}
