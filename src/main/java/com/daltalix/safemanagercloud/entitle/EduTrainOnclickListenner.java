package com.daltalix.safemanagercloud.entitle;

/**
 * Click on a knowledge-base tile of the education home, reported with the tile's permission code.
 */
public interface EduTrainOnclickListenner {
    void onItemClickListenner(String code);
}
