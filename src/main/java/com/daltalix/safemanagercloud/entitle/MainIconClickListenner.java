/*
 * A single-method callback interface whose one method takes a String identifier and returns
 * nothing.
 */
package com.daltalix.safemanagercloud.entitle;

public interface MainIconClickListenner {
    void onItemclickListenner(String identifyStr);
}
