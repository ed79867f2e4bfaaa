/*
 * Shows gift effects for a voice room: while attached to a window the view is registered with
 * CoreManager, so gift events arrive as its annotated handlers. Single and multi-target gifts are
 * turned into staggered GiftEffectTask2 or GiftEffectTask runnables posted on this view, while
 * super gifts and large amounts go to a lazily built GiftUiHandler as message 0 carrying the
 * receive info. animateGiftToMic flies a pooled icon from the sender's seat to the screen centre
 * and then to the receiver's seat, using the GiftAnimConfig created on attach. Detaching
 * unregisters the view, drops pending handler messages and clears the shared receive list and icon
 * pool.
 */
package com.garnozo.mobile.room.avroom.widget.gift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Point
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.f_2
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.barrage.BarrageView
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.gift.GiftInfo
import com.pelridor.xchat_core.gift.GiftReceiveInfo
import com.pelridor.xchat_core.gift.IGiftCore
import com.pelridor.xchat_core.gift.IGiftCoreClient
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.play.GiftVoiceManager
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.obdarel.sdk.pri_mini.ScreenUtils
import app.binding.LazyGiftViewBinding
import app.gift2.GiftAnimConfig
import app.gift2.GiftEffectTask
import app.gift2.GiftEffectTask2
import app.gift2.GiftUiHandler
import app.gift3.GiftDisplayHost
import image.ImageLoadUtils
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import kotlin.math.max
import logging.ErrorLogger
import utils.CollectionUtils

/**
 * Also acts as the GiftDisplayHost that the inflated effects view reports to, through the delegate
 * set in init.
 */
class GiftLazyView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0), GiftDisplayHost {



    /**
     * Null until the view is attached; animateGiftToMic does nothing while it is null.
     */
    var animConfig: GiftAnimConfig? = null

    /**
     * Built without synchronization, so it assumes access from one thread; on a 1080x1920 display
     * it yields (540, 960).
     */
    private val defaultPointLazy = lazy(LazyThreadSafetyMode.NONE) {
        val metrics = context.resources.displayMetrics
        Point(metrics.widthPixels / 2, metrics.heightPixels / 2)
    }

    private fun getDefaultReceivePoint() = defaultPointLazy.value

    /**
     * Receive infos being processed by processReceivedGift; emptied on detach.
     */
    private val receiveInfoListLazy = lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf<GiftReceiveInfo>()
    }

    private fun getGiftReceiveInfoList() = receiveInfoListLazy.value

    /**
     * The handler keeps a reference to this view; its queue is emptied in onDetachedFromWindow.
     */
    private val handlerLazy: Lazy<GiftUiHandler> = lazy(LazyThreadSafetyMode.NONE) {
        GiftUiHandler(this)
    }

    private fun getGiftHandler() = handlerLazy.value

    /**
     * Amounts of 520 or more send message 0 with the receive info to the handler after 200 ms;
     * smaller amounts only call GiftVoiceManager.playGiftEffect for the gift.
     */
    fun dispatchGiftEffect(receiveInfo: GiftReceiveInfo, giftInfo: GiftInfo, amount: Int) {
        if (amount >= 520) {
            val msg = Message.obtain()
            msg.what = 0
            msg.obj = receiveInfo
            getGiftHandler().sendMessageDelayed(msg, 200L)
        } else {
            GiftVoiceManager.playGiftEffect(giftInfo)
        }
    }

    /**
     * Both uids are mapped to mic positions and then to points in micPoint; a missing receiver
     * point falls back to the screen centre, a missing sender point to the top centre of the
     * container.
     */
    fun animateGiftToMic(giftInfo: GiftInfo, fromUid: Long, toUid: Long) {
        val fromMicPosition = AvRoomDataManager.get().getMicPosition(fromUid)
        val toMicPosition = AvRoomDataManager.get().getMicPosition(toUid)
        val sparseArray = AvRoomDataManager.get().micPoint
        // A var because it is replaced with the top-centre start when the sender has no seat
        // point.
        var fromPoint = sparseArray?.get(fromMicPosition)
        val toPoint = sparseArray?.get(toMicPosition)
        val targetPoint: Point = toPoint ?: getDefaultReceivePoint()
        // The seat lookups run first, but nothing is drawn until the view has been attached and a
        // config exists.
        val config = animConfig ?: return
        val container: ViewGroup = config.container

        // reuse a pooled icon view unless it is missing or still attached somewhere
        val imageView: AppCompatImageView = try {
            // Pooled views are held weakly, so a polled reference may already be cleared; a view
            // that still has a parent is not reused and a new one is created.
            val cachedView = config.viewPool.value.poll()?.get()
            if (cachedView == null || cachedView.parent != null) {
                AppCompatImageView(container.context, null)
            } else {
                cachedView
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e, "removeView\u51fa\u73b0\u5f02\u5e38")
            AppCompatImageView(container.context, null)
        }

        if (fromPoint != null) {
            // In RTL the icon is aligned to the end edge; with screen width 1080, x 100 and icon
            // 60 the end margin is 920, so the icon's left edge still lands at x 100.
            val params = RelativeLayout.LayoutParams(config.iconSize(), config.iconSize())
            val context = container.context
            if (f_2.isRtl(context)) {
                params.addRule(RelativeLayout.ALIGN_PARENT_END)
                params.marginEnd = config.screenWidth.value - fromPoint.x - config.iconSize()
            } else {
                params.marginStart = fromPoint.x
            }
            params.topMargin = fromPoint.y
            config.layoutParams = params
        } else {
            // no sender seat: start from the top centre of the container
            val top = ScreenUtils.dpToPx(container.context, 10.0f)
            val screenWidth = config.screenWidth
            // With screen width 1080 and icon size 60 the start point is x 510, centring the icon
            // horizontally, 10 dp from the top.
            fromPoint = Point(screenWidth.value / 2 - config.iconSize() / 2, top)
            val params = RelativeLayout.LayoutParams(config.iconSize(), config.iconSize())
            val context = container.context
            if (f_2.isRtl(context)) {
                params.addRule(RelativeLayout.ALIGN_PARENT_END)
                params.marginEnd = screenWidth.value / 2 - config.iconSize() / 2
            } else {
                params.marginStart = screenWidth.value / 2 - config.iconSize() / 2
            }
            params.topMargin = top
            config.layoutParams = params
        }
        // Applies whichever params were stored on the config by the branch above.
        imageView.layoutParams = config.layoutParams
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        container.addView(imageView)
        ImageLoadUtils.loadImage(imageView, giftInfo.giftUrl, config.imageOptions.value)

        // move to the centre, hold there, then fly to the receiver
        val keyframeX1 = Keyframe.ofFloat(0.2f, (config.centerPoint().x - fromPoint.x - (config.iconSize() shr 1)).toFloat())
        val keyframeX2 = Keyframe.ofFloat(0.5f, (config.centerPoint().x - fromPoint.x - (config.iconSize() shr 1)).toFloat())
        keyframeX2.interpolator = config.keyframeInterpolator()
        val keyframeX3 = Keyframe.ofFloat(0.85f, (config.centerPoint().x - fromPoint.x - (config.iconSize() shr 1)).toFloat())
        keyframeX3.interpolator = config.keyframeInterpolator()
        // The final offset lands the icon's top-left corner on the target point, without the
        // half-icon adjustment used for the centre.
        val keyframeX4 = Keyframe.ofFloat(1.0f, (targetPoint.x - fromPoint.x).toFloat())
        keyframeX4.interpolator = config.keyframeInterpolator()
        val keyframeY1 = Keyframe.ofFloat(0.2f, (config.centerPoint().y - fromPoint.y - (config.iconSize() shr 1)).toFloat())
        val keyframeY2 = Keyframe.ofFloat(0.5f, (config.centerPoint().y - fromPoint.y - (config.iconSize() shr 1)).toFloat())
        keyframeY2.interpolator = config.keyframeInterpolator()
        val keyframeY3 = Keyframe.ofFloat(0.85f, (config.centerPoint().y - fromPoint.y - (config.iconSize() shr 1)).toFloat())
        keyframeY3.interpolator = config.keyframeInterpolator()
        val keyframeY4 = Keyframe.ofFloat(1.0f, (targetPoint.y - fromPoint.y).toFloat())
        keyframeY4.interpolator = config.keyframeInterpolator()
        val translationX = PropertyValuesHolder.ofKeyframe("translationX",
                config.startKeyframeX.value, keyframeX1, keyframeX2, keyframeX3, keyframeX4)
        val translationY = PropertyValuesHolder.ofKeyframe("translationY",
                config.startKeyframeY.value, keyframeY1, keyframeY2, keyframeY3, keyframeY4)
        // Lucky and crazy gifts use the separate lucky scale holders from the config; all other
        // gifts use the normal ones.
        val luckyGift = giftInfo.isLuckyGift || giftInfo.isCrazyGift
        val scaleX = if (luckyGift) config.luckyScaleXHolder.value else config.scaleXHolder.value
        val scaleY = if (luckyGift) config.luckyScaleYHolder.value else config.scaleYHolder.value
        val animator = ObjectAnimator.ofPropertyValuesHolder(imageView, scaleX, scaleY, translationY, translationX)
        animator.interpolator = AccelerateDecelerateInterpolator()
        // The whole three-stage flight, including the pause at the centre, lasts three seconds.
        animator.duration = 3000L
        animator.start()
        // At the end of the flight the icon leaves the container and goes back to the pool.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                config.container.removeView(imageView)
                // The weak reference lets the view be collected while it waits in the pool.
                config.viewPool.value.offer(WeakReference(imageView))
            }
        })
    }

    /**
     * Declared before the init block because property initializers and init blocks run in source
     * order and init reads the binding.
     */
    val binding: LazyGiftViewBinding = LazyGiftViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Gap between repeated effect tasks: the task at index i is posted i × 100 ms after the event.
     */
    val delayMillis = 100L

    fun getBarrageView(): BarrageView = binding.barrageView

    init {
        // Makes this view the delegate of the effects view.
        binding.giftEffectsView._delegate = this
    }

    override fun onAttachedToWindow() {
        CoreManager.addClient(this)
        // A new config on each attach, so any icon pool from a previous attachment is not reused.
        animConfig = GiftAnimConfig(binding.giftContainer)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        CoreManager.removeClient(this)
        // Removing pending messages stops queued effects from running after the view leaves the
        // window.
        getGiftHandler().removeCallbacksAndMessages(null)
        getGiftReceiveInfoList().clear()
        binding.comboGiftView.release()
        val config = animConfig
        if (config != null) {
            try {
                config.viewPool.value.clear()
            } catch (e: Exception) {
                ErrorLogger.logException(e, "clear\u5217\u8868\u51fa\u73b0\u5f02\u5e38")
            }
        }
        super.onDetachedFromWindow()
    }


    @CoreEvent(coreClientClass = IGiftCoreClient::class)
    fun onReceiveGiftMsg(giftReceiveInfo: GiftReceiveInfo?) {
        when {
            giftReceiveInfo == null -> {
                LogUtil.e("GiftLazyView", "onReceiveGiftMsg -- giftReceiveInfo == null")
                return
            }
            !giftReceiveInfo.showGiftEffect() -> {
                return
            }
        }

        val roomInfo = AvRoomDataManager.get().currentRoomInfo
        if (roomInfo == null) {
            LogUtil.e("GiftLazyView", "onReceiveGiftMsg -- roomInfo == null")
            return
        }
        val remoteGiftInfo = giftReceiveInfo.giftInfo
        if (remoteGiftInfo == null) {
            LogUtil.e("GiftLazyView", "onReceiveGiftMsg -- remote giftInfo == null")
            return
        }

        // Marks the event as a single-recipient gift before the tasks read it.
        giftReceiveInfo.roomId = ""
        giftReceiveInfo.personCount = 1
        val goldPrice = remoteGiftInfo.goldPrice
        // For example 10 gifts at 5 gold give 50; ignoreComboCount 3 posts three tasks at 0, 100
        // and 200 ms, while 0 or less still posts one.
        val totalGoldPriceWithComboCount = giftReceiveInfo.giftNum * goldPrice
        val ignoreComboCount = giftReceiveInfo.ignoreComboCount
        val runCount = max(ignoreComboCount, 1)

        for (index in 0 until runCount) {
            postDelayed(GiftEffectTask2(totalGoldPriceWithComboCount,
                    roomInfo,
                    this,
                    remoteGiftInfo,
                    giftReceiveInfo),
                    delayMillis * index)
        }
    }


    @CoreEvent(coreClientClass = IGiftCoreClient::class)
    fun onReceiveMultiGiftMsg(giftReceiveInfo: GiftReceiveInfo?) {
        if (giftReceiveInfo == null || AvRoomDataManager.get().isMinimize
            || !AvRoomDataManager.get().isStartPlayFull) {
            LogUtil.e("GiftLazyView",
                    "onReceiveMultiGiftMsg -- giftReceiveInfo == null " +
                    "|| isMinimize : ${AvRoomDataManager.get().isMinimize} " +
                    "|| isStartPlayFull : ${!AvRoomDataManager.get().isStartPlayFull}")
            return
        }
        val targetUids = giftReceiveInfo.targetUids
        if (CollectionUtils.isEmpty(targetUids)) {
            LogUtil.e("GiftLazyView", "onReceiveMultiGiftMsg -- giftReceiveInfo == null, but targetUids is null")
            return
        }

        if (!giftReceiveInfo.showGiftEffect()) {
            return
        }
        val roomInfo = AvRoomDataManager.get().currentRoomInfo
        if (roomInfo == null) {
            LogUtil.e("GiftLazyView", "onReceiveMultiGiftMsg -- roomInfo == null")
            return
        }
        val remoteGiftInfo = giftReceiveInfo.giftInfo
        if (remoteGiftInfo == null) {
            LogUtil.e("GiftLazyView", "onReceiveMultiGiftMsg -- remote giftInfo == null")
            return
        }
        val goldPrice = remoteGiftInfo.goldPrice
        // Price scales with the number of receivers: 3 targets, 2 gifts and 10 gold give 60.
        val totalGoldPriceWithComboCount = targetUids.size * (giftReceiveInfo.giftNum * goldPrice)
        giftReceiveInfo.personCount = targetUids.size
        val runCount = max(giftReceiveInfo.ignoreComboCount, 1)

        for (index in 0 until runCount) {
            postDelayed(GiftEffectTask(totalGoldPriceWithComboCount,
                    roomInfo, giftReceiveInfo, targetUids, this, remoteGiftInfo),
                    delayMillis * index)
        }

    }

    @CoreEvent(coreClientClass = IGiftCoreClient::class)
    fun onSuperGiftMsg(giftReceiveInfo: GiftReceiveInfo?) {
        LogUtil.i("IGiftCoreClient", "onSuperGiftMsg")
        if (giftReceiveInfo == null) {
            LogUtil.e("GiftLazyView",
                    "onReceiveGiftMsg -- giftReceiveInfo == null")
            return
        }
        //检测是否有特效，没有就直接退出
        if (!giftReceiveInfo.showGiftEffect()) {
            return
        }
        // Message.obtain with the handler sets it as the target, using message 0 as
        // dispatchGiftEffect does.
        getGiftHandler().sendMessageDelayed(Message.obtain(getGiftHandler(), 0, giftReceiveInfo), 100)
    }

    /**
     * Forwards the live state to the barrage view.
     */
    fun setLiveState(liveState: Long) {
        getBarrageView().setLiveState(liveState)
    }

    companion object {
        /**
         * Used as the list index that processReceivedGift removes.
         */
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun processReceivedGift(outer: GiftLazyView, giftReceiveInfo: GiftReceiveInfo) {
            outer.getGiftReceiveInfoList().add(giftReceiveInfo)

            outer.binding.giftEffectsView.let { giftEffectsView ->
                val giftInfo = giftReceiveInfo.giftInfo
                        ?: CoreManager.getCore(IGiftCore::class.java).findGiftInfoById(giftReceiveInfo.giftId)
                if (giftInfo == null) {
                    return@let
                }
                val roomId = giftReceiveInfo.roomId
                when {
                    // Gifts without an effect or without a vggUrl only play the gift sound, and
                    // only when the event's roomId is null or empty.
                    !giftInfo.isHasEffect || giftInfo.vggUrl.isNullOrEmpty() -> {
                        if (roomId.isNullOrEmpty()) {
                            GiftVoiceManager.playGiftEffect(giftInfo)
                        }
                    }

                    else -> {
                        if (roomId.isNullOrEmpty()) {
                            try {
                                val vggUrl = giftInfo.vggUrl
                                val svgaImageview = giftEffectsView.binding.giftSvga
                                if (vggUrl.isNullOrEmpty().not()) {
                                    // the effect itself is not started from here
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }

                        }
                    }
                }
            }

            // Each call adds one entry and removes the one at index 0, so a call leaves the list
            // size unchanged.
            outer.getGiftReceiveInfoList().removeAt(DEFAULT_FLAG)
        }

    }

}
