/*
 * Renders the gift hall as one flat list of two kinds of rows: section headings and gift cards.
 * Each row's item type picks its layout. convert() then checks the entity's class to decide how to
 * fill it. A gift card shows its icon, name, and the top sender's avatar if there is one. Its
 * background, label, arrow and progress bar come from getProgressStatus() together with the
 * isSuperGift flag, which the dialog sets before the list arrives. Recycled views carry state from
 * the row they last showed. So every branch sets each view it uses, and the icon's colour filter
 * is cleared first.
 */
package com.garnozo.mobile.room.gift_hall

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.garnozo.mobile.R
import com.garnozo.mobile.room.gift.widget.LinearProgressBar
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.xchat_core.ext.toColorIntOrNull
import com.pelridor.xchat_core.ext.toStringRes
import gift.hall.GiftHallTitleItem
import image.DefaultImageSize
import image.ImageLoadUtils
import image.AvatarSmall

/**
 * Starts with no data. Rows arrive later as one list that mixes headings and gifts.
 */
class GiftHallHomeAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
    /**
     * Fixed 160x160 load size, used for every gift icon.
     */
    private val imageOptions = DefaultImageSize(0, 160, 160, null)

    init {
        // The base adapter inflates a layout by the value each entity returns from getItemType. An
        // entity whose type is not registered here has no layout.
        addItemType(GiftHallItemType.TITLE.type, R.layout.layout_gift_hall_title_group)
        addItemType(GiftHallItemType.MAIN_INFO.type, R.layout.item_gift_hall)
    }

    override fun convert(helper: BaseViewHolder, entity: MultiItemEntity?) {
        // A null row is skipped and its views are left as they were.
        entity ?: return
        when (entity) {
            is GiftHallMainInfo.HallGift -> {
                ImageLoadUtils.loadUrlInto(helper.getView(R.id.iv_gift), entity.giftInfo?.getGiftUrl(), imageOptions)
                helper.setText(R.id.tv_gift_name, entity.giftInfo?.giftName)
                //top1头像
                if (entity.topSenderAvatar.isEmpty()) {
                    // With setGone, true shows the view and false removes it. An empty avatar URL
                    // hides the avatar, and any other URL shows it and loads it.
                    helper.setGone(R.id.iv_avatar, false)
                } else {
                    helper.setGone(R.id.iv_avatar, true)
                    ImageLoadUtils.loadUrlInto(helper.getView(R.id.iv_avatar), entity.topSenderAvatar, AvatarSmall)
                }
                //状态
                val isSuper = entity.isSuperGift
                // recycled views may still carry the desaturation filter
                helper.getView<AppCompatImageView>(R.id.iv_gift).clearColorFilter()
                // Only statuses 1, 2 and 3 restyle the card. Status 1 alone tints the icon and
                // fills the bar.
                when (entity.progressStatus) {
                    1 -> {
                        val matrix = ColorMatrix()
                        // Saturation 0.2 keeps only a trace of colour, so the icon looks faded
                        // next to the cards of other statuses.
                        matrix.setSaturation(0.2F)
                        val colorFilter = ColorMatrixColorFilter(matrix)
                        helper.getView<AppCompatImageView>(R.id.iv_gift).colorFilter = colorFilter
                        helper.setBackgroundRes(
                            R.id.bg,
                            if (isSuper) R.drawable.bg_gift_hall_super_collect else R.drawable.bg_gift_hall_collect
                        )

                        helper.setGone(R.id.bg_collect, true)
                        val bgCollect = helper.getView<DrawableTextView>(R.id.bg_collect)
                        // A hex string that fails to parse gives 0, which is transparent black.
                        val bgCollectBgColor = if (isSuper) {
                            "#425468AF".toColorIntOrNull() ?: 0
                        } else {
                            "#425554AF".toColorIntOrNull() ?: 0
                        }
                        bgCollect.setSolidColor(bgCollectBgColor)
                        //文字和箭头
                        helper.setText(
                            R.id.tv_collect,
                            R.string.gift_hall_left_collect.toStringRes(entity.distance)
                        )
                        val textColor = if (isSuper) {
                            "#FFDEAD".toColorIntOrNull() ?: 0
                        } else {
                            Color.WHITE
                        }
                        helper.setTextColor(R.id.tv_collect, textColor)
                        helper.getView<AppCompatTextView>(R.id.tv_collect).setCompoundDrawablesWithIntrinsicBounds(
                            0, 0,
                            if (isSuper) R.drawable.ic_gift_hall_item_super_arrow else R.drawable.ic_gift_hall_item_normal_arrow, 0
                        )
                        //进度条
                        helper.setGone(R.id.pb_progress, true)
                        // Filled amount is the lit count minus the remaining distance. For
                        // example, lightingNum 10 and distance 3 give a bar at 7 of 10.
                        val progress = entity.lightingNum - entity.distance
                        val total = entity.lightingNum
                        helper.getView<LinearProgressBar>(R.id.pb_progress).setProgressRatio(progress, total)
                    }
                    2 -> {
                        //背景和颜色
                        helper.setBackgroundRes(
                            R.id.bg,
                            if (isSuper) R.drawable.bg_gift_hall_super_collected else R.drawable.bg_gift_hall_collected
                        )
                        //文字和箭头
                        helper.setGone(R.id.bg_collect, true)
                        val bgCollect = helper.getView<DrawableTextView>(R.id.bg_collect)
                        // Status 2 reuses the collect chip with a different super-gift tint. It
                        // hides the progress bar, so a recycled status-1 card loses its bar.
                        val bgCollectBgColor = if (isSuper) {
                            "#3D6B81D0".toColorIntOrNull() ?: 0
                        } else {
                            "#425554AF".toColorIntOrNull() ?: 0
                        }
                        bgCollect.setSolidColor(bgCollectBgColor)
                        // The label is fixed text here. The status-1 label instead formats the
                        // remaining distance into its string.
                        helper.setText(R.id.tv_collect, mContext.getString(R.string.gift_hall_go_collect))
                        val textColor = if (isSuper) {
                            "#FFDEAD".toColorIntOrNull() ?: 0
                        } else {
                            Color.WHITE
                        }
                        helper.setTextColor(R.id.tv_collect, textColor)
                        helper.getView<AppCompatTextView>(R.id.tv_collect).setCompoundDrawablesWithIntrinsicBounds(
                            0, 0,
                            if (isSuper) R.drawable.ic_gift_hall_item_super_arrow else R.drawable.ic_gift_hall_item_normal_arrow, 0
                        )
                        //进度条
                        helper.setGone(R.id.pb_progress, false)
                    }
                    3 -> {
                        //背景和颜色
                        helper.setBackgroundRes(
                            R.id.bg,
                            if (isSuper) R.drawable.bg_gift_hall_super_collected else R.drawable.bg_gift_hall_collected
                        )
                        //文字和箭头
                        helper.setGone(R.id.bg_collect, false)
                        // Status 3 hides the chip and shows a plain, half-transparent label. The
                        // arrow is cleared by passing 0 for every drawable.
                        helper.setText(R.id.tv_collect, mContext.getString(R.string.gift_hall_collected))
                        val textColor = if (isSuper) {
                            "#80FFDEAD".toColorIntOrNull() ?: 0
                        } else {
                            "#80FFFFFF".toColorIntOrNull() ?: 0
                        }
                        helper.setTextColor(R.id.tv_collect, textColor)
                        helper.getView<AppCompatTextView>(R.id.tv_collect).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        //进度条
                        helper.setGone(R.id.pb_progress, false)
                    }
                }
            }
            is GiftHallTitleItem -> {
                helper.setText(R.id.tv_title, entity.title)
                // "0" is the type the dialog gives the super-gift heading, so only that heading
                // gets the accent colour. Every other heading is white.
                if (entity.type == "0") {
                    helper.setTextColor(R.id.tv_title, "#FFEAA8".toColorIntOrNull() ?: 0)
                } else {
                    helper.setTextColor(R.id.tv_title, Color.WHITE)
                }
            }
        }
    }
}
