package com.daltalix.safemanagercloud.activity.monitor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PeopleOrGridEvent;
import com.daltalix.common.entitle.PhotoEvent;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.Backend;

/** Small helpers of the monitoring and work-order tests. */
public final class Screens {

    private Screens() {
    }

    public static Postcard route(String path) {
        return ARouter.getInstance().build(path);
    }

    /** Opens a route as its caller does, and lets the first answers arrive. */
    public static Activity open(Postcard route) throws Exception {
        route.navigation();
        Activity screen = AppHost.launch(AppHost.nextStarted());
        AppHost.pass(2000);
        return screen;
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The item view at position of a list. */
    public static View row(View list, int position) {
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row at position (from the end when negative) of the screen's rv_content form, scrolled into view. */
    public static View item(Activity screen, int position) {
        RecyclerView rows = screen.findViewById(R.id.rv_content);
        position = position < 0 ? position + rows.getAdapter().getItemCount() : position;
        rows.scrollToPosition(position);
        AppHost.idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types into the text box of that form row. */
    public static void type(Activity screen, int position, String text) {
        ((TextView) item(screen, position).findViewById(R.id.et_content)).setText(text);
    }

    public static String lastQuery(Backend backend, String path) {
        List<Backend.Request> sent = backend.requests("GET", path);
        return sent.get(sent.size() - 1).query;
    }

    public static String toast() {
        return text(ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_msg));
    }

    /** Picks an option of the first section in the common filter the screen opens, and confirms it. */
    public static void filter(Activity screen, int option) throws Exception {
        screen.findViewById(R.id.ll_filter).performClick();
        Activity filter = AppHost.launch(AppHost.nextStarted());
        RecyclerView sections = filter.findViewById(R.id.rv_select);
        row(sections.getLayoutManager().findViewByPosition(0).findViewById(R.id.rv_select), option).performClick();
        filter.findViewById(R.id.bt_query).performClick();
        AppHost.pass(2000);
    }

    /** Answers the photo picker just opened, as AppPhotoSelectActivity does. */
    public static void answerPhotos(String... fileIds) {
        Intent picker = AppHost.nextStarted();
        List<PhotoInfo> photos = new ArrayList<>();
        for (String id : fileIds) {
            PhotoInfo photo = new PhotoInfo();
            photo.setId(id);
            photos.add(photo);
        }
        EventBus.getDefault().post(new PhotoEvent(photos, picker.getStringExtra("tag"), picker.getIntExtra("currentPos", 0)));
        AppHost.idle();
    }

    /** Answers the org picker just opened, as AppSelectResponsibleActivity does. */
    public static void answerOrg(String orgId) {
        PeopleBean org = new PeopleBean();
        org.setId(orgId);
        EventBus.getDefault().post(new PeopleOrGridEvent(Collections.singletonList(org), AppHost.nextStarted().getStringExtra("tag"), false));
        AppHost.pass(2000);
    }

    /** Confirms the date picker shown on the screen. */
    public static void confirmDate(Activity screen) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
