/*
 * The kinds of dress-up goods the mall and the backpack sell and hold. Each kind has the number the
 * server uses for it (a tab's typeInt, an item's syviNexType), the text and the icon of its tab.
 */
package com.garnozo.mobile.ui.me.shopping.enumeration

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garnozo.mobile.R

enum class MallDressType(val type: Int, @StringRes private val stringRes: Int, @DrawableRes val iconRes: Int) {
    DRESS_HEAD_WEAR(0, R.string.headwear, R.drawable.ic_mall_tab_head_wear),
    DRESS_CAR(-1, R.string.car, R.drawable.ic_mall_tab_car),
    DRESS_ROOM_CARD(2, R.string.mall_type_room_card, R.drawable.ic_mall_tab_room_card),
    DRESS_BUBBLE(3, R.string.mall_type_bubble, R.drawable.ic_mall_tab_bubble),
    MALL_SIGN_BG(4, R.string.mall_type_sign_bg, R.drawable.ic_mall_tab_sign_bg),
    MALL_MIC_SEAT(5, R.string.mall_type_mic_seat, R.drawable.ic_mall_tab_mic_seat),
    MALL_MIC_WAVE(6, R.string.mall_type_mic_wave, R.drawable.ic_mall_tab_mic_wave),
    MALL_USER_BG(7, R.string.mall_type_user_bg, R.drawable.ic_mall_tab_user_bg),
    MALL_USER_FLOAT(8, R.string.mall_type_user_float, R.drawable.ic_mall_tab_user_float),
    MALL_APP_THEME(9, R.string.mall_type_app_theme, R.drawable.ic_mall_tab_app_theme),
    USER_HEAD_FRAME(10, R.string.mall_type_head_frame, R.drawable.ic_mall_tab_head_frame),
    USER_CARD_BACKGROUND(11, R.string.mall_type_card_background, R.drawable.ic_mall_tab_card_background),
    NAMEPLATE(12, R.string.mall_type_nameplate, R.drawable.ic_mall_tab_nameplate),
    CHAT_BUBBLE(13, R.string.mall_type_chat_bubble, R.drawable.ic_mall_tab_chat_bubble),
    APP_THEME(14, R.string.mall_type_app_theme, R.drawable.ic_mall_tab_app_theme),
    COMING_SOON_CATEGORY(15, R.string.mall_type_coming_soon, R.drawable.ic_mall_tab_coming_soon);

    /** The tab text of this kind. */
    @StringRes
    fun getStringRes(): Int = stringRes

    companion object {
        /** The kind with this server number, or null for a number the app does not know. */
        @JvmStatic
        fun fromType(type: Int): MallDressType? = entries.firstOrNull { it.type == type }

        /** The kind of an item from its syviNexType, which uses the same numbers as the tabs. */
        @JvmStatic
        fun fromSyviNexType(syviNexType: Int): MallDressType? = fromType(syviNexType)
    }
}
