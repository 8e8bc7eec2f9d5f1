/*
 * Declares the HTTP endpoints under docker/iotclient for IoT alarm processes, fire-host alarm
 * processes and repair work orders, as a Retrofit service interface. Retrofit builds the
 * implementation at runtime, and each method maps its annotation and parameters onto a request
 * whose JSON reply is read into the declared Dto type. Each method returns an RxJava Observable,
 * so the calling code decides which thread the request runs on and how errors are handled. Because
 * the relative paths have no leading slash, they resolve against the path of the base URL the
 * Retrofit instance was built with.
 */
package app.api;

import com.daltalix.safemanagercloud.entitle.AlarmPageDto;
import com.daltalix.safemanagercloud.entitle.BatchDealDetailDto;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.DocSheetCountDto;
import com.daltalix.safemanagercloud.entitle.EmergencyMethodDto;
import com.daltalix.safemanagercloud.entitle.EndoresmentDto;
import com.daltalix.safemanagercloud.entitle.FireHostProcessSaveParam;
import com.daltalix.safemanagercloud.entitle.MainSheetDetailDto;
import com.daltalix.safemanagercloud.entitle.ProcessCountDto;
import com.daltalix.safemanagercloud.entitle.ProcessDetailDto;
import com.daltalix.safemanagercloud.entitle.ProcessDetailReasonDto;
import com.daltalix.safemanagercloud.entitle.ProcessDto;
import com.daltalix.safemanagercloud.entitle.ProcessSaveParam;
import com.daltalix.safemanagercloud.entitle.RepairDto;
import com.daltalix.safemanagercloud.entitle.RepairWorkOrdersSaveParam;
import com.daltalix.safemanagercloud.entitle.WorkHostFireDto;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Several methods share a URL template and differ only in HTTP verb, body or reply type.
 * getProcessCountByPath and getAlarmProcessPage both hit process/{pathUrl} and read the reply as
 * different Dtos. PUT and POST on repairWorkOrders are the update and create calls. Path values
 * are percent-encoded, so a "/" becomes %2F and stays within one segment; getWorkHostFireByPath
 * alone sets encoded = true, so its url can span several segments, such as "a/b". Retrofit rejects
 * a QueryMap that holds a null key or value with IllegalArgumentException before any request is
 * sent.
 */
public interface IotProcessApi {
    /**
     * 获取物联网待处理流程数量
     * @param queryMap
     * @return
     */
    @GET("docker/iotclient/process/{pathUrl}")
    Observable<ProcessCountDto> getProcessCountByPath(@Path("pathUrl") String url, @QueryMap Map<String, Object> queryMap);

    /**
     * 设备预警数据列表
     * @param pathUrl
     * @param queryMap
     * @return
     */
    @GET("docker/iotclient/process/{pathUrl}")
    Observable<AlarmPageDto> getAlarmProcessPage(@Path("pathUrl") String pathUrl, @QueryMap Map<String, Object> queryMap);

    /**
     * 获取流程统计
     * @param queryMap
     * @return
     */
    @GET("docker/iotclient/process/processStatistic")
    Observable<DocSheetCountDto> getProcessStatistic(@QueryMap Map<String, Object> queryMap);

    /**
     * 获取没有处理流程列表
     * @param queryMap
     * @return
     */
    @GET("docker/iotclient/{pathUrl}")
    Observable<WorkHostFireDto> getWorkHostFireByPath(@Path(value = "pathUrl", encoded = true) String url, @QueryMap Map<String, Object> queryMap);

    /**
     * 获取没有处理流程详情
     * @param processId
     * @return
     */
    @GET("docker/iotclient/{pathUrl}/processDetail/{processId}")
    Observable<ProcessDetailDto> getProcessDetail(@Path("pathUrl") String processPathUrl, @Path("processId") String processId);

    /**
     * 获取没有处理流程原因详情
     * @return
     */
    @GET("docker/iotclient/{pathUrl}/processReasonDetail")
    Observable<ProcessDetailReasonDto> getProcessReasonDetail(@Path("pathUrl") String processPathUrl, @QueryMap Map<String, Object> queryMap);

    /**
     * 处理没有处理流程
     * @param saveParam
     * @return
     */
    @PUT("docker/iotclient/{pathUrl}")
    Observable<ProcessDto> updateProcess(@Path("pathUrl") String url,@Body ProcessSaveParam saveParam);

    /**
     * 获取应急方案列表
     * @param id
     * @return
     */
    @GET("docker/iotclient/acquisitionEquipment/emergencyPlan/{id}")
    Observable<EmergencyMethodDto> getEmergencyPlanDetail(@Path("id") String id);

    /**
     * 保存维修工单
     * @param saveParam
     * @return
     */
    @PUT("docker/iotclient/repairWorkOrders")
    Observable<CommonDataDto> updateRepairWorkOrders(@Body RepairWorkOrdersSaveParam saveParam);

    /**
     * 新增维修工单
     * @param saveParam
     * @return
     */
    @POST("docker/iotclient/repairWorkOrders")
    Observable<CommonDataDto> createRepairWorkOrders(@Body RepairWorkOrdersSaveParam saveParam);

    /**
     * 维修工单背书
     * @param saveParam
     * @return
     */
    @PUT("docker/iotclient/repairWorkOrders/transfer")
    Observable<CommonDataDto> transferRepairWorkOrders(@Body RepairWorkOrdersSaveParam saveParam);

    /**
     * 维修工单列表
     * @param queryMap
     * @return
     */
    @GET("docker/iotclient/repairWorkOrders/{pathUrl}")
    Observable<RepairDto> getRepairWorkOrdersByPath(@Path("pathUrl") String url, @QueryMap Map<String, Object> queryMap);

    /**
     * 维修工单详情
     * @param id
     * @return
     */
    @GET("docker/iotclient/repairWorkOrders/{id}")
    Observable<MainSheetDetailDto> getRepairWorkOrderDetail(@Path("id") String id);

    /**
     * 获取背书流程列表
     * @param queryMap
     * @return
     */
    @GET("docker/iotclient/repairWorkOrdersRecording/page")
    Observable<EndoresmentDto> getRepairWorkOrdersRecordingPage(@QueryMap Map<String, Object> queryMap);

    /**
     * 批量处理物联网
     * @param saveParam
     * @return
     */
    @PUT("docker/iotclient/process/batchEdit")
    Observable<BatchDealDetailDto> batchEditProcess(@Body ProcessSaveParam saveParam);

    /**
     * 批量处理消控主机
     * @param saveParam
     * @return
     */
    @PUT("docker/iotclient/fireHostProcess/batchEdit")
    Observable<BatchDealDetailDto> batchEditFireHostProcess(@Body FireHostProcessSaveParam saveParam);

    /**
     * 获取消控主机报警列表
     * @param queryMap
     * @return
     */
    @GET("docker/iotclient/fireHostProcess/{pathUrl}")
    Observable<WorkHostFireDto> getFireHostProcessByPath(@Path("pathUrl") String url, @QueryMap Map<String, Object> queryMap);

}
