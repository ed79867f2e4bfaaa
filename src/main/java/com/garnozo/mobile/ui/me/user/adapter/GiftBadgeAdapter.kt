/*
 * Shows badge images in a list: each item is a URL string loaded into iv_medal through
 * UserHelper.loadAvatar with false as its last argument, and a null item leaves the row untouched.
 */
package com.garnozo.mobile.ui.me.user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.utils.UserHelper

/**
 *   desc   :勋章adapter
 */
class GiftBadgeAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.layout_widget_badge_list_item){
    override fun convert(helper: BaseViewHolder, item: Any?) {
        val url = item as String?
        if(url != null){
            UserHelper.loadAvatar(mContext, url, (helper.getView<ImageView>(R.id.iv_medal) as ImageView), false)
        }
    }
}
