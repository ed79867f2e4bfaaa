/*
 * Hands out the app's working directories, one folder per StorageType under a root chosen in init:
 * the given path (usually the external files directory) or, when that is null, the app's internal
 * files directory. getDirectoryByDirType creates the folder if needed and returns its path, or
 * null before init.
 */
package com.qualerix.library_utils.storage

import android.content.Context
import java.io.File

object StorageUtil {

    @Volatile
    private var root: String? = null

    @JvmStatic
    fun init(context: Context, rootPath: String?) {
        root = rootPath ?: context.filesDir.absolutePath
    }

    @JvmStatic
    fun getDirectoryByDirType(type: StorageType): String? {
        val base = root ?: return null
        val dir = File(base, type.storageDirectoryName)
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }
}
