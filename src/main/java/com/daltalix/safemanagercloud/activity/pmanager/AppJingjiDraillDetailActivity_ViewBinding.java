/*
 * Binds the views of the drill-detail screen's layout to fields on the activity, and releases them
 * on request. The constructor looks up each view by its resource id and checks its expected type.
 * unbind() nulls every field it set and clears the stored target, so it can be called only once
 * per binding.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class AppJingjiDraillDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity that was bound; unbind() uses it and sets it to null once it has run.
     */
    private AppJingjiDraillDetailActivity target;

    /**
     * Must run on the UI thread with source as the inflated root, because every lookup searches
     * its descendants.
     */
    @UiThread
    public AppJingjiDraillDetailActivity_ViewBinding(AppJingjiDraillDetailActivity target, View source) {
        this.target = target;

        // A view that is missing or has a different type raises an exception, and the quoted text
        // names the field in its message, so a layout change fails here at bind time instead of
        // later.
        target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
        target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
        target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
        target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
        target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
        // The app bar id is bound as a plain LinearLayout, so the layout must declare it as a
        // LinearLayout or a subclass of one.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // The plan, plan-file, doing-file and remark-file lists are all RecyclerViews; the
        // activity has to give each one its own adapter after binding.
        target.rvYingjiPlan = Utils.findRequiredViewAsType(source, R.id.rv_yingji_plan, "field 'rvYingjiPlan'", RecyclerView.class);
        target.rvYingjiPlanFiles = Utils.findRequiredViewAsType(source, R.id.rv_yingji_plan_files, "field 'rvYingjiPlanFiles'", RecyclerView.class);
        target.llPlan = Utils.findRequiredViewAsType(source, R.id.ll_plan, "field 'llPlan'", LinearLayout.class);
        target.tvDoStartTime = Utils.findRequiredViewAsType(source, R.id.tv_do_start_time, "field 'tvDoStartTime'", TextView.class);
        target.tvDoEndTime = Utils.findRequiredViewAsType(source, R.id.tv_do_end_time, "field 'tvDoEndTime'", TextView.class);
        target.tvDoAddress = Utils.findRequiredViewAsType(source, R.id.tv_do_address, "field 'tvDoAddress'", TextView.class);
        target.rvDoFiles = Utils.findRequiredViewAsType(source, R.id.rv_do_files, "field 'rvDoFiles'", RecyclerView.class);
        target.llDoing = Utils.findRequiredViewAsType(source, R.id.ll_doing, "field 'llDoing'", LinearLayout.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.rvRemarkFiles = Utils.findRequiredViewAsType(source, R.id.rv_remark_files, "field 'rvRemarkFiles'", RecyclerView.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
        // The image, description and container of the empty state are bound separately so the
        // activity can show or hide them on their own.
        target.loadingEmptyImage = Utils.findRequiredViewAsType(source, R.id.loading_empty_image, "field 'loadingEmptyImage'", ImageView.class);
        target.tvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'tvEmptyDesc'", TextView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.nestView = Utils.findRequiredViewAsType(source, R.id.nestView, "field 'nestView'", NestedScrollView.class);
        target.llSignInPeople = Utils.findRequiredViewAsType(source, R.id.ll_sign_in_people, "field 'llSignInPeople'", LinearLayout.class);
    }

    /**
     * Subclasses that override this must call super, which the CallSuper annotation enforces.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppJingjiDraillDetailActivity target = this.target;
        // A second call finds target already null and fails, so a double unbind shows up at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding lets go of the activity before the fields are cleared, so it stops holding a
        // reference to it.
        this.target = null;

        // Each field set in the constructor is nulled here so the destroyed view tree can be
        // freed.
        target.ivBackLeft = null;
        target.mainTitle = null;
        target.ivOk = null;
        target.tvReSign = null;
        target.tvCommonName = null;
        target.appBarLayout = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvAddress = null;
        target.rvYingjiPlan = null;
        target.rvYingjiPlanFiles = null;
        target.llPlan = null;
        target.tvDoStartTime = null;
        target.tvDoEndTime = null;
        target.tvDoAddress = null;
        target.rvDoFiles = null;
        target.llDoing = null;
        target.tvRemark = null;
        target.rvRemarkFiles = null;
        target.llRemark = null;
        target.loadingEmptyImage = null;
        target.tvEmptyDesc = null;
        target.llEmpty = null;
        target.nestView = null;
        target.llSignInPeople = null;
    }
}
