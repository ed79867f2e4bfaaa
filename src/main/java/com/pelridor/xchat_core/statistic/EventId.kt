/*
 * Lists the analytics event names the app reports as compile-time string constants, plus two
 * String extensions that send a name to FirebaseStatisticManager and echo it to the debug log. The
 * string value is what reaches Firebase, so renaming a constant is harmless, but changing its
 * value makes Firebase count it as a different event. The numeric suffixes are part of the values
 * and must be kept exactly.
 */
package com.pelridor.xchat_core.statistic

import android.os.Bundle
import com.qualerix.library_utils.log.LogUtil

/**
 * Because this is an object, its const vals compile to static fields, so Java code can read
 * EventId.first_click_share directly.
 */
object EventId {

    /**
     * Firebase 打点统计事件
     */

    const val first_start_apps = "first_start_apps"//首次启动 app


    /**
     * Most first_ constants have a value equal to their name; the exceptions are noted below, so
     * check the value rather than the name when matching reports.
     */
    const val first_click_hosttask = "first_click_hosttask"//Host Task Entrance to reach the task page after clicking
    const val first_click_game = "first_click_game"//Click Game Entrance to enter the game page
    const val first_click_hostrank = "first_click_hostrank"//Click the Host Rank tag to enter the page
    const val first_click_hourrank = "first_click_hourrank"//Click the Hour Rank label to enter the page
    const val first_click_tool = "first_click_tool"//Click the Tool entry into the Tool list pop-up window
    const val first_click_banner = "first_click_banner"
    const val first_click_room_banner = "first_click_room_banner"
    const val first_send_gift = "first_send_gift"
    const val first_click_linkmic = "first_click_linkmic"//在语音房点击抱麦
    const val first_click_message = "first_click_message"
    const val first_click_follow = "first_click_follow"
    const val first_send_message = "first_send_message"
    const val first_click_gift = "first_click_gift"
    const val first_signin_popup = "first_signin_popup"
    /**
     * The value is just click_signin, without the first_signin_popup prefix that the constant's
     * name carries; click_more below works the same way.
     */
    const val first_signin_popup_click_signin = "click_signin"
    const val first_signin_success_popup = "first_signin_success_popup"
    const val first_signin_success_popup_click_more = "click_more"

    const val first_click_share = "first_click_share"//点击 分享

    const val first_login_way = "first_login_way"//登录方式
    /**
     * These login-way values are bare tokens without the first_ prefix, unlike the event name
     * first_login_way above them.
     */
    const val first_login_way_facebook = "facebook"
    const val first_login_way_google = "google"
    const val first_login_way_phone = "phone"

    const val first_access_login_page = "first_access_login_page"//进到登录页

    const val first_access_countrypage = "first_access_countrypage"//进到国家推荐页

    const val first_access_choose_gender = "first_access_choose_gender"//进到选性别页面

    /**
     * The value starts with an uppercase F, unlike every other first_ value, and Firebase event
     * names are case-sensitive, so this is reported exactly as written.
     */
    const val first_choose_gender = "First_choose_gender"//首次进到选择性别, 传参

    /**
     * The gender values are bare tokens in the same style as the login-way values.
     */
    const val first_choose_gender_female = "female"
    const val first_choose_gender_male = "male"

    const val first_access_homepage = "first_access_homepage"//首次进到首页

    const val first_access_room = "first_access_room"//进到直播间

    const val first_login_success = "first_login_success"//首次登陆成功


    /**
     * 1350 打点统计
     */
    //Clicks First Clicks Start apps
    const val clicks_start_banner_1350 = "clicks_start_banner_1350"// 启动Banner

    //Clickes First Access Party(Recommend page of party) Top Navigation
    const val clicks_voice_room_tab_1350 = "clicks_voice_room_tab_1350"// 语音派对Tab
    /**
     * In the 1350 group, both names and values start with clicks_ and end with _1350.
     */
    const val clicks_voice_banner_tab_1350 = "clicks_voice_banner_tab_1350"//语音 Banner
    const val clicks_voice_live_tab_1350 = "clicks_voice_live_tab_1350"//语音 Hot Live Tab
    const val clicks_voice_countries_top_1350 = "clicks_voice_countries_top_1350"//语音 Top Countries

    //Clickes First Access Video(Channel of type "follow") Top Navigation
    const val clicks_video_room_tab_1350 = "clicks_video_room_tab_1350"//视频 Tab
    const val clicks_video_banner_tab_1350 = "clicks_video_banner_tab_1350"//视频 Follow Banner

    //Clickes First Access Home page for profile show Top Navigation
    const val clicks_profile_tab_1350 = "clicks_profile_tab_1350"// Profile Tab

    //Clickes First Access Party style Top Navigation
    const val clicks_party_to_voice_1350 = "clicks_party_to_voice_1350"//语音派对风格 Top Navigation Icon

    //Clickes First Access Discover page Top Navigation
    const val clicks_discover_tab_1350 = "clicks_discover_tab_1350"//Discover tab
    const val clicks_discover_banner_tab_1350 = "clicks_discover_banner_tab_1350"//Discover Top banner
    const val clicks_discover_live_act_rank_1350 = "clicks_discover_live_act_rank_1350"//Discover Live Activity rank

    const val clicks_discover_lucky_rank_1350 = "clicks_discover_lucky_rank_1350"//Discover Lucky rank

    const val clicks_discover_labor_rank_1350 = "clicks_discover_labor_rank_1350"//Discover Labor rank

    const val clicks_discover_magic_rank_1350 = "clicks_discover_magic_rank_1350"//Discover Magic rank

    const val clicks_discover_honor_tab_1350 = "clicks_discover_honor_tab_1350"//Discover honor tab

    const val clicks_discover_cp_tab_1350 = "clicks_discover_cp_tab_1350"//Discover CP tab

    const val clicks_discover_mid_banner_1350 = "clicks_discover_mid_banner_1350"//Discover Mid banner

    //Clickes First Access Live page Top Navigation
    const val clicks_live_activity_tab_1350 = "clicks_live_activity_tab_1350"//Live page Live Activity tab

    //Clickes First Access Agency Top Navigation
    const val clicks_my_agency_tab_1350 = "clicks_my_agency_tab_1350"//My agency tab

    const val clicks_my_bound_agency_1350 = "clicks_my_bound_agency_1350"//my bound agency

    const val clicks_my_level_tab_1350 = "clicks_my_level_tab_1350"//my agency level tab

    const val clicks_host_cert_unfinish_1350 = "clicks_host_cert_unfinish_1350"//Host certification(if user is not verified)


    /**
     * 1360 打点统计
     */
    const val click_video_new_1360 = "click_video_new_1360"//短视频房间 最新 点击打点
    /**
     * The 1360 group uses the click_ prefix instead of clicks_, so a search across groups needs
     * both spellings.
     */
    const val click_video_popular_1360 = "click_video_popular_1360"//短视频房间 热门 点击打点
    const val click_video_follow_1360 = "click_video_follow_1360"//短视频房间 关注 点击打点


    /*榜单点击*/
    const val click_charm_tab_1360 = "click_charm_tab_1360"//魅力打点
    const val click_game_tab_1360 = "click_game_tab_1360"//游戏打点
    const val click_wealth_tab_1360 = "click_wealth_tab_1360"//财富打点
    const val click_room_tab_1360 = "click_room_tab_1360"//房间打点
    const val click_rank_rewards_1360 = "click_rank_rewards_1360"//排行打点

    /*主播魅力宝典*/
    const val click_anchor_record_1360 = "click_anchor_record_1360"//点击主播魅力宝典打点
    const val click_cert_finished_1360 = "click_cert_finished_1360"//点击主播认证打点

    /*搜索点击*/
    const val click_search_1360 = "click_search_1360"//点击搜索打点


    /**
     * 1370 语音房打点统计
     */
    const val click_voice_music_play_1370 = "click_voice_music_play_1370"// 点击音乐播放器打点
    const val click_voice_room_share_1370 = "click_voice_room_share_1370"// 点击分享打点
    const val click_voice_room_settings_1370 = "click_voice_room_settings_1370"// 点击房间设置打点
    const val click_voice_room_view_profile_1370 = "click_voice_room_view_profile_1370"// 点击查看个人主页打点
    const val click_voice_room_microphone_1370 = "click_voice_room_microphone_1370"// 点击抱麦打点
    const val click_voice_room_gift_recharge_1370 = "click_voice_room_gift_recharge_1370"// 点击礼物充值打点
    const val click_voice_room_mode_1370 = "click_voice_room_mode_1370"// 语音房切换模式打点
    /**
     * From here through click_send_gift_1370 the values drop the voice_ part used by the other
     * 1370 events, so a filter on click_voice_ misses them.
     */
    const val click_invite_mic_1370 = "click_invite_mic_1370"// 邀请麦上用户点击打点
    const val click_mute_mic_1370 = "click_mute_mic_1370"// 禁止麦上用户发言点击打点
    const val click_kick_room_1370 = "click_kick_room_1370"// 踢出语音房点击打点
    const val click_set_admin_1370 = "click_set_admin_1370"// 设置房管点击打点
    const val click_add_blacklist_1370 = "click_add_blacklist_1370"// 添加到语音房黑名单点击打点
    const val click_remove_mic_1370 = "click_remove_mic_1370"// 下麦点击打点
    const val click_lock_seat_1370 = "click_lock_seat_1370"// 封麦点击打点
    const val click_send_gift_1370 = "click_send_gift_1370"// 语音房送礼打点
    const val click_voice_private_chat_1370 = "click_voice_private_chat_1370"// 语音房私聊按钮操作打点
    const val click_voice_gift_search_icon_1370 = "click_voice_gift_search_icon_1370"// 语音房礼物栏搜索图标点击打点
    const val click_voice_gift_search_button_1370 = "click_voice_gift_search_button_1370"// 语音房搜索操作点击事件上报打点（点击搜索按钮）
    const val click_voice_room_game_entry_1370 = "click_voice_room_game_entry_1370"// 语音房游戏入口点击打点
    const val click_voice_feedback_1370 = "click_voice_feedback_1370"// 点击建议反馈打点
    const val click_voice_pk_1370 = "click_voice_pk_1370"// 语音房pk按钮操作打点


    /**
     * The wallet purchase events carry neither a version suffix nor the first_ prefix.
     */
    const val wallet_on_purchases = "wallet_on_purchases"// 内购成功
    const val wallet_on_purchases_error = "wallet_on_purchases_error"// 内购失败

    /**
     * Called as an extension on the event name, for example first_click_share.onFirebaseEvent().
     * If FirebaseStatisticManager.init has not run, the forward does nothing, but the debug log
     * still prints.
     */
    @JvmStatic
    fun String.onFirebaseEvent() {
        FirebaseStatisticManager.onFirebaseEvent(this)
        LogUtil.d("EventId", "onFirebaseEvent: $this")
    }

    /**
     * The bundle is passed through unchanged, null included, and the log line shows its toString.
     */
    @JvmStatic
    fun String.onFirebaseEvent(bundle: Bundle?) {
        FirebaseStatisticManager.onFirebaseEvent(this, bundle)
        LogUtil.d("EventId", "onFirebaseEvent: $this , bundle= $bundle")
    }

    /**
     * The same two sends for callers that pass the event name as an argument
     * (EventId.onFirebaseEvent(name)); other JVM names, since the extensions above already take
     * onFirebaseEvent(String) and onFirebaseEvent(String, Bundle).
     */
    @JvmName("sendFirebaseEvent")
    fun onFirebaseEvent(eventId: String) = eventId.onFirebaseEvent()

    @JvmName("sendFirebaseEvent")
    fun onFirebaseEvent(eventId: String, bundle: Bundle?) = eventId.onFirebaseEvent(bundle)
}
