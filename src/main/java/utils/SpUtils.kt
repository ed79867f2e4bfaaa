/*
 * Process-wide state of the badge highlight sweep that every BlingImageView draws in step: how many
 * of them are attached, the one animator set that drives the sweep, and its current progress and
 * alpha, which the set's listeners write and each view reads in onDraw.
 */
package utils

import android.animation.AnimatorSet

object SpUtils {
    /** Attached BlingImageViews; the last one to detach cancels the set. */
    var attachCount = 0

    var blingAnimatorSet: AnimatorSet? = null

    /** 0..1 across the view, from the set's width animator. */
    var blingProgress = 0f

    /** 0..1, from the set's alpha animator. */
    var blingAlpha = 1f
}
