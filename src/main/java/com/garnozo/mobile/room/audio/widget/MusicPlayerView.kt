/*
 * Shows a sliding music-player panel whose buttons and volume bar drive the shared IPlayerCore,
 * and whose track name and play/pause icon are redrawn from it. While attached, the view is
 * registered with CoreManager, so its @CoreEvent methods receive player updates, and each of them
 * ends in setupMusicPlayerView. Opening the music list first goes through a storage-permission
 * check when the context can host one. On detach, the registration, the seek listener and the
 * binding are dropped.
 */
package com.garnozo.mobile.room.audio.widget

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.MusicPlayerBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.room.audio.activity.AddMusicListActivity
import com.pelridor.xchat_core.ext.setThrottleClickListener
import com.pelridor.xchat_core.player.IPlayerCore
import com.pelridor.xchat_core.player.IPlayerCoreClient
import com.pelridor.xchat_core.player.bean.LocalMusicInfo
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import permission.PermissionCallbacks
import musicplayer.BoxAnimatorInitializer
import musicplayer.StoragePermissionCallback

class MusicPlayerView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0),
    SeekBar.OnSeekBarChangeListener {

    /**
     * Nullable so it can be released on detach; every use starts with a safe call, so later calls
     * do nothing.
     */
    private var binding: MusicPlayerBinding? = null
    /**
     * The panel animators are built by BoxAnimatorInitializer on first start, not during
     * inflation.
     */
    private val boxEnterAnimDelegate = lazy(LazyThreadSafetyMode.NONE) { BoxAnimatorInitializer(this, context, 0)() }
    private val boxEnterAnim: ObjectAnimator by boxEnterAnimDelegate
    private val boxExitAnimDelegate = lazy(LazyThreadSafetyMode.NONE) { BoxAnimatorInitializer(this, context, 1)() }
    private val boxExitAnim: ObjectAnimator by boxExitAnimDelegate

    init {
        inflate(context, R.layout.layout_widget_music_player_view, this)

        binding = MusicPlayerBinding.bind(this)
        binding?.voiceSeekBar?.apply {
            setOnSeekBarChangeListener(this@MusicPlayerView)
        }


        // The listener is already set, so whenever this initial value changes the bar, as
        // syncVolumeProgress can later, onProgressChanged calls seekVolume with the volume just
        // read.
        binding?.voiceSeekBar?.progress = CoreManager.getCore(IPlayerCore::class.java).getCurrentVolume()
        binding?.backgroundView.setThrottleClickListener {
            startBoxExitAnimation()
        }

        binding?.packUpButton.setThrottleClickListener {
            startBoxExitAnimation()
        }

        binding?.musicListMoreButton.setThrottleClickListener {
            // 检测存储权限
            checkStoragePermission()
        }

        binding?.playPauseButton.setThrottleClickListener {
            CoreManager.getCore(IPlayerCore::class.java).togglePlay()
        }

        binding?.playNextButton.setThrottleClickListener {
            CoreManager.getCore(IPlayerCore::class.java).playNextMusic()
        }

        binding?.playPreviousButton.setThrottleClickListener {
            CoreManager.getCore(IPlayerCore::class.java).playPreviousMusic()
        }
    }

    private fun setupMusicPlayerView(musicInfo: LocalMusicInfo?) {
        // Counted as stopped when there is no current track or the core's state is not 1; with no
        // track, the name falls back to the music_no_play string.
        val isStopped = if (musicInfo != null) {
            binding?.musicNameText?.text = musicInfo.songName
            CoreManager.getCore(IPlayerCore::class.java).state != 1
        } else {
            binding?.musicNameText?.text = context.getString(R.string.music_no_play)
            true
        }
        binding?.playPauseButton?.setImageResource(if (isStopped) R.drawable.icon_music_pause_small else R.drawable.icon_music_play)

    }

    fun refreshPlayerView() {
        setupMusicPlayerView(CoreManager.getCore(IPlayerCore::class.java).current)
    }

    fun checkStoragePermission() {
        // A context that cannot host permission requests opens AddMusicListActivity directly and
        // skips the check.
        var permissionHost = context as? PermissionCallbacks ?: run {
                // 跳转到音乐列表页面
                com.google.android.gms.internal.measurement.a_2.startActivity(context, AddMusicListActivity::class.java)
                return
            }

        // Below Android 13 (TIRAMISU), the legacy read and write storage permissions are
        // requested; from 13 on, only READ_MEDIA_AUDIO is requested, since the legacy ones no
        // longer grant media access there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissionHost.checkPermission(StoragePermissionCallback(this, 0), R.string.tip_permission_storage, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            permissionHost.checkPermission(StoragePermissionCallback(this, 1), R.string.tip_permission_storage, Manifest.permission.READ_MEDIA_AUDIO)
        }
    }

    fun startBoxEnterAnimation() {
        boxEnterAnim.start()
        // Refreshes as the panel opens, so it shows the core's current track and state.
        refreshPlayerView()
    }

    fun startBoxExitAnimation() {
        boxExitAnim.start()
    }

    fun syncVolumeProgress() {
        binding?.voiceSeekBar?.progress = CoreManager.getCore(IPlayerCore::class.java).getCurrentVolume()
    }

    override fun onAttachedToWindow() {
        // Registering makes CoreManager deliver the IPlayerCoreClient events below; it is paired
        // with removeClient on detach.
        CoreManager.addClient(this)
        super.onAttachedToWindow()
    }

    @CoreEvent(coreClientClass = IPlayerCoreClient::class)
    fun onCurrentMusicUpdate(currentMusic: LocalMusicInfo?) {
        refreshPlayerView()
    }

    /** Stops the panel animations already started and stops taking player events. */
    fun release() {
        if (boxEnterAnimDelegate.isInitialized()) boxEnterAnim.cancel()
        if (boxExitAnimDelegate.isInitialized()) boxExitAnim.cancel()
        CoreManager.removeClient(this)
    }

    override fun onDetachedFromWindow() {
        // Unregistering before the binding is cleared stops events from arriving once the binding
        // is gone.
        CoreManager.removeClient(this)
        binding?.voiceSeekBar?.setOnSeekBarChangeListener(null)
        binding = null
        super.onDetachedFromWindow()
    }

    @CoreEvent(coreClientClass = IPlayerCoreClient::class)
    fun onMusicPause(currentMusic: LocalMusicInfo?) {
        refreshPlayerView()
    }

    @CoreEvent(coreClientClass = IPlayerCoreClient::class)
    fun onMusicPlaying(currentMusic: LocalMusicInfo?) {
        refreshPlayerView()
    }

    @CoreEvent(coreClientClass = IPlayerCoreClient::class)
    fun onMusicStop() {
        refreshPlayerView()
    }

    /**
     * Applies every change as the player volume, whether it comes from the user or is set in code.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        CoreManager.getCore(IPlayerCore::class.java).seekVolume(progress)
    }

    @CoreEvent(coreClientClass = IPlayerCoreClient::class)
    fun onRefreshPlayerList(list: List<LocalMusicInfo>?) {
        // Only a non-empty list updates the panel, using its first entry; a null or empty list
        // leaves it unchanged.
        list?.takeIf { it.isNotEmpty() }?.let { it ->
            setupMusicPlayerView(it[INITIAL_STATE])
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // nothing happened
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // nothing happened
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
