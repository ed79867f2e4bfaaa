/*
 * Binds fan rows and keeps a running count of ticked rows, so the screen can tell whether anything
 * is selected without scanning the list.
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

class ShareToFansItemListViewWrapper(_activity: FragmentActivity, _view: View) : ItemListViewWrapper<ShareMemberInfo>(_activity, _view) {

    /**
     * Must stay in step with the isSelect flags. Only notifyItemChanged and the first-page reset
     * change it.
     */
    private var selectedCount = 0
    private val activity: FragmentActivity = _activity

    override fun convert(helper: BaseViewHolder, item: ShareMemberInfo?) {
        if (item == null) return
        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        ImageLoadUtils.loadUrl(ivAvatar, item.avatar, ImageLoadConfig.AvatarSmallConfig.AVATAR_SMALL)
        helper.setImageResource(R.id.iv_choice_state, if (item.isSelect) R.mipmap.ic_share_item_state_select else R.mipmap.ic_share_item_state_normal)
        helper.setText(R.id.tv_ids, item.erbanNo.toString())
        helper.setText(R.id.tv_nick, item.nick)
    }

    fun hasSelection() = selectedCount > 0

    override fun notifyItemChanged(data: ShareMemberInfo, changedPosition: Int) {
        // The count is adjusted from the old flag before the flag flips. An unticked row with a
        // count of 0 becomes ticked with a count of 1, and tapping it again returns both to their
        // earlier values.
        if (data.isSelect) selectedCount -= 1 else selectedCount += 1
        data.isSelect = !data.isSelect
        super.notifyItemChanged(data, changedPosition)
    }

    override fun fillInItemsByPageIndex(items: MutableList<ShareMemberInfo>?) {
        // A first page (index 0) starts the count over, and later pages add rows without resetting
        // it. When the list is empty, the no_fan_text string is shown.
        if (currentPage == setDefaultPageStart()) {
            selectedCount = 0
        }
        super.fillInItemsByPageIndex(items, 0, activity.getString(R.string.no_fan_text))
    }

    override fun enableRefresh() = false

    override fun setDefaultPageStart() = 0

    override fun getLayoutResId() = R.layout.activity_share_to_list_item

}
