/*
 * A draggable floating layout that, once tapped, opens the events center screen.
 */
package com.garnozo.mobile.room.avroom.widget.live_events

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import com.garnozo.mobile.ui.live_events.events_center.EventsCenterActivity
import app.widget.floating.DraggableConstraintLayout

class LiveEventsEntryFloatView constructor(
    context: Context,
    attrs: AttributeSet?
) : DraggableConstraintLayout(
    context, attrs, 0
) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    init {
        // The click listener is attached only after a 500 ms post, so taps during the first half
        // second after construction reach no listener set here.
        postDelayed({
            setOnClickListener {
                context.startActivity(Intent(context, EventsCenterActivity::class.java))
            }
        }, 500)
    }

}
