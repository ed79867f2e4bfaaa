/*
 * Renders a mixed HomeRoom list in which each room's itemType selects the layout: a live-room
 * card, a hot card with a close button, a not-live user row, or a static empty or not-broadcast
 * layout. Taps on the hot card's close button reach the owner through the child-click mechanism
 * set up by addOnClickListener.
 */
package com.garnozo.mobile.ui.home.adpater

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.widget.HomeItemView
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_framework.util.util.StringUtils
import image.ImageLoadType
import image.ImageLoadUtils

class HomeAttentionMainAdapter : BaseMultiItemQuickAdapter<HomeRoom, BaseViewHolder>(null) {

    /**
     * Every itemType must be registered here before data arrives. convert binds only types 0, 4
     * and 6, so types 3 and 5 show their layouts exactly as inflated.
     */
    init {
        addItemType(3, R.layout.item_home_chat_attention_empty)
        addItemType(0, R.layout.item_home_live_room)
        addItemType(4, R.layout.item_home_live_room_hot)
        addItemType(5, R.layout.item_home_live_room_not_broadcast)
        addItemType(6, R.layout.item_home_not_live_room)

        setSpanSizeLookup(HomeAttentionSpanSizeLookup(this, 0))
    }

    override fun convert(helper: BaseViewHolder, item: HomeRoom?) {
        val roomInfo = item
        if (roomInfo != null) {
            when (roomInfo.itemType) {
                0 -> {
                    val homeItemView = helper.getView<HomeItemView>(R.id.item_live_item_view)
                    homeItemView.setupHomeItemView(roomInfo)
                }
                4 -> {
                    // Only wires the close button; the owner's child-click listener decides what a
                    // close does.
                    helper.addOnClickListener(R.id.iv_close)
                }
                6 -> {
                    val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
                    ImageLoadUtils.loadUrl(ivAvatar, roomInfo.avatar)
                    // An empty userDesc falls back to the stock signature string.
                    helper.setText(R.id.tv_nick, roomInfo.nick)
                            .setText(R.id.tv_signature, if (StringUtils.isNotEmpty(roomInfo.userDesc)) roomInfo.userDesc else mContext!!.resources.getString(R.string.other_signature_text))
                            .setGone(R.id.iv_room_tag, StringUtils.isNotEmpty(roomInfo.tagPict))
                    val ivTag = helper.getView<ImageView>(R.id.iv_room_tag)
                    // The tag icon is loaded only when tagPict is non-empty; otherwise it is
                    // hidden, so a recycled row does not keep an old tag.
                    if (StringUtils.isNotEmpty(roomInfo.tagPict)) {
                        ivTag.visibility = View.VISIBLE
                        ImageLoadUtils.loadUrlInto(ivTag, roomInfo.tagPict, ImageLoadType.NORMAL)
                    } else {
                        ivTag.visibility = View.GONE
                    }
                }
            }
        }
    }
}
