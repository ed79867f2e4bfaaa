/*
 * Binds each SignUserBean row into item_room_sign_user: name, ID line, avatar, national flag and
 * level image. Null rows are skipped.
 */
package com.garnozo.mobile.room.roomlevel.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.room.roomlevel.bean.SignUserBean
import com.pelridor.xchat_core.ext.loadLevel
import com.pelridor.xchat_core.ext.loadNationalFlag
import com.pelridor.xchat_core.ext.toStringRes
import image.ImageLoadUtils

class RoomSignUserListAdapter : BaseQuickAdapter<SignUserBean?, BaseViewHolder>(R.layout.item_room_sign_user) {
    override fun convert(baseViewHolder: BaseViewHolder, item: SignUserBean?) {
        if (item == null) return
        baseViewHolder.apply {
            // Registering find_him_layout as a child click target routes its taps to the adapter's
            // item-child click listener. The find-him entry shows only for a user in a room, while
            // the sign tip and day share the condition continuousSign > 0. For example,
            // continuousSign 0 hides the tip and day.
            addOnClickListener(R.id.find_him_layout)
                    .setText(R.id.tv_userName, item.nick)
                    .setGone(R.id.find_him_layout, item.isInRoom)
                    .setGone(R.id.tv_sign_tip, item.continuousSign > 0)
                    .setGone(R.id.tv_sign_day, item.continuousSign > 0)
                    .setText(R.id.tv_sign_day, item.continuousSign.toString())
                    .setText(R.id.tv_id, R.string.me_user_id.toStringRes(item.erbanNo))

            //加载头像
            val avatar = getView<ImageView>(R.id.imageView)!!
            // The avatar, flag and level image each load from the item's own URL field, so a
            // recycled row always gets fresh images.
            ImageLoadUtils.loadUrl(avatar, item.avatar)
            getView<AppCompatImageView>(R.id.iv_national_flag).loadNationalFlag(item.countryIcon)
            val levelIv = getView<ImageView>(R.id.iv_level)
            levelIv.loadLevel(item.experLevelPic)
            val tvName = getView<View>(R.id.tv_userName)
        }
    }
}
