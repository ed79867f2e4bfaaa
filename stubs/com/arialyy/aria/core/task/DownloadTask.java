/*
 * Stands in for DownloadTask of the Aria downloader, which no registry here serves: one download, its
 * entity, whether it is running, and how many bytes of how many have arrived.
 */
package com.arialyy.aria.core.task;

import com.arialyy.aria.core.download.DownloadEntity;

public class DownloadTask {
    private final DownloadEntity downloadEntity;
    volatile boolean running;
    volatile long currentProgress;
    volatile long fileSize = -1;

    public DownloadTask(DownloadEntity downloadEntity) {
        this.downloadEntity = downloadEntity;
    }

    public DownloadEntity getDownloadEntity() { return downloadEntity; }
    public boolean isRunning() { return running; }
    public long getCurrentProgress() { return currentProgress; }
    public long getFileSize() { return fileSize; }
}
