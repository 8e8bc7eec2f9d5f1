package app.data.remote.api;

import com.daltalix.common.entitle.ContactPeopleDto;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The contact list.
 */
public interface ContactService {

    /**
     * 通讯录人员
     *
     * @param userQueryType realOrgUser / selUser
     * @param params        onlyOrderByFullName, fullName
     */
    @GET("docker/upms/userInfo/{userQueryType}")
    Observable<ContactPeopleDto> getContactPeople(@Path("userQueryType") String userQueryType, @QueryMap Map<String, String> params);
}
