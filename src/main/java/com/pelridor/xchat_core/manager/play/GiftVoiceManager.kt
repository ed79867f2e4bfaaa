/*
 * Plays a gift's sound effect, using a locally cached copy when one exists and otherwise streaming
 * from the URL while a background download caches the file for later plays. Cached files sit under
 * an audio storage directory, named by Md5Utils.getMD5String of the URL, so the same URL always
 * maps to the same path. One shared MediaPlayer is created lazily, reset before every new sound so
 * only one plays at a time, and dropped by releaseAndStop. Downloads are queued on a request
 * processor that starts on first use; raw resources can be played through the same player.
 */
package com.pelridor.xchat_core.manager.play

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Environment
import com.qualerix.library_utils.log.LogUtil
import com.qualerix.library_utils.storage.StorageType
import com.qualerix.library_utils.storage.StorageUtil
import com.pelridor.xchat_core.gift.GiftInfo
import com.pelridor.xchat_framework.http_image.http.DefaultRequestProcessor
import com.pelridor.xchat_framework.http_image.http.DownloadRequest
import com.pelridor.xchat_framework.http_image.http.ProgressInfo
import com.pelridor.xchat_framework.http_image.http.RequestError
import com.pelridor.xchat_framework.http_image.http.ResponseListener
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.StringUtils
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.codec.Md5Utils
import java.io.File
import java.util.concurrent.ConcurrentHashMap

object GiftVoiceManager {
    private const val TAG = "GiftVoiceManager"

    /**
     * Ends with a slash so generatorFilePath can append the file name directly.
     */
    private val ROOT_DIR = StorageUtil.getDirectoryByDirType(StorageType.TYPE_AUDIO) + "/effect/"

    /**
     * Null until the first play and again after releaseAndStop; otherwise the same instance is
     * reused for every sound.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var isPlaying: Boolean = false

    /**
     * URLs checked before a download is queued and removed when a download fails or succeeds.
     */
    private val downloadingWork: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val requestProcessor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DefaultRequestProcessor(10, "room_gift_music").apply { start() }
    }

    /**
     * Returns an empty string when the hash is empty; every caller treats that as "cannot cache"
     * and stops early.
     */
    private fun generatorFilePath(voiceUrl: String): String {
        val fileName = Md5Utils.getMD5String(voiceUrl)
        return if (StringUtils.isEmpty(fileName)) {
            ""
        } else ROOT_DIR + fileName
    }

    /**
     * SD卡是否未挂载
     */
    private fun checkSdCardValid(): Boolean {
        // True means the storage is not mounted. The download is then skipped, but the play call
        // that follows can still stream from the URL.
        return Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED
    }

    /**
     * Runs on a worker thread. It repeats the caller's checks because time passes between
     * scheduling and running, and the file may have arrived in the meantime.
     */
    private fun fileDownloadDoWork(voiceUrl: String) {
        // The target directory must exist before the DownloadRequest writes its file into it.
        createMusicDownloadDir()
        val localBackgroundFile = generatorFilePath(voiceUrl)
        if (StringUtils.isEmpty(localBackgroundFile)) {
            LogUtil.d(TAG, "fileDownloadDoWork >> remoteBackgroundFile generator file name error !")
            return
        }
        LogUtil.d(TAG, "fileDownloadDoWork >> voiceUrl $voiceUrl")
        LogUtil.d(TAG, "fileDownloadDoWork >> localBackgroundFile $localBackgroundFile")
        if (checkFileExists(localBackgroundFile)) {
            LogUtil.d(TAG, "fileDownloadDoWork >> remoteBackgroundFile exists !")
            return
        }
        if (!downloadingWork.add(voiceUrl)) {
            LogUtil.d(TAG, "fileDownloadDoWork >> remoteBackgroundFile downloading !")
            return
        }
        val request = DownloadRequest(voiceUrl, localBackgroundFile, object : ResponseListener<String>() {
            override fun onResponse(response: String?) {
                LogUtil.d(TAG, "fileDownloadDoWork >> voiceUrl download success $response")
                // Removes the response value from the list, not voiceUrl.
                if (response != null) {
                    downloadingWork.remove(response)
                }
            }

        }, { e: RequestError ->
            e.printStackTrace()
            // Dropping the URL on failure lets a later play try the download again.
            downloadingWork.remove(voiceUrl)
        }, { progressInfo: ProgressInfo ->
            LogUtil.d(TAG, "fileDownloadDoWork >> voiceUrl current : " + progressInfo.progress + " ; total : " + progressInfo.total)
        }, true)
        requestProcessor.add(request)
    }

    /**
     * 创建音频下载目录
     */
    private fun createMusicDownloadDir() {
        try {
            // Creates the directory only when it is missing; any exception is printed and
            // swallowed, so a failure just means later downloads find no directory.
            var file: File? = File(ROOT_DIR)
            if (file!!.exists()) {
                file = null
            }
            if (file != null) {
                file.mkdirs()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkFileExists(filePath: String): Boolean {
        // Any exception counts as "not present", which sends playback to the remote URL.
        return try {
            File(filePath).exists()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * These checks run on the caller's thread so that no worker is started when nothing needs
     * downloading.
     */
    private fun parseDownloadWork(voiceUrl: String) {
        if (checkSdCardValid()) {
            LogUtil.i(TAG, "downloadFile Error, sd card MEDIA_UNMOUNTED ")
            return
        }
        val localBackgroundFile = generatorFilePath(voiceUrl)
        if (StringUtils.isEmpty(localBackgroundFile)) {
            LogUtil.d(TAG, "parseDownloadWork >> remoteBackgroundFile generator file name error !")
            return
        }
        LogUtil.d(TAG, "parseDownloadWork >> voiceUrl $voiceUrl")
        LogUtil.d(TAG, "parseDownloadWork >> localBackgroundFile $localBackgroundFile")
        if (checkFileExists(localBackgroundFile)) {
            LogUtil.d(TAG, "parseDownloadWork >> remoteBackgroundFile exists !")
            return
        }
        if (downloadingWork.contains(voiceUrl)) {
            LogUtil.d(TAG, "parseDownloadWork >> remoteBackgroundFile downloading !")
            return
        }
        ThreadUtil.runInThread { fileDownloadDoWork(voiceUrl) }
    }

    @JvmStatic
    fun playGiftEffect(giftInfo: GiftInfo?) {
        // Only gifts that pass hasGiftVoice make a sound; other gifts just log their id and
        // hasVoice.
        if (giftInfo != null && giftInfo.hasGiftVoice()) {
            // The download is only scheduled here, so on a first play playGiftMusic usually finds
            // no file and streams the URL; later plays use the cached copy.
            parseDownloadWork(giftInfo.giftVoiceUrl)
            playGiftMusic(giftInfo.giftVoiceUrl)
        } else {
            val voiceUrl: Int? = giftInfo?.giftId
            val voiceUrlX: Boolean? = giftInfo?.hasVoice()
            LogUtil.d(TAG, "playGiftVoice voice url == $voiceUrl ; isVoice : $voiceUrlX")
        }
    }

    @JvmStatic
    fun playGiftEffect(voiceUrl: String?) {
        // A null or empty URL does nothing.
        if (voiceUrl == null || voiceUrl.isEmpty()) return
        parseDownloadWork(voiceUrl)
        playGiftMusic(voiceUrl)
    }

    private fun playGiftMusic(voiceUrl: String) {
        try {
            // reset returns the player to its idle state, because setDataSource fails on a player
            // that already holds a source.
            stopGiftVoice()
            val localFilePath = generatorFilePath(voiceUrl)
            if (StringUtils.isEmpty(localFilePath)) {
                stopGiftVoice()
                return
            }
            // Listeners are attached only when the player is created, and prepareAsync relies on
            // the prepared listener to start playback.
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer().apply { isLooping = false }
                mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                mediaPlayer?.setOnPreparedListener {
                    LogUtil.d(TAG, "operatorPlayMusic play download music onPrepared")
                    it.start()
                }
                // When playback finishes, the player is reset, so it is ready for the next
                // setDataSource.
                mediaPlayer?.setOnCompletionListener {
                    stopGiftVoice()
                }
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                mediaPlayer?.setOnErrorListener { mp, what, extra ->
                    LogUtil.d(TAG, "what : $what ; extra : $extra")
                    true
                }
            }
            if (checkFileExists(localFilePath)) {
                LogUtil.d(TAG, "operatorPlayMusic play download music")
                mediaPlayer?.setDataSource(localFilePath)
            } else {
                LogUtil.d(TAG, "operatorPlayMusic play remote music")
                mediaPlayer?.setDataSource(voiceUrl)
            }
            mediaPlayer?.prepareAsync()
            isPlaying = true
            LogUtil.d(TAG, "playGiftMusic : voiceUrl : $voiceUrl")
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.i(TAG, "playGiftMusic error")
        }
    }

    @JvmStatic
    fun releaseAndStop() {
        stopGiftVoice()
        mediaPlayer?.setOnCompletionListener(null)
        mediaPlayer?.setOnPreparedListener(null)
        mediaPlayer?.stop()
        mediaPlayer?.release()
        // The next play call builds a fresh player with new listeners.
        mediaPlayer = null
    }

    private fun stopGiftVoice() {
        mediaPlayer?.reset()
        isPlaying = false
    }

    /**
     * giftId is used as a raw resource id. A player created here gets no error listener, unlike
     * one created by playGiftMusic.
     */
    fun playRawMusic(giftId: Int) {
        try {
            stopGiftVoice()
            val assetFileDescriptor = BasicConfig.INSTANCE.appContext.resources.openRawResourceFd(giftId)
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer().apply { isLooping = false }
                mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                mediaPlayer?.setOnPreparedListener {
                    LogUtil.d(TAG, "operatorPlayMusic play download music onPrepared")
                    it.start()
                }
                mediaPlayer?.setOnCompletionListener {
                    stopGiftVoice()
                }
            }
            mediaPlayer?.setDataSource(assetFileDescriptor.fileDescriptor, assetFileDescriptor.startOffset,
                    assetFileDescriptor.length)
            mediaPlayer?.prepareAsync()
            isPlaying = true
            // MediaPlayer does not need the descriptor after setDataSource returns, so it is
            // closed at once.
            assetFileDescriptor.close()
            LogUtil.d(TAG, "playRawMusic : voiceUrl : $giftId")
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.i(TAG, "playRawMusic error : ${e.message}")
        }
    }
}
