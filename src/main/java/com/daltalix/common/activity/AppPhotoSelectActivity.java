/*
 * Lets the user take up to a capped number of site photos, choose a nearby address, and upload the
 * photos, then posts the result on EventBus and closes. onCreate binds views, reads the routed
 * extras, builds a photo grid that starts with a single add tile and an address list, and then
 * starts the location flow. The location flow checks GPS and permission, gets a fix through
 * LocationUtils, and runs a 200-metre POI search whose results fill addressBeanDtos and set
 * address. That address is passed to showActionSheet when photos are added. uploadFile sends the
 * given multipart parts and posts a PhotoEvent carrying tag and currentPos.
 */
package com.daltalix.common.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.R;
import com.daltalix.common.R2;
import com.daltalix.common.adapter.AddressLocationAdapter;
import com.daltalix.common.adapter.MultiMediaSelectedAdapter;
import com.daltalix.common.entitle.AddressBeanDto;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.MultiMediaActionSheet;
import com.daltalix.common.entitle.MultiMediaItem;
import com.daltalix.common.entitle.PhotoEvent;
import com.daltalix.common.entitle.User;
import com.daltalix.common.service.FileUploadService;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GlideEngine;
import com.daltalix.common.utils.LocationUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.common.widget.PermissionDialogManager;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 新增现场照片上传
 */
@Route(path = "/common/AppPhotoSelectActivity")
public class AppPhotoSelectActivity extends BasePhotoSelectActivity {

    @BindView(R2.id.iv_ok)
    ImageView ivOk;
    /**
     * Read from the routed intent; maxNum is 5 minus this, so when the extra is absent it stays 0
     * and five photos are allowed.
     */
    @Autowired
    int length;
    @Autowired
    String titleName;
    /**
     * tag and currentPos are only echoed back, unchanged, in the PhotoEvent posted after a
     * successful upload, so the receiver can match the result to its request.
     */
    @Autowired
    String tag;
    @Autowired
    int currentPos;
    @BindView(R2.id.main_title)
    TextView mainTitle;

    @BindView(R2.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R2.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R2.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R2.id.tv_common_name)
    TextView tvCommonName;


    /**
     * Request code for the fine-location request checked in onRequestPermissionsResult; the
     * storage request uses 2002, and both the address-type screen and the app settings page return
     * with 2024.
     */
    private final static int LOCATION_CODE = 2001;

    @BindView(R2.id.rv_photo)
    RecyclerView rvPhoto;

    @BindView(R2.id.ll_location_vague)
    LinearLayout llLocationVague;
    @BindView(R2.id.rv_address)
    RecyclerView rvAddress;

    /**
     * Photo cap for this screen, set once in onCreate as 5 - length (e.g. length 2 gives 3); the
     * add tile hands the picker this cap minus the photos already in the grid.
     */
    int maxNum;

    @BindView(R2.id.tv_hint)
    TextView tvHint;
    /**
     * A single shared add-tile object; the delete handler re-appends this same instance instead of
     * creating a new tile.
     */
    MultiMediaItem plusItem;
    private KProgressHUD hud;

    @BindView(R2.id.bt_instant_task)
    Button btInstantTask;
    @BindView(R2.id.tv_head_name)
    TextView tvHeadName;
    @Autowired
    String headname;

    PermissionDialogManager permissionDialogManager;

    private LocationUtils loacationUtil;

    String locationType;
    /**
     * Selects the action sheet type: true offers camera and album, false offers camera only. It is
     * set from the grid's auth codes in onCreate and stays false when there are none.
     */
    private boolean isLocalPhoto;

    /**
     * Shared by the POI search callback, which refills it, and the address click handler, which
     * flips its select flags; the adapter is handed this same list.
     */
    List<AddressBeanDto> addressBeanDtos = new ArrayList<>();

    private AddressLocationAdapter mAdapter;

    TextView tv_empty;
    /**
     * Coloured empty-state hint saying no address of the configured types was found within 200 m;
     * it is rebuilt when a search returns no POIs, so the type count stays current.
     */
    SpannableStringBuilder builder;

    public View emptyView = null;

    /**
     * Address text passed to the action sheet when adding photos. It is set to the first POI after
     * a search and replaced by whichever row the user taps.
     */
    String address;

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_layout_photo;
    }

    @Override
    protected String getTag() {
        return AppPhotoSelectActivity.class.getName();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2024 comes back from either the address-type screen or the app settings page; rerunning
        // the check fetches the location again and searches with the address type stored at that
        // moment.
        if (requestCode == 2024) {//地址选择权限验证
            getLocationPermission();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound and extras injected before the code below reads tvHint, titleName or
        // length.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Starts as a string so showActionSheet has a value even if a photo is added before any
        // POI search finishes.
        address="";
        // Inflated once and reused by every path that shows an empty address list; each path puts
        // its own message into tv_empty.
        emptyView = LayoutInflater.from(this).inflate(R.layout.no_location_permission_layout, null);
        tv_empty = (TextView) emptyView.findViewById(R.id.tv_empty);
        locationType = AccountUtils.getAddressType();
        // locationType holds pipe-separated address types and the hint reports their count; for
        // example, three types joined by | split into 3.
        String[] split = locationType.split("\\|");
        builder = new SpannableStringBuilder();
        String l1 = "200米内未获取到当前默认"+split.length+"个地址类型范围的\n地址，可点击\"";
        SpannableString spannableString1 = new SpannableString(l1);
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#A6000000")), 0, l1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(spannableString1);
        SpannableString spannableString2 = new SpannableString("定位不准");
        // The span ends, 4 and 10, are the full lengths of "定位不准" and of the following string, so
        // each piece is coloured completely.
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#377FF6")), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(spannableString2);
        SpannableString spannableString3 = new SpannableString("\"按钮\n修改地址类型");
        spannableString3.setSpan(new ForegroundColorSpan(Color.parseColor("#A6000000")), 0, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(spannableString3);
        tv_empty.setMovementMethod(LinkMovementMethod.getInstance());
        tv_empty.setText(builder);
        mAdapter = new AddressLocationAdapter(R.layout.common_address_location_item_layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAddress.setLayoutManager(linearLayoutManager);
        rvAddress.setNestedScrollingEnabled(false);
        rvAddress.setAdapter(mAdapter);
        // Runs only after mAdapter is attached, because the failure paths call setNewData and
        // setEmptyView on it.
        getLocationPermission();

        User.UserRoleListBean currentGrid = AccountUtils.getCurrentGrid();
        // Works as a substring test on the list's toString, so any code containing "bdzp" enables
        // the album option.
        if (currentGrid.getAppAuthSourceCodes() != null && currentGrid.getAppAuthSourceCodes().size() > 0) {
            if (currentGrid.getAppAuthSourceCodes().toString().contains("bdzp")) {
                isLocalPhoto = true;
            } else {
                isLocalPhoto = false;
            }
        }

        // Shown by the submit button and dismissed in both the success and the error handler of
        // uploadFile.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setSize(80, 80);
        List<MultiMediaItem> multiMediaItemList = new ArrayList<>();
        mainTitle.setText(titleName);
        maxNum = 5-length;
        tvHint.setText("(最多可传"+maxNum+"张)");
        // Falls back to the default heading when headname was not passed.
        tvHeadName.setText(CommonUtils.avoidNullStringDefault(headname,"现场照片"));
        plusItem = new MultiMediaItem(MultiMediaItem.TYPE_ADD_SECOND);
        plusItem.setLocalMedia(null);
        multiMediaItemList.add(plusItem);
        mSelectedAdapter = new MultiMediaSelectedAdapter(multiMediaItemList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvPhoto.setLayoutManager(gridLayoutManager);
        rvPhoto.setNestedScrollingEnabled(false);
        rvPhoto.setAdapter(mSelectedAdapter);
        mSelectedAdapter.notifyDataSetChanged();
        mSelectedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // If the last item is not the add tile, the grid was full, so after a photo is
                // removed the add tile is re-appended to allow a new one. Otherwise the tile is
                // already there and only the photo is removed.
                if (view.getId() == R.id.common_multi_media_delete_iv) {
                    int size = mSelectedAdapter.getData().size();
                    if (mSelectedAdapter.getData().get(size - 1).getItemType() != MultiMediaItem.TYPE_ADD_SECOND) {
                        mSelectedAdapter.remove(position);
                        mSelectedAdapter.addData(plusItem);
                    } else {
                        mSelectedAdapter.remove(position);
                    }
                }
            }
        });
        mSelectedAdapter.setOnItemClickListener((adapter, view, position) -> {

            MultiMediaItem item = (MultiMediaItem) adapter.getData().get(position);
            switch (item.getItemType()) {
                case MultiMediaItem.TYPE_MULTI_MEDIA_PHOTO:
                    int size = mSelectedAdapter.getData().size();
                    List<LocalMedia> externalMediaList = new ArrayList<>();
                    // Builds the preview list from the real paths of every item except the add
                    // tile. position is passed unchanged, which matches the preview index as long
                    // as the add tile comes after the photos.
                    for (int i = 0; i < size; i++) {
                        LocalMedia media = new LocalMedia();
                        MultiMediaItem item1 = mSelectedAdapter.getData().get(i);
                        if (item1.getItemType() == MultiMediaItem.TYPE_ADD_SECOND) {
                            continue;
                        } else {
                            media.setPath(item1.getLocalMedia().getRealPath());
                            externalMediaList.add(media);
                        }
                    }
                    PictureSelector.create(AppPhotoSelectActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, externalMediaList);
                    break;
                //外部音频
                case MultiMediaItem.TYPE_MULTI_MEDIA_VOICE:
                    // Voice items open the library's external audio player on the item's real
                    // path.
                    PictureSelector.create(AppPhotoSelectActivity.this)
                            .externalPictureAudio(item.getLocalMedia().getRealPath());
                    break;
                case MultiMediaItem.TYPE_ADD_SECOND:

                    //第一步检查内存权限
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        permissionDialogManager = new PermissionDialogManager(this, "存储权限使用说明\n应用获取本地的照片或者拍照进行上传");
                        permissionDialogManager.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (permissionDialogManager != null && permissionDialogManager.isShowing()) {
                                    permissionDialogManager.dismiss();
                                }
                            }
                        }, 4 * 1000);
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2002);
                    } else {
                        // Remaining slots are maxNum minus the photos already shown; the -1 drops
                        // the add tile, which is present because it was just tapped. With maxNum 5
                        // and two photos plus the tile: 5 - (3 - 1) = 3.
                        setNumMaxSize(maxNum-(mSelectedAdapter.getData().size()-1));
                        showActionSheet(isLocalPhoto?MultiMediaActionSheet.Type.CAMERA_ALBUM_SINGLE:MultiMediaActionSheet.Type.CAMERA_SINGLE,address);
                    }
                    //添加按钮
                    break;
            }
        });
        initListenner();
    }

    @Override
    @SuppressLint("CheckResult")
    protected void uploadFile(List<MultipartBody.Part> pictureDtos) {
        // The multipart form carries a "files" field holding the literal "worksheet" alongside the
        // photo parts.
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MultipartBody.FORM, "worksheet");
        params.put("files", requestBody);
        // The call runs on the IO scheduler and delivers on the main thread;
        // bindUntilEvent(DESTROY) drops the subscription when the activity is destroyed, so
        // neither handler touches views after that.
        RetrofitUtil.getInstance().createServiceFactory(FileUploadService.class)
                .uploadFiles(params, pictureDtos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> {
                    // A response flagged as failed is turned into a Fault carrying the server code
                    // and message, which sends it to the error handler instead of the success
                    // path.
                    if (dto.isFailed())
                        throw new Fault(dto.getCode(), dto.getMessage());
                    else
                        return dto.getData();
                })
                .subscribe(result -> {
                    // On success the HUD closes, the result is posted with the caller's tag and
                    // position, and the screen finishes.
                    hud.dismiss();
                    EventBus.getDefault().post(new PhotoEvent(result, tag, currentPos));
                    callFinish();
                }, throwable -> {
                    // On failure the screen stays open with its photos still selected, so the user
                    // can press submit again.
                    ToastCommonUtils.showBottomToast(AppPhotoSelectActivity.this, throwable.getMessage());
                    hud.dismiss();
                });
    }

    private void initListenner() {
        llLocationVague.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened for result 2024, so coming back reruns the location flow with any newly
                // chosen type.
                ARouter.getInstance().build("/common/AppSelectAddressTypeActivity")
                        .navigation(AppPhotoSelectActivity.this, 2024);
            }
        });
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        btInstantTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int size = mSelectedAdapter.getData().size();
                // More than one item means at least one photo beside the add tile; a single item
                // counts only when it is a photo (a full grid has no add tile).
                if (size > 1 ? true : (size == 1 && mSelectedAdapter.getData().get(0).getItemType() != MultiMediaItem.TYPE_ADD_SECOND)) {
                    // The HUD stays up until one of uploadFile's handlers dismisses it.
                    hud.show();
                    compressAndUploadNew();
                } else {
                    ToastCommonUtils.showBottomToast(AppPhotoSelectActivity.this, "请选择上传的图片");
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: only the tapped row is marked selected, and address takes its
                // text, or "--" when that text is null. The country name is not stripped on this
                // path, unlike after a search.
                int size = addressBeanDtos.size();
                for (int i = 0; i < size; i++) {
                    if (i == position) {
                        addressBeanDtos.get(i).setSelect(true);
                        address = CommonUtils.avoidNullStringDefault(addressBeanDtos.get(i).getAddress(), "--");
                    } else {
                        addressBeanDtos.get(i).setSelect(false);
                    }
                }
                // Handing the same list back redraws the rows with the new selection flags.
                mAdapter.setNewData(addressBeanDtos);
            }
        });
    }

    private void getLocationPermission() {
        //获取位置服务
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, it clears the list so the empty view shows a GPS message, then opens the
        // system location-source settings.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            //判断是否有定位权限
            if (ContextCompat.checkSelfPermission(AppPhotoSelectActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                tv_empty.setText("未获取到地址，请在手机设置里为此应用\n开通位置信息权限");
                mAdapter.setNewData(new ArrayList<>());
                mAdapter.setEmptyView(emptyView);
                permissionDialogManager = new PermissionDialogManager(AppPhotoSelectActivity.this, "定位权限使用说明\n应用获取您的位置并且作为水印添加进照片");
                permissionDialogManager.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (permissionDialogManager != null && permissionDialogManager.isShowing()) {
                            permissionDialogManager.dismiss();
                        }
                    }
                }, 3 * 1000);
                ActivityCompat.requestPermissions(AppPhotoSelectActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_CODE);
            } else {
                // GPS is on and permission is held, so the location can be fetched right away.
                doLocationAction();
            }
        } else {
            tv_empty.setText("系统检测到未开启GPS定位服务");
            mAdapter.setNewData(new ArrayList<>());
            mAdapter.setEmptyView(emptyView);
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
        }
    }

    private void doLocationAction() {
        // A new LocationUtils is created on each call, and the search reads its latitude,
        // longitude and country once its callback fires.
        loacationUtil = new LocationUtils(this);
        loacationUtil.getLoacation(new LocationUtils.CallBackInterface() {
            @Override
            public void callBackFunction() {
                // Read again on every fix so that a type changed on the address-type screen takes
                // effect.
                locationType = AccountUtils.getAddressType();
                // Uses an empty keyword with locationType as the type filter; only the first page,
                // at most 6 POIs, is requested.
                PoiSearch.Query query = new PoiSearch.Query("", locationType, null);
                query.setPageSize(6);// 每页条数
                query.setPageNum(0);//表示指定页码

                try {
                    PoiSearch poiSearch = new PoiSearch(AppPhotoSelectActivity.this, query);
                    // parseDouble throws NumberFormatException for an empty coordinate (no fix);
                    // it is caught below like AMapException, leaving the address list as it is.
                    LatLonPoint lp = new LatLonPoint(Double.parseDouble(loacationUtil.getmLat()), Double.parseDouble(loacationUtil.getmLng()));
                    // Limits the search to a 200-metre radius around the fix.
                    PoiSearch.SearchBound bound = new PoiSearch.SearchBound(lp, 200, true);
                    poiSearch.setBound(bound);
                    poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                        @Override
                        public void onPoiSearched(PoiResult poiResult, int i) {
                            // On an error code or missing results it returns early, leaving the
                            // previous list, empty view and address as they were.
                            if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.getPois() == null) {
                                return;
                            }
                            // Rebuilds the list from scratch; the first POI is preselected and its
                            // text becomes address, so the highlighted row matches what the action
                            // sheet will receive.
                            addressBeanDtos.clear();
                            int size = poiResult.getPois().size();
                            for (int j = 0; j < size; j++) {
                                String thisAddress = CommonUtils.avoidNullString(poiResult.getPois().get(j).toString());
                                AddressBeanDto addressBeanDto = new AddressBeanDto();
                                if (j == 0) {
                                    address = thisAddress;
                                    addressBeanDto.setSelect(true);
                                } else {
                                    addressBeanDto.setSelect(false);
                                }
                                addressBeanDto.setAddress(thisAddress);
                                addressBeanDtos.add(addressBeanDto);
                            }
                            // Removes every occurrence of the country name reported by
                            // LocationUtils from the chosen address.
                            if (!CommonUtils.isNull(address)){
                                address = address.replace(loacationUtil.getmCountry(),"");
                            }
                            // A non-empty result fills the list; an empty one shows the empty view
                            // with the hint rebuilt below.
                            if (addressBeanDtos.size()>0){
                                mAdapter.setNewData(addressBeanDtos);
                            }else{
                                tv_empty.setText(builder);
                                mAdapter.setNewData(new ArrayList<>());
                                // The count comes from the type string used for this search, so
                                // the hint names as many types as the filter that found nothing.
                                String[] split = locationType.split("\\|");
                                builder = new SpannableStringBuilder();
                                String l1 = "200米内未获取到当前默认"+split.length+"个地址类型范围的\n地址，可点击\"";
                                SpannableString spannableString1 = new SpannableString(l1);
                                spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#A6000000")), 0, l1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                builder.append(spannableString1);
                                SpannableString spannableString2 = new SpannableString("定位不准");
                                spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#377FF6")), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                builder.append(spannableString2);
                                SpannableString spannableString3 = new SpannableString("\"按钮\n修改地址类型");
                                spannableString3.setSpan(new ForegroundColorSpan(Color.parseColor("#A6000000")), 0, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                builder.append(spannableString3);
                                tv_empty.setMovementMethod(LinkMovementMethod.getInstance());
                                tv_empty.setText(builder);
                                mAdapter.setEmptyView(emptyView);
                            }
                        }

                        @Override
                        public void onPoiItemSearched(PoiItem poiItem, int i) {

                        }
                    });
                    // The search is asynchronous: this returns before onPoiSearched runs, so the
                    // code below works on the address as it was before this search; onPoiSearched
                    // strips the new address itself.
                    poiSearch.searchPOIAsyn();

                    // Turns a null address into "" so the action sheet gets a string; a non-empty
                    // address loses the country name.
                    if (!CommonUtils.isNull(address)){
                        address = address.replace(loacationUtil.getmCountry(),"");
                    }else{
                        address = "";
                    }
                } catch (AMapException | NumberFormatException e) {
                    // Only logged; a failed PoiSearch construction likewise leaves the screen in
                    // its previous state.
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Dismissing and then nulling the field makes any pending auto-dismiss runnable see null
        // and skip the dialog of a destroyed activity.
        if (permissionDialogManager != null) {
            permissionDialogManager.dismiss();
            permissionDialogManager = null;
        }
        super.onDestroy();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The outcome is read again through checkSelfPermission rather than from grantResults.
        if (requestCode == LOCATION_CODE) {
            if (ContextCompat.checkSelfPermission(AppPhotoSelectActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                doLocationAction();
            } else if (ContextCompat.checkSelfPermission(AppPhotoSelectActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                // Denied: shows the empty-state message and offers the app settings page, opened
                // for result 2024, so coming back reruns getLocationPermission through
                // onActivityResult.
                tv_empty.setText("未获取到地址，请在手机设置里为此应用\n开通位置信息权限");
                mAdapter.setNewData(new ArrayList<>());
                mAdapter.setEmptyView(emptyView);
                new AlertDialog.Builder(AppPhotoSelectActivity.this).setTitle("定位权限使用说明")
                        .setMessage("需要使用定位权限获取你的位置，并作为信息显示在照片的水印中。去设置？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivityForResult(intent, 2024);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
            }
        } else if (requestCode == 2002) {
            // Granted storage opens the action sheet with the same remaining-slot count the add
            // tile computes.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                setNumMaxSize(maxNum-(mSelectedAdapter.getData().size()-1));
                showActionSheet(isLocalPhoto?MultiMediaActionSheet.Type.CAMERA_ALBUM_SINGLE:MultiMediaActionSheet.Type.CAMERA_SINGLE,address);
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                // Denied storage offers the app settings page with a plain startActivity, so
                // coming back does not reopen the sheet; the user taps the add tile again.
                new AlertDialog.Builder(AppPhotoSelectActivity.this).setTitle("存储权限使用说明")
                        .setMessage("访问你的本地图片信息作为现场依据。去设置？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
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
    }
}
