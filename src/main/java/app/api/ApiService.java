package app.api;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.LoginNewDto;
import com.daltalix.safemanagercloud.entitle.PublicKeyDto;
import com.daltalix.safemanagercloud.entitle.ServiceInfoDto;
import com.daltalix.safemanagercloud.entitle.UserLoginBody;
import com.daltalix.safemanagercloud.entitle.UserNanjingLoginBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Platform binding, login, token and password services.
 */
public interface ApiService {

    /**
     * 根据绑定码获取服务器信息（内网地址、项目名称）
     *
     * @param bindCode the decrypted bind code
     */
    @GET("docker/upms/customerInfo/serviceInfo/{bindCode}")
    Observable<ServiceInfoDto> getServiceInfo(@Path("bindCode") String bindCode);

    /**
     * 获取登录公钥及会话id
     */
    @GET("docker/auth/publicKey")
    Observable<PublicKeyDto> getPublicKey();

    /**
     * 账号密码登录（密码经公钥RSA加密）
     */
    @POST("docker/auth/login")
    Observable<LoginNewDto> passwordLogin(@Body UserLoginBody body);

    /**
     * 账号、密码、手机号及验证码登录
     */
    @POST("docker/auth/nanjingLogin")
    Observable<LoginNewDto> nanjingLogin(@Body UserNanjingLoginBody body);

    /**
     * 手机号验证码登录
     */
    @POST("docker/auth/smsLogin")
    Observable<LoginNewDto> smsLogin(@Body UserLoginBody body);

    /**
     * 发送登录验证码
     */
    @GET("docker/auth/smsCode/{phone}")
    Observable<CommonDataDto> sendSmsCode(@Path("phone") String phone);

    /**
     * 刷新token，返回用户信息及新的token
     */
    @POST("docker/auth/refreshToken")
    Observable<LoginNewDto> refreshToken(@Query("refreshToken") String refreshToken);

    /**
     * 发送重置密码的验证码（已登录）
     */
    @GET("docker/upms/userInfo/verifyCode/{phone}")
    Observable<CommonDataDto> getVerifyCode(@Path("phone") String phone);

    /**
     * 重置密码（已登录）
     */
    @PUT("docker/upms/userInfo/resetPassword")
    Observable<CommonDataDto> resetPassword(@Body UserLoginBody body);

    /**
     * 发送重置密码的验证码（未登录）
     */
    @GET("docker/auth/validateCode/{phone}")
    Observable<CommonDataDto> sendValidateCode(@Path("phone") String phone);

    /**
     * 重置密码（未登录）
     */
    @PUT("docker/auth/resetUserPassword")
    Observable<CommonDataDto> resetUserPassword(@Body UserLoginBody body);
}
