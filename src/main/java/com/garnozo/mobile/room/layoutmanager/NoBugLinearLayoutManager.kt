/*
 * Linear layout manager that wraps the standard layout pass in a catch-all and prints any
 * exception instead of rethrowing it; the one-argument constructor fixes a vertical, non-reversed
 * layout.
 */
package com.garnozo.mobile.room.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NoBugLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context) : super(context, RecyclerView.VERTICAL, false)

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Only Exception is caught here, so Errors still propagate to the caller.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
