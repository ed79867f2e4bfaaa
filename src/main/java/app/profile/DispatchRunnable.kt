/*
 * Packs many small deferred actions into one Runnable, where the type code picks a branch and arg1
 * and arg2 carry that branch's inputs, cast to the types it expects. Most branches only forward
 * the two arguments to a handler. Others update views, record a one-time install ping, swap a
 * rendering surface or rethrow a strict-mode violation. Whoever builds the runnable must pair each
 * type with arguments of matching types, because a mismatch shows up as ClassCastException only
 * when run executes, on whichever thread runs it. Instances hold no mutable state, so one can be
 * run more than once. Split out by chain (moved unchanged): 2 to room/avroom/widget/game/
 * LudoUrlLoadRunnable, 3 to ui/home/widget/RankMedalsBindRunnable.
 */
package app.profile

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.opengl.EGLContext
import android.util.Log
import android.view.Surface
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.r1_2
import androidx.fragment.app.strictmode.Violation
import androidx.media3.common.c1_2
import app.fensatix.FensaTix
import app.dispatch.PlayerWrapper
import app.home.gift.SendGiftFloatView
import app.room.events.FilteredMessageView
import binder.HeadBinder
import charge.ChargeOrder
import com.bumptech.glide.f_2
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.adapter.message.MessageAdapter
import com.garnozo.mobile.room.avroom.widget.game.LudoGameView
import com.garnozo.mobile.room.avroom.widget.gift.combo.ComboGiftView
import com.garnozo.mobile.ui.home.widget.RankListMedalsView
import com.garnozo.mobile.ui.me.user.widget.FloatSendGiftView
import com.garnozo.mobile.view.CustomAnimView
import com.qualerix.library_utils.log.LogUtil
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.file.IFileContainer
import com.tencent.qgame.animplayer.textureview.InnerTextureView
import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.im.attachment.strategy.custom.CrazyGiftActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.custom.GameRewardActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.custom.GiftHallActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.custom.HtmlBroadcastActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.custom.LuckyGiftActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.custom.RoomLevelUpActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.custom.TopicRenewActionStrategy
import com.pelridor.xchat_core.manager.branch.BranchTrackManager
import com.pelridor.xchat_core.pay.bean.ChargeItemInfo
import com.pelridor.xchat_core.user.bean.MedalInfo
import com.pelridor.xchat_framework.util.util.json.Json
import com.obdarel.sdk.pri_mini.ScreenUtils
import eventcall.EventCall
import image.AvatarSmall
import image.ImageLoadUtils
import io.agora.capture.framework.modules.consumers.BaseWindowConsumer
import io.agora.capture.framework.modules.producers.VideoProducer
import io.agora.capture.video.camera.CameraVideoChannel
import io.agora.capture.video.camera.VideoCapture
import io.agora.capture.video.camera.VideoCaptureFrame
import ludo.ShowAnimationListener
import mediautil.ValueConsumer
import observer.FriendsObserver
import ondevice.OnDeviceAttributionTracker
import ondevice.RemoteServiceHelper
import room.combo.ComboGiftView2
import texture.TextureHolder

class DispatchRunnable : Runnable {
    /**
     * Selects the branch in run; codes 0 to 28 are handled explicitly, and every other value,
     * negatives included, falls to the last branch.
     */
    val type: Int
    /**
     * arg1 and arg2 are untyped, and their meaning and order depend on type; some branches reverse
     * which one holds the message and which holds the handler.
     */
    val arg1: Any?
    val arg2: Any?

    constructor(type: Int, arg1: Any?, arg2: Any?) {
        this.type = type
        this.arg1 = arg1
        this.arg2 = arg2
    }

    override fun run() {
        when (type) {
            0 -> {
                val giftView = this.arg1 as FloatSendGiftView
                val floatView = arg2 as SendGiftFloatView
                val binding = floatView.binding
                // Both images are cleared before the view is added to giftViews, so the view
                // enters that list without the previous avatar or gift drawables.
                binding.avatarImage.setImageDrawable(null)
                binding.giftImage.setImageDrawable(null)
                giftView.giftViews.add(floatView)
            }
            1 -> {
                val context = this.arg1 as Context
                val applicationId = arg2 as String
                // The whole branch is skipped while FensaTix reports the tracker class as
                // crashing, and any throwable inside is handed to FensaTix instead of
                // propagating.
                if (!FensaTix.isCrashing(OnDeviceAttributionTracker::class.java)) {
                    try {
                        val sharedPreferences =
                            context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                        val pingKey = applicationId + "pingForOnDevice"
                        // the install event is only sent once per application id
                        if (sharedPreferences.getLong(pingKey, 0L) == 0L) {
                            if (!FensaTix.isCrashing(RemoteServiceHelper::class.java)) {
                                try {
                                    RemoteServiceHelper.INSTANCE.sendEvents(
                                        RemoteServiceWrapper.EventType.MOBILE_APP_INSTALL,
                                        applicationId,
                                        emptyList()
                                    )
                                } catch (e: Throwable) {
                                    FensaTix.handleThrowable(RemoteServiceHelper::class.java, e)
                                }
                            }
                            // The timestamp is written whether or not sendEvents threw, because
                            // the inner catch absorbs that error, so later runs skip the send
                            // either way; apply saves asynchronously.
                            val editor = sharedPreferences.edit()
                            editor.putLong(pingKey, System.currentTimeMillis())
                            editor.apply()
                        }
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(OnDeviceAttributionTracker::class.java, e)
                    }
                }
            }
            4 -> {
                val comboV = arg2 as ComboGiftView
                val giftItem = this.arg1 as ComboGiftView2
                // When f_2.isRtl(context) is true, the item slides from ScreenUtils.screenWidth(context) minus its
                // width up to ScreenUtils.screenWidth(context); otherwise it slides from 0 to minus its width. With
                // a width of 200 and ScreenUtils.screenWidth of 1080, the first case runs from 880 to 1080.
                val start = if (f_2.isRtl(comboV.context)) {
                    (ScreenUtils.screenWidth(comboV.context) - giftItem.measuredWidth).toFloat()
                } else {
                    0f
                }
                @Suppress("ObjectAnimatorBinding")
                ObjectAnimator.ofFloat(
                    giftItem, "translationX", start, if (f_2.isRtl(comboV.context)) {
                        ScreenUtils.screenWidth(comboV.context).toFloat()
                    } else {
                        -giftItem.measuredWidth.toFloat()
                    }
                ).also {
                    it.addListener(r1_2(4, giftItem, comboV))
                    it.duration = 400
                    it.start()
                }
            }
            // Cases 5 to 8 forward to static helpers through nullable casts, so null arguments
            // pass through and only a non-null value of the wrong type throws.
            5 -> BaseWindowConsumer.b(this.arg1 as BaseWindowConsumer?, arg2 as EGLContext?)
            6 -> BaseWindowConsumer.a(this.arg1 as BaseWindowConsumer?, arg2 as VideoCaptureFrame?)
            7 -> VideoProducer.a(this.arg1 as VideoProducer?, arg2 as VideoCaptureFrame?)
            8 -> CameraVideoChannel.j(
                this.arg1 as CameraVideoChannel?,
                arg2 as VideoCapture.VideoCaptureStateListener?
            )
            9 -> (this.arg1 as ValueConsumer).accept(arg2)
            10 -> (this.arg1 as HeadBinder).bind(arg2 as FriendsObserver?)
            11 -> (this.arg1 as k1.n_2).onFontRetrieved(arg2 as Typeface?)
            12 -> {
                val violation = arg2 as Violation
                Log.e(
                    "FragmentStrictMode",
                    "Policy violation with PENALTY_DEATH in ${this.arg1 as String?}",
                    violation
                )
                // The violation is logged and then thrown out of run, so it propagates to whatever
                // thread executes this runnable, which is the death penalty the message names.
                throw violation
            }
            13 -> {
                val animView = this.arg1 as CustomAnimView
                val layoutParam = animView.layoutParamHelper.getLayoutParam(animView)
                val textureView = animView.textureView
                // The early return fires only when a TextureView exists and its width and height
                // both match the computed layout params, so an unchanged size never recreates it.
                if (textureView != null && textureView.width == layoutParam.width) {
                    val currentView = animView.textureView
                    if (currentView != null && currentView.height == layoutParam.height) {
                        return
                    }
                }

                // prepare TextureView
                animView.removeAllViews()
                // The new view gets the player, a non-opaque surface so that transparent pixels
                // show what lies behind, and animView as its surface listener. It is also stored
                // in animView.textureView before being added.
                val newTextureView = InnerTextureView(arg2 as Context).also {
                    it.setPlayer(animView.player)
                    it.setOpaque(false)
                    it.surfaceTextureListener = animView
                    it.layoutParams = layoutParam
                    animView.textureView = it
                }
                animView.addView(newTextureView, layoutParam)
                LogUtil.d("CustomAnimView", "prepareTextureViewRunnable width = ${layoutParam.width}, height = ${layoutParam.height}")
            }
            14 -> {
                val animView = this.arg1 as CustomAnimView
                // Starting only while the view is attached skips playback if it left the window
                // before this runnable ran.
                if (animView.isAttachedToWindow) {
                    animView.startPlay(arg2 as IFileContainer)
                }
            }
            15 -> CrazyGiftActionStrategy.dispatchMessage(
                this.arg1 as ChatRoomMessage?,
                arg2 as CrazyGiftActionStrategy?
            )
            // Unlike cases 15 and 17 to 19, this helper takes the strategy first and the message
            // second.
            16 -> GameRewardActionStrategy.dispatchMessage(
                this.arg1 as GameRewardActionStrategy?,
                arg2 as ChatRoomMessage?
            )
            17 -> GiftHallActionStrategy.dispatchMessage(
                this.arg1 as ChatRoomMessage?,
                arg2 as GiftHallActionStrategy?
            )
            18 -> HtmlBroadcastActionStrategy.dispatchMessage(
                this.arg1 as ChatRoomMessage?,
                arg2 as HtmlBroadcastActionStrategy?
            )
            19 -> LuckyGiftActionStrategy.dispatchMessage(
                this.arg1 as ChatRoomMessage?,
                arg2 as LuckyGiftActionStrategy?
            )
            20 -> RoomLevelUpActionStrategy.handleLevelUp(this.arg1 as Json?, arg2 as String?)
            21 -> TopicRenewActionStrategy.handleTopicRenew(
                this.arg1 as ChatRoomMessage?,
                arg2 as TopicRenewActionStrategy?
            )
            22 -> {
                val wrapper = this.arg1 as PlayerWrapper
                val player = wrapper.listener.a
                val videoSize = arg2 as c1_2?
                player.f0 = videoSize
                player.l.e(25, androidx.media3.exoplayer.a0_2(videoSize))
            }
            23 -> {
                val wrapper = this.arg1 as PlayerWrapper
                val counters = arg2 as androidx.media3.exoplayer.h_2
                // The empty synchronized block waits for any thread holding the counters' lock,
                // and after that lock is released it makes that thread's writes under the lock
                // visible here before the counters are sent.
                synchronized(counters) {}
                val collector = wrapper.listener.a.r
                // The event is built for the tracker's current id at the moment this runs.
                val eventInfo = collector.eventInfoFor(collector.tracker.currentId)
                collector.sendEvent(eventInfo, 1020, EventCall(eventInfo, counters, 9))
            }
            24 -> MessageAdapter.updateFixedViewHeight(
                this.arg1 as BaseViewHolder?,
                arg2 as MessageAdapter?
            )
            25 -> {
                val textureHolder = this.arg1 as TextureHolder
                // The old texture and surface are read before the fields are replaced, so they can
                // be released once the listeners have moved on.
                val oldTexture = textureHolder.surfaceTexture
                val oldSurface = textureHolder.surface
                val surfaceTexture = arg2 as SurfaceTexture
                val newSurface = Surface(surfaceTexture)

                textureHolder.surfaceTexture = surfaceTexture
                textureHolder.surface = newSurface

                // Every listener is handed the new surface before the old pair is released, so
                // none is left holding a released surface.
                for (listener in textureHolder.listeners) {
                    listener.a.N(newSurface)
                }

                // On the first call there is no old pair, and the safe calls skip the release.
                oldTexture?.release()
                oldSurface?.release()
            }
            26 -> (this.arg1 as FilteredMessageView).updateMessages(arg2 as ArrayList<*>?)
            27 -> com.netease.nimlib.v2.m.f_2.e(this.arg1 as String?, arg2 as V2NIMP2PMessageMuteMode?)
            28 -> BranchTrackManager.trackCharge(this.arg1 as ChargeOrder?, arg2 as ChargeItemInfo?)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val listenersList = this.arg1 as List<r5.b_2>
                val tracker = this.arg2 as s5.e
                for (listener in listenersList) {
                    // tracker.e is read again for each listener, so a change during the loop
                    // reaches the later listeners.
                    val value = tracker.e
                    listener.d = value
                    listener.d(listener.e, value)
                }
            }
        }
    }
}
