/*
 * Shows a banner for a member entering a room. dealUserComingMsg takes the next queued arrival
 * from AvRoomDataManager, setupComingMsgView fills in the background and the text, and a 4-second
 * animator slides the view from the right screen edge to past the left edge. isShowing stops a
 * second banner from starting while one is running. The bound room fragment, held through a
 * weak-reference delegate, also gets the arrival's car data for its full-screen animation. The
 * view is its own coroutine scope, backed by AsyncScope, and it cancels that scope and the
 * animator when detached.
 */
package com.garnozo.mobile.room.avroom.widget.enter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.ComingMsgBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.bean.RoomMemberComeInfo
import com.pelridor.xchat_core.ext.AsyncScope
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.utils.FlowBus
import com.pelridor.xchat_framework.util.util.StringUtils
import compat.ColorHelper
import image.Normal
import image.loadResourceInto
import image.loadUrlInto
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import utils.CollectionUtils

class ComingMsgView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
) : FrameLayout(
        context,
        attrs,
        0
), CoroutineScope {

    /**
     * Supplies coroutineContext, so every launch in this view runs here and stops with the
     * cancel() made on detach.
     */
    private val scope = AsyncScope()
    private val screenWidth by lazy(LazyThreadSafetyMode.NONE) { context.resources.displayMetrics.widthPixels }
    /**
     * Built on first use, so screen size and resources are read only once the view exists; the
     * same animator is reused for every banner.
     */
    private val objectAnimator by lazy(LazyThreadSafetyMode.NONE) { createAnimator() }

    private val binding: ComingMsgBinding

    /**
     * Compared with zero to skip dequeuing before a first show, and with 6 as an alternative to an
     * enter effect for showing the banner.
     */
    var queueCount = -1
    var isFirstShow = false
    var isShowing = false

    /**
     * Held weakly, so the view never keeps the fragment alive; it is read into a local before use
     * because it can turn null.
     */
    private var _delegate: ComingMsgViewDelegate? by WeakReferenceDelegate()

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_widget_coming_msg, this)
        binding = ComingMsgBinding.bind(this)
        layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    private fun createAnimator(): ObjectAnimator {
        // Moves from screenWidth, just off the right edge, to minus the banner width, just off the
        // left edge; on a 1080 px screen with a 300 px banner, translationX runs from 1080 to
        // -300.
        val animator = ObjectAnimator.ofFloat(
                this,
                "translationX",
                screenWidth.toFloat(),
                -context.resources.getDimensionPixelOffset(R.dimen.layout_come_msg_width)
                        .toFloat()
        )
        animator.interpolator = EaseInInterpolator()
        animator.duration = 4000.toLong()
        animator.removeAllListeners()
        // Shown when the slide starts; at its end, while still attached, the view hides, frees
        // itself and shows the next queued arrival, if any.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!isAttachedToWindow) return
                visibility = View.GONE
                isShowing = false
                if (AvRoomDataManager.get().memberComeSize > 0) dealUserComingMsg()
            }
        })
        return animator
    }

    @SuppressLint("SetTextI18n")
    private fun setupComingMsgView(info: RoomMemberComeInfo) {
        val builder = SpannableStringBuilder()
        val accompanyCommingSvgaUrl = info.enterEffect ?: ""
        val enterEffectPic = info.enterEffectPic ?: ""
        val enterEffectImageMap = info.enterEffectImageMap
        // True when the effect URL is non-empty; the next flag is likewise true when the picture
        // URL is non-empty.
        val isAccompanyCommingSvgaUrlEmpty = StringUtils.isNotEmpty(accompanyCommingSvgaUrl)
        val isEnterEffectPicEmpty = StringUtils.isNotEmpty(enterEffectPic)
        // Fallback background chosen from queueCount, used only when there is neither an effect
        // URL nor a picture.
        val res: Int = kotlin.jvm.internal.getRoomLevelStyle(queueCount).enterBg

        // Background priority is the animated effect URL first, whose tag carries the picture and
        // its flag, then the static picture, then the fallback resource.
        if (isAccompanyCommingSvgaUrlEmpty) {
            binding.vipBackground.f( // 加载svga
                url = accompanyCommingSvgaUrl,
                // When the effect cannot be loaded, the picture (if any) is shown instead.
                tag = { if (isEnterEffectPicEmpty) binding.vipBackground.loadUrlInto(enterEffectPic, Normal) },
                // The effect's image slots are filled from the arrival's image map (key -> URL).
                beSetUrlAction = { entity -> enterEffectImageMap?.forEach { (key, url) -> entity.setDynamicImage(url, key) } }
            )
        } else {
            if (isEnterEffectPicEmpty) { // 加载背景
                binding.vipBackground.loadUrlInto(enterEffectPic, Normal)
            } else {
                binding.vipBackground.loadResourceInto(res, Normal)
            }
        }
        // Posted inside this view's scope, so no post is made once the view has detached and
        // cancelled the scope.
        if (info.exclusiveBroadcast) {
            launch {
                FlowBus.withStick<RoomMemberComeInfo>("GameLeveComingView")
                        .post(info)
            }
        }


        var newNickStr = info.nickName

        // VIP users wearing two or more items get a limit of 8 characters instead of 14; a
        // 10-character nickname is cut to 8 only in that case.
        val maxLenUserNick =
                if (info.isVipState && CollectionUtils.isNotEmpty(info.wearMaps) && info.wearMaps.size >= 2) 8 else 14

        val msg = context.resources.getString(R.string.user_enter_room_banner, newNickStr.run {
            if (length > maxLenUserNick) substring(0, maxLenUserNick) else this
        })

        builder.append(msg)
        // The span runs from builder.length - msg.length to the end, which covers the whole
        // message because the builder starts empty.
        builder.setSpan(
                ForegroundColorSpan(ColorHelper.getColor(context, R.color.color_FFD3B6)),
                builder.length - msg.length,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        with(binding) {
            contentLabel.setContent(info.wearMaps, builder)
        }
    }

    fun bindFragment(fragment: BaseRoomDetailFragment<*, *>) {
        this._delegate = fragment
    }

    fun dealUserComingMsg() {
        // No arrival is dequeued while isFirstShow is set and queueCount is still negative.
        if (isFirstShow && queueCount < 0) {
            return
        }
        if (isShowing) {
            LogUtil.d("ComingMsgView", "isShowing : $isShowing")
            return
        }
        // Checked before dequeuing, so a detached view never removes an arrival it cannot animate.
        if (!isAttachedToWindow) {
            return
        }
        // Removes the arrival from the shared queue; an arrival that fails the test below is used
        // up without a banner.
        val info = AvRoomDataManager.get().andRemoveFirstMemberComeInfo
        if (info != null) {
            // isShowing is set before the animator starts, so a call made during the animation
            // returns early.
            if (AvRoomDataManager.get().isNotClearScreen && (info.hasEnterEffect() || queueCount >= 6)) {
                isShowing = true
                setupComingMsgView(info)
                objectAnimator.start()
            }

            val delegate = _delegate
            if (delegate != null) {
                // the delegate is the room fragment, which holds the full screen animation
                val fragment = delegate as BaseRoomDetailFragment<*, *>
                // Playback failures are printed and swallowed, so a banner that has already
                // started keeps running.
                try {
                    fragment.getFullScreenAnimWrapper()?.playSvgaWithData(
                        info.carImgUrl,
                        info.carVideoUrl,
                        info.carImageMap,
                        info.customize
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
        }
        isShowing = false
        LogUtil.d("ComingMsgView", "dealUserComingMsg : error")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Listeners are removed before cancel because ObjectAnimator.cancel calls the end
        // callbacks of the listeners it still has.
        cancel()
        objectAnimator.removeAllListeners()
        objectAnimator.cancel()
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
