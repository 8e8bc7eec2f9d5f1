/*
 * Shows the detail of one check card. It reads the card and company extras that ARouter injects,
 * fetches the card detail from RiskManageApi each time the screen resumes, and fills the views
 * from the result. showCardDetail keeps the latest data in dataBean, and the edit button forwards
 * it to the edit route along with the extras the screen was opened with. Tapping a photo opens a
 * full-screen preview. The location icon hands the coordinates to MapChooserListener, which builds
 * the map choice dialog in the shared bottomDialog field.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.adapter.CommonBigPhotoAdapter;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GlideEngine;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.widget.BottomDialogChoose;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CardManagerDetailDto;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/AppCardManagerDetailActivity")
public class AppCardManagerDetailActivity extends BaseActivity {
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
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.tv_bing_card)
    TextView tvBingCard;
    @BindView(R.id.tv_lon_and_lat)
    TextView tvLonAndLat;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_location_detail)
    TextView tvLocationDetail;
    @BindView(R.id.tv_current_photo)
    TextView tvCurrentPhoto;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.bt_edit)
    Button btEdit;
    @BindView(R.id.tv_belong_space)
    TextView tvBelongSpace;
    @Autowired
    String cardId;
    @Autowired
    String companyId;
    @Autowired
    String companyName;
    /**
     * Decides whether the company name row is shown. The injector falls back to this field's
     * current value, so it stays false when the extra is absent.
     */
    @Autowired
    boolean isUp;
    private CommonBigPhotoAdapter photoAdapter;
    /**
     * Holds the last successfully loaded detail. It is null before the first load and is reset to
     * null after a failed load, and the edit button forwards it as it is.
     */
    private CardManagerDetailDto.DataBean dataBean;

    @Override
    protected int getContentViewId() {
        return R.layout.app_card_manage_detail_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the title and visibility calls below. Injection must run
        // before isUp and companyName are read, or both would still hold their defaults.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        mainTitle.setText("检查卡位置详情");
        tvCommonName.setVisibility(isUp ? View.VISIBLE : View.GONE);
        tvCommonName.setText(CommonUtils.avoidNullStringDefault(companyName, "--"));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        photoAdapter = new CommonBigPhotoAdapter(R.layout.common_big_photo_layout);

        rvPhoto.setNestedScrollingEnabled(false);
        rvPhoto.setLayoutManager(linearLayoutManager);
        rvPhoto.setAdapter(photoAdapter);
        // Must come after photoAdapter is created, because it registers the item click listener on
        // that adapter.
        initListenner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means changes made elsewhere, such as on the edit screen, show
        // up on return. The previous request was already disposed at pause, so each resume starts
        // exactly one new request.
        initData();
    }

    @SuppressLint("CheckResult")
    private void initData() {
        // The request runs on the io scheduler and delivers on the main thread.
        // bindUntilEvent(PAUSE) drops the subscription when the activity pauses, so no view is
        // touched after that. A Fault thrown by throwIfFailed inside map skips onDataLoaded and
        // goes to onDataError, the same path network errors take.
        RetrofitUtil
                .getInstance()
                .createServiceFactory(RiskManageApi.class)
                .getQrCodeCardDetail(cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(dto -> throwIfFailed(dto))
                .subscribe(x -> onDataLoaded(x), e -> onDataError(e));
    }

    // Turns a failed response into a Fault error
    static CardManagerDetailDto throwIfFailed(CardManagerDetailDto dto) throws Exception {
        // A response that has not failed passes through unchanged. The Fault carries the server's
        // code and message, and that message becomes the toast text in onDataError.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    private void onDataLoaded(CardManagerDetailDto result) throws Exception {
        // A successful response with no data leaves the views and dataBean exactly as they were.
        if (result.getData() != null) {
            showCardDetail(result.getData());
        }
    }

    private void onDataError(Throwable e) throws Exception {
        // Clears the earlier detail so the edit button forwards null rather than stale data. The
        // toast falls back to a fixed text when the error carries no message.
        dataBean = null;
        Log.e("AppCardManagerDetail", "detail load failed", e);
        Toast.makeText(this, CommonUtils.avoidNullStringDefault(e.getMessage(), "加载失败"), Toast.LENGTH_SHORT).show();
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rebuilds the preview list from every photo URL in the adapter so the viewer can
                // page through all of them. The preview starts at the tapped position.
                int size = photoAdapter.getData().size();
                List<LocalMedia> selectList = new ArrayList<>();
                LocalMedia localMedia;
                for (int i = 0; i < size; i++) {
                    localMedia = new LocalMedia();
                    localMedia.setPath(photoAdapter.getData().get(i).getFileUrl());
                    selectList.add(localMedia);
                }
                PictureSelector.create(AppCardManagerDetailActivity.this).themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, selectList);

            }
        });
        btEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the original extras plus the current dataBean, which is null if no load
                // has succeeded yet.
                ARouter.getInstance().build("/app/AppEditCardManagerActivity")
                        .withString("cardId", cardId)
                        .withString("companyId", companyId)
                        .withString("companyName", companyName)
                        .withBoolean("isUp", isUp)
                        .withObject("dataBean", dataBean)
                        .navigation();
            }
        });
    }

    private void showCardDetail(CardManagerDetailDto.DataBean data) {
        dataBean = data;
        tvCardNo.setText(CommonUtils.avoidNullStringDefault(data.getCardNumber(), "--"));
        // Plan names are joined with the separator literal after every name except the last. For
        // the names A, B, C the loop builds A, separator, B, separator, C. A null or empty list
        // shows "--".
        if (data.getCheckPlanNameList()!=null&&data.getCheckPlanNameList().size()>0){
            int checkPlanNameListSize = data.getCheckPlanNameList().size();
            String checkPalnName ="";
            for (int i = 0; i < checkPlanNameListSize; i++) {
                if (i==checkPlanNameListSize-1){
                    checkPalnName = checkPalnName +data.getCheckPlanNameList().get(i);
                }else {
                    checkPalnName = checkPalnName +data.getCheckPlanNameList().get(i)+"，";
                }
            }
            tvBingCard.setText(CommonUtils.avoidNullStringDefault(checkPalnName,"--"));
        }else {
            tvBingCard.setText("--");
        }
        // Computed once and reused for both the location text and the map listener's address.
        String regionalLocation = CommonUtils.avoidNullString(data.getRegionalLocation());
        tvBelongSpace.setText(CommonUtils.avoidNullStringDefault(data.getSpaceName(), "--"));
        tvLocationDetail.setText(CommonUtils.avoidNullStringDefault(regionalLocation, "--"));
        // The coordinates are shown and the map icon is enabled only when both are non-empty. The
        // listener is replaced on every load, so it always holds the latest coordinates. Otherwise
        // the icon is hidden, so a listener left over from an earlier load cannot be tapped.
        if (!TextUtils.isEmpty(data.getLongitude()) && !TextUtils.isEmpty(data.getLatitude())) {
            ivLocation.setVisibility(View.VISIBLE);
            String longitude = data.getLongitude();
            String latitude = data.getLatitude();
            tvLonAndLat.setText(longitude + " , " + latitude);
            ivLocation.setOnClickListener(new MapChooserListener(this, latitude, longitude, regionalLocation));
        } else {
            tvLonAndLat.setText("--");
            ivLocation.setVisibility(View.GONE);
        }

        // With photos, the placeholder text hides and the list gets the new items. With none, the
        // placeholder shows and the list hides, but the adapter keeps whatever items it had
        // before.
        if (data.getPhotosAppendixList()!=null&&data.getPhotosAppendixList().size()>0){
            tvCurrentPhoto.setVisibility(View.GONE);
            rvPhoto.setVisibility(View.VISIBLE);
            photoAdapter.setNewData(data.getPhotosAppendixList());
        }else {
            tvCurrentPhoto.setVisibility(View.VISIBLE);
            rvPhoto.setVisibility(View.GONE);
        }
    }

    /**
     * Created lazily by MapChooserListener on the first tap of the map icon and reused after that,
     * so each activity has at most one. It is package-private so that listener can reach it.
     */
    BottomDialogChoose bottomDialog = null;
}
