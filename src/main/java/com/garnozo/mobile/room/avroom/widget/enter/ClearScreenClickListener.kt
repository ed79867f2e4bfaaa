/*
 * Tap on a room's clear-screen swipe hint: the hint has been seen, so the view hides itself
 * (ClearScreenPointView.hide, which also keeps the seen state).
 */
package com.garnozo.mobile.room.avroom.widget.enter

import android.view.View

class ClearScreenClickListener(private val pointView: ClearScreenPointView) : View.OnClickListener {
    override fun onClick(v: View?) {
        pointView.hide()
    }
}
