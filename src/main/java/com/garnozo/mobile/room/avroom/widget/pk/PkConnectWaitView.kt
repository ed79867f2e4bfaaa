/*
 * Draggable waiting panel shown while a PK connection is pending; it counts down once per second
 * on the main looper and hides itself when the count runs out. setupPkConnectWaitView starts the
 * count. reset, detaching from the window and the cancel button all stop it and drop pending
 * ticks. Cancelling also clears the ready info in AvRoomDataManager and notifies the listener.
 */
package com.garnozo.mobile.room.avroom.widget.pk

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import app.binding.InviteConnectingBinding
import app.widget.floating.DraggableConstraintLayout
import java.util.Locale
import app.viewmodel2.ConnectStateListener

class PkConnectWaitView(context: Context, attrs: AttributeSet?) :
    DraggableConstraintLayout(context, attrs, 0) {

    private val binding: InviteConnectingBinding = InviteConnectingBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    private var countdownSec = 0
    private val countdownHandler: Handler? = object : Handler(Looper.getMainLooper()) {
        // Each message either decrements and schedules the next tick or hides the panel, then
        // refreshes the text. Starting from 3, the text reads 3s, 2s, 1s and 0s a second apart,
        // and the message after 0s hides the view.
        override fun handleMessage(msg: Message) {
            val isInTime = countdownSec > 0
            if (isInTime) {
                countdownSec--
                sendEmptyMessageDelayed(0, 1000)
            } else {
                waiting = false
                setVisibility(GONE)
            }
            binding.countdownText.text = String.format(Locale.US, "%ds", countdownSec)
        }
    }

    var onConnectStateChangedListener: ConnectStateListener? = null

    private var waiting = false
    val isWaiting: Boolean get() = waiting

    fun reset() {
        countdownSec = 0
        isVisible = false
        waiting = false
        // Removing pending messages ends the tick loop, so a reset view stops counting.
        countdownHandler?.removeCallbacksAndMessages(null)
        binding.countdownText.text = String.format(Locale.US, "%ds", countdownSec)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onConnectStateChangedListener = null
        reset()
    }

    fun setupPkConnectWaitView(countdownSec: Int) {
        val userInfo = CoreManager.getCore(IUserCore::class.java)?.cacheLoginUserInfo
        // Needs a cached logged-in user and a positive count; otherwise the view is reset and
        // stays hidden.
        if (userInfo == null || countdownSec <= 0) {
            reset()
            return
        }
        countdownHandler?.removeCallbacksAndMessages(null)
        this.countdownSec = countdownSec
        waiting = true
        isVisible = true
        countdownHandler?.sendEmptyMessageDelayed(0, 1000)
        binding.countdownText.text = String.format(Locale.US, "%ds", this.countdownSec)
    }

    init {
        binding.cancelButton.setOnClickListener {
            AvRoomDataManager.get().pkReadyInfo = null
            reset()
            onConnectStateChangedListener?.onCancelConnectState()
        }
    }
}
