/*
 * How far a download has got: bytes written so far and the full size (-1 when the server gives none).
 */
package com.pelridor.xchat_framework.http_image.http;

public class ProgressInfo {
    private final long progress;
    private final long total;

    public ProgressInfo(long progress, long total) {
        this.progress = progress;
        this.total = total;
    }

    public long getProgress() {
        return progress;
    }

    public long getTotal() {
        return total;
    }
}
