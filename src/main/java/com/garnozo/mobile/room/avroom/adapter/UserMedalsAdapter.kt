/*
 * Binds a list of image URL strings to medal rows, loading each string into the row's iv_medal
 * view at the Normal size.
 */
package com.garnozo.mobile.room.avroom.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import image.Normal
import image.loadUrlInto

class UserMedalsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_widget_user_medals) {
    override fun convert(helper: BaseViewHolder, data: String?) {

        val image = helper.getView<ImageView>(R.id.iv_medal)
        image.loadUrlInto(data, Normal)
    }

}
