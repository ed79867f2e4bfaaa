/*
 * Binds each ActionDialogInfo to a tab cell that shows its alertWinPic image. A selection marker
 * appears only on the item whose adapter position equals selectedPosition. Changing
 * selectedPosition does not redraw anything by itself, so whoever changes it must notify the
 * affected items.
 */
package com.garnozo.mobile.ui.web.dialog

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.ext.dp
import com.pelridor.xchat_core.redpacket.bean.ActionDialogInfo

import image.DefaultImageSize
import image.ImageLoadUtils

class RoomBannerWebAdapter : BaseQuickAdapter<ActionDialogInfo,BaseViewHolder>(R.layout.layout_room_banner_item) {

    val imageOptions = DefaultImageSize(12.dp,
        98.dp,
        46.dp,
        R.drawable.image_placeholder)

    /**
     * Index of the highlighted item; the first item is highlighted until a caller changes this
     * value.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, data: ActionDialogInfo?) {
        val selected = selectedPosition == holder.adapterPosition
        holder.getView<View>(R.id.selected).visibility = if (selected) View.VISIBLE else View.GONE
        holder.getView<ImageView>(R.id.iv_img)!!.apply {
            ImageLoadUtils.loadUrlInto(this, data?.alertWinPic, imageOptions)
        }
    }
}
