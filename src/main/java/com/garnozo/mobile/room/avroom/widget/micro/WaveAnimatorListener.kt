/*
 * Chains wave animations on an SvgaMicroWaveView: each run that ends normally starts the next
 * wave, a cancel sets a flag that suppresses this, and the flag is cleared when the next run
 * starts.
 */
package com.garnozo.mobile.room.avroom.widget.micro

import android.animation.Animator

// 动画正常结束（未被取消）时继续下一段波纹
class WaveAnimatorListener(val waveView: SvgaMicroWaveView) : Animator.AnimatorListener {
    var cancelled = false

    override fun onAnimationStart(animation: Animator) {
        cancelled = false
    }

    override fun onAnimationEnd(animation: Animator) {
        // Android's Animator also calls onAnimationEnd after onAnimationCancel, so this check is
        // what keeps a cancelled wave from starting another.
        if (!cancelled) {
            waveView.startNextWave()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
