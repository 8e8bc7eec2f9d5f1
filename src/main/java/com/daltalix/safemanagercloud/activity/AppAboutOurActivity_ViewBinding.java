/*
 * Connects AppAboutOurActivity's view fields to views under a given root and later clears them.
 * The constructor looks up each id, checks its class and stores the result in the matching field.
 * unbind nulls every field and detaches this object from the activity. The fields are usable only
 * between these two calls, and unbind may succeed only once.
 */
package com.daltalix.safemanagercloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class AppAboutOurActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared.
     */
    private AppAboutOurActivity target;

    @UiThread
    public AppAboutOurActivity_ViewBinding(AppAboutOurActivity target, View source) {
        this.target = target;
        //title 栏
        target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
        target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.appPingtaiAddress = Utils.findRequiredViewAsType(source, R.id.app_pingtai_address, "field 'appPingtaiAddress'", LinearLayout.class);
        target.appHomePageTv = Utils.findRequiredViewAsType(source, R.id.app_home_page_tv, "field 'appHomePageTv'", TextView.class);
        target.appCompanyHomePageLl = Utils.findRequiredViewAsType(source, R.id.app_company_home_page_ll, "field 'appCompanyHomePageLl'", LinearLayout.class);
        target.appTelNumTv = Utils.findRequiredViewAsType(source, R.id.app_tel_num_tv, "field 'appTelNumTv'", TextView.class);
        target.appCompanyTelNumLl = Utils.findRequiredViewAsType(source, R.id.app_company_tel_num_ll, "field 'appCompanyTelNumLl'", LinearLayout.class);
        target.appCompanyEmailTv = Utils.findRequiredViewAsType(source, R.id.app_company_email_tv, "field 'appCompanyEmailTv'", TextView.class);
        target.appCompanyEmailLl = Utils.findRequiredViewAsType(source, R.id.app_company_email_ll, "field 'appCompanyEmailLl'", LinearLayout.class);
        target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        target.llShowContent = Utils.findRequiredViewAsType(source, R.id.ll_show_content, "field 'llShowContent'", LinearLayout.class);
        target.idChangeWeburl = Utils.findRequiredViewAsType(source, R.id.id_change_weburl, "field 'idChangeWeburl'", ImageView.class);
        target.tvAddressNet = Utils.findRequiredViewAsType(source, R.id.tv_address_net, "field 'tvAddressNet'", TextView.class);
        target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
        target.tvFuwu = Utils.findRequiredViewAsType(source, R.id.tv_fuwu, "field 'tvFuwu'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Keeps a local copy so the views can still be cleared on the activity after this object
        // drops its own reference.
        AppAboutOurActivity target = this.target;
        // A second unbind finds the reference already gone and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling each field drops the activity's references to its views, so none of them is used
        // after unbinding.
        target.ivBackLeft = null;
        target.mainTitle = null;
        target.tvVersion = null;
        target.appPingtaiAddress = null;
        target.appHomePageTv = null;
        target.appCompanyHomePageLl = null;
        target.appTelNumTv = null;
        target.appCompanyTelNumLl = null;
        target.appCompanyEmailTv = null;
        target.appCompanyEmailLl = null;
        target.tvCopy = null;
        target.llShowContent = null;
        target.idChangeWeburl = null;
        target.tvAddressNet = null;
        target.tvYinsi = null;
        target.tvFuwu = null;

    }
}
