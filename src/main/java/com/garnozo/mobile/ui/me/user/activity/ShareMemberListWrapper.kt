/*
 * Adapts share members to selectable rows and keeps a running selectedCount alongside each item's
 * isSelect flag. Item taps go through toggleSelect, which updates the count and the flag before
 * redrawing the row. Paging starts at 0, pull-to-refresh is off, and the empty state shows
 * no_fan_text.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.share.ShareMemberInfo
import com.pelridor.xchat_core.wrapper.ItemListViewWrapper
import image.AvatarSmall
import image.loadUrlInto

class ShareMemberListWrapper(
    _view: View,
    val activity: ShareToFansActivity
) : ItemListViewWrapper<ShareMemberInfo>(activity, _view) {

    /**
     * It changes only through toggleSelect and goes back to 0 only when page 0 is filled.
     */
    var selectedCount = 0

    override fun convert(helper: BaseViewHolder, item: ShareMemberInfo) {
        val info = item
        helper.getView<ImageView>(R.id.iv_avatar).loadUrlInto(info.avatar, AvatarSmall)
        helper.setImageResource(
            R.id.iv_choice_state,
            if (info.isSelect) R.mipmap.ic_share_item_state_select
            else R.mipmap.ic_share_item_state_normal
        )
        helper.setText(R.id.tv_ids, info.erbanNo.toString())
        helper.setText(R.id.tv_nick, info.nick)
    }

    override fun notifyItemChanged(item: ShareMemberInfo, position: Int) {
        toggleSelect(item, position)
    }

    fun toggleSelect(data: ShareMemberInfo, position: Int) {
        // The count is adjusted from the old flag before flipping it. Selecting an unselected item
        // raises it from, say, 0 to 1, and tapping again returns it to 0.
        if (data.isSelect) selectedCount-- else selectedCount++
        data.isSelect = !data.isSelect
        super.notifyItemChanged(data, position)
    }

    override fun fillInItemsByPageIndex(list: List<ShareMemberInfo>?) {
        if (getCurrentPage() == 0) selectedCount = 0
        super.fillInItemsByPageIndex(list, 0, activity.getString(R.string.no_fan_text))
    }

    override fun enableRefresh() = false

    override fun getLayoutResId() = R.layout.activity_share_to_list_item

    override fun setDefaultPageStart() = 0
}
