/*
 * Declares the Retrofit endpoints for the messaging side of the app. These cover binding a device
 * for push delivery, listing and reading notices, confirming notices, reading message counts and
 * sending strategies, and clearing unread messages. Retrofit builds the implementation at runtime,
 * and each method maps to one HTTP request whose path comes from its annotation. @Path values fill
 * the braces and @QueryMap entries are appended as query parameters. Every call returns an RxJava
 * Observable, so nothing is sent until a subscriber attaches, and each new subscription issues its
 * own request.
 */
package app.api;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.JPushBindInfo;
import com.daltalix.safemanagercloud.entitle.JpushBindStatusDto;
import com.daltalix.safemanagercloud.entitle.MessageCountDto;
import com.daltalix.safemanagercloud.entitle.MessageMainTotalDto;
import com.daltalix.safemanagercloud.entitle.MessageModeDto;
import com.daltalix.safemanagercloud.entitle.MessageSendIntervalDto;
import com.daltalix.safemanagercloud.entitle.MessageStrategyDto;
import com.daltalix.safemanagercloud.entitle.NoticeConfirmHistorySaveParam;
import com.daltalix.safemanagercloud.entitle.NoticeDownCountDto;
import com.daltalix.safemanagercloud.entitle.NoticePublicDetailDto;
import com.daltalix.safemanagercloud.entitle.NoticePublicDto;
import com.daltalix.safemanagercloud.entitle.SubScribeMessageDto;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface MessageApi {

    /**
     * 绑定极光推送
     *
     * @param jPushBindInfo
     * @return
     */
    @POST("docker/message/message/JPushBind")
    Observable<JpushBindStatusDto> bindJPush(@Body JPushBindInfo jPushBindInfo);

    //APP通知事项
    /**
     * 通知公告/学习交流/安全知识/常用法律法规
     *
     * @param pathurl 通知公告:floorNotice、学习交流:jobTrainm、安全知识:safeKnowledge、常用法律法规:routineLaw
     * @param params
     * @return
     */
    @GET("docker/message/noticePublishHistory/{pathurl}")
    Observable<NoticePublicDto> getNoticePublishList(@Path("pathurl") String pathurl, @QueryMap Map<String, Object> params);

    /**
     * 通知公告历史记录详情
     * @param id 公告历史id
     * @return
     */
    @GET("docker/message/noticePublishHistory/{id}")
    Observable<NoticePublicDetailDto> getNoticePublishDetail(@Path("id") String id);

    /**
     * 消息时间间隔
     * @param id
     * @return
     */
    @GET("docker/iotclient/acquisitionEquipment/messagingPolicies/{id}/messageSendInterval")
    Observable<MessageSendIntervalDto> getMessageSendInterval(@Path("id") String id);

    /**
     * 认证消息数据
     * @param params
     * @return
     */
    @GET("docker/message/message/authMessageCount")
    Observable<MessageMainTotalDto> getAuthMessageCount(@QueryMap Map<String, Object> params);

    /**
     * 事件预警推送类型
     * @param id
     * @return
     */
    @GET("docker/iotclient/acquisitionEquipment/messagingPolicies/{id}/eventWarningMessageStrategyGroup")
    Observable<MessageStrategyDto> getEventWarningStrategyGroup(@Path("id")String id);

    /**
     * 已订阅预警消息
     * @return
     */
    @GET("docker/upms/subMessage/subscribedMessagesInfo")
    Observable<SubScribeMessageDto> getSubscribedMessagesInfo();


    /**
     * 需要确认的通知数量
     * @return
     */
    @GET("docker/message/noticeConfirmHistory/needConfirmCount")
    Observable<CommonDataDto> getNeedConfirmCount();

    /**
     * 通知公告-企业通知-数量
     * @return
     */
    @GET("docker/message/noticeConfirmHistory/enterpriseNoticeIECount")
    Observable<NoticeDownCountDto> getEnterpriseNoticeIeCount();

    /**
     * Posts the confirmation record as the request body, serialized by the converter registered on
     * the Retrofit instance. The reply is parsed as the generic CommonDataDto, which
     * getNeedConfirmCount and clearUnread also return.
     */
    @POST("docker/message/noticeConfirmHistory")
    Observable<CommonDataDto> saveNoticeConfirmHistory(@Body NoticeConfirmHistorySaveParam saveParam);

    /**
     * @Description: 获取当前用户未读消息
     */
    @GET("docker/message/message/app/userUnreadMessage")
    Observable<MessageCountDto> getUserUnreadMessage();

    /**
     * 认证消息模块下列表 已读/待办/未读
     * @return
     */
    @GET("docker/message/message/authMessageModelList")
    Observable<MessageModeDto> getAuthMessageModelList(@QueryMap Map<String, Object> params);

    /**
     * 属性预警推送类型
     * @param id
     * @return
     */
    @GET("docker/iotclient/acquisitionEquipment/messagingPolicies/{id}/propWarningMessageStrategyGroup")
    Observable<MessageStrategyDto> getPropWarningStrategyGroup(@Path("id") String id);

    /**
     * 清除用户消息
     * @param params
     * @return
     */
    @GET("docker/message/message/clearUnread")
    Observable<CommonDataDto> clearUnread(@QueryMap Map<String, Object> params);
}
