/*
 * Finds the app's daily log files (log_yyyyMMdd.txt in StorageUtil's log directory) and packs a
 * list of files into one zip for upload. getLogFilePath(days) gives the files of the last given
 * number of days, today included; getDefaultLogFilePath gives the last three days.
 */
package com.qualerix.library_utils.log

import com.qualerix.library_utils.storage.StorageType
import com.qualerix.library_utils.storage.StorageUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class LogHelper private constructor() {

    /**
     * Zips the existing files among paths into the log directory and returns the zip, or null when
     * none of them exists. With keepOld false an earlier zip is replaced.
     */
    fun getLogFile(keepOld: Boolean, paths: List<String>?): File? {
        val files = paths.orEmpty().map { File(it) }.filter { it.isFile }
        if (files.isEmpty()) return null
        val dir = logDir() ?: return null
        dir.mkdirs()
        val name = if (keepOld) "logs_" + System.currentTimeMillis() + ".zip" else "logs.zip"
        val zip = File(dir, name)
        if (zip.exists()) zip.delete()
        return try {
            ZipOutputStream(FileOutputStream(zip)).use { out ->
                for (file in files) {
                    out.putNextEntry(ZipEntry(file.name))
                    FileInputStream(file).use { it.copyTo(out) }
                    out.closeEntry()
                }
            }
            zip
        } catch (e: Exception) {
            zip.delete()
            null
        }
    }

    companion object {
        private const val DEFAULT_DAYS = 3
        private val instance = LogHelper()

        @JvmStatic
        fun getInstance(): LogHelper = instance

        @JvmStatic
        fun getDefaultLogFilePath(): List<String> = getLogFilePath(DEFAULT_DAYS)

        @JvmStatic
        fun getLogFilePath(days: Int): List<String> {
            val dir = logDir() ?: return emptyList()
            val calendar = Calendar.getInstance()
            val result = ArrayList<String>()
            for (i in 0 until days.coerceAtLeast(1)) {
                val file = File(dir, fileName(calendar.time))
                if (file.exists()) result.add(file.absolutePath)
                calendar.add(Calendar.DAY_OF_YEAR, -1)
            }
            return result
        }

        internal fun todayLogFile(): File? = logDir()?.let { File(it, fileName(Date())) }

        internal fun timeStamp(): String =
            SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(Date())

        private fun fileName(date: Date): String =
            "log_" + SimpleDateFormat("yyyyMMdd", Locale.US).format(date) + ".txt"

        private fun logDir(): File? =
            StorageUtil.getDirectoryByDirType(StorageType.TYPE_LOG)?.let { File(it) }
    }
}
