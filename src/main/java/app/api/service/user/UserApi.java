package app.api.service.user;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.PUT;

/**
 * The logged-in user's own data.
 */
public interface UserApi {

    /**
     * 修改头像
     *
     * @param params picId
     */
    @PUT("docker/upms/userInfo/headPhoto")
    Observable<CommonDataDto> updateHeadPhoto(@Body Map<String, Object> params);
}
