/*
 * Downloads one URL to a file with a shared OkHttp client and reports back on the main thread.
 * get, url and build only collect the address. execute checks the address and enqueues the
 * request. On a response, save streams the body into the callback's directory and file name and
 * posts progress after each chunk. Every inProgress, onResponse and onError call is posted to the
 * main looper's Handler, so callers may touch views there.
 */
package com.daltalix.common.utils;

import android.os.Handler;
import android.os.Looper;

import com.daltalix.common.okhttpbuilder.FileCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file by URL: OkHttpUtils.get().url(url).build().execute(new FileCallBack(dir, name) {...}).
 */
public class OkHttpUtils {
    /**
     * One client is shared by every download, so connections and threads are pooled across calls.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static class GetBuilder {
        private String url;

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(url);
        }
    }

    public static class RequestCall {
        private final String url;

        RequestCall(String url) {
            this.url = url;
        }

        public void execute(final FileCallBack callback) {
            final Request request;
            try {
                // Request.Builder rejects a malformed address with IllegalArgumentException. The
                // error is posted with a null Call because no call exists yet.
                request = new Request.Builder().url(url).build();
            } catch (final IllegalArgumentException e) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(null, e);
                    }
                });
                return;
            }
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(final Call call, final IOException e) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, e);
                        }
                    });
                }

                @Override
                public void onResponse(final Call call, Response response) {
                    // save runs on OkHttp's worker thread, which keeps disk writes off the main
                    // thread. Any failure, including a non-success HTTP status, ends in onError
                    // instead of onResponse.
                    try {
                        final File file = save(response, callback);
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResponse(file);
                            }
                        });
                    } catch (final Exception e) {
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError(call, e);
                            }
                        });
                    } finally {
                        // The response is closed on both paths so that its connection is released.
                        response.close();
                    }
                }
            });
        }

        private static File save(Response response, final FileCallBack callback) throws IOException {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            ResponseBody body = response.body();
            // contentLength is -1 when the server sends no length; progress then stays 0, and
            // total is passed on as -1.
            final long total = body.contentLength();
            File dir = new File(callback.getDestFileDir());
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // An existing file with this name is truncated and overwritten.
            File file = new File(dir, callback.getDestFileName());
            byte[] buf = new byte[8192];
            long sum = 0;
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(file);
            try {
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                    sum += len;
                    // For example, after 4096 of 16384 bytes the progress is 4096 / 16384 = 0.25.
                    // The value is captured as a final local because each posted runnable must
                    // keep its own snapshot.
                    final float progress = total > 0 ? sum * 1.0f / total : 0f;
                    // One post is made per chunk read, which is at most 8192 bytes.
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.inProgress(progress, total);
                        }
                    });
                }
                out.flush();
            } finally {
                out.close();
                in.close();
            }
            return file;
        }
    }
}
