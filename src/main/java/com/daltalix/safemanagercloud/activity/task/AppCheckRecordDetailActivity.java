/*
 * Shows one check record, read-only. In onCreate the activity binds its views, lets ARouter fill
 * recordId and the company fields from the Intent, then creates the adapters and their click
 * handlers. On each resume it requests the record by recordId off the main thread.
 * bindRecordDetail writes the header text, flattens the check contents into expandable parent and
 * child rows for TaskMultiDetailAdapter, and feeds the people, photo, signature and random
 * hidden-danger lists. Taps on these rows open other routes, passing the company fields along, or
 * open a full-screen preview of the tapped image list.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.adapter.CommonPhotoAdapter;
import com.daltalix.common.adapter.CommonSinglePeopleAdapter;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GlideEngine;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.task.SnapHiddenAdapter;
import com.daltalix.safemanagercloud.adapter.task.TaskMultiDetailAdapter;
import com.daltalix.safemanagercloud.entitle.CheckRecordDetailBean;
import com.daltalix.safemanagercloud.entitle.HiddenDangerBean;
import com.daltalix.safemanagercloud.entitle.PatrolTaskCheckChildItem;
import com.daltalix.safemanagercloud.entitle.PatrolTaskCheckItem;
import com.daltalix.safemanagercloud.entitle.StandardListBean;
import com.daltalix.safemanagercloud.entitle.TaskRecordDtailDto;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this path so other screens can open it through ARouter. The extras they pass
 * must be named after the autowired fields below.
 */
@Route(path = "/app/AppCheckRecordDetailActivity")
public class AppCheckRecordDetailActivity extends BaseActivity {

    /**
     * ButterKnife binds these views in onCreate, before any other method touches them, so the
     * screen's layout must contain every id listed.
     */
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.ll_yinhuan_paicha_key)
    LinearLayout llYinhuanPaichaKey;
    @BindView(R.id.tv_no_account_name)
    TextView tvNoAccountName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_hidden_paicha)
    TextView tvHiddenPaicha;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_task)
    LinearLayout llTask;
    @BindView(R.id.ll_signature)
    LinearLayout llSignature;
    @BindView(R.id.rv_signature)
    RecyclerView rvSignature;
    @BindView(R.id.rv_check_people)
    RecyclerView rvCheckPeople;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.rv_hidden_danger)
    RecyclerView rvHiddenDanger;
    @BindView(R.id.ll_snap_hidden)
    LinearLayout llSnapHidden;
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;

    @BindView(R.id.tv_check_result)
    TextView tvCheckResult;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.tv_check_desc)
    TextView tvCheckDesc;
    @BindView(R.id.tv_check_respon)
    TextView tvCheckRespon;
    @BindView(R.id.rv_check_task)
    RecyclerView rvCheckTask;
    @BindView(R.id.tv_rank_type_key)
    TextView tvRankTypeKey;
    @BindView(R.id.tv_xuncha_type)
    TextView tvXunchaType;
    @BindView(R.id.tv_belong_check_plan)
    TextView tvBelongCheckPlan;


    /**
     * Id of the record to show. It is passed unchanged to getCheckRecordForApp on every load and
     * is null if the extra was absent.
     */
    @Autowired
    String recordId;
    /**
     * When true, the company name label is shown. In every case the three company values are
     * forwarded to each hidden-danger screen opened from here.
     */
    @Autowired
    boolean isShowCompany;
    @Autowired
    String showCompanyId, showCompanyName;


    CommonPhotoAdapter photoAdapter;
    CommonPhotoAdapter signatureAdapter;
    CommonSinglePeopleAdapter checkPeopleAdapter;
    /**
     * Expandable list of check contents, each parent row followed by its standards. Its child
     * clicks open the hidden-danger and standard screens.
     */
    TaskMultiDetailAdapter checkTaskAdapter;
    /**
     * Lists the record's random hidden dangers. A tap opens that danger's detail by its id.
     */
    SnapHiddenAdapter hiddenDangerAdapter;

    /**
     * The same list instance that checkTaskAdapter is constructed over. bindRecordDetail clears
     * and refills it on every load.
     */
    private List<MultiItemEntity> checkItems;


    /**
     * Set from the record by bindRecordDetail; it becomes an empty string when the record has no
     * task id.
     */
    String taskId;


    /**
     * Writes one record into the views, using "--" for any missing text. The label and value of
     * the type row depend on hiddenDangerExamineType. Each check content becomes a
     * PatrolTaskCheckItem with one child row per standard. The photo, signature and random-danger
     * sections are hidden when their list is null or empty. Check people are instead given an
     * empty list, so their old rows disappear.
     */
    private void bindRecordDetail(TaskRecordDtailDto.DataBean data) {
        tvBelongCheckPlan.setText(CommonUtils.avoidNullStringDefault(data.getPlanName(), "--"));
//        隐患类型：hiddenDangerExamineType       管控单元 hierarchicalControl 专项检查名称 specialInspection   综合检查 comprehensiveInspection  日常巡查 dailyInspection
        String hiddenDangerExamineType = CommonUtils.avoidNullStringDefault(data.getHiddenDangerExamineType(), "--");
        tvHiddenPaicha.setText(CommonUtils.avoidNullStringDefault(data.getHiddenDangerExamineTypeDesc(), "--"));
        // A type matching none of the four branches leaves tvRankTypeKey and tvXunchaType with the
        // text they already held.
        if (hiddenDangerExamineType.equals("hierarchicalControl")) {
            tvRankTypeKey.setText("风险单元：");
            tvXunchaType.setText(CommonUtils.avoidNullStringDefault(data.getUnitName(), "--"));
        } else if (hiddenDangerExamineType.equals("dailyInspection")) {
            tvRankTypeKey.setText("巡查类型：");
            tvXunchaType.setText(CommonUtils.avoidNullStringDefault(data.getInspectionTypeDesc(), "--"));
        } else if (hiddenDangerExamineType.equals("specialInspection")) {
            tvRankTypeKey.setText("专项检查名称：");
            tvXunchaType.setText(CommonUtils.avoidNullStringDefault(data.getSpecialExamination(), "--"));
        } else if (hiddenDangerExamineType.equals("comprehensiveInspection")) {
            tvRankTypeKey.setText("综合性检查名称：");
            tvXunchaType.setText(CommonUtils.avoidNullStringDefault(data.getSpecialExamination(), "--"));
        }
        tvCheckRespon.setText(CommonUtils.avoidNullStringDefault(data.getCheckResponsiblePartyName(), "--"));
        taskId = CommonUtils.avoidNullString(data.getTaskId());
        tvTitleName.setText(CommonUtils.avoidNullStringDefault(data.getTaskName(), "--"));
        // The check date is formatted as a count of seconds, with "--" as the fallback text.
        tvDate.setText(CommonUtils.secondToTimeStr(data.getCheckDate(), DateTypeEnum.SECOND, "--"));
        tvNoAccountName.setText(CommonUtils.avoidNullStringDefault(data.getNoAccountCheckUser(), "--"));
        String checkResult = CommonUtils.avoidNullStringDefault(data.getCheckResult(), "");
        // Only the exact value "danger" counts as having hidden dangers. Null, empty or any other
        // value shows the no-danger text and colour and hides the exam-type row.
        if (checkResult.equals("danger")) {
            tvCheckResult.setText("有隐患");
            tvCheckResult.setTextColor(Color.parseColor("#F63737"));
            llYinhuanPaichaKey.setVisibility(View.VISIBLE);
        } else {
            tvCheckResult.setText("无隐患");
            tvCheckResult.setTextColor(Color.parseColor("#4EDC87"));
            llYinhuanPaichaKey.setVisibility(View.GONE);
        }
        tvCheckDesc.setText(CommonUtils.avoidNullStringDefault(data.getCheckInstruction(), "--"));


        // Cleared before refilling, so a second load after onResume replaces the rows instead of
        // appending to them.
        checkItems.clear();
        if (data.getCheckContentList() != null && data.getCheckContentList().size() > 0) {
            llTask.setVisibility(View.VISIBLE);
            int mainSize = data.getCheckContentList().size();
            for (int i = 0; i < mainSize; i++) {
                TaskRecordDtailDto.DataBean.CheckContentListBean contentBean = data.getCheckContentList().get(i);
                PatrolTaskCheckItem item = new PatrolTaskCheckItem();
                // mainPos is the 0-based position of the content in the response.
                item.setMainPos(i);
                item.setItemId(CommonUtils.avoidNullString(contentBean.getItemId()));
                item.setContent(CommonUtils.avoidNullString(contentBean.getItemName()));
                if (contentBean.getStandardList() != null && contentBean.getStandardList().size() > 0) {
                    int allChildSize = contentBean.getStandardList().size();
                    // The count covers every standard, but only "chose" and "fillIn" standards get
                    // a child row. For example, three standards with one of another type give
                    // AllCount "3" and two children.
                    item.setAllCount(allChildSize + "");

                    int childSize = contentBean.getStandardList().size();
                    List<PatrolTaskCheckChildItem> checkChildItems = new ArrayList<>();
                    for (int j = 0; j < childSize; j++) {
                        StandardListBean standardBean = contentBean.getStandardList().get(j);
                        boolean hiddenDangerFlag = standardBean.isHiddenDangerFlag();

                        PatrolTaskCheckChildItem child = new PatrolTaskCheckChildItem();
                        // childPos is 1-based, so the first standard in a content is numbered 1.
                        child.setChildPos(j + 1);
                        child.setContentId(standardBean.getId());
                        child.setCheckContent(CommonUtils.avoidNullString(standardBean.getStandardName()));
                        child.setStandardBasis(CommonUtils.avoidNullString(standardBean.getStandardBasis()));
                        child.setProjectName(CommonUtils.avoidNullString(contentBean.getItemName()));
                        String standardType = CommonUtils.avoidNullString(standardBean.getStandardType());


                        CheckRecordDetailBean checkRecordDetail = standardBean.getCheckRecordDetail();

                        // For "chose" standards, checked and hidden are string codes for the
                        // adapter. With no detail, the row gets checked "3" and hidden "1" or "0",
                        // depending on hiddenDangerFlag.
                        if (standardType.equals("chose")) {
                            //选项式
                            if (checkRecordDetail == null) {
                                //其他所有子项 设置未检查样式
                                child.setChecked("3");

                                if (hiddenDangerFlag) {
                                    child.setHidden("1");
                                } else {
                                    child.setHidden("0");
                                }
                                child.setChildType(2);
                                checkChildItems.add(child);
                            } else {

                                String checkConclusion = CommonUtils.avoidNullString(checkRecordDetail.getCheckConclusion());// 0 无隐患 1有隐患  2不涉及 3(非库里)未检查
                                // The conclusion maps as follows: "0" gives checked "0" with
                                // hidden "3" or "2", "2" gives checked "3" with hidden "1" or "0",
                                // and "1" gives checked "1" with hidden "1" or "0". Any other
                                // value, including empty, sets neither code but still copies the
                                // detail fields below. For example, conclusion "0" with
                                // hiddenDangerFlag true gives checked "0" and hidden "3".
                                if (checkConclusion.equals("0")) {
                                    //                        0用来显示无问题样式
                                    //                        1时按钮=hidden  按钮点击
                                    //                        3 未检查和不涉及样式一样 hidden=1显示 按钮没隐患  hidden=null不显示（点击不判断）
                                    child.setChecked("0");
                                    if (hiddenDangerFlag) {
                                        child.setHidden("3");
                                    } else {
                                        child.setHidden("2");
                                    }
                                } else if (checkConclusion.equals("2")) {
                                    child.setChecked("3");//不涉及
                                    if (hiddenDangerFlag) {
                                        child.setHidden("1");
                                    } else {
                                        child.setHidden("0");
                                    }
                                } else if (checkConclusion.equals("1")) {
                                    //有隐患
                                    child.setChecked("1");//有隐患
                                    if (hiddenDangerFlag) {
                                        child.setHidden("1");
                                    } else {
                                        child.setHidden("0");
                                    }
                                }  //未检查显示一样
                                // Copied for every non-null detail. The hiddenDangerId that the
                                // child-click handler later forwards comes from here.
                                child.setHiddenDesc(CommonUtils.avoidNullString(checkRecordDetail.getHiddenDangerDesc()));
                                child.setHiddenDangerStatus(CommonUtils.avoidNullString(checkRecordDetail.getHiddenDangerStatus()));
                                child.setRecordDetailId(checkRecordDetail.getId());
                                child.setHiddenDangerId(checkRecordDetail.getHiddenDangerId());

                                // Both "chose" paths use child type 2, while "fillIn" rows use
                                // type 3; the adapter picks a layout from this type.
                                child.setChildType(2);
                                checkChildItems.add(child);
                            }

                        } else if (standardType.equals("fillIn")) {
                            //填空式
                            child.setChildType(3);
                            // A fill-in standard with no detail shows an empty result and gets no
                            // hidden code.
                            if (checkRecordDetail == null) {
                                child.setCheckResult("");
                            } else {
                                // A non-empty hiddenDangerId marks the row with hidden "3" and
                                // copies the danger fields; otherwise hidden is "0".
                                // recordDetailId is set again after both branches, so both cases
                                // carry it.
                                if (!TextUtils.isEmpty(checkRecordDetail.getHiddenDangerId())) {
                                    child.setHidden("3");//有隐患
                                    child.setHiddenDesc(CommonUtils.avoidNullString(checkRecordDetail.getHiddenDangerDesc()));
                                    child.setHiddenDangerStatus(CommonUtils.avoidNullString(checkRecordDetail.getHiddenDangerStatus()));
                                    child.setRecordDetailId(checkRecordDetail.getId());
                                    child.setHiddenDangerId(checkRecordDetail.getHiddenDangerId());

                                } else {

                                    child.setHidden("0");
                                }

                                child.setRecordDetailId(checkRecordDetail.getId());
                                child.setCheckResult(CommonUtils.avoidNullString(checkRecordDetail.getCheckResult()));
                            }
                            checkChildItems.add(child);
                        }

                    }
                    // Children are attached only when the standard list is non-empty. Otherwise
                    // the parent has AllCount "0" and no sub items.
                    item.setSubItems(checkChildItems);
                } else {
                    item.setAllCount("0");
                }
                checkItems.add(item);
            }
            // checkTaskAdapter was constructed over this same checkItems list. So expandAll works
            // on the rows just added, and setNewData then hands that same list back to redraw it.
            checkTaskAdapter.expandAll();
            checkTaskAdapter.setNewData(checkItems);
        } else {
            // With no check contents the whole task section is hidden, although checkItems was
            // still cleared above.
            llTask.setVisibility(View.GONE);
        }


        //检查人员
        if (data.getCheckUserList() != null && data.getCheckUserList().size() > 0) {

            // The people list is always rebound, so this section never hides but stale entries
            // from an earlier load are dropped.
            checkPeopleAdapter.setNewData(data.getCheckUserList());
        } else {

            checkPeopleAdapter.setNewData(new ArrayList<>());
        }

        //合影
        if (data.getPhotosAppendixList() != null && data.getPhotosAppendixList().size() > 0) {
            llPhoto.setVisibility(View.VISIBLE);
            photoAdapter.setNewData(data.getPhotosAppendixList());
        } else {
            llPhoto.setVisibility(View.GONE);
        }

        //手绘
        if (data.getSignatureAppendixList() != null && data.getSignatureAppendixList().size() > 0) {
            llSignature.setVisibility(View.VISIBLE);
            signatureAdapter.setNewData(data.getSignatureAppendixList());
        } else {
            llSignature.setVisibility(View.GONE);
        }

        //随机隐患
        if (data.getRandomHiddenDangerList() != null && data.getRandomHiddenDangerList().size() > 0) {
            llSnapHidden.setVisibility(View.VISIBLE);
            hiddenDangerAdapter.setNewData(data.getRandomHiddenDangerList());
        } else {
            llSnapHidden.setVisibility(View.GONE);
        }

    }

    // Turns a failed response into a Fault error for the stream
    static TaskRecordDtailDto checkResponse(TaskRecordDtailDto dto) throws Exception {
        // Throwing a Fault with the server's code and message inside map ends the stream, which
        // sends it to the error consumer in initData.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }


    @SuppressLint("CheckResult")
    private void initData() {
        // Bound until PAUSE, so a reply that arrives after the screen is paused is dropped, and
        // onResume sends the request again. checkResponse runs on the main thread after observeOn.
        // A failed reply goes to the error consumer, which leaves the screen as it was and shows a
        // short message.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getCheckRecordForApp(recordId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.<TaskRecordDtailDto>bindUntilEvent(ActivityEvent.PAUSE)).map(AppCheckRecordDetailActivity::checkResponse).subscribe(new Consumer<TaskRecordDtailDto>() {
            @Override
            public void accept(TaskRecordDtailDto dto) throws Exception {
                onRecordLoaded(dto);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Only a Fault with a non-empty message shows the server's own text. Network
                // errors, other exceptions or an empty Fault message show the generic retry text.
                String msg = throwable instanceof Fault && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "加载失败，请稍后重试";
                Toast.makeText(AppCheckRecordDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Reached only after checkResponse let the reply through, so the dto here is never a failed
     * one.
     */
    private void onRecordLoaded(TaskRecordDtailDto dto) throws Exception {
        bindRecordDetail(dto.getData());

    }


    /**
     * Must run after initView, because every listener except the back arrow is set on an adapter
     * created there.
     */
    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCheckRecordDetailActivity.this.callFinish();
            }
        });
        hiddenDangerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HiddenDangerBean item = (HiddenDangerBean) adapter.getData().get(position);
                // Opens the detail of the tapped random danger by its id, carrying the same
                // company context this screen received.
                ARouter.getInstance().build("/app/AppHiddenDangerSimpleInfoActivity").withString("hiddenId", CommonUtils.avoidNullString(item.getId())).withBoolean("isShowCompany", isShowCompany).withString("showCompanyId", showCompanyId).withString("showCompanyName", showCompanyName).navigation();
            }
        });

        checkTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast to a child row. The two description views open the
                // hidden-danger detail by the row's hiddenDangerId. The two consume views open the
                // standard-basis screen with the project, standard name and basis.
                int viewId = view.getId();
                PatrolTaskCheckChildItem item = (PatrolTaskCheckChildItem) adapter.getItem(position);
                if (viewId == R.id.ll_yinhuan_miaoshu) {
                    ARouter.getInstance().build("/app/AppHiddenDangerSimpleInfoActivity").withString("hiddenId", CommonUtils.avoidNullString(item.getHiddenDangerId())).withBoolean("isShowCompany", isShowCompany).withString("showCompanyId", showCompanyId).withString("showCompanyName", showCompanyName).navigation();
                } else if (viewId == R.id.tv_view_consume) {
                    ARouter.getInstance().build("/app/AppCheckStandardBaseActivity").withString("projectName", CommonUtils.avoidNullString(item.getProjectName())).withString("standardName", CommonUtils.avoidNullString(item.getCheckContent())).withString("standBasis", CommonUtils.avoidNullString(item.getStandardBasis())).navigation();
                } else if (viewId == R.id.tv_view_second_consume) {
                    ARouter.getInstance().build("/app/AppCheckStandardBaseActivity").withString("projectName", CommonUtils.avoidNullString(item.getProjectName())).withString("standardName", CommonUtils.avoidNullString(item.getCheckContent())).withString("standBasis", CommonUtils.avoidNullString(item.getStandardBasis())).navigation();
                } else if (viewId == R.id.ll_yinhuan_miaoshu_two) {
                    ARouter.getInstance().build("/app/AppHiddenDangerSimpleInfoActivity").withString("hiddenId", CommonUtils.avoidNullString(item.getHiddenDangerId())).withBoolean("isShowCompany", isShowCompany).withString("showCompanyId", showCompanyId).withString("showCompanyName", showCompanyName).navigation();
                }
            }
        });

        signatureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rebuilds the whole signature list as LocalMedia paths, so the preview can swipe
                // across every signature starting from the tapped one. For example, tapping the
                // second of three opens index 1 of a three-item list.
                int length = signatureAdapter.getData().size();
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < length; i++) {
                    PhotoInfo data = signatureAdapter.getData().get(i);
                    LocalMedia media = new LocalMedia();
                    media.setPath(data.getFileUrl());
                    selectList.add(media);
                }
                PictureSelector.create(AppCheckRecordDetailActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, selectList);
            }
        });

        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same as the signature preview, but over the photo list. Preview downloading is
                // turned off and the orientation is left unspecified.
                int length = photoAdapter.getData().size();
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < length; i++) {
                    PhotoInfo data = photoAdapter.getData().get(i);
                    LocalMedia media = new LocalMedia();
                    media.setPath(data.getFileUrl());
                    selectList.add(media);
                }
                PictureSelector.create(AppCheckRecordDetailActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, selectList);
            }
        });
    }

    /**
     * Creates each adapter and attaches it with a LinearLayoutManager: photos and signatures
     * scroll horizontally, people and tasks vertically. Because checkItems is created here,
     * bindRecordDetail can only work after this has run.
     */
    private void initView() {
        photoAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
        // Nested scrolling is turned off for the photo, signature and hidden-danger lists. The
        // check-people and check-task lists keep the default.
        rvPhoto.setNestedScrollingEnabled(false);
        LinearLayoutManager photoLayoutManager = new LinearLayoutManager(this);
        photoLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photoAdapter.setCanNoSubmit(true);
        rvPhoto.setLayoutManager(photoLayoutManager);
        rvPhoto.setAdapter(photoAdapter);

        signatureAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
        rvSignature.setNestedScrollingEnabled(false);
        LinearLayoutManager signatureLayoutManager = new LinearLayoutManager(this);
        signatureLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        signatureAdapter.setCanNoSubmit(true);
        rvSignature.setLayoutManager(signatureLayoutManager);
        rvSignature.setAdapter(signatureAdapter);

        checkPeopleAdapter = new CommonSinglePeopleAdapter(R.layout.common_people_item_layout);
        LinearLayoutManager checkPeopleLayoutManager = new LinearLayoutManager(this);
        checkPeopleLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvCheckPeople.setLayoutManager(checkPeopleLayoutManager);
        rvCheckPeople.setAdapter(checkPeopleAdapter);
        checkPeopleAdapter.setNoEdit(true);
        checkPeopleAdapter.setPeople(true);

        // The task adapter receives this exact list instance, which bindRecordDetail later clears
        // and refills in place.
        checkItems = new ArrayList<>();
        checkTaskAdapter = new TaskMultiDetailAdapter(checkItems);
        LinearLayoutManager checkTaskLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvCheckTask.setAdapter(checkTaskAdapter);
        rvCheckTask.setLayoutManager(checkTaskLayoutManager);
        checkTaskAdapter.expandAll();

        hiddenDangerAdapter = new SnapHiddenAdapter(R.layout.item_hidden_danger_simple_layout);
        LinearLayoutManager hiddenLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvHiddenDanger.setNestedScrollingEnabled(false);
        rvHiddenDanger.setLayoutManager(hiddenLayoutManager);
        rvHiddenDanger.setAdapter(hiddenDangerAdapter);
    }

    /**
     * The back arrow calls this, so leaving by the toolbar simply finishes the activity.
     */
    @Override
    protected void callFinish() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. Views are bound before they are read, and inject runs before
        // showCompanyName and isShowCompany are used. initView runs before initListenner, which
        // sets listeners on the adapters initView creates.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        tvCommonName.setText(showCompanyName);
        // The company label is shown only when the caller passed isShowCompany as true. Otherwise
        // it is removed from the layout.
        tvCommonName.setVisibility(isShowCompany ? View.VISIBLE : View.GONE);
        mainTitle.setText("检查记录详情");
        initView();
        initListenner();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // photoAdapter is set during onCreate, so this check passes only once setup is complete.
        // Loading again on every resume makes up for a reply that was dropped at the last pause.
        if (photoAdapter != null) {
            initData();
        }
    }


    /**
     * Layout resource for this screen. Every view id bound above must exist in it.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.app_check_record_detail_layout;
    }
}
