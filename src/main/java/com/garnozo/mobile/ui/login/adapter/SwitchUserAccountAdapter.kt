/*
 * Renders the rows of an account-switching list in one of two styles chosen by uid: a placeholder
 * row with a fixed icon, label and grey text, or a stored account with its avatar, user number and
 * darker text. A badge marks the signed-in account.
 */
package com.garnozo.mobile.ui.login.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.auth.AccountInfo
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import image.AvatarMedium
import image.ImageLoadUtils

class SwitchUserAccountAdapter : BaseQuickAdapter<AccountInfo, BaseViewHolder>(R.layout.item_switch_user_account) {
    override fun convert(helper: BaseViewHolder, item: AccountInfo?) {
        item ?: return
        val avatarView = helper.getView<AppCompatImageView>(R.id.iv_avatar)
        val nickNameView = helper.getView<AppCompatTextView>(R.id.tv_account)
        val uid = item.uid
        // The uid check comes first, so the uid 0 row never asks the auth core about itself and
        // never shows the current-use badge.
        helper.setGone(R.id.tv_current_use, uid != 0L && CoreManager.getCore(IAuthCore::class.java).isMySelf(uid))
        // uid 0 marks the "add account" entry
        if (item.uid == 0L) {
            ImageLoadUtils.loadResourceInto(avatarView, R.drawable.ic_add_account, AvatarMedium)
            nickNameView.text = BasicConfig.getStringFromId(R.string.user_add_account)
            nickNameView.setTextColor(ContextCompat.getColor(nickNameView.context, R.color.color_999999))
        } else {
            ImageLoadUtils.loadUrl(avatarView, item.avatar)
            // The label uses userId when it is non-null, and otherwise falls back to the numeric uid.
            nickNameView.text = BasicConfig.getStringFromId(R.string.me_user_id, item.userId ?: item.uid)
            nickNameView.setTextColor(ContextCompat.getColor(nickNameView.context, R.color.color_333333))
        }
    }
}
