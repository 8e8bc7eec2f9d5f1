/*
 * Looks up each of the fourteen views CommonSelectPeopleActivity needs by resource id and writes
 * them into the activity's fields; unbind later clears those same fields. The one-argument
 * constructor searches the window's decor view, while the two-argument one searches any given root
 * view. Both constructors are marked for the UI thread.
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

public class CommonSelectPeopleActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and held until unbind. Afterwards it is null, which marks this
     * binding as already used.
     */
    private CommonSelectPeopleActivity target;

    @UiThread
    public CommonSelectPeopleActivity_ViewBinding(CommonSelectPeopleActivity target) {
        // The activity's content layout must already be on the window, or the required lookups
        // below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonSelectPeopleActivity_ViewBinding(CommonSelectPeopleActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from the layout or the view has a
        // different class. The quoted field description goes into the message. So a layout lacking
        // any one of these ids aborts binding at that line, and the fields after it stay unset.
        target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
        target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
        target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
        target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
        target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
        target.rvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'rvPeople'", RecyclerView.class);
        target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
        target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
        target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
        target.llTotalCount = Utils.findRequiredViewAsType(source, R.id.ll_total_count, "field 'llTotalCount'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonSelectPeopleActivity target = this.target;
        // Checking and clearing target before the fields makes a second unbind throw instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled so the activity keeps no view
        // references. A field added above must also be cleared here.
        target.ivBackLeft = null;
        target.mainTitle = null;
        target.ivOk = null;
        target.tvCommonName = null;
        target.appBarLayout = null;
        target.etSearchContent = null;
        target.rvPeople = null;
        target.btCommit = null;
        target.tvReSign = null;
        target.ivFilter = null;
        target.tvFilter = null;
        target.llFilter = null;
        target.tvMainTitle = null;
        target.llTotalCount = null;
    }
}
