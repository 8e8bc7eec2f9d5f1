/*
 * Declares the Retrofit endpoints behind the report screens. They fetch daily, weekly and monthly
 * safety reports, the monitors and devices with the most warnings in a week or month, and the
 * busiest warning hours. They also read and save safety commitments and save report read records.
 * Each method is one HTTP call returned as an RxJava Observable and sent only on subscription.
 * Query maps become URL parameters, and bodies pass through the configured converter.
 */
package app.api;

import com.daltalix.safemanagercloud.entitle.CommonBooleanDto;
import com.daltalix.safemanagercloud.entitle.MonitorAndDeviceDto;
import com.daltalix.safemanagercloud.entitle.SafeReportDto;
import com.daltalix.safemanagercloud.entitle.SafeWeekReportDto;
import com.daltalix.safemanagercloud.entitle.SafetyCommitmentSaveParam;
import com.daltalix.safemanagercloud.entitle.SafetyPromiseDetailDto;
import com.daltalix.safemanagercloud.entitle.TimeTopDataDto;
import com.daltalix.safemanagercloud.entitle.WorkReportReadDto;
import com.daltalix.safemanagercloud.entitle.WorkReportReadRecordSaveParam;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * getWeeklyReport and getMonthlyReport both parse into SafeWeekReportDto and differ only in the
 * weeklyReport or monthlyReport prefix, while getDailyReport uses SafeReportDto. Their pathUrl
 * value is URL-encoded, so it must be a single segment, because a slash in it is sent as %2F.
 */
public interface ReportApi {


    /**
     * 获取月报
     * @param queryParams
     * @return
     */
    @GET("docker/systemc/monthlyReport/{pathUrl}")
    Observable<SafeWeekReportDto> getMonthlyReport(@Path("pathUrl") String pathUrl, @QueryMap Map<String, Object> queryParams);

    /**
     * 获取预警最频繁的时段
     * @param queryParams
     * @return
     */
    @GET("docker/iotclient/dataStatistics/iotWarningHoursCountTop3")
    Observable<TimeTopDataDto> getIotWarningHoursTop3(@QueryMap Map<String, Object> queryParams);

    /**
     * Posts a read record for a work report; the save parameters travel as the request body and
     * the reply is parsed as WorkReportReadDto.
     */
    @POST("docker/upms/workReportReadRecord")
    Observable<WorkReportReadDto> saveWorkReportReadRecord(@Body WorkReportReadRecordSaveParam saveParams);

    /**
     * 获取周报
     * @param queryParams
     * @return
     */
    @GET("docker/systemc/weeklyReport/{pathUrl}")
    Observable<SafeWeekReportDto> getWeeklyReport(@Path("pathUrl") String pathUrl, @QueryMap Map<String, Object> queryParams);
    /**
    * 获取一周内 预警次数最多的 检测仪及设备
    * @param queryParams
    * @return
    */
   @GET("docker/iotclient/app/weeklyMaxAlarmMonitorAndDevice")
   Observable<MonitorAndDeviceDto> getWeeklyMaxAlarmMonitorAndDevice(@QueryMap Map<String, Object> queryParams);

    /**
    * app-获取上月事件预警次数最多的检测仪及设备
    * @param queryParams
    * @return
    */
   @GET("docker/iotclient/app/monthlyMaxEventAlarmMonitorAndDevice")
   Observable<MonitorAndDeviceDto> getMonthlyMaxEventAlarmMonitorAndDevice(@QueryMap Map<String, Object> queryParams);

    /**
     * 获取事件预警频繁的时段
     * @param queryParams
     * @return
     */
    @GET("docker/iotclient/dataStatistics/iotEventWarningHoursCountTop1")
    Observable<TimeTopDataDto> getIotEventWarningHoursTop1(@QueryMap Map<String, Object> queryParams);

    /**
     * Saves a safety commitment from the body parameters; the reply is parsed as
     * SafetyPromiseDetailDto, the same type getSafetyCommitmentDetail returns.
     */
    @POST("docker/riskmanage/safetyCommitment")
    Observable<SafetyPromiseDetailDto> saveSafetyCommitment(@Body SafetyCommitmentSaveParam saveParams);

    /**
     * app-获取上月预警次数最多的检测仪及设备
     * @param queryParams
     * @return
     */
    @GET("docker/iotclient/app/monthlyMaxAlarmMonitorAndDevice")
    Observable<MonitorAndDeviceDto> getMonthlyMaxAlarmMonitorAndDevice(@QueryMap Map<String, Object> queryParams);

    /**
     * 获取日报
     * @param queryParams
     * @return
     */
    @GET("docker/systemc/dailyReport/{pathUrl}")
    Observable<SafeReportDto> getDailyReport(@Path("pathUrl")String pathUrl,@QueryMap Map<String,Object> queryParams);

    /**
     * Sends no path, query or body values of its own, and the answer is parsed as
     * CommonBooleanDto.
     */
    @GET("docker/riskmanage/safetyCommitment/isPrincipal")
    Observable<CommonBooleanDto> isPrincipal();

    /**
     * @Description: app一周内事件预警次数最多的监测仪及设备
     */
    @GET("docker/iotclient/app/weeklyMaxEventAlarmMonitorAndDevice")
    Observable<MonitorAndDeviceDto> getWeeklyMaxEventAlarmMonitorAndDevice(@QueryMap Map<String, Object> queryParams);

    /**
     * Looks up a safety commitment through query parameters rather than a path id, so the lookup
     * keys are whatever the caller puts in the map.
     */
    @GET("docker/riskmanage/safetyCommitment/detail")
    Observable<SafetyPromiseDetailDto> getSafetyCommitmentDetail(@QueryMap Map<String, Object> queryParams);

}
