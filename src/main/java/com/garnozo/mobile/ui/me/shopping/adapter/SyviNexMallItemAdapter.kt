/*
 * Renders a shop grid of headwear (dressType 0) or cars and tracks two positions: the row
 * highlighted by the user and the row marked as worn. The fragment seeds both through
 * initPositions before the list data arrives. It then moves them with selectItem and toggleWear,
 * each of which redraws every row so the old highlight and wear marks are cleared. getWearDress
 * turns the wear position back into an item.
 */
package com.garnozo.mobile.ui.me.shopping.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import image.DefaultImageSize
import image.ImageLoadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.user.bean.SyviNexInfo

class SyviNexMallItemAdapter(private val dressType: Int) : BaseQuickAdapter<SyviNexInfo, BaseViewHolder>(R.layout.fragment_dress_up_mall_list_item) {
    /**
     * -1 means no row is highlighted; initPositions only overwrites it while it is still -1.
     */
    private var mSelectedPosition: Int = -1
    // position of the item marked as worn; -2 until initialized
    private var mWearPosition: Int = -2

    override fun convert(helper: BaseViewHolder, item: SyviNexInfo?) {
        item?.run {
            helper.addOnClickListener(R.id.tv_car_type, R.id.play)
            helper.setText(R.id.tv_car_price, goldPrice.toString())
            // The play button is shown only when dressType is 1.
            helper.setGone(R.id.play, dressType == 1)
            helper.setText(R.id.tv_car_name, if (dressType == 0) headwearName else carName)
            helper.setBackgroundRes(R.id.tv_select, if (mSelectedPosition == helper.adapterPosition) {
                R.drawable.shape_dress_up_mall_item_select
            } else {
                R.drawable.shape_dress_up_mall_item_normal
            })
            // Items with isPurse 0 show their full effectiveTime; the others show daysRemaining.
            helper.setText(R.id.tv_car_time, mContext.getString(R.string.tv_car_dealine_time, if (isPurse == 0) effectiveTime else daysRemaining))
            helper.setGone(R.id.car_tag_have_tv, isPurchased || isPurchasedAndWear)
            // The owned tag is transparent if the item isn't owned, uses the theme colour on the
            // worn row, and the muted colour otherwise. For example, owned items at rows 2 and 5
            // with mWearPosition 5 give the theme colour only to row 5.
            helper.setTextColor(R.id.car_tag_have_tv, ContextCompat.getColor(mContext, when {
                !isPurchased && !isPurchasedAndWear -> R.color.transparent
                mWearPosition == helper.adapterPosition -> R.color.color_theme
                else -> R.color.color_fffdb8c0
            }))
            LogUtil.d("SyviNexMallItemAdapter", "isPurchased : $isPurchased ; isPurchasedAndWear : $isPurchasedAndWear")
            helper.setGone(R.id.tv_car_type, isPurchased || isPurchasedAndWear)
            helper.setImageResource(R.id.tv_car_type, when {
                // Resource 0 clears the wear toggle image for items that aren't owned.
                !isPurchased && !isPurchasedAndWear -> 0
                mWearPosition == helper.adapterPosition -> R.drawable.ic_shop_option_arrow_select
                else -> R.drawable.ic_shop_option_arrow_normal
            })
            ImageLoadUtils.loadUrlInto(helper.getView<ImageView>(R.id.iv_car_style), picUrl,
                    DefaultImageSize(0, 200, 200, R.drawable.nim_avatar_default))
            val titleTv = helper.getView<AppCompatTextView>(R.id.title_tab_tv)
            // Purchasable items get a level badge unless leftLevel is 0; items not for sale always
            // show the activity badge.
            if (this.isAllowPurse) {
                if (leftLevel == 0) {
                    titleTv.visibility = View.GONE
                    titleTv.setBackgroundResource(0)
                } else {
                    titleTv.visibility = View.VISIBLE
                    titleTv.setBackgroundResource(R.drawable.shape_shop_car_item_level)
                }
            } else {
                titleTv.visibility = View.VISIBLE
                titleTv.setBackgroundResource(R.drawable.shape_shop_car_item_activity)
            }
            titleTv.text = mContext.getString(
                    if (this.isAllowPurse) R.string.car_level_title else R.string.find_activity,
                    mContext.getString(if (dressType == 0) R.string.headwear else R.string.car)
            )
        }
    }

    /**
     * Ignores re-selecting the current row, positions outside the list and null entries. The
     * full-range refresh is needed so the previously highlighted row repaints to normal.
     */
    fun selectItem(item: SyviNexInfo, position: Int) {
        val data = data
        if (mSelectedPosition == position || data.isNullOrEmpty() || position < 0 || position >= data.size) return
        if (data[position] == null) return
        mSelectedPosition = position
        notifyItemRangeChanged(0, itemCount)
    }

    fun toggleWear(item: SyviNexInfo, position: Int) {
        val data = data
        if (data.isNullOrEmpty() || position < 0 || position >= data.size) return
        if (data[position] == null) return
        // Tapping the worn row takes it off (-1, which initPositions no longer overwrites);
        // tapping another row wears it and also highlights it.
        if (position == mWearPosition) {
            mWearPosition = -1
        } else {
            mWearPosition = position
            mSelectedPosition = position
        }
        notifyItemRangeChanged(0, itemCount)
    }

    fun getSelectedPosition(): Int {
        return mSelectedPosition
    }

    /**
     * Only an item that is bought and worn seeds the positions, and each is set only while it
     * still holds its sentinel (-1 or -2), so a later reload cannot undo what the user changed.
     */
    fun initPositions(info: SyviNexInfo, position: Int) {
        if (info.isPurchasedAndWear) {
            if (mSelectedPosition == -1) mSelectedPosition = position
            if (mWearPosition == -2) mWearPosition = position
        }
    }

    /**
     * Returns null while nothing is worn (-1 or -2) or the position lies outside the current data.
     */
    fun getWearDress(): SyviNexInfo? {
        val data = data
        return if (data.isNullOrEmpty() || mWearPosition < 0 || mWearPosition >= data.size) {
            null
        } else {
            data[mWearPosition]
        }
    }

}
