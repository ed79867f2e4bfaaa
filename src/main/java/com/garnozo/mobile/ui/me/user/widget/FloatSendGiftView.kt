/*
 * Hosts floating send-gift views as SendGiftFloatView children tracked in giftViews. Becoming
 * visible posts showRunnable (ViewPostRunnable kind 14, which floats the pending gifts in turn) after 700 ms,
 * and any other visibility cancels it. clearGifts cancels
 * the runnable, removes the children, drops the avatar and gift icon drawables of each tracked
 * view and empties the list. Detaching from the window triggers clearGifts.
 */
package com.garnozo.mobile.ui.me.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.netease.nimlib.push.net.ViewPostRunnable
import com.garnozo.mobile.ui.home.bean.HomeSendGiftFloatBean

import app.home.gift.SendGiftFloatView
import image.ImageLoadUtils

/**
 * 送礼飘窗显示
 */

class FloatSendGiftView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val showDelayMs = 700L
    val hideDelayMs = 4000L
    private val giftViews = ArrayList<SendGiftFloatView>()
    var pendingGifts: ArrayList<HomeSendGiftFloatBean.HomeSendGiftItem>? = null
    private var currentIndex = 0

    val showRunnable = ViewPostRunnable(this, 14)

    /** The index of the gift to float now; goes round the list. */
    fun nextIndex(size: Int): Int {
        if (currentIndex >= size) currentIndex = 0
        return currentIndex++
    }

    /** Floats one sent gift (the sender's avatar beside the gift picture), rising and fading, then removed. */
    fun floatGift(gift: HomeSendGiftFloatBean.HomeSendGiftItem) {
        val giftView = SendGiftFloatView(context)
        addView(giftView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
        giftViews.add(giftView)
        ImageLoadUtils.loadImage(giftView.binding.avatar, gift.avatar, giftView.avatarStyle)
        ImageLoadUtils.loadUrl(giftView.binding.giftIcon, gift.giftPic)
        giftView.animate()
            .translationY(-(height - giftView.height).coerceAtLeast(0).toFloat())
            .alpha(0f)
            .setDuration(hideDelayMs)
            .withEndAction {
                removeView(giftView)
                giftViews.remove(giftView)
            }
            .start()
    }

    fun clearGifts() {
        removeCallbacks(showRunnable)
        removeAllViews()
        giftViews.forEach {
            // The images are released before the list is cleared, so the removed views no longer
            // hold their drawables.
            it.binding.avatar.setImageDrawable(null)
            it.binding.giftIcon.setImageDrawable(null)
        }
        giftViews.clear()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearGifts()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Each return to VISIBLE schedules a new show pass, and hiding cancels any that is
        // pending.
        if (visibility == View.VISIBLE) {
            postDelayed(showRunnable, showDelayMs)
        } else {
            removeCallbacks(showRunnable)
        }
    }
}
