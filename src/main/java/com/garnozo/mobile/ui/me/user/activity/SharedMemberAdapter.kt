/*
 * Shows shareable members in a paged list that starts at page 0 and has no pull-to-refresh, and
 * tracks which rows are selected. Every notifyItemChanged call on this adapter goes to
 * toggleSelect, which updates isSelect and then redraws rows through the superclass so that
 * convert shows the new state icon.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.share.ShareMemberInfo
import com.pelridor.xchat_core.wrapper.ItemListViewWrapper
import image.ImageLoadUtils
import image.AvatarSmall

class SharedMemberAdapter(val activity: ChooseFriendsActivity, _view: View, val singleChoice: Boolean) : ItemListViewWrapper<ShareMemberInfo>(activity, _view) {
    /**
     * Counts selected rows in multi-choice mode only; loading page 0 sets it back to 0.
     */
    var selectedCount = 0
    /**
     * Row of the current single-choice pick, or -1 before any pick.
     */
    var selectedPosition = -1

    override fun getLayoutResId(): Int {
        return R.layout.activity_share_to_list_item
    }

    override fun convert(helper: BaseViewHolder, item: ShareMemberInfo) {
        val shareMemberInfo = item
        val isSelected = shareMemberInfo.isSelect
        ImageLoadUtils.loadUrlInto(helper.getView(R.id.iv_avatar), shareMemberInfo.avatar, AvatarSmall)
        helper.setImageResource(R.id.iv_choice_state, if (isSelected) R.mipmap.ic_share_item_state_select else R.mipmap.ic_share_item_state_normal)
        helper.setText(R.id.tv_ids, shareMemberInfo.erbanNo.toString())
        helper.setText(R.id.tv_nick, shareMemberInfo.nick)
    }

    fun toggleSelect(data: ShareMemberInfo, position: Int) {
        if (!singleChoice) {
            if (data.isSelect) {
                selectedCount--
            } else {
                selectedCount++
            }
            data.isSelect = !data.isSelect
        } else {
            // Clears the previous pick first, and getOrNull skips this when the stored position no
            // longer exists in data. Tapping the same row again clears it here and then selects it
            // again below, so it stays selected.
            if (selectedPosition > -1) {
                val item = getData().getOrNull(selectedPosition)
                if (item != null) {
                    item.isSelect = false
                    // Calls super, since this class's override would re-enter toggleSelect.
                    super.notifyItemChanged(item, selectedPosition)
                }
            }
            selectedPosition = position
            data.isSelect = true
        }
        super.notifyItemChanged(data, position)
    }

    override fun setDefaultPageStart(): Int {
        return 0
    }

    override fun enableRefresh(): Boolean {
        return false
    }

    override fun fillInItemsByPageIndex(itemList: List<ShareMemberInfo>?) {
        if (getCurrentPage() == 0) {
            selectedCount = 0
        }
        super.fillInItemsByPageIndex(itemList, 0, activity.getString(R.string.no_attention_text))
    }

    /**
     * Any change notice through this adapter toggles that row's selection.
     */
    override fun notifyItemChanged(data: ShareMemberInfo, position: Int) {
        toggleSelect(data, position)
    }
}
