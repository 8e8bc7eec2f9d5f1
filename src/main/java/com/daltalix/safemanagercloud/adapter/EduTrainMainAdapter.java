/*
 * Binds two kinds of home rows, chosen by the item's type string. Type "0" shows a personal task
 * block with three entries (online study, online exam, outline train); each is visible only when
 * its flag is set and carries a count badge only when its count is positive. Type "1" shows a
 * three-column grid of document shortcuts, and tapping one passes the shortcut key to the listener
 * set by setEduTrainListener. Any other type leaves the row's views untouched.
 */
package com.daltalix.safemanagercloud.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.EduTrainMainItemDto;
import com.daltalix.safemanagercloud.entitle.EduTrainOnclickListenner;
import com.daltalix.safemanagercloud.entitle.MainDocItemDto;

import java.util.List;

public class EduTrainMainAdapter extends BaseQuickAdapter<EduTrainMainItemDto, BaseViewHolder> {

    /**
     * Used only by taps in the type "1" grid; it must be set before such a tap, or the call
     * throws.
     */
    private EduTrainOnclickListenner eduTrainListener;

    public EduTrainMainAdapter(int layerId) {
        super(layerId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EduTrainMainItemDto item) {
        String key = item.getType();
        // The type must be non-null, because equals is called on it.
        if (key.equals("0")) {
            helper.setGone(R.id.ll_me_task, true);
            helper.setGone(R.id.ll_golbal_konw, false);
            boolean isOnlineStudy = item.isOnLineStudy();
            if (isOnlineStudy) {
                helper.setGone(R.id.ll_online_study_task, true);
                int onlineStudtCount = item.getOnLineStudyCount();
                // Example: a count of 4 shows the badge "4"; 0 or less hides the badge and clears
                // its text.
                if (onlineStudtCount > 0) {
                    helper.setGone(R.id.tv_online_study_count, true);
                    // Concatenating with "" passes a CharSequence, which avoids the setText
                    // overload that treats an int as a string resource id.
                    helper.setText(R.id.tv_online_study_count, "" + onlineStudtCount);
                } else {
                    helper.setGone(R.id.tv_online_study_count, false);
                    helper.setText(R.id.tv_online_study_count, "");
                }

            } else {
                helper.setGone(R.id.ll_online_study_task, false);
            }
            boolean isOnlineExam = item.isOnLineExam();
            if (isOnlineExam) {
                helper.setGone(R.id.ll_online_exam_task, true);
                int onlineExamCount = item.getOnLineExamCount();
                if (onlineExamCount > 0) {
                    helper.setGone(R.id.tv_online_exam_count, true);
                    helper.setText(R.id.tv_online_exam_count, "" + onlineExamCount);
                } else {
                    helper.setGone(R.id.tv_online_exam_count, false);
                    helper.setText(R.id.tv_online_exam_count, "");

                }
            } else {
                helper.setGone(R.id.ll_online_exam_task, false);
            }

            boolean isOurLineTrain = item.isOutlineTrain();
            if (isOurLineTrain) {
                helper.setGone(R.id.ll_outline_train_task, true);
                int outLineTrainCount = item.getOutlineTrainCount();
                if (outLineTrainCount > 0) {
                    helper.setGone(R.id.tv_outline_study_count, true);
                    helper.setText(R.id.tv_outline_study_count, "" + outLineTrainCount);
                } else {
                    helper.setGone(R.id.tv_outline_study_count, false);
                    helper.setText(R.id.tv_outline_study_count, "");

                }
            } else {
                helper.setGone(R.id.ll_outline_train_task, false);
            }
            //添加监听
            helper.addOnClickListener(R.id.ll_outline_train_task, R.id.ll_online_exam_task,
                    R.id.ll_online_study_task);
        } else if (key.equals("1")) {
            helper.setGone(R.id.ll_me_task, false);
            helper.setGone(R.id.ll_golbal_konw, true);
            RecyclerView rvGlobal = helper.getView(R.id.rv_global);
            // Each bind builds a new layout manager and adapter for the inner grid, so its
            // contents always come from the current item.
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            // Turning off nested scrolling lets the outer list handle scroll gestures over the
            // inner grid.
            rvGlobal.setNestedScrollingEnabled(false);
            rvGlobal.setLayoutManager(manager);
            BaseQuickAdapter<MainDocItemDto, BaseViewHolder> docAdapter = new MainDocItemAdapter(R.layout.item_doc_main_layout);
            rvGlobal.setAdapter(docAdapter);
            List<MainDocItemDto> mlist = item.getmListForAll();
            docAdapter.setNewData(mlist);
            docAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Indexes the same list that was given to the inner adapter, so positions
                    // match as long as that list is not changed afterward.
                    String key = item.getmListForAll().get(position).getKey();
                    eduTrainListener.onItemClickListenner(key);
                }
            });

        }

    }

    public void setEduTrainListener(EduTrainOnclickListenner listener) {
        this.eduTrainListener = listener;
    }
}
