/*
 * Binds a gift hall list whose rows are either title headers or nameplates, choosing the branch by
 * the runtime class of each item. A nameplate row gets a picture that turns gray when its status
 * is 1, and either its description or a star-progress line. It also gets an optional get button
 * whose label, enabled state and alpha follow the status. A title row gets side padding and a gold
 * or white color. Both layouts are registered in init and chosen by each item's item type.
 */
package com.garnozo.mobile.room.gift_hall

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.garnozo.mobile.R
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.xchat_core.ext.dp
import com.pelridor.xchat_core.ext.toColorIntOrNull
import com.pelridor.xchat_core.ext.toStringRes
import gift.hall.GiftHallTitleItem
import image.loadImage

/**
 * showGetButton applies to every nameplate row; when it is false, btn_get is hidden and the status
 * only changes the picture.
 */
class GiftHallNameplateAdapter(val showGetButton: Boolean = false) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    private val celExt: Pair<Int, Int> = Pair(160, 160)

    init {
        addItemType(GiftHallItemType.TITLE.type, R.layout.layout_gift_hall_title_group)
        addItemType(GiftHallItemType.MAIN_INFO.type, R.layout.item_gift_hall_nameplate)
    }

    override fun convert(holder: BaseViewHolder, any: MultiItemEntity?) {
        when (any) {
            is GiftHallNameplateInfo.Nameplate -> {
                // This runs on every bind, so a tap on btn_get reaches the adapter's child click
                // listener.
                holder.addOnClickListener(R.id.btn_get)

                val status = any.nameplateStatus
                val isGray = status == 1
                val ivNameplate = holder.getView<AppCompatImageView>(R.id.iv_nameplate)
                ivNameplate.loadImage(any.picture)

                // Saturation 0 renders the picture fully gray for status 1. A value of 1 keeps the
                // original colors, which also clears gray left on a recycled view.
                val saturation = if (isGray) {
                    0F
                } else {
                    1F
                }
                ivNameplate.colorFilter = ColorMatrix().apply {
                    setSaturation(saturation)
                }.let {
                    ColorMatrixColorFilter(it)
                }

                holder.setText(R.id.tv_name, any.name)

                val desc = any.description
                if (desc.isNullOrEmpty()) {
                    // With no description, the row shows collected stars over needed stars; for
                    // example, userStarNum null and num 5 give the arguments 0 and 5.
                    val num = any.userStarNum ?: 0
                    val need = any.num ?: 1
                    holder.getView<TextView>(R.id.tv_desc).text =
                        R.string.gift_hall_collected_star_num.toStringRes(num, need)
                } else {
                    holder.setText(R.id.tv_desc, desc)
                }

                val btnGet = holder.getView<DrawableTextView>(R.id.btn_get)

                if (showGetButton) {
                    btnGet.visibility = View.VISIBLE
                    // Status 1 disables the button. Status 3 keeps it enabled but dims it to half
                    // alpha, as status 1 does, while status 2 shows it at full alpha.
                    if (status == 1) {
                        btnGet.text =
                            holder.itemView.context.getString(R.string.gift_hall_not_obtained)
                        btnGet.isEnabled = false
                        btnGet.alpha = 0.5F
                    } else if (status == 2) {
                        btnGet.isEnabled = true
                        btnGet.text =
                            holder.itemView.context.getString(R.string.gift_hall_available)
                        btnGet.alpha = 1F
                    } else if (status == 3) {
                        btnGet.isEnabled = true
                        btnGet.text =
                            holder.itemView.context.getString(R.string.gift_hall_received)
                        btnGet.alpha = 0.5F
                    }
                } else {
                    btnGet.visibility = View.GONE
                }

            }
            is GiftHallTitleItem -> {
                holder.setText(R.id.tv_title, any.title)
                holder.getView<View>(R.id.ll_title_group).setPadding(16.dp, 0, 16.dp, 0)
                // A type of "0" colors the title gold, or 0 if the color string does not parse;
                // any other value makes it white.
                if (any.type == "0") {
                    holder.setTextColor(
                        R.id.tv_title,
                        "#FFD700".toColorIntOrNull() ?: 0
                    )
                } else {
                    holder.setTextColor(
                        R.id.tv_title,
                        Color.WHITE
                    )
                }
            }
        }
    }
}
