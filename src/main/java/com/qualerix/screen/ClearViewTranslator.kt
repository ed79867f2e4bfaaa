/*
 * Connects slide events to a FloatViewLayoutManager. Offsets are applied to the manager's clear
 * views, while finish, progress, cancel and the active query go to its callback. With no callback
 * set, these calls do nothing and isActive answers false.
 */
package com.qualerix.screen

import android.view.View
import clearscreen.FloatViewLayoutManager

class ClearViewTranslator(private val holder: FloatViewLayoutManager) : ReportRuleCallback,TranslateListener{
    override fun translateClearViews(value: Int) {
        val clearViews = holder.clearViews
        if (clearViews.isNullOrEmpty()) {
            return
        }
        for (clearView in clearViews) {
            // Every element is cast to View, so an element that is not a View throws
            // ClassCastException.
            clearView as View
            clearView.translationX = value.toFloat()
            // Vertical translation is reset to zero, so the views move only horizontally.
            clearView.translationY = 0f
        }
    }

    override fun onFinish() {
        holder.callback?.onClearEnd()
    }

    override fun onProgress(progress: Int) {
        holder.callback?.onSlide(progress)
    }

    override val isActive: Boolean
    get() {
        return holder.callback?.shouldIntercept() ?: false
    }


    override fun onCancel() {
        holder.callback?.onRecovery()
    }
}
