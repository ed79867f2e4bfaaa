/*
 * The mall coming-preview's slide animator listener: on start the loading bar is hidden (posted),
 * on end the coming view is hidden and the dialog dismissed. Moved unchanged from
 * androidx/transition/t (code 4), same constructor.
 */
package com.garnozo.mobile.ui.me.shopping.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.core.widget.ContentLoadingProgressBar

class MallPreviewAnimatorListener(@JvmField val b: Any?, @JvmField val a: Int) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        val progressBar: ContentLoadingProgressBar =
            (b as MallComingPreviewDialog).binding.loading
        // Posting the hide runs it later from the bar's queue instead of inside this
        // callback.
        progressBar.post { progressBar.hide() }
    }

    override fun onAnimationEnd(animation: Animator) {
        // Code 4 treats b as the mall preview dialog: it hides the
        // coming view first and then dismisses.
        val mallComingPreviewDialog = b as MallComingPreviewDialog
        mallComingPreviewDialog.binding.comingView.visibility = View.GONE
        mallComingPreviewDialog.dismiss()
    }
}
