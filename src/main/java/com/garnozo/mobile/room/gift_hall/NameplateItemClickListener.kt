/*
 * Item clicks of the nameplate dialog's grid (AdapterItemClickListener kind 12, split out by
 * chain): a tapped nameplate whose type is 1 (a starred one) is selected in the dialog, which shows
 * its star progress; other rows are ignored.
 */
package com.garnozo.mobile.room.gift_hall

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

class NameplateItemClickListener(
    val target: Any,
    val type: Int,
) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            12 -> {
                val entity = adapter.getItem(position) as? MultiItemEntity
                val nameplate = entity as? GiftHallNameplateInfo.Nameplate
                if (nameplate != null) {
                    // Only nameplates whose type is 1 reach selectNameplate; other types and other
                    // entity kinds are ignored.
                    if (nameplate.type == 1) {
                        (target as GiftHallNameplateDialog).selectNameplate(nameplate)
                    }
                }
            }
        }
    }
}
