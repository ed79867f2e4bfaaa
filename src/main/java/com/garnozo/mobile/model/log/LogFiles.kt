/*
 * Gathers the absolute paths of RTC log files from the app's log storage directory into a list the
 * caller supplies. Each subdirectory whose name contains tencent_rtc_log adds its files, and any
 * entry whose name contains agora-rtc or agoraapi is added itself, whether file or directory.
 */
package com.garnozo.mobile.model.log

import com.qualerix.library_utils.storage.StorageType
import com.qualerix.library_utils.storage.StorageUtil
import java.io.File

abstract class LogFiles {

    companion object {

        @JvmStatic
        fun collectLogPaths(tmpList: MutableList<String>) {
            val file =
                File(StorageUtil.getDirectoryByDirType(StorageType.TYPE_LOG)).takeIf {
                    it.exists() && it.isDirectory
                }
            file?.listFiles()?.forEach {
                if (it.isDirectory && it.name.contains("tencent_rtc_log")) {
                    it.listFiles()?.let { files ->
                        if (files.isNotEmpty()) {
                            files.forEach { file ->
                                tmpList.add(file.absolutePath)
                            }
                        }
                    }
                }
                if (it.name.contains("agora-rtc") || it.name.contains("agoraapi")) {
                    tmpList.add(it.absolutePath)
                }
            }

        }
    }
}
