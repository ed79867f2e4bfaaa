/*
 * Binds each filter entry to a grid cell with its icon and name, and marks the cell whose adapter
 * position equals the externally set selectedPosition.
 */
package com.garnozo.mobile.room.avroom.widget.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import items.FilterItem

class FilterRecyclerAdapter : BaseQuickAdapter<FilterItem, BaseViewHolder>(R.layout.item_beauty_filter) {

    var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: FilterItem?){
        if (item == null) return
        helper.apply {
            // The selection indicator's visibility follows whether this row's adapterPosition
            // matches selectedPosition, so changing selectedPosition takes effect only after the
            // affected rows are rebound.
            setGone(
                R.id.item_avatar_select_iv, selectedPosition == adapterPosition)
            setImageResource(R.id.item_avatar_riv, item.iconRes)
            setText(R.id.item_name_tv, item.name)
        }
    }
}
