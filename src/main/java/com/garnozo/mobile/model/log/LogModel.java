/*
 * Gathers log files on a worker thread, uploads the resulting log file through the file core, then
 * posts the returned URL to the log-upload endpoint. startUpload builds and runs a LogUploadTask
 * and stores the caller's callback. Each path ends in finishUpload, which cancels the task and
 * reports the outcome as a Boolean through the callback's onSuccess.
 */
package com.garnozo.mobile.model.log;

import com.qualerix.library_utils.log.LogHelper;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.file.IFileCore;
import com.pelridor.xchat_core.manager.BaseMvpModel;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.util.util.ThreadUtil;
import callback.ActionCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LogModel extends BaseMvpModel {

    private ActionCallback callback;
    private LogUploadTask uploadTask;

    private class LogUploadTask implements Runnable {

        private int level;

        public LogUploadTask(int level) {
            this.level = level;
        }

        @Override
        public void run() {
            List<String> paths = new ArrayList<>();
            // Levels 1 to 7 pick that level's log paths. Any other value, such as 0 or 8, falls
            // back to the default path list.
            if (level < 1 || level > 7) {
                paths.addAll(LogHelper.getDefaultLogFilePath());
            } else {
                paths.addAll(LogHelper.getLogFilePath(level));
            }
            LogFiles.collectLogPaths(paths);
            File starLog = LogHelper.getInstance().getLogFile(false, paths);
            // If no log file is produced, or the file is missing on disk, the upload is skipped
            // and the failure is reported.
            if (starLog != null && starLog.exists()) {
                CoreManager.getCore(IFileCore.class).upload(starLog.getAbsoluteFile(), new ActionCallback() {
                    @Override
                    public void onFail(int code, String tips) {
                        finishUpload(false);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The file core's success payload is read as the uploaded file's URL. That
                        // URL is then registered with the server.
                        String url = (String) data;
                        onLogUploaded(url);
                    }

                    public void onLogUploaded(String url) {
                        postLogUrl(url);
                    }
                });
            } else {
                finishUpload(false);
            }
        }
    }

    /**
     * Success and failure both arrive through onSuccess, carrying Boolean true or false, so
     * callers must check the value. onFail is never used here.
     */
    private void finishUpload(boolean success) {
        cancelUpload();
        if (callback != null) {
            callback.onSuccess(Boolean.valueOf(success));
        }
    }

    private void postLogUrl(String url) {
        Map<String, String> param = getDefaultParams();
        param.put("url", url);
        param.put("sn", "");
        postRequest(UriProvider.uploadLogFile(), param, new HttpRequestCallBack<Object>() {
            @Override
            public void onFailure(int code, String msg) {
                finishUpload(false);
            }

            @Override
            public void onSuccess(String message, Object response) {
                finishUpload(true);
            }
        });
    }

    /**
     * Does nothing until startUpload has created a task.
     */
    public void cancelUpload() {
        if (uploadTask != null) {
            ThreadUtil.cancelThread(uploadTask);
        }
    }

    /**
     * Each call replaces the previous task and callback, so only the latest caller is notified.
     */
    public void startUpload(ActionCallback callback, int level) {
        uploadTask = new LogUploadTask(level);
        ThreadUtil.runInThread(uploadTask);
        this.callback = callback;
    }
}
