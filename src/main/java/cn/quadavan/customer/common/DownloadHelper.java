/*
 * startDownload marks the helper busy and runs download on a new thread. That thread requests
 * ServerSetting.baseUrl(url), streams the body into path and posts each report to the handler,
 * which delivers it on its own thread. cancelDownload cancels the call in flight, so the blocked
 * execute or read throws and the run ends with what 3. call and downloading are read from both
 * threads, hence volatile.
 */
package cn.quadavan.customer.common;

import android.os.Handler;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import cn.quadavan.library_http.ServerSetting;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file on a background thread and reports to the handler: what 1 with obj
 * {total, progress} (bytes) while it runs, what 2 when the file is saved, what 3 when it fails or
 * is cancelled.
 */
public class DownloadHelper {
    private final String url;
    private final String path;
    private final Handler handler;
    /**
     * Set on the worker thread just before execute. A cancel before then finds null and does
     * nothing.
     */
    private volatile Call call;
    private volatile boolean downloading;

    public DownloadHelper(String url, String path, Handler handler) {
        this.url = url;
        this.path = path;
        this.handler = handler;
    }

    public void startDownload() {
        downloading = true;
        // Each call starts a new thread, and that thread replaces the call field with its own
        // request.
        new Thread(this::download).start();
    }

    /** True from startDownload until the file is saved, fails or is cancelled. */
    public boolean isDownloading() {
        return downloading;
    }

    public void cancelDownload() {
        Call c = call;
        if (c != null) c.cancel();
    }

    private void download() {
        try {
            call = new OkHttpClient().newCall(new Request.Builder().url(ServerSetting.baseUrl(url)).build());
            try (Response res = call.execute()) {
                // A failed status is turned into an exception so it reaches the same what 3 path
                // as network errors, with a message such as "HTTP 404".
                if (!res.isSuccessful() || res.body() == null) throw new java.io.IOException("HTTP " + res.code());
                // OkHttp gives -1 when the server sends no length.
                long total = res.body().contentLength();
                File file = new File(path);
                File dir = file.getParentFile();
                // The result of mkdirs is ignored; if the folder cannot be made, FileOutputStream
                // throws and the failure path runs.
                if (dir != null) dir.mkdirs();
                long done = 0;
                try (InputStream in = res.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        done += n;
                        JsonObject jo = new JsonObject();
                        // With no known length the total reports the bytes so far, so after 16384
                        // bytes both total and progress are 16384.
                        jo.addProperty("total", total < 0 ? done : total);
                        jo.addProperty("progress", done);
                        // One message is posted for each read, of up to 8192 bytes, so a large
                        // file queues many progress messages.
                        handler.obtainMessage(1, jo).sendToTarget();
                    }
                }
            }
            // Reached only after both streams have closed, so the file is complete when what 2
            // arrives with the path as obj.
            downloading = false;
            handler.obtainMessage(2, path).sendToTarget();
        } catch (Exception e) {
            downloading = false;
            // obj is the exception's message and may be null. Cancels end here too, and a partly
            // written file stays at path.
            handler.obtainMessage(3, e.getMessage()).sendToTarget();
        }
    }
}
