/*
 * Defers one of several flag-driven UI, player and SDK actions as a Runnable. The constructor
 * stores a target, a Boolean and a kind selector, and run() casts the target to the type that kind
 * expects before applying the flag. If the target type does not match the kind, run() fails with a
 * ClassCastException. Any kind outside 0 to 10 falls to the VideoChannel branch. (Kinds 3 and 9,
 * the web page's picker and share button, moved to ui/web/js/WebActionRunnable; kind 10, the web
 * page's status bar, to uitasks.SetStatusBarDarkRunnable.)
 */
package app.dispatch

import android.view.View
import android.widget.TextView
import com.google.android.material.internal.ViewUtils
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.cp.activity.CoupleActivity
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.im.attachment.strategy.custom.LiveEventsActionStrategy
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.config.loadOnlineId
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType
import io.agora.capture.framework.modules.channels.VideoChannel
import app.room.micseat.MicSeatLayout
import web.ChatWebJsInterface
import app.util5.CompatHelper

/**
 * The order of the primary constructor's parameters is target, flag, kind. The flag reaches each
 * branch unchanged.
 */
class ActionRunnable(
    private val target: Any,
    private val flag: Boolean,
    private val kind: Int,
) : Runnable {

    override fun run() {
        val effectiveFlag = flag
        val t = target
        when (kind) {
            0 -> {
                val wrapper = t as PlayerWrapper
                val playerImpl = wrapper.playerHolder
                when {
                    else -> {
                        val player = playerImpl.player
                        // The player is updated only when the flag differs from Z, so repeated
                        // runs with the same value do not call l.e again.
                        if (player.Z != effectiveFlag) {
                            player.Z = effectiveFlag
                            player.l.e(23, androidx.media3.exoplayer.y_2(effectiveFlag, 1))
                        }
                    }
                }
            }

            1 -> {
                ViewUtils.a(t as View, effectiveFlag)
            }

            2 -> {
                val activity = t as CoupleActivity
                // The head-wear view is made visible before animateHeadWear runs. The flag and 0L
                // are passed straight through.
                activity.binding.headWearView.visibility = View.VISIBLE
                activity.animateHeadWear(activity.binding.headWearView, effectiveFlag, 0L)
            }


            4 -> com.netease.nimlib.v2.u.a.b_2.a(t as com.netease.nimlib.v2.u.a.b_2, effectiveFlag)
            5 -> (t as TextView).isSelected = effectiveFlag
            6 -> {
                val birthdaySeatLayout = t as MicSeatLayout
                val size = birthdaySeatLayout.seatIds.size
                // The loop runs once per entry in seatIds. A null seat view skips binding, but the
                // background animation is still looked up.
                for (i in 0 until size) {
                    val member =
                        AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(i)
                    val mSeatView = birthdaySeatLayout.getSeatView(i)
                    if (mSeatView != null) {
                        mSeatView.topicType = AudioRoomTopicType.BIRTHDAY
                        mSeatView.bind(i, member)
                        // Only position 0 is set speaking. Every other seat is explicitly set to
                        // not speaking, which clears any earlier speaking state.
                        if (i == 0) mSeatView.setSpeaking(true) else mSeatView.setSpeaking(false)
                    }
                    // A false flag selects the light-circle resource and a true flag selects the
                    // low variant.
                    val resId = if (!effectiveFlag)
                        R.string.birthday_seat_light_circle
                    else
                        R.string.birthday_seat_light_circle_low
                    // If seatBackgroundIds is shorter than seatIds, the id falls back to 0. A null
                    // lookup result then skips loading.
                    val intId = birthdaySeatLayout.seatBackgroundIds.getOrNull(i) ?: 0
                    val view = birthdaySeatLayout.findViewById<SVGAImageView>(intId)
                    if (view != null) {
                        loadOnlineId(
                            view,
                            resId,
                            com.opensource.svgaplayer.e(0, 0, 0, 59)
                        )
                    }
                }
            }

            7 -> LiveEventsActionStrategy.dispatchCountdown(t as LiveEventsBean, effectiveFlag)
            8 -> com.netease.nimlib.v2.m.h_2.l(t as V2NIMTeam, effectiveFlag)

            else -> {
                // Every kind not matched above, including negatives and values above 10, is
                // treated as a VideoChannel target.
                VideoChannel.b(t as VideoChannel, effectiveFlag)
            }
        }
    }
}
