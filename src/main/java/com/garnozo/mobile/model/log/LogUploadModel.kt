/*
 * Collects log files and the Agora RTC log into a zip, hands it to IFileCore for upload and
 * reports the outcome through a MemberCallback. uploadLog stores the callback and does the work in
 * a coroutine of this model's own MainScope, and the uploading flag makes calls that arrive while
 * an upload is pending do nothing. The run always ends in finishUpload. It is called directly when
 * no zip is produced, or later by the upload callback, and it clears the flag, cancels the scope's
 * running coroutines and notifies the caller.
 */
package com.garnozo.mobile.model.log

import com.qualerix.library_utils.log.LogHelper
import com.qualerix.library_utils.log.LogUtil
import com.qualerix.library_utils.storage.StorageType
import com.qualerix.library_utils.storage.StorageUtil
import com.garnozo.mobile.room.presenter.MemberCallback
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.file.IFileCore
import com.pelridor.xchat_core.manager.BaseMvpModel
import com.pelridor.xchat_core.manager.log.LogEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

class LogUploadModel : BaseMvpModel(), CoroutineScope {

    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private var callback: MemberCallback? = null
    @Volatile
    private var uploading = false
    fun uploadLog(callback: MemberCallback?, logEvent: LogEvent) {
        // The callback is replaced before the uploading check. A call made during an upload is
        // otherwise ignored, but it still redirects the final notification to the newer caller.
        this.callback = callback
        launchIo {
            val start = synchronized(this@LogUploadModel) {
                if (uploading) false else { uploading = true; true }
            }
            if (start) {
                LogUtil.i("log", "---------start upload log ao~---------")
                LogUtil.close()
                uploading = true
                val logFilePath = mutableListOf<String>()
                // Example: day 3 goes to getLogFilePath(3), while day 0 or day 8 falls back to
                // getDefaultLogFilePath().
                if (logEvent.day in 1..7) {
                    logFilePath.addAll(LogHelper.getLogFilePath(logEvent.day))
                } else {
                    logFilePath.addAll(LogHelper.getDefaultLogFilePath())
                }
                //加入声网日志
                val agoraLogPath = "${StorageUtil.getDirectoryByDirType(StorageType.TYPE_LOG)}/agora-rtc.log"
                logFilePath.add(agoraLogPath)

                val zipFile = LogHelper.getInstance().getLogFile(false, logFilePath)
                if (zipFile != null && zipFile.exists()) {
                    CoreManager.getCore(IFileCore::class.java)
                        .upload(zipFile, UploadLogCallback(this@LogUploadModel, logEvent))
                } else {
                    finishUpload(false)
                }
            }
        }
    }

    fun finishUpload(result: Boolean) {
        uploading = false
        coroutineContext.cancelChildren()
        callback?.onSuccess(result)
    }

}
