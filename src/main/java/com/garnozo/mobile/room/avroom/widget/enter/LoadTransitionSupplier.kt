/*
 * Builds the parts of a LoadTransitionView on demand. Id 0 inflates the load transition layout
 * into the view, ids 1 to 3 call static builders on LoadTransitionView, and any other id builds
 * the animation view.
 */
package com.garnozo.mobile.room.avroom.widget.enter

import com.garnozo.mobile.R
import com.pelridor.xchat_core.ext.inflate

/**
 * Lazy initializers of [LoadTransitionView]; [id] selects which one runs.
 */
class LoadTransitionSupplier(@JvmField val loadView: LoadTransitionView, @JvmField val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        val view = loadView
        return when (id) {
            0 -> loadView.inflate(R.layout.layout_widget_load_transition)
            1 -> LoadTransitionView.createContentView(view)
            2 -> LoadTransitionView.createBackgroundView(view)
            3 -> LoadTransitionView.`drnetControl_delegate$lambda$2`(view)
            else -> LoadTransitionView.createAnimationView(view)
        }
    }
}
