/*
 * Vertical, non-reversed grid layout manager whose layout pass catches any exception from the
 * standard layout and prints it instead of rethrowing.
 */
package com.garnozo.mobile.room.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NoBugGridLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            // The pass then simply returns; nothing is retried.
            e.printStackTrace()
        }
    }
}
