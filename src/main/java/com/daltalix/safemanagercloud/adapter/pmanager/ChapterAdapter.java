/*
 * Binds course chapters, each with a nested vertical list of its sections. chapterTag is handed to
 * each chapter's section adapter as the selected id. A tapped section is passed to the listener
 * set through setChapterClickListener. setChapterTag must be called before binding, while the
 * listener is read only when a section is tapped.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.ChapterSectionListBean;
import com.daltalix.safemanagercloud.entitle.CourseChapterDto;
import com.daltalix.safemanagercloud.entitle.myinterface.ChapterOnclickListenner;

public class ChapterAdapter extends BaseQuickAdapter<CourseChapterDto.DataBean, BaseViewHolder> {

    private ChapterOnclickListenner chapterClickListener;
    /**
     * Passed unchanged to each section adapter on bind; changing it affects only chapters bound
     * afterwards.
     */
    private String chapterTag;

    public ChapterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseChapterDto.DataBean itemData) {
        helper.setText(R.id.tv_chapter_name, CommonUtils.avoidNullStringDefault(itemData.getChapterName(), "--"));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView rvChapter = helper.getView(R.id.rv_chapter);
        rvChapter.setLayoutManager(linearLayoutManager);
        // A new section adapter is built on every bind, so a recycled row starts empty. When the
        // chapter has no sections, the adapter stays empty and gets neither the selected id nor a
        // click handler.
        ItemChapterDetailAdapter chapterAdapter = new ItemChapterDetailAdapter(R.layout.item_chapter_info_layout);
        rvChapter.setAdapter(chapterAdapter);
        if (itemData.getChapterSectionList() != null && itemData.getChapterSectionList().size() > 0) {
            chapterAdapter.setNewData(itemData.getChapterSectionList());
            chapterAdapter.setSelectedId(chapterTag);
            chapterAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ChapterSectionListBean currentInfo = (ChapterSectionListBean) adapter.getData().get(position);
                    // There is no null check, so a listener must be set before a section can be
                    // tapped. Each section item must also be a ChapterSectionListBean for the cast
                    // to succeed.
                    chapterClickListener.onItemClickListenner(currentInfo);
                }
            });
        }

    }

    public void setChapterClickListener(ChapterOnclickListenner chapterClickListener) {
        this.chapterClickListener = chapterClickListener;
    }

    public void setChapterTag(String chapterTag) {
        this.chapterTag = chapterTag;
    }
}
