/*
 * Builds one shared Retrofit client in a static initializer. It runs on OkHttp with a 100 MB disk
 * cache, 10 s connect and 30 s read timeouts, lenient Gson parsing and RxJava2 call adapters. Each
 * call passes first through the logging interceptor and then through the URL interceptor, which
 * adds headers, turns failures into RuntimeExceptions with user-facing messages, and reacts to
 * status codes. Both interceptors can log the user out and open a login screen: the logger does so
 * on a logged line with code 401 or 402, and the URL interceptor on HTTP 401. Callers obtain
 * services through getInstance().createServiceFactory.
 */
package com.daltalix.common.utils;

import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.daltalix.common.activity.BaseApplication;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitValidUtil {

    public static final int HTTP_CODE_TOKEN = 401;//token失效
    public static final int HTTP_CODE_PREMISSION = 403;//拒绝访问
    /**
     * 1000 * 10 = 10,000 ms, i.e. 10 seconds to establish a connection.
     */
    private static final long CONNECT_TIME_OUT = 1000 * 10;
    /**
     * 30,000 ms, i.e. 30 seconds of allowed silence while reading.
     */
    private static final long READ_TIME_OUT = 1000 * 30;
    private static final Retrofit client;
    private static final RetrofitValidUtil ourInstance = new RetrofitValidUtil();


    static {
        // Runs at class load, so BaseApplication.getInstance() must already be set the first time
        // this class is touched; otherwise class initialization fails.
        final File baseDir = new File(BaseApplication.getInstance().getCacheDir(), "cache");
        // 100 * 1024 * 1024 = 104,857,600 bytes of response cache.
        final int cacheLimit = 100 * 1024 * 1024;
        final Cache cache = new Cache(baseDir, cacheLimit);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS) //设置读取超时时间
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS) // 设置请求超时时间
                .addInterceptor(addLoggingInterceptor())
                .addInterceptor(addURLInterceptor())
                .cache(cache)
                .build();

        // Lenient mode lets Gson accept JSON that strict parsing would reject.
        Gson gson = new GsonBuilder().setLenient().create();
        // The base URL is read from the "valid.url" system property, with a built-in default when
        // the property is unset.
        client = new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(System.getProperty("valid.url", "https://api.example"))
                .build();
    }

    private RetrofitValidUtil() {

    }

    /**
     * 日志拦截
     */
    private static Interceptor addLoggingInterceptor() {
        // The lambda receives each line HttpLoggingInterceptor emits, covering request and
        // response headers and bodies.
        return new HttpLoggingInterceptor(message -> {
            try {
                LogUtils.v("RetrofitLog", "retrofitBack = " + message);
            } catch (Exception e) {
                // logging failures are ignored
            }
            // Runs for every logged line, including response bodies at Level.BODY. A substring
            // "code":401 or "code":402, not followed by another digit, anywhere in a line triggers logout.
            if (message.matches("(?s).*\"code\":(" + HTTP_CODE_TOKEN + "|402)(?!\\d).*")) {
                Log.i("lala", "haha----------------");

                // Logout runs before the login person is read, so which screen opens depends on
                // what AccountUtils still returns after userLogout.
                AccountUtils.userLogout();//登出
                if (AccountUtils.getLoginPeople() != null && "YES".equals(AccountUtils
                        .getFingnerPringt(AccountUtils.getLoginPeople().getUserId()))) {
                    // A stored fingerprint setting of "YES" for the current user routes to the
                    // hand-point login screen. NEW_TASK|CLEAR_TASK lets navigation start outside
                    // an activity and clears the back stack.
                    ARouter.getInstance().build("/app/AppHandPointLoginActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/app/LoginActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .navigation();
                }
            }
        }).setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    /**
     * 修改URL拦截
     */
    private static Interceptor addURLInterceptor() {
        return chain -> {
            Request request;
            Response response;
            try {
                request = chain.request();
                // Scheme, host and port are copied from the incoming URL, so the target stays as
                // requested; changing these setters would redirect every call.
                HttpUrl httpUrl = request.url()
                        .newBuilder()
                        .scheme(request.url().scheme())
                        .host(request.url().host())
                        .port(request.url().port())
                        .build();
                // addHeader appends rather than replaces, so an Accept header already set by a
                // service method is sent alongside this one.
                Request build = request.newBuilder()
                        .url(httpUrl)
                        .addHeader("Accept", "application/json;charset=UTF-8")
                        .addHeader("os-type", "ANDROID")
                        .build();


                response = chain.proceed(build);
            } catch (Exception e) {
                e.printStackTrace();

                // The original exception is only printed; callers receive just the mapped message,
                // e.g. a read timeout becomes "请求超时".
                if (e instanceof SocketTimeoutException) {//判断超时异常
                    throw new RuntimeException("请求超时");
                } else if (e instanceof ConnectException) {//连接异常
                    throw new RuntimeException("网络异常");
                } else {
                    throw new RuntimeException("请求失败");
                }
            }
            // The 401 response is still returned to the caller after logout. The isLogin guard
            // stops repeated 401s from reopening the login screen once logged out.
            if (response.code() == HTTP_CODE_TOKEN) {//token过期或者被其它设备登录 就退出
                if (AccountUtils.isLogin()) {
                    AccountUtils.userLogout();//登出
                    ARouter.getInstance().build("/app/LoginActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .navigation();
                    // Interceptors run on OkHttp's thread, so the toast is posted to the UI thread
                    // of the current activity, which must be non-null here.
                    AppManager.getInstance().currentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastCommonUtils.showBottomToast(AppManager.getInstance().currentActivity()
                                    , "用户失效或用户在其他设备登录");
                        }
                    });
                }
            } else if (response.code() == HTTP_CODE_PREMISSION) {
                // The response never reaches the caller, so it is closed before throwing to
                // release its connection.
                response.close();
                throw new RuntimeException("用户无权限");
            }
            return response;
        };

    }

    public static RetrofitValidUtil getInstance() {

        return ourInstance;
    }

    /**
     * Delegates to Retrofit, which builds an implementation of the given service interface on the
     * shared client.
     */
    public <T> T createServiceFactory(final Class<T> name) {

        return client.create(name);
    }

    public Retrofit getClient() {
        return client;
    }
}
