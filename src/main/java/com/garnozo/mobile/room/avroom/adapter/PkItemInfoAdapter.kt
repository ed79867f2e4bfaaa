/*
 * Feeds the PK invite list, where type-0 rows show a candidate room and type-1 rows show a banner
 * of entry buttons. Every clickable child is registered with addOnClickListener, so the host
 * handles taps through the adapter's child click listener and tells the buttons apart by view id.
 * pkMode, fixed at construction, decides whether online status limits who can be invited.
 */
package com.garnozo.mobile.room.avroom.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_framework.util.util.StringUtils
import app.glide.clearImage
import image.AvatarSmall
import image.ImageLoadUtils
import image.Normal

class PkItemInfoAdapter(val pkMode: Int = 0) : BaseMultiItemQuickAdapter<HomeRoom?, BaseViewHolder>(null) {

    init {
        // getItemType on each HomeRoom picks between these layouts; any type other than 0 is
        // bound as the banner.
        addItemType(0, R.layout.dialog_layout_pk_item_info)
        addItemType(1, R.layout.dialog_layout_pk_item_banner)
    }

    override fun convert(helper: BaseViewHolder, item: HomeRoom?) {
        item?.apply {
            when (this.getItemType()) {
                0 -> {
                    helper.addOnClickListener(R.id.tv_invite_pk)
                        .setText(R.id.tv_nick, nick)
                        .setImageResource(
                            R.id.iv_gender,
                            if (gender == 1) {
                                R.mipmap.ic_ranking_male
                            } else {
                                R.mipmap.ic_ranking_female
                            }
                        )

                    ImageLoadUtils.loadUrlInto(helper.getView<View>(R.id.iv_avatar) as ImageView, avatar, AvatarSmall)

                    val charmPic = helper.getView<AppCompatImageView>(R.id.iv_second_medal)
                    // The image is cleared as well as hidden, so a recycled holder never keeps
                    // another room's medal.
                    if (StringUtils.isEmpty(charmLevelPic)) {
                        charmPic.visibility = View.GONE
                        clearImage(charmPic)
                    } else {
                        ImageLoadUtils.loadUrlInto(charmPic, charmLevelPic, Normal)
                        charmPic.visibility = View.VISIBLE
                    }

                    // In mode 1, an offline room shows the offline label instead of the invite
                    // button; in any other mode the invite button always shows.
                    if (pkMode == 1) {
                        if (isOnlineFlag) {
                            // 在线，可邀请PK
                            helper
                                .setGone(R.id.tv_offline, false)
                                .setGone(R.id.tv_invite_pk, true)
                        } else {
                            // 不在在线，则显示不在线
                            helper
                                .setGone(R.id.tv_offline, true)
                                .setGone(R.id.tv_invite_pk, false)
                        }
                    } else {
                        // 其他模式都能 PK
                        helper
                            .setGone(R.id.tv_offline, false)
                            .setGone(R.id.tv_invite_pk, true)
                    }
                }
                else -> {
                    helper.addOnClickListener(R.id.tv_pk_random,R.id.tv_pk_friends, R.id.tv_search)
                }
            }
        }
    }
}
