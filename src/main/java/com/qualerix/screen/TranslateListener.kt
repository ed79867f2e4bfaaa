/*
 * Told by a ConstraintRootView where its clear views now sit: translateClearViews gets the
 * horizontal offset, in pixels, for every view that slides away with a clear-screen gesture.
 */
package com.qualerix.screen

interface TranslateListener {
    fun translateClearViews(value: Int)
}
