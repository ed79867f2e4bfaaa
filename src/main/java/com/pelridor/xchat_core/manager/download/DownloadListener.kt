/*
 * Callback contract for file downloads. Every method has an empty default body, so an implementer
 * overrides only the events it needs.
 */
package com.pelridor.xchat_core.manager.download

import java.io.File

interface DownloadListener {

    /**
     * Called when download progress changed.
     *
     * @param currentProgress current progress, unit：byte
     * @param fileSize        entire file size，unit：byte
     */
     fun onProgress(currentProgress: Long, fileSize: Long) {}

    /**
     * Called when the download is complete.
     *
     * @param file       file.
     */
     fun onComplete(file: File) {}

    /**
     * Called when fail to download.
     */
     fun onFail() {}

}
