/*
 * Item click on the tab strip of the room banner web dialog: the tapped tab becomes the selected one
 * (RoomBannerWebDialog.selectPosition loads its page). Kind 14 of the merged AdapterItemClickListener,
 * moved here unchanged with the same constructor.
 */
package com.garnozo.mobile.ui.web.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

class RoomBannerTabClickListener(
    val target: Any,
    val type: Int,
) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // No entry is read here; the dialog receives only the raw position.
        (target as RoomBannerWebDialog).selectPosition(position)
    }
}
