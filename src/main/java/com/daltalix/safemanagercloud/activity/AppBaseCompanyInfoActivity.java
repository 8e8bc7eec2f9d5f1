/*
 * Shows a safety-archive summary screen for one company whose id and name arrive as route extras:
 * a score doughnut, a red/black list status row and a menu of archive modules. onCreate binds the
 * views and injects companyId and companyName. It then calls initView, which starts two requests
 * on the io scheduler (score and list status) whose results update views on the main thread, and
 * builds the menu from the current account's auth source codes. Tapping a menu row calls
 * onItemclickListenner, which opens that module's screen with the company id and name. The score
 * request runs again on every resume.
 */
package com.daltalix.safemanagercloud.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.User;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.MainDocAdapter;
import com.daltalix.safemanagercloud.entitle.MainDocItemDto;
import com.daltalix.safemanagercloud.entitle.MainIconClickListenner;
import com.daltalix.safemanagercloud.entitle.PointScoreItemDto;
import com.daltalix.safemanagercloud.entitle.RedAndBlackDetailDto;
import com.daltalix.safemanagercloud.widget.DoughnutView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import doc.menu.DocMenuBuilder;
import app.api.SafeManageApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered under this path so other screens can open it through ARouter; the generated syringe
 * fills companyId and companyName from the extras of the same names.
 */
@Route(path = "/app/AppBaseCompanyInfoActivity")
public class AppBaseCompanyInfoActivity extends BaseActivity  implements MainIconClickListenner {
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.doughnutView)
    DoughnutView doughnutView;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * Menu rows shown in rvContent; replaced by DocMenuBuilder's result only when the auth codes
     * contain "aqda.up", otherwise the adapter gets an empty list.
     */
    List<MainDocItemDto> docItems;
    private MainDocAdapter docAdapter;
    /**
     * Inflated in initView and attached to the adapter whenever the menu list is empty, so the
     * list area shows an empty-state layout instead of nothing.
     */
    public View emptyView = null;
    /**
     * Defaults to "0"; showScore overwrites it with each score response's flag and draws the score
     * only when the flag is "2".
     */
    String accountFlag = "0";
    @BindView(R.id.rl_point)
    RelativeLayout rlPoint;
    @BindView(R.id.iv_status_red_black)
    ImageView ivStatusRedBlack;
    @BindView(R.id.tv_red_black)
    TextView tvRedBlack;
    @BindView(R.id.ll_red_and_black)
    LinearLayout llRedAndBlack;

    /**
     * Filled by ARouter inject from the "companyId" extra, null if the caller omitted it; sent as
     * the query key of both requests and forwarded to every screen opened from here.
     */
    @Autowired
    String companyId;

    /**
     * Filled from the "companyName" extra; shown under the doughnut and forwarded to the opened
     * screens.
     */
    @Autowired
    String companyName;

    /**
     * Requests the red/black list status of companyId as of one day earlier. It is bound until
     * DESTROY, so a reply still lands while the screen is paused, unlike the score request, which
     * is bound until PAUSE. The returned Disposable is ignored and the lifecycle binding ends the
     * stream.
     */
    @SuppressLint("CheckResult")
    private void loadRedAndBlack() {
        Map<String, Object> params = new HashMap<>();
        params.put("enterpriseId", companyId);
        // 24*60*60*1000 is 86,400,000, which fits in an int, so nothing overflows before it is
        // subtracted from the long time. The trailing + "" then turns the difference into a
        // decimal string, e.g. 1700086400000 − 86400000 becomes "1700000000000".
        params.put("intoListDate", System.currentTimeMillis() - 24 * 60 * 60 * 1000 + "");
        Observable<RedAndBlackDetailDto> dtoObservable = RetrofitUtil.getInstance()
                .createServiceFactory(SafeManageApi.class)
                .getRedAndBlackDetail(params);

        dtoObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(redAndBlackDetailDto -> {
                    if (redAndBlackDetailDto.isFailed()) {
                        throw new Fault(redAndBlackDetailDto.getCode(), redAndBlackDetailDto.getMessage());
                    }
                    return redAndBlackDetailDto;
                })
                .subscribe(this::showRedAndBlack, this::showRedAndBlackError);
    }

    /**
     * Draws the score only for accounts flagged "2"; for any other flag, or a reply without data,
     * the doughnut and tvPoint stay as initView left them (no data, point hidden).
     */
    private void showScore(PointScoreItemDto pointScoreItemDto) throws Exception {
        if (pointScoreItemDto.getData() != null) {
            accountFlag = CommonUtils.avoidNullString(pointScoreItemDto.getData().getAccountFlag());
            if (accountFlag.equals("2")) {
                // Double.intValue truncates, so a total of 59.9 becomes 59 and falls below the
                // green threshold.
                int totalScore = Double.valueOf(pointScoreItemDto.getData().getTotalScore()).intValue();
                // Scores of 60 and above are drawn green, lower ones red; the sweep is score/100
                // of a full circle, e.g. 75 gives 75*360/100f = 270 degrees and 59 gives 212.4
                // degrees.
                if (totalScore >= 60) {
                    doughnutView.startAnimation(totalScore * 360 / 100f, "#FF1EC963");
                    tvPoint.setTextColor(Color.parseColor("#FF1EC963"));
                    tvPoint.setVisibility(View.VISIBLE);
                } else {
                    doughnutView.startAnimation(totalScore * 360 / 100f, "#F63737");
                    tvPoint.setTextColor(Color.parseColor("#F63737"));
                    tvPoint.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Requests the safety score of companyId as of one day earlier, built the same way as in
     * loadRedAndBlack. Binding until PAUSE drops a reply that arrives after the screen leaves the
     * foreground; onResume then issues the request again.
     */
    @SuppressLint("CheckResult")
    private void initData() {
        final String date = System.currentTimeMillis() - 24 * 60 * 60 * 1000 + "";
        Observable<PointScoreItemDto> pointScoreItemDtoObservable = RetrofitUtil.getInstance()
                .createServiceFactory(SafeManageApi.class)
                .getSafeScore(companyId, date);
        pointScoreItemDtoObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(pointScoreItemDto -> {
                    if (pointScoreItemDto.isFailed()) {
                        throw new Fault(pointScoreItemDto.getCode(), pointScoreItemDto.getMessage());
                    }
                    return pointScoreItemDto;
                })
                .subscribe(this::showScore, this::showError);
    }

    /**
     * On any score error only the number is hidden; the doughnut keeps whatever it last drew.
     */
    private void showError(Throwable throwable) throws Exception {
        tvPoint.setVisibility(View.GONE);
    }


    /**
     * Wires the back arrow, the score row and the red/black row. The row handlers read companyId
     * and companyName when tapped, so they always send the injected values.
     */
    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        // Opens the score detail for this company; the row is visible only when the auth codes
        // contain "showaqzsup" (see initView).
        rlPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/AppSafePointDetailActivity")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", true)
                        .navigation();
            }
        });

        // Opens the red/black list detail for this company; shown only for accounts whose codes
        // contain "aqda.up.xq.dwda.hhb".
        llRedAndBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/AppRedAndBlackDetailActivity")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", true)
                        .navigation();
            }
        });

    }


    /**
     * Starts both requests before resetting the score views. This ordering is safe because their
     * results are posted to the main thread, which is busy running onCreate, so the reset below
     * always runs before any reply is shown.
     */
    private void initView() {
        initData();
        loadRedAndBlack();
        doughnutView.setHaveData(false);
        tvPoint.setVisibility(View.GONE);
        tvCommonName.setVisibility(View.VISIBLE);
        tvCommonName.setText(companyName);

        docItems = new ArrayList<>();

        // Auth source codes of the current account grid decide which rows and menu entries appear.
        User.UserRoleListBean currentGrid = AccountUtils.getCurrentGrid();

        docAdapter = new MainDocAdapter(R.layout.main_doc_item_layout);
        docAdapter.setMainIconClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContent.setLayoutManager(linearLayoutManager);
        rvContent.setAdapter(docAdapter);

        // Inflated without a parent; the adapter attaches it only in the empty-menu branches
        // below.
        emptyView = LayoutInflater.from(AppBaseCompanyInfoActivity.this).inflate(R.layout.common_loading_layout_empty, null);
        if (currentGrid.getAppAuthSourceCodes() != null && currentGrid.getAppAuthSourceCodes().size() > 0) {
            // The list is flattened with toString and searched by substring, so "aqda.up" also
            // matches any longer code such as "aqda.up.xq.dwda.hhb"; a list holding only that code
            // shows both the red/black row and the menu.
            String appAuthSourceCodes = currentGrid.getAppAuthSourceCodes().toString();
            if (appAuthSourceCodes.contains("showaqzsup")) {
                rlPoint.setVisibility(View.VISIBLE);
            } else {
                rlPoint.setVisibility(View.GONE);
            }

            if (appAuthSourceCodes.contains("aqda.up.xq.dwda.hhb")) {
                llRedAndBlack.setVisibility(View.VISIBLE);
            } else {
                llRedAndBlack.setVisibility(View.GONE);
            }

            // DocMenuBuilder receives the whole flattened code string and decides which menu rows
            // to build from it.
            if (appAuthSourceCodes.contains("aqda.up")) {
                docItems = DocMenuBuilder.buildDwaqdaMenus(appAuthSourceCodes);
                docAdapter.setNewData(docItems);
            } else {
                docAdapter.setNewData(new ArrayList<>());
                docAdapter.setEmptyView(emptyView);
            }
        } else {
            docAdapter.setNewData(new ArrayList<>());
            docAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * Maps the list status reply to the icon and label: a calculating status wins over the list
     * type, then "black" and "red" get their own icons and colours, and anything else shows the
     * not-listed label with the icon hidden.
     */
    private void showRedAndBlack(RedAndBlackDetailDto redAndBlackDetailDto) throws Exception {
        if (redAndBlackDetailDto.getData() != null) {
            RedAndBlackDetailDto.DataBean redAndBlack = redAndBlackDetailDto.getData();
            if ("计算中".equals(CommonUtils.avoidNullString(redAndBlack.getCalculationStatus()))) {//计算中
                ivStatusRedBlack.setVisibility(View.INVISIBLE);
                tvRedBlack.setText("计算中");
                tvRedBlack.setTextColor(Color.parseColor("#A6000000"));
            } else {
                // Only the exact lowercase values "black" and "red" are recognised; every other
                // value falls to the not-listed branch.
                String listType = CommonUtils.avoidNullString(redAndBlack.getListType());
                if (listType.equals("black")) {
                    ivStatusRedBlack.setVisibility(View.VISIBLE);
                    ivStatusRedBlack.setImageResource(R.mipmap.black_bang_icon);
                    tvRedBlack.setText("黑榜");
                    tvRedBlack.setTextColor(Color.parseColor("#000000"));
                } else if (listType.equals("red")) {
                    ivStatusRedBlack.setVisibility(View.VISIBLE);
                    ivStatusRedBlack.setImageResource(R.mipmap.red_bang_icon);
                    tvRedBlack.setText("红榜");
                    tvRedBlack.setTextColor(Color.parseColor("#F63737"));
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space, so the label does not
                    // shift between states.
                    ivStatusRedBlack.setVisibility(View.INVISIBLE);
                    tvRedBlack.setText("未进榜");
                    tvRedBlack.setTextColor(Color.parseColor("#A6000000"));
                }
            }
        } else {
            ivStatusRedBlack.setVisibility(View.INVISIBLE);
            tvRedBlack.setText("未进榜");
            tvRedBlack.setTextColor(Color.parseColor("#A6000000"));
        }
    }

    /**
     * Errors show "--" instead of the not-listed text, so a failed request is distinguishable from
     * a company that is not on a list.
     */
    private void showRedAndBlackError(Throwable throwable) throws Exception {
        ivStatusRedBlack.setVisibility(View.INVISIBLE);
        tvRedBlack.setText("--");
        tvRedBlack.setTextColor(Color.parseColor("#A6000000"));
    }

    /**
     * Layout id that BaseActivity uses for this screen's content.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.app_base_company_info_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    /**
     * Order matters here: views must be bound before anything touches them, and inject must fill
     * companyId and companyName before initView sends them in requests and sets the name text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        mainTitle.setText("单位安全档案");
        initView();
        initListenner();
    }

    /**
     * Receives the key of the tapped menu row from MainDocAdapter and opens the matching screen.
     * Most targets get showCompanyId, showCompanyName and showCompany=true, while some get
     * companyId and companyName instead, so keep each case's extra names as they are when editing.
     * Keys without a case fall to the default toast.
     */
    @Override
    public void onItemclickListenner(String key) {
        //跳转到具体模块
        switch (key) {
            case "aqda.up.xq.dwda.dwaqda.sbss.tzsbda":
                ARouter.getInstance().build("/app/AppSpecialEquipmentActivity")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", true)
                        .navigation();
                break;
            // These eight keys share one list screen, and the key itself is passed as keyValue so
            // that screen knows which certificate type to show.
            case "aqda.up.xq.dwda.dwaqda.jypx.aqhgz":
            case "aqda.up.xq.dwda.dwaqda.jypx.tzsbzyryz":
            case "aqda.up.xq.dwda.dwaqda.jypx.tzzyczz":
            case "aqda.up.xq.dwda.dwaqda.jypx.jkzm":
            case "aqda.up.xq.dwda.dwaqda.jypx.zcaqgcs":
            case "aqda.up.xq.dwda.dwaqda.jypx.zcxfgcs":
            case "aqda.up.xq.dwda.dwaqda.jypx.aqyhgz":
            case "aqda.up.xq.dwda.dwaqda.jypx.xfssczyz":
                ARouter.getInstance().build("/app/AppSafeCertificateListActivity")
                        .withString("keyValue", key)
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", true)
                        .navigation();
                break;
            case "aqda.up.xq.dwda.dwaqda.aqtr.aqfy":
                ARouter.getInstance().build("/app/AppSafeAccountActivity")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", true)
                        .navigation();
                break;
            case "aqda.up.xq.dwda.dwaqda.jcda.jzw":
                ARouter.getInstance().build("/app/AppBuildingMainActivity")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", true)
                        .navigation();
                break;
            case "aqda.up.xq.dwda.dwaqda.mbzr.gwzz":
                ARouter.getInstance().build("/app/AppResponsibilityMainActivity")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", true)
                        .navigation();
                break;
            case "aqda.up.xq.dwda.dwaqda.jcda.jbxx":
                ARouter.getInstance().build("/app/AppBaseCompanyInfoDetailActivity")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", true)
                        .navigation();
                break;
            // The player route depends on the stored bind code. A code equal to the fixed literal
            // opens "/app/MonitorVideoJunLaiPlayNewActivity", and any other code, including null,
            // opens "/app/MonitorVideoPlayNewActivity", because equals on the literal returns
            // false for null.
            case "aqda.up.xq.dwda.dwaqda.sbss.spjk":
                //跳转到监控详情
                if ("g7IZA3SrW8yDB6o/Tz5L78K53fKQJ8E2NTeNXwxhC/IFcBG9yKHfKE5gdcKoCAK2".equals(AccountUtils.getBindCode())) {
                    ARouter.getInstance().build("/app/MonitorVideoJunLaiPlayNewActivity")
                            .withString("companyId", companyId)
                            .withString("companyName", companyName)
                            .withBoolean("isUp", false)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/app/MonitorVideoPlayNewActivity")
                            .withString("companyId", companyId)
                            .withString("companyName", companyName)
                            .withBoolean("isUp", false)
                            .navigation();
                }
                break;
            case "aqda.up.xq.dwda.dwaqda.yjgl.aqsstd":
                ARouter.getInstance().build("/app/AppSafeChannelsActivity")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", true)
                        .navigation();
                break;
            // The daily, weekly and monthly report cases all send type "dept" and use the
            // companyId/companyName extra names rather than the showCompany* names.
            case "aqda.up.xq.dwda.dwaqda.sjksh.aqrb":
                ARouter.getInstance().build("/app/AppDailyReportActivity")
                        .withString("type", "dept")
                        .withString("companyId", companyId)
                        .withString("companyName", companyName)
                        .withBoolean("showCompany", true)
                        .navigation();
                break;
            case "aqda.up.xq.dwda.dwaqda.sjksh.aqzb":
                ARouter.getInstance().build("/app/AppWeeklyReportActivity")
                        .withString("type", "dept")
                        .withString("companyId", companyId)
                        .withString("companyName", companyName)
                        .withBoolean("showCompany", true)
                        .navigation();
                break;
            case "aqda.up.xq.dwda.dwaqda.sjksh.aqyb":
                ARouter.getInstance().build("/app/AppMonthlyReportActivity")
                        .withString("type", "dept")
                        .withString("companyId", companyId)
                        .withString("companyName", companyName)
                        .withBoolean("showCompany", true)
                        .navigation();
                break;
            // Passes the key plus isUp, isMe and isNeedShowFilter all false to the fire warning
            // screen, alongside the company extras.
            case "aqda.up.xq.dwda.dwaqda.sbss.hzzdbjjc":
                ARouter.getInstance().build("/app/FireAutoWarningActivity")
                        .withString("key", key)
                        .withString("companyId", companyId)
                        .withString("companyName", companyName)
                        .withBoolean("showCompany", true)
                        .withBoolean("isUp", false)
                        .withBoolean("isMe", false)
                        .withBoolean("isNeedShowFilter", false)
                        .navigation();
                break;
            // The material and equipment cases open the same screen and differ only in the type
            // extra ("material" or "equipment").
            case "aqda.up.xq.dwda.dwaqda.yjgl.yjwz":
                ARouter.getInstance().build("/app/AppYingjiMaterialOrEquipmentActivity")
                        .withString("type", "material")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", true)
                        .navigation();
                break;
            case "aqda.up.xq.dwda.dwaqda.yjgl.yjzb":
                ARouter.getInstance().build("/app/AppYingjiMaterialOrEquipmentActivity")
                        .withString("type", "equipment")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", true)
                        .navigation();
                break;
            case "aqda.up.xq.dwda.dwaqda.yjgl.yjyl":
                ARouter.getInstance().build("/app/AppYingjiDrillActivity")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", true)
                        .navigation();
                break;

            case "aqda.up.xq.dwda.dwaqda.yjgl.yjdw":
                ARouter.getInstance().build("/app/AppYingjiTermMainActivity")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", true)
                        .navigation();
                break;

            case "aqda.up.xq.dwda.dwaqda.yjgl.yjya":
                ARouter.getInstance().build("/app/AppYingJiControlActivity")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", true)
                        .navigation();
                break;
            case "aqda.up.xq.dwda.dwaqda.zdgl.aqzd":
                ARouter.getInstance().build("/app/AppSafeSystemActivity")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", true)
                        .navigation();
                break;
            case "aqda.up.xq.dwda.dwaqda.zdgl.jsgf":
                ARouter.getInstance().build("/app/AppTechnicalSpecificationActivity")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", true)
                        .navigation();
                break;
            case "aqda.up.xq.dwda.dwaqda.zdgl.jsbz":
                ARouter.getInstance().build("/app/AppTechnicalStandardActivity")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", true)
                        .navigation();
                break;
            case "aqda.up.xq.dwda.dwaqda.zdgl.czgc":
                ARouter.getInstance().build("/app/AppWorkingInstructuionActivity")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", true)
                        .navigation();
                break;
            // The two sheet cases open the same screen, and the forwarded key tells it which sheet
            // set to load.
            case "aqda.up.xq.dwda.dwaqda.sbgd.bjgd":
                ARouter.getInstance().build("/app/DocSheetMainTotalActivity")
                        .withString("key", key)
                        .withString("companyId", companyId)
                        .withString("companyName", companyName)
                        .withBoolean("showCompany", true)
                        .withBoolean("isUp", false)
                        .navigation();
                break;
            case "aqda.up.xq.dwda.dwaqda.sbgd.gzgd":
                ARouter.getInstance().build("/app/DocSheetMainTotalActivity")
                        .withString("key", key)
                        .withString("companyId", companyId)
                        .withString("companyName", companyName)
                        .withBoolean("showCompany", true)
                        .withBoolean("isUp", false)
                        .navigation();
                break;
            // Sheet list opened with showType and type both "3" and isXiaqu "1"; the repair case
            // below sends the same showType and isXiaqu but no type.
            case "aqda.up.xq.dwda.dwaqda.sbgd.slgd":
                ARouter.getInstance().build("/app/AppAllStatusSheetListActivity")
                        .withString("showType", "3")
                        .withString("type", "3")
                        .withString("isXiaqu", "1")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", true)
                        .withBoolean("isUp", false)
                        .navigation();
                break;
            case "aqda.up.xq.dwda.dwaqda.sbgd.wxgd":
                ARouter.getInstance().build("/app/AppAllStatusRepairListActivity")
                        .withString("showType", "3")
                        .withString("isXiaqu", "1")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", true)
                        .withBoolean("isUp", false)
                        .navigation();
                break;
            case "aqda.up.xq.dwda.dwaqda.aqhy.aqhy":
                ARouter.getInstance().build("/app/AppSafeMeetingActivity")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", true)
                        .navigation();
                break;
            // The only case here that sends isUp as true.
            case "aqda.up.xq.dwda.dwaqda.yhpczl.jcjh":
                ARouter.getInstance().build("/app/AppCheckPlanDocMainActivity")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", true)
                        .withString("isXiaqu", "1")
                        .withBoolean("isUp", true)
                        .navigation();
                break;
            case "aqda.up.xq.dwda.dwaqda.yhpczl.jcjl":
                ARouter.getInstance().build("/app/AppCheckRecordMainActivity")
                        .withString("isXiaqu", "1")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", true)
                        .navigation();
                break;
            case "aqda.up.xq.dwda.dwaqda.yhpczl.yhjl":
                ARouter.getInstance().build("/app/AppHiddenRankMainActivity")
                        .withString("isXiaqu", "1")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", true)
                        .navigation();
                break;
            case "aqda.up.xq.dwda.dwaqda.sggl.sgbg":
                ARouter.getInstance().build("/app/AppAccidentMainActivity")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", true)
                        .navigation();
                break;
            case "aqda.up.xq.dwda.dwaqda.sbss.aqssda":
                ARouter.getInstance().build("/app/AppSafeMeasureActivity")
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", true)
                        .navigation();
                break;
            case "aqda.up.xq.dwda.dwaqda.sbss.cjsbjc":
                ARouter.getInstance().build("/app/MonitorAppMainNewHomeActivity")
                        .withString("key", key)
                        .withString("companyId", companyId)
                        .withString("companyName", companyName)
                        .withBoolean("showCompany", true)
                        .withBoolean("isUp", false)
                        .withBoolean("isMe", false)
                        .navigation();
                break;
            // Any key the menu builder emits without a matching case lands here and shows an
            // in-development notice instead of navigating.
            default:
                ToastCommonUtils.showBottomToast(this, "开发中，敬请期待。。。");
                break;
        }
    }

    /**
     * Runs the score request on each resume, including the first one right after onCreate, which
     * has already started one through initView; it is skipped when companyId is null or empty.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(!TextUtils.isEmpty(companyId)){
            initData();
        }
    }
}
