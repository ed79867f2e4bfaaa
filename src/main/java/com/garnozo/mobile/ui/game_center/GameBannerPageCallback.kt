/*
 * Marks the newly selected banner page's text view as selected, reaching the page's view holder
 * through the pager's inner RecyclerView. Nothing is marked while the banner is not mostly
 * visible.
 */
package com.garnozo.mobile.ui.game_center

import android.widget.TextView
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garnozo.mobile.R

class GameBannerPageCallback(private val bannerView: GameFullTipBannerView) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        bannerView.run {
            // ViewPager2 keeps its pages in a RecyclerView as its first child
            val child = binding.vpGameNotify[0]
            val recyclerView = child as? RecyclerView
            if (recyclerView != null) {
                // The view holder is null when that page isn't laid out yet, and the selection is
                // then skipped.
                val first = recyclerView.findViewHolderForAdapterPosition(position)
                if (null != first && isMostlyVisible) {
                    val tv = first.itemView.findViewById<TextView>(R.id.tv)
                    tv?.isSelected = true
                }
            }
        }
    }
}
