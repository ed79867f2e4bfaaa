/*
 * Part of the Aria downloader stand-in (no registry here serves that library): fetches one address
 * into its file on a background thread, over HTTP(S), writing to a ".part" file that is renamed when
 * complete, and reports progress (at most every 200 ms), completion or failure to the receivers.
 */
package com.arialyy.aria.core.task;

import com.arialyy.aria.core.Aria;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadRunner implements Runnable {
    private final DownloadTask task;

    public DownloadRunner(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        File target = new File(task.getDownloadEntity().getFilePath());
        File part = new File(target.getPath() + ".part");
        HttpURLConnection connection = null;
        task.running = true;
        try {
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) parent.mkdirs();
            connection = (HttpURLConnection) new URL(task.getDownloadEntity().getUrl()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() / 100 != 2) throw new IllegalStateException("HTTP " + connection.getResponseCode());
            task.fileSize = connection.getContentLengthLong();
            long lastReport = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[16384];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    task.currentProgress += n;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= 200) {
                        lastReport = now;
                        Aria.dispatch(task, com.arialyy.annotations.Download.onTaskRunning.class);
                    }
                }
            }
            if (target.exists() && !target.delete()) throw new IllegalStateException("cannot replace " + target);
            if (!part.renameTo(target)) throw new IllegalStateException("cannot write " + target);
            task.running = false;
            Aria.dispatch(task, com.arialyy.annotations.Download.onTaskComplete.class);
        } catch (Exception e) {
            task.running = false;
            part.delete();
            Aria.dispatch(task, com.arialyy.annotations.Download.onTaskFail.class);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
