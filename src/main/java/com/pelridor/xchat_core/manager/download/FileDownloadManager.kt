/*
 * Downloads files with the Aria library into the app cache directory. Each file is named by the
 * MD5 of its URL, so a repeated URL is served from disk without a new download. Listeners live in
 * a concurrent map keyed by URL, a set of them per URL. Aria's annotated task callbacks look them
 * up by the task's URL and forward completion, failure and progress to each. fileDownloadSync
 * wraps the same path in a suspending call that resumes with the file or with null.
 */
package com.pelridor.xchat_core.manager.download

import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.StringUtils
import com.pelridor.xchat_framework.util.util.codec.Md5Utils
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object FileDownloadManager {


    private val TAG = "FileDownloadManager"

    /**
     * Default subdirectory under the app cache dir, used when the caller passes no dirName.
     */
    private val DOWNLOAD_DIR = "download"

    /**
     * Holds the listeners of each URL; registering another listener for the same URL adds it
     * beside the earlier ones.
     */
    private val downloadListenerMap: ConcurrentHashMap<String, MutableSet<DownloadListener>> = ConcurrentHashMap()

    init {
        // Registers this object with Aria so the methods annotated with Download callbacks receive
        // task events. It runs once, on first access to the object.
        Aria.download(FileDownloadManager).register()
    }

    @JvmStatic
    fun fileDownload(url: String, dirName: String? = null,listener : DownloadListener? = null) {
        //添加回调
        if (listener != null) {
            regDownloadListener(url, listener)
        }
        // The listener is also passed directly, because the bad-path and already-downloaded cases
        // call it without going through the map.
        fileDownloadDoWork(url, dirName ?: DOWNLOAD_DIR, listener = listener)
    }

    /**
     * Shared by fileDownload and fileDownloadSync. It resolves the target path, then either starts
     * an Aria task or reports completion at once.
     */
    private fun fileDownloadDoWork(uri: String, dirName: String, listener : DownloadListener? = null) {
        val remoteBackgroundFile = generatorFilePath(uri, dirName)
        if (remoteBackgroundFile == null) {
            LogUtil.d(TAG, "fileDownloadDoWork >> remoteBackgroundFile generator file name error !")
            listener?.onFail()
            return
        }
        LogUtil.d(TAG, "fileDownloadDoWork >> localBackgroundFile $remoteBackgroundFile")
        // Only existence is checked, not size or content, so any file already at the hashed path
        // counts as complete.
        val checkFileExists = checkFileExists(remoteBackgroundFile)
        if (!checkFileExists) {
            Aria.download(this)
                .load(uri)     //读取下载地址
                .ignoreCheckPermissions()//忽略权限检查
                .ignoreFilePathOccupy()  //忽略是否路径被占用
                .setFilePath(remoteBackgroundFile) //设置文件保存的完整路径
                .create() //创建并启动下载
        } else {
            LogUtil.d(TAG, "fileDownloadDoWork >> remoteBackgroundFile exists !")
            // In this case the map entry registered by the caller stays in place until
            // unRegDownloadListener is called.
            listener?.onComplete(File(remoteBackgroundFile))
        }
    }

    /**
     * 注册回调
     */
    @JvmStatic
    fun regDownloadListener(url: String, downloadListener: DownloadListener) {
        downloadListenerMap.getOrPut(url) { CopyOnWriteArraySet() }.add(downloadListener)
        LogUtil.d(
            TAG,
            "regDownloadListener >> " + "url: $url "
        )
    }

    /**
     * 注销回调
     */
    @JvmStatic
    fun unRegDownloadListener(url: String) {
        downloadListenerMap.remove(url)
        LogUtil.d(
            TAG,
            "unRegDownloadListener >> " + "url: $url "
        )
    }

    /**
     * 检测文件是否存在
     */
    fun checkFileExists(filePath: String): Boolean {
        try {

            // Any exception here is treated as the file not existing, which leads to a fresh
            // download.
            val f = File(filePath)
            if (!f.exists()) {
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * 同步的文件下载
     */
    suspend fun fileDownloadSync(uri: String, dirName: String? = null): File? =
        suspendCancellableCoroutine { continuation ->
            val downloadListener = object : DownloadListener {
                // If the file already exists, this runs synchronously inside the
                // suspendCancellableCoroutine block, before the cancellation handler below is
                // installed.
                override fun onComplete(file: File) {
                    continuation.resume(file)
                    unRegDownloadListener(uri)
                }

                override fun onFail() {
                    continuation.resume(null)
                    unRegDownloadListener(uri)
                }
            }
            // Registered before the download starts, so Aria callbacks for this URL find the
            // listener.
            regDownloadListener(uri, downloadListener)
            fileDownloadDoWork(uri, dirName ?: DOWNLOAD_DIR, downloadListener)

            continuation.invokeOnCancellation {
                // Removes every URL mapped to this listener object, not just uri.
                unRegDownloadListener(downloadListener)
            }
        }

    /**
     * 根据下载地址生成下载的文件路径
     */
    fun generatorFilePath(url: String, dirName: String = DOWNLOAD_DIR): String? {
        // Hashing the URL gives the same file name for the same URL within one dirName, which lets
        // checkFileExists act as a cache. The name carries no extension.
        val md5String = Md5Utils.getMD5String(url)
        if (StringUtils.isEmpty(md5String)) return null
        val file = File(BasicConfig.INSTANCE.appContext.cacheDir, dirName)
        if (!file.exists()) {
            // Creates the directory and any missing parents on first use.
            file.mkdirs()
        }
        val localFile = File(file, md5String)
        return localFile.absolutePath
    }


    @Download.onTaskComplete
    fun onTaskComplete(task: DownloadTask?) {
        task?.let {
            // The task's URL must equal the registered string exactly for the listener to be
            // found. A task with no entity or URL is ignored.
            val url = task.downloadEntity?.url ?: return@let
            val listeners = downloadListenerMap[url]
            // The listeners stay registered after completion unless a caller removes them, as
            // fileDownloadSync does.
            listeners?.forEach { it.onComplete(File(task.downloadEntity.filePath)) }
            LogUtil.d(
                TAG,
                "onTaskComplete --> " + "fileName: " + task.downloadEntity.fileName +
                    " ;\n filePath: " + task.downloadEntity.filePath +
                    " ; \n url: " + task.downloadEntity.url + "."
            )
        }
    }

    @Download.onTaskFail
    fun onTaskFail(task: DownloadTask?) {
        task?.let {
            val url = task.downloadEntity?.url ?: return@let
            val listeners = downloadListenerMap[url]
            listeners?.forEach { it.onFail() }
            LogUtil.d(
                TAG,
                "onTaskFail --> " + task.downloadEntity.fileName + "."
            )
        }
    }

    @Download.onTaskRunning
    fun onTaskRunning(task: DownloadTask?) {
        task?.let {
            val url = task.downloadEntity?.url ?: return@let
            // Progress is forwarded only while the task reports it is running.
            if (task.isRunning) {
                val listeners = downloadListenerMap[url]
                listeners?.forEach { it.onProgress(task.currentProgress, task.fileSize) }
            }
        }
    }

    @JvmStatic
    fun unRegDownloadListener(downloadListener: DownloadListener) {
        // Matching keys are collected first, and the listener is then removed from each key's set.
        val tempMap = LinkedHashMap<String, DownloadListener>()
        downloadListenerMap.forEach {
            if (it.value.contains(downloadListener)) {
                tempMap[it.key] = downloadListener
            }
        }
        tempMap.forEach {
            downloadListenerMap[it.key]?.remove(it.value)
        }

    }
}
