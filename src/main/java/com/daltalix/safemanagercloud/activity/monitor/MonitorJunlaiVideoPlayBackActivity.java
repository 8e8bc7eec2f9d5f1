/*
 * Plays back recorded camera video for a chosen time range. The user picks start and end times
 * with a picker or with the 5, 10 or 30 minute preset buttons, and each valid range calls
 * requestPlayUrl. That method asks CameraApiService for an HLS address and stores it in playUrl.
 * Tapping start play hands playUrl to a LibVLC MediaPlayer drawing on the TextureView, and starts
 * a timer that restarts the stream when it has stopped. onCreate must bind the views and inject
 * cameraId before initView creates the player, and initView must run before initListenner, which
 * uses mediaPlayer. In landscape, touches go to a gesture detector that drives brightness and
 * volume dialogs.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GestureDialogManager;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.VideoMonitorUrlDto;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.api.CameraApiService;
import doc.menu.GestureAreaHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;

/**
 * 监控录像回放
 */
@Route(path = "/app/MonitorJunlaiVideoPlayBackActivity")
public class MonitorJunlaiVideoPlayBackActivity extends RxAppCompatActivity {



    /**
     * Filled from the intent extra "cameraId" by the injector, then sent as the camera parameter
     * of every play-URL request.
     */
    @Autowired
    String cameraId;

    /**
     * Checked at the start of onScroll; while it is false, scrolls are not consumed and levels
     * stay unchanged.
     */
    private boolean gestureEnabled = true;
    GestureDetector gestureDetector;
    /**
     * Flipped by the full-screen button. The touch listener routes events to the gesture detector
     * only while this is false.
     */
    private boolean portrait = true;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.full_screen_imageView)
    ImageView fullScreenImageView;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;

    /**
     * Created anew on each start-play click and cancelled in releasePlayer, so at most one restart
     * schedule is kept here.
     */
    private Timer timer;

    /**
     * A null libVLC marks the player as released: releasePlayer returns early and queued restart
     * tasks skip their work. mediaPlayer itself is never set back to null.
     */
    private LibVLC libVLC = null;
    private MediaPlayer mediaPlayer = null;

    // 横向滚动，进度
    private boolean horizontalScrolling = false;
    // 声音滚动
    private boolean volumeScrolling = false;
    // 亮度滚动
    private boolean brightnessScrolling = false;


    private GestureDialogManager gestureDialogManager;
    // 声音大
    private float volumeLevel;
    // 亮度大小
    private int brightnessLevel;

    @BindView(R.id.id_video)
    TextureView idVideo;
    @BindView(R.id.tv_five_key)
    TextView tvFiveKey;
    @BindView(R.id.tv_ten_key)
    TextView tvTenKey;
    @BindView(R.id.tv_thirty_key)
    TextView tvThirtyKey;
    @BindView(R.id.tv_start_time_select)
    TextView tvStartTimeSelect;
    @BindView(R.id.tv_end_time_select)
    TextView tvEndTimeSelect;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.pb_play)
    ProgressBar pbPlay;
    private TimePickerView timePickerView;

    @BindView(R.id.ll_start_play)
    LinearLayout llStartPlay;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;

    /**
     * Epoch milliseconds from Date.getTime or Calendar. A value of 0 means the time has not been
     * chosen; startTime stays 0 until picked or preset.
     */
    long startTime, endTime;
    //播放地址
    String playUrl;

    /**
     * 获取播放地址
     */
    @SuppressLint("CheckResult")
    private void requestPlayUrl() {
        // Clearing the URL first means a rejected or failed request never leaves the address of an
        // earlier range behind for start play.
        playUrl = "";
        // Rejects a missing time or a range that is not increasing. For example, equal start and
        // end times are refused with a toast and no request.
        if (startTime <= 0 || endTime <= 0 || endTime <= startTime) {
            ToastCommonUtils.showBottomToast(this, "请确认时间段选择是否正确");
            return;
        }

        Map<String, Object> value = new HashMap<>();
        value.put("cameraId", cameraId);
        value.put("cameraStreamType", "hls");
        value.put("playStartTime", startTime);
        value.put("playEndTime", endTime);

        // The request runs on the IO scheduler and its result is handled on the main thread.
        // bindUntilEvent(PAUSE) disposes the subscription if the activity pauses first, so neither
        // handler runs after a pause. A Fault thrown by checkPlayUrlResult inside map reaches
        // handlePlayUrlError.
        RetrofitUtil.getInstance()
                .createServiceFactory(CameraApiService.class)
                .getVideoMonitorUrl(value)
                .subscribeOn(Schedulers.io())//先在异步线程中执行
                .observeOn(AndroidSchedulers.mainThread())//再将之后的处理放在主线程中
                .compose(this.bindUntilEvent(ActivityEvent.PAUSE))
                .map(MonitorJunlaiVideoPlayBackActivity::checkPlayUrlResult)
                .subscribe(dto -> handlePlayUrlResult(dto), throwable -> handlePlayUrlError(throwable));


    }


    /**
     * Builds a fresh picker on every call. isEndTime decides whether onTimeSelected writes endTime
     * or startTime. The picker opens at the current moment and caps the range there, so a future
     * time cannot be chosen.
     */
    private void showTimePicker(boolean isEndTime) {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // Only the reference is dropped. The older picker is not dismissed here before the new one
        // replaces it.
        if (timePickerView != null) {
            timePickerView = null;
        }

        // All six fields, year through second, are shown. Because isDialog is false, the picker is
        // added into the content view.
        timePickerView =
                new TimePickerBuilder(this,
                        (date, v) -> onTimeSelected(isEndTime, date, v))
                        .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                        .isDialog(false)//是否显示为对话框样式
                        .setDate(selectedDate)
                        .setRangDate(null, selectedDate)//起始终止年月日设定
                        .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                        .build();
        timePickerView.show();

    }

    /**
     * 接口返回失败时抛出 Fault
     */
    static VideoMonitorUrlDto checkPlayUrlResult(VideoMonitorUrlDto dto) throws Exception {
        // Turns a failed response into an error, so it takes the error path instead of the success
        // path.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * With a non-empty URL the address is only stored; playback waits for a tap on start play.
     * With an empty URL the progress bar is hidden and start play will show its empty-address
     * toast.
     */
    private void handlePlayUrlResult(VideoMonitorUrlDto dto) throws Exception {
        if (!TextUtils.isEmpty(dto.getData().getPlayUrl())) {
            playUrl = dto.getData().getPlayUrl();
            ToastCommonUtils.showBottomToast(this, "获取录像地址成功。");

        } else {
            playUrl="";
            pbPlay.setVisibility(View.GONE);
        }

    }

    /**
     * Only hides the progress bar. playUrl is still empty from the start of requestPlayUrl.
     */
    private void handlePlayUrlError(Throwable throwable) throws Exception {
        pbPlay.setVisibility(View.GONE);
    }

    /**
     * Because endTime defaults to the current moment in initView, choosing only a start time can
     * trigger a request at once. For example, a start of 10:00 against a default end of 10:30
     * requests immediately.
     */
    private void onTimeSelected(boolean isEndTime, Date date, View v) {
        if (isEndTime) {
            endTime = date.getTime();
            tvEndTimeSelect.setText(CommonUtils.secondToTimeStr(endTime, DateTypeEnum.SECOND, ""));
        } else {
            startTime = date.getTime();
            tvStartTimeSelect.setText(CommonUtils.secondToTimeStr(startTime, DateTypeEnum.SECOND, ""));
        }

        // The same check requestPlayUrl makes, repeated so that a half-chosen range gives no
        // toast.
        if (endTime > 0 && startTime > 0 && endTime > startTime) {
            requestPlayUrl();
        }


    }

    /**
     * The timer is cancelled first so that no further restart tasks get queued. Because libVLC is
     * nulled at the end, a second call, such as the one from onDestroy after the back button, only
     * reaches the timer check and returns.
     */
    private void releasePlayer() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        if (libVLC == null) {
            return;
        }
        mediaPlayer.stop();
        mediaPlayer.release();
        libVLC.release();
        libVLC = null;

    }

    private void initListenner() {

        // mediaPlayer is never nulled, so this check passes once initView has run. Releasing here
        // before finish makes the later onDestroy call return early.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mediaPlayer) {
                    releasePlayer();
                }

                finish();
            }
        });
        // Tapping the hint restarts the current address without starting the restart timer.
        tvHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(playUrl)) {
                    Uri uri = Uri.parse(playUrl);
                    final Media media = new Media(libVLC, uri);
                    mediaPlayer.setMedia(media);
                    mediaPlayer.play();
                }

            }
        });

        // Guards against an empty address. It then plays a new Media built from playUrl and starts
        // the restart schedule.
        llStartPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(playUrl)) {
                    ToastCommonUtils.showBottomToast(MonitorJunlaiVideoPlayBackActivity.this, "播放地址为空，请确认时间是否正确");
                    return;
                }

                Uri uri = Uri.parse(playUrl);
                final Media media = new Media(libVLC, uri);
                mediaPlayer.setMedia(media);
                mediaPlayer.play();
                // 先停掉上一次点击留下的定时器
                if (null != timer) {
                    timer.cancel();
                }
                timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (null != libVLC && !mediaPlayer.isPlaying()) {
                                    //重新播放
                                    mediaPlayer.stop();
                                    mediaPlayer.play();
                                }
                            }
                        });
                    }
                };
                // The first run has delay 0 and then repeats every 10000 ms until the timer is
                // cancelled. Each run hands over to the main thread, where only a stream that is no
                // longer playing is stopped and started again, so a playing recording plays on; a
                // restart queued before releasePlayer() finds libVLC null and skips.
                timer.schedule(task, 0, 10000);


            }
        });

        // In portrait the listener returns false and takes no gesture action. In landscape,
        // lifting the finger hides both dialogs and clears the scroll flags before the same event
        // goes to the detector, which needs the whole stream, starting with the down event.
        idVideo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!portrait) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        gestureDialogManager.dismissBrightnessDialog();
                        gestureDialogManager.dismissVolumeDialog();
                        brightnessScrolling = false;
                        volumeScrolling = false;
                        horizontalScrolling = false;
                    }
                    // 其他的gesture事件交给gestureDetector
                    return gestureDetector.onTouchEvent(event);
                } else {
                    return false;
                }
            }
        });

        // Drives the overlay. Opening hides the hint and shows the progress bar; Vout, the first
        // video output, hides both. Paused only logs.
        mediaPlayer.setEventListener(new MediaPlayer.EventListener() {

            @Override
            public void onEvent(MediaPlayer.Event event) {

                Log.i("lala", "Vout=====evevt=======" + event.getBuffering());
                if (event.type == MediaPlayer.Event.Opening) {
                    Log.i("lala", "打开");
                    tvHint.setVisibility(View.GONE);
                    pbPlay.setVisibility(View.VISIBLE);

                } else if (event.type == MediaPlayer.Event.Playing) {//播放
                    Log.i("lala", "播放中");
                    tvHint.setVisibility(View.GONE);
                } else if (event.type == MediaPlayer.Event.Paused) {
                    Log.i("lala", "暂停了");
                } else if (event.type == MediaPlayer.Event.Stopped) {
                    Log.i("lala", "关闭");
                    tvHint.setVisibility(View.GONE);
                } else if (event.type == MediaPlayer.Event.Vout) {
                    pbPlay.setVisibility(View.GONE);
                    tvHint.setVisibility(View.GONE);

                }


            }
        });

        // Switches between full-screen landscape and portrait. Any exception is swallowed; if it
        // happens before portrait is reassigned, the flag keeps its old value.
        fullScreenImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    WindowManager wm = (WindowManager) MonitorJunlaiVideoPlayBackActivity.this.getSystemService(Context.WINDOW_SERVICE);
                    // Read before the orientation request, so in portrait this is the short side
                    // of the screen. On a 1080 px wide phone, the landscape frame height becomes
                    // 1080 px, the full landscape height.
                    int width = wm.getDefaultDisplay().getWidth();
                    int height = wm.getDefaultDisplay().getHeight();

                    if (portrait) {//竖屏变横屏
                        llBottom.setVisibility(View.GONE);
                        WindowManager.LayoutParams attrs = getWindow().getAttributes();
                        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                        getWindow().setAttributes(attrs);
                        getWindow().addFlags(
                                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);


                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) frameLayout.getLayoutParams(); //取播放区域当前的布局参数
                        linearParams.height = width;// 横屏时高度设为原屏幕宽度
                        frameLayout.setLayoutParams(linearParams);


                        portrait = false;
                    } else {//横屏变竖屏
                        llBottom.setVisibility(View.VISIBLE);
                        WindowManager.LayoutParams attrs = getWindow().getAttributes();
                        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        getWindow().setAttributes(attrs);
                        getWindow().clearFlags(
                                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);


                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) frameLayout.getLayoutParams(); //取播放区域当前的布局参数
                        linearParams.height = CommonUtils.convertDipOrPx(MonitorJunlaiVideoPlayBackActivity.this, 280);// 竖屏时高度恢复为280dp
                        frameLayout.setLayoutParams(linearParams);

                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        portrait = true;
                    }
                } catch (Exception e) {

                }

            }
        });

        // 5 × 60 × 1000 = 300000 ms before the current moment. The range is always valid, so
        // requestPlayUrl always sends a request.
        tvFiveKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endTime = Calendar.getInstance().getTimeInMillis();
                startTime = endTime - 5 * 60 * 1000;
                tvEndTimeSelect.setText(CommonUtils.secondToTimeStr(endTime, DateTypeEnum.SECOND, ""));
                tvStartTimeSelect.setText(CommonUtils.secondToTimeStr(startTime, DateTypeEnum.SECOND, ""));
                requestPlayUrl();
            }
        });


        // Same as the five-minute key, with 10 × 60 × 1000 = 600000 ms.
        tvTenKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endTime = Calendar.getInstance().getTimeInMillis();
                startTime = endTime - 10 * 60 * 1000;
                tvEndTimeSelect.setText(CommonUtils.secondToTimeStr(endTime, DateTypeEnum.SECOND, ""));
                tvStartTimeSelect.setText(CommonUtils.secondToTimeStr(startTime, DateTypeEnum.SECOND, ""));

                requestPlayUrl();

            }
        });

        // Same again, with 30 × 60 × 1000 = 1800000 ms.
        tvThirtyKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endTime = Calendar.getInstance().getTimeInMillis();
                startTime = endTime - 30 * 60 * 1000;
                tvEndTimeSelect.setText(CommonUtils.secondToTimeStr(endTime, DateTypeEnum.SECOND, ""));
                tvStartTimeSelect.setText(CommonUtils.secondToTimeStr(startTime, DateTypeEnum.SECOND, ""));

                requestPlayUrl();
            }
        });

        // Opens the picker to write startTime.
        llStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker(false);
            }
        });

        // Opens the picker to write endTime.
        llEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker(true);
            }
        });


    }


    /**
     * Creates the LibVLC instance and player, attaches them to the TextureView, and sets up the
     * gesture detector. initListenner relies on mediaPlayer existing, so this must run first.
     */
    private void initView() {
        ArrayList<String> args = new ArrayList<>();
        args.add("--rtsp-tcp");
        args.add("--aout=opensles");
        args.add("--audio-time-stretch");
        args.add("-vvv");


        libVLC = new LibVLC(this, args);
        mediaPlayer = new MediaPlayer(libVLC);

        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();


        // The output window is the screen width by 280 dp in pixels, the portrait height of the
        // play area. The aspect-ratio string uses 250 dp instead, giving "width:height" such as
        // "1080:" followed by the pixel value of 250 dp.
        mediaPlayer.getVLCVout().setWindowSize(width, CommonUtils.convertDipOrPx(this, 280));
        mediaPlayer.setAspectRatio(width + ":" + CommonUtils.convertDipOrPx(this, 250));

        // A scale of 0 lets VLC fit the video to the window size set above.
        mediaPlayer.setScale(0);

        IVLCVout vlcVout = mediaPlayer.getVLCVout();
        vlcVout.setVideoView(idVideo);
        // Binds the player output to the TextureView, which must happen before play() can show a
        // picture.
        vlcVout.attachViews();

        //初始化默认结束时间
        endTime = Calendar.getInstance().getTimeInMillis();
        // Seeding endTime means only a start time is needed before a request can go out.
        tvEndTimeSelect.setText(CommonUtils.secondToTimeStr(endTime, DateTypeEnum.SECOND, ""));


        // downX keeps the x position of the finger at touch-down. onScroll uses it to choose the
        // brightness or volume area for the whole drag.
        gestureDetector = new GestureDetector(this, new GestureDetector.OnGestureListener() {
            private float downX;

            @Override
            public boolean onDown(MotionEvent e) {
                downX = e.getX();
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
                if (!gestureEnabled || e1 == null || e2 == null) {
                    return false;
                }

                // A mostly horizontal move only sets the flag and is consumed. Brightness and
                // volume change only for mostly vertical moves.
                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    horizontalScrolling = true;
                } else {
                    horizontalScrolling = false;
                }

                if (horizontalScrolling) {
                    return true;
                }

                if (GestureAreaHelper.isBrightnessArea(MonitorJunlaiVideoPlayBackActivity.this, (int) downX)) {
                    brightnessScrolling = true;
                    // Both branches give the same value: the total vertical drag since touch-down
                    // as a percentage of screen height. For example, dragging 540 px down on a
                    // 1080 px screen gives 50, and dragging up gives a negative value.
                    int newDistance = e2.getY() - e1.getY() > 0 ? (int) ((e2.getY() - e1.getY()) * 100 / GestureAreaHelper.getScreenHeight(MonitorJunlaiVideoPlayBackActivity.this)) : (int) ((e2.getY() - e1.getY()) * 100 / GestureAreaHelper.getScreenHeight(MonitorJunlaiVideoPlayBackActivity.this));

                    if (gestureDialogManager != null) {
                        gestureDialogManager.showBrightnessDialog(frameLayout, brightnessLevel);
                        // The dialog is shown with the stored level and then updated by the drag
                        // percentage. The returned level is kept for the next scroll event.
                        brightnessLevel = gestureDialogManager.updateBrightnessDialog(newDistance);
                    }
                } else if (GestureAreaHelper.isVolumeArea(MonitorJunlaiVideoPlayBackActivity.this, (int) downX)) {
                    volumeScrolling = true;
                    int newDistance =
                            e2.getY() - e1.getY() > 0 ? (int) ((e2.getY() - e1.getY()) * 100 / GestureAreaHelper.getScreenHeight(MonitorJunlaiVideoPlayBackActivity.this)) : (int) ((e2.getY() - e1.getY()) * 100 / GestureAreaHelper.getScreenHeight(MonitorJunlaiVideoPlayBackActivity.this));


                    if (gestureDialogManager != null) {
                        gestureDialogManager.showVolumeDialog(frameLayout, volumeLevel * 100);
                        // The level goes into the dialog as a percentage and comes back divided by
                        // 100. For example, a result of 75 is stored as 0.75.
                        volumeLevel = gestureDialogManager.updateVolumeDialog(newDistance) / 100.0f;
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

    }


    /**
     * 获取系统亮度
     *
     * @return
     */
    private int getSystemBrightness() {
        // getInt with a default returns 255 when the setting is missing. The method returns 0 only
        // when reading the setting throws.
        int systemBrightness = 0;
        try {
            systemBrightness = Settings.System.getInt(getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS, 255);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return systemBrightness;
    }




    /**
     * 禁用自动调节亮度
     */
    public void disableAutoBrightness() {
        // Writing system settings needs the WRITE_SETTINGS permission. Without it, the
        // SecurityException is caught and printed, and the mode is left as it was.
        try {
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Switching to manual mode comes before reading the level, so the seeded brightnessLevel
        // is the manual setting.
        disableAutoBrightness();
        brightnessLevel = getSystemBrightness();

        setContentView(R.layout.app_monitor_junlai_video_play_back_layout);
        // Binding must come before any use of a view field. The inject call that follows fills
        // cameraId before the first request can read it.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        //防止屏保黑屏
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A second injection that reads the same "cameraId" extra again.
        ARouter.getInstance().inject(this);
        pbPlay.setVisibility(View.GONE);
        gestureDialogManager = new GestureDialogManager(this);
        //设置播放链接
        playUrl="";
        // initView must precede initListenner, which sets the event listener on the mediaPlayer
        // created here.
        initView();
        initListenner();

    }


    @Override
    protected void onDestroy() {
        // Cancels the restart timer and frees LibVLC unless the back button already did so.
        releasePlayer();
        super.onDestroy();
    }
}
