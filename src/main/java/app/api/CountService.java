package app.api;

import com.daltalix.safemanagercloud.entitle.CountFinishCount;
import com.daltalix.safemanagercloud.entitle.CountWaitCount;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Counts of the home page (pending work) and of the finished-work statistics.
 */
public interface CountService {

    /**
     * 待处理数量
     *
     * @param countType myself / myOrg
     * @param params    appViewCodes, ...
     */
    @GET("docker/upms/appCount/{countType}/waitCount")
    Observable<CountWaitCount> getWaitCount(@Path("countType") String countType, @QueryMap Map<String, String> params);

    /**
     * 已完成统计
     *
     * @param mapName myselfMonthCountMap / myselfYearCountMap / myOrgMonthCountMap / myOrgYearCountMap
     * @param params  startDate, appViewCodes
     */
    @GET("docker/upms/appCount/{mapName}")
    Observable<CountFinishCount> getCountMap(@Path("mapName") String mapName, @QueryMap Map<String, String> params);
}
