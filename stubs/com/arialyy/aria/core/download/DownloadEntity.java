/*
 * Stands in for DownloadEntity of the Aria downloader, which no registry here serves: what is being
 * downloaded (address) and where to (file path and name).
 */
package com.arialyy.aria.core.download;

import java.io.File;

public class DownloadEntity {
    private final String url;
    private final String filePath;

    public DownloadEntity(String url, String filePath) {
        this.url = url;
        this.filePath = filePath;
    }

    public String getUrl() { return url; }
    public String getFilePath() { return filePath; }
    public String getFileName() { return new File(filePath).getName(); }
}
