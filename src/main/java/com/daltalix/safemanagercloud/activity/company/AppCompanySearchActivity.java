/*
 * Shows a pull-to-refresh list of companies fetched from CommonSelectService.enterpriseInfoList,
 * narrowed by a typed name and by status, type and label filters, and returns the tapped company
 * to the caller. onCreate binds views, injects the "tag" and "pos" extras, sets default filters,
 * builds the list, starts a first load and then wires the listeners. A pull gesture or
 * doPullRefresh (used by startup, search, retry and filter changes) leads to onRefreshBegin and
 * then onRefresh, which builds query parameters from the shared filter fields and renders the
 * response through showCompanies or the error view. The filter button opens a chooser screen whose
 * answer arrives as a MultiTypeChooseEvent over EventBus; the handler rewrites those fields and
 * refreshes again. A tap posts a CompanyEvent carrying the injected tag and position and closes
 * the screen.
 */
package com.daltalix.safemanagercloud.activity.company;

import com.alibaba.android.arouter.launcher.ARouter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.adapter.CompanyMainSelectAdapter;
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.ChooseTypeSelectDto;
import com.daltalix.common.entitle.CommonCompanySelectDto;
import com.daltalix.common.entitle.CompanySelectDto;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.LabelMainAndChildBean;
import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.common.service.CommonSelectService;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CompanyEvent;
import com.trello.rxlifecycle2.android.ActivityEvent;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** @类说明 ${生产经营单位列表} */
@Route(path = "/app/AppCompanySearchActivity")
public class AppCompanySearchActivity extends BaseActivity implements PtrHandler {
  /**
   * Filled from the "tag" extra by ARouter injection and echoed back unchanged in each
   * CompanyEvent.
   */
  @Autowired String tag;
  @BindView(R.id.iv_back_left) ImageView ivBackLeft;

  @BindView(R.id.main_title) TextView mainTitle;
  @BindView(R.id.iv_ok) ImageView ivOk;
  @BindView(R.id.tv_common_name) TextView tvCommonName;
  @BindView(R.id.app_bar_layout) LinearLayout appBarLayout;
  @BindView(R.id.et_search_content) EditText etSearchContent;
  @BindView(R.id.tv_main_title) TextView tvMainTitle;
  @BindView(R.id.rv_content) RecyclerView rvContent;
  @BindView(R.id.fragment_ptr_home_ptr_frame) PtrFrameLayout ptrFrame;
  @BindView(R.id.ll_main_title) LinearLayout llMainTitle;

  @BindView(R.id.iv_filter) ImageView ivFilter;
  @BindView(R.id.tv_filter) TextView tvFilter;
  @BindView(R.id.ll_filter) LinearLayout llFilter;

  private CompanyMainSelectAdapter companyAdapter;
  /**
   * Both are inflated in initPtr: emptyView is shown when a response has no companies, and
   * errorView when a refresh fails.
   */
  public View emptyView = null;
  public View errorView = null;
  /**
   * Holds the trimmed text from the last search action; while it is empty, no name filter is sent.
   */
  private String searchKeyword = "";
  /**
   * Filled from the "pos" extra, stays 0 when that extra is absent, and is echoed back in
   * CompanyEvent.
   */
  @Autowired(name = "pos") int position;

  // 经营状态
  private String businessStatus;
  // 上线情况
  private String deploymentStatus;
  // 行业类型，多个用逗号分开
  private String businessTypeIds;
  /**
   * Rebuilt on each filter event; each entry becomes an indexed labelQueryParam pair in the
   * request.
   */
  List<LabelMainAndChildBean> labelParams; // 单位标签
  /**
   * Holds the last selection received from the chooser and is passed back to it as "mlist" on each
   * filter tap.
   */
  private List<ChooseTypeSelectDto> chooseTypeList;
  /**
   * Sent to the chooser as "valueList". "60", "61" and "62" are the keys onMultiTypeChooseEvent
   * maps to businessStatus, deploymentStatus and businessTypeIds, and "companyLables" selects
   * label handling.
   */
  private List<String> filterValueList;

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    // Load-more stays off for the duration of the refresh and is turned back on in refreshFinish.
    companyAdapter.setEnableLoadMore(false);
    onRefresh(frame);
  }

  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {}

  public void doPullRefresh() {
    // autoRefresh starts the header animation and makes the library call onRefreshBegin, so
    // programmatic refreshes take the same path as a pull gesture.
    this.ptrFrame.autoRefresh();
  }

  @Override
  protected int getContentViewId() {
    return R.layout.common_main_company_select_layout;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Views must be bound before initView and initPtr touch them; injection then fills tag and
    // position.
    ButterKnife.bind(this);
    ARouter.getInstance().inject(this);
    // initView must run before initPtr, because initPtr starts the first load, which reads the
    // default filters. initPtr must run before initListener, which attaches a click listener to
    // the adapter that initPtr creates.
    initView();
    initPtr();
    initListener();
  }

  private void initListener() {

    llFilter.setOnClickListener(
        new View.OnClickListener() {

          @Override
          public void onClick(View v) {
            // 高级过滤
            ARouter.getInstance()
                .build("/common/CommonFinalChooseTypeActivity")
                .withString("tag", AppCompanySearchActivity.class.getName())
                .withObject("mlist", chooseTypeList)
                .withObject("valueList", filterValueList)
                .navigation();
          }
        });

    ivBackLeft.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            callFinish();
          }
        });
    etSearchContent.setOnEditorActionListener(
        new TextView.OnEditorActionListener() {
          @Override
          public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action runs a query, but returning true consumes every
            // editor action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
              searchKeyword = etSearchContent.getText().toString().trim();
              // peekDecorView returns null while the window has no decor yet; in that case the
              // keyboard is left as it is.
              View decorView = AppCompanySearchActivity.this.getWindow().peekDecorView();
              if (decorView != null) {
                InputMethodManager imm =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
              }
              doPullRefresh();
            }
            return true;
          }
        });
    companyAdapter.setOnItemClickListener(
        new BaseQuickAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Here position is the adapter index of the tapped row and shadows the activity field,
            // so the field is read through AppCompanySearchActivity.this below.
            CompanySelectDto bean = (CompanySelectDto) adapter.getData().get(position);
            EventBus.getDefault()
                .post(
                    new CompanyEvent(
                        AppCompanySearchActivity.this.tag,
                        bean.getId(),
                        bean.getEnterpriseName(),
                        AppCompanySearchActivity.this.position));
            callFinish();
          }
        });
  }

  private void initPtr() {
    PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
    // Converts a 15 dp top padding to pixels for the current screen density.
    int padding = PtrLocalDisplay.dp2px(15);
    header.setPadding(0, padding, 0, 0);
    this.ptrFrame.setHeaderView(header);
    this.ptrFrame.addPtrUIHandler(header);
    // The header takes 1500 ms to close after refreshComplete.
    this.ptrFrame.setDurationToCloseHeader(1500);
    this.ptrFrame.setPtrHandler(this);
    LayoutInflater inflater = LayoutInflater.from(this);
    this.emptyView = inflater.inflate(R.layout.common_loading_layout_empty, null);
    this.errorView = inflater.inflate(R.layout.common_loading_layout_error, null);
    TextView retry = errorView.findViewById(R.id.retry_button);
    retry.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Retry reruns the query with the current keyword and filters.
            doPullRefresh();
          }
        });

    companyAdapter = new CompanyMainSelectAdapter(R.layout.item_company_main_select_layout);
    rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    rvContent.setAdapter(companyAdapter);

    // The first load uses the defaults set in initView.
    doPullRefresh();
  }

  private void initView() {
    mainTitle.setText("生产经营单位列表");
    // With these defaults, the first query already filters by business and deployment status,
    // which is why the filter icon starts blue.
    businessStatus = "normal";
    deploymentStatus = "deployed";
    labelParams = new ArrayList<>();
    chooseTypeList = new ArrayList<>();
    filterValueList = new ArrayList<>();
    filterValueList.add("60");
    filterValueList.add("61");
    filterValueList.add("62");
    filterValueList.add("companyLables");
    ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
    tvFilter.setTextColor(Color.parseColor("#377FF6"));
  }

  // 请求失败时抛出 Fault
  static CommonCompanySelectDto checkResult(CommonCompanySelectDto result) throws Exception {
    // A failed response becomes a Fault, so it reaches the subscriber's error branch instead of
    // showCompanies.
    if (result.isFailed()) {
      throw new Fault(result.getCode(), result.getMessage());
    }
    return result;
  }

  /**
   * 显示查询结果
   *
   * @param common 查询返回的数据
   */
  private void showCompanies(CommonCompanySelectDto common) throws Exception {
    // Null and empty data both hide the count header and show emptyView; otherwise, with three
    // companies for example, the header reads "共计 3 个单位".
    if (common.getData() != null && common.getData().size() > 0) {
      llMainTitle.setVisibility(View.VISIBLE);
      tvMainTitle.setText("共计 " + common.getData().size() + " 个单位");
      companyAdapter.setNewData(common.getData());
    } else {
      llMainTitle.setVisibility(View.GONE);
      companyAdapter.setNewData(new ArrayList<CompanySelectDto>());
      companyAdapter.setEmptyView(emptyView);
    }
    refreshFinish();
  }

  @SuppressLint("CheckResult")
  private void onRefresh(PtrFrameLayout frame) {
    // Empty or null filter fields are left out of the request rather than sent as blank values.
    Map<String, String> params = new HashMap<>();
    if (!TextUtils.isEmpty(searchKeyword)) params.put("enterpriseName", searchKeyword);
    if (!TextUtils.isEmpty(businessStatus)) params.put("businessStatus", businessStatus);
    if (!TextUtils.isEmpty(deploymentStatus)) params.put("deploymentStatus", deploymentStatus);
    if (!TextUtils.isEmpty(businessTypeIds)) params.put("businessTypeIds", businessTypeIds);
    // Example: two label groups add labelQueryParam[0].groupId, labelQueryParam[0].labelIds,
    // labelQueryParam[1].groupId and labelQueryParam[1].labelIds.
    for (int i = 0; i < labelParams.size(); i++) {
      params.put("labelQueryParam[" + i + "].groupId", labelParams.get(i).getGroupId());
      params.put("labelQueryParam[" + i + "].labelIds", labelParams.get(i).getLabelIds());
    }
    // The request runs on the io scheduler. checkResult, rendering and error handling run on the
    // main thread, and the subscription is dropped when the activity is destroyed.
    RetrofitUtil.getInstance()
        .createServiceFactory(CommonSelectService.class)
        .enterpriseInfoList(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .map(AppCompanySearchActivity::checkResult)
        .subscribe(
            commonCompanySelectDto -> showCompanies(commonCompanySelectDto),
            throwable -> {
              llMainTitle.setVisibility(View.GONE);
              onError(true, throwable);
              refreshFinish();
            });
  }

  public void onError(boolean isRefresh, Throwable e) {
    // After a refresh failure, the header stops and errorView fills the list's empty area; in any
    // other case the adapter is told that a load-more failed.
    if (isRefresh) {
      refreshFinish();
      companyAdapter.setEmptyView(errorView);
    } else {
      companyAdapter.loadMoreFail();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {
    // Events answering other screens carry a different tag and are ignored.
    if (event.getTag().equals(AppCompanySearchActivity.class.getName())) {
      chooseTypeList.clear();
      chooseTypeList.addAll(event.getmDataList());
      // Labels are rebuilt from scratch on each event, while the three status fields are
      // overwritten only for keys that appear in the event.
      labelParams.clear();
      try {
        // An empty selection list clears the labels but leaves the status fields and the icon
        // unchanged and starts no refresh.
        if (chooseTypeList.size() > 0) {
          int size = chooseTypeList.size();
          for (int i = 0; i < size; i++) {
            ChooseTypeSelectDto selectDto = event.getmDataList().get(i);
            String key = selectDto.getKey();
            String status = "";
            // Selected statuses are joined with commas; for example, selecting "a" and "c" gives
            // "a,c" once the trailing comma is cut. A group with nothing selected adds no label
            // entry.
            if (key.contains("companyLables")) {
              List<AppSendSelectVo> mlist = selectDto.getMlist();
              int size2 = mlist.size();
              for (int j = 0; j < size2; j++) {
                if (selectDto.getMlist().get(j).isSelected()) {
                  status += mlist.get(j).getStatus() + ",";
                }
              }
              if (!TextUtils.isEmpty(status)) {
                LabelMainAndChildBean bean = new LabelMainAndChildBean();
                bean.setGroupId(CommonUtils.avoidNullString(selectDto.getTitleId()));
                bean.setLabelIds(status.substring(0, status.length() - 1));
                labelParams.add(bean);
              }
            } else {
              List<AppSendSelectVo> mlist = selectDto.getMlist();
              for (int j = 0; j < mlist.size(); j++) {
                if (selectDto.getMlist().get(j).isSelected()) {
                  // In a single-select group the last selected option wins; in a multi-select
                  // group the statuses are comma-joined and the trailing comma is removed below.
                  if (selectDto.getIsSingleSelect()) {
                    // 单选
                    status = mlist.get(j).getStatus();
                  } else {
                    status += mlist.get(j).getStatus() + ",";
                  }
                }
              }
              if (!selectDto.getIsSingleSelect() && status.endsWith(",")) {
                status = status.substring(0, status.length() - 1);
              }
              // A key with nothing selected sets its field to an empty string, which onRefresh
              // then leaves out of the query; keys not listed here change none of the three
              // fields.
              switch (key) {
                case "60":
                  businessStatus = status;
                  break;
                case "61":
                  deploymentStatus = status;
                  break;
                case "62":
                  businessTypeIds = status;
                  break;
              }
            }
          }
          // The icon turns grey only when all three fields and the label list are empty; any
          // active filter keeps it blue.
          if (TextUtils.isEmpty(businessStatus)
              && TextUtils.isEmpty(deploymentStatus)
              && TextUtils.isEmpty(businessTypeIds)) {
            if (labelParams != null && labelParams.size() > 0) {
              ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
              tvFilter.setTextColor(Color.parseColor("#377FF6"));
            } else {
              ivFilter.setImageResource(R.mipmap.common_filter_icon);
              tvFilter.setTextColor(Color.parseColor("#D9000000"));
            }
          } else {
            ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
            tvFilter.setTextColor(Color.parseColor("#377FF6"));
          }
          doPullRefresh();
        }
      } catch (Exception e) {
      }
    }
  }

  /**
   * Called after each success and each failure to stop the header and re-enable load-more.
   */
  public void refreshFinish() {
    companyAdapter.setEnableLoadMore(true);
    ptrFrame.refreshComplete();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The subscriber is registered here and unregistered only in onDestroy, so it stays registered
    // while the chooser screen covers this one and still receives its MultiTypeChooseEvent. The
    // isRegistered check prevents registering twice on later resumes, which EventBus rejects.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  protected void callFinish() {
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }
}
