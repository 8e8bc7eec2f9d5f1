/*
 * Declares, as a Retrofit service interface, the endpoints the app uses for risk units,
 * hidden-danger reports, check plans, tasks and records, QR and NFC cards, and dashboard trend
 * counts. The routes span several server prefixes (docker/riskmanage, docker/iotclient,
 * docker/upms, docker/pm), all resolved against one base URL. Every method returns an RxJava
 * Observable that carries the parsed Dto. Filters go in through @QueryMap and ids through @Path,
 * while save calls send their param object as a JSON body.
 */
package app.api;

import com.daltalix.safemanagercloud.entitle.CardManagerDetailDto;
import com.daltalix.safemanagercloud.entitle.CardManagerDto;
import com.daltalix.safemanagercloud.entitle.CheckCompanyListDto;
import com.daltalix.safemanagercloud.entitle.CheckPlanDocDetailDto;
import com.daltalix.safemanagercloud.entitle.CheckPlanDocDto;
import com.daltalix.safemanagercloud.entitle.CheckPlanDto;
import com.daltalix.safemanagercloud.entitle.CheckRecordDetailSaveCacheParam;
import com.daltalix.safemanagercloud.entitle.CheckRecordHiddenDto;
import com.daltalix.safemanagercloud.entitle.CheckRecordInitSaveParam;
import com.daltalix.safemanagercloud.entitle.CheckRecordListDto;
import com.daltalix.safemanagercloud.entitle.CheckRecordSaveSketchParam;
import com.daltalix.safemanagercloud.entitle.CheckTaskDetailDto;
import com.daltalix.safemanagercloud.entitle.CheckTaskRandomSaveParam;
import com.daltalix.safemanagercloud.entitle.CheckTaskSaveParam;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.CompanyByRiskGradeDto;
import com.daltalix.safemanagercloud.entitle.CompanyDoThingTrendDto;
import com.daltalix.safemanagercloud.entitle.DeviceAndCameraCountDto;
import com.daltalix.safemanagercloud.entitle.HiddenCacheDto;
import com.daltalix.safemanagercloud.entitle.HiddenDangerAcceptPassParam;
import com.daltalix.safemanagercloud.entitle.HiddenDangerAcceptSaveParam;
import com.daltalix.safemanagercloud.entitle.HiddenDangerDetailDto;
import com.daltalix.safemanagercloud.entitle.HiddenDangerInfoDto;
import com.daltalix.safemanagercloud.entitle.HiddenDangerLabelSaveParam;
import com.daltalix.safemanagercloud.entitle.HiddenDangerPrecautionSaveParam;
import com.daltalix.safemanagercloud.entitle.HiddenDangerRectifySaveParam;
import com.daltalix.safemanagercloud.entitle.HiddenDangerSaveCacheParam;
import com.daltalix.safemanagercloud.entitle.HiddenDangerSaveParam;
import com.daltalix.safemanagercloud.entitle.HiddenDangerSpecifiedPersonSaveParam;
import com.daltalix.safemanagercloud.entitle.HiddenDangerTerminateSaveParam;
import com.daltalix.safemanagercloud.entitle.HiddenDeleteInfoDto;
import com.daltalix.safemanagercloud.entitle.HiddenInvestigaAndManagerDto;
import com.daltalix.safemanagercloud.entitle.HiddenListDto;
import com.daltalix.safemanagercloud.entitle.HiddenRankDto;
import com.daltalix.safemanagercloud.entitle.IdentificationAndGradeDto;
import com.daltalix.safemanagercloud.entitle.IotClientWarningTrendDto;
import com.daltalix.safemanagercloud.entitle.NoHiddenDangerPageDto;
import com.daltalix.safemanagercloud.entitle.NoHiddenDangerRecordSaveParam;
import com.daltalix.safemanagercloud.entitle.OrganizationNewDto;
import com.daltalix.safemanagercloud.entitle.PlanParam;
import com.daltalix.safemanagercloud.entitle.PropKeyPageDto;
import com.daltalix.safemanagercloud.entitle.QrCodeCardSaveParam;
import com.daltalix.safemanagercloud.entitle.ReasonBeanDto;
import com.daltalix.safemanagercloud.entitle.RetifyOrAcceptDescDto;
import com.daltalix.safemanagercloud.entitle.RiskUnitDeviceDto;
import com.daltalix.safemanagercloud.entitle.RiskUnitPageDto;
import com.daltalix.safemanagercloud.entitle.SaveParam;
import com.daltalix.safemanagercloud.entitle.ScanOrQrCodeDto;
import com.daltalix.safemanagercloud.entitle.SubmitNoHiddenDangerDto;
import com.daltalix.safemanagercloud.entitle.TaskItemByCodeDto;
import com.daltalix.safemanagercloud.entitle.TaskRecordDtailDto;
import com.daltalix.safemanagercloud.entitle.TotdayNoHiddenDangerDto;
import com.daltalix.safemanagercloud.entitle.WarningCategoryDto;
import com.daltalix.safemanagercloud.entitle.WarningEnterpreseCountDto;
import com.daltalix.safemanagercloud.entitle.WarningTrendDto;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Some routes are shared, so the choice of method decides the body type or verb rather than the
 * URL. acceptHiddenDanger and passHiddenDangerAccept both PUT hiddenDanger/accept with different
 * param types. saveCheckRecordSketch and submitCheckRecord send the same
 * CheckRecordSaveSketchParam to different paths. The hidden-danger cache uses POST for addCache,
 * PUT for editCache and deleteCache, and GET for cache. Methods with no parameters, such as
 * checkNoHiddenDanger, send no query, so the server scopes the result from the request's own
 * context. Path values are percent-encoded, so each {pathUrl} or {id} fills exactly one segment.
 */
public interface RiskManageApi {
    /**
     * 查看风险单元列表接口
     *
     * @param queryMap
     * @return
     */
    @GET("docker/riskmanage/riskUnit/page")
    Observable<RiskUnitPageDto> getRiskUnitPage(@QueryMap Map<String, Object> queryMap);

    /**
     * 查看风险单元绑定设备列表接口
     *
     * @param queryMap
     * @return
     */
    @GET("docker/iotclient/riskUnit/{riskUnitId}/acquisitionEquipment/page")
    Observable<RiskUnitDeviceDto> getRiskUnitDevicePage(@Path("riskUnitId") String riskUnitId, @QueryMap Map<String, Object> queryMap);

    /**
     * 查看最新隐患（安全文件）接口
     *
     * @param queryMap
     * @return
     */
    @GET("docker/riskmanage/hiddenDanger/securityFile/myRangePage")
    Observable<HiddenRankDto> getHiddenDangerSecurityFilePage(@QueryMap Map<String, Object> queryMap);

    /**
     * 查看日常检查记录整改最新反馈（安全文件）接口
     *
     * @param queryMap
     * @return
     */
    @GET("docker/riskmanage/checkRecord/securityFile/myRangePage")
    Observable<CheckRecordListDto> getCheckRecordSecurityFilePage(@QueryMap Map<String, Object> queryMap);

    /**
     * 查看企业或单位对整改反馈说明接口
     *
     * @param enterpriseId
     * @return
     */
    @GET("docker/riskmanage/hiddenDangerRectifyAcceptDescription/{enterpriseId}")
    Observable<RetifyOrAcceptDescDto> getRectifyAcceptDescription(@Path("enterpriseId") String enterpriseId);

    /**
     * 查看隐患原因列表接口
     *
     * @param queryMap
     * @return
     */
    @GET("docker/riskmanage/hiddenDangerReason/list")
    Observable<ReasonBeanDto> getHiddenDangerReasons(@QueryMap Map<String, Object> queryMap);

    /**
     * 保存隐患中沟通情况
     *
     * @param saveParam
     * @return
     */
    @PUT("docker/riskmanage/hiddenDanger/precaution")
    Observable<CommonDataDto> savePrecaution(@Body HiddenDangerPrecautionSaveParam saveParam);

    /**
     * 验收隐患
     *
     * @param saveParam
     * @return
     */
    @PUT("docker/riskmanage/hiddenDanger/accept")
    Observable<CommonDataDto> acceptHiddenDanger(@Body HiddenDangerAcceptSaveParam saveParam);

    /**
     * 隐患指定人
     *
     * @param saveParam
     * @return
     */
    @PUT("docker/riskmanage/hiddenDanger/specifiedPerson")
    Observable<CommonDataDto> saveSpecifiedPerson(@Body HiddenDangerSpecifiedPersonSaveParam saveParam);

    /**
     * 隐患验收合格
     *
     * @param saveParam
     * @return
     */
    @PUT("docker/riskmanage/hiddenDanger/accept")
    Observable<CommonDataDto> passHiddenDangerAccept(@Body HiddenDangerAcceptPassParam saveParam);

    /**
     * 隐患整改
     *
     * @param saveParam
     * @return
     */
    @PUT("docker/riskmanage/hiddenDanger/rectify")
    Observable<CommonDataDto> rectifyHiddenDanger(@Body HiddenDangerRectifySaveParam saveParam);

    /**
     * 隐患终止
     *
     * @param saveParam
     * @return
     */
    @PUT("docker/riskmanage/hiddenDanger/terminate")
    Observable<CommonDataDto> terminateHiddenDanger(@Body HiddenDangerTerminateSaveParam saveParam);

    /**
     * 保存隐患标签
     *
     * @param saveParam
     * @return
     */
    @PUT("docker/riskmanage/hiddenDanger/label")
    Observable<CommonDataDto> saveHiddenDangerLabel(@Body HiddenDangerLabelSaveParam saveParam);

    /**
     * 保存隐患主要判定依据
     *
     * @param saveParam
     * @return
     */
    @PUT("docker/riskmanage/hiddenDanger/majorJudgmentBasis")
    Observable<CommonDataDto> saveMajorJudgmentBasis(@Body SaveParam saveParam);

    /**
     * 保存扫码卡片信息
     *
     * @param saveParam
     * @return
     */
    @PUT("docker/riskmanage/qrCodeCard")
    Observable<CommonDataDto> saveQrCodeCard(@Body QrCodeCardSaveParam saveParam);

    /**
     * 扫码卡片管理详情
     *
     * @param pathUrl
     * @return
     */
    @GET("docker/riskmanage/qrCodeCard/detailForApp/{id}")
    Observable<CardManagerDetailDto> getQrCodeCardDetail(@Path("id") String pathUrl);

    /**
     * 扫码卡片管理列表
     *
     * @param queryMap
     * @return
     */
    @GET("docker/riskmanage/qrCodeCard/page")
    Observable<CardManagerDto> getQrCodeCardPage(@QueryMap Map<String, Object> queryMap);

    /**
     * 新增检查任务
     *
     * @param saveParam
     * @return
     */
    @POST("docker/riskmanage/checkTaskByApp")
    Observable<CommonDataDto> submitCheckTaskByApp(@Body CheckTaskSaveParam saveParam);

    /**
     * 扫码/NFC前判断检查是否有权限和无隐患
     *
     * @param queryMap
     * @return
     */
    @GET("docker/riskmanage/checkTask/beforeScanQrCode")
    Observable<ScanOrQrCodeDto> getBeforeScanQrCode(@QueryMap Map<String, Object> queryMap);

    /**
     * 判断今日是否做过无隐患
     *
     * @return
     */
    @GET("docker/riskmanage/noHiddenDanger/check")
    Observable<CommonDataDto> checkNoHiddenDanger();

    /**
     * 提交无隐患
     *
     * @param saveParam
     * @return
     */
    @POST("docker/riskmanage/noHiddenDangerRecord")
    Observable<SubmitNoHiddenDangerDto> submitNoHiddenDangerRecord(@Body NoHiddenDangerRecordSaveParam saveParam);

    /**
     * 扫码NFC点击记录
     *
     * @param queryMap
     * @return
     */
    @GET("docker/riskmanage/checkTask/scanQrCodeOrNfc")
    Observable<TaskItemByCodeDto> scanQrCodeOrNfc(@QueryMap Map<String, Object> queryMap);

    /**
     * 初始化检查记录
     *
     * @param saveParam
     * @return
     */
    @POST("docker/riskmanage/initCheckRecord")
    Observable<CommonDataDto> initCheckRecord(@Body CheckRecordInitSaveParam saveParam);

    /**
     * 检查记录草稿新增
     *
     * @param saveParam
     * @return
     */
    @POST("docker/riskmanage/checkRecord/saveSketch")
    Observable<CommonDataDto> saveCheckRecordSketch(@Body CheckRecordSaveSketchParam saveParam);

    /**
     * 检查记录缓存
     *
     * @param id
     * @return
     */
    @GET("docker/riskmanage/checkRecord/cache/{id}")
    Observable<TaskRecordDtailDto> getCheckRecordCache(@Path("id") String id);

    /**
     * 检查记录copy缓存
     *
     * @param id
     * @return
     */
    @GET("docker/riskmanage/checkRecordForApp/copyCache/{id}")
    Observable<TaskRecordDtailDto> getCheckRecordCopyCache(@Path("id") String id);

    /**
     * 新增检查记录
     *
     * @param saveParam
     * @return
     */
    @POST("docker/riskmanage/checkRecord/submit")
    Observable<CommonDataDto> submitCheckRecord(@Body CheckRecordSaveSketchParam saveParam);

    /**
     * 新增检查记录明细缓存
     *
     * @param saveParam
     * @return
     */
    @POST("docker/riskmanage/checkRecordDetail/addCache")
    Observable<CommonDataDto> addCheckRecordDetailCache(@Body CheckRecordDetailSaveCacheParam saveParam);

    /**
     * 拍照持续缓存
     *
     * @param saveParam
     * @return
     */
    @PUT("docker/riskmanage/checkRecordDetail/editCache")
    Observable<CommonDataDto> editCheckRecordDetailCache(@Body CheckRecordDetailSaveCacheParam saveParam);

    /**
     * 隐患申报
     *
     * @param param
     * @return
     */
    @POST("docker/riskmanage/hiddenDanger/addCache")
    Observable<HiddenCacheDto> addHiddenDangerCache(@Body HiddenDangerSaveParam param);

    /**
     * ai介绍生成隐患
     *
     * @param param
     * @return
     */
    @POST("docker/upms/clientAiAsk/identifyHiddenDanger")
    Observable<CommonDataDto> identifyHiddenDanger(@Body HiddenListDto param);

    /**
     * 隐患申报缓存保存
     *
     * @param saveParam
     * @return
     */
    @PUT("docker/riskmanage/hiddenDanger/editCache")
    Observable<HiddenCacheDto> editHiddenDangerCache(@Body HiddenDangerSaveCacheParam saveParam);

    /**
     * 隐患申报缓存删除
     *
     * @param saveParam
     * @return
     */
    @PUT("docker/riskmanage/hiddenDanger/deleteCache")
    Observable<HiddenDeleteInfoDto> deleteHiddenDangerCache(@Body HiddenDangerSaveCacheParam saveParam);

    /**
     * 隐患申报缓存获取
     *
     * @return
     */
    @GET("docker/riskmanage/hiddenDanger/cache")
    Observable<HiddenDangerDetailDto> getHiddenDangerCache(@QueryMap Map<String, Object> queryMap);

    /**
     * 批量新增检查任务
     *
     * @param saveParam
     * @return
     */
    @POST("docker/riskmanage/batchAddCheckTaskByApp")
    Observable<CommonDataDto> batchAddCheckTask(@Body PlanParam saveParam);

    /**
     * 手动申报任务
     *
     * @param saveParam
     * @return
     */
    @POST("docker/riskmanage/randomCheckTask")
    Observable<CommonDataDto> submitRandomCheckTask(@Body CheckTaskRandomSaveParam saveParam);

    /**
     * 历史检查任务
     *
     * @param queryMap
     * @return
     */
    @GET("docker/riskmanage/checkTask/{pathUrl}")
    Observable<TaskItemByCodeDto> getCheckTaskInfo(@Path("pathUrl") String pathUrl, @QueryMap Map<String, Object> queryMap);

    /**
     * app获取检查任务详情接口
     *
     * @param id
     * @return
     */
    @GET("docker/riskmanage/checkTask/detailForApp/{id}")
    Observable<CheckTaskDetailDto> getCheckTaskDetail(@Path("id") String id);

    /**
     * app检查记录详情接口
     *
     * @param id
     * @return
     */
    @GET("docker/riskmanage/checkRecordForApp/{id}")
    Observable<TaskRecordDtailDto> getCheckRecordForApp(@Path("id") String id);

    /**
     * 隐患列表
     *
     * @param pathUrl
     * @param queryMap
     * @return
     */
    @GET("docker/riskmanage/hiddenDanger/{pathUrl}")
    Observable<HiddenDangerInfoDto> getHiddenDangerInfo(@Path("pathUrl") String pathUrl, @QueryMap Map<String, Object> queryMap);

    /**
     * 隐患详情
     *
     * @param id
     * @return
     */
    @GET("docker/riskmanage/hiddenDangerForApp/{id}")
    Observable<HiddenDangerDetailDto> getHiddenDangerDetail(@Path("id") String id);

    /**
     * 政府监管隐患趋势
     *
     * @param queryMap
     * @return
     */
    @GET("docker/riskmanage/superviseRiskScreenController/hazardInvestigation")
    Observable<WarningTrendDto> getHazardInvestigation(@QueryMap Map<String, Object> queryMap);

    /**
     * 双控检查监管防控趋势
     *
     * @param queryMap
     * @return
     */
    @GET("docker/riskmanage/riskScreenController/dualControl/selectCheckExecutionStatus")
    Observable<CompanyDoThingTrendDto> getCheckExecutionStatus(@QueryMap Map<String, Object> queryMap);

    /**
     * 双控隐患监管防控趋势
     *
     * @param queryMap
     * @return
     */
    @GET("docker/riskmanage/riskScreenController/dualControl/selectHiddenTrend")
    Observable<HiddenInvestigaAndManagerDto> getHiddenDangerTrend(@QueryMap Map<String, Object> queryMap);

    /**
     * 双控隐患上报趋势
     *
     * @param queryMap
     * @return
     */
    @GET("docker/riskmanage/riskScreenController/dualControl/selectReportHiddenTrend")
    Observable<CompanyDoThingTrendDto> getReportHiddenTrend(@QueryMap Map<String, Object> queryMap);

    /**
     * 企业端 物联网接入情况趋势
     *
     * @param queryMap
     * @return
     */
    @GET("docker/iotclient/dualControl/app/enterprise/warningTrend")
    Observable<IotClientWarningTrendDto> getEntWarningTrend(@QueryMap Map<String, Object> queryMap);

    /**
     * 监管端 物联网接入情况趋势
     *
     * @param queryMap
     * @return
     */
    @GET("docker/iotclient/dualControl/app/supervision/warningTrend")
    Observable<IotClientWarningTrendDto> getSupervisionWarningTrend(@QueryMap Map<String, Object> queryMap);

    /**
     * 监管端 预警企业数量统计
     *
     * @param queryMap
     * @return
     */
    @GET("docker/iotclient/dualControl/app/supervision/warningEnterpriseCount")
    Observable<WarningEnterpreseCountDto> getSupervisionWarningEnterpriseCount(@QueryMap Map<String, Object> queryMap);

    /**
     * 供应端 物联网接入情况趋势
     *
     * @param queryMap
     * @return
     */
    @GET("docker/iotclient/screen/iotWarningFireHostTrend")
    Observable<IotClientWarningTrendDto> getIotWarningTrend(@QueryMap Map<String, Object> queryMap);

    /**
     * 物联网设备预警策略组列表
     *
     * @param acquisitionEquipmentId
     * @return
     */
    @GET("docker/iotclient/acquisitionEquipment/deviceWarningStrategyGroupList/{id}")
    Observable<WarningCategoryDto> getDeviceWarningStrategyGroups(@Path("id") String acquisitionEquipmentId);

    /**
     * 实时预警属性列表
     *
     * @param queryMap
     * @return
     */
    @GET("docker/iotclient/acquisitionEquipment/realTimeWarningPropertyList")
    Observable<PropKeyPageDto> getRealTimeWarningProperties(@QueryMap Map<String, Object> queryMap);

    /**
     * 企业用户-双控风险隐患识别分级
     *
     * @return
     */
    @GET("docker/riskmanage/dualControl/app/enterprise/identificationAndGraded")
    Observable<IdentificationAndGradeDto> getEnterpriseIdentificationAndGrade(@QueryMap Map<String, Object> queryMap);

    /**
     * 监管用户-双控风险隐患识别分级
     *
     * @return
     */
    @GET("docker/riskmanage/dualControl/app/supervision/identificationAndGraded")
    Observable<IdentificationAndGradeDto> getSupervisionIdentificationAndGrade();

    /**
     * 企业用户-双控隐患排查管理
     *
     * @return
     */
    @GET("docker/riskmanage/dualControl/app/enterprise/hiddenDangerInvestigationAndManagement")
    Observable<HiddenInvestigaAndManagerDto> getEnterpriseHiddenDangerInvestigation(@QueryMap Map<String, Object> queryMap);

    /**
     * 企业用户-检查任务数量统计
     *
     * @param queryMap
     * @return
     */
    @GET("docker/riskmanage/dualControl/app/enterprise/taskCheckCount")
    Observable<HiddenInvestigaAndManagerDto> getEnterpriseTaskCheckCount(@QueryMap Map<String, Object> queryMap);

    /**
     * 企业设备与摄像头数据统计
     *
     * @return
     */
    @GET("docker/iotclient/dualControl/app/enterprise/deviceAndCameraCountVo")
    Observable<DeviceAndCameraCountDto> getEnterpriseDeviceAndCameraCount(@QueryMap Map<String, Object> queryMap);

    /**
     * 监管用户-双控隐患排查管理
     *
     * @return
     */
    @GET("docker/riskmanage/dualControl/app/supervision/hiddenDangerInvestigationAndManagement")
    Observable<HiddenInvestigaAndManagerDto> getSupervisionHiddenDangerInvestigation();

    /**
     * 监管设备与摄像头数据统计
     *
     * @return
     */
    @GET("docker/iotclient/dualControl/app/supervision/deviceAndCameraCountVo")
    Observable<DeviceAndCameraCountDto> getSupervisionDeviceAndCameraCount();

    /**
     * 获取计划列表接口
     *
     * @param queryMap
     * @return
     */
    @GET("docker/riskmanage/checkPlan/listForApp")
    Observable<CheckPlanDto> getCheckPlanList(@QueryMap Map<String, Object> queryMap);

    /**
     * 分页获取检查计划
     *
     * @param queryMap
     * @return
     */
    @GET("docker/riskmanage/checkPlan/pageForApp")
    Observable<CheckPlanDocDto> getCheckPlanDocPage(@QueryMap Map<String, Object> queryMap);

    /**
     * 不规则检查列表
     *
     * @return
     */
    @GET("docker/riskmanage/checkPlan/irregularCheckList")
    Observable<CheckPlanDto> getIrregularCheckList(@QueryMap Map<String, Object> queryMap);

    /**
     * APP-根据企业ID分组获取计划隐患信息
     *
     * @return
     */
    @GET("docker/riskmanage/checkPlan/checkPlanGroupByEnterpriseForApp")
    Observable<CheckCompanyListDto> getCheckPlanGroupByEnterprise(@QueryMap Map<String, Object> queryMap);

    /**
     * APP-根据企业ID分组计划隐患数量
     *
     * @param queryMap
     * @return
     */
    @GET("docker/riskmanage/hiddenDanger/securityFile/countByEnterprise")
    Observable<CheckCompanyListDto> countHiddenDangerSecurityFileByEnterprise(@QueryMap Map<String, Object> queryMap);

    /**
     * APP-根据企业ID分组计划记录数量
     *
     * @param queryMap
     * @return
     */
    @GET("docker/riskmanage/checkRecord/securityFile/countByEnterprise")
    Observable<CheckCompanyListDto> countCheckRecordSecurityFileByEnterprise(@QueryMap Map<String, Object> queryMap);

    /**
     * 首页查看检查计划详情
     *
     * @param queryMap
     * @return
     */
    @GET("docker/riskmanage/checkPlan/detailForApp/{pathUrl}")
    Observable<CheckRecordHiddenDto> getCheckPlanDetailForApp(@Path("pathUrl") String pathUrl, @QueryMap Map<String, Object> queryMap);

    /**
     * APP-分页查询历史检查记录
     *
     * @param queryMap
     * @return
     */
    @GET("docker/riskmanage/checkRecord/historyPage")
    Observable<CheckRecordListDto> getCheckRecordHistoryPage(@QueryMap Map<String, Object> queryMap);

    /**
     * 首页-风险分级企业列表接口
     *
     * @return
     */
    @GET("docker/riskmanage/riskUnit/countEnterpriseByRiskGrade")
    Observable<CompanyByRiskGradeDto> countEnterpriseByRiskGrade();

    /**
     * 根据计划code查看计划详情接口
     *
     * @return
     */
    @GET("docker/riskmanage/checkPlanForApp/{id}")
    Observable<CheckPlanDocDetailDto> getCheckPlanDocDetail(@Path("id") String id);

    /**
     * APP-分页查询安全文件无隐患企业
     *
     * @param queryMap
     * @return
     */
    @GET("docker/riskmanage/noHiddenDangerRecord/page")
    Observable<NoHiddenDangerPageDto> getNoHiddenDangerRecordPage(@QueryMap Map<String, Object> queryMap);

    /**
     * 首页获取今日无隐患情况接口
     *
     * @return
     */
    @GET("docker/riskmanage/noHiddenDangerRecord/today")
    Observable<TotdayNoHiddenDangerDto> getTodayNoHiddenDangerRecord();

    /**
     * 扫码卡片管理扫码计划
     *
     * @param queryMap
     * @return
     */
    @GET("docker/riskmanage/checkTask/beforeScanNFC")
    Observable<ScanOrQrCodeDto> getBeforeScanNfc(@QueryMap Map<String, Object> queryMap);

    /**
     * 获取app首页通讯录
     *
     * @param queryMap
     * @return
     */
    @GET("docker/pm/spaceInfo/list")
    Observable<OrganizationNewDto> getSpaceInfoList(@QueryMap Map<String, Object> queryMap);
}
