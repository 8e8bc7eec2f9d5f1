/*
 * Lets the user edit a card's position, which covers its coordinates, a selected space, a
 * free-text regional location and its photos, and saves them all in one request. Launch extras,
 * including the card detail in dataBean, are injected in onCreate. initView then copies those
 * values both into the views and into saveParam, the request object that every later edit writes
 * to. Clear buttons, the location fetch, and results posted over EventBus by the space and photo
 * pickers update saveParam or photoList in place. Commit copies the location text and photo ids
 * into saveParam, and submitCard sends it; only a successful save closes the screen.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.adapter.CommonPhotoAdapter;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PeopleOrGridEvent;
import com.daltalix.common.entitle.PhotoEvent;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GlideEngine;
import com.daltalix.common.utils.LocationUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CardManagerDetailDto;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.QrCodeCardSaveParam;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.RiskManageApi;

@Route(path = "/app/AppEditCardManagerActivity")
public class AppEditCardManagerActivity extends BaseActivity {

    @Autowired
    String cardId;
    @Autowired
    String companyId;
    @Autowired
    String companyName;

    /**
     * When true the company name row is shown, otherwise it is hidden.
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
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.tv_bing_card)
    TextView tvBingCard;
    @BindView(R.id.tv_lon_and_lat)
    TextView tvLonAndLat;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.et_location)
    EditText etLocation;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.tv_clear_lon)
    TextView tvClearLon;
    @BindView(R.id.tv_clear_space)
    TextView tvClearSpace;
    @BindView(R.id.ll_space_select)
    LinearLayout llSpaceSelect;
    @BindView(R.id.tv_space)
    TextView tvSpace;
    /**
     * Card detail that seeds every field of the form; initView dereferences it without a null
     * check, so it must arrive as an extra and a serialization service must exist.
     */
    @Autowired
    CardManagerDetailDto.DataBean dataBean;
    /**
     * Request body that submitCard sends as it stands; each edit writes into it directly, except
     * the location text and photo ids, which are copied in at commit.
     */
    private QrCodeCardSaveParam saveParam;
    /**
     * Kept next to spaceId for display only; the request carries just the id.
     */
    private String spaceName;
    private String spaceId;
    private LocationUtils locationUtils;
    /**
     * Set by a location fetch or the clear button and null until then, while saveParam already
     * holds the card's stored coordinates.
     */
    String longitude;
    String latitude;
    CommonPhotoAdapter photoAdapter;
    /**
     * Photos to submit; it starts from the card's attached photos and grows with each upload
     * event, and its ids become the list sent on commit.
     */
    private List<PhotoInfo> photoList;

    @Override
    protected int getContentViewId() {
        return R.layout.app_edit_card_manager_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: binding must precede initView, which writes to the views; injection must
        // precede it because it reads dataBean; initView must precede initListenner, which uses
        // photoAdapter and saveParam created there.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initListenner();
    }

    @Override
    protected void onDestroy() {
        // Registration happens in onResume, so events are received from the first resume until
        // destruction, also while paused or stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 获取区位定位
     */

    private void doLocationAction() {

        // A new LocationUtils is made per request; its callback writes the coordinates it found
        // into both the fields and saveParam, so an empty result also replaces the card's stored
        // coordinates.
        locationUtils = new LocationUtils(this);
        locationUtils.getLoacation(new LocationUtils.CallBackInterface() {
            @Override
            public void callBackFunction() {

                longitude = locationUtils.getmLng();
                latitude = locationUtils.getmLat();

                saveParam.setLongitude(longitude);
                saveParam.setLatitude(latitude);

                // If either value is missing, this counts as no fix: "--" is shown and the clear
                // button greys out; otherwise the text reads e.g. "120.1 , 30.2".
                if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) {
                    tvLonAndLat.setText("--");
                    tvClearLon.setBackgroundResource(R.drawable.bg_grey_stroke_empty_solid);
                    tvClearLon.setTextColor(Color.parseColor("#40000000"));
                } else {
                    tvLonAndLat.setText(longitude + " , " + latitude);
                    tvClearLon.setBackgroundResource(R.drawable.blue_stroke_no_solid_5_bg);
                    tvClearLon.setTextColor(Color.parseColor("#377FF6"));
                }
            }
        });
    }

    /**
     * Must run after initView, since the listeners use photoAdapter, photoList and saveParam
     * created there.
     */
    private void initListenner() {

        tvClearLon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next save carries empty coordinates instead of the card's stored ones.
                longitude = "";
                latitude = "";
                saveParam.setLongitude(longitude);
                saveParam.setLatitude(latitude);
                tvLonAndLat.setText("");
                tvClearLon.setBackgroundResource(R.drawable.bg_grey_stroke_empty_solid);
                tvClearLon.setTextColor(Color.parseColor("#40000000"));
            }
        });

        tvClearSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // spaceName is cleared as well, although the request only carries spaceId.
                spaceId = "";
                spaceName = "";
                saveParam.setSpaceId(spaceId);
                tvSpace.setText("");
                tvClearSpace.setBackgroundResource(R.drawable.bg_grey_stroke_empty_solid);
                tvClearSpace.setTextColor(Color.parseColor("#40000000"));
            }
        });

        llSpaceSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tag is this class's name, which is the only tag onPeopleOrGridEvent accepts,
                // so replies meant for other screens are ignored.
                ARouter.getInstance().build("/app/AppSpaceSelectActivity")
                        .withString("companyId", companyId)
                        .withString("companyName", companyName)
                        .withString("tag", AppEditCardManagerActivity.class.getName())
                        .navigation();
            }
        });

        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the delete icon inside an item removes it; the whole list is then
                // redrawn.
                if (view.getId() == R.id.common_multi_media_delete_iv) {
                    photoAdapter.getData().remove(position);
                    photoAdapter.notifyDataSetChanged();
                }
            }
        });

        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Builds a preview list from every photo's file URL, not only the tapped one, and
                // opens it at the tapped position; for example, tapping the second of three photos
                // opens index 1 with all three available.
                int imageLength = photoAdapter.getData().size();

                List<LocalMedia> mediaList = new ArrayList<>();

                for (int j = 0; j < imageLength; j++) {
                    LocalMedia realMedia = new LocalMedia();
                    realMedia.setPath(photoAdapter.getData().get(j).getFileUrl());
                    mediaList.add(realMedia);
                }
                PictureSelector.create(AppEditCardManagerActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, mediaList);
            }
        });

        tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is AppContinueTaskActivity's name, the same tag onPhotoEvent checks;
                // length passes how many photos are already attached.
                ARouter.getInstance().build("/common/AppPhotoSelectActivity")
                        .withString("tag", AppContinueTaskActivity.class.getName())
                        .withInt("length", photoList.size())
                        .withString("titleName", "上传现场照片")
                        .navigation();
            }
        });

        llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // 首先判断GPS是否正常打开
                boolean isOPen = ((LocationManager) getSystemService(LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (isOPen) {
                    // If GPS is on but fine-location permission is missing, this tap only requests
                    // it with request code 1; coordinates are fetched on a later tap once it is
                    // granted.
                    if (ContextCompat.checkSelfPermission(AppEditCardManagerActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) { // 检查权限
                        ActivityCompat.requestPermissions(AppEditCardManagerActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1); // 申请权限
                    } else {
                        // 如果权限已经解析则进行获取经纬度
                        doLocationAction();
                    }

                } else {
                    // If GPS is off, the user is sent to the system location settings with request
                    // code 1315 and no fetch happens.
                    Toast.makeText(AppEditCardManagerActivity.this, "系统检测到未开启GPS定位服务", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 1315); // 设置完成后返回到原来的界面
                }
            }
        });


        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text field is read only here, so typing does not change saveParam until
                // commit.
                saveParam.setRegionalLocation(etLocation.getText().toString());
                // Photo ids are joined with commas, e.g. ids 12, 15 and 20 give "12,15,20". With
                // no photos "" is sent, so removing every photo is saved too.
                if (photoList.size() > 0) {
                    int photoSize = photoList.size();
                    String photoIdS = "";
                    for (int i = 0; i < photoSize; i++) {
                        if (i == photoSize - 1) {
                            photoIdS = photoIdS + photoList.get(i).getId();
                        } else {
                            photoIdS = photoIdS + photoList.get(i).getId() + ",";
                        }
                    }
                    saveParam.setPhotosAppendixIds(photoIdS);
                } else {
                    saveParam.setPhotosAppendixIds("");
                }

                // Sends saveParam with every edit made so far.
                submitCard();
            }
        });

    }

    /**
     * Clears the space fields first, then seeds saveParam and the views from dataBean.
     */
    private void initView() {

        spaceName = "";
        spaceId = "";

        mainTitle.setText("编辑检查卡位置");
        saveParam = new QrCodeCardSaveParam();
        // The id comes from the cardId extra rather than from dataBean.
        saveParam.setId(cardId);
        saveParam.setLatitude(CommonUtils.avoidNullString(dataBean.getLatitude()));
        saveParam.setLongitude(CommonUtils.avoidNullString(dataBean.getLongitude()));
        saveParam.setRegionalLocation(CommonUtils.avoidNullString(dataBean.getRegionalLocation()));
        tvCommonName.setVisibility(isUp ? View.VISIBLE : View.GONE);
        tvCommonName.setText(CommonUtils.avoidNullStringDefault(companyName, "--"));
        tvCardNo.setText(CommonUtils.avoidNullStringDefault(dataBean.getCardNumber(), "--"));

        // Plan names are joined with commas, e.g. ["A", "B", "C"] gives "A,B,C"; a missing or
        // empty list shows "--".
        if (dataBean.getCheckPlanNameList() != null && dataBean.getCheckPlanNameList().size() > 0) {
            int planSize = dataBean.getCheckPlanNameList().size();
            String plans = "";
            for (int i = 0; i < planSize; i++) {
                if (i == planSize - 1) {
                    plans += dataBean.getCheckPlanNameList().get(i);
                } else {
                    plans += dataBean.getCheckPlanNameList().get(i) + ",";
                }
            }
            tvBingCard.setText(CommonUtils.avoidNullStringDefault(plans, "--"));
        } else {
            tvBingCard.setText("--");
        }

        // If either stored coordinate is empty, the text stays blank and the clear button keeps
        // its layout styling; otherwise it shows "lon , lat" and the clear button turns blue.
        if (TextUtils.isEmpty(dataBean.getLongitude()) || TextUtils.isEmpty(dataBean.getLatitude())) {
            tvLonAndLat.setText("");
        } else {
            String lon = dataBean.getLongitude();
            String lat = dataBean.getLatitude();
            tvLonAndLat.setText(lon + " , " + lat);
            tvClearLon.setBackgroundResource(R.drawable.blue_stroke_no_solid_5_bg);
            tvClearLon.setTextColor(Color.parseColor("#377FF6"));
        }

        String location = CommonUtils.avoidNullStringDefault(dataBean.getRegionalLocation(), "");

        etLocation.setText(location);

        // Photos scroll horizontally in one row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photoAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
        rvPhoto.setLayoutManager(layoutManager);
        rvPhoto.setAdapter(photoAdapter);
        photoAdapter.setCanNoSubmit(false);
        photoList = new ArrayList<>();
        // A card without photos may come with no list at all (the detail screen allows for it too).
        if (dataBean.getPhotosAppendixList() != null) {
            photoList.addAll(dataBean.getPhotosAppendixList());
        }
        photoAdapter.setNewData(photoList);

        // The clear button turns blue only when the card has a space name; spaceId goes into
        // saveParam in either case.
        spaceName = CommonUtils.avoidNullString(dataBean.getSpaceName());
        spaceId = CommonUtils.avoidNullString(dataBean.getSpaceId());

        if (TextUtils.isEmpty(spaceName)) {
            tvSpace.setText("");
            tvClearSpace.setBackgroundResource(R.drawable.bg_grey_stroke_empty_solid);
            tvClearSpace.setTextColor(Color.parseColor("#40000000"));
        } else {
            tvSpace.setText(spaceName);
            tvClearSpace.setBackgroundResource(R.drawable.blue_stroke_no_solid_5_bg);
            tvClearSpace.setTextColor(Color.parseColor("#377FF6"));
        }
        saveParam.setSpaceId(spaceId);

    }

    /**
     * The request is dropped if the screen pauses before the reply arrives. Any error, including a
     * Fault from a failed response, is shown in a toast and the screen stays open; only
     * success closes it.
     */
    @SuppressLint("CheckResult")
    private void submitCard() {
        // The request runs on the io scheduler and results come back on the main thread, so map,
        // the toast and finish all run on the UI thread.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .saveQrCodeCard(saveParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(commonDataDto -> {
                    // a failed response is turned into an error for the subscriber
                    if (commonDataDto.isFailed()) {
                        throw new Fault(commonDataDto.getCode(), commonDataDto.getMessage());
                    }
                    return commonDataDto;
                })
                .subscribe(commonDataDto ->
                                onSaveSuccess(commonDataDto),
                        throwable -> {
                            // The fixed text is the default used when the error carries no
                            // message.
                            Toast.makeText(AppEditCardManagerActivity.this,
                                    CommonUtils.avoidNullStringDefault(throwable.getMessage(), "保存失败"),
                                    Toast.LENGTH_SHORT).show();
                        });

    }

    /**
     * The response body is not read; any reply that is not a failure just closes the screen.
     */
    private void onSaveSuccess(CommonDataDto commonDataDto) throws Exception {
        callFinish();
    }

    /**
     * Only finishes the activity; no result is returned to the caller.
     */
    @Override
    protected void callFinish() {
        AppEditCardManagerActivity.this.finish();
    }

    /**
     * Takes only the first entry of the selected list, so a reply with several items still picks
     * one space; an empty list changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPeopleOrGridEvent(PeopleOrGridEvent event) {
        if (event.getTag().equals(AppEditCardManagerActivity.class.getName())) {
            List<PeopleBean> list = event.getDataList();
            if (list.size() > 0) {
                spaceId = CommonUtils.avoidNullString(list.get(0).getId());
                spaceName = CommonUtils.avoidNullString(list.get(0).getName());
                saveParam.setSpaceId(spaceId);
                tvSpace.setText(spaceName);
                tvClearSpace.setBackgroundResource(R.drawable.blue_stroke_no_solid_5_bg);
                tvClearSpace.setTextColor(Color.parseColor("#377FF6"));
            }

        }
    }

    /**
     * Appends uploaded photos after the existing ones, e.g. 2 attached plus 3 uploaded gives 5,
     * then rebinds the adapter to the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoEvent(PhotoEvent event) {

        if (event.getTag().equals(AppContinueTaskActivity.class.getName())) {
            List<PhotoInfo> uploadList = event.getmList();
            photoList.addAll(uploadList);
            photoAdapter.setNewData(photoList);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The check keeps repeated resumes from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }
}
