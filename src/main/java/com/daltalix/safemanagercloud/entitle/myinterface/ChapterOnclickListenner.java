/*
 * Callback contract that hands a clicked ChapterSectionListBean to the implementing listener.
 */
package com.daltalix.safemanagercloud.entitle.myinterface;

import com.daltalix.safemanagercloud.entitle.ChapterSectionListBean;

public interface ChapterOnclickListenner {
    void onItemClickListenner(ChapterSectionListBean data);
}
