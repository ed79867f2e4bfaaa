/*
 * Downloads one URL into a local file. The body is written to "<path>.tmp" and renamed once complete
 * when useTempFile is set, so a half-written file never looks like a cached copy. Progress, success
 * (with the URL) and failure are posted to the main thread.
 */
package com.pelridor.xchat_framework.http_image.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest {

    public interface ErrorListener {
        void onErrorResponse(RequestError error);
    }

    public interface ProgressListener {
        void onProgress(ProgressInfo info);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final String filePath;
    private final ResponseListener<String> responseListener;
    private final ErrorListener errorListener;
    private final ProgressListener progressListener;
    private final boolean useTempFile;

    public DownloadRequest(String url, String filePath, ResponseListener<String> responseListener,
                           ErrorListener errorListener, ProgressListener progressListener, boolean useTempFile) {
        this.url = url;
        this.filePath = filePath;
        this.responseListener = responseListener;
        this.errorListener = errorListener;
        this.progressListener = progressListener;
        this.useTempFile = useTempFile;
    }

    /** Runs the download on the calling (worker) thread. */
    void perform(OkHttpClient client) {
        File target = new File(filePath);
        File out = useTempFile ? new File(filePath + ".tmp") : target;
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                fail(new RequestError(response.code(), "download failed: " + response.code(), null));
                return;
            }
            long total = body.contentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream os = new FileOutputStream(out)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    os.write(buffer, 0, read);
                    done += read;
                    if (progressListener != null) {
                        ProgressInfo info = new ProgressInfo(done, total);
                        MAIN.post(() -> progressListener.onProgress(info));
                    }
                }
            }
            if (useTempFile && !out.renameTo(target)) {
                out.delete();
                fail(new RequestError(0, "cannot move download to " + filePath, null));
                return;
            }
            if (responseListener != null) MAIN.post(() -> responseListener.onResponse(url));
        } catch (Exception e) {
            out.delete();
            fail(new RequestError(0, e.getMessage(), e));
        }
    }

    private void fail(RequestError error) {
        if (errorListener != null) MAIN.post(() -> errorListener.onErrorResponse(error));
    }
}
