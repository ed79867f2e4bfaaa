/*
 * Declares how a local File is handed off for upload: without a result, with a DelayedRunnable
 * callback, or as a Kotlin Flow.
 */
package com.pelridor.xchat_core.file;

import com.pelridor.xchat_framework.coremanager.IBaseCore;

import java.io.File;

import callback.DelayedRunnable;
import kotlinx.coroutines.flow.Flow;

public interface IFileCore extends IBaseCore {

    // 上传接口

    void uploadPhoto(File file);

    void upload(File file);

    void upload(File file, DelayedRunnable uploadCallBack);

    Flow uploadFlow(File file);

}
