/*
 * Binds fifteen views from a BaseCompanySelectActivity layout into the activity's fields, and
 * clears them again on unbind. The one-argument constructor searches the activity's window decor
 * view. The two-argument constructor searches any root view it is given. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails if the id is absent or the view has another type, so
 * the layout must contain every listed id. unbind may run only once, because a second call throws.
 */
package com.daltalix.common.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.common.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class BaseCompanySelectActivity_ViewBinding implements Unbinder {
    /**
     * Kept only until unbind. Null means the bindings have already been cleared.
     */
    private BaseCompanySelectActivity target;

    @UiThread
    public BaseCompanySelectActivity_ViewBinding(BaseCompanySelectActivity target) {
        // Searches the decor view, so the activity's content view must already be set when this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseCompanySelectActivity_ViewBinding(BaseCompanySelectActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the error that ButterKnife raises when the view is
        // missing or has the wrong type.
        target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
        target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
        target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
        target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
        target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_ptr_home_ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
        target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
        target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
        target.llMainTitle = Utils.findRequiredViewAsType(source, R.id.ll_main_title, "field 'llMainTitle'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseCompanySelectActivity target = this.target;
        // Guards against double unbinding: a second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the reference to the activity before its fields are cleared, so this binder no
        // longer holds the activity.
        this.target = null;

        // Nulls every bound field so the activity stops referencing views from the destroyed
        // layout.
        target.ivBackLeft = null;
        target.mainTitle = null;
        target.ivOk = null;
        target.tvCommonName = null;
        target.appBarLayout = null;
        target.etSearchContent = null;
        target.rvContent = null;
        target.btCommit = null;
        target.ptrFrame = null;
        target.tvReSign = null;
        target.ivFilter = null;
        target.tvFilter = null;
        target.llFilter = null;
        target.tvMainTitle = null;
        target.llMainTitle = null;
    }
}
