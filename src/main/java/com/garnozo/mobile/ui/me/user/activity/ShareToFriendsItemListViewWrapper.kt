/*
 * Binds ShareMemberInfo rows to the list base class, showing avatar, selection icon, number and
 * nickname, with pages starting at 0 and refresh turned off. It keeps a running count of selected
 * rows, changed only through notifyItemChanged and reset when the first page is filled. This lets
 * hasSelectedItems answer without scanning the data.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.imageload.ImageLoadConfig
import image.ImageLoadUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.share.ShareMemberInfo
import com.pelridor.xchat_core.wrapper.ItemListViewWrapper

open class ShareToFriendsItemListViewWrapper(
    private val _activity: FragmentActivity,
    _view: View
) : ItemListViewWrapper<ShareMemberInfo>(_activity, _view) {

    override fun setDefaultPageStart(): Int = 0

    override fun getLayoutResId(): Int = R.layout.activity_share_to_list_item

    private var selectedCount: Int = 0

    fun hasSelectedItems(): Boolean = selectedCount > 0

    override fun convert(helper: BaseViewHolder, item: ShareMemberInfo?) {
        // Null items leave the row unbound.
        item ?: return
        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        ImageLoadUtils.loadUrl(ivAvatar, item.avatar, ImageLoadConfig.AvatarSmallConfig.AVATAR_SMALL)
        helper.setImageResource(
            R.id.iv_choice_state,
            if (item.isSelect) R.mipmap.ic_share_item_state_select else R.mipmap.ic_share_item_state_normal
        )
        helper.setText(R.id.tv_ids, item.erbanNo.toString())
        helper.setText(R.id.tv_nick, item.nick)
    }

    override fun notifyItemChanged(data: ShareMemberInfo, position: Int) {
        // The count follows the state before the flip: with a count of 2, tapping a selected item
        // makes it 1 and clears isSelect.
        if (data.isSelect) {
            selectedCount--
        } else {
            selectedCount++
        }
        data.isSelect = !data.isSelect
        super.notifyItemChanged(data, position)
    }

    override fun fillInItemsByPageIndex(data: List<ShareMemberInfo>?) {
        // Filling the start page replaces the list, so selections on earlier rows no longer count.
        if (currentPage == setDefaultPageStart()) {
            selectedCount = 0
        }
        super.fillInItemsByPageIndex(
            data,
            0,
            _activity.getString(R.string.no_attention_text)
        )
    }

    override fun enableRefresh(): Boolean = false
}
