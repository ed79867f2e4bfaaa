/*
 * Runs one of several fixed actions, chosen by the integer `type`, on two untyped arguments that
 * each branch casts to the types it expects. Type 0 starts animation playback. Types 1 and 2
 * inflate a layout into a parent and return its binding. Type 3 hands off to a static initializer.
 * Type 4 inflates a detail layout and adjusts one constraint. Type 5 builds a banner view and
 * attaches it. Any other code passes a string to a callback. Callers must pass the arguments in
 * the order and types the branch expects, because a mismatch throws ClassCastException when the
 * action is invoked.
 */
package app.widget.floating

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.online.OnlineMembersView
import com.garnozo.mobile.room.avroom.widget.pk.PkPageDetailView
import com.garnozo.mobile.ui.widget.AvatarHallViewV2
import com.garnozo.mobile.view.CustomAnimView
import com.qualerix.library_utils.log.LogUtil
import com.tencent.qgame.animplayer.file.IFileContainer
import com.pelridor.xchat_core.ext.inflate
import com.obdarel.sdk.pri_mini.ScreenUtils
import app.binding.AudioSeatsBinding
import app.binding.GiftItemBinding
import app.room.events.LightUpGiftView
import app.room.micro.MicSeatLayout

/**
 * The arguments are stored untyped and are only cast inside `invoke`, so a wrong pairing is not
 * detected when the object is built.
 */
class ActionDispatcher(
    val type: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {
    override fun invoke(): Any? =
        when (type) {
            // Playback starts only when the view is VISIBLE and its player is not already running;
            // in every other case the branch only logs.
            0 -> {
                val animView = first as CustomAnimView
                if (animView.visibility != View.VISIBLE) {
                    LogUtil.e("CustomAnimView", "AnimView is GONE, can't play")
                } else {
                    val player = animView.player
                    if (!player.isRunning()) {
                        // The second argument is cast only on this path, so a hidden or busy view
                        // never checks what was passed as `second`.
                        val container = second as IFileContainer
                        player.startPlay(container)
                        val surfaceAvailable = player.isSurfaceAvailable
                        LogUtil.d(
                            "CustomAnimView",
                            "startPlay called $container ,player = $surfaceAvailable"
                        )
                    } else {
                        LogUtil.d("CustomAnimView", "is running can not start")
                    }
                }
                // Unit is returned whatever happened, so callers cannot tell whether playback
                // started.
                Unit
            }
            1 -> AudioSeatsBinding.bind(
                LayoutInflater.from(first as Context).inflate(
                    R.layout.layout_widget_audio_view_disco,
                    second as MicSeatLayout
                )
            )
            2 -> GiftItemBinding.bind(
                LayoutInflater.from(first as Context).inflate(
                    R.layout.layout_message_gift_hall_label,
                    second as LightUpGiftView
                )
            )
            // The argument order is the reverse of types 1 and 2: the view comes first and the
            // Context second.
            3 -> OnlineMembersView.initRvOnlineCount(
                first as OnlineMembersView,
                second as Context
            )
            4 -> {
                val pkView = first as PkPageDetailView
                // The flag is set before inflating, so it is already true if the inflate call
                // throws.
                pkView.inflated = true

                val rootView = pkView.inflate(R.layout.layout_widget_pk_page_detail)

                ConstraintSet().apply {
                    // Cloning after inflation copies the constraints of the newly added children,
                    // so `applyTo` rewrites them unchanged and alters only the space entry.
                    clone(pkView)

                    val statusBarHeight = ScreenUtils.statusBarHeight(second as Context)
                    // Push the top space below the status bar plus 80dp
                    d(
                        R.id.space,
                        0,
                        ScreenUtils.dpToPx(rootView.context, 80f) + statusBarHeight
                    )

                    applyTo(pkView)
                }
                rootView
            }

            5 -> {
                val bannerSvgPlay = first as Context
                val bannerSVGAView = com.garnozo.mobile.ui.home.widget.BannerSVGAView(bannerSvgPlay, null)

                // Both properties are set before the view is added to the AvatarHallViewV2 passed
                // as the second argument.
                bannerSVGAView.clearsAfterDetached = false
                bannerSVGAView.scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
                (second as AvatarHallViewV2).addView(bannerSVGAView)
                bannerSVGAView
            }
            else -> {
                // This branch catches every other code, negatives included; the unchecked cast
                // does not verify the lambda's parameter type, so a mismatch shows up only when it
                // is invoked.
                @Suppress("UNCHECKED_CAST")
                (first as (String) -> Unit).invoke(second as String)
                Unit
            }
        }
}
