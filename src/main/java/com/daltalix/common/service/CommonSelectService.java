/*
 * Declares the Retrofit GET endpoints behind the shared pickers; each returns an RxJava Observable
 * of the parsed answer, and the request is sent only when that Observable is subscribed. Paths are
 * relative to the base URL of the Retrofit instance that creates the service. Filters and paging
 * go in as query maps whose entries become query parameters.
 */
package com.daltalix.common.service;

import com.daltalix.common.entitle.CommonCompanyDto;
import com.daltalix.common.entitle.CommonCompanySelectDto;
import com.daltalix.common.entitle.CommonMonitorDto;
import com.daltalix.common.entitle.ContactPeopleDto;
import com.daltalix.common.entitle.FulvTypeDto;
import com.daltalix.common.entitle.GangweiListDto;
import com.daltalix.common.entitle.LabelDataBeanDto;
import com.daltalix.common.entitle.PropKeyDto;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Lists the shared pickers and filter panels choose from: units, posts, people, types, labels.
 */
public interface CommonSelectService {

    /**
     * 单位列表及各自的待办计数
     *
     * @param pathUrl service and path, e.g. riskmanage/checkTask/enterpriseInfoWithMyCount
     */
    @GET("docker/{pathUrl}")
    Observable<CommonCompanyDto> enterpriseProcessCount(@Path(value = "pathUrl", encoded = true) String pathUrl, @QueryMap Map<String, Object> params);

    /**
     * 单位分页列表
     */
    @GET("docker/upms/enterpriseInfo/page")
    Observable<CommonCompanyDto> enterpriseInfoByPage(@QueryMap Map<String, Object> params);

    /**
     * 单位列表
     */
    @GET("docker/upms/enterpriseInfo/list")
    Observable<CommonCompanySelectDto> enterpriseInfoList(@QueryMap Map<String, String> params);

    /**
     * 岗位列表
     *
     * @param api selectPostList / selectPostListRootAdmin
     */
    @GET("docker/upms/postInfo/{api}")
    Observable<GangweiListDto> selectPostList(@Path("api") String api, @QueryMap Map<String, String> params);

    /**
     * Unlike selectPostList, its query map takes Object values, which Retrofit's string converter
     * turns into text.
     */
    @GET("docker/upms/postInfo/selectPostListRoot")
    Observable<GangweiListDto> selectPostListRoot(@QueryMap Map<String, Object> params);

    /**
     * 行业类型
     */
    @GET("docker/upms/businessType/list")
    Observable<CommonMonitorDto> businessType();

    /**
     * 采集类型
     */
    @GET("docker/iotclient/monitorType/list")
    Observable<CommonMonitorDto> monitorTypeList();

    /**
     * 特种设备类型
     */
    @GET("docker/pm/specialEquipment/type")
    Observable<CommonMonitorDto> specialEquipmentType();

    /**
     * 字典数据，code 为字典编码
     */
    @GET("docker/upms/dictData/list")
    Observable<CommonMonitorDto> dictData(@QueryMap Map<String, Object> params);

    /**
     * Same dictionary endpoint family as dictData, but the answer is parsed into FulvTypeDto.
     */
    @GET("docker/upms/dictData/tree")
    Observable<FulvTypeDto> dictDataTree(@QueryMap Map<String, Object> params);

    /**
     * 安全设施分类
     */
    @GET("docker/pm/securityFacility/classify")
    Observable<CommonCompanySelectDto> getSecurityFacilityClassify();

    /**
     * 设备的属性
     */
    @GET("docker/iotclient/acquisitionEquipment/{id}/propKey")
    Observable<PropKeyDto> getPropKey(@Path("id") String deviceId);

    /**
     * 标签树，labelApply 为标签用途
     */
    @GET("docker/upms/label/tree")
    Observable<LabelDataBeanDto> labelTree(@QueryMap Map<String, Object> params);

    /**
     * The person lists share one shape: string filters as query parameters and a ContactPeopleDto
     * answer.
     */
    @GET("docker/upms/userInfo/enterpriseAllPermissionRootListUser")
    Observable<ContactPeopleDto> enterpriseAllPermissionRootListUser(@QueryMap Map<String, String> params);

    /**
     * Same parameter and answer types as the call above; only the path differs.
     */
    @GET("docker/upms/userInfo/rootAdminList")
    Observable<ContactPeopleDto> rootAdminList(@QueryMap Map<String, String> params);

    /**
     * Same parameter and answer types again; only the path differs.
     */
    @GET("docker/upms/userInfo/enterpriseAllPermissionAuthUser")
    Observable<ContactPeopleDto> enterpriseAllPermissionAuthUser(@QueryMap Map<String, String> params);

    /**
     * Same parameter and answer types again; only the path differs.
     */
    @GET("docker/upms/userInfo/selAuthUserList")
    Observable<ContactPeopleDto> selAuthUserList(@QueryMap Map<String, String> params);
}
