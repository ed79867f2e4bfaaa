/*
 * Full PK panel for an audio room, with the current room on the left, the opponent on the right,
 * contribution lists for both sides, a progress bar and a countdown. Room events feed the panel:
 * they bind opponent data and apply contribution and progress updates. A result or an expiring
 * timer tears everything down through resetPk, which also clears the PK state held by
 * AvRoomDataManager. The PK start time and duration live in the companion object, so every
 * instance shares them and they outlive a single view. That lets a recreated panel resume a
 * running countdown instead of restarting it.
 */
package com.garnozo.mobile.room.avroom.widget.pk

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.garnozo.mobile.R
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.room.bean.pk.PkValueInfo
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import app.binding.PkPanelBinding
import app.widget.floating.DraggableConstraintLayout
import image.ImageLoadUtils
import java.util.Locale
import app.room.pk.PkCountDownSideListener

class PkAudioInfoView(
    context: Context, attrs: AttributeSet?,
) : DraggableConstraintLayout(context, attrs, 0) {

    private var otherUserAvatar: String? = null
    private val binding: PkPanelBinding = PkPanelBinding.inflate(LayoutInflater.from(context), this)

    var onMiniSizeClick: (Int, String?) -> Any? = { _, _ -> }

    /** The PK panel is not tracked against other floating views. */
    override fun isDraggable(): Boolean = false

    var onLastTimePkResultClick: () -> Unit = {}

    /**
     * Returned by the getRect override. It starts empty and changes only when something outside
     * assigns it.
     */
    var rectF: RectF = RectF()

    init {
        binding.tvLastTimePkResult.setOnClickListener { onLastTimePkResultClick.invoke() }
        binding.btnMiniSize.setOnClickListener {
            // The panel is hidden first; the countdown's remaining seconds and the cached opponent
            // avatar (null when none has been bound yet) then go to the mini view.
            binding.root.visibility = GONE
            onMiniSizeClick.invoke(binding.pkTimer.countdownTimeSec, otherUserAvatar)
        }
        // When the timer's side listener fires, the whole panel and the shared PK state are reset.
        binding.pkTimer.onTickFinishListener = PkCountDownSideListener {
            resetPk()
        }
    }


    private fun setProgress(info: PkValueInfo?) {
        binding.pkProgress.updateProgress(true, info)
    }

    override fun getRect(): RectF {
        return rectF
    }

    /**
     * Clears the panel, the timer and AvRoomDataManager's PK data. It then sets the shared start
     * time back to 0 and the duration to 360 seconds, so the next startPk takes its fresh-start
     * branch.
     */
    fun resetPk() {
        binding.pkProgress.updateProgress(false, null)
        binding.pkTimer.cancelTimer()
        binding.pkTimer.isVisible = false
        AvRoomDataManager.get().setStaredPkState(false)
        AvRoomDataManager.get().pkReadyInfo = null
        AvRoomDataManager.get().clearPkInfo()
        binding.root.visibility = GONE
        pkStartTimeMillis = 0
        pkDurationSec = PkCountDownTimerView.PK_DURATION_SEC
    }

    private fun bindPkInfo(
        otherRoomErbanNo: Long,
        otherUserNick: String?,
        otherUserAvatar: String?,
    ) {
        binding.tvRightNick.text = otherUserNick
        binding.tvRightId.apply {
            textDirection = View.TEXT_DIRECTION_LTR
            text = String.format(
                Locale.US,
                context.resources.getString(R.string.me_user_id),
                otherRoomErbanNo
            )
        }
        ImageLoadUtils.loadUrl(binding.ivPkAvatarRight, otherUserAvatar)

        // Without room info only the opponent side is filled, and the timer and left side keep
        // what they showed before.
        val roomInfo = AvRoomDataManager.get().roomInfo ?: return
        // Cancels any running countdown and shows the full 360 seconds until startPk replaces it.
        binding.pkTimer.showDefaultTimer()
        binding.tvLeftNick.text = roomInfo.nick
        binding.tvLeftId.apply {
            textDirection = View.TEXT_DIRECTION_LTR
            text = String.format(
                Locale.US,
                context.resources.getString(R.string.me_user_id),
                roomInfo.erbanNo
            )
        }
        ImageLoadUtils.loadUrl(binding.ivPkAvatarLeft, roomInfo.avatar)
        // Both lists fall back to three placeholder entries. refreshPkState sets the real senders
        // after calling this method, so that order has to stay.
        binding.rvLeftList.setContributeData(null, true)
        binding.rvRightList.setContributeData(null, true)
    }

    fun refreshPkState() {

        val pkValueInfo = AvRoomDataManager.get().pkInfo
        val readyInfo = AvRoomDataManager.get().pkReadyInfo
        // Opponent data prefers the live PK info and falls back to the ready info. An erban number
        // of 0 counts as missing, so it falls back as well.
        val otherUserAvatar: String? = pkValueInfo?.otherUserAvatar ?: readyInfo?.avatar
        val otherUserNick: String? = pkValueInfo?.otherUserNick ?: readyInfo?.nick
        var otherUserErbanNo: Long = pkValueInfo?.otherUserErbanNo ?: 0L
        if (otherUserErbanNo == 0L) {
            otherUserErbanNo = readyInfo?.erbanNo ?: 0L
        }

        // Stops while the opponent is still unknown, unless a PK has already started and only
        // needs resuming.
        if ((otherUserNick.isNullOrEmpty() || otherUserErbanNo == 0L) && pkStartTimeMillis == 0L) {
            return
        }

        AvRoomDataManager.get().setStaredPkState(true)

        this.otherUserAvatar = otherUserAvatar
        bindPkInfo(otherUserErbanNo, otherUserNick, otherUserAvatar)
        val roomSenders = pkValueInfo?.roomSenders
        val otherRoomSenders = pkValueInfo?.otherRoomSenders
        //加载上次PK数据信息
        binding.rvLeftList.setContributeData(roomSenders, true)
        binding.rvRightList.setContributeData(otherRoomSenders, true)

        //开始PK
        startPk()
    }

    fun onRoomEvent(roomEvent: RoomEvent?) {
        roomEvent ?: return

        when (roomEvent.event) {
            109 -> {
                // This branch only binds the two sides and does not start the countdown.
                val pkStartInfo = roomEvent.pkStartInfo ?: return
                LogUtil.d("PkAudioInfoView", "initValue")
                val otherUserAvatar: String? = pkStartInfo.avatar
                val otherUserNick: String? = pkStartInfo.nick
                val otherUserErbanNo: Long = pkStartInfo.erbanNo
                this.otherUserAvatar = otherUserAvatar
                bindPkInfo(otherUserErbanNo, otherUserNick, otherUserAvatar)
            }
            112 -> {
                val pkResult = roomEvent.pkResultInfo
                if (pkResult != null) {
                    // The toast appears only for the room owner and never for result 3, but the
                    // panel is reset for any non-null result.
                    if (pkResult.result != 3 && AvRoomDataManager.get().isRoomOwner) {
                        SingleToastUtil.showToast(pkResult.getResultTips())
                    }
                    resetPk()
                }
            }
            111 -> {
                // A null value info still resets both lists to placeholders and passes null to the
                // progress bar.
                val pkValueInfo = roomEvent.pkValueInfo
                val roomSenders = pkValueInfo?.roomSenders
                val otherRoomSenders = pkValueInfo?.otherRoomSenders
                binding.rvLeftList.setContributeData(roomSenders, true)
                binding.rvRightList.setContributeData(otherRoomSenders, true)
                setProgress(pkValueInfo)
            }
            1, 41 -> {
                val pkValueInfo = roomEvent.pkValueInfo
                if (pkValueInfo != null) {
                    // The info is stored first because refreshPkState and startPk read it back
                    // from AvRoomDataManager.
                    AvRoomDataManager.get().pkInfo = pkValueInfo
                    refreshPkState()
                }
            }
            else -> {}
        }
    }

    //开始PK
    fun startPk() {
        LogUtil.d("PkAudioInfoView", "startPk")
        // A non-zero start time means a PK is already running, so the remaining time comes from
        // the wall-clock seconds elapsed since it began. For example, 100 seconds after a start
        // with a 360-second duration, remainSec is 260.
        if (pkStartTimeMillis > 0) {
            LogUtil.d("PkAudioInfoView", "resumePk")
            val pkValueInfo = AvRoomDataManager.get().pkInfo

            val period: Int =
                ((System.currentTimeMillis() - pkStartTimeMillis) / 1000).toInt()
            val remainSec: Int = pkDurationSec - period
            // An expired PK resets the panel instead of showing a zero or negative timer.
            if (remainSec <= 0) {
                resetPk()
                return
            }
            binding.root.visibility = VISIBLE
            binding.pkProgress.updateProgress(true, pkValueInfo)
            binding.pkTimer.startTimer(remainSec, isShowingMiniPlay = true)
        } else {
            val pkValueInfo = AvRoomDataManager.get().pkInfo
            // A missing info or durationSecond counts as 0 and gives 360 seconds, while any
            // positive value is subtracted from 362 instead, so 60 gives 302. Only later resumes
            // use this stored duration, because the timer works out its own seconds in
            // updateFromPkInfo.
            val initValueSec: Int = pkValueInfo?.durationSecond ?: 0
            pkDurationSec = PkCountDownTimerView.PK_DURATION_SEC - initValueSec
            if (initValueSec > 0) {
                pkDurationSec = (362 - initValueSec)
            }
            if (pkDurationSec <= 0) {
                resetPk()
                return
            }
            binding.root.visibility = VISIBLE
            binding.pkProgress.updateProgress(true, pkValueInfo)
            binding.pkTimer.updateFromPkInfo(true, pkValueInfo)
            // Stamping the start time sends later calls to the resume branch until resetPk sets it
            // back to 0.
            pkStartTimeMillis = System.currentTimeMillis()
        }
    }

    companion object {
        /**
         * Shared by all instances, written by startPk and restored by resetPk.
         */
        private var pkDurationSec = PkCountDownTimerView.PK_DURATION_SEC
        private var pkStartTimeMillis = 0L
        val lastPkTime: Long get() = pkStartTimeMillis
    }
}
