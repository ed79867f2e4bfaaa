/*
 * What a room screen hears of its clear-screen gesture: onSlide with the offset while the views
 * move, onClearEnd once they are cleared off, onRecovery once they are back, and shouldIntercept,
 * true while an open panel or game should keep the screen from being cleared.
 */
package com.qualerix.screen

interface ClearScreenListener {
    fun onClearEnd()

    fun onSlide(offset: Int)

    fun shouldIntercept(): Boolean

    fun onRecovery()
}
