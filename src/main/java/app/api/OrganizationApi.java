package app.api;

import com.daltalix.common.entitle.ContactPeopleDto;
import com.daltalix.safemanagercloud.entitle.ContactSinglePeopleDto;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The organisation tree of the contacts.
 */
public interface OrganizationApi {

    /**
     * 根组织
     */
    @GET("docker/upms/organization/root")
    Observable<ContactSinglePeopleDto> getRootOrg();

    /**
     * 下级组织
     */
    @GET("docker/upms/organization/{id}/children")
    Observable<ContactPeopleDto> getChildOrgs(@Path("id") String id);

    /**
     * 组织下的人员
     *
     * @param params realOrgIds
     */
    @GET("docker/upms/organization/users")
    Observable<ContactPeopleDto> getOrgPeople(@QueryMap Map<String, String> params);
}
