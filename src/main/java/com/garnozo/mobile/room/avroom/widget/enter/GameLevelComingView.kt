/*
 * Plays an SVGA entrance banner for a room member who arrives with an exclusive broadcast effect.
 * The init block inflates the layout and, in the view's own coroutine scope, registers for
 * RoomMemberComeInfo events on the "GameLeveComingView" FlowBus key. Each event goes to
 * showEnterBanner on the UI thread. Once attached, the player callback hides the view when
 * playback finishes, and detaching cancels the scope.
 */
package com.garnozo.mobile.room.avroom.widget.enter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garnozo.mobile.R
import com.opensource.svgaplayer.SVGACallback
import com.pelridor.xchat_core.bean.RoomMemberComeInfo
import com.pelridor.xchat_core.ext.AsyncScope
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.utils.FlowBus
import app.binding.SvgaBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class GameLevelComingView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet, 0), CoroutineScope by AsyncScope() {
    private val binding: SvgaBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_widget_game_leve_coming, this)
        binding = SvgaBinding.bind(this)
        launch {
            FlowBus.withStick<RoomMemberComeInfo>("GameLeveComingView").register(this) { info ->
                post {
                    showEnterBanner(info)
                }
            }
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.svga.callback = object : SVGACallback {
            override fun onFinished() {
                visibility = GONE
            }

            override fun onPause() {
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancel()
    }

    private fun showEnterBanner(eventInfo: RoomMemberComeInfo) {
        if (!eventInfo.isExclusiveBroadcast) return
        visibility = VISIBLE
        // Clearing the flag means that if the same info object comes in again, it returns at the
        // check above instead of replaying.
        eventInfo.setIsExclusiveBroadcast(false)
        val avatar = eventInfo.avatar ?: ""
        // Nicknames longer than 14 characters keep only their first 14, so a 20-character name
        // loses its last 6.
        val name = if (eventInfo.nickName.length > 14) {
            eventInfo.nickName.substring(0, 14)
        } else {
            eventInfo.nickName
        }
        val enterBanner = R.string.user_enter_room_banner.toStringRes(name)
        val sourceUrl = eventInfo.exclusiveBroadcastEffect
        // Loader type 2 (FullNoticeSvgaLoader's default branch) passes the avatar under
        // key "touxiang" and the banner text under "copywriter".
        binding.svga.f(
            sourceUrl, loader = EntranceBannerLoader(
                2,
                avatar,
                enterBanner
            )
        )
        binding.svga.setOnClickListener(UserCardClickListener(binding.svga,this, eventInfo))
    }

}
