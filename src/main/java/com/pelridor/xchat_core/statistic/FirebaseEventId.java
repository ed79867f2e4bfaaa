/*
 * Names the analytics events as String constants. Interface fields are implicitly public static
 * final, so callers read them as FirebaseEventId plus the name. Each is a compile-time constant,
 * so its value is copied into every class that reads it, and a changed value only takes effect
 * once those classes are recompiled. What gets reported is the value, not the constant name, and
 * several values differ from their names in case, spelling or punctuation, so search logs and
 * dashboards by value.
 */
package com.pelridor.xchat_core.statistic;

public interface FirebaseEventId {

    /**
     * Reports as start_app, without the trailing s that the constant name has.
     */
    String start_apps = "start_app"; // 冷启启动
    String access_login_page = "access_login_page"; // 进入登录页
    String access_choose_gender = "access_choose_gender"; // 进入选择性别页
    String choose_gender_male = "choose_gender_male"; // 选择性别—男
    String choose_gender_female = "choose_gender_female"; // 选择性别—女
    String access_countrypage = "access_countrypage"; // 进入国家列表页
    String access_sms_login = "access_sms_login"; // 进入手机号登录页
    String login_success = "login_success"; // 登录成功
    String login_way_google = "login_way_google"; // Google 登录成功
    String login_way_facebook = "login_way_facebook"; // FB登录成功
    String login_way_phone = "login_way_phone"; // 手机号登录成功
    String access_homepage = "access_homepage"; // 进入首页
    String click_banner = "click_banner"; // 点击 banner 图标（登录/未登录）
    String click_popular_access_room = "click_popular_access_room"; // 点击人气tab 进入房间
    String click_new_access_room = "click_new_access_room"; // 点击新秀tab 进入房间
    String click_party_access_room = "click_party_access_room"; // 点击party tab 进入房间
    String click_nation_access_room = "click_nation_access_room"; // 点击国家tab 进入房间
    String click_stream_access_room = "click_stream_access_room"; // 点击直播房 进入房间
    /**
     * These three values begin with a capital C although their constants are lowercase; event
     * names are case-sensitive, so the spelling in the value is the one that counts.
     */
    String click_activity_close = "Click_activity_close"; // 弹窗 关闭按钮
    String click_activity_go = "Click_activity_go"; // 弹窗 点击Go按钮
    String click_popular_activity = "Click_popular_activity"; // —点击活动 tab

    /**
     * The four sign-in events share the signin_ prefix, and the two click events extend the name
     * of the popup they belong to, as signin_success_popup_click_more shows.
     */
    String signin_popup = "signin_popup"; // 首页底部“签到挂件”
    String signin_popup_click_signin = "signin_popup_click_signin"; // 首页底部“签到点击”
    String signin_success_popup = "signin_success_popup"; // “签到成功” 弹窗
    String signin_success_popup_click_more = "signin_success_popup_click_more"; // “签到成功”弹窗点击”more”按钮

    String click_rank = "click_rank"; // 魅力榜=点击排行榜
    String click_reward="click_reward";     // 魅力榜=点击相关活动跳转
    String click_charm="click_charm";   //魅力榜=点击魅力榜弹窗
    String click_wealth="click_wealth"; // 魅力榜=点击财富榜弹窗
    String click_agency="click_agency"; //魅力榜=点击公会排行

    String click_game_notifications="click_game_notifications";  //点击游戏走马灯
    String click_game="click_game";  //游戏——点击游戏中心入口
    String click_game_access_room="click_game_access_room";  //游戏——点击公屏房间进入入口
    String click_my_game_enter_game="click_my_game_enter_game";  //游戏——我的游戏进入对应游戏点击
    /**
     * The value keeps the capital R of Record, unlike the other game events.
     */
    String click_game_Record="click_game_Record";  //游戏——游戏记录点击
    String click_game_Teen_Patti="click_game_Teen_Patti";  //游戏——游戏列表点击头条

    /**
     * These two values start with click_, while the events below start with room_click_. The two
     * prefixes name separate events, so swapping the word order reports a different event.
     */
    String click_room="click_room";
    String click_room_setting="click_room_setting";

    /**
     * In-room controls share the room_click_ prefix; room_send_gift is the only one in this group
     * without the click part.
     */
    String room_click_follow = "room_click_follow";
    String room_click_hostrank="room_click_hostrank";
    String room_click_hourrank="room_click_hourrank";
    String room_click_share="room_click_share";
    String room_click_hosttask="room_click_hosttask";
    String room_click_gift="room_click_gift";
    String room_click_game="room_click_game";
    String room_click_message="room_click_message";
    String room_click_linkmic="room_click_linkmic";
    String room_click_banner="room_click_banner";
    String room_click_tool="room_click_tool";
    String room_send_gift="room_send_gift";

    String click_lucky_gift_notifications="click_lucky_gift_notifications";  //幸运礼物推送弹幕 点击
    String click_gift_announcement="click_gift_announcement";      //礼物弹幕公告 点击
    String click_gift_special_effects="click_gift_special_effects";      //礼物特效推送   点击

    String click_game_Fruit_Loops="click_game_Fruit_Loops";  //fruitloops 游戏

    /**
     * Short unprefixed values such as click_sms are the same event wherever they are fired, so
     * reports cannot tell the callers apart.
     */
    String click_edit="click_edit";
    String click_sms="click_sms";
    String click_verify_code="click_verify_code";



    /**
     * Every value from here to the Jump_ entry ends in _1230, except Click_wear_badge_v1480. The
     * suffix is part of the reported name, so dropping or changing it reports a different event.
     */
    String Click_Room_Supporter_Rewards_Rules_1230 ="Click_Room_Supporter_Rewards_Rules_1230";
    String Click_on_Daily_Room_Task_Rules_1230 ="Click_on_Daily_Room_Task_Rules_1230";
    String Click_on_additional_bonus_rules_1230 ="Click_on_additional_bonus_rules_1230";
    String Click_on_room_level_1230 ="Click_on_room_level_1230";
    String Click_on_the_room_level_rules_icon_1230 ="Click_on_the_room_level_rules_icon_1230";
    String Click_on_room_manager_1230 ="Click_on_room_manager_1230";
    String Click_on_room_member_1230 ="Click_on_room_member_1230";
    String Click_on_room_rights_rules_1230 ="Click_on_room_rights_rules_1230";
    String Click_on_room_tasks_1230 ="Click_on_room_tasks_1230";
    String Click_on_the_announcement_1230 ="Click_on_the_announcement_1230";
    String Click_on_the_dynamic_room_cover_1230 ="Click_on_the_dynamic_room_cover_1230";
    String Click_on_the_list_of_room_contributors_rules_1230 ="Click_on_the_list_of_room_contributors_rules_1230";
    String Click_on_the_room_business_card_for_external_management_permissions_1230 ="Click_on_the_room_business_card_for_external_management_permissions_1230";
    String Click_on_the_room_card_1230 ="Click_on_the_room_card_1230";
    /**
     * The value joins card and room_settings with a hyphen where the constant name has an
     * underscore. Several values below, such as the contributor list and signed-in user entries,
     * do the same.
     */
    String Click_on_the_room_card_room_settings_1230 ="Click_on_the_room_card-room_settings_1230";
    String Click_on_the_room_contributor_list_experience_value_list_1230 ="Click_on_the_room_contributor_list-experience_value_list_1230";
    String Click_on_the_room_contributor_list_gift_list_1230 ="Click_on_the_room_contributor_list-gift_list_1230";
    String Click_on_the_room_contributor_list_reward_list_1230 ="Click_on_the_room_contributor_list-reward_list_1230";
    String Click_on_the_room_flow_rules_1230 ="Click_on_the_room_flow_rules_1230";
    String Click_on_the_signed_in_user_1230 ="Click_on_the_signed-in_user_1230";
    String Click_save_1230="Click_save_1230";//编辑房间
    String Click_settings_1230="Click_settings_1230";//房间设置
    String Click_the_follow_icon_from_the_room_member_page_1230 ="Click_the_follow_icon_from_the_room_member_page_1230";
    String Click_the_right_arrow_of_a_room_member_to_enter_the_details_page_1230 ="Click_the_right_arrow_of_a_room_member_to_enter_the_details_page_1230";
    String Click_the_right_arrow_of_the_signed_in_user_1230 ="Click_the_right_arrow_of_the_signed-in_user_1230";
    String Click_to_claim_1230 ="Click_to_claim_1230";
    String Click_to_complete_1230 ="Click_to_complete_1230";
    String Click_to_contribute_1230 ="Click_to_contribute_1230";
    String Click_to_edit_room_announcement_1230 ="Click_to_edit_room_announcement_1230";
    String Click_to_edit_room_cover_1230 ="Click_to_edit_room_cover_1230";
    String Click_to_edit_room_theme_1230 ="Click_to_edit_room_theme_1230";
    String Click_to_edit_the_room_welcome_message_1230 ="Click_to_edit_the_room_welcome_message_1230";
    String Click_to_share_1230 ="Click_to_share_1230";
    String Click_to_sign_in_1230 ="Click_to_sign_in_1230";
    String Click_to_switch_room_level_tab_1230 ="Click_to_switch_room_level_tab_1230";
    String Click_to_switch_wheat_position_style_1230 ="Click_to_switch_wheat_position_style_1230";
    /**
     * The value contains a typographic apostrophe in month’s that the constant name drops, so it
     * must be copied exactly.
     */
    String Click_to_view_last_months_data_1230 ="Click_to_view_last_month’s_data_1230";
    String Click_to_view_room_supporter_rewards_1230 ="Click_to_view_room_supporter_rewards_1230";
    String Click_wear_badge_v1480 ="Click_wear_badge_v1480";
    String Denaki_Room_Bonus_Rules_1230 ="Denaki_Room_Bonus_Rules_1230";
    String Jump_to_the_daily_task_page_through_the_private_message_page_1230 ="Jump_to_the_daily_task_page_through_the_private_message_page_1230";


    /**
     * click_room_entry_information and click_go_details carry no description and no shared prefix,
     * so only their values identify where they are fired.
     */
    String click_room_entry_information="click_room_entry_information";
    String click_go_details="click_go_details";
    /**
     * Differs from click_game_notifications in both wording and case, so the two are reported as
     * separate events.
     */
    String click_Game_Notification_bar="click_Game_Notification_bar";
    // 直播间礼物弹幕
    String click_Broadcast_Details_Coming="click_Broadcast_Details_Coming";
    /**
     * Each broadcast value is click_Broadcast_ followed by a capitalized type, matching its
     * constant name exactly.
     */
    String click_Broadcast_Details_homepage="click_Broadcast_Details_homepage";
    String click_Broadcast_Game="click_Broadcast_Game";
    String click_Broadcast_Red_Packet="click_Broadcast_Red_Packet";
    String click_Broadcast_Big_Gift="click_Broadcast_Big_Gift";
    String click_Broadcast_Seed_Bean="click_Broadcast_Seed_Bean";
    String click_Broadcast_Lucky_Gift="click_Broadcast_Lucky_Gift";
    String click_Broadcast_Blind_Box="click_Broadcast_Blind_Box";
    String click_Broadcast_Bomb="click_Broadcast_Bomb";
    String click_Broadcast_Backpack="click_Broadcast_Backpack";
    String click_Broadcast_Crazy_Gift="click_Broadcast_Crazy_Gift";
}
