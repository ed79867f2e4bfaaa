/*
 * Fills the contributor ranking on a PK detail page. The top three positions get a headwear image,
 * and a contributor with no avatar is drawn as an empty seat. isOwner picks which empty-seat
 * artwork is used.
 */
package com.garnozo.mobile.room.avroom.adapter.pk

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.room.bean.pk.ContributeInfo
import image.clearImage
import image.AvatarSmall
import image.ImageLoadUtils

class PkDetailPageContributeAdapter(
    private val isOwner: Boolean = true
) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.pk_detail_contribute_list_item) {

    override fun convert(holder: BaseViewHolder, item: Any?) {
        val info = item as ContributeInfo?
        info ?: return
        //排行榜头套
        if (!info.avatar.isNullOrEmpty()) {
            // The first row gets the MVP headwear instead of the first-place one when its
            // contributor has the MVP flag set. Rows from position 3 on get resource 0, which
            // leaves the headwear image empty.
            val headWearId = when (holder.adapterPosition) {
                0 -> if (info.isMvpFlag) R.mipmap.ic_pk_detail_contribute_mvp else R.mipmap.ic_pk_detail_contribute_first
                1 -> R.mipmap.ic_pk_detail_contribute_second
                2 -> R.mipmap.ic_pk_detail_contribute_third
                else -> 0
            }
            // Rows are recycled, so each branch resets what the other one sets. Here the avatar
            // view is shown and the empty-seat image is cleared with resource 0.
            holder.setGone(R.id.iv_avatar, true)
                .setImageResource(R.id.iv_empty_seat, 0)
                .setImageResource(R.id.iv_headwear, headWearId)
            ImageLoadUtils.loadUrlInto(holder.getView(R.id.iv_avatar), info.avatar, AvatarSmall)
        } else {
            // Without an avatar the MVP flag is ignored, so position 0 always gets the first-place
            // headwear.
            val headWearId = when (holder.adapterPosition) {
                0 -> R.mipmap.ic_pk_detail_contribute_first
                1 -> R.mipmap.ic_pk_detail_contribute_second
                2 -> R.mipmap.ic_pk_detail_contribute_third
                else -> 0
            }
            val emptySeatId = if (isOwner) R.mipmap.ic_pk_detail_owner_empty
            else R.mipmap.ic_pk_detail_invitee_empty
            // The avatar view is hidden and clearImage is called on it, so a reused row shows only
            // the empty-seat picture and the headwear.
            holder.setGone(R.id.iv_avatar, false)
                .setImageResource(R.id.iv_headwear, headWearId)
                .setImageResource(R.id.iv_empty_seat, emptySeatId)
            holder.getView<ImageView>(R.id.iv_avatar).clearImage()
        }
    }
}
