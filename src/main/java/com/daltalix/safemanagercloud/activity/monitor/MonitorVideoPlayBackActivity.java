/*
 * Plays recorded camera video for one camera over a chosen time range. The user sets startTime and
 * endTime in epoch milliseconds, either with the 5, 10 and 30 minute keys or with the start and
 * end pickers. requestPlayback then asks the camera API for an HLS address and stores it in
 * playUrl. Playback starts only when the play button is tapped. playUrl is the state these steps
 * share: it is emptied at the start of each request and filled only by a successful lookup. The
 * full-screen button switches orientation and the portrait flag. Only in landscape are touches on
 * the video passed to a GestureDetector, which adjusts brightness or volume by vertical drags.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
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
import com.mudu.yaguplayer.video.widget.media.MuduVideoView;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.api.CameraApiService;
import doc.menu.GestureAreaHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.muduplayer.IMediaPlayer;

@Route(path = "/app/MonitorVideoPlayBackActivity")
public class MonitorVideoPlayBackActivity extends RxAppCompatActivity {

  /**
   * Set by ARouter.inject in onCreate from the "cameraId" extra and sent as a request parameter.
   * It is null if the extra is missing.
   */
  @Autowired
  String cameraId;

  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.video_view)
  MuduVideoView videoView;
  @BindView(R.id.pb_play)
  ProgressBar pbPlay;
  @BindView(R.id.tv_hint)
  TextView tvHint;
  @BindView(R.id.ll_screen)
  LinearLayout llScreen;
  @BindView(R.id.full_screen_imageView)
  ImageView fullScreenImageView;
  @BindView(R.id.frameLayout)
  FrameLayout frameLayout;

  @BindView(R.id.tv_start_time_select)
  TextView tvStartTimeSelect;
  @BindView(R.id.tv_end_time_select)
  TextView tvEndTimeSelect;
  @BindView(R.id.tv_five_key)
  TextView tvFiveKey;
  @BindView(R.id.tv_ten_key)
  TextView tvTenKey;
  @BindView(R.id.tv_thirty_key)
  TextView tvThirtyKey;
  @BindView(R.id.ll_bottom)
  LinearLayout llBottom;

  @BindView(R.id.ll_start)
  LinearLayout llStart;
  private TimePickerView timePickerView;
  @BindView(R.id.ll_end)
  LinearLayout llEnd;
  /**
   * Both times are epoch milliseconds. Each stays 0 until set, and a 0 value makes requestPlayback
   * refuse the range.
   */
  long endTime;
  long startTime;
  @BindView(R.id.ll_start_play)
  LinearLayout llStartPlay;

  /**
   * An empty string means there is nothing to play, so the play button shows a toast instead of
   * starting the player.
   */
  String playUrl;


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    /**
     * 关闭自动亮度，使屏幕亮度不随环境光线改变
     */
    disableAutoBrightness();
    /**
     * 获得当前屏幕亮度的值 0～255
     */
    brightness = getScreenBrightness();
    // The views must be bound before initView and initListenner run, because both dereference the
    // bound fields straight away.
    setContentView(R.layout.app_monitor_video_play_back_layout);
    ButterKnife.bind(this);

    ARouter.getInstance().inject(this);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    ARouter.getInstance().inject(this);

    // Created before any listener is installed, so the gesture callbacks can use it.
    gestureDialogManager = new GestureDialogManager(this);
    playUrl = "";
    videoView.setVisibility(View.VISIBLE);
    initView();
    initListenner();
  }

  @Override
  protected void onDestroy() {
    if (videoView != null) {
      // Frees the player when the activity is destroyed by any path, not only by the back button.
      videoView.release();
    }

    super.onDestroy();
  }

  /**
   * 触摸手势有关参数
   */
  GestureDetector gestureDetector;
  /**
   * 为 true 时处于竖屏（非全屏）模式
   */
  private boolean portrait = true;
  /**
   * 当前音量
   */
  private float volume;
  /**
   * 当前亮度
   */
  private int brightness;
  /**
   * 手势控制范围区域显示管理器
   */
  private GestureDialogManager gestureDialogManager;
  /**
   * Gates onScroll. It starts true, and nothing in the class sets it to false.
   */
  private boolean scrollEnabled = true;
  /**
   * horizontalScroll, adjustingVolume and adjustingBrightness are set during onScroll. All three
   * are cleared on ACTION_UP in the video touch listener.
   */
  private boolean horizontalScroll = false;
  private boolean adjustingVolume = false;
  private boolean adjustingBrightness = false;

  //获取录像地址失败时的回调
  private void onLoadError(Throwable throwable) throws Exception {
    pbPlay.setVisibility(View.GONE);
    throwable.printStackTrace();
    ToastCommonUtils.showBottomToast(MonitorVideoPlayBackActivity.this, "获取录像地址失败");
  }

  private void initListenner() {
    ivBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Releases the player before finishing, so playback stops at once.
        videoView.release();
        MonitorVideoPlayBackActivity.this.finish();
      }
    });

    llStartPlay.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // playUrl is empty before any range is fetched, while a request is pending, and after a
        // lookup fails or returns no address.
        if (TextUtils.isEmpty(playUrl)) {
          ToastCommonUtils.showBottomToast(MonitorVideoPlayBackActivity.this,
              "播放地址为空，请确认时间是否正确");
        } else {
          pbPlay.setVisibility(View.VISIBLE);
          videoView.setUrl(playUrl);
          videoView.start();
        }
      }
    });

//播放视图
    videoView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (portrait) {
          //非全屏模式下不处理手势
          return false;
        } else {
          // On finger lift, both dialogs are closed and the flags are reset before the event
          // reaches the detector, so the next drag starts fresh.
          if (event.getAction() == MotionEvent.ACTION_UP) {
            gestureDialogManager.dismissBrightnessDialog();
            gestureDialogManager.dismissVolumeDialog();
            adjustingBrightness = false;
            adjustingVolume = false;
            horizontalScroll = false;
          }
          // Only reached in landscape, when portrait is false.
          return gestureDetector.onTouchEvent(event);
        }
      }
    });


    //设置一个缓冲效果的监听器
    videoView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
      @Override
      public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        // Buffering start shows the spinner, buffering end hides it, and the first decoded frame
        // hides both the hint and the spinner. Any other code is ignored.
        switch (what) {
          case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
            //开始缓冲视频
            tvHint.setVisibility(View.GONE);
            pbPlay.setVisibility(View.VISIBLE);
            break;
          case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
            //缓冲结束
            pbPlay.setVisibility(View.GONE);
            break;
          case IMediaPlayer.MEDIA_INFO_VIDEO_DECODED_START:
            //隐藏提示与加载进度
            tvHint.setVisibility(View.GONE);
            pbPlay.setVisibility(View.GONE);
            break;
        }
        return false;
      }
    });

    videoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
      @Override
      public boolean onError(IMediaPlayer mp, int what, int extra) {
        // playUrl is kept, so the user can retry by tapping play again.
        tvHint.setVisibility(View.VISIBLE);
        tvHint.setText("播放出错");
        pbPlay.setVisibility(View.GONE);
        return false;
      }
    });

    //全屏切换
    fullScreenImageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        try {
          WindowManager mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
          // The width is read while still in portrait. After rotation it equals the landscape
          // screen height, so the frame then fills the screen. For example, a 1080x1920 display
          // gives a frame height of 1080.
          int w = mWindowManager.getDefaultDisplay().getWidth();
          mWindowManager.getDefaultDisplay().getHeight();
          if (portrait) {
            //切换到全屏模式 使之横屏显示
            llBottom.setVisibility(View.GONE);
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameLayout
                .getLayoutParams();
            layoutParams.height = w;
            frameLayout.setLayoutParams(layoutParams);
            // The flag is flipped as the last step, so if an earlier step throws, the flag keeps
            // its old value.
            portrait = false;
          } else {
            //退出全屏  使之竖屏显示
            llBottom.setVisibility(View.VISIBLE);
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameLayout
                .getLayoutParams();
            // Restores the portrait frame height of 280 dp, converted to pixels.
            layoutParams.height = CommonUtils.convertDipOrPx(MonitorVideoPlayBackActivity.this, 280);
            frameLayout.setLayoutParams(layoutParams);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            portrait = true;
          }
        } catch (Exception e) {

        }
      }
    });

    //选择查询时间
    tvFiveKey.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        endTime = Calendar.getInstance().getTimeInMillis();
        // The offset is int arithmetic: 5*60*1000 = 300000 ms. The 30 minute case is 1800000,
        // which still fits in an int.
        startTime = endTime - 5 * 60 * 1000;
        tvEndTimeSelect.setText(
            CommonUtils.secondToTimeStr(endTime, DateTypeEnum.SECOND, ""));
        tvStartTimeSelect.setText(
            CommonUtils.secondToTimeStr(startTime, DateTypeEnum.SECOND, ""));
        // This only fetches the address. The user still taps play to start the video.
        requestPlayback();
      }
    });

    tvTenKey.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        endTime = Calendar.getInstance().getTimeInMillis();
        startTime = endTime - 10 * 60 * 1000;
        tvEndTimeSelect.setText(
            CommonUtils.secondToTimeStr(endTime, DateTypeEnum.SECOND, ""));
        tvStartTimeSelect.setText(
            CommonUtils.secondToTimeStr(startTime, DateTypeEnum.SECOND, ""));
        requestPlayback();
      }
    });

    tvThirtyKey.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        endTime = Calendar.getInstance().getTimeInMillis();
        startTime = endTime - 30 * 60 * 1000;
        tvEndTimeSelect.setText(
            CommonUtils.secondToTimeStr(endTime, DateTypeEnum.SECOND, ""));
        tvStartTimeSelect.setText(
            CommonUtils.secondToTimeStr(startTime, DateTypeEnum.SECOND, ""));
        requestPlayback();
      }
    });

    llStart.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // false opens the picker for the start time and true opens it for the end time.
        showTimePicker(false);
      }
    });

    llEnd.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showTimePicker(true);
      }
    });
  }

  private void initView() {
    // Only endTime is preset, to now. startTime stays 0, so no request is made until a start is
    // chosen.
    endTime = Calendar.getInstance().getTimeInMillis();
    tvEndTimeSelect
        .setText(CommonUtils.secondToTimeStr(endTime, DateTypeEnum.SECOND, ""));

    gestureDetector = new GestureDetector(this, new GestureDetector.OnGestureListener() {
      // X position of the press, used later to decide between the brightness area and the volume
      // area.
      private float mDownX;

      @Override
      public boolean onDown(MotionEvent e) {
        //当按下屏幕时，记录当前手指的横坐标
        mDownX = e.getX();
        // Returning true makes onTouch return true for ACTION_DOWN, so the view keeps receiving
        // the rest of the gesture.
        return true;
      }

      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!scrollEnabled || e1 == null || e2 == null) {
          return false;
        }
        // The axis is chosen from the last step's deltas. Only vertical drags adjust anything, and
        // a horizontal drag does nothing else.
        if (Math.abs(distanceX) >
            Math.abs(distanceY)) {
          //判断横纵向滑动
          horizontalScroll = true;
        } else {
          horizontalScroll = false;
        }
        if (!horizontalScroll) {
          if (GestureAreaHelper.isBrightnessArea(MonitorVideoPlayBackActivity.this, (int) mDownX)) {
            adjustingBrightness = true;
            //当前位置Y-按下时的Y，top则为负值，反之则为正值，并转化为百分比
            int top = (int) ((e2.getY() - e1.getY()) * 100.0f
                / GestureAreaHelper.getScreenHeight(MonitorVideoPlayBackActivity.this));

            if (gestureDialogManager != null) {
              gestureDialogManager.showBrightnessDialog(frameLayout, brightness);
              // The returned level replaces brightness, so the next gesture starts from it.
              brightness = gestureDialogManager.updateBrightnessDialog(top);
            }
          } else if (GestureAreaHelper.isVolumeArea(MonitorVideoPlayBackActivity.this, (int) mDownX)) {
            adjustingVolume = true;
            //当前位置Y-按下时的Y，top则为负值，反之则为正值，并转化为百分比
            int top = (int) ((e2.getY() - e1.getY()) * 100.0f
                / GestureAreaHelper.getScreenHeight(MonitorVideoPlayBackActivity.this));

            if (gestureDialogManager != null) {
              gestureDialogManager.showVolumeDialog(frameLayout, volume * 100);
              // Volume is stored as the manager's value divided by 100 and multiplied back by 100
              // for display. For example, 60 is stored as 0.6.
              volume = gestureDialogManager.updateVolumeDialog(top) / 100.0f;
            }
          }
        }
        return true;
      }

      @Override
      public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
          float velocityY) {
        return false;
      }

      @Override
      public void onShowPress(MotionEvent e) {

      }

      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        return false;
      }

      @Override
      public void onLongPress(MotionEvent e) {

      }
    });
  }

  @SuppressLint("CheckResult")
  private void requestPlayback() {
    // playUrl is cleared first, so the play button cannot replay the old range while the new
    // request is pending or after it fails.
    playUrl = "";
    // Both times must be positive and end must be strictly later than start. Equal times are
    // rejected.
    if (startTime > 0 && endTime > 0 && endTime > startTime) {
      Map<String, Object> params = new HashMap<>();
      params.put("cameraId", cameraId);
      params.put("cameraStreamType", "hls");
      params.put("playStartTime", startTime);
      params.put("playEndTime", endTime);

      // The request runs on the io scheduler and its result is handled on the main thread. It is
      // disposed when the activity pauses, so a later result is dropped and playUrl stays empty.
      RetrofitUtil.getInstance().createServiceFactory(CameraApiService.class)
          .getVideoMonitorUrl(params)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .compose(this.<VideoMonitorUrlDto>bindUntilEvent(ActivityEvent.PAUSE))
          .map(MonitorVideoPlayBackActivity::checkResult)
          .subscribe(s -> onPlayUrlLoaded(s), throwable -> onLoadError(throwable));
    } else {
      ToastCommonUtils.showBottomToast(MonitorVideoPlayBackActivity.this,
          "请确认时间段选择是否正确");
    }
  }

  /**
   * 接口返回失败时抛出 Fault
   */
  static VideoMonitorUrlDto checkResult(VideoMonitorUrlDto dto) throws Exception {
    // A response flagged as failed becomes a Fault that carries its code and message.
    if (dto.isFailed()) {
      throw new Fault(dto.getCode(), dto.getMessage());
    }
    return dto;
  }

  /**
   * 时间选择器
   */
  private void showTimePicker(boolean isEnd) {
    // The picker opens at the current time, and setRangDate(null, now) lets no future time be
    // chosen. There is no lower bound.
    Calendar selectedDate = Calendar.getInstance();

    if (timePickerView != null) {
      timePickerView = null;
    }
    //时间选择器
    timePickerView = new TimePickerBuilder(MonitorVideoPlayBackActivity.this,
        (date, v) -> onTimeSelected(isEnd, date, v))//选中事件回调
        .setType(new boolean[]{true, true, true, true, true, true})
        .isDialog(false)
        .setDate(selectedDate)
        .setRangDate(null, selectedDate)
        .setDecorView(((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)))
        .build();
    timePickerView.show();
  }

  private void onTimeSelected(boolean isEnd, Date date, View v) {
    if (isEnd) {
      endTime = date.getTime();
      tvEndTimeSelect.setText(
          CommonUtils.secondToTimeStr(endTime, DateTypeEnum.SECOND, ""));
    } else {
      startTime = date.getTime();
      tvStartTimeSelect.setText(
          CommonUtils.secondToTimeStr(startTime, DateTypeEnum.SECOND, ""));
    }
    // A request is made automatically once both ends form a valid range. For example, choosing
    // only an end while startTime is 0 makes no request.
    if (endTime > 0 && startTime > 0 && endTime > startTime) {
      requestPlayback();
    }
  }

  private void onPlayUrlLoaded(VideoMonitorUrlDto videoMonitorUrlDto) throws Exception {
    // A non-empty address is kept for the play button. An empty one clears playUrl and hides the
    // player and the spinner.
    if (!TextUtils.isEmpty(videoMonitorUrlDto.getData().getPlayUrl())) {
      playUrl = videoMonitorUrlDto.getData().getPlayUrl();
      // Shown again in case an earlier range without a URL hid it.
      videoView.setVisibility(View.VISIBLE);
      ToastCommonUtils.showBottomToast(MonitorVideoPlayBackActivity.this,
          "获取录像地址成功。");

    } else {
      playUrl = "";
      videoView.setVisibility(View.GONE);
      pbPlay.setVisibility(View.GONE);
    }
  }

  /**
   * 关闭系统亮度的自动调节
   */
  public void disableAutoBrightness() {
    try {
      // Any failure to switch brightness to manual mode is printed and ignored, which leaves the
      // system setting unchanged.
      Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
          Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 获取系统亮度  值为0～255
   */
  private int getScreenBrightness() {
    ContentResolver cr = getContentResolver();
    int value = 0;
    try {
      // The result is 255 if the setting is absent, and 0 if reading it throws.
      value = Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS,
          255);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return value;
  }


}
