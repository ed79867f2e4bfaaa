/*
 * Binds display wall cards for any UserInfoDisplayWallBean, showing name, received count and
 * picture, and skips null items. The type parameter T plays no part in binding, since each item is
 * read through a star projection.
 */
package com.garnozo.mobile.ui.me.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.user.bean.UserInfoDisplayWallBean
import image.ImageLoadUtils
import image.ImageMedium
import java.util.Locale

class UserInfoDisplayWallAdapter<T : UserInfoDisplayWallBean<T>> :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_user_info_display_wall_content) {

    override fun convert(helper: BaseViewHolder, item: Any?) {
        val info = item as UserInfoDisplayWallBean<*>? ?: return
        helper.setText(R.id.gift_name_tv, info.uiName)
        // The count view is looked up as nullable and is touched only when present.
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
