/*
 * Shows a ViewFlipper that cycles game background images on a room seat. setupGameRoomMicroView
 * adds one inflated page per URL and flips only when there are several, while release and
 * onDetachedFromWindow empty the flipper.
 */
package com.garnozo.mobile.room.avroom.widget.micro

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ViewFlipper
import image.Normal
import image.ImageLoadUtils
import com.garnozo.mobile.R
import com.pelridor.xchat_framework.util.util.UIUtils

class GameRoomMicroView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseMicroItemView(context, attrs, 0) {


    /**
     * Set to null on detach, so later calls through the safe-call operator do nothing.
     */
    private var flipper: ViewFlipper? =
        null


    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_widget_room_game_micro, this, true)
        flipper = findViewById<ViewFlipper>(R.id.view_flipper)
    }

    /**
     * A null or empty list, or an invalid context, stops and hides the flipper. A single image is
     * shown without flipping.
     */
    fun setupGameRoomMicroView(imgUrlList: List<String>?) {

        if (imgUrlList.isNullOrEmpty() || !UIUtils.isValidContext(context)) {
            flipper?.clearAnimation()
            flipper?.stopFlipping()
            flipper?.visibility = View.GONE
            return
        }
        flipper?.visibility = View.VISIBLE
        flipper?.removeAllViews()
        for (imgUrl in imgUrlList) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_widget_room_game_background, this, false)
            val subAnimBg =
                view.findViewById<ImageView>(R.id.iv_avatar_background)!!
            ImageLoadUtils.loadUrlInto(subAnimBg, imgUrl, Normal)
            flipper?.addView(view)
        }

        if (imgUrlList.size > 1) {
            flipper?.startFlipping()
        } else {
            flipper?.stopFlipping()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        flipper = findViewById<ViewFlipper>(R.id.view_flipper)
    }

    /**
     * Animation and pages are cleared and the reference dropped before the superclass detach runs.
     */
    override fun onDetachedFromWindow() {
        flipper?.clearAnimation()
        flipper?.removeAllViews()
        flipper = null
        super.onDetachedFromWindow()
    }

    /**
     * Unlike detach, this keeps the flipper reference, so setupGameRoomMicroView can fill it
     * again.
     */
    override fun release() {
        flipper?.clearAnimation()
        flipper?.removeAllViews()
    }
}
