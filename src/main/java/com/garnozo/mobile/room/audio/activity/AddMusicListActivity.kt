/*
 * The room music play list screen (opened from the music panel's list button): lists the songs on
 * the player list, shows the track now loaded, and its play/pause, next and previous buttons drive
 * IPlayerCore; back closes it. While open it listens to IPlayerCoreClient events, so the list and
 * the track follow the core. An empty list shows the empty view instead of the list. The "more"
 * button's local-music screen (LocalMusicListActivity) exists nowhere yet, so that button does
 * nothing here.
 */
package com.garnozo.mobile.room.audio.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AddMusicListBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseActivity
import com.pelridor.xchat_core.player.IPlayerCore
import com.pelridor.xchat_core.player.IPlayerCoreClient
import com.pelridor.xchat_core.player.bean.LocalMusicInfo
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager

class AddMusicListActivity : BaseActivity() {

    lateinit var binding: AddMusicListBinding
    val adapter = MusicListAdapter()

    private val core: IPlayerCore
        get() = CoreManager.getCore(IPlayerCore::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddMusicListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.clickListener = this
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        CoreManager.addClient(this)
        showTrack(core.current)
        core.refreshPlayerList()
    }

    override fun onClick(v: View) {
        when (v) {
            binding.backButton -> finish()
            binding.playButton -> core.togglePlay()
            binding.nextButton -> core.playNextMusic()
            binding.prevButton -> core.playPreviousMusic()
        }
    }

    private fun showTrack(music: LocalMusicInfo?) {
        binding.songName.text = music?.songName ?: getString(R.string.music_no_play)
        binding.playButton.setImageResource(if (core.state != 1) R.drawable.icon_music_pause_small else R.drawable.icon_music_play)
    }

    @CoreEvent(coreClientClass = IPlayerCoreClient::class)
    fun onRefreshPlayerList(list: List<LocalMusicInfo>?) {
        adapter.musicList = list
        adapter.notifyDataSetChanged()
        val empty = list.isNullOrEmpty()
        binding.recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
        binding.emptyBackground.visibility = if (empty) View.VISIBLE else View.GONE
    }

    @CoreEvent(coreClientClass = IPlayerCoreClient::class)
    fun onCurrentMusicUpdate(currentMusic: LocalMusicInfo?) = showTrack(currentMusic)

    @CoreEvent(coreClientClass = IPlayerCoreClient::class)
    fun onMusicPlaying(currentMusic: LocalMusicInfo?) = showTrack(currentMusic)

    @CoreEvent(coreClientClass = IPlayerCoreClient::class)
    fun onMusicPause(currentMusic: LocalMusicInfo?) = showTrack(currentMusic)

    @CoreEvent(coreClientClass = IPlayerCoreClient::class)
    fun onMusicStop() = showTrack(core.current)

    override fun onDestroy() {
        CoreManager.removeClient(this)
        super.onDestroy()
    }

    /** One row per song on the player list: its name. */
    class MusicListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var musicList: List<LocalMusicInfo>? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = musicList?.get(position)?.songName
        }

        override fun getItemCount(): Int = musicList?.size ?: 0
    }
}
