/*
 * Renders one page of up to eight gifts from a shared list, using pageIndex to turn page-local
 * positions into indexes in the whole list. Each cell shows the name, price, a free-count badge,
 * an optional scrolling custom name and tag images. A selection mark appears when the absolute
 * index and this adapter's tabId both match GiftSelectionStore. setGifts must set the list and
 * page together before binding, because item count and lookups both depend on them. Clicks report
 * the absolute index, not the page position.
 */
package com.garnozo.mobile.room.gift.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView
import com.qualerix.androidx.widget.DimensionUtils
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.xchat_core.gift.GiftInfo
import com.pelridor.xchat_framework.util.util.StringUtils
import giftclick.GiftClickListener
import giftselection.GiftSelectionStore
import app.imageload.ImageLoadConfig
import image.ImageLoadUtils
import kotlin.LazyThreadSafetyMode
import listutil.ListUtils

class GiftPageListItemAdapter(context: Context, private val tabId: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater: LayoutInflater by lazy(mode = LazyThreadSafetyMode.NONE) { LayoutInflater.from(context) }
    private val normalGiftTagParams: LinearLayout.LayoutParams by lazy(mode = LazyThreadSafetyMode.NONE) {
        LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                DimensionUtils.dpToPx(context, 15f)
        ).apply { marginEnd = DimensionUtils.dpToPx(context, 5f) }
    }
    private val nobleGiftTagParams: LinearLayout.LayoutParams by lazy(mode = LazyThreadSafetyMode.NONE) {
        LinearLayout.LayoutParams(
                DimensionUtils.dpToPx(context, 20f),
                DimensionUtils.dpToPx(context, 20f)
        ).apply { marginEnd = DimensionUtils.dpToPx(context, 5f) }
    }
    /**
     * Zero width and height are used for tag icons, while gift artwork is requested at 160 by 160.
     */
    private val emptyImageSize = ImageLoadConfig.CustomSizeConfig(0, 0, 0, null)
    private val imageSize = ImageLoadConfig.CustomSizeConfig(0, 160, 160, null)
    private var gifts: List<GiftInfo>? = null
    private var listener: GiftClickListener? = null
    private var pageIndex = 0

    /**
     * Page-local to list index: position 3 on page 2 gives 3 + 16 = 19.
     */
    private fun toAbsoluteIndex(index: Int): Int {
        return index + pageIndex * 8
    }

    /**
     * Returns null for a null or empty list. Otherwise the index must be below getItemCount, or
     * the list lookup throws.
     */
    private fun getGift(index: Int): GiftInfo? {
        if (ListUtils.isEmpty(gifts)) {
            return null
        }
        return gifts!![index + pageIndex * 8]
    }

    /**
     * Both checks are needed because every tab's pages use indexes starting from zero.
     */
    private fun isSelectedGift(index: Int): Boolean {
        return (index + pageIndex * 8 == GiftSelectionStore.selectedIndex()
                && tabId == GiftSelectionStore.selectedTabId().value)
    }

    /**
     * With 17 gifts, page 0 and page 1 each return 8, since 17 exceeds 8 and 16. Page 2 returns 17
     * - 16 = 1.
     */
    override fun getItemCount(): Int {
        if (ListUtils.isEmpty(gifts))
            return 0
        return if (gifts!!.size > (pageIndex + 1) * 8)
            8
        else
            gifts!!.size - pageIndex * 8
    }

    fun bindView(holder: GiftItemHolder, index: Int) {
        val gift = getGift(index)
        gift?.let { info ->
            holder.nameView?.text = info.giftName
            holder.goldView?.text = info.goldPrice.toString()
            // The badge is shown only when the user holds some of this gift for free, for example
            // "X3". Otherwise it is hidden and cleared so a recycled cell does not keep an old
            // count.
            if (info.userGiftPurseNum > 0) {
                holder.freeCountView?.visibility = View.VISIBLE
                holder.freeCountView?.text = "X" + info.userGiftPurseNum
            } else {
                holder.freeCountView?.visibility = View.GONE
                holder.freeCountView?.text = ""
            }
            // The custom name scrolls endlessly when present. Selection is set in a posted task,
            // because a TextView marquee runs only while the view is selected.
            val hasCustomName = StringUtils.isNotEmpty(info.giftCustomName)
            holder.customNameView?.apply {
                text = if (hasCustomName) info.giftCustomName else ""
                visibility = if (hasCustomName) View.VISIBLE else View.GONE
                ellipsize = TextUtils.TruncateAt.MARQUEE
                isSingleLine = true
                isFocusable = hasCustomName
                isFocusableInTouchMode = hasCustomName
                setMarqueeRepeatLimit(-1)
                post {
                    isSelected = hasCustomName
                }
            }
            holder.selectedMark?.visibility = if (isSelectedGift(index)) View.VISIBLE else View.GONE
            // Clearing the image first keeps a recycled cell from showing the previous gift's
            // picture while the new one loads.
            holder.giftImage?.setImageDrawable(null)
            holder.giftImage?.let {
                ImageLoadUtils.loadUrl(it, info.giftUrl, imageSize)
            }
            // Holders are reused, so old tag images are removed before this gift's tags are added;
            // otherwise they would pile up.
            holder.tagsContainer?.removeAllViews()
            info.subPicUrls.forEach { url ->
                ImageView(holder.itemView.context).apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    // 10: 贵族礼物
                    layoutParams = if (info.giftType == 10) {
                        nobleGiftTagParams
                    } else {
                        normalGiftTagParams
                    }
                    ImageLoadUtils.loadUrl(this, url, emptyImageSize)
                }.also { holder.tagsContainer?.addView(it) }
            }
            holder.itemView.setOnClickListener {
                // The absolute index lets the listener match it against
                // GiftSelectionStore.selectedIndex.
                listener?.onGiftClick(info, toAbsoluteIndex(index))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftItemHolder {
        return layoutInflater.inflate(R.layout.list_item_gift, parent, false).let { GiftItemHolder(it) }
    }

    fun setListener(listener: GiftClickListener?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindView(holder as GiftItemHolder, position)
    }

    /**
     * Sets the list and page together, then rebinds every cell, since both change the count and
     * which gifts are shown.
     */
    fun setGifts(gifts: List<GiftInfo>?, page: Int) {
        this.gifts = gifts
        this.pageIndex = page
        notifyDataSetChanged()
    }

    inner class GiftItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val giftImage = itemView.findViewById<AppCompatImageView>(R.id.ivGiftImage)
        val selectedMark = itemView.findViewById<DrawableTextView>(R.id.gift_image_selected)
        val nameView = itemView.findViewById<AppCompatTextView>(R.id.tvGiftName)
        val goldView = itemView.findViewById<AppCompatTextView>(R.id.tvGiftGold)
        val freeCountView = itemView.findViewById<AppCompatTextView>(R.id.tvFreeGiftCount)
        val tagsContainer = itemView.findViewById<LinearLayout>(R.id.ll_gift_tags)
        /**
         * The nullable type means binding just skips the custom name when the layout lacks this
         * view.
         */
        val customNameView = itemView.findViewById<MarqueeTextView?>(R.id.dt_custom)
    }
}
