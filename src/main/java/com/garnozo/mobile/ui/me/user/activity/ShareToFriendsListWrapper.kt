/*
 * Binds ShareMemberInfo rows for the share-to-friends list on top of ItemListViewWrapper and keeps
 * a running count of selected rows. Every notifyItemChanged call goes through toggleSelect, which
 * adjusts selectedCount, flips isSelect and only then asks the base class to redraw. Paging starts
 * at 0 with pull-to-refresh turned off, and filling page 0 resets the count.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.share.ShareMemberInfo
import com.pelridor.xchat_core.wrapper.ItemListViewWrapper
import image.ImageLoadUtils
import image.AvatarSmall

class ShareToFriendsListWrapper constructor(view: View, val activity: ShareToFriendsActivity) :
    ItemListViewWrapper<ShareMemberInfo>(activity, view) {
    // number of currently selected friends
    var selectedCount = 0

    override fun getLayoutResId(): Int {
        return R.layout.activity_share_to_list_item
    }

    override fun convert(holder: BaseViewHolder, item: ShareMemberInfo) {
        val info = item
        val ivAvatar = holder.getView<View>(R.id.iv_avatar)
        ImageLoadUtils.loadUrlInto(ivAvatar as ImageView, info.avatar, AvatarSmall)
        holder.setImageResource(
            R.id.iv_choice_state,
            if (info.isSelect) R.mipmap.ic_share_item_state_select else R.mipmap.ic_share_item_state_normal
        )
        holder.setText(R.id.tv_ids, info.erbanNo.toString())
        holder.setText(R.id.tv_nick, info.nick)
    }

    fun toggleSelect(friend: ShareMemberInfo, position: Int) {
        if (friend.isSelect) {
            // The count changes according to the old flag, so with 3 selected, tapping a selected
            // row leaves 2.
            selectedCount--
        } else {
            selectedCount++
        }
        friend.isSelect = !friend.isSelect
        // Calling super avoids the override below, which would toggle again and recurse.
        super.notifyItemChanged(friend, position)
    }

    override fun notifyItemChanged(item: ShareMemberInfo, position: Int) {
        // Any request to refresh a row toggles its selection, and a non-ShareMemberInfo item makes
        // the cast throw.
        toggleSelect(item, position)
    }

    override fun enableRefresh(): Boolean {
        return false
    }

    override fun setDefaultPageStart(): Int {
        return 0
    }

    override fun fillInItemsByPageIndex(response: List<ShareMemberInfo>?) {
        // Page 0 replaces the list, so its count starts over, while later pages add to the
        // existing count.
        if (getCurrentPage() == 0) {
            selectedCount = 0
        }
        super.fillInItemsByPageIndex(response, 0, activity.getString(R.string.no_attention_text))
    }
}
