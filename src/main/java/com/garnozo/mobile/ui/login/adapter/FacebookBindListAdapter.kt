/*
 * Fills each row of a Facebook-linked account list with the account's user number, avatar and
 * phone state, and registers the row's login and bind-phone views for child clicks that the host
 * handles.
 */
package com.garnozo.mobile.ui.login.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.initial.FbBindInfo
import image.DefaultImageSize
import image.ImageLoadUtils

class FacebookBindListAdapter :
    BaseQuickAdapter<FbBindInfo, BaseViewHolder>(R.layout.activity_facebook_bind_list_item) {
    override fun convert(helper: BaseViewHolder, item: FbBindInfo?) {
        if (item == null) {
            return
        }
        // setGone shows a view when its flag is true, so with bindPhone true the phone and login
        // views appear, and with false only the bind-phone view appears.
        helper.addOnClickListener(R.id.login_text_view, R.id.bind_phone_text_view)
            .setText(R.id.user_id_text_view, mContext.getString(R.string.me_user_id, item.erbanNo))
            .setGone(R.id.user_phone_text_view, item.bindPhone)
            .setText(R.id.user_phone_text_view, item.phone)
            .setGone(R.id.login_text_view, item.bindPhone)
            .setGone(R.id.bind_phone_text_view, !item.bindPhone)

        val avatarImageView = helper.getView<ImageView>(R.id.avatar_image_view)
        ImageLoadUtils.loadUrlInto(
            avatarImageView,
            item.avatar,
            DefaultImageSize(0, 100, 100, null)
        )
    }

}
