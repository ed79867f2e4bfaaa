/*
 * Binds watch-history entries into a list with two layouts, one for itemType 0 and one for
 * itemType 1. Only type-0 rows get data, all from the same WatchHistoryInfo: the live indicator,
 * nickname, signature, follow button and avatar.
 */
package com.garnozo.mobile.ui.me.user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.home.widget.DynamicView
import com.pelridor.xchat_core.user.bean.WatchHistoryInfo
import com.pelridor.xchat_framework.util.util.StringUtils
import image.ImageLoadUtils

class WatchLiveAdapter : BaseMultiItemQuickAdapter<WatchHistoryInfo, BaseViewHolder>(null) {

    init {
        addItemType(0, R.layout.activity_watch_live_list_item)
        addItemType(1, R.layout.activity_watch_live_list_item_over)
    }

    override fun convert(helper: BaseViewHolder, item: WatchHistoryInfo?) {
        val info = item
        // Null items and non-zero types leave the inflated view as it is, so type-1 rows show only
        // the layout's static content.
        if (info == null || info.itemType != 0) return

        val viewDy = helper.getView<DynamicView>(R.id.dv_onLive)
        viewDy.setupDynamicView(info.livingRoom != null)

        helper.addOnClickListener(R.id.tv_follow)
            .setText(R.id.tv_nick, info.nick)
            .setGone(R.id.tv_follow, !info.isFollow)
            .setText(
                R.id.tv_signature,
                if (StringUtils.isNotEmpty(info.userDesc)) info.userDesc else mContext.getString(R.string.other_signature_text)
            )

        //头像
        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        ImageLoadUtils.loadUrl(ivAvatar, info.avatar)
    }
}
