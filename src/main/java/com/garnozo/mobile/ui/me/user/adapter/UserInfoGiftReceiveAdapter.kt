/*
 * Binds a GiftWallInfo to a card showing its name, received count and picture. It passes layout id
 * 0 to the base adapter, and its constructor is protected.
 */
package com.garnozo.mobile.ui.me.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.user.bean.GiftWallInfo
import image.ImageLoadUtils
import image.ImageMedium
import java.util.Locale

class UserInfoGiftReceiveAdapter protected constructor() :
    BaseQuickAdapter<Any, BaseViewHolder>(0) {

    override fun convert(helper: BaseViewHolder, item: Any?) {
        // A null item returns early; any other non-GiftWallInfo item fails the cast.
        val info = item as GiftWallInfo? ?: return
        helper.setText(R.id.gift_name_tv, info.uiName)
        val tvNum: TextView? = helper.getView(R.id.gift_num_tv)
        tvNum?.run {
            visibility =
                if (info.uiReceiveCount == 0) View.INVISIBLE else View.VISIBLE
            text = String.format(
                Locale.US,
                mContext.getString(R.string.userinfo_gift_wall),
                info.uiReceiveCount
            )
        }
        val imgView = helper.getView<View>(R.id.item_pic_iv) as ImageView
        ImageLoadUtils.loadUrlInto(imgView, info.uiPicUrl, ImageMedium)

    }
}
