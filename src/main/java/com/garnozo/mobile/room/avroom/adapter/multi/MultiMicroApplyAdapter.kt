/*
 * Shows pending mic-connect applications with avatar, nick and media type, and applyType (1 by
 * default) picks which buttons appear. Clicks on reject, connect and cancel go to the adapter's
 * child-click listener.
 */
package com.garnozo.mobile.room.avroom.adapter.multi

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.bean.MicroApplyInfo
import image.AvatarSmall
import image.loadUrlInto

class MultiMicroApplyAdapter(val applyType: Int = 1) : BaseQuickAdapter<MicroApplyInfo, BaseViewHolder>(R.layout.layout_multi_micro_apply_list_item) {
    override fun convert(helper: BaseViewHolder, item: MicroApplyInfo?) {
        item?.let {
            helper.getView<ImageView>(R.id.iv_avatar).loadUrlInto(it.avatar, AvatarSmall)
            // setGone shows a view when its flag is true. Connect and reject appear only for
            // applyType 2 with no operator yet, and cancel only for applyType 1 when isOwner(uid)
            // holds. The audio and video badges are mutually exclusive by isAudioType.
            helper.addOnClickListener(R.id.tv_reject, R.id.tv_connect, R.id.tv_cancel)
                    .setText(R.id.tv_nick, it.nick)
                    .setGone(R.id.tv_connect, applyType == 2 && (!it.isHasOperator))
                    .setGone(R.id.tv_reject, applyType == 2 && (!it.isHasOperator))
                    .setGone(R.id.tv_cancel, applyType == 1 && AvRoomDataManager.get().isOwner(it.uid))
                    .setGone(R.id.tv_audio_media, it.isAudioType)
                    .setGone(R.id.tv_video_media, !it.isAudioType)
                    .setText(R.id.tv_media, mContext.getString(R.string.want_connect_micro, mContext.resources.getString(if (it.isAudioType) R.string.msg_type_audio else R.string.video)))
        }
    }
}
