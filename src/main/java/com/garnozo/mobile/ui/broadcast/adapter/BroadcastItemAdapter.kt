/*
 * Binds broadcast feed entries to multi-type list rows: every row gets the sender's time,
 * nickname, id, live marker, avatar and country icon, then a per-type branch fills the remaining
 * views. The init block maps each type value to a layout and resolves a region code once; convert
 * looks the item's itemType up in BroadCastType and reads the region code only for GAME rows.
 * Avatar taps on the left, and on the right for big gifts, are exposed as child click events for
 * the host to handle.
 */
package com.garnozo.mobile.ui.broadcast.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.broadcast.fragment.BroadCastType
import com.pelridor.xchat_core.discover.ExploreFullBanner
import com.pelridor.xchat_core.ext.loadNobleIcon
import com.pelridor.xchat_core.manager.config.ConfigManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.StringUtils
import com.pelridor.xchat_framework.util.util.TimeUtils
import com.obdarel.sdk.pri_mini.LocaleContextWrapper
import com.qualerix.androidx.international.utils.LocaleUtils
import image.AvatarMedium
import image.ImageLoadUtils
import image.Normal

class BroadcastItemAdapter : BaseMultiItemQuickAdapter<ExploreFullBanner, BaseViewHolder>(arrayListOf()) {

    /**
     * Region code used to localize game names; set in init and never changed afterwards.
     */
    private var regionCode = ""

    /**
     * Seven types share item_broadcast_common_wrapper, so their rows expose the same view ids
     * (tv_broadcast, tv_got, iv_bg, iv_gift, tv_coin) and differ only in what convert writes into
     * them.
     */
    init {
        addItemType(BroadCastType.ALL.type, R.layout.item_broadcast_all)
        addItemType(BroadCastType.LUCKY_GIFT.type, R.layout.item_broadcast_common_wrapper)
        addItemType(BroadCastType.CRAZY_GIFT.type, R.layout.item_broadcast_common_wrapper)
        addItemType(BroadCastType.BOMB.type, R.layout.item_broadcast_common_wrapper)
        addItemType(BroadCastType.BEANS.type, R.layout.item_broadcast_common_wrapper)
        addItemType(BroadCastType.BLIND_BOX.type, R.layout.item_broadcast_common_wrapper)
        addItemType(BroadCastType.GAME.type, R.layout.item_broadcast_common_wrapper)
        addItemType(BroadCastType.RED_PACKET.type, R.layout.item_broadcast_common_wrapper)
        addItemType(BroadCastType.BIG_GIFT.type, R.layout.item_broadcast_big_gift_wrapper)
        // Computed once per adapter from the app's chosen language, not once per row.
        regionCode = LocaleContextWrapper.getAppLanguage(BasicConfig.INSTANCE.appContext)
        // Fall back to the system language code when no region code is available
        if (StringUtils.isEmpty(regionCode)) {
            regionCode = LocaleUtils.getSystemLanguageCode()
        }
    }

    override fun convert(helper: BaseViewHolder, item: ExploreFullBanner?) {
        // A null item leaves the recycled row exactly as it was last bound.
        item ?: return
        helper.setText(R.id.tv_time, TimeUtils.getDateTimeString(item.createTime, "yyyy-MM-dd HH:mm:ss"))
        helper.setText(R.id.tv_left_nick, item.nick)
        // The erbanNo is inserted into the me_user_id string resource rather than shown raw.
        helper.setText(R.id.tv_left_id, BasicConfig.INSTANCE.getStringFromId(R.string.me_user_id, item.erbanNo))
        // The live marker's visibility follows inRoom on every bind, so a recycled row does not
        // carry over the previous user's state.
        helper.setGone(R.id.dv_left_onLive, item.inRoom)
        helper.getView<ImageView>(R.id.iv_left_avatar).apply {
            ImageLoadUtils.loadUrl(this, item.avatar)
        }
        helper.getView<ImageView>(R.id.iv_left_country).apply {
            loadNobleIcon(item.countryIcon)
        }

        // Registers the left avatar as a child click target for the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.iv_left_avatar)

        // The row type comes from matching itemType against each enum type value; ALL, BEANS,
        // BLIND_BOX or an unmatched value reach the empty else branch, leaving only the shared
        // fields above bound.
        val type: BroadCastType? = BroadCastType.entries.find { it.type == item.itemType }
        when (type) {
            BroadCastType.BIG_GIFT -> {
                helper.setText(R.id.tv_right_nick, item.targetNick)
                helper.setText(R.id.tv_right_id, BasicConfig.INSTANCE.getStringFromId(R.string.me_user_id, item.targetErbanNo))
                // The right id's visibility is driven by targetUid != 0, and the same zero check
                // below chooses between the bundled default avatar and the targetAvatar URL.
                helper.setGone(R.id.tv_right_id, item.targetUid != 0L)
                helper.setGone(R.id.dv_right_onLive, item.targetInRoom)
                if (item.targetUid == 0L) {
                    ImageLoadUtils.loadResourceInto(
                            helper.getView(R.id.iv_right_avatar),
                            R.mipmap.ic_default_avatar, AvatarMedium
                    )
                } else {
                    ImageLoadUtils.loadUrl(helper.getView<ImageView>(R.id.iv_right_avatar), item.targetAvatar)

                }
                helper.getView<ImageView>(R.id.iv_right_country).apply {
                    loadNobleIcon(item.targetCountryIcon)
                }
                helper.setText(R.id.tv_coin, "${item.totalGold}")
                // The gift count is prefixed with x, so giftNum 3 shows as x3; totalGold goes in
                // unformatted.
                helper.setText(R.id.tv_num, "x${item.giftNum}")
                helper.getView<ImageView>(R.id.iv_gift).apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    ImageLoadUtils.loadUrlInto(this, item.picUrl, Normal)
                }
                helper.setImageResource(R.id.iv_bg, R.mipmap.ic_broadcast_item_big_gift_bg)
                helper.addOnClickListener(R.id.iv_right_avatar)
            }
            // Lucky and crazy rows build identical text from lucky_gift_rebate_content with nick,
            // an empty second argument, giftName, proportion and totalGold; only the background
            // differs.
            BroadCastType.LUCKY_GIFT -> {
                helper.setGone(R.id.tv_got, false)
                helper.setText(R.id.tv_broadcast, Html.fromHtml(BasicConfig.INSTANCE.getStringFromId(
                        R.string.lucky_gift_rebate_content,
                        item.nick,
                        "",
                        item.giftName,
                        "${item.proportion}",
                        item.totalGold
                )))
                helper.setImageResource(R.id.iv_bg, R.mipmap.ic_broadcast_item_lucky_bg)
                helper.setGone(R.id.iv_game_bg, false)
                helper.setText(R.id.tv_coin, "${item.totalGold}")
                helper.getView<AppCompatImageView>(R.id.iv_gift).apply {
                    setImageResource(R.mipmap.ic_broadcast_item_coin_big)
                }
            }
            BroadCastType.CRAZY_GIFT -> {
                helper.setGone(R.id.tv_got, false)
                helper.setText(R.id.tv_broadcast, Html.fromHtml(BasicConfig.INSTANCE.getStringFromId(
                        R.string.lucky_gift_rebate_content,
                        item.nick,
                        "",
                        item.giftName,
                        "${item.proportion}",
                        item.totalGold
                )))
                helper.setImageResource(R.id.iv_bg, R.mipmap.ic_broadcast_item_crazy_bg)
                helper.setGone(R.id.iv_game_bg, false)
                helper.setText(R.id.tv_coin, "${item.totalGold}")
                helper.getView<AppCompatImageView>(R.id.iv_gift).apply {
                    setImageResource(R.mipmap.ic_broadcast_item_coin_big)
                }
            }
            // Unlike the other common-wrapper branches, bomb rows pass true for tv_got, and the
            // gift image comes from picUrl instead of a bundled coin.
            BroadCastType.BOMB -> {
                helper.setGone(R.id.tv_got, true)
                helper.setText(R.id.tv_broadcast, Html.fromHtml(BasicConfig.INSTANCE.getStringFromId(
                        R.string.broadcast_boom_get_gift,
                        item.nick,
                        item.giftName
                )))
                helper.setImageResource(R.id.iv_bg, R.mipmap.ic_broadcast_item_bomb_bg)
                helper.setGone(R.id.iv_game_bg, false)
                helper.setText(R.id.tv_coin, "${item.totalGold}")
                ImageLoadUtils.loadUrlInto(
                        helper.getView(R.id.iv_gift),
                        item.picUrl,
                        Normal
                )
            }
            BroadCastType.GAME -> {
                helper.setGone(R.id.tv_got, false)

                val noCoinGameInfo = ConfigManager.getNoCoinGameInfo(item.gameType)
                // The game name comes from the ConfigManager entry for gameType localized with
                // regionCode, falling back to the generic game string when no entry exists.
                val gameNamePair = noCoinGameInfo?.getNameLocal(regionCode)
                        ?: BasicConfig.INSTANCE.getStringFromId(R.string.game)
                // rewardType 1 adds the prize as giftName*giftNum, so Rose and 5 give Rose*5; any
                // other value shows only the gold amount.
                if (item.rewardType == 1) {
                    helper.setText(R.id.tv_broadcast, Html.fromHtml(BasicConfig.INSTANCE.getStringFromId(
                            R.string.game_room_mini_banner_tip2,
                            item.nick, gameNamePair, "${item.giftName}*${item.giftNum}", "${item.totalGold}"
                    )))
                } else {
                    helper.setText(R.id.tv_broadcast, Html.fromHtml(BasicConfig.INSTANCE.getStringFromId(
                            R.string.game_room_mini_banner_tip,
                            item.nick, gameNamePair, "${item.totalGold}"
                    )))
                }
                helper.setImageResource(R.id.iv_bg, R.mipmap.ic_broadcast_item_game_bg)
                helper.setText(R.id.tv_coin, "${item.totalGold}")

                // The game icon and the iv_game_bg visibility are shown only when a config entry was
                // found; otherwise the icon is cleared and iv_game_bg is hidden.
                if (noCoinGameInfo != null) {
                    ImageLoadUtils.loadUrl(helper.getView<ImageView>(R.id.iv_gift), noCoinGameInfo.iconUrl)
                    helper.setGone(R.id.iv_game_bg, true)
                } else {
                    helper.getView<ImageView>(R.id.iv_gift).setImageDrawable(null)
                    helper.setGone(R.id.iv_game_bg, false)
                }
            }
            BroadCastType.RED_PACKET -> {
                helper.setGone(R.id.tv_got, false)
                // Red packet text needs only the sender's nick and totalGold, passed as a string.
                helper.setText(R.id.tv_broadcast, Html.fromHtml(BasicConfig.INSTANCE.getStringFromId(
                        R.string.room_lucky_bag_banner,
                        item.nick, item.totalGold.toString()
                )))
                helper.setImageResource(R.id.iv_bg, R.mipmap.ic_broadcast_item_redpag_bg)
                helper.setGone(R.id.iv_game_bg, false)
                helper.setText(R.id.tv_coin, "${item.totalGold}")
                helper.getView<ImageView>(R.id.iv_gift).apply {
                    setImageResource(R.mipmap.ic_broadcast_item_redpag_gift)
                }
            }
            else -> {

            }
        }

    }

    override fun getItem(position: Int): ExploreFullBanner? {
        // Returns the base lookup unchanged.
        return super.getItem(position)
    }

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        // Returns the base holder unchanged.
        return super.createBaseViewHolder(view)
    }


}
