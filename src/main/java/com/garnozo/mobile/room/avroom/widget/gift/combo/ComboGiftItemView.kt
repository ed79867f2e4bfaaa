/*
 * Shows one gift-combo row (sender avatar and nick, message, gift image, gift count and an xN
 * counter) and animates that counter toward the combo total. bind either raises the target of a
 * combo already on screen, or rebinds every field and jumps the counter. When the target is
 * raised, updateRunnable counts up one step every 100 ms with a scale pulse per step. Each step
 * and each bind refresh the info's startTime and mark it LOADING. isComplete reports when the
 * counter has caught up, and reset clears the row and stops the counter.
 */
package com.garnozo.mobile.room.avroom.widget.gift.combo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.ScaleAnimation
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnozo.mobile.R
import com.pelridor.xchat_core.gift.ComboGiftVoInfo
import app.imageload.ImageLoadConfig
import image.ImageLoadUtils
import kotlin.LazyThreadSafetyMode

class ComboGiftItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Info currently shown. It is null until the first bind and null again after reset, and only
     * bind and reset change it.
     */
    var comboGiftVoInfo: ComboGiftVoInfo? = null
        private set
    /**
     * Target combo count that the counter climbs to.
     */
    private var frequencyCount = 0L
    /**
     * Count currently written in the combo label; the tick and isComplete compare it with
     * frequencyCount.
     */
    private var displayCount = 0L
    /**
     * True while a tick chain is pending, so bind doesn't post a second chain that would count
     * twice as fast.
     */
    private var updating = false
    private var giftImageOptions: ImageLoadConfig.CustomSizeConfig =
        ImageLoadConfig.CustomSizeConfig(0, 100, 100, null)

    // Counts the shown combo number up by one per tick until it reaches the target count.
    private val updateRunnable = Runnable {
        // Example: with x3 shown and a target of 6, ticks write x4, x5 and x6 about 100 ms apart;
        // the next tick finds the counts equal and clears updating.
        if (displayCount < frequencyCount) {
            updating = true
            displayCount++
            comboView?.text = "x$displayCount"
            comboView?.startAnimation(scaleAnim)
            comboGiftVoInfo?.apply {
                // Refreshing startTime on every step keeps the parent's timeout from dismissing
                // the row while it is still counting.
                startTime = System.currentTimeMillis()
            }
            scheduleUpdate()
        } else {
            updating = false
        }
    }

    /**
     * Shrinks the label from 1.4x to 0.8x about its centre over 200 ms, and fillAfter holds the
     * end scale between pulses. The same instance is reused for every pulse.
     */
    private val scaleAnim: ScaleAnimation by lazy(LazyThreadSafetyMode.NONE) {
        ScaleAnimation(
            1.4f,
            0.8f,
            1.4f,
            0.8f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 200
            interpolator = AnticipateOvershootInterpolator()
            fillAfter = true
        }
    }

    private var nickView: AppCompatTextView? = null
    private var contentView: AppCompatTextView? = null
    private var giftView: AppCompatImageView? = null
    private var avatarView: AppCompatImageView? = null
    private var giftNumView: AppCompatTextView? = null

    private var comboView: MagicTextView? = null

    /**
     * Inflates the row into itself and starts the slide-in; the combo label is made visible only
     * when that entry animation ends.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.item_combo_gift_layout, this, true)
        nickView = findViewById<AppCompatTextView?>(R.id.tv_nick)
        contentView = findViewById<AppCompatTextView?>(R.id.tv_content)
        giftView = findViewById<AppCompatImageView?>(R.id.iv_gift)
        avatarView = findViewById<AppCompatImageView?>(R.id.iv_avatar)
        giftNumView = findViewById<AppCompatTextView?>(R.id.tv_gift_num)
        comboView = findViewById<MagicTextView?>(R.id.tv_gift_combo)
        playEntryAnim()
    }

    /**
     * Drops any pending tick, so the counter stops at its current value.
     */
    private fun cancelUpdate() {
        removeCallbacks(updateRunnable)
        updating = false
    }

    private fun startScaleAnim() = comboView?.startAnimation(scaleAnim)

    private fun scheduleUpdate() {
        postDelayed(updateRunnable, 100)
    }

    private fun playEntryAnim() {
        val anim = AnimationUtils.loadAnimation(context, R.anim.anim_combo_item_gift_in)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) = Unit

            override fun onAnimationEnd(animation: Animation) {
                comboView?.visibility = VISIBLE
                startScaleAnim()
            }

            override fun onAnimationRepeat(animation: Animation) = Unit
        })
        startAnimation(anim)
    }


    /**
     * Clears texts and images and stops counting; displayCount and frequencyCount keep their
     * values.
     */
    fun reset() {
        nickView?.text = ""
        contentView?.text = ""
        giftView?.setImageDrawable(null)
        avatarView?.setImageDrawable(null)
        comboGiftVoInfo = null
        cancelUpdate()
    }

    /**
     * True once the counter has reached its target; the parent only dismisses rows for which this
     * holds.
     */
    val isComplete: Boolean
        get() = displayCount >= frequencyCount

    fun bind(info: ComboGiftVoInfo?) {
        if (info == null) {
            return
        }
        // Same combo still running: only raise the target count and let the counter catch up.
        if (comboGiftVoInfo?.comboId == info.comboId && comboGiftVoInfo != null && !comboGiftVoInfo!!.isApiRequest && displayCount + 1 != info.comboFrequencyCount.toLong()) {
            frequencyCount = info.comboFrequencyCount.toLong()
            if (!updating) {
                scheduleUpdate()
            }
            this.comboGiftVoInfo = info
            info.setGiftAnim(ComboGiftVoInfo.GiftAnim.LOADING)
            return
        }
        // Full rebind: stop ticking and jump the label straight to the new count. Another combo,
        // or a row after reset, takes its count as it is; the same combo only moves upward.
        cancelUpdate()
        if (comboGiftVoInfo?.comboId != info.comboId || displayCount < info.comboFrequencyCount) {
            displayCount = info.comboFrequencyCount.toLong()
            comboView?.text = "x${info.comboFrequencyCount}"
        }
        frequencyCount = info.comboFrequencyCount.toLong()
        avatarView?.let {
            ImageLoadUtils.loadUrl(it, info.avatar, ImageLoadConfig.AvatarSmallConfig.AVATAR_SMALL)
        }

        nickView?.text = info.nick

        contentView?.text = info.content

        giftView?.let {
            ImageLoadUtils.loadUrl(it, info.giftUrl, giftImageOptions)
        }
        // A gift count of 1 leaves the number label empty.
        if (info.currentNum == 1) {
            giftNumView?.text = ""
        } else {
            giftNumView?.text = info.currentNum.toString()
        }

        // A fresh startTime restarts the parent's timeout, and LOADING makes the row matchable and
        // dismissable again.
        comboGiftVoInfo = info.apply {
            startTime = System.currentTimeMillis()
            giftAnim = ComboGiftVoInfo.GiftAnim.LOADING
        }
        startScaleAnim()
    }

}
