package app.api;

import com.daltalix.safemanagercloud.entitle.DataItemListDto;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Organisations to pick a responsible party from.
 */
public interface AppApi {

    /**
     * 查询组织（一级）
     *
     * @param params parentId, containEnt
     */
    @GET("docker/upms/organization/list")
    Observable<DataItemListDto> queryOrganizations(@QueryMap Map<String, String> params);
}
