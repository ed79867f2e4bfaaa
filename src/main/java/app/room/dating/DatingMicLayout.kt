/*
 * Draws the twelve microphone seats of a dating room and keeps them in step with room events. Seat
 * views are inflated lazily through MicSeatsBinding with this layout as parent. MicroSeatListener
 * callbacks find the right seat by mic position through getSeatView, which reads the id table
 * seatIds. applyDatingLayout binds every seat from AvRoomDataManager and loads the background art.
 * refreshSeatDecorations then shows a heart for each of the six couples whose two seats are both
 * occupied. onMicroUpdate waits until the root has been laid out before it wires up clicks and
 * runs the caller's task, and onSeatsCleared takes everything down.
 */
package app.room.dating

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.listeners.PkEventListener
import com.garnozo.mobile.room.avroom.widget.micro.MicPointUpdateTask
import app.binding.MicSeatsBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicItemView
import com.garnozo.mobile.room.avroom.widget.micro.topic.FaceInfoWrapper
import com.garnozo.mobile.room.avroom.widget.micro.topic.LayoutChangeListener
import com.garnozo.mobile.room.avroom.widget.micro.topic.MicroSeatListener
import com.opensource.svgaplayer.e
import com.pelridor.xchat_core.im.custom.bean.RoomMatchAttachment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.config.loadOnlineId
import com.pelridor.xchat_core.room.bean.RtcVolumeInfo
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType

class DatingMicLayout(context: Context) : ConstraintLayout(context, null, 0), MicroSeatListener {
    companion object {
        const val DEFAULT_SEAT_INDEX = 0
    }

    /**
     * Inflation happens on the first read of binding. getSeatView uses findViewById, so it finds
     * seats only after binding has been read at least once.
     */
    private val bindingLazy = lazy { MicSeatsBinding.inflate(LayoutInflater.from(context), this) }
    private val binding by bindingLazy

    private var microItemClickListener: PkEventListener? = null
    /**
     * These hold the root size from the last pass that applyLayoutIfNeeded accepted. Both start at
     * 0, so the first real layout always counts as a change in both dimensions.
     */
    @JvmField
    var lastWidth = 0
    @JvmField
    var lastHeight = 0

    /**
     * Index i in this table is mic position i, so positions run from 0 to 11. Its size is what
     * getMicSeatCount reports and what every loop here walks over.
     */
    @JvmField
    val seatIds = arrayOf(
        R.id.seat1, R.id.seat2, R.id.seat3, R.id.seat4, R.id.seat5, R.id.seat6,
        R.id.seat7, R.id.seat8, R.id.seat9, R.id.seat10, R.id.seat11, R.id.seat12
    )

    override fun getMicSeatCount(): Int = seatIds.size

    fun getMicroItemClickListener(): PkEventListener? = microItemClickListener

    override fun setMicroItemClickListener(listener: PkEventListener?) {
        microItemClickListener = listener
    }

    override fun onDataChanged() {
        applyDatingLayout()
    }

    /**
     * This rebinds only the changed seat with fresh queue data. Decorations are then refreshed
     * because this seat's occupancy may complete or break a couple pair.
     */
    override fun onMicSeatChanged(micPosition: Int) {
        getSeatView(micPosition)?.bind(
            micPosition,
            AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition)
        )
        refreshSeatDecorations()
    }

    override suspend fun handleRoomMatch(micPosition: Int, attachment: RoomMatchAttachment) {
        getSeatView(micPosition)?.playMatchAnim(attachment)
    }

    /**
     * The seat is chosen from the position carried in the volume info. A position with no matching
     * view is dropped silently.
     */
    override fun onVolumeChanged(speakers: RtcVolumeInfo) {
        val seatIndex = speakers.roomMicInfo.position
        val seatView = getSeatView(seatIndex) ?: return
        seatView.updateVolumeWave(speakers)
    }

    /**
     * Each seat's listener is cleared and the seat is reset before removeAllViews. Once the views
     * are detached, findViewById can no longer reach them.
     */
    override fun onSeatsCleared() {
        microItemClickListener = null
        seatIds.forEach { seatId ->
            findViewById<AudioMicItemView>(seatId)?.apply {
                micListener = null
                reset()
            }
        }
        removeAllViews()
    }

    /**
     * The caller's array is filled in place, keyed by seat index, with each seat's anchor point.
     * The unchecked cast is needed because a SparseArray<*> cannot accept put. Seats without a
     * view leave their key untouched.
     */
    override fun onSeatStatesUpdated(positions: SparseArray<*>) {
        @Suppress("UNCHECKED_CAST")
        val seatPositions = positions as SparseArray<Any?>
        repeat(seatIds.size) { seatIndex ->
            getSeatView(seatIndex)?.let { seatView ->
                seatPositions.put(seatIndex, seatView.getAnchorPoint())
            }
        }
    }

    override suspend fun handleMicroEvent(data: FaceInfoWrapper) {
        getSeatView(data.position)?.playTopicAnim(data)
    }

    /**
     * 根布局已完成布局且宽高都变化时，重新设置座位点击监听并执行回调；否则等布局完成后再处理
     */
    override fun onMicroUpdate(microCall: MicPointUpdateTask) {
        val rootView = binding.root

        // The sizes from the last accepted pass are the reference. For example, after 0x0 a size
        // of 1080x600 passes the check, but a later 1080x700 returns early because the width did
        // not change.
        fun applyLayoutIfNeeded() {
            val widthChanged = rootView.width != lastWidth
            val heightChanged = rootView.height != lastHeight
            if (!(widthChanged && heightChanged)) return

            lastWidth = rootView.width
            lastHeight = rootView.height

            repeat(seatIds.size) { seatIndex ->
                getSeatView(seatIndex)?.let { seatView ->
                    seatView.setOnMicroItemClickListener(getMicroItemClickListener())
                }
            }
            // Click listeners are attached to every seat before the caller's task runs, so the
            // task sees seats that already respond to clicks.
            microCall.invoke()
            post { onDataChanged() }
        }

        // While the root has no layout or has one pending, its width and height are stale. The
        // task therefore goes to a LayoutChangeListener built with this layout, 4 and the task,
        // and nothing runs now.
        if (!rootView.isLaidOut || rootView.isLayoutRequested) {
            rootView.addOnLayoutChangeListener(
                LayoutChangeListener(this, 4, microCall)
            )
            return
        }

        applyLayoutIfNeeded()
    }

    /**
     * Couple N sits on seats 2N-1 and 2N; its heart is that pair's first SVGA layer (seat12Bg1,
     * seat34Bg1 ... seat1112Bg1) and the big wing and four heart backgrounds are the pairs' second
     * layers (seat12Bg2, seat56Bg2 ... seat1112Bg2), as the layout names them.
     */
    fun refreshSeatDecorations() {
        // The six couples follow the same rule. A heart is visible only when both seats of its
        // pair report occupied. Otherwise the heart view gets the two calls below and is set to
        // GONE.
        val shouldShowCoupleOneDecoration =
            binding.seat1.occupied && binding.seat2.occupied
        if (shouldShowCoupleOneDecoration) {
            binding.seat12Bg1.visibility = VISIBLE
            binding.seat12Bg1.loadOnlineId(R.string.dating_seat_heartfelt_small, e(0, 0, 1, 27))
        } else {
            binding.seat12Bg1.c()
            binding.seat12Bg1.d()
            binding.seat12Bg1.visibility = GONE
        }

        val shouldShowCoupleTwoDecoration =
            binding.seat3.occupied && binding.seat4.occupied
        if (shouldShowCoupleTwoDecoration) {
            binding.seat34Bg1.visibility = VISIBLE
            // Couple two is the only pair that loads the big heart asset, with a different second
            // argument. The other five load the small one.
            binding.seat34Bg1.loadOnlineId(R.string.dating_seat_heartfelt_big, e(0, 0, 0, 59))
        } else {
            binding.seat34Bg1.c()
            binding.seat34Bg1.d()
            binding.seat34Bg1.visibility = GONE
        }

        val shouldShowCoupleThreeDecoration =
            binding.seat5.occupied && binding.seat6.occupied
        if (shouldShowCoupleThreeDecoration) {
            binding.seat56Bg1.visibility = VISIBLE
            binding.seat56Bg1.loadOnlineId(R.string.dating_seat_heartfelt_small, e(0, 0, 1, 27))
        } else {
            binding.seat56Bg1.c()
            binding.seat56Bg1.d()
            binding.seat56Bg1.visibility = GONE
        }

        val shouldShowCoupleFourDecoration =
            binding.seat7.occupied && binding.seat8.occupied
        if (shouldShowCoupleFourDecoration) {
            binding.seat78Bg1.visibility = VISIBLE
            binding.seat78Bg1.loadOnlineId(R.string.dating_seat_heartfelt_small, e(0, 0, 1, 27))
        } else {
            binding.seat78Bg1.c()
            binding.seat78Bg1.d()
            binding.seat78Bg1.visibility = GONE
        }

        val shouldShowCoupleFiveDecoration =
            binding.seat9.occupied && binding.seat10.occupied
        if (shouldShowCoupleFiveDecoration) {
            binding.seat910Bg1.visibility = VISIBLE
            binding.seat910Bg1.loadOnlineId(R.string.dating_seat_heartfelt_small, e(0, 0, 1, 27))
        } else {
            binding.seat910Bg1.c()
            binding.seat910Bg1.d()
            binding.seat910Bg1.visibility = GONE
        }

        val shouldShowCoupleSixDecoration =
            binding.seat11.occupied && binding.seat12.occupied
        if (shouldShowCoupleSixDecoration) {
            binding.seat1112Bg1.visibility = VISIBLE
            binding.seat1112Bg1.loadOnlineId(R.string.dating_seat_heartfelt_small, e(0, 0, 1, 27))
        } else {
            binding.seat1112Bg1.c()
            binding.seat1112Bg1.d()
            binding.seat1112Bg1.visibility = GONE
        }
    }

    /**
     * Positions outside 0 to 11 resolve through getOrNull to id 0 instead of throwing. For
     * example, position 12 and position -1 both look up id 0.
     */
    fun getSeatView(micPosition: Int): AudioMicItemView? {
        val seatViewId = seatIds.getOrNull(micPosition) ?: 0
        return findViewById(seatViewId)
    }

    fun applyDatingLayout() {
        // For each position the topic type is set to DATING before bind runs, so the seat is bound
        // already knowing its topic.
        seatIds.forEachIndexed { index, _ ->
            val seatInfo =
                AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(index)
            val seatView = getSeatView(index)
            seatView?.setTopicType(AudioRoomTopicType.DATING)
            seatView?.bind(index, seatInfo)
        }

        // These background loads run on every applyDatingLayout call, which means on every
        // onDataChanged, not only the first time.
        binding.seat12Bg2.loadOnlineId(R.string.dating_seat_big_wing, e(0, 0, 0, 59))
        binding.seat56Bg2.loadOnlineId(R.string.dating_seat_heart_bg, e(0, 0, 0, 59))
        binding.seat78Bg2.loadOnlineId(R.string.dating_seat_heart_bg, e(0, 0, 0, 59))
        binding.seat910Bg2.loadOnlineId(R.string.dating_seat_heart_bg, e(0, 0, 0, 59))
        binding.seat1112Bg2.loadOnlineId(R.string.dating_seat_heart_bg, e(0, 0, 0, 59))

        refreshSeatDecorations()
    }
}
