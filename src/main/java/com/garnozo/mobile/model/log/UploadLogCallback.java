/*
 * Second step of a log upload. A non-empty string result is taken as the uploaded file's url and
 * posted to UriProvider.uploadLogFile() along with the default params. A failure or an empty
 * result instead ends the upload through finishUpload(false).
 */
package com.garnozo.mobile.model.log;

import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.manager.log.LogEvent;

import java.util.Map;

import callback.ActionCallback;

public final class UploadLogCallback implements ActionCallback<Object> {
    public final LogUploadModel model;
    public final LogEvent logEvent;

    public UploadLogCallback(LogUploadModel logUploadModel, LogEvent logEvent) {
        this.model = logUploadModel;
        this.logEvent = logEvent;
    }

    @Override
    public final void onFail(int code, String error) {
        this.model.finishUpload(false);
    }

    @Override
    public final void onSuccess(Object result) {
        // Assumes the result is a String; any other type throws ClassCastException here.
        String url = (String) result;
        if (url == null || url.length() == 0) {
            this.model.finishUpload(false);
            return;
        }
        long startLogId = this.logEvent.getLogId();
        LogUploadModel logUploadModel = this.model;
        Map<String, String> params = logUploadModel.getDefaultParams();
        // logId is only sent when positive: an id of 0 or below leaves the key out entirely.
        if (startLogId > 0) {
            params.put("logId", String.valueOf(startLogId));
        }
        params.put("url", url);
        params.put("sn", "");
        logUploadModel.postRequest(UriProvider.uploadLogFile(), params, new UploadLogFilePathCallback(logUploadModel));
    }
}
