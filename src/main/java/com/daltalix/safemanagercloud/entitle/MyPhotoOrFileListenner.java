package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

/**
 * 用来接收附近文件的查看预览或删除事件列表
 */
public interface MyPhotoOrFileListenner {

    /**
     * @param clickEvent 点击事件标识罗 -- 查询组件删除图片[事件一模一样]
     * @param list       图片列表
     * @param index      点击图片的索引下标
     */
    void onItemClick(String clickEvent, List<PhotoInfo> list, int index);
}
