/*
 * Shows contributors as avatar-only rows: each ContributeInfo's avatar URL is loaded into
 * iv_avatar with DefaultImageSize(0, 100, 100), and no other field of the item is bound.
 */
package com.garnozo.mobile.room.avroom.adapter.multi

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.room.bean.pk.ContributeInfo
import image.DefaultImageSize
import image.loadUrlInto

class MultiContributeAdapter : BaseQuickAdapter<ContributeInfo, BaseViewHolder>(R.layout.multi_detail_contribute_list_item) {
    override fun convert(helper: BaseViewHolder, item: ContributeInfo?) {
        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        // A null item still reaches the loader, passing a null URL through the safe call rather
        // than skipping the row.
        ivAvatar.loadUrlInto(item?.avatar, DefaultImageSize(0, 100, 100, null))
    }
}
