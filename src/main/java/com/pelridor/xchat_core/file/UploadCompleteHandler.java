/*
 * Adapts the Qiniu completion callback by forwarding each upload result to one of two static
 * handlers on FileStorageCoreImpl, picked by the mode fixed at construction.
 */
package com.pelridor.xchat_core.file;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.io.File;

import org.json.JSONObject;

public final class UploadCompleteHandler implements UpCompletionHandler {
    public final FileStorageCoreImpl storageCore;
    public final boolean flag;
    public final int mode;
    public final File file;

    public UploadCompleteHandler(boolean flag, FileStorageCoreImpl storageCore, File file, int mode) {
        this.storageCore = storageCore;
        this.flag = flag;
        this.file = file;
        this.mode = mode;
    }

    @Override
    public final void complete(String key, ResponseInfo respInfo, JSONObject jsData) {
        // Mode 0 goes to onUploadResult and any other value, such as 1 or -1, goes to
        // handleUploadComplete; flag, core and file pass through unchanged.
        if (this.mode != 0) {
            FileStorageCoreImpl.handleUploadComplete(flag, storageCore, file, key, respInfo, jsData);
        } else {
            FileStorageCoreImpl.onUploadResult(flag, storageCore, file, key, respInfo, jsData);
        }
    }
}
