/*
 * Shows a paged, pull-to-refresh list of courseware and opens each item on the video player route
 * or the course detail route, depending on its type. It overrides the base list activity's hooks
 * to supply the adapter, listeners and title. Refresh and load-more both send the same courseware
 * list request, built from the inherited pageNum and pageSize. Each response passes through a
 * check that turns a failed result into a Fault, and the outcome reaches setData or onError with
 * true for refresh and false for load-more.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.annotation.SuppressLint;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.api.EduTrainApi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.activity.BasePulRefreshActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.pmanager.CourseWareMainAdapter;
import com.daltalix.safemanagercloud.entitle.CoursewareInfoDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 学习课件列表页
 */
@Route(path = "/app/AppCourseWareMainListActivity")
public class AppCourseWareMainListActivity extends BasePulRefreshActivity<CoursewareInfoDto.DataBean.ListBean> {

    /**
     * Set in initAdapter and used by initListenner to attach the item click handler, so the
     * adapter has to be created before listeners are set up.
     */
    private CourseWareMainAdapter courseWareAdapter;

    @Override
    public BaseQuickAdapter<CoursewareInfoDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        courseWareAdapter = new CourseWareMainAdapter(R.layout.item_course_ware_layout);
        return courseWareAdapter;
    }

    @Override
    public void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });
        courseWareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view,
                                    int position) {
                // position indexes the adapter's current data list, so the clicked row's bean is
                // read directly from it.
                CoursewareInfoDto.DataBean.ListBean itemBean = (CoursewareInfoDto.DataBean.ListBean) adapter.getData().get(position);
                // Only a type exactly equal to "video" (case-sensitive) opens the player route;
                // every other value goes to the course detail route, and both receive the item id
                // under the key courseId.
                if (CommonUtils.avoidNullString(itemBean.getCoursewareType()).equals("video")) {//视频
                    ARouter.getInstance().build("/app/AppBaseVideoPlayActivity")
                            .withString("courseId", CommonUtils.avoidNullString(itemBean.getId()))
                            .navigation();
                } else {
                    ARouter.getInstance().build("/app/AppBaseCourseDetailActivity")
                            .withString("courseId", CommonUtils.avoidNullString(itemBean.getId()))
                            .navigation();
                }

            }
        });

    }

    @Override
    public void initView() {
        //设置标题
        mainTitle.setText("学习课件");
        //隐藏总数和筛选栏
        llTotalCount.setVisibility(View.GONE);
        llFilter.setVisibility(View.GONE);


    }

    @Override
    protected void callFinish() {
        finish();
    }

    /**
     * These three switches answer the base class with a constant true, so whatever each governs is
     * always on for this screen.
     */
    @Override
    public boolean isAutoRefresh() {
        return true;
    }

    @Override
    public boolean isRefresh() {
        return true;
    }

    @Override
    public boolean isLoadMore() {
        return true;
    }


    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter mAdapter) {
        Map<String, Object> map = new HashMap<>();
        // pageNum and pageSize are inherited and read at call time; this class never changes them.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        RetrofitUtil.getInstance().createServiceFactory(EduTrainApi.class)
                .getCoursewareList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(AppCourseWareMainListActivity::checkLoadMoreResponse)
                .subscribe((dto) -> {
                    onLoadMoreSuccess(dto);
                }, e -> {
                    onLoadMoreError(e);
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout frame) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        RetrofitUtil.getInstance().createServiceFactory(EduTrainApi.class)
                .getCoursewareList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(AppCourseWareMainListActivity::checkRefreshResponse)
                .subscribe((dto) -> {
                    onRefreshSuccess(dto);
                }, e -> {
                    onRefreshError(e);
                });

    }

    // 接口返回失败时抛出 Fault
    static CoursewareInfoDto checkLoadMoreResponse(CoursewareInfoDto dto) throws Exception {
        if (dto.isFailed()) {
            // Throwing inside map ends the stream and hands this Fault, carrying the response's
            // code and message, to the subscriber's error callback.
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    // 接口返回失败时抛出 Fault
    static CoursewareInfoDto checkRefreshResponse(CoursewareInfoDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    private void onLoadMoreSuccess(CoursewareInfoDto dto) throws Exception {
        // The false flag is what separates load-more results from the refresh results passed in
        // onRefreshSuccess.
        setData(false, dto.getData().getList());

    }

    private void onLoadMoreError(Throwable e) throws Exception {
        // e is either a Fault from the response check or any other error raised by the request
        // chain.
        onError(false, e);
    }

    private void onRefreshSuccess(CoursewareInfoDto dto) throws Exception {
        setData(true, dto.getData().getList());
    }

    private void onRefreshError(Throwable e) throws Exception {
        onError(true, e);
    }

}
