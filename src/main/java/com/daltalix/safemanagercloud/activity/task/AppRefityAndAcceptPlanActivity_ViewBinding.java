/*
 * Attaches nineteen views of the AppRefityAndAcceptPlanActivity screen to its fields and releases
 * them on unbind. These are header views, text and row containers for the people and dates, two
 * description texts, cancel and commit buttons, and two lists. The constructor assigns each field
 * directly from a lookup under the root. unbind clears the same set once.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class AppRefityAndAcceptPlanActivity_ViewBinding implements Unbinder {
    /**
     * Kept only for unbind, and set to null after it has run.
     */
    private AppRefityAndAcceptPlanActivity target;

    @UiThread
    public AppRefityAndAcceptPlanActivity_ViewBinding(AppRefityAndAcceptPlanActivity target, View source) {
        this.target = target;

        // A failed lookup throws out of the constructor. Fields before it stay assigned and later
        // ones stay unset, and no binder is returned that could unbind them.
        target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
        target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
        target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
        // Unlike the other two bindings shown, this one looks up no tv_re_sign view, so this
        // layout need not contain it.
        target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
        target.tvRefityPeople = Utils.findRequiredViewAsType(source, R.id.tv_refity_people, "field 'tvRefityPeople'", TextView.class);
        target.tvRefityDate = Utils.findRequiredViewAsType(source, R.id.tv_refity_date, "field 'tvRefityDate'", TextView.class);
        target.tvAcceptPeople = Utils.findRequiredViewAsType(source, R.id.tv_accept_people, "field 'tvAcceptPeople'", TextView.class);
        target.tvAcceptDate = Utils.findRequiredViewAsType(source, R.id.tv_accept_date, "field 'tvAcceptDate'", TextView.class);
        target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
        target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
        // Each ll* row container is bound separately from its text view, so the layout must supply
        // both the row id and the value id.
        target.llRefityPeople = Utils.findRequiredViewAsType(source, R.id.ll_refity_people, "field 'llRefityPeople'", LinearLayout.class);
        target.llRefityDate = Utils.findRequiredViewAsType(source, R.id.ll_refity_date, "field 'llRefityDate'", LinearLayout.class);
        target.llAcceptPeople = Utils.findRequiredViewAsType(source, R.id.ll_accept_people, "field 'llAcceptPeople'", LinearLayout.class);
        target.llAcceptDate = Utils.findRequiredViewAsType(source, R.id.ll_accept_date, "field 'llAcceptDate'", LinearLayout.class);
        target.tvRetifyDesc = Utils.findRequiredViewAsType(source, R.id.tv_retify_desc, "field 'tvRetifyDesc'", TextView.class);
        target.tvAcceptDesc = Utils.findRequiredViewAsType(source, R.id.tv_accept_desc, "field 'tvAcceptDesc'", TextView.class);
        // Both lists must be RecyclerView instances; a view of another class under these ids fails
        // the lookup here instead of failing on a later cast.
        target.rvRetiry = Utils.findRequiredViewAsType(source, R.id.rv_retiry, "field 'rvRetiry'", RecyclerView.class);
        target.rvAcept = Utils.findRequiredViewAsType(source, R.id.rv_acept, "field 'rvAcept'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppRefityAndAcceptPlanActivity target = this.target;
        // A second unbind throws here, because the reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the nineteen fields set in the constructor. Any field added there must
        // also be cleared here, or its view stays referenced after unbind.
        target.ivBackLeft = null;
        target.mainTitle = null;
        target.ivOk = null;
        target.tvCommonName = null;
        target.appBarLayout = null;
        target.tvRefityPeople = null;
        target.tvRefityDate = null;
        target.tvAcceptPeople = null;
        target.tvAcceptDate = null;
        target.btCancel = null;
        target.btCommit = null;
        target.llRefityPeople = null;
        target.llRefityDate = null;
        target.llAcceptPeople = null;
        target.llAcceptDate = null;
        target.tvRetifyDesc = null;
        target.tvAcceptDesc = null;
        target.rvRetiry = null;
        target.rvAcept = null;
    }
}
