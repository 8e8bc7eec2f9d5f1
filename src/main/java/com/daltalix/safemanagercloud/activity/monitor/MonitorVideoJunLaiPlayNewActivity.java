/*
 * Shows a pageable, searchable list of cameras and plays the chosen one through LibVLC on a
 * TextureView. onCreate injects the route extras, builds the player in initView, then creates the
 * adapter and starts a pull refresh in initPtr, and last wires listeners in initListenner, which
 * needs both the adapter and mediaPlayer. List requests go to one of three endpoints, chosen by
 * equipmentId and isDirect. Each response passes a check that throws Fault on failure, then
 * reaches setData or onError, which share pageNum and the adapter's load-more state. Choosing a
 * camera fetches an hls address, plays it and restarts the stream every 10 seconds. In landscape,
 * vertical drags on the video change brightness or volume.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;

import app.api.CameraApiService;
import doc.menu.GestureAreaHelper;

@Route(path = "/app/MonitorVideoJunLaiPlayNewActivity")
public class MonitorVideoJunLaiPlayNewActivity extends RxAppCompatActivity implements PtrHandler,
    BaseQuickAdapter.RequestLoadMoreListener {
  @BindView(R.id.rv_content) RecyclerView rvContent;
  @BindView(R.id.ptr_frame) PtrFrameLayout ptrFrame;
  /**
   * Both views are inflated in initPtr and handed to the adapter as its empty view: emptyView for
   * an empty first page, errorView for a failed refresh.
   */
  public View emptyView = null;
  public View errorView = null;
  private VideoMonitorAdapter adapter;
  /**
   * pageSize is sent with every list request and also marks the last page: a page shorter than it
   * ends load-more. pageNum is reset to 1 by onRefreshBegin and raised by setData after each
   * successful page.
   */
  public int pageSize = 15;
  public int pageNum = 1;
  /**
   * Only load-more requests are kept, so onRefreshBegin can cancel one that is still running.
   */
  private Disposable loadMoreDisposable;
  @Autowired String equipmentId;//设备id
  @Autowired String companyId;//公司id
  @Autowired String companyName;//公司名称
  @Autowired boolean showCompany;//是否展示公司样式
  /**
   * When true, the org selector is shown and lists come from the org camera endpoint, filtered by
   * orgId.
   */
  @Autowired(name = "isDireat") boolean isDirect;
  /**
   * An empty keyword sends no name filter. It is set only when the keyboard's search action is
   * pressed.
   */
  private String searchKeyword = "";
  @BindView(R.id.iv_back) ImageView ivBack;
  /**
   * Set by onPeopleOrGridEvent. Only the isDirect requests send it, together with orgScope.
   */
  String orgId;
  String contentTitle;
  @BindView(R.id.tv_org_content) TextView tvOrgContent;
  @BindView(R.id.et_search_content) EditText etSearchContent;
  @BindView(R.id.id_video) TextureView textureView;
  @BindView(R.id.full_screen_imageView) ImageView fullScreenImageView;
  /**
   * Toggled by the full-screen button. The video's touch listener handles gestures only while this
   * is false.
   */
  private boolean isPortrait = true;
  @BindView(R.id.frameLayout) FrameLayout frameLayout;
  @BindView(R.id.ll_bottom) LinearLayout llBottom;
  @BindView(R.id.pb_play) ProgressBar pbPlay;
  @BindView(R.id.tv_hint) TextView tvHint;
  private String playUrl = "";
  /**
   * The selected camera's id, or "" before any pick. A tap on the already selected item is ignored
   * by comparing against it, and the hint tap does nothing while it is empty.
   */
  private String cameraId = "";
  /**
   * Set before stopping a playing stream for a camera switch, so the Stopped event does not show
   * the retry hint. onPlayUrlLoaded clears it.
   */
  private boolean switchingCamera;
  @BindView(R.id.tv_main_title) TextView tvMainTitle;
  @BindView(R.id.ll_total_count) LinearLayout llTotalCount;
  /**
   * Restarts the current stream on a schedule. The item click and the hint tap cancel it before
   * asking for a new address, and releasePlayer cancels it on exit.
   */
  private Timer refreshTimer;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Auto mode is turned off before the level is read. The gesture dialog starts from
    // brightnessLevel.
    disableAutoBrightness();//禁用自动亮度
    brightnessLevel = readScreenBrightness();//记录当前系统的亮度值
    setContentView(R.layout.app_monitor_video_junlai_new_layout);
    ButterKnife.bind(this);
    // 保持屏幕常亮
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    // Must run before initView, which reads isDirect to show or hide the org selector.
    ARouter.getInstance().inject(this);
    gestureDialogManager = new GestureDialogManager(this);
    initView();
    initPtr();
    initListenner();
  }

  @Override protected void onDestroy() {
    releasePlayer();
    // Automatic brightness is restored only if disableAutoBrightness found it on, so a user who
    // had manual mode keeps it.
    if (autoBrightnessDisabled) {
      try {
        Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
            Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // Registration happens in onResume and is removed only here. The screen therefore still
    // receives the selector's PeopleOrGridEvent while it is paused behind that screen.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroy();
  }

  @Override protected void onResume() {
    super.onResume();
    // EventBus throws if the same subscriber registers twice, so each resume checks first.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  /**
   * System brightness at start, later replaced by the values the gesture dialog returns.
   */
  private int brightnessLevel;
  /**
   * True only when the brightness mode was automatic before this screen forced manual mode.
   */
  private boolean autoBrightnessDisabled;
  /**
   * Media volume as a fraction from 0 to 1. For example, 6 of a maximum 15 gives 0.4.
   */
  private float volumeLevel;
  private GestureDialogManager gestureDialogManager;

  /**
   * 读取当前系统亮度值
   */
  private int readScreenBrightness() {
    ContentResolver contentResolver = getContentResolver();
    int value = 0;
    try {
      // A missing setting gives 255. If the read throws, the method returns 0.
      value = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return value;
  }

  /**
   * 禁用自动亮度
   */
  public void disableAutoBrightness() {
    try {
      // The old mode is read with a manual default and then overwritten with manual mode. If
      // putInt throws, autoBrightnessDisabled stays false and onDestroy restores nothing.
      int mode = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
          Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
      Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
          Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
      autoBrightnessDisabled = mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @SuppressLint("ClickableViewAccessibility") private void initListenner() {
    tvOrgContent.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The tag is this class's name, which onPeopleOrGridEvent uses to recognise the reply. The
        // current title is passed back so the selector can show it.
        ARouter.getInstance()
            .build("/app/AppSelectResponsibleActivity")
            .withString("tag", MonitorVideoJunLaiPlayNewActivity.class.getName())
            .withString("titleName", "权限树")
            .withString("contentTilteName", contentTitle)
            .navigation();
      }
    });
    tvHint.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The hint asks the server again for the selected camera's address. The old timer is
        // cancelled, as on a camera switch, since the new address starts its own.
        if (!TextUtils.isEmpty(cameraId)) {
          if (refreshTimer != null) {
            refreshTimer.cancel();
          }
          pbPlay.setVisibility(View.VISIBLE);
          tvHint.setVisibility(View.GONE);
          requestPlayUrl();
        }
      }
    });
    textureView.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        // In portrait the event is not consumed and the view handles it normally. In landscape,
        // lifting the finger closes both dialogs and clears the gesture flags before the detector
        // sees the event.
        if (!isPortrait) {
          if ((event.getAction() == MotionEvent.ACTION_UP)) {
            gestureDialogManager.dismissBrightnessDialog();
            gestureDialogManager.dismissVolumeDialog();
            isBrightnessGesture = false;
            isVolumeGesture = false;
            isHorizontalScroll = false;
          }
          return gestureDetector.onTouchEvent(event);
        }
        return false;
      }
    });
    etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Every editor action is reported as handled, but only the search action hides the
        // keyboard and starts a refresh. That refresh restarts paging at page 1 with the new
        // keyword.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          searchKeyword = etSearchContent.getText().toString().trim();
          //隐藏软键盘
          View view = getWindow().peekDecorView();
          if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
          }
          doPullRefresh();
        }
        return true;
      }
    });
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int vId = view.getId();
        VideoMonitorDto.DataBean.ListBean pItemBean =
            (VideoMonitorDto.DataBean.ListBean) adapter.getData().get(position);
        // Only the replay button inside a row reacts. It opens the playback screen for that row's
        // camera id.
        if (vId == R.id.iv_replay) {
          ARouter.getInstance()
              .build("/app/MonitorVideoPlayBackActivity")
              .withString("cameraId", pItemBean.getId())
              .navigation();
        }
      }
    });
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VideoMonitorDto.DataBean.ListBean pItemBean =
            (VideoMonitorDto.DataBean.ListBean) adapter.getData().get(position);
        String connectionMethod = CommonUtils.avoidNullString(pItemBean.getConnectionMethod());
        String cameraBrand = CommonUtils.avoidNullString(pItemBean.getCameraBrand());
        // For a new camera: a playing stream is stopped with switchingCamera set, the old restart
        // timer is cancelled, the selection is redrawn and a new address is requested. Tapping the
        // current camera again does nothing.
        if (!cameraId.equals(pItemBean.getId())) {
          if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            switchingCamera = true;
            mediaPlayer.stop();
          }
          if (refreshTimer != null) {
            refreshTimer.cancel();
          }
          pbPlay.setVisibility(View.VISIBLE);
          tvHint.setVisibility(View.GONE);
          cameraId = pItemBean.getId();
          MonitorVideoJunLaiPlayNewActivity.this.adapter.setSelectedId(cameraId);
          MonitorVideoJunLaiPlayNewActivity.this.adapter.notifyDataSetChanged();
          requestPlayUrl();
        }
      }
    });
    ivBack.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // The player is released before finishing. onDestroy then calls releasePlayer again, which
        // finds the timer and libVlc null and does nothing.
        if (mediaPlayer != null) {
          releasePlayer();
        }
        finish();
      }
    });
    fullScreenImageView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        try {
          WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
          // The sizes are read before the orientation request takes effect. Going to landscape on
          // a 1080×2340 portrait screen, the frame height becomes 1080 and the VLC window becomes
          // 2340×1080 with aspect "2340:1080".
          int width = wm.getDefaultDisplay().getWidth();
          int height = wm.getDefaultDisplay().getHeight();
          if (isPortrait) {
            //将app切换成全屏模式
            llTotalCount.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            // Landscape orientation is requested after full-screen flags are set and the bottom
            // bar and count are hidden. The video frame then fills the landscape height.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
            layoutParams.height = width;
            frameLayout.setLayoutParams(layoutParams);
            isPortrait = false;
            mediaPlayer.getVLCVout().setWindowSize(height, width);
            mediaPlayer.setAspectRatio(height + ":" + width);
          } else {
            //返回竖屏模式
            llTotalCount.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) frameLayout.getLayoutParams();

            // Back in portrait the frame returns to the 280 dp height set in initView. The aspect
            // ratio again uses 250 dp, as it did at start.
            layoutParams.height = CommonUtils.convertDipOrPx(MonitorVideoJunLaiPlayNewActivity.this, 280);
            frameLayout.setLayoutParams(layoutParams);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isPortrait = true;

            mediaPlayer.getVLCVout().setWindowSize(height, layoutParams.height);
            mediaPlayer.setAspectRatio(
                height + ":" + CommonUtils.convertDipOrPx(MonitorVideoJunLaiPlayNewActivity.this, 250));
          }
        } catch (Exception e) {
        }
      }
    });
    // Player events drive the progress bar and hint. Opening shows progress. Playing and Vout,
    // when video output appears, hide the hint, and Vout also hides progress. Stopped shows the
    // retry hint unless a camera switch caused the stop.
    mediaPlayer.setEventListener(new MediaPlayer.EventListener() {
      @Override public void onEvent(MediaPlayer.Event event) {
        switch (event.type) {
          case MediaPlayer.Event.Playing:
            Log.i("lala", "播放中");
            tvHint.setVisibility(View.GONE);
            break;
          case MediaPlayer.Event.Paused:
            Log.i("lala", "暂停了");
            break;
          case MediaPlayer.Event.Stopped:
            Log.i("lala", "关闭");
            if (!switchingCamera) {
              pbPlay.setVisibility(View.GONE);
              tvHint.setVisibility(View.VISIBLE);
              switchingCamera = false;
            } else {
              tvHint.setVisibility(View.GONE);
            }
            break;
          case MediaPlayer.Event.Opening:
            Log.i("lala", "打开");
            tvHint.setVisibility(View.GONE);
            pbPlay.setVisibility(View.VISIBLE);
            break;
          default:
            break;
        }
        switch (event.type) {
          case MediaPlayer.Event.Vout:
            pbPlay.setVisibility(View.GONE);
            tvHint.setVisibility(View.GONE);
            break;
        }
      }
    });
  }

  private void initPtr() {
    PtrClassicDefaultHeader oHeader = new PtrClassicDefaultHeader(this);
    // The header is padded 15 dp at the top.
    oHeader.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
    ptrFrame.setHeaderView(oHeader);
    // The header is registered both as the header view and through addPtrUIHandler.
    ptrFrame.addPtrUIHandler(oHeader);
    // After refreshComplete, the header stays visible for 1500 ms before it closes.
    ptrFrame.setDurationToCloseHeader(1500);
    ptrFrame.setPtrHandler(this);
    LayoutInflater inflater = LayoutInflater.from(this);
    // Both views are inflated without a parent, because the adapter attaches them itself through
    // setEmptyView.
    emptyView = inflater.inflate(R.layout.common_loading_layout_empty, null);
    errorView = inflater.inflate(R.layout.common_loading_layout_error, null);
    TextView errorRetryButton = (TextView) errorView.findViewById(R.id.retry_button);
    // The retry button on the error view starts a new pull refresh from page 1.
    errorRetryButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        doPullRefresh();
      }
    });
    LinearLayoutManager linearLayoutManager =
        new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    adapter = new VideoMonitorAdapter(R.layout.video_monitor_recycler_video_list_item);
    rvContent.setLayoutManager(linearLayoutManager);
    // The adapter calls onLoadMoreRequested when rvContent scrolls to its end while load-more is
    // enabled.
    adapter.setOnLoadMoreListener(this, rvContent);
    adapter.setLoadMoreView(new CustomLoadMoreView());
    rvContent.setAdapter(adapter);
    // Starts the first load. autoRefresh opens the header and leads to onRefreshBegin.
    doPullRefresh();
  }

  @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    // A pull starts a refresh only when the list is scrolled to its top.
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
  }

  public void doPullRefresh() {
    ptrFrame.autoRefresh();
  }

  @Override public void onRefreshBegin(PtrFrameLayout frame) {
    // Paging restarts from page 1. Load-more stays disabled until refreshFinish, so a page request
    // cannot run alongside the refresh.
    // A load-more still in flight is cancelled, so its old page is not added to the new list.
    if (loadMoreDisposable != null) {
      loadMoreDisposable.dispose();
    }
    pageNum = 1;
    adapter.setEnableLoadMore(false);
    onRefresh(frame);
  }

  @Override public void onLoadMoreRequested() {
    onLoadMore(adapter);
  }

  private LibVLC libVlc = null;
  private MediaPlayer mediaPlayer = null;

  private void initView() {
    tvOrgContent.setVisibility(isDirect ? View.VISIBLE : View.GONE);
    ArrayList<String> list = new ArrayList<>();
    // Options for LibVLC: RTSP over TCP, OpenSL ES audio output, audio time stretching and the
    // most detailed log level.
    list.add("--rtsp-tcp");//使用TCP传输
    list.add("--aout=opensles");// 选择音频输出模块
    list.add("--audio-time-stretch");// 是否启用音频时间拉伸
    list.add("-vvv");// 日志级别，三个v最详细
    libVlc = new LibVLC(this, list);
    mediaPlayer = new MediaPlayer(libVlc);
    WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
    int width = wm.getDefaultDisplay().getWidth();
    // The initial window is the screen width by 280 dp, matching the portrait frame. The aspect
    // ratio uses 250 dp instead.
    mediaPlayer.getVLCVout()
        .setWindowSize(width, CommonUtils.convertDipOrPx(MonitorVideoJunLaiPlayNewActivity.this, 280));
    mediaPlayer.setAspectRatio(
        width + ":" + CommonUtils.convertDipOrPx(MonitorVideoJunLaiPlayNewActivity.this, 250));
    // In LibVLC, scale 0 fits the video to the window instead of using a fixed zoom.
    mediaPlayer.setScale(0);
    IVLCVout vlcVout = mediaPlayer.getVLCVout();

    vlcVout.setVideoView(textureView);
    // The TextureView must be attached before play, or the player has no surface to draw on.
    vlcVout.attachViews();
    gestureDetector = new GestureDetector(MonitorVideoJunLaiPlayNewActivity.this, new GestureDetector.OnGestureListener() {
      private float downX;

      @Override public boolean onDown(MotionEvent e) {
        // The touch-down x decides, for the whole drag, whether it adjusts brightness or volume.
        downX = e.getX();
        return true;
      }

      @Override public void onShowPress(MotionEvent e) {

      }

      @Override public boolean onSingleTapUp(MotionEvent e) {
        return false;
      }

      @Override public boolean onScroll(MotionEvent event1, MotionEvent event2, float v, float v1) {
        if (gestureEnabled == false || event1 == null || event2 == null) {
          return false;
        }
        // v and v1 are the x and y distances of the latest scroll step. A step that is wider than
        // tall counts as horizontal and changes nothing.
        if (Math.abs(v) > Math.abs(v1)) {
          isHorizontalScroll = true;
        } else {
          isHorizontalScroll = false;
        }
        if (!isHorizontalScroll) {
          // 左边调节亮度，右边调节音量
          if (GestureAreaHelper.isBrightnessArea(MonitorVideoJunLaiPlayNewActivity.this, (int) downX)) {
            //屏幕左边
            isBrightnessGesture = true;
            float detaY = event2.getY() - event1.getY();
            // The drag is measured from touch-down, not from the last step, as a percentage of
            // screen height. For example, 500 px down on a 2000 px screen gives 25, and dragging
            // up gives a negative value.
            int ret = (int) (detaY * 100.0f / GestureAreaHelper.getScreenHeight(MonitorVideoJunLaiPlayNewActivity.this));
            if (gestureDialogManager != null) {
              gestureDialogManager.showBrightnessDialog(frameLayout, brightnessLevel);
              brightnessLevel = gestureDialogManager.updateBrightnessDialog(ret);
            }
          } else if (GestureAreaHelper.isVolumeArea(MonitorVideoJunLaiPlayNewActivity.this, (int) downX)) {
            //屏幕右边
            if (!isVolumeGesture) {
              AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
              volumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 1.0f
                  / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            }
            isVolumeGesture = true;
            float detaY = event2.getY() - event1.getY();
            int ret = (int)(detaY*100.0f / GestureAreaHelper.getScreenHeight(MonitorVideoJunLaiPlayNewActivity.this));
            if (gestureDialogManager != null) {
              // The dialog works on a 0 to 100 scale, so volumeLevel is multiplied by 100 going in
              // and divided by 100 coming out.
              gestureDialogManager.showVolumeDialog(frameLayout, volumeLevel * 100);
              volumeLevel = gestureDialogManager.updateVolumeDialog(ret) / 100.0f;
            }
          }
        }
        return true;
      }
      @Override public void onLongPress(MotionEvent e) {
      }
      @Override public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
      }
    });
    // The progress bar stays hidden until a camera is chosen.
    pbPlay.setVisibility(View.GONE);
  }

  /**
   * Sends the same filters as onRefresh, but with the current pageNum, which is 2 after the first
   * page. equipmentId picks the equipment endpoint; otherwise isDirect picks the org endpoint over
   * the company one. Requests end when the screen pauses.
   */
  @SuppressLint("CheckResult") private void onLoadMore(BaseQuickAdapter adapter) {
    Map<String, Object> map = new HashMap<>();
    map.put("pageNum", pageNum);
    map.put("pageSize", pageSize);
    map.put("cameraStatus", "enable");
    if (TextUtils.isEmpty(equipmentId)) {
      if (!isDirect) {
        if (!TextUtils.isEmpty(searchKeyword)) {
          map.put("cameraNameOrId", searchKeyword);
        }
        if (!TextUtils.isEmpty(companyId)) map.put("enterpriseId", companyId);
        // Stored so that onRefreshBegin can cancel this page if a refresh starts.
        loadMoreDisposable = RetrofitUtil.getInstance()
            .createServiceFactory(CameraApiService.class)
            .getCameraList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.PAUSE))
            .map(MonitorVideoJunLaiPlayNewActivity::checkLoadMoreCamerasResult)
            .subscribe(data -> loadMoreCameras(data), error -> onLoadMoreCamerasError(error));
      } else {
        if (!TextUtils.isEmpty(searchKeyword)) {
          map.put("cameraNameOrEnterpriseNameKey", searchKeyword);
        }
        if (!TextUtils.isEmpty(searchKeyword)) {
          map.put("cameraNameOrEnterpriseNameKey", searchKeyword);
        }
        // orgId is present only after a selection in the org tree. The scope also asks for child
        // organisations.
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
            .map(MonitorVideoJunLaiPlayNewActivity::checkLoadMoreOrgCamerasResult)
            .subscribe(data -> loadMoreOrgCameras(data), error -> onLoadMoreOrgCamerasError(error));
      }
    } else {
      if (!TextUtils.isEmpty(companyId)) map.put("enterpriseId", companyId);
      if (!TextUtils.isEmpty(searchKeyword)) map.put("cameraName", searchKeyword);
      // equipmentId is always sent in this branch, because it is the branch's condition.
      map.put("equipmentId", equipmentId);
      loadMoreDisposable = RetrofitUtil.getInstance()
          .createServiceFactory(CameraApiService.class)
          .getEquipmentCameraList(map)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .compose(bindUntilEvent(ActivityEvent.PAUSE))
          .map(MonitorVideoJunLaiPlayNewActivity::checkLoadMoreEquipmentCamerasResult)
          .subscribe(data -> loadMoreEquipmentCameras(data),
              error -> onLoadMoreEquipmentCamerasError(error));
    }
  }

  /**
   * pageNum is 1 here, set by onRefreshBegin. These requests end only at destroy, so a refresh
   * started while the screen is paused, as after an org selection, still completes.
   */
  @SuppressLint("CheckResult") private void onRefresh(PtrFrameLayout frame) {
    Map<String, Object> map = new HashMap<>();
    map.put("pageNum", pageNum);
    map.put("pageSize", pageSize);
    map.put("cameraStatus", "enable");
    if (TextUtils.isEmpty(equipmentId)) {
      if (!isDirect) {
        if (!TextUtils.isEmpty(searchKeyword)) map.put("cameraNameOrId", searchKeyword);
        if (!TextUtils.isEmpty(companyId)) map.put("enterpriseId", companyId);
        RetrofitUtil.getInstance()
            .createServiceFactory(CameraApiService.class)
            .getCameraList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .map(MonitorVideoJunLaiPlayNewActivity::checkRefreshCamerasResult)
            .subscribe(data -> refreshCameras(data), error -> onRefreshCamerasError(error));
      } else {
        if (!TextUtils.isEmpty(searchKeyword)) map.put("cameraNameOrEnterpriseNameKey", searchKeyword);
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
            .map(MonitorVideoJunLaiPlayNewActivity::checkRefreshOrgCamerasResult)
            .subscribe(data -> refreshOrgCameras(data), error -> onRefreshOrgCamerasError(error));
      }
    } else {
      if (!TextUtils.isEmpty(companyId)) map.put("enterpriseId", companyId);
      if (!TextUtils.isEmpty(searchKeyword)) map.put("cameraName", searchKeyword);
      map.put("equipmentId", equipmentId);
      RetrofitUtil.getInstance()
          .createServiceFactory(CameraApiService.class)
          .getEquipmentCameraList(map)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .compose(bindUntilEvent(ActivityEvent.DESTROY))
          .map(MonitorVideoJunLaiPlayNewActivity::checkRefreshEquipmentCamerasResult)
          .subscribe(data -> refreshEquipmentCameras(data),
              error -> onRefreshEquipmentCamerasError(error));
    }
  }

  /**
   * Each of these checks runs inside map. Throwing Fault for a failed response sends it to the
   * subscriber's error handler instead of the data handler.
   */
  static VideoMonitorDto checkLoadMoreCamerasResult(VideoMonitorDto data) throws Exception {
    if (data.isFailed()) {
      throw new Fault(data.getCode(), data.getMessage());
    }
    return data;
  }

  static VideoMonitorDto checkLoadMoreOrgCamerasResult(VideoMonitorDto data) throws Exception {
    if (data.isFailed()) {
      throw new Fault(data.getCode(), data.getMessage());
    }
    return data;
  }

  static VideoMonitorDto checkLoadMoreEquipmentCamerasResult(VideoMonitorDto data) throws Exception {
    if (data.isFailed()) {
      throw new Fault(data.getCode(), data.getMessage());
    }
    return data;
  }

  static VideoMonitorDto checkRefreshCamerasResult(VideoMonitorDto data) throws Exception {
    if (data.isFailed()) {
      throw new Fault(data.getCode(), data.getMessage());
    }
    return data;
  }

  static VideoMonitorDto checkRefreshOrgCamerasResult(VideoMonitorDto data) throws Exception {
    if (data.isFailed()) {
      throw new Fault(data.getCode(), data.getMessage());
    }
    return data;
  }

  static VideoMonitorDto checkRefreshEquipmentCamerasResult(VideoMonitorDto data) throws Exception {
    if (data.isFailed()) {
      throw new Fault(data.getCode(), data.getMessage());
    }
    return data;
  }

  private void refreshEquipmentCameras(VideoMonitorDto data) throws Exception {
    // The count row is shown only when the total is non-empty. For example, a total of "12" reads
    // "共计 12 个". With no data the list is null, which setData treats as empty.
    if (data.getData() != null&&!TextUtils.isEmpty(data.getData().getTotal())) {
      llTotalCount.setVisibility(View.VISIBLE);
      tvMainTitle.setText("共计 " + data.getData().getTotal() + " 个");
    } else {
      llTotalCount.setVisibility(View.GONE);
    }
    setData(true, data.getData() != null ? data.getData().getList() : null);
  }

  private void onRefreshEquipmentCamerasError(Throwable error) {
    // A failed refresh hides the count row, so it cannot show the total from an earlier list.
    llTotalCount.setVisibility(View.GONE);
    onError(true, error);
  }

  private void loadMoreEquipmentCameras(VideoMonitorDto data) {
    setData(false, data.getData() != null ? data.getData().getList() : null);
  }

  private void onLoadMoreEquipmentCamerasError(Throwable error) {
    onError(false, error);
  }

  private void refreshOrgCameras(VideoMonitorDto data) {
    if (data.getData() != null&&!TextUtils.isEmpty(data.getData().getTotal())) {
      llTotalCount.setVisibility(View.VISIBLE);
      tvMainTitle.setText("共计 " + data.getData().getTotal() + " 个");
    } else {
      llTotalCount.setVisibility(View.GONE);
    }
    setData(true, data.getData() != null ? data.getData().getList() : null);
  }

  private void onRefreshOrgCamerasError(Throwable error) {
    llTotalCount.setVisibility(View.GONE);
    onError(true, error);
  }

  private void loadMoreOrgCameras(VideoMonitorDto data) {
    setData(false, data.getData() != null ? data.getData().getList() : null);
  }

  private void onLoadMoreOrgCamerasError(Throwable error) {
    onError(false, error);
  }

  private void loadMoreCameras(VideoMonitorDto data) {
    setData(false, data.getData() != null ? data.getData().getList() : null);
  }

  private void onLoadMoreCamerasError(Throwable error) {
    onError(false, error);
  }

  private void refreshCameras(VideoMonitorDto data) {
    if (data.getData() != null&&!TextUtils.isEmpty(data.getData().getTotal())) {
      llTotalCount.setVisibility(View.VISIBLE);
      tvMainTitle.setText("共计 " + data.getData().getTotal() + " 个");
    } else {
      llTotalCount.setVisibility(View.GONE);
    }
    setData(true, data.getData() != null ? data.getData().getList() : null);
  }

  private void onRefreshCamerasError(Throwable error) {
    llTotalCount.setVisibility(View.GONE);
    onError(true, error);
  }

  /**
   * A failed refresh clears the list and shows errorView with its retry button. A failed page
   * marks load-more as failed so the adapter can try again. pageNum is unchanged either way, so a
   * retry asks for the same page.
   */
  public void onError(boolean isRefresh, Throwable error) {
    if (isRefresh) {
      refreshFinish();
      adapter.setNewData(null);
      adapter.setEmptyView(errorView);
    } else {
      adapter.loadMoreFail();
    }
  }

  /**
   * Called after load-more pages too, where it re-enables load-more and refreshComplete closes no
   * running refresh.
   */
  public void refreshFinish() {
    adapter.setEnableLoadMore(true);
    ptrFrame.refreshComplete();
  }

  /**
   * pageNum rises on every success, even for an empty page. For example, a refresh returning 15
   * rows sets pageNum to 2 and keeps load-more open, while 7 rows ends it. An empty refresh shows
   * emptyView.
   */
  public void setData(boolean isRefresh, List<VideoMonitorDto.DataBean.ListBean> data) {
    pageNum++;
    final int size = data == null ? 0 : data.size();
    if (isRefresh) {
      adapter.setNewData(data);
      if (size == 0) adapter.setEmptyView(emptyView);
    } else {
      if (size > 0) adapter.addData(data);
    }
    if (size < pageSize) {
      adapter.loadMoreEnd();
    } else {
      adapter.loadMoreComplete();
    }
    refreshFinish();
  }

  GestureDetector gestureDetector;
  private boolean gestureEnabled = true;
  private boolean isHorizontalScroll = false;
  private boolean isVolumeGesture = false;
  private boolean isBrightnessGesture = false;

  /**
   * Asks for the hls address of cameraId. The request ends if the screen pauses, and the result
   * reaches onPlayUrlLoaded or onPlayUrlError.
   */
  @SuppressLint("CheckResult") private void requestPlayUrl() {
    Map<String, Object> map = new HashMap<>();
    map.put("cameraId", cameraId);
    map.put("cameraStreamType", "hls");
    RetrofitUtil.getInstance()
        .createServiceFactory(CameraApiService.class)
        .getCameraPlayUrl(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindUntilEvent(ActivityEvent.PAUSE))
        .map(MonitorVideoJunLaiPlayNewActivity::checkPlayUrlResult)
        .subscribe(data -> onPlayUrlLoaded(data), error -> onPlayUrlError(error));
  }

  static VideoMonitorUrlDto checkPlayUrlResult(VideoMonitorUrlDto data) throws Exception {
    if (data.isFailed()) {
      throw new Fault(data.getCode(), data.getMessage());
    }
    return data;
  }

  /**
   * Shows the retry hint, whose tap calls requestPlayUrl again for the same camera.
   */
  private void onPlayUrlError(Throwable error) throws Exception {
    pbPlay.setVisibility(View.GONE);
    tvHint.setText("重    试");
    tvHint.setVisibility(View.VISIBLE);
  }

  private void onPlayUrlLoaded(VideoMonitorUrlDto data) {
    // The hint text is reset to the retry text, because the empty-address branch below may have
    // replaced it, and a later Stopped event shows this hint.
    if (!TextUtils.isEmpty(data.getData().getPlayUrl())) {
      tvHint.setText("重    试");
      playUrl = data.getData().getPlayUrl();
      switchingCamera = false;
      Uri uri = Uri.parse(playUrl);
      Media m = new Media(libVlc, uri);
      mediaPlayer.setMedia(m);
      mediaPlayer.play();
      // A new Timer is made on every successful address. Callers cancel the previous one before
      // requesting, so only one restarts the stream.
      refreshTimer = new Timer();
      // 每10秒重新拉一次流
      TimerTask refreshTask = new TimerTask() {
        @Override public void run() {
          runOnUiThread(new Runnable() {
            @Override public void run() {
              if (libVlc != null) {
                mediaPlayer.stop();
                mediaPlayer.play();
              }
            }
          });
        }
      };
      // The first run has delay 0, so stop/play runs right away and then every 10000 ms. The task
      // hands stop/play to the main thread, where a restart queued before releasePlayer finds
      // libVlc null and skips.
      refreshTimer.schedule(refreshTask, 0, 10000);
    }else{
      // An empty URL is stored as "". A tap on the hint asks the server again.
      playUrl="";
      pbPlay.setVisibility(View.GONE);
      tvHint.setVisibility(View.VISIBLE);
      tvHint.setText("播放地址为空");
    }
  }

  private void releasePlayer() {
    // The timer is cancelled first so that no further restarts are scheduled. Setting libVlc to
    // null marks the player released, so a second call and any restart already queued do nothing.
    if (refreshTimer != null) {
      refreshTimer.cancel();
      refreshTimer = null;
    }
    if (libVlc != null) {
      mediaPlayer.stop();
      mediaPlayer.release();
      libVlc.release();
      libVlc = null;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onPeopleOrGridEvent(
      PeopleOrGridEvent event) {
    // Only replies tagged with this class's name, as set in the selector click, are handled. An
    // empty selection is ignored, and only the first entry's id and title are used.
    if (event.getTag().equals(MonitorVideoJunLaiPlayNewActivity.class.getName())) {
      List<PeopleBean> dataList = event.getDataList();
      if (dataList.size() > 0) {
        orgId = dataList.get(0).getId();
        contentTitle = CommonUtils.avoidNullString(dataList.get(0).getContentTitleName());
        // Calls onRefreshBegin directly instead of autoRefresh. Paging still restarts at page 1
        // with the new orgId, but the header is not pulled down.
        onRefreshBegin(ptrFrame);
      }
    }
  }
}
