/*
 * Shows a lucky-gift win as an animated banner. show() adds up the win proportion, uses it and the
 * sender's weekly rank (lastWeekTop) to pick an SVGA resource and a scale duration, and loads that
 * resource into the binding's SVGA view with a loader object that carries the dynamic values.
 * GiftAnimationFactory builds the three animations lazily with indexes 0, 1 and 2, and they are
 * reused across calls. The released flag makes teardown run once per show: release() sets it, and
 * show() clears it again. onDetachedFromWindow also calls release(), so the view is torn down
 * however it leaves the screen.
 */
package com.garnozo.mobile.room.avroom.widget.lucky

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.binding.CrazyGiftViewBinding
import com.garnozo.mobile.R
import com.pelridor.xchat_core.ext.AsyncScope
import com.pelridor.xchat_core.ext.gone
import com.pelridor.xchat_core.ext.setVisible
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.im.custom.bean.LuckyGiftAttachment
import com.pelridor.xchat_core.manager.config.loadOnlineId
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.util5.CompatHelper
import com.opensource.svgaplayer.SVGADynamicEntity
import kotlinx.coroutines.launch

class CrazyGiftView(context: Context) : ConstraintLayout(context, null, 0), CoroutineScope by AsyncScope() {

    companion object {

        private const val NONE_INDEX = 0
    }

    val binding: CrazyGiftViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_crazy_gift_view, this, true)
    /**
     * Set true by the first release() after a show; show() sets it false again so the next
     * release() does the full teardown.
     */
    private val released: AtomicBoolean = AtomicBoolean(false)
    var hideCallBack: ((Int) -> Unit)? = null
    var enableShowAnim: Boolean = false
    /**
     * LazyThreadSafetyMode.NONE does no locking, so these animations must only be first touched
     * from one thread, the one that owns the view.
     */
    private val showAnim: ScaleAnimation by lazy(LazyThreadSafetyMode.NONE) { GiftAnimationFactory(this, 0).invoke() as ScaleAnimation }
    private val hideAnim: AlphaAnimation by lazy(LazyThreadSafetyMode.NONE) { GiftAnimationFactory(this, 1).invoke() as AlphaAnimation }
    /**
     * Its duration is overwritten on every show() according to the proportion tier.
     */
    val scaleAnim: ScaleAnimation by lazy(LazyThreadSafetyMode.NONE) { GiftAnimationFactory(this, 2).invoke() as ScaleAnimation }
    private val hideRunnable: Runnable = GiftHideRunnable(this, NONE_INDEX)

    init {
        // Starts hidden; show() makes it visible.
        visibility = View.GONE
    }

    fun release() {
        // getAndSet returns the old value, so if release() runs and the view is then detached, the
        // second call returns here and does nothing.
        if (released.getAndSet(true)) return
        binding.marqueeView.gone()
        binding.svgaView.c()
        binding.svgaView.d()
        // Drops any pending hideRunnable so it cannot run after teardown.
        removeCallbacks(hideRunnable)
        scaleAnim.cancel()
        showAnim.cancel()
    }

    fun hide() {
        // Removes the pending hideRunnable first so it does not run again after this explicit
        // fade-out.
        removeCallbacks(hideRunnable)
        startAnimation(hideAnim)
    }

    fun show(giftAttachment: LuckyGiftAttachment, enableClick: Int) {
        setVisible()
        val lastShowTime: Long = System.currentTimeMillis()
        // Clears the flag so a later release() tears down again.
        released.set(false)
        val outputGold: Int = CompatHelper.roundToIntClamped(giftAttachment.outputGold)
        val gold: String = outputGold.toString()
        // Kept in an IntRef box because the same box object is handed to DynamicImageLoader below.
        val proportion: Ref.IntRef = Ref.IntRef()
        proportion.element = CompatHelper.roundToIntClamped(giftAttachment.proportion)
        val roomMagicalList = giftAttachment.roomMagicalList
        // A non-null list replaces the attachment's proportion with the sum of its items, and an
        // empty list gives 0. For example, items 200 and 350 give 550.
        if (roomMagicalList != null) {
            var i = 0
            for (item in roomMagicalList) {
                i += item.proportion
            }
            proportion.element = i
        }
        val text: String = R.string.congratulations_on_getting3.toStringRes(gold)
        binding.svgaView.setCallback(CrazyGiftTextCallback(enableClick, this, text))
        if (giftAttachment.lastWeekTop > 0) { //中奖职位
            var rsId = 0
            // Tiers are below 500 (2000 ms), 500 to 999 (4000 ms) and 1000 or more (6000 ms). A
            // sum of 550 takes the middle tier.
            when {
                proportion.element < 500 -> {
                    scaleAnim.duration = 2000
                    rsId = R.string.bg_crazy_gift_title_100
                }
                proportion.element < 1000 -> {
                    scaleAnim.duration = 4000
                    rsId = R.string.bg_crazy_gift_title_500
                }
                else -> {
                    scaleAnim.duration = 6000
                    rsId = R.string.bg_crazy_gift_title_1000
                }
            }
            val nick = giftAttachment.nick
            val avatar = giftAttachment.avatar
            // Only ranks 1 to 10 have a medal and a title; any other rank passes null for both.
            var medal = when (giftAttachment.lastWeekTop) {
                1 -> R.drawable.ic_crazy_medal_1
                2 -> R.drawable.ic_crazy_medal_2
                3 -> R.drawable.ic_crazy_medal_3
                4 -> R.drawable.ic_crazy_medal_4
                5 -> R.drawable.ic_crazy_medal_5
                6 -> R.drawable.ic_crazy_medal_6
                7 -> R.drawable.ic_crazy_medal_7
                8 -> R.drawable.ic_crazy_medal_8
                9 -> R.drawable.ic_crazy_medal_9
                10 -> R.drawable.ic_crazy_medal_10
                else -> null
            }
            var levelIcon = when (giftAttachment.lastWeekTop) {
                1 -> R.string.magic_title_1
                2 -> R.string.magic_title_2
                3 -> R.string.magic_title_3
                4 -> R.string.magic_title_4
                5 -> R.string.magic_title_5
                6 -> R.string.magic_title_6
                7 -> R.string.magic_title_7
                8 -> R.string.magic_title_8
                9 -> R.string.magic_title_9
                10 -> R.string.magic_title_10
                else -> null
            }
            // Gets the proportion as a plain Int, read at this moment.
            val bean = SvgaEntityLoader(nick, avatar, levelIcon, medal, this, proportion.element)
            binding.svgaView.loadOnlineId(rsId, dynamicCallback = bean)
        } else {
            var rsId = 0
            when {
                proportion.element < 500 -> {
                    scaleAnim.duration = 2000
                    rsId = R.string.bg_crazy_gift_100
                }
                proportion.element < 1000 -> {
                    scaleAnim.duration = 4000
                    rsId = R.string.bg_crazy_gift_500
                }
                else -> {
                    scaleAnim.duration = 6000
                    rsId = R.string.bg_crazy_gift_1000
                }
            }
            // Gets the IntRef box itself, not a copy of its value.
            binding.svgaView.loadOnlineId(rsId, dynamicCallback = DynamicImageLoader(this, NONE_INDEX, proportion))
        }
        // When enableShowAnim is true, showAnim plays instead, so the tier duration set on
        // scaleAnim above does not apply.
        if (enableShowAnim) {
            startAnimation(showAnim)
        } else {
            startAnimation(scaleAnim)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    /** Draws the proportion's number image into the SVGA entity off the main thread. */
    fun addDynamicImage(videoEntity: SVGADynamicEntity, proportion: Int) {
        launch { CrazyGiftViewAddDynamicImage1(context, videoEntity, proportion).invokeSuspend() }
    }
}
