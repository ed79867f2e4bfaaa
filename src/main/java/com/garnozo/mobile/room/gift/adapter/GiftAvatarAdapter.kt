/*
 * Binds each mic member in the gift dialog to an avatar cell. Each cell shows the avatar image,
 * either an owner checkbox or a numbered seat checkbox, and a click listener on its container.
 * selectedCount is the running count of selected members; itemListener is told whether all are
 * selected after each tap.
 */
package com.garnozo.mobile.room.gift.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_core.room.queue.bean.MicMemberInfo
import image.DefaultImageSize
import image.ImageLoadUtils
import room.face.adapter.ActionClickListener

/**
 * 送礼时麦上用户头像
 */
class GiftAvatarAdapter : BaseQuickAdapter<MicMemberInfo, BaseViewHolder>(R.layout.list_item_gift_avatar) {

    var itemListener: ((Boolean) -> Unit)? = null
    var selectedCount = 0

    private var _delegate: GiftAvatarAdapterDelegate? by WeakReferenceDelegate()

    override fun convert(helper: BaseViewHolder, item: MicMemberInfo?) {
        // A null item binds nothing, so the recycled views keep whatever they showed before.
        val member = item
        if (member != null) {
            val avatar = helper.getView<View>(R.id.avatar)
            ImageLoadUtils.loadUrlInto(
                avatar as ImageView,
                member.avatar,
                DefaultImageSize(0, 100, 100, null)
            )
            // Owners show only ck_pos_owner. Others show cb_member_select only when seated
            // (micPosition > -1), labelled one-based, so micPosition 0 reads "1". Both boxes
            // mirror isSelect.
            helper.setGone(R.id.ck_pos_owner, member.isRoomOwner)
                .setGone(
                    R.id.cb_member_select,
                    !member.isRoomOwner && member.micPosition > -1
                )
                .setChecked(R.id.ck_pos_owner, member.isSelect)
                .setChecked(R.id.cb_member_select, member.isSelect)
                .setText(R.id.cb_member_select, (member.micPosition + 1).toString())

            val avatarContainer = helper.getView<View>(R.id.avatar_container) as RelativeLayout
            // The whole container takes the click. ActionClickListener gets this adapter, the
            // action code, the member and the holder.
            avatarContainer.setOnClickListener(
                ActionClickListener(
                    this,
                    3,
                    member,
                    helper
                )
            )
        }
    }

    interface GiftAvatarAdapterDelegate

}
