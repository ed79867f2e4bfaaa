/*
 * Fades in the top background as the list's first row scrolls up. Alpha is the row's hidden height
 * divided by the background height, capped at 0.8, so a top of -150 with a height of 300 gives
 * 0.5.
 */
package com.garnozo.mobile.ui.me.wallet.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

class  MineScrollListener(private val fragment: MineFragmentV2) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        (recyclerView.layoutManager as? LinearLayoutManager)
            ?.findViewByPosition(0)?.run {
                val top = this.top
                val height = fragment.binding?.topBg?.takeIf { it != null }?.height ?: this.height
                val progress = if (top < 0 && height != 0) min(abs(top).toFloat() / height, 0.8f) else 0f
                fragment.binding?.topBg?.alpha = progress
        }
    }
}
