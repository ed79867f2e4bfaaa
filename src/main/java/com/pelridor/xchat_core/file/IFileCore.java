/*
 * Declares how a local File is handed off for upload: without a result, with an ActionCallback
 * that gets the file's address, or as a Kotlin Flow.
 */
package com.pelridor.xchat_core.file;

import com.pelridor.xchat_framework.coremanager.IBaseCore;

import java.io.File;

import callback.ActionCallback;
import kotlinx.coroutines.flow.Flow;

public interface IFileCore extends IBaseCore {

    // 上传接口

    void uploadPhoto(File file);

    void upload(File file);

    void upload(File file, ActionCallback<? super String> uploadCallBack);

    Flow uploadFlow(File file);

}
