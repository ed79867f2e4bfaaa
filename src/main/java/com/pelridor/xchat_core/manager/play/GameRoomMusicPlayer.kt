/*
 * Plays a shuffled list of background-music URLs for a game room through one shared MediaPlayer,
 * and caches each track on external storage in the background. startProcessMusic starts the
 * downloads on a worker thread and starts playback at the same time, so a track that is not cached
 * yet is streamed from its URL. Each track is prepared asynchronously and started in the prepared
 * callback. When it finishes, the completion callback picks another index that differs from the
 * current one and plays it, which keeps the list playing until releaseAndStop clears the player.
 * The object-level state (player, list, current index) is shared by all callers.
 */
package com.pelridor.xchat_core.manager.play

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Environment
import com.qualerix.library_utils.log.LogUtil
import com.qualerix.library_utils.storage.StorageType
import com.qualerix.library_utils.storage.StorageUtil
import com.pelridor.xchat_framework.http_image.http.DefaultRequestProcessor
import com.pelridor.xchat_framework.http_image.http.DownloadRequest
import com.pelridor.xchat_framework.http_image.http.ProgressInfo
import com.pelridor.xchat_framework.http_image.http.RequestError
import com.pelridor.xchat_framework.http_image.http.ResponseListener
import com.pelridor.xchat_framework.util.util.StringUtils
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.codec.Md5Utils
import java.io.File
import java.util.ArrayList
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import kotlin.LazyThreadSafetyMode

/**
 * 游戏房背景音乐播放器
 */
object GameRoomMusicPlayer {
    private const val TAG = "GameRoomMusicPlayer"

    /**
     * Created on first use without synchronization; only nextInt reads it.
     */
    private val random: Random by lazy(LazyThreadSafetyMode.NONE) {
        Random()
    }
    /**
     * Index of the track now loaded, or -1 after releaseMediaPlayer; nextInt reads it to avoid
     * repeating a track.
     */
    private var current = -1

    private var mediaPlayer: MediaPlayer? = null
    private var music: List<String>? = null
    private var isPlaying = false

    /**
     * URLs listed here are skipped by parseDownloadWork, and download callbacks remove entries.
     */
    val downloadingWork: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * The processor is built and started only when the first download is queued, so playback alone
     * never creates it.
     */
    private val requestProcessor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val requestProcessor = DefaultRequestProcessor(10, "room_game_music")
        requestProcessor.start()
        requestProcessor
    }

    private const val PATH_MUSIC = "/music/"

    /**
     * Cached tracks live here under the MD5 of their URL; playback and download must agree on that
     * name.
     */
    private var BACKGROUND_URL = StorageUtil.getDirectoryByDirType(StorageType.TYPE_AUDIO) + PATH_MUSIC

    private fun checkFileExists(filePath: String): Boolean {
        return try {
            val file = File(filePath)
            file.exists()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun checkSdCardValid(): Boolean {
        // Returns true when external storage is not mounted, and parseDownloadWork then skips all
        // downloads.
        return !Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
    }

    private fun createMusicDownloadDir() {
        try {
            // If the folder already exists, the function returns early without calling mkdirs.
            val folder = File(BACKGROUND_URL)?.takeIf { !it.exists() }
                    ?: return
            folder.mkdirs()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun downloadMusic(download: List<String>?) {
        download?.takeIf { it.isNotEmpty() }?.let {
            parseDownloadWork(it)
        } ?: run {
            LogUtil.i(TAG, "downloadMusic error, data empty !")
        }
    }

    private fun generatorFilePath(remote: String): String {
        // Uses the same MD5-of-URL name that parseDownloadWork writes to, so a finished download
        // is found here; an empty hash gives an empty path.
        val fileName = Md5Utils.getMD5String(remote)
        return if (StringUtils.isEmpty(fileName)) {
            ""
        } else {
            BACKGROUND_URL + File.separator + fileName
        }
    }

    private fun generatorNextPosition(music: List<String>): Int {
        // A single track always replays index 0, because nextInt could never find a different
        // index.
        if (music.size == 1) {
            return 0
        }

        return nextInt(music.size)
    }

    private fun nextInt(index: Int): Int {
        val next = random.nextInt(index)

        // For example, with 3 tracks and current = 1, a draw of 1 retries and a draw of 2 is
        // returned. Because the retry only loops while the draw equals current, it needs at least
        // two tracks, and current = -1 accepts any draw.
        if (current == next) {
            //相同歌曲 重新生成
            return nextInt(index)
        }
        return next
    }

    private fun onPlayCompletion() {
        //播放完成
        music?.takeIf { it.isNotEmpty() }?.let {
            // current still holds the finished track here, because playNextMusic resets it only
            // after the choice is made.
            val position = generatorNextPosition(it)
            if (position < 0) {
                releaseMediaPlayer()
                return
            }
            if (position > it.size - 1) {
                releaseMediaPlayer()
                return
            }
            playNextMusic(it[position], position)
        } ?: run {
            releaseMediaPlayer()
        }
    }

    /**
     * The list is stored so that later completions can keep choosing from it.
     */
    private fun operatorPlayMusic(musics: List<String>) {
        music = musics

        val position = generatorNextPosition(musics)
        val playUrl = musics[position]

        LogUtil.d(TAG, "operatorPlayMusic play $playUrl ; initiate : $position")

        playNextMusic(playUrl, position)
    }

    private fun parseDownloadWork(download: List<String>) {
        // Stops before any thread is started when storage is not mounted.
        if (checkSdCardValid()) {
            return
        }
        ThreadUtil.runInThread {
            createMusicDownloadDir()

            download.forEach {

                val fileName = Md5Utils.getMD5String(it)
                if (StringUtils.isEmpty(fileName)) {
                    //生成文件名出错
                    LogUtil.d(TAG, "parseDownloadWork >> remoteBackgroundFile generator file name error !")
                    return@forEach
                }
                val localBackgroundFile = BACKGROUND_URL + fileName
                LogUtil.d(TAG, "parseDownloadWork >> localBackgroundFile $localBackgroundFile")


                //远程文件地址
                val remoteBackgroundFile = it

                LogUtil.d(TAG, "parseDownloadWork >> remoteBackgroundFile $remoteBackgroundFile")

                // Any existing file counts as cached, with no size or version check.
                if (checkFileExists(localBackgroundFile)) {
                    //文件已存在 并且无需更新
                    LogUtil.d(TAG, "parseDownloadWork >> remoteBackgroundFile exists !")
                    return@forEach
                }

                //正在下载中
                if (!downloadingWork.add(remoteBackgroundFile)) {
                    LogUtil.d(TAG, "parseDownloadWork >> remoteBackgroundFile downloading !")
                    return@forEach
                }

                // Each request writes to the MD5-named local file and reports the result through
                // the listener, the error handler and the progress callbacks.
                val request = DownloadRequest(
                        remoteBackgroundFile,
                        localBackgroundFile,
                        object : ResponseListener<String>() {
                            override fun onResponse(response: String?) {
                                LogUtil.d(TAG, "parseDownloadWork >> remoteBackgroundFile download success $response")
                                response?.let {
                                    downloadingWork.remove(it)
                                }
                            }
                        },
                        { error: RequestError ->
                            error.printStackTrace()
                            downloadingWork.remove(remoteBackgroundFile)
                        },
                        { progressInfo: ProgressInfo ->
                            LogUtil.d(TAG, "parseDownloadWork >> remoteBackgroundFile current : ${progressInfo.progress} ; total : ${progressInfo.total}")
                        },
                        true)
                requestProcessor.add(request)
            }
        }
    }

    @JvmStatic
    fun pauseMusic() {
        try {
            LogUtil.d(TAG, "parseMusic")
            // Does nothing unless the player exists and is actually playing.
            mediaPlayer?.takeIf { it.isPlaying }?.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun playMusics(list: List<String>?) {
        list?.takeIf { it.isNotEmpty() }?.let {
            operatorPlayMusic(it)
        } ?: run {
            LogUtil.e(TAG, "music data error !")
        }
    }

    private fun playNextMusic(play: String, position: Int) {
        try {
            // reset returns the reused player to its idle state, which MediaPlayer requires before
            // setDataSource can be called again.
            releaseMediaPlayer()

            val localPath = generatorFilePath(play)
            if (StringUtils.isEmpty(localPath)) {
                // With no local name, this moves on to the next track. If every name fails, the
                // calls keep recursing through onPlayCompletion.
                onPlayCompletion()
                return
            }

            // The player and its listeners are created only once and kept across tracks until
            // releaseAndStop sets the player to null.
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer().apply {
                    isLooping = false
                }
                mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                // Playback starts only here, after the asynchronous prepare completes.
                mediaPlayer?.setOnPreparedListener {
                    LogUtil.d(TAG, "operatorPlayMusic play download music onPrepared")

                    //播放开始
                    it.start()
                }
                mediaPlayer?.setOnCompletionListener {
                    // 循环播放
                    onPlayCompletion()
                }
            }
            // A cached copy is used when one exists; otherwise the original URL is streamed.
            if (checkFileExists(localPath)) {
                LogUtil.d(TAG, "operatorPlayMusic play download music")
                mediaPlayer?.setDataSource(localPath)
            } else {
                LogUtil.d(TAG, "operatorPlayMusic play remote music")
                // 正常在线播放
                mediaPlayer?.setDataSource(play)
            }
            mediaPlayer?.prepareAsync()
            // Reached only if setDataSource and prepareAsync did not throw; otherwise the catch
            // leaves current at -1.
            current = position
            isPlaying = true

            LogUtil.d(TAG, "operatorPlayMusic playNextMusic : position : $position")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun releaseAndStop() {
        releaseMediaPlayer()
        // The listeners are removed so that a later completion cannot start another track.
        mediaPlayer?.setOnCompletionListener(null)
        mediaPlayer?.setOnPreparedListener(null)
        mediaPlayer?.stop()
        mediaPlayer?.release()
        // Dropping the reference makes the next playNextMusic build a new player.
        mediaPlayer = null
    }

    private fun releaseMediaPlayer() {
        mediaPlayer?.reset()
        isPlaying = false
        current = -1
    }

    @JvmStatic
    fun resumeMusic() {
        try {
            LogUtil.d(TAG, "resumeMusic")
            // Calls start without checking the player state; any exception is caught and printed.
            mediaPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun startProcessMusic(music: List<String>?) {
        // Downloads run in the background, so the first track chosen below usually streams
        // remotely.
        downloadMusic(music)
        playMusics(music)
    }

}
