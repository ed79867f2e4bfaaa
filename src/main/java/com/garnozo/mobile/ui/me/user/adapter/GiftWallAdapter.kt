/*
 * Fills a gift wall that mixes two row kinds. Type 0 rows use the content layout and show a gift's
 * name, picture and received count. Type 1 rows use the divider layout and are left unbound.
 */
package com.garnozo.mobile.ui.me.user.adapter

import android.view.View
import android.widget.ImageView
import app.home.DelegatingCallback
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.user.bean.GiftWallInfo
import image.ImageLoadUtils
import image.ImageMedium
import java.util.Locale

/**
 *   desc   :礼物墙
 */
class GiftWallAdapter : BaseMultiItemQuickAdapter<Any, BaseViewHolder>(null){

    init {
        addItemType(0, R.layout.item_user_info_gift_wall_content)
        addItemType(1, R.layout.item_user_info_gift_wall_divider)
        setSpanSizeLookup(DelegatingCallback(this, 11))
    }

    override fun convert(helper: BaseViewHolder, item: Any?) {
        val info = item as GiftWallInfo?
        val info1 = if(info?.itemType == 0) info else null
        if(info1 != null){
            helper.setText(R.id.gift_name_tv, info1.giftName)
                    .setText(R.id.gift_num_tv, String.format(Locale.US, mContext.getString(R.string.userinfo_gift_wall), info1.receiveCount))
            val view = helper.getView<View>(R.id.item_pic_iv) as ImageView
            ImageLoadUtils.loadUrlInto(view, info1.picUrl, ImageMedium)
        }
    }
}
