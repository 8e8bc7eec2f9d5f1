package app.api;

import com.daltalix.common.entitle.CommonMonitorDto;
import com.daltalix.safemanagercloud.entitle.CollectDetailDto;
import com.daltalix.safemanagercloud.entitle.CollectDeviceDto;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.CommonLogDto;
import com.daltalix.safemanagercloud.entitle.CompanyReportDto;
import com.daltalix.safemanagercloud.entitle.FireAutoDetailDto;
import com.daltalix.safemanagercloud.entitle.FireAutoStatusDto;
import com.daltalix.safemanagercloud.entitle.NoDealSheetDto;
import com.daltalix.safemanagercloud.entitle.ParamRealTimeDto;
import com.daltalix.safemanagercloud.entitle.ServeModelBeanDto;
import com.daltalix.safemanagercloud.entitle.ServeModelControlDeviceParam;
import com.daltalix.safemanagercloud.entitle.StatusCountMapDto;
import com.daltalix.safemanagercloud.entitle.VideoMonitorDto;
import com.daltalix.safemanagercloud.entitle.VideoMonitorUrlDto;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Retrofit service for the IoT routes of collection devices, fire-host points and cameras, plus the
 * enterprise statistics lists. Path pieces that callers pass may hold slashes ("appSelf/page",
 * "acquisitionEquipment/historyEventData"), so those pieces are sent unencoded.
 */
public interface CameraApiService {

    /**
     * 按监测类型聚合的设备数量 (path: detectionTypeCountSelf / detectionTypeCountSelfAndChild)
     */
    @GET("docker/iotclient/acquisitionEquipment/{pathUrl}")
    Observable<CommonMonitorDto> getDetectionTypeCount(@Path(value = "pathUrl", encoded = true) String pathUrl, @QueryMap Map<String, String> queryMap);

    /**
     * 采集设备分页列表 (path: appSelf/page / appSelfAndChild/page)
     */
    @GET("docker/iotclient/acquisitionEquipment/{pathUrl}")
    Observable<CollectDeviceDto> getCollectDevicePage(@Path(value = "pathUrl", encoded = true) String pathUrl, @QueryMap Map<String, Object> queryMap);

    /**
     * 采集设备详情
     */
    @GET("docker/iotclient/acquisitionEquipment/{id}")
    Observable<CollectDetailDto> getCollectDetail(@Path("id") String id);

    /**
     * 采集设备实时属性数据
     */
    @GET("docker/iotclient/acquisitionEquipment/realTimeData/{id}")
    Observable<ParamRealTimeDto> getParamRealTime(@Path("id") String id);

    /**
     * 采集设备的远程控制指令列表
     */
    @GET("docker/iotclient/serveModel/list/{equipmentId}")
    Observable<ServeModelBeanDto> getServeModelList(@Path("equipmentId") String equipmentId);

    /**
     * 下发远程控制指令
     */
    @POST("docker/iotclient/serveModel/controlDevice")
    Observable<CommonDataDto> controlDevice(@Body ServeModelControlDeviceParam param);

    /**
     * 订阅设备消息，返回websocket连接的订阅id (body: id)
     */
    @POST("docker/iotclient/acquisitionEquipment/subscribe")
    Observable<CommonDataDto> getSubscribeId(@Body Map<String, Object> body);

    /**
     * 设备日志 (path: acquisitionEquipment/historyEventData, serveModelRecord/page,
     * acquisitionEquipment/historyOnlineData)
     */
    @GET("docker/iotclient/{pathUrl}")
    Observable<CommonLogDto> getLogList(@Path(value = "pathUrl", encoded = true) String pathUrl, @QueryMap Map<String, Object> queryMap);

    /**
     * 消防主机点位日志 (itemId: 点位id)
     */
    @GET("docker/iotclient/fireHostPoint/historyData")
    Observable<CommonLogDto> getCommonLogList(@QueryMap Map<String, Object> queryMap);

    /**
     * 消防主机点位的待处理工单 (itemId: 点位id)
     */
    @GET("docker/iotclient/fireHostProcess/noDealList")
    Observable<NoDealSheetDto> getFireSheetList(@QueryMap Map<String, Object> queryMap);

    /**
     * 采集设备的待处理工单
     */
    @GET("docker/iotclient/process/noDealList/{id}")
    Observable<NoDealSheetDto> getNoDealSheetList(@Path("id") String id);

    /**
     * 消防主机点位各状态数量 (path: statusCountMapSelf / statusCountMap)
     */
    @GET("docker/iotclient/fireHostPoint/{pathUrl}")
    Observable<StatusCountMapDto> getStatusCount(@Path(value = "pathUrl", encoded = true) String pathUrl, @QueryMap Map<String, Object> queryMap);

    /**
     * 消防主机点位分页列表 (path: self/page / page)
     */
    @GET("docker/iotclient/fireHostPoint/{pathUrl}")
    Observable<FireAutoStatusDto> getStatusPage(@Path(value = "pathUrl", encoded = true) String pathUrl, @QueryMap Map<String, Object> queryMap);

    /**
     * 消防主机点位详情
     */
    @GET("docker/iotclient/fireHostPoint/{id}")
    Observable<FireAutoDetailDto> getFireAutoPointDetail(@Path("id") String id);

    /**
     * 摄像头分页列表
     */
    @GET("docker/iotclient/camera/page")
    Observable<VideoMonitorDto> getCameraList(@QueryMap Map<String, Object> queryMap);

    /**
     * 权限树下的摄像头分页列表
     */
    @GET("docker/iotclient/camera/orgPage")
    Observable<VideoMonitorDto> getOrgCameraList(@QueryMap Map<String, Object> queryMap);

    /**
     * 采集设备关联的摄像头分页列表 (equipmentId)
     */
    @GET("docker/iotclient/camera/equipmentCameraPage")
    Observable<VideoMonitorDto> getEquipmentCameraList(@QueryMap Map<String, Object> queryMap);

    /**
     * 摄像头直播地址 (cameraId, cameraStreamType)
     */
    @GET("docker/iotclient/camera/playUrl")
    Observable<VideoMonitorUrlDto> getCameraPlayUrl(@QueryMap Map<String, Object> queryMap);

    /**
     * 摄像头录像回放地址 (cameraId, cameraStreamType, playStartTime, playEndTime)
     */
    @GET("docker/iotclient/camera/playBackUrl")
    Observable<VideoMonitorUrlDto> getVideoMonitorUrl(@QueryMap Map<String, Object> queryMap);

    /**
     * 企业统计列表 (path: riskmanage/dataStatistics/..., iotclient/dataStatistics/...)
     */
    @GET("docker/{pathUrl}")
    Observable<CompanyReportDto> getCompanyReportList(@Path(value = "pathUrl", encoded = true) String pathUrl, @QueryMap Map<String, Object> queryMap);
}
