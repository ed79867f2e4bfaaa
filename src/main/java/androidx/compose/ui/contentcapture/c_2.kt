/*
 * Packs thirty unrelated deferred actions into one Runnable, so a single class can be handed to
 * handlers, executors and view posts. The constructor fixes which branch runs through index, and
 * run() casts target and arg1 to the types that branch expects. A wrong pairing of index and
 * arguments therefore fails only when run() executes, with a ClassCastException. Index values 0 to
 * 28 have their own branches, and every other value falls to the else branch. The branches share
 * no state with each other except the static AppInitModel.instance, which branches 26 and 27 may
 * create.
 */
package androidx.compose.ui.contentcapture

import app.home.HomeTabAdapter
import analytics.ListenerEvent
import app.fensatix.FensaTix
import imageload.ImageLoadOptions
import image.ImageLoadUtils
import mediautil.PlayerUtil
import room.face.adapter.NavigateActionCallback
import app.effects.AudioRenderListener
import app.dispatch2.RoomGiftReceiver
import translation.TranslationHelper
import videorender.DispatcherTask
import app.dispatch.ExoPlaybackHolder
import app.dispatch.PlayerWrapper
import videorender.VideoRenderer
import workmodel.GenerationalWorkId
import compat.ColorUtils
import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.util.LongSparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.l_2
import androidx.media3.common.t0_2
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.b1_2
import androidx.media3.exoplayer.d0_2
import androidx.media3.exoplayer.e0_2
import androidx.media3.exoplayer.e1_2
import androidx.media3.exoplayer.g1_2
import androidx.media3.exoplayer.i0_2
import androidx.media3.exoplayer.l0_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.room.x_2
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.h_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.garnozo.mobile.R
import com.garnozo.mobile.compose.list.ListActionLambda
import com.garnozo.mobile.ext.dialogManagerOf
import com.garnozo.mobile.model.AppInitModel
import com.garnozo.mobile.room.avroom.widget.micro.RoomOwnerVideoView
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView
import com.garnozo.mobile.room.presenter.RoomView
import com.garnozo.mobile.ui.home.fragment.AudioLiveFragment
import com.garnozo.mobile.ui.home.fragment.HomeLiveFragment
import com.garnozo.mobile.ui.home.fragment.rank.RankListFragment
import com.garnozo.mobile.ui.home.fragment.rank.game.GameListGroupFragment
import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.gift.GiftReceiveInfo
import com.pelridor.xchat_core.im.custom.bean.GameRewardAttachment
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_core.room.bean.prepare.RoomAvatarInfo
import java.util.Arrays

/** Runs one of several deferred actions, selected by [index], on [target] with [arg1]. */
class c_2(@JvmField val index: Int, @JvmField val target: Any?, @JvmField val arg1: Any?) : Runnable {
    override fun run() {
        // Every branch ends with an explicit return, so exactly one action runs for each call to
        // run().
        when (this.index) {
            0 -> {
                TranslationHelper.doTranslation(target as e, arg1 as LongSparseArray<*>)
                return
            }
            1 -> {
                target as l_2
                val runnable = arg1 as Runnable
                // A successful offer on target.d is followed by target.a(). A refused offer adds
                // nothing and instead throws IllegalStateException, so the runnable is never
                // dropped silently.
                if (target.d.offer(runnable)) {
                    target.a()
                    return
                }
                throw IllegalStateException("cannot enqueue any more runnables")
            }
            2 -> {
                val player = target as e0_2
                val update = arg1 as i0_2
                // Subtracts update.a from player.H, and the rest of the branch runs only once the
                // result is zero. For example, with H at 2 and two updates whose a is 1, the first
                // update only lowers H to 1, and the second lowers it to 0 and applies the
                // playback info.
                player.H -= update.a
                val pendingAcks = player.H
                if (update.c) {
                    player.I = update.d
                    player.J = true
                }
                if (pendingAcks == 0) {
                    val playbackInfo = update.e as b1_2
                    val timeline = playbackInfo.a
                    // Runs only when player.h0.a.p() is false and the new timeline.p() is true. In
                    // that case i0 is reset to -1 and j0 to 0 before the new info is applied.
                    if (!player.h0.a.p() && timeline.p()) {
                        player.i0 = -1
                        player.j0 = 0L
                    }
                    if (!timeline.p()) {
                        val timelines = Arrays.asList(*(timeline as g1_2).h)
                        // Both lists must have the same length, so that index i is valid in
                        // timelines and in player.o during the copy below.
                        PlayerUtil.checkArgument(timelines.size == player.o.size)
                        for (i in 0 until timelines.size) {
                            (player.o[i] as d0_2).b = timelines[i] as t0_2
                        }
                    }
                    // Both values are recomputed for every applied batch. They start as
                    // "discontinuity" with the sentinel Long.MIN_VALUE + 1 as the start position.
                    var positionDiscontinuity = true
                    var windowStartPositionUs = -9223372036854775807L
                    if (player.J) {
                        // The discontinuity flag is cleared only when both the period id b and the
                        // position d match the current h0 values (b and s). A change in either
                        // keeps it set.
                        if (playbackInfo.b == player.h0.b && playbackInfo.d == player.h0.s) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            if (!timeline.p() && !playbackInfo.b.b()) {
                                val periodId = playbackInfo.b
                                val requestedPositionUs = playbackInfo.d
                                val periodUid = periodId.a
                                val period = player.n
                                timeline.g(periodUid, period)
                                // timeline.g fills the shared period object n, and its e field is
                                // then added to the requested position. For example, a requested
                                // 5_000_000 plus an e of 1_000_000 gives 6_000_000.
                                windowStartPositionUs = requestedPositionUs + period.e
                            } else {
                                windowStartPositionUs = playbackInfo.d
                            }
                        }
                    } else {
                        // Without J set, the sentinel position is kept and no discontinuity is
                        // reported, whatever the positions are.
                        windowStartPositionUs = -9223372036854775807L
                        positionDiscontinuity = false
                    }
                    // Cleared before the call below, so the next batch does not reuse this batch's
                    // J.
                    player.J = false
                    player.R(playbackInfo, 1, positionDiscontinuity, player.I, windowStartPositionUs, -1, false)
                }
                return
            }
            3 -> {
                val message = arg1 as e1_2
                target as l0_2
                try {
                    synchronized(message) {}
                    try {
                        // The finally block calls message.b(true) even when handleMessage throws.
                        // Any ExoPlaybackException is then logged and rethrown wrapped in a
                        // RuntimeException.
                        message.a.handleMessage(message.d, message.e)
                    } finally {
                        message.b(true)
                    }
                    return
                } catch (exception: ExoPlaybackException) {
                    PlayerUtil.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", exception)
                    throw RuntimeException(exception)
                }
            }
            4 -> {
                val command = target as Runnable
                val executor = arg1 as x_2
                try {
                    // The finally block runs executor.c() whether or not the command throws. The
                    // executor is therefore always told this command is done, and any exception
                    // from the command still propagates.
                    command.run()
                } finally {
                    executor.c()
                }
                return
            }
            5 -> {
                (target as h_2).a(arg1 as GenerationalWorkId, false)
                return
            }
            6 -> {
                val wrapper = target as PlayerWrapper
                val counters = arg1 as androidx.media3.exoplayer.h_2
                synchronized(counters) {}
                val listener = wrapper.listener
                val analytics = listener.a.r
                // Builds the event time from the reading period of the period queue tracker, then
                // sends event 1013 with a ListenerEvent(1).
                analytics.sendEvent(analytics.generateEventTime(analytics.periodQueueTracker.readingPeriod), 1013, ListenerEvent(1))
                return
            }
            7 -> {
                val holder = arg1 as ExoPlaybackHolder
                val dispatcher = ((target as AudioRenderListener).renderer as VideoRenderer).eventDispatcher
                val handler = dispatcher.handler
                // With no handler on the video renderer's dispatcher, nothing is posted and the
                // holder is dropped. Otherwise a DispatcherTask with mode 2 runs later on that
                // handler.
                if (handler != null) {
                    handler.post(DispatcherTask(dispatcher, holder, 2))
                }
                return
            }
            8 -> {
                val receiver = target as RoomGiftReceiver
                val roomViewRef = receiver.roomViewRef
                val giftInfo = arg1 as GiftReceiveInfo
                // The banner step is skipped when the reference, its RoomView or the banner queue
                // view is null. onGiftReceived(true, ...) below still runs in every case.
                if (roomViewRef != null) {
                    val roomView = roomViewRef.get() as RoomView?
                    if (roomView != null) {
                        val view = roomView.fullBannerQueueView()
                        if (view != null) {
                            view.addGift(giftInfo)
                        }
                    }
                }
                receiver.onGiftReceived(true, giftInfo)
                return
            }
            9 -> {
                val roomEvent = target as RoomEvent
                val event = roomEvent.event
                val receiver = arg1 as RoomGiftReceiver
                // Only two event codes are handled: 133 goes to the game reward queue, 89 goes to
                // the full banner queue, and every other code is ignored.
                if (event != 89) {
                    if (event == 133) {
                        val roomViewRef = receiver.roomViewRef
                        if (roomViewRef != null) {
                            val roomView = roomViewRef.get() as RoomView?
                            if (roomView != null) {
                                val queueView = roomView.gameRewardQueueView()
                                if (queueView != null) {
                                    val chatRoomMessage: ChatRoomMessage = roomEvent.chatRoomMessage
                                    // A safe cast is used here, so a message whose attachment is
                                    // not a GameRewardAttachment is skipped instead of throwing.
                                    // showNext() runs only after a reward has been added.
                                    val attachment = chatRoomMessage.attachment as? GameRewardAttachment
                                    if (attachment != null) {
                                        queueView.addGameReward(attachment)
                                        queueView.showNext()
                                    }
                                }
                            }
                        }
                    }
                } else {
                    val roomViewRef = receiver.roomViewRef
                    if (roomViewRef != null) {
                        val roomView = roomViewRef.get() as RoomView?
                        if (roomView != null) {
                            val view = roomView.fullBannerQueueView()
                            if (view != null) {
                                view.addRoomEvent(roomEvent)
                            }
                        }
                    }
                }
                return
            }
            10 -> {
                // Reading the lazy value forces the page list to be built. The offscreen limit is
                // then set equal to its size, so with 4 pages, 4 pages are kept around the current
                // one.
                val size = (((arg1 as GameListGroupFragment).pagesLazy as Lazy<*>).value as ArrayList<*>).size
                (target as ViewPager2).setOffscreenPageLimit(size)
                return
            }
            11 -> {
                val container = target as cn.wufuqi.nbnotification.base.foreground.c_2
                val activity = arg1 as Activity
                val inflater: LayoutInflater = LayoutInflater.from(activity)
                container.p = inflater
                // Inflated with a null parent and added to the activity's decor view further down.
                // Its child views c, d and e are looked up before anything reads them.
                val view = inflater.inflate(R.layout.nbnotification_notification_container, null) as ViewGroup
                container.c = view
                container.d = view.findViewById(R.id.cv_notification)
                val root = container.c
                container.e = root?.findViewById(R.id.status_bar_color)
                val rect = Rect()
                val hostActivity = container.b!!
                (hostActivity.window.decorView as ViewGroup).getChildAt(0).getWindowVisibleDisplayFrame(rect)
                container.h = rect.top
                val layoutParams = container.e!!.layoutParams
                layoutParams.height = container.h
                container.e!!.layoutParams = layoutParams
                container.e!!.setBackgroundColor(container.f)
                if (container.h == 0) {
                    // A zero frame top falls back to 44 dip converted to pixels (unit 1 is
                    // COMPLEX_UNIT_DIP). For example, at density 3.0 this gives 132. The fallback
                    // is stored in h only after the strip height has already been set from the
                    // zero value.
                    container.h = TypedValue.applyDimension(1, 44.0f, Resources.getSystem().displayMetrics).toInt()
                }
                container.g = container.c(container.p, container.d!!)
                container.a(container.q)
                // Visibility 4 is View.INVISIBLE, so the card still takes up layout space while
                // hidden. The task posted to container.g below runs after the container has been
                // attached.
                container.d!!.visibility = 4
                (activity.window.decorView as ViewGroup).addView(container.c)
                container.g!!.post(cn.wufuqi.nbnotification.base.foreground.a_2(container, 0))
                return
            }
            12 -> {
                // Delegates to the adapter's static helper for linear layout managers. Branch 13
                // does the same for staggered grids.
                BaseQuickAdapter.b(target as BaseQuickAdapter<*, *>, arg1 as LinearLayoutManager)
                return
            }
            13 -> {
                BaseQuickAdapter.a(target as BaseQuickAdapter<*, *>, arg1 as StaggeredGridLayoutManager)
                return
            }
            14 -> {
                val loginLogger = target as com.facebook.login.d0_2
                val bundle = arg1 as Bundle
                // The login heartbeat is skipped entirely once FensaTix reports this class as
                // crashing. Any throwable from the logging call goes to FensaTix, so nothing
                // escapes run().
                if (!FensaTix.isCrashing(com.facebook.login.d0_2::class.java)) {
                    try {
                        loginLogger.b.a(bundle, "fb_mobile_login_heartbeat")
                    } catch (throwable: Throwable) {
                        FensaTix.handleThrowable(com.facebook.login.d0_2::class.java, throwable)
                    }
                }
                return
            }
            15 -> {
                // Branches 15 to 20 each forward their two arguments unchanged to a static helper
                // of the target's class, and add no logic of their own.
                JobInfoSchedulerService.a(target as JobInfoSchedulerService, arg1 as JobParameters)
                return
            }
            16 -> {
                AudioRendererEventListener.EventDispatcher.c(target as AudioRendererEventListener.EventDispatcher, arg1 as Format)
                return
            }
            17 -> {
                VideoRendererEventListener.EventDispatcher.c(target as VideoRendererEventListener.EventDispatcher, arg1 as Surface)
                return
            }
            18 -> {
                VideoRendererEventListener.EventDispatcher.g(target as VideoRendererEventListener.EventDispatcher, arg1 as Format)
                return
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                RemovalListeners.a(target as RemovalListener<Any?, Any?>, arg1 as RemovalNotification<Any?, Any?>)
                return
            }
            20 -> {
                DefaultFirebaseAppCheck.a(target as DefaultFirebaseAppCheck, arg1 as AppCheckToken)
                return
            }
            21 -> {
                val activity = target as FragmentActivity
                // Dismisses whatever the manager is showing before the warning toast, so the two
                // are not on screen together. The toast text comes from no_money_tip, and
                // NavigateActionCallback(context, 1) is attached to it.
                dialogManagerOf(activity).dismiss()
                val dialogManager = dialogManagerOf(activity)
                val context = arg1 as Context
                dialogManager.showWarningToast(context.getString(R.string.no_money_tip), true, NavigateActionCallback(context, 1))
                return
            }
            22 -> {
                val avatar = (arg1 as RoomAvatarInfo).getAvatar()
                val options = ImageLoadOptions.AVATAR_SMALL
                // Loads the avatar URL from the room info into the image view with the
                // small-avatar options.
                ImageLoadUtils.loadUrlInto((target as AppCompatImageView), avatar, options)
                return
            }
            23 -> {
                val roomOwnerVideoView = target as RoomOwnerVideoView
                // The old video is cleared and the view re-initialized before a new canvas is
                // attached. If videoContainer is null after init, no remote video is set up.
                roomOwnerVideoView.clearVideo()
                val context = roomOwnerVideoView.context
                roomOwnerVideoView.init(context, false, false)
                if (roomOwnerVideoView.videoContainer != null) {
                    // arg1 is parsed with Integer.parseInt, so it must be a decimal integer
                    // string. Anything else throws NumberFormatException.
                    RtcEngineManager.get().setupRemoteVideo(RtcEngineManager.get().createVideoDisplayCanvas(Integer.parseInt((arg1 as String)), roomOwnerVideoView.videoContainer))
                    roomOwnerVideoView.videoContainer.setBackgroundColor(ColorUtils.getColor(context, R.color.transparent))
                }
                return
            }
            25 -> {
                target as MarqueeTextView
                // The view is made visible before its text is set, so the new text appears on
                // screen at once.
                target.visibility = View.VISIBLE
                target.text = arg1 as String
                return
            }
            26 -> {
                val fragment = target as AudioLiveFragment
                val tabAdapter = arg1 as HomeTabAdapter
                // Double-checked creation of the shared singleton. The outer check avoids taking
                // the lock once an instance exists, and the inner check under the class lock stops
                // two threads that race past the outer check from each creating one.
                if (AppInitModel.instance == null) {
                    synchronized(AppInitModel::class.java) {
                        if (AppInitModel.instance == null) {
                            AppInitModel.instance = AppInitModel()
                        }
                    }
                }
                val model = AppInitModel.instance
                if (model != null) {
                    val liveData = model.initData
                    if (liveData != null) {
                        val viewLifecycleOwner = fragment.viewLifecycleOwner
                        val action = ListActionLambda(18, tabAdapter, fragment)
                        // Registers with the fragment's view lifecycle owner. ListActionLambda(18,
                        // ...) is wrapped in HomeThemeObserverAdapter with mode 3, and nothing is
                        // registered when the model or its initData is null.
                        liveData.e(viewLifecycleOwner, HomeThemeObserverAdapter(action, 3))
                    }
                }
                return
            }
            27 -> {
                val fragment = target as HomeLiveFragment
                val tabAdapter = arg1 as HomeTabAdapter
                if (AppInitModel.instance == null) {
                    synchronized(AppInitModel::class.java) {
                        if (AppInitModel.instance == null) {
                            AppInitModel.instance = AppInitModel()
                        }
                    }
                }
                val model = AppInitModel.instance
                if (model != null) {
                    val liveData = model.initData
                    if (liveData != null) {
                        val viewLifecycleOwner = fragment.viewLifecycleOwner
                        val action = ListActionLambda(19, tabAdapter, fragment)
                        // Same flow as branch 26, but uses ListActionLambda code 19 and adapter
                        // mode 4 for the home live fragment.
                        liveData.e(viewLifecycleOwner, HomeThemeObserverAdapter(action, 4))
                    }
                }
                return
            }
            else -> {
                // Reached for every index not matched above. It sets the offscreen limit from the
                // rank list fragment's page count, the same way branch 10 does.
                val size = (((arg1 as RankListFragment).pagesLazy as Lazy<*>).value as ArrayList<*>).size
                (target as ViewPager2).setOffscreenPageLimit(size)
                return
            }
        }
    }
}
