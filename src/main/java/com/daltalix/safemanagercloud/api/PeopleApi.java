package com.daltalix.safemanagercloud.api;

import com.daltalix.safemanagercloud.entitle.ContactPeopleInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Contact details.
 */
public interface PeopleApi {

    /**
     * 联系人信息
     */
    @GET("docker/upms/userInfo/contact/{id}")
    Observable<ContactPeopleInfo> getContactPeopleInfo(@Path("id") String id);
}
