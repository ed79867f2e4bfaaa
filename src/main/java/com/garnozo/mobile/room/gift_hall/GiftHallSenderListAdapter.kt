/*
 * Binds one ranked sender per row (rank number, nickname and avatar), with rank 1 highlighted.
 */
package com.garnozo.mobile.room.gift_hall

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.ext.toColorIntOrNull
import image.ImageLoadUtils

class GiftHallSenderListAdapter(private val showNamedTag: Boolean) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_gift_star_rank) {
    override fun convert(helper: BaseViewHolder, item: Any?) {
        var info = item as GiftHallSenderInfo.Sender?

        var rank = info?.rank;
        var userInfo = info?.userInfo

        var isNamed = info?.rank == 1
        // Rank 1 gets the named colour and every other rank gets the plain one; if the string
        // cannot be parsed, the colour falls back to white.
        var rankC = (if (isNamed) "#FFED00" else "#DFDFDF").toColorIntOrNull() ?: Color.WHITE
        helper.setTextColor(R.id.tv_rank, rankC)
        helper.setText(R.id.tv_rank, "$rank")
        helper.setText(R.id.tv_nickname, userInfo?.nick ?: "")
        ImageLoadUtils.loadUrl(helper.getView(R.id.iv_avatar), userInfo?.avatar)

        // The named tag depends on both the constructor flag and rank 1, so a rank-1 row shows no
        // tag when the flag is false.
        helper.setGone(R.id.tv_named, showNamedTag && isNamed)
    }
}
