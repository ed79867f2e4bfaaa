/*
 * Shows a hint that plays a looping swipe animation on one image while the clear-screen state read
 * from DemoCache is on, and hides itself otherwise. refresh reads that state and starts the
 * animation. hide calls DemoCache.putClearScreenState when the last refresh found the state on,
 * then hides the view. The view starts GONE, so nothing appears until refresh runs.
 */
package com.garnozo.mobile.room.avroom.widget.enter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnozo.mobile.R
import com.pelridor.xchat_core.DemoCache
import kotlin.LazyThreadSafetyMode

class ClearScreenPointView(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs, 0) {

    /**
     * Inflating with this view as the parent attaches the layout as its children. This happens
     * lazily, on the first refresh or hide.
     */
    private val root: View? by lazy(LazyThreadSafetyMode.NONE) { LayoutInflater.from(context).inflate(R.layout.include_clear_screen_point, this) }
    private val viewAnim: AppCompatImageView? by lazy(LazyThreadSafetyMode.NONE) { root?.findViewById<AppCompatImageView>(R.id.iv_swipe) }

    private var animatorSet: AnimatorSet? = null
    /**
     * Holds the value read in the latest refresh. hide checks it before writing back through
     * DemoCache.
     */
    private var clearScreenEnabled: Boolean = false

    init {
        setOnClickListener(ClearScreenClickListener(this))
        visibility = View.GONE
    }

    fun hide() {
        if (clearScreenEnabled) DemoCache.putClearScreenState()
        visibility = View.GONE
        animatorSet?.cancel()
        viewAnim?.clearAnimation()
    }

    fun refresh() {
        val viewAnim = this.viewAnim ?: return
        clearScreenEnabled = DemoCache.readClearScreenState()
        if (clearScreenEnabled) {
            // An AnimatorSet that is still running is kept, so repeated refresh calls do not stack
            // animations. Otherwise a fresh set is built and started.
            animatorSet?.takeIf { it.isRunning } ?: run {
                visibility = View.VISIBLE
                animatorSet = AnimatorSet().apply {
                    // Each 1200 ms cycle slides the image from -180 to 180 px while fading it from
                    // opaque to clear. Both children repeat forever, so the set never ends on its
                    // own and isRunning stays true.
                    val translationX = ObjectAnimator.ofFloat(viewAnim, "translationX", -180f, 180f).apply {
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.RESTART
                    }

                    val alpha = ObjectAnimator.ofFloat(viewAnim, "alpha", 1f, 0f).apply {
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.RESTART
                    }
                    playTogether(translationX, alpha)
                    duration = 1200L
                    start()
                }
            }
        } else {
            visibility = View.GONE
            this.viewAnim?.clearAnimation()
        }
    }


}
