/*
 * Hosts twelve mic seat views and routes each seat callback to one of them by position. The
 * callbacks cover queue member data, volume, room match, face animation and anchor points. Each
 * position is an index into seatIds, and a position outside that range finds no view, so the call
 * is skipped. onMicroUpdate waits for a settled layout, then hands the stored click listener to
 * every seat, runs the given action and posts onDataChanged. onDataChanged picks seat background
 * visibility and the balloon resource by device level. onSeatsCleared detaches listeners, clears
 * every seat and removes all child views.
 */
package app.room.micseat

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.RoomSeatsBinding
import com.garnozo.mobile.room.avroom.widget.micro.MicPointUpdateTask
import app.listeners.PkEventListener
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicItemView
import com.garnozo.mobile.room.avroom.widget.micro.topic.FaceInfoWrapper
import com.garnozo.mobile.room.avroom.widget.micro.topic.LayoutChangeListener
import com.garnozo.mobile.room.avroom.widget.micro.topic.MicroSeatListener
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.ixneto.utils.DeviceLevel
import com.pelridor.xchat_core.im.custom.bean.RoomMatchAttachment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.config.loadOnlineId
import com.pelridor.xchat_core.room.bean.RtcVolumeInfo

class MicSeatLayout(context: Context) : ConstraintLayout(context, null, 0), MicroSeatListener {

    /**
     * Inflated on first access, which attaches the seat views to this layout; before that,
     * findViewById finds no seats and seat callbacks do nothing.
     */
    private val binding by lazy { RoomSeatsBinding.inflate(LayoutInflater.from(context), this) }

    /**
     * The index in this array is the seat position used by every callback, and its size of twelve
     * is what getMicSeatCount reports.
     */
    @JvmField
    val seatIds = arrayOf(
        R.id.seat1, R.id.seat2, R.id.seat3, R.id.seat4, R.id.seat5, R.id.seat6,
        R.id.seat7, R.id.seat8, R.id.seat9, R.id.seat10, R.id.seat11, R.id.seat12
    )

    /**
     * Parallel to seatIds: entry i is the background animation view of seat i, so both arrays must
     * keep the same order and length.
     */
    private val seatBackgroundIds = arrayOf(
        R.id.seatBg1, R.id.seatBg2, R.id.seatBg3, R.id.seatBg4, R.id.seatBg5,
        R.id.seatBg6, R.id.seatBg7, R.id.seatBg8, R.id.seatBg9, R.id.seatBg10,
        R.id.seatBg11, R.id.seatBg12
    )
    /**
     * Held until onMicroUpdate hands it to each seat; onSeatsCleared resets it to null.
     */
    private var microItemClickListener: PkEventListener? = null
    /**
     * Root size at the last seat setup; both start at 0, so the first laid-out pass with a nonzero
     * size runs the setup.
     */
    @JvmField
    var lastWidth: Int = 0
    @JvmField
    var lastHeight: Int = 0

    override fun onSeatsCleared() {
        microItemClickListener = null
        seatIds.forEachIndexed { i, id ->
            findViewById<AudioMicItemView>(id)?.let {
                it.micListener = null
                it.reset()
            }
            // Clean up the seat background animation view
            val background = findViewById<SVGAImageView>(seatBackgroundIds[i])
            background?.c()
            background?.d()
        }
        // After this, no seat id resolves, so later position-based callbacks find no view.
        removeAllViews()
    }

    override fun onMicSeatChanged(position: Int) {
        val view = getSeatView(position)
        view?.bind(
            position,
            AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position)
        )
        // On every change, position 0 is set speaking and every other seat is set not speaking.
        if (position == DEFAULT_SEAT_INDEX) {
            view?.setSpeaking(true)
        } else {
            view?.setSpeaking(false)
        }
    }

    override suspend fun handleRoomMatch(position: Int, event: RoomMatchAttachment) {
        getSeatView(position)?.playMatchAnim(event)
    }

    override fun onVolumeChanged(info: RtcVolumeInfo) {
        val view = getSeatView(info.roomMicInfo.position)
        if (view == null) return
        view.updateVolumeWave(info)
    }

    override fun onSeatStatesUpdated(states: SparseArray<*>) {
        for (i in seatIds.indices) {
            // Fills the caller's array keyed by seat index; an index whose view is absent keeps
            // whatever entry it already had.
            @Suppress("UNCHECKED_CAST")
            getSeatView(i)?.let { (states as SparseArray<Any?>).put(i, it.getAnchorPoint()) }
        }
    }

    override suspend fun handleMicroEvent(faceInfo: FaceInfoWrapper) {
        val view = getSeatView(faceInfo.position)
        view?.playTopicAnim(faceInfo)
    }

    override fun onMicroUpdate(action: MicPointUpdateTask) {
        // Acts only on a settled layout; otherwise it registers a layout-change listener built
        // with this layout and the action.
        if (binding.root.isLaidOut && !binding.root.isLayoutRequested) {
            // The setup reruns only when width and height both differ from the last recorded pair,
            // for example 1080x600 after 0x0.
            if (binding.root.width != lastWidth && binding.root.height != lastHeight) {
                lastWidth = binding.root.width
                lastHeight = binding.root.height
                for (i in seatIds.indices) {
                    val view = getSeatView(i)
                    view?.setOnMicroItemClickListener(microItemClickListener)
                }
                action.invoke()
                // Posted, so the background and balloon update runs after the current work on the
                // UI thread.
                this.post {
                    onDataChanged()
                }
            }
        } else {
            binding.root.addOnLayoutChangeListener(LayoutChangeListener(this, 3, action))
        }
    }

    override fun getMicSeatCount(): Int = seatIds.size

    fun getMicroItemClickListener(): PkEventListener? = microItemClickListener

    override fun onDataChanged() {
        applyBirthdayBalloon()
    }

    fun getSeatView(position: Int): AudioMicItemView? {
        // An out-of-range position falls back to id 0 instead of throwing.
        return findViewById(seatIds.getOrNull(position) ?: 0)
    }

    private fun applyBirthdayBalloon() {
        // Read once, so the posted visibility change and the chosen resource follow the same
        // device level.
        val isLow = DeviceLevel.INSTANCE.isLowLevel()
        post {
            seatBackgroundIds.forEach { id ->
                findViewById<SVGAImageView>(id)?.visibility = if (isLow) View.GONE else View.VISIBLE
            }
        }
        val url = if (!isLow) {
            R.string.birthday_seat_balloon
        } else {
            R.string.birthday_seat_balloon_low
        }
        binding.birthdaySeatBalloon.loadOnlineId(url)
    }

    companion object {
        private const val DEFAULT_SEAT_INDEX = 0
    }

    override fun setMicroItemClickListener(listener: PkEventListener?) {
        microItemClickListener = listener
    }
}
