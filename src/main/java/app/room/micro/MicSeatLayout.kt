/*
 * Lays out twelve audio mic seats inside a ConstraintLayout and routes seat-level events from the
 * room listener to the matching AudioMicItemView, found by position through seatIds. Seat changes
 * rebind the view with that position's queue member info, while volume, match and topic events
 * start per-seat effects. onMicroUpdate waits for a finished layout, then hands the shared click
 * listener to every seat and runs the given task. onSeatsCleared drops that listener, resets each
 * seat and removes all child views. dancingAnim is an endless linear 0-to-1 animator that is
 * restarted on data changes and stopped on detach or clear.
 */
package app.room.micro

import android.animation.ValueAnimator
import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.AudioSeatsBinding
import com.garnozo.mobile.room.avroom.widget.micro.MicPointUpdateTask
import app.listeners.PkEventListener
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicItemView
import com.garnozo.mobile.room.avroom.widget.micro.topic.FaceInfoWrapper
import com.garnozo.mobile.room.avroom.widget.micro.topic.LayoutChangeListener
import com.garnozo.mobile.room.avroom.widget.micro.topic.MicroSeatListener
import com.netease.nimlib.push.net.ViewPostRunnable
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.im.custom.bean.RoomMatchAttachment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.bean.RtcVolumeInfo

class MicSeatLayout : ConstraintLayout, MicroSeatListener {
    /**
     * Inflated on first access, with this view passed as the parent.
     */
    private val binding by lazy {
        AudioSeatsBinding.inflate(LayoutInflater.from(context), this)
    }
    private val dancingAnim by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
        }
    }

    /**
     * Index i of this array is mic position i, so positions 0 to 11 map to seat1 to seat12;
     * seatBgIds must keep the same order because both arrays are walked with one index.
     */
    @JvmField
    val seatIds = arrayOf(
        R.id.seat1,
        R.id.seat2,
        R.id.seat3,
        R.id.seat4,
        R.id.seat5,
        R.id.seat6,
        R.id.seat7,
        R.id.seat8,
        R.id.seat9,
        R.id.seat10,
        R.id.seat11,
        R.id.seat12
    )

    private val seatBgIds = arrayOf(
        R.id.seatBg1,
        R.id.seatBg2,
        R.id.seatBg3,
        R.id.seatBg4,
        R.id.seatBg5,
        R.id.seatBg6,
        R.id.seatBg7,
        R.id.seatBg8,
        R.id.seatBg9,
        R.id.seatBg10,
        R.id.seatBg11,
        R.id.seatBg12
    )

    constructor(context: Context) : super(context, null, 0)

    @JvmField
    var lastWidth = 0
    @JvmField
    var lastHeight = 0

    override fun onSeatsCleared() {
        microItemClickListener = null
        if (dancingAnim.isRunning) dancingAnim.cancel()

        // Clean up each seat view
        for (i in seatIds.indices) {
            // The lookup is nullable because a second clear finds no children after
            // removeAllViews.
            val itemView = findViewById<AudioMicItemView?>(seatIds[i])
            itemView?.apply {
                micListener = null
                reset()
            }

            val seatBg = findViewById<SVGAImageView?>(seatBgIds[i])
            seatBg?.apply {
                c()
                d()
            }
        }
        // Runs after the per-seat reset, because once the children are removed findViewById can no
        // longer reach the seats to reset them.
        removeAllViews()
    }

    override fun onMicSeatChanged(micInfo: Int) {
        getSeatView(micInfo)?.bind(
            position = micInfo,
            queueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micInfo),
        )
    }

    override suspend fun handleRoomMatch(micInfo: Int, bean: RoomMatchAttachment) {
        getSeatView(micInfo)?.playMatchAnim(
            matchAttachment = bean,
        )
    }

    override fun onVolumeChanged(volume: RtcVolumeInfo) {
        getSeatView(volume.roomMicInfo.position)?.updateVolumeWave(volume) ?: return
    }

    /**
     * Fills map with each seat's anchor point keyed by position, replacing any value already
     * stored under that key; positions whose view is missing add nothing.
     */
    override fun onSeatStatesUpdated(map: SparseArray<*>) {
        for (i in seatIds.indices) {
            getSeatView(i)?.let {
                @Suppress("UNCHECKED_CAST")
                (map as SparseArray<Any?>).put(i, it.getAnchorPoint())
            }
        }
    }

    override suspend fun handleMicroEvent(faceInfoW: FaceInfoWrapper) {
        getSeatView(faceInfoW.position)?.playTopicAnim(
            topic = faceInfoW,
        )
    }

    override fun onMicroUpdate(callable: MicPointUpdateTask) {
        val layout = binding.root
        // Before a first layout, or while one is pending, the size is unknown, so the work is
        // handed to a layout-change listener and callable is not run here.
        if (!layout.isLaidOut || layout.isLayoutRequested) {
            layout.addOnLayoutChangeListener(LayoutChangeListener(this, 5, callable))
            return
        }

        // Skip unless both width and height have changed
        if (layout.width == lastWidth || layout.height == lastHeight) return

        // Update dimensions
        lastWidth = layout.width
        lastHeight = layout.height

        // Set up click listeners
        for (i in seatIds.indices) {
            getSeatView(i)?.setOnMicroItemClickListener(microItemClickListener)
        }
        callable.invoke()
        post { onDataChanged() }
    }

    override fun getMicSeatCount(): Int = seatIds.size

    private var microItemClickListener: PkEventListener? = null

    fun getMicroItemClickListener(): PkEventListener? = microItemClickListener

    override fun setMicroItemClickListener(microItemListener: PkEventListener?) {
        microItemClickListener = microItemListener
    }

    override fun onDataChanged() {
        startDancing()
    }

    /**
     * Positions outside 0 to 11, such as -1 or 12, fall back to defaultIndex and so resolve to
     * seat1 rather than to null.
     */
    fun getSeatView(position: Int): AudioMicItemView? {
        val viewId = seatIds.getOrNull(position) ?: defaultIndex
        return findViewById(viewId)
    }

    private fun startDancing() {
        post(ViewPostRunnable(this, 25))
        // Cancelling first makes a data change while the animator is running restart it from 0
        // instead of leaving the current run going.
        if (dancingAnim.isRunning) dancingAnim.cancel()
        dancingAnim.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (dancingAnim.isRunning) {
            dancingAnim.cancel()
        }
    }

    companion object {
        private const val defaultIndex = 0
    }
}
