/*
 * Binds lucky-bag record rows: a header row that summarises one bag and its sender, and plain rows
 * for each user who received gold from it. The adapter starts with no data and picks each row's
 * layout from the item's itemType, so the list must tag the summary item 1 and every receiver 0.
 */
package com.garnozo.mobile.room.avroom.adapter.packet

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.room.bean.lucky.ValnoToInfo
import com.pelridor.xchat_framework.util.util.TimeUtils
import image.AvatarSmall
import image.ImageLoadUtils

class RoomValnoToRecordAdapter : BaseMultiItemQuickAdapter<ValnoToInfo, BaseViewHolder>(null) {

    /**
     * convert binds only types 0 and 1; an item with any other itemType is left unbound.
     */
    init {
        addItemType(0, R.layout.activity_lucky_bag_record_list_item)
        addItemType(1, R.layout.activity_lucky_bag_record_list_item_header)
    }

    override fun convert(holder: BaseViewHolder, `object`: ValnoToInfo?) {
        when (val item = `object`) {
            null -> return
            else -> {
                when (item.itemType) {
                    0 -> {
                        holder.setText(R.id.tv_nick, item.nick)
                            .setText(R.id.tv_time, TimeUtils.getDateTimeString(item.recordTime, "yyyy-MM-dd HH:mm:ss"))
                            .setText(R.id.tv_gold, mContext.getString(R.string.receive_lucky_bag_count, item.gold))
                        ImageLoadUtils.loadUrlInto(holder.getView(R.id.iv_avatar), item.avatar, AvatarSmall)
                    }
                    1 -> {
                        // Only a bagType of exactly "ROOM" shows the bag count together with the
                        // total gold; any other value, including null, uses the shorter text with
                        // the total alone.
                        val message = if (item.bagType == "ROOM") {
                            mContext.getString(R.string.lucky_bag_room_record_total, item.bagNum, item.totalGold)
                        } else {
                            mContext.getString(R.string.lucky_bag_word_record_total, item.totalGold)
                        }
                        holder.setText(R.id.tv_total_count, message)
                            .setText(R.id.tv_nick, mContext.getString(R.string.send_lucky_bag, item.nick))
                            .setText(R.id.tv_receive_count, mContext.getString(R.string.lucky_bag_record_received, item.grabBagNum))
                        ImageLoadUtils.loadUrlInto(holder.getView(R.id.iv_avatar), item.avatar, AvatarSmall)
                    }
                }
            }
        }
    }
}
