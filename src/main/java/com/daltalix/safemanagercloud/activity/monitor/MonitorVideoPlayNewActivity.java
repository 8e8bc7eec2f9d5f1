/*
 * Lists cameras in a paged, pull-to-refresh list and plays the one the user taps in a video view
 * above it. The list comes from one of three endpoints: equipmentId, when present, selects
 * per-equipment cameras; otherwise orgMode, set from intent extras injected in onCreate, picks the
 * organisation or the general list. Tapping an item fetches that camera's HLS address and starts
 * the player, and the hint view doubles as a retry button. The full-screen button switches to
 * landscape, where vertical drags on the video change brightness or volume. An EventBus event from
 * the org picker sets orgId and restarts the list, while pageNum is shared by refresh and
 * load-more and advanced only in setData.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PeopleOrGridEvent;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GestureDialogManager;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.widget.CustomLoadMoreView;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.monitor.VideoMonitorAdapter;
import com.daltalix.safemanagercloud.entitle.VideoMonitorDto;
import com.daltalix.safemanagercloud.entitle.VideoMonitorUrlDto;
import com.mudu.yaguplayer.video.widget.media.MuduVideoView;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.muduplayer.IMediaPlayer;

import app.api.CameraApiService;
import doc.menu.GestureAreaHelper;

@Route(path = "/app/MonitorVideoPlayNewActivity")
public class MonitorVideoPlayNewActivity extends RxAppCompatActivity implements PtrHandler, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.video_view)
    MuduVideoView videoView;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.full_screen_imageView)
    ImageView fullScreenImageView;

    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;
    @BindView(R.id.pb_play)
    ProgressBar pbPlay;
    @BindView(R.id.tv_org_content)
    TextView tvOrgContent;
    @BindView(R.id.ll_total_count)
    LinearLayout llTotalCount;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    //监控设备的id
    @Autowired
    String equipmentId;
    @Autowired
    String companyId;
    @Autowired
    String companyName;
    @Autowired
    boolean showCompany;
    @Autowired(name = "isDireat")
    boolean orgMode;
    private VideoMonitorAdapter adapter;
    public View emptyView = null;
    public View errorView = null;
    /**
     * Used both as the request size and as the end-of-list test in setData: any page with fewer
     * than 15 rows ends load-more.
     */
    public int pageSize = 15;
    /**
     * Next page to request; reset to 1 by onRefreshBegin and incremented by setData after every
     * successful response.
     */
    public int pageNum = 1;
    private Disposable loadMoreDisposable;
    /**
     * Empty means no filter, because each request adds its keyword parameter only when this is
     * non-empty.
     */
    private String searchKeyword = "";
    /**
     * Null until the org picker sends an event; requests add orgId and the SELF_AND_CHILD scope
     * only once it is set.
     */
    String orgId;
    private String orgName;
    /**
     * True in portrait; the video touch listener handles gestures only when this is false.
     */
    private boolean portrait = true;
    private String playUrl = "";
    /**
     * Id of the camera being played; the empty start value means nothing is selected, and the hint
     * click does nothing while it stays empty.
     */
    private String cameraId = "";
    private boolean restartPending;
    /**
     * Set only when disableAutoBrightness switched the system mode away from automatic, so
     * onDestroy knows to switch it back.
     */
    private boolean autoBrightnessDisabled;
    private GestureDialogManager gestureDialogManager;
    GestureDetector gestureDetector;

    /**
     * Baseline passed to the brightness dialog; starts from the system setting read in onCreate
     * and is replaced by each dialog update.
     */
    private int brightness;
    /**
     * Volume as a fraction of the music stream's maximum, e.g. 6 of 15 gives 0.4; it is scaled by
     * 100 for the dialog.
     */
    private float volume;

    private boolean scrollEnabled = true;
    private boolean horizontalScroll = false;
    private boolean adjustingVolume = false;
    private boolean adjustingBrightness = false;

    /**
     * 获取屏幕亮度
     */
    private int getScreenBrightness() {
        // Returned unchanged if reading the setting throws; when the setting exists but is unset,
        // getInt yields 255 instead.
        int nowBrightnessValue = 0;
        ContentResolver resolver = getContentResolver();
        try {
            nowBrightnessValue = android.provider.Settings.System.getInt(
                    resolver, Settings.System.SCREEN_BRIGHTNESS, 255);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nowBrightnessValue;
    }

    /**
     * 请求视频播放的地址，hls
     */
    @SuppressLint("CheckResult")
    private void requestPlayback() {
        // The request names the selected camera and asks for an HLS stream.
        Map<String, Object> map = new HashMap<>();
        map.put("cameraId", cameraId);
        map.put("cameraStreamType", "hls");
        RetrofitUtil.getInstance()
                .createServiceFactory(CameraApiService.class)
                .getCameraPlayUrl(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(dto -> {
                    // Throwing here sends a server-side failure, with its code and message, to the
                    // error callback instead of the success one.
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(dto -> {
                    onPlayUrlLoaded(dto);
                }, throwable -> {
                    onPlayUrlError(throwable);
                });
    }

    /**
     * Handles a play-address response on the main thread; an empty address leaves the player
     * hidden and shows the hint with a message.
     */
    private void onPlayUrlLoaded(VideoMonitorUrlDto dto) throws Exception {
        if (!TextUtils.isEmpty(dto.getData().getPlayUrl())) {
            // The hint text is set to retry in advance, so whenever buffering or an error later
            // shows the hint, it reads as a retry button.
            tvHint.setText("重    试");
            playUrl = dto.getData().getPlayUrl();
            restartPending = false;
            // The view is not made visible here: after a previous camera was released it stays
            // hidden until the info listener sees video rendering start.
            videoView.setUrl(playUrl);
            videoView.start();
        } else {
            // Clearing the address while cameraId stays set lets a tap on the hint request the
            // address again.
            playUrl = "";
            videoView.setVisibility(View.GONE);
            pbPlay.setVisibility(View.GONE);
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText("播放地址为空");
        }
    }


    /**
     * Any failure, including a Fault from the map step, ends the spinner and leaves the hint as a
     * retry button for the same cameraId.
     */
    private void onPlayUrlError(Throwable error) throws Exception {
        pbPlay.setVisibility(View.GONE);
        tvHint.setText("重    试");
        tvHint.setVisibility(View.VISIBLE);
    }


    /**
     * The load-more handlers of all three endpoints append through setData; a response without
     * data passes null, which setData counts as zero rows and so ends load-more.
     */
    private void onLoadMoreCameraSuccess(VideoMonitorDto dto) throws Exception {
        setData(false, null != dto.getData() ? dto.getData().getList() : null);
    }

    private void onLoadMoreCameraFailure(Throwable error) throws Exception {
        onError(false, error);
    }

    private void onLoadMoreOrgSuccess(VideoMonitorDto dto) throws Exception {
        setData(false, null != dto.getData() ? dto.getData().getList() : null);
    }

    private void onLoadMoreOrgFailure(Throwable error) throws Exception {
        onError(false, error);
    }

    private void onLoadMoreEquipmentSuccess(VideoMonitorDto dto) throws Exception {
        setData(false, null != dto.getData() ? dto.getData().getList() : null);
    }

    private void onLoadMoreEquipmentFailure(Throwable error) throws Exception {
        onError(false, error);
    }

    /**
     * Shows the total-count banner only when the server sends a non-empty total, e.g. a total of
     * 23 is shown as that count, then replaces the list with the first page.
     */
    private void onRefreshEquipmentSuccess(VideoMonitorDto dto) throws Exception {
        if (null != dto.getData() && !TextUtils.isEmpty(dto.getData().getTotal())) {
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + dto.getData().getTotal() + " 个");
        } else {
            llTotalCount.setVisibility(View.GONE);
        }
        setData(true, null != dto.getData() ? dto.getData().getList() : null);
    }

    /**
     * Hides the banner and shows the error view, whose retry button starts a new pull refresh.
     */
    private void onRefreshEquipmentFailure(Throwable error) throws Exception {
        llTotalCount.setVisibility(View.GONE);
        onError(true, error);
    }


    private void onRefreshCameraSuccess(VideoMonitorDto dto) throws Exception {
        if (null != dto.getData() && !TextUtils.isEmpty(dto.getData().getTotal())) {
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + dto.getData().getTotal() + " 个");
        } else {
            llTotalCount.setVisibility(View.GONE);
        }
        setData(true, null != dto.getData() ? dto.getData().getList() : null);
    }

    private void onRefreshCameraFailure(Throwable error) throws Exception {
        llTotalCount.setVisibility(View.GONE);
        onError(true, error);
    }

    private void onRefreshOrgSuccess(VideoMonitorDto dto) throws Exception {
        if (null != dto.getData() && !TextUtils.isEmpty(dto.getData().getTotal())) {
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + dto.getData().getTotal() + " 个");
        } else {
            llTotalCount.setVisibility(View.GONE);
        }
        setData(true, null != dto.getData() ? dto.getData().getList() : null);
    }

    private void onRefreshOrgFailure(Throwable error) throws Exception {
        llTotalCount.setVisibility(View.GONE);
        onError(true, error);
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initListenner() {
        tvOrgContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag carries this class's name; the picker's answer comes back as a
                // PeopleOrGridEvent, and onPeopleOrGridEvent acts only on events with this tag.
                ARouter.getInstance()
                        .build("/app/AppSelectResponsibleActivity")
                        .withString("tag", MonitorVideoPlayNewActivity.class.getName())
                        .withString("titleName", "权限树")
                        .withString("contentTilteName", orgName)
                        .navigation();
            }
        });

        tvHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hint asks the server again for the selected camera's address.
                if (!TextUtils.isEmpty(cameraId)) {
                    pbPlay.setVisibility(View.VISIBLE);
                    tvHint.setVisibility(View.GONE);
                    requestPlayback();
                }
            }
        });

        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // In portrait, returning false leaves touches to the view's normal handling; the
                // gesture detector is used only in landscape.
                if (!portrait) {
                    // Lifting the finger closes both dialogs and clears the flags, so the next
                    // volume drag reads the system volume afresh instead of continuing from the
                    // stored fraction.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        gestureDialogManager.dismissBrightnessDialog();
                        gestureDialogManager.dismissVolumeDialog();
                        adjustingBrightness = false;
                        adjustingVolume = false;
                        horizontalScroll = false;
                    }
                    return gestureDetector.onTouchEvent(event);
                }
                return false;
            }
        });


        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyword is trimmed, so text of only spaces becomes empty and the refresh
                    // runs without a filter.
                    searchKeyword = etSearchContent.getText().toString().trim();
                    View view = MonitorVideoPlayNewActivity.this.getWindow().peekDecorView();
                    if (view != null) {
                        InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    doPullRefresh();
                }
                // Returns true for every editor action, so no action from this field reaches the
                // default handling.
                return true;
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                VideoMonitorDto.DataBean.ListBean item = (VideoMonitorDto.DataBean.ListBean) adapter.getData().get(position);
                //回看
                if (id == R.id.iv_replay) {
                    ARouter.getInstance()
                            .build("/app/MonitorVideoPlayBackActivity")
                            .withString("cameraId", item.getId())
                            .navigation();
                }

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VideoMonitorDto.DataBean.ListBean item = (VideoMonitorDto.DataBean.ListBean) adapter.getData().get(position);
                String connectionMethod = CommonUtils.avoidNullString(item.getConnectionMethod());
                String cameraBrand = CommonUtils.avoidNullString(item.getCameraBrand());

                // A tap on the camera already selected does nothing. Otherwise a playing stream is
                // released and hidden before the new address is requested, so the old stream does
                // not keep playing while the new one loads.
                if (!cameraId.equals(item.getId())) {
                    if (videoView.isPlaying()) {
                        restartPending = true;
                        videoView.release();
                        videoView.setVisibility(View.GONE);
                    }
                    pbPlay.setVisibility(View.VISIBLE);
                    tvHint.setVisibility(View.GONE);
                    cameraId = item.getId();
                    // The adapter highlights the selected id; notifyDataSetChanged redraws every
                    // row, so the old row's highlight is cleared as well.
                    MonitorVideoPlayNewActivity.this.adapter.setSelectedId(cameraId);
                    MonitorVideoPlayNewActivity.this.adapter.notifyDataSetChanged();
                    requestPlayback();
                }
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player is always released before leaving, whereas onDestroy releases it only
                // while it is playing or paused.
                videoView.release();
                finish();
            }
        });


        fullScreenImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                    // The size is read before the orientation changes. In landscape the frame
                    // height is set to the portrait width, e.g. 1080 on a 1080x1920 screen, which
                    // becomes the full height after rotation.
                    int width = windowManager.getDefaultDisplay().getWidth();
                    int height = windowManager.getDefaultDisplay().getHeight();
                    if (portrait) {
                        llTotalCount.setVisibility(View.GONE);
                        llBottom.setVisibility(View.GONE);
                        WindowManager.LayoutParams attrs = getWindow().getAttributes();
                        // Full-screen and no-limits flags hide the status bar and let the video
                        // frame use the whole landscape screen; the other branch clears both.
                        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                        getWindow().setAttributes(attrs);
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        LinearLayout.LayoutParams linParam = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
                        linParam.height = width;
                        frameLayout.setLayoutParams(linParam);
                        portrait = false;
                    } else {
                        llTotalCount.setVisibility(View.VISIBLE);
                        llBottom.setVisibility(View.VISIBLE);
                        WindowManager.LayoutParams attrs = getWindow().getAttributes();
                        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        getWindow().setAttributes(attrs);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                        LinearLayout.LayoutParams linParam = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
                        // Returning to portrait sets the player frame back to a fixed 280dp height
                        // before the orientation request.
                        linParam.height = CommonUtils.convertDipOrPx(MonitorVideoPlayNewActivity.this, 280);
                        frameLayout.setLayoutParams(linParam);
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        portrait = true;
                    }
                } catch (Exception e) {
                    // ignored
                }
            }
        });

        videoView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    // buffering started
                    tvHint.setVisibility(View.GONE);
                    pbPlay.setVisibility(View.VISIBLE);
                } else if (what == IMediaPlayer.MEDIA_INFO_VIDEO_DECODED_START || what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    // playback under way or buffering ended: hide hint and progress
                    tvHint.setVisibility(View.GONE);
                    pbPlay.setVisibility(View.GONE);
                } else if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    // video rendering started
                    videoView.setVisibility(View.VISIBLE);
                }
                // Returning false reports the info event as not consumed by this listener.
                return false;
            }
        });
    }

    private void initPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        // Pads the header 15dp from the top, and the header is kept for 1.5 s after a refresh
        // completes.
        header.setPadding(0, PtrLocalDisplay.dp2px(15.0F), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setDurationToCloseHeader(1500);
        // Routes pulls to this activity, so onRefreshBegin and checkCanDoRefresh decide when and
        // how a refresh runs.
        ptrFrame.setPtrHandler(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Both state views are inflated once and reused whenever the adapter shows an empty or
        // failed list.
        emptyView = inflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = inflater.inflate(R.layout.common_loading_layout_error, null);
        TextView retryButton = (TextView) errorView.findViewById(R.id.retry_button);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPullRefresh();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter is created here, so initPtr must run before initListenner, which attaches
        // the click listeners to it.
        adapter = new VideoMonitorAdapter(R.layout.video_monitor_recycler_video_list_item);
        rvContent.setLayoutManager(linearLayoutManager);
        adapter.setOnLoadMoreListener(this, rvContent);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // In org mode the rows hide the company name, following the intent flag injected earlier.
        adapter.setCompanyNameGone(orgMode);
        rvContent.setAdapter(adapter);
        // The first load goes through autoRefresh, so it uses the same page-1 path as a manual
        // pull.
        doPullRefresh();
    }

    private void initView() {
        tvOrgContent.setVisibility(orgMode ? View.VISIBLE : View.GONE);
        gestureDetector = new GestureDetector(this, new GestureDetector.OnGestureListener() {

            private float lastDownX;

            @Override
            public boolean onDown(MotionEvent e) {
                // Remembers where the finger went down; that x position later decides whether the
                // drag is on the brightness area or the volume area.
                lastDownX = e.getX();
                // Returning true claims the gesture, so scroll events follow for this touch
                // sequence.
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

                //如果锁定，不予操作
                if (!scrollEnabled || null == e1 || null == e2) {
                    return false;
                }

                // A mostly horizontal step marks the drag as horizontal, and horizontal drags
                // change neither brightness nor volume.
                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    horizontalScroll = true;
                } else {
                    horizontalScroll = false;
                }
                if (!horizontalScroll) {

                    if (GestureAreaHelper.isBrightnessArea(MonitorVideoPlayNewActivity.this, (int) lastDownX)) {
                        //亮度处理
                        adjustingBrightness = true;
                        // The delta is the vertical distance from the first touch as a percentage
                        // of screen height, e.g. a 480px drag on a 1920px screen gives 25;
                        // dragging upwards gives a negative value.
                        int delta = (int) ((e2.getY() - e1.getY()) * 100.0F
                                / GestureAreaHelper.getScreenHeight(MonitorVideoPlayNewActivity.this));
                        if (null != gestureDialogManager) {
                            gestureDialogManager.showBrightnessDialog(frameLayout, brightness);
                            brightness = gestureDialogManager.updateBrightnessDialog(delta);
                        }
                    } else if (GestureAreaHelper.isVolumeArea(MonitorVideoPlayNewActivity.this, (int) lastDownX)) {
                        //声音处理
                        if (!adjustingVolume) {
                            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                            volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 1.0F
                                    / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        }
                        adjustingVolume = true;
                        int delta = (int) ((e2.getY() - e1.getY()) * 100.0F
                                / GestureAreaHelper.getScreenHeight(MonitorVideoPlayNewActivity.this));
                        if (null != gestureDialogManager) {
                            gestureDialogManager.showVolumeDialog(frameLayout, volume * 100);
                            // The dialog works in 0 to 100, so its result is divided back into a
                            // fraction.
                            volume = gestureDialogManager.updateVolumeDialog(delta) / 100.0F;
                        }
                    }
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
        pbPlay.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the brightness after switching the mode to manual takes the baseline from the
        // manual setting.
        disableAutoBrightness();
        brightness = getScreenBrightness();
        setContentView(R.layout.app_monitor_video_play_new_layout);
        // Views are bound before use, and injection runs before initView and initPtr because both
        // read orgMode.
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ARouter.getInstance().inject(this);
        gestureDialogManager = new GestureDialogManager(this);
        initView();
        initPtr();
        initListenner();
    }

    public void disableAutoBrightness() {
        try {
            int mode = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            // The flag is set only after the write succeeds; if putInt throws, for example without
            // permission to write settings, it stays false and onDestroy leaves the mode alone.
            autoBrightnessDisabled = mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        // The player is released here only while it is playing or paused.
        if (videoView.isPlaying() || videoView.isPaused()) {
            videoView.release();
        }
        if (autoBrightnessDisabled) {
            try {
                Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Registration happens in onResume, so it is undone only here; the check avoids
        // unregistering a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    private void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("cameraStatus", "enable");
        // A set equipmentId overrides orgMode: its endpoint filters by equipment and company, and
        // the keyword filters by camera name only.
        if (TextUtils.isEmpty(equipmentId)) {
            if (!orgMode) {
                if (!TextUtils.isEmpty(searchKeyword)) {
                    map.put("cameraNameOrId", searchKeyword);
                }
                if (!TextUtils.isEmpty(companyId)) {
                    map.put("enterpriseId", companyId);
                }
                loadMoreDisposable = RetrofitUtil.getInstance()
                        .createServiceFactory(CameraApiService.class)
                        .getCameraList(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(ActivityEvent.PAUSE))
                        .map(dto -> {
                            if (dto.isFailed()) {
                                throw new Fault(dto.getCode(), dto.getMessage());
                            }
                            return dto;
                        })
                        .subscribe(dto -> {
                            onLoadMoreCameraSuccess(dto);
                        }, throwable -> {
                            onLoadMoreCameraFailure(throwable);
                        });
            } else {
                if (!TextUtils.isEmpty(searchKeyword)) {
                    map.put("cameraNameOrEnterpriseNameKey", searchKeyword);
                }
                if (!TextUtils.isEmpty(searchKeyword)) {
                    map.put("cameraNameOrEnterpriseNameKey", searchKeyword);
                }
                // Without an orgId the org endpoint is called with no organisation filter.
                if (!TextUtils.isEmpty(orgId)) {
                    map.put("orgId", orgId);
                    map.put("orgScope", "SELF_AND_CHILD");
                }
                loadMoreDisposable = RetrofitUtil.getInstance()
                        .createServiceFactory(CameraApiService.class)
                        .getOrgCameraList(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(ActivityEvent.PAUSE))
                        .map(dto -> {
                            if (dto.isFailed()) {
                                throw new Fault(dto.getCode(), dto.getMessage());
                            }
                            return dto;
                        })
                        .subscribe(dto -> {
                            onLoadMoreOrgSuccess(dto);
                        }, throwable -> {
                            onLoadMoreOrgFailure(throwable);
                        });
            }
        } else {
            if (!TextUtils.isEmpty(companyId)) {
                map.put("enterpriseId", companyId);
            }
            if (!TextUtils.isEmpty(searchKeyword)) {
                map.put("cameraName", searchKeyword);
            }
            map.put("equipmentId", equipmentId);
            loadMoreDisposable = RetrofitUtil.getInstance()
                    .createServiceFactory(CameraApiService.class)
                    .getEquipmentCameraList(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.PAUSE))
                    .map(dto -> {
                        if (dto.isFailed()) {
                            throw new Fault(dto.getCode(), dto.getMessage());
                        }
                        return dto;
                    })
                    .subscribe(dto -> {
                        onLoadMoreEquipmentSuccess(dto);
                    }, throwable -> {
                        onLoadMoreEquipmentFailure(throwable);
                    });
        }
    }

    @SuppressLint("CheckResult")
    private void onRefresh(PtrFrameLayout frame) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("cameraStatus", "enable");
        if (TextUtils.isEmpty(equipmentId)) {
            if (!orgMode) {
                if (!TextUtils.isEmpty(searchKeyword)) {
                    map.put("cameraNameOrId", searchKeyword);
                }
                if (!TextUtils.isEmpty(companyId)) {
                    map.put("enterpriseId", companyId);
                }
                RetrofitUtil.getInstance()
                        .createServiceFactory(CameraApiService.class)
                        .getCameraList(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .map(dto -> {
                            if (dto.isFailed()) {
                                throw new Fault(dto.getCode(), dto.getMessage());
                            }
                            return dto;
                        })
                        .subscribe(dto -> {
                            onRefreshCameraSuccess(dto);
                        }, throwable -> {
                            onRefreshCameraFailure(throwable);
                        });
            } else {
                if (!TextUtils.isEmpty(searchKeyword)) {
                    map.put("cameraNameOrEnterpriseNameKey", searchKeyword);
                }
                if (!TextUtils.isEmpty(orgId)) {
                    map.put("orgId", orgId);
                    map.put("orgScope", "SELF_AND_CHILD");
                }
                RetrofitUtil.getInstance()
                        .createServiceFactory(CameraApiService.class)
                        .getOrgCameraList(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .map(dto -> {
                            if (dto.isFailed()) {
                                throw new Fault(dto.getCode(), dto.getMessage());
                            }
                            return dto;
                        })
                        .subscribe(dto -> {
                            onRefreshOrgSuccess(dto);
                        }, throwable -> {
                            onRefreshOrgFailure(throwable);
                        });
            }
        } else {
            if (!TextUtils.isEmpty(companyId)) {
                map.put("enterpriseId", companyId);
            }
            if (!TextUtils.isEmpty(searchKeyword)) {
                map.put("cameraName", searchKeyword);
            }
            map.put("equipmentId", equipmentId);
            RetrofitUtil.getInstance()
                    .createServiceFactory(CameraApiService.class)
                    .getEquipmentCameraList(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .map(dto -> {
                        if (dto.isFailed()) {
                            throw new Fault(dto.getCode(), dto.getMessage());
                        }
                        return dto;
                    })
                    .subscribe(dto -> {
                        onRefreshEquipmentSuccess(dto);
                    }, throwable -> {
                        onRefreshEquipmentFailure(throwable);
                    });
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh restarts at page 1. Load-more is disabled until the response arrives, so both
        // cannot request at once. A load-more still in flight is cancelled, so its old page is not
        // added to the new list.
        if (loadMoreDisposable != null) {
            loadMoreDisposable.dispose();
        }
        pageNum = 1;
        adapter.setEnableLoadMore(false);
        onRefresh(frame);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Allows a pull only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    public void doPullRefresh() {
        // Shows the header and reaches onRefreshBegin through the handler, so searches, retry and
        // the first load all reset the page.
        ptrFrame.autoRefresh();
    }

    public void onError(boolean isForRefresh, Throwable throwable) {
        // A failed refresh clears the list and shows the error view; a failed load-more keeps the
        // loaded rows and only marks the footer as failed.
        if (isForRefresh) {
            refreshFinish();
            adapter.setNewData(null);
            adapter.setEmptyView(errorView);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        onLoadMore(adapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only pauses the player; onResume resumes it if it is still paused.
        videoView.pause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPeopleOrGridEvent(PeopleOrGridEvent event) {
        if (event.getTag().equals(MonitorVideoPlayNewActivity.class.getName())) {
            List<PeopleBean> dataList = event.getDataList();
            // An empty selection is ignored; otherwise the first entry becomes the org filter and
            // the list restarts at page 1.
            if (dataList.size() > 0) {
                orgId = dataList.get(0).getId();
                orgName = CommonUtils.avoidNullString(dataList.get(0).getContentTitleName());
                onRefreshBegin(ptrFrame);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check keeps repeated resumes from registering this subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (null != videoView && videoView.isPaused()) {
            videoView.resume();
        }
    }

    public void refreshFinish() {
        // Re-enables load-more, which onRefreshBegin turned off, and closes the pull header.
        adapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }

    public void setData(boolean isForRefresh, List<VideoMonitorDto.DataBean.ListBean> data) {
        // Advanced on every successful response, refresh or load-more: a refresh with 15 rows
        // leaves pageNum at 2 and allows more; a following page of 7 rows leaves it at 3 and ends
        // load-more because 7 < 15.
        pageNum++;
        int size = 0;
        if (null == data || data.size() == 0) {
            size = 0;
        } else {
            size = data.size();
        }
        // Refresh replaces the whole list and shows the empty view when no rows came back;
        // load-more appends only when rows arrived.
        if (isForRefresh) {
            adapter.setNewData(data);
            if (size == 0) {
                adapter.setEmptyView(emptyView);
            }
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        if (size < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Also runs after load-more, where it closes the pull header as well.
        refreshFinish();
    }

    // Turns a failed response into a Fault error for the subscriber
    static VideoMonitorDto checkCamerasResult(VideoMonitorDto dto) throws Exception {
        // Successful responses pass through unchanged; this is the same check as the inline map
        // steps in the camera-list request chains.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    // Turns a failed response into a Fault error for the subscriber
    static VideoMonitorUrlDto checkPlayUrlResult(VideoMonitorUrlDto dto) throws Exception {
        // Successful responses pass through unchanged; this is the same check as the map step in
        // requestPlayback.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
}
