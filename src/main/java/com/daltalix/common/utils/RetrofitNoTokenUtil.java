/*
 * Builds one shared OkHttpClient when the class loads and hands out Retrofit service proxies bound
 * to it, adding no auth headers. The static block sets timeouts, a 100 MiB disk cache and two
 * interceptors. It then uses reflection to replace the client's hostname verifier and SSL socket
 * factory with ones that defer to the platform defaults. Interceptors run in the order they were
 * added, so each call passes the logging interceptor first and then the URL interceptor. The
 * logging interceptor dumps bodies in chunks and, when it sees a 401 or 402 code, logs the user
 * out and opens a login screen. The URL interceptor then rewrites host and port from
 * AccountUtils.getIpAddress().
 */
package com.daltalix.common.utils;

import android.content.Intent;
import android.util.Log;

import com.daltalix.common.activity.BaseApplication;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitNoTokenUtil {

    private RetrofitNoTokenUtil() {
    }

    /**
     * Eager singleton that carries no state of its own; the client and settings it uses are all
     * static.
     */
    private static final RetrofitNoTokenUtil ourInstance = new RetrofitNoTokenUtil();

    public static RetrofitNoTokenUtil getInstance() {
        return ourInstance;
    }

    /**
     * Built once in the static block and reused by every service from createServiceFactory, so all
     * of them share one cache and connection pool.
     */
    private static final OkHttpClient okHttpClient;
    private static final long CONNECT_TIME_OUT = 10000;
    private static final long READ_TIME_OUT = 60000;
    /**
     * Chunk size for logi. With at most 100 chunks, no more than 200,000 characters of a message
     * reach the log, and the rest is dropped.
     */
    private static int LOG_MAXLENGTH = 2000;

    static {
        // The cache directory comes from BaseApplication.getInstance(), so the application must
        // already be created when this class first loads.
        File sdcache = new File(BaseApplication.getInstance().getCacheDir(), "cache");
        // 100 * 1024 * 1024 = 104,857,600 bytes, which still fits in an int.
        int cacheSize = 100 * 1024 * 1024;
        Cache cache = new Cache(sdcache, cacheSize);
        // Logging is added before the URL rewrite, so it logs each request before host and port
        // are replaced and sees the response after.
        okHttpClient = new OkHttpClient.Builder()
                .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .addInterceptor(addLoggingInterceptor())
                .addInterceptor(addURLInterceptor())
                .cache(cache)
                .build();
        SSLContext sc = null;
        try {
            // The context gets a single trust manager whose server check defers to the platform
            // default. If getInstance or init throws, the exception is only printed and sc may
            // stay null or uninitialised.
            sc = SSLContext.getInstance("SSL");
            // 使用系统默认证书校验服务器
            sc.init(null, new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    // A new TrustManagerFactory is looked up on every server check. Its
                    // CertificateException propagates and fails the handshake.
                    defaultTrustManager().checkServerTrusted(chain, authType);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return null;
                }
            }}, new SecureRandom());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Hostname matching is left entirely to the default HttpsURLConnection verifier.
        HostnameVerifier hv = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
        try {
            // OkHttpClient exposes no setters, so its private hostnameVerifier and
            // sslSocketFactory fields are overwritten by reflection. This relies on those field
            // names existing in the OkHttp on the classpath. Any exception is only printed, and a
            // field not yet written keeps the builder's value.
            Class<?> aClass = Class.forName("okhttp3.OkHttpClient");
            Field hostnameVerifier = aClass.getDeclaredField("hostnameVerifier");
            hostnameVerifier.setAccessible(true);
            hostnameVerifier.set(okHttpClient, hv);
            Field sslSocketFactory = aClass.getDeclaredField("sslSocketFactory");
            sslSocketFactory.setAccessible(true);
            sslSocketFactory.set(okHttpClient, sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the first X509TrustManager from a factory initialised with a null KeyStore, which
     * selects the system trust store. GeneralSecurityException is wrapped as CertificateException
     * to fit checkServerTrusted's throws clause, and a factory offering no X509 manager throws as
     * well.
     */
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager");
    }

    /**
     * A new Retrofit is built on each call with the base URL read at that moment. Gson parses
     * bodies and calls can return RxJava 2 types; the URL interceptor still resets host and port
     * on every request.
     */
    public <T> T createServiceFactory(Class<T> service) {

        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(AccountUtils.getIpAddress())
                .build();

        return retrofit.create(service);
    }

    /**
     * Example: a 4500-char message logs [0,2000) as Tag0, [2000,4000) as Tag1, then the last 500
     * chars under the plain Tag. A message of exactly 2000 chars, or an empty one, logs once under
     * Tag.
     */
    public static void logi(String Tag, String msg) { //信息太长,分段打印
        int length = msg.length();
        int end = LOG_MAXLENGTH;
        int start = 0;
        // 最多打印100段，非最后一段的tag后加段号
        for (int index = 0; index < 100; index++) {
            if (length <= end) {
                //剩余部分
                Log.i(Tag, msg.substring(start, length));
                break;
            }
            Log.i(Tag + index, msg.substring(start, end));
            start = end;
            end = end + LOG_MAXLENGTH;
        }
    }

    /**
     * At BODY level the callback runs once per logged line, including request headers and response
     * body text. The try keeps a logging failure from skipping the session check below.
     */
    private static Interceptor addLoggingInterceptor() {
        return new HttpLoggingInterceptor(message -> {
            // 跳到重新登录
            try {
                logi("RetrofitNoToken===", message);
            }catch (Exception e){
                Log.i("lala","haha=======e==========="+e.toString());
            }
            // Matches "code":401 or "code":402 anywhere in the line. (?s) lets . span newlines,
            // and (?!\d) rejects longer numbers such as 4010. So {"code":402,"msg":"x"} matches,
            // while "code": 401 with a space does not.
            if(message.matches("(?s).*\"code\":(401|402)(?!\\d).*")){
                //登入失效
                AccountUtils.userLogout();
                // The fingerprint flag is read through getLoginPeople() after userLogout(). When
                // that returns null, or the flag is not "YES", the plain login route opens.
                // NEW_TASK|CLEAR_TASK starts the screen from this non-activity context and drops
                // the existing back stack.
                if (AccountUtils.getLoginPeople() != null && "YES".equals(AccountUtils.getFingnerPringt(AccountUtils.getLoginPeople().getUserId()))) {
                    ARouter.getInstance().build("/app/AppHandPointLoginActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                } else {
                    ARouter.getInstance().build("/app/LoginActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                }
            }
        }).setLevel(HttpLoggingInterceptor.Level.BODY);
    }



    /**
     * Keeps each request's scheme, path and query, but takes host and port from the current
     * address and adds an os-type header. If HttpUrl.parse cannot read the address it returns
     * null, and the resulting NullPointerException ends in the generic failure below.
     */
    private static Interceptor addURLInterceptor() {
        return chain -> {
            try {
                Request originalRequest = chain.request();

                HttpUrl oldUrl = originalRequest.url();
                Request.Builder builder = originalRequest.newBuilder();
                HttpUrl httpUrl = HttpUrl.parse(AccountUtils.getIpAddress());
                Request build = builder
                        .url(originalRequest.url().newBuilder()
                                .scheme(oldUrl.scheme())
                                .host(httpUrl.host())
                                .port(httpUrl.port())
                                .build())
                        .addHeader("os-type", "ANDROID")
                        .build();
                return chain.proceed(build);
            } catch (Exception e) {
                // Every exception, including an IOException from chain.proceed, is rethrown as a
                // RuntimeException with a message chosen by type. Timeouts and connection failures
                // get their own messages; SSL and all other failures share the generic one.
                e.printStackTrace();
                Log.i("lala","haha=========e-"+e.toString());
                if (e instanceof SocketTimeoutException) {
                    //链接超时
                    throw new RuntimeException("请求超时");

                } else if (e instanceof ConnectException) {
                    //连接异常
                    throw new RuntimeException("网络异常");

                } else if (e instanceof SSLException) {

                    throw new RuntimeException("请求失败");
                } else {

                    throw new RuntimeException("请求失败");
                }
            }
        };
    }
}
