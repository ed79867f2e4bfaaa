/*
 * Defers one of several flag-driven UI, player and SDK actions as a Runnable. The constructor
 * stores a target, a Boolean and a kind selector, and run() casts the target to the type that kind
 * expects before applying the flag. If the target type does not match the kind, run() fails with a
 * ClassCastException. Any kind outside 0 to 10 falls to the VideoChannel branch.
 */
package app.dispatch

import android.view.View
import android.widget.TextView
import app.listeners.ClickHandler
import com.google.android.material.internal.ViewUtils
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.cp.activity.CoupleActivity
import com.garnozo.mobile.ui.web.activity.BaseWebViewActivity
import com.garnozo.mobile.ui.web.activity.CameraPickClickListener
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity
import com.garnozo.mobile.ui.web.js.BaseJsInterface
import com.jph.takephoto.compress.CompressConfig
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.im.attachment.strategy.custom.LiveEventsActionStrategy
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.config.loadOnlineId
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType
import com.obdarel.sdk.pri_mini.i2_2
import dj.DialogItem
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

    /**
     * Here flag comes first, the activity becomes target, and kind is fixed at 3.
     */
    constructor(flag: Boolean, activity: BaseWebViewActivity) : this(activity, flag, 3)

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

            3 -> {
                val activity = t as BaseWebViewActivity
                // Compression is configured only when the flag is false, using a max pixel value
                // from i2_2.m(activity). When the flag is true, onEnableCompress is never called.
                if (!effectiveFlag) {
                    val maxPixel = i2_2.m(activity)
                    activity.takePhotoImpl.onEnableCompress(
                        CompressConfig.Builder().setMaxPixel(maxPixel).setMaxSize(2097152).create(),
                        true
                    )
                }
                // The options dialog lists the camera entry first and the album entry second. The
                // album handler receives the same flag with kind 2.
                val items = ArrayList<DialogItem>()
                val item1 = DialogItem(
                    activity.getString(R.string.take_pic_upload),
                    CameraPickClickListener(activity)
                )
                val item2 = DialogItem(
                    activity.getString(R.string.local_album),
                    ClickHandler(activity, effectiveFlag, 2)
                )
                items.add(item1)
                items.add(item2)
                activity.dialogManager.showOptionsDialog(activity.getString(R.string.cancel), items)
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
            9 -> {
                val webViewActivity = (t as BaseJsInterface).activity as CommonWebViewActivity
                val toolBar = webViewActivity.appToolBar
                // When appToolBar is null nothing changes. Otherwise true shows the right image
                // button and false sets it to GONE.
                toolBar?.setRightImageBtnVisibility(if (effectiveFlag) View.VISIBLE else View.GONE)
            }

            10 -> {
                val jsInterface = t as ChatWebJsInterface
                CompatHelper.setStatusBarLightMode(jsInterface.activity2, effectiveFlag)
            }

            else -> {
                // Every kind not matched above, including negatives and values above 10, is
                // treated as a VideoChannel target.
                VideoChannel.b(t as VideoChannel, effectiveFlag)
            }
        }
    }
}
