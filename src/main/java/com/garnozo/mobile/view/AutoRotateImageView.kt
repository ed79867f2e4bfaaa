/*
 * Image view (the discover page's refresh icon) that turns about its centre with an endless
 * rotateAnimation. Callers start a turn by starting rotateAnimation on the view; to stop, they set
 * stopPending, and the animation listener cancels and clears the rotation at the end of the turn
 * in progress, so the icon always comes to rest upright.
 */
package com.garnozo.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView

class AutoRotateImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Set to stop the rotation when the current turn ends; the listener clears it again. */
    @JvmField
    var stopPending: Boolean = false

    @JvmField
    val rotateAnimation: RotateAnimation = RotateAnimation(
        0f, 360f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 800L
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
        setAnimationListener(AutoRotateAnimationListener(this@AutoRotateImageView, 2))
    }
}
