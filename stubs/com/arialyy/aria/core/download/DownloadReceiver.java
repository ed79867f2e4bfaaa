/*
 * Stands in for DownloadReceiver of the Aria downloader, which no registry here serves: what
 * Aria.download(receiver) gives; it registers the receiver for download events or starts building a
 * download of an address.
 */
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadRunner;
import com.arialyy.aria.core.task.DownloadTask;

public class DownloadReceiver {
    private final Object receiver;

    public DownloadReceiver(Object receiver) {
        this.receiver = receiver;
    }

    /** From now on the receiver's annotated methods are told of every download's events. */
    public void register() {
        Aria.register(receiver);
    }

    public void unRegister() {
        Aria.unregister(receiver);
    }

    public HttpBuilderTarget load(String url) {
        return new HttpBuilderTarget(url);
    }

    public static class HttpBuilderTarget {
        private final String url;
        private String filePath;

        HttpBuilderTarget(String url) {
            this.url = url;
        }

        /** Permissions are the caller's business in this build; nothing is checked. */
        public HttpBuilderTarget ignoreCheckPermissions() {
            return this;
        }

        /** An existing file at the path is replaced when the download completes. */
        public HttpBuilderTarget ignoreFilePathOccupy() {
            return this;
        }

        public HttpBuilderTarget setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        /** Starts the download on a background thread. */
        public long create() {
            if (url == null || filePath == null) return -1;
            Thread thread = new Thread(new DownloadRunner(new DownloadTask(new DownloadEntity(url, filePath))), "aria-download");
            thread.start();
            return thread.getId();
        }
    }
}
