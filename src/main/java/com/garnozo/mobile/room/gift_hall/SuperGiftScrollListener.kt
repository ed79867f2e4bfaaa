/*
 * Keeps the dialog's selection in step with the snapped gift strip. When scrolling stops, the
 * first visible item becomes the dialog's gift, the header is redrawn, the sender list reloads and
 * the arrow visibility is refreshed.
 */
package com.garnozo.mobile.room.gift_hall

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SuperGiftScrollListener(private val dialog: GiftHallSuperGiftSenderListDialog) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                ?: return
            val index = layoutManager.findFirstVisibleItemPosition()
            // getOrNull turns a position of -1 into null, so nothing reloads, though the arrows
            // are still updated.
            val gift = dialog.superGiftList.getOrNull(index)
            gift?.let {
                dialog.gift = gift
                dialog.updateGiftView(gift)

                dialog.requestInitialData()
            }

            dialog.binding?.run {
                leftArrowIcon.isVisible = index != 0
                rightArrowIcon.isVisible = index != (dialog.superGiftList.size - 1)
            }
        }
    }
}
