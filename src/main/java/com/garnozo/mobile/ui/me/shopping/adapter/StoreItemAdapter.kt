/*
 * Renders dress items as cards whose controls depend on the dress type and on inMallMode.
 * Selection is one row position: selectById finds it by item id and redraws the old and new rows,
 * and convert gives the matching row the selected background. In mall mode the buy button, mall
 * group and days remaining show; otherwise the owned tag, in-use arrow and effective time show.
 */
package com.garnozo.mobile.ui.me.shopping.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.shopping.enumeration.MallDressType
import image.ImageLoadUtils
import image.Normal
import store.syvinex.UIStoreItemData

@Suppress("DuplicatedCode")
class StoreItemAdapter(
    private val dressType: Int,
    private val inMallMode: Boolean
) : BaseQuickAdapter<UIStoreItemData, BaseViewHolder>(R.layout.fragment_dress_up_mall_list_item) {

    /**
     * Index into data of the highlighted row, or NO_POSITION when nothing is selected.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    fun selectById(id: Int) {
        val old = selectedPosition
        // indexOfFirst gives -1 when no item has this id, which equals NO_POSITION, so an unknown
        // id clears the selection.
        selectedPosition = data.indexOfFirst { it.id == id }
        // Both the old and the new row are redrawn so the selected background moves from one to
        // the other.
        notifyItemChanged(old)
        notifyItemChanged(selectedPosition)
    }

    override fun convert(helper: BaseViewHolder, item: UIStoreItemData?) {
        // The play button is hidden for room cards and cars, and for head wear only in mall mode;
        // for example, head wear outside the mall keeps it.
        item?.let { data ->
            helper.addOnClickListener(R.id.play, R.id.buy)
                .setText(R.id.tv_car_price, data.goldPrice.toString())
                .setGone(
                    R.id.play, (dressType == MallDressType.DRESS_ROOM_CARD.type)
                                || (dressType == MallDressType.DRESS_CAR.type)
                                || (inMallMode && dressType == MallDressType.DRESS_HEAD_WEAR.type)
                )
                .setText(R.id.tv_car_name, data.name)
                .setBackgroundRes(
                    R.id.tv_select,
                    if (selectedPosition == helper.adapterPosition) R.drawable.shape_dress_up_mall_item_select
                    else R.drawable.shape_dress_up_mall_item_normal
                )
                .setText(
                    R.id.tv_car_time,
                    mContext.getString(
                        R.string.tv_car_dealine_time,
                        if (inMallMode) data.daysRemaining else data.effectiveTime
                    )
                )
                // 在背包中
                .setGone(R.id.car_tag_have_tv, !inMallMode && (data.have || data.use))
                .setGone(R.id.buy, inMallMode)
                .setGone(R.id.group_mall, !inMallMode)
                // 已在使用中
                .setGone(R.id.tv_car_type, inMallMode)
                .setImageResource(
                    R.id.tv_car_type,
                    if (data.use) R.drawable.ic_shop_option_arrow_select else R.drawable.ic_shop_option_arrow_normal
                )
                .run {
                    ImageLoadUtils.loadUrlInto(
                        getView<ImageView>(R.id.iv_car_style),
                        data.imageUrl,
                        Normal
                    )
                }

            // Activity is checked before VIP, so an item that is both shows only the activity tag.
            helper.getView<AppCompatTextView>(R.id.title_tab_tv).run {
                when {
                    data.isActivity -> {
                        visibility = View.VISIBLE
                        setBackgroundResource(R.drawable.shape_shop_car_item_activity)
                        text = mContext.getString(R.string.mall_mark_activity)
                    }
                    data.isVip -> {
                        visibility = View.VISIBLE
                        setBackgroundResource(R.drawable.shape_shop_car_item_level)
                        text = mContext.getString(R.string.mall_mark_vip)
                    }
                    else -> {
                        visibility = View.GONE
                        // Clearing the background stops a recycled view from keeping the previous
                        // item's tag shape.
                        setBackgroundResource(0)
                    }
                }
            }


        }

    }

}
