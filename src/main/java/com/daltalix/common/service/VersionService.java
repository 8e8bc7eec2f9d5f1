/*
 * One GET with no parameters whose answer is parsed into VersionDto; it runs on subscription.
 */
package com.daltalix.common.service;

import com.daltalix.common.entitle.VersionDto;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * The newest released client version.
 */
public interface VersionService {

    @GET("docker/upms/clientVersion/new")
    Observable<VersionDto> clientVersionNew();
}
