/*
 * Fills each row with a nickname and small avatar from an AttentionInfo, and registers the invite
 * button so its taps reach the adapter's child-click listener.
 */
package com.garnozo.mobile.ui.me.shopping.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.user.bean.AttentionInfo
import image.AvatarSmall
import image.ImageLoadUtils

class AttentionGiveGoodsAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.list_item_share_fans) {

    override fun convert(helper: BaseViewHolder, item: Any?) {
        (item as AttentionInfo?)?.run {
            helper.addOnClickListener(R.id.bu_invite)
                    .setText(R.id.tv_item_name ,nick)

            ImageLoadUtils.loadUrlInto(helper.getView<ImageView>(R.id.imageView), avatar, AvatarSmall)
        }

    }

}
