/*
 * Builds the lazily created parts of LuckyGiftView, choosing by type code. Type 0 inflates the
 * layout, 1 and 2 call LuckyGiftView's finder helpers, and any other code builds a scale
 * animation. invoke returns Any?, so the caller must cast the result.
 */
package com.garnozo.mobile.room.avroom.widget.lucky

import android.view.animation.Animation
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.ScaleAnimation
import com.garnozo.mobile.R
import com.pelridor.xchat_core.ext.inflate

class LuckyGiftViewProvider(private val view: LuckyGiftView, private val type: Int) : () -> Any? {

    override fun invoke(): Any? = when (type) {
        0 -> view.inflate(R.layout.layout_lucky_gift_view)
        1 -> LuckyGiftView.findLowOutputGoldText(view)
        2 -> LuckyGiftView.findLowProportionText(view)
        else -> ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            interpolator = AnticipateOvershootInterpolator()
            setAnimationListener(ViewAnimationListener(view, 0))
            duration = 2000
        }
    }
}
