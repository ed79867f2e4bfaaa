/*
 * Runs one row's invite countdown. The adapter sets member and remainingMillis and calls
 * refreshCountdown, which swaps the invite and inviting labels and posts countdownRunnable on the
 * shared delay handler every second until time runs out. The shared inviteDelayArray is keyed by
 * the member's account parsed as an Int. It holds members whose countdown is running, and a
 * member's entry is removed when its countdown reaches zero.
 */
package com.garnozo.mobile.room.avroom.adapter.holder

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.manager.AvRoomDataManager
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class MultiRoomInviteHolder(view: View?) : BaseViewHolder(view) {
    companion object {
        const val DEFAULT_COUNT = 0
    }

    val rootView: View? = view
    val inviteText: DrawableTextView? = view?.findViewById(R.id.tv_invite)
    val invitingText: DrawableTextView? = view?.findViewById(R.id.tv_inviting)

    var member: IMChatRoomMember? = null
    /**
     * The runnable subtracts exactly 1000 per tick, so this can fall below zero before
     * refreshCountdown stops.
     */
    var remainingMillis = 0L

    // Ticks the countdown once a second while posted on the delay handler
    val countdownRunnable: Runnable by lazy(LazyThreadSafetyMode.NONE) {
        Runnable {
            remainingMillis -= 1000
            refreshCountdown()
        }
    }

    fun refreshCountdown() {
        val diff = remainingMillis

        val a = inviteText
        val b = invitingText
        if (diff <= 0) {
            b?.visibility = View.GONE
            a?.visibility = View.VISIBLE
            member?.let {
                val inviteArray = AvRoomDataManager.get().inviteDelayArray
                inviteArray.remove(it.account.toInt())
            }
            b?.text = "${DEFAULT_COUNT}s"
            AvRoomDataManager.get().delayHandler.removeCallbacks(countdownRunnable)
        } else {
            a?.visibility = View.GONE
            b?.visibility = View.VISIBLE
            member?.let {
                val inviteArray = AvRoomDataManager.get().inviteDelayArray
                // Dropping any queued tick before posting again keeps at most one pending tick per
                // holder.
                if (inviteArray[it.account.toInt()] != null) {
                    AvRoomDataManager.get().delayHandler.removeCallbacks(countdownRunnable)
                } else {
                    inviteArray.put(it.account.toInt(), it)
                }
                // Integer division: 2500 ms shows 2s, 1500 shows 1s and 500 shows 0s. The tick at
                // -500 then restores the invite label.
                val time = remainingMillis / 1000
                b?.text = "${time}s"
                AvRoomDataManager.get().delayHandler.postDelayed(countdownRunnable, 1000)
            }
        }
    }
}
