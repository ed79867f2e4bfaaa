/*
 * Reverse table for the app's data-binding mapper: maps a layout's root tag ("layout/<name>_0") to
 * that layout's R.layout id, for the 59 layouts the mapper in com.pelridor.erban builds bindings for.
 * DataBinderMapperImpl.getLayoutId reads it; the table is filled once when the class loads.
 */
package util;

import com.garnozo.mobile.R;

import java.util.HashMap;

public final class DelayedRunnable {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(59);

    static {
        layoutIds.put("layout/acitivty_room_contribution_0", R.layout.acitivty_room_contribution);
        layoutIds.put("layout/activity_add_music_list_0", R.layout.activity_add_music_list);
        layoutIds.put("layout/activity_broad_cast_0", R.layout.activity_broad_cast);
        layoutIds.put("layout/activity_chat_setting_0", R.layout.activity_chat_setting);
        layoutIds.put("layout/activity_dress_up_mall_0", R.layout.activity_dress_up_mall);
        layoutIds.put("layout/activity_local_music_list_0", R.layout.activity_local_music_list);
        layoutIds.put("layout/activity_medal_list_0", R.layout.activity_medal_list);
        layoutIds.put("layout/activity_room_chat_0", R.layout.activity_room_chat);
        layoutIds.put("layout/activity_room_settings_by_audience_0", R.layout.activity_room_settings_by_audience);
        layoutIds.put("layout/activity_share_to_fans_0", R.layout.activity_share_to_fans);
        layoutIds.put("layout/activity_video_rank_list_0", R.layout.activity_video_rank_list);
        layoutIds.put("layout/activity_video_room_master_finished_0", R.layout.activity_video_room_master_finished);
        layoutIds.put("layout/dialog_bottom_face_0", R.layout.dialog_bottom_face);
        layoutIds.put("layout/dialog_layout_app_activity_banner_0", R.layout.dialog_layout_app_activity_banner);
        layoutIds.put("layout/dialog_layout_country_select_0", R.layout.dialog_layout_country_select);
        layoutIds.put("layout/dialog_lotter_egg_info_0", R.layout.dialog_lotter_egg_info);
        layoutIds.put("layout/dialog_room_function_0", R.layout.dialog_room_function);
        layoutIds.put("layout/dialog_room_user_info_0", R.layout.dialog_room_user_info);
        layoutIds.put("layout/dialog_share_0", R.layout.dialog_share);
        layoutIds.put("layout/dialog_store_product_detail_0", R.layout.dialog_store_product_detail);
        layoutIds.put("layout/fragment_rank_contribute_game_list_0", R.layout.fragment_rank_contribute_game_list);
        layoutIds.put("layout/fragment_rank_contribute_game_list_group_0", R.layout.fragment_rank_contribute_game_list_group);
        layoutIds.put("layout/fragment_rank_contribute_game_list_group_item_0", R.layout.fragment_rank_contribute_game_list_group_item);
        layoutIds.put("layout/fragment_rank_contribute_list_item_agent_0", R.layout.fragment_rank_contribute_list_item_agent);
        layoutIds.put("layout/fragment_rank_contribute_list_item_lucy_gift_0", R.layout.fragment_rank_contribute_list_item_lucy_gift);
        layoutIds.put("layout/fragment_rank_contribute_list_item_room_0", R.layout.fragment_rank_contribute_list_item_room);
        layoutIds.put("layout/fragment_rank_contribute_list_item_wealth_0", R.layout.fragment_rank_contribute_list_item_wealth);
        layoutIds.put("layout/fragment_rank_list_0", R.layout.fragment_rank_list);
        layoutIds.put("layout/fragment_room_lucky_bag_0", R.layout.fragment_room_lucky_bag);
        layoutIds.put("layout/fragment_user_info_display_wall_0", R.layout.fragment_user_info_display_wall);
        layoutIds.put("layout/layout_crazy_gift_view_0", R.layout.layout_crazy_gift_view);
        layoutIds.put("layout/layout_dialog_live_check_warn_0", R.layout.layout_dialog_live_check_warn);
        layoutIds.put("layout/layout_input_msg_0", R.layout.layout_input_msg);
        layoutIds.put("layout/layout_lucky_gift_mini_view_0", R.layout.layout_lucky_gift_mini_view);
        layoutIds.put("layout/layout_message_tab_view_0", R.layout.layout_message_tab_view);
        layoutIds.put("layout/layout_room_audio_bottom_view_0", R.layout.layout_room_audio_bottom_view);
        layoutIds.put("layout/layout_room_level_up_banner_0", R.layout.layout_room_level_up_banner);
        layoutIds.put("layout/layout_room_video_slave_bottom_view_0", R.layout.layout_room_video_slave_bottom_view);
        layoutIds.put("layout/layout_user_info_user_detail_0", R.layout.layout_user_info_user_detail);
        layoutIds.put("layout/layout_video_micro_guest_0", R.layout.layout_video_micro_guest);
        layoutIds.put("layout/layout_weight_user_info_label_0", R.layout.layout_weight_user_info_label);
        layoutIds.put("layout/layout_weight_user_info_label_union_0", R.layout.layout_weight_user_info_label_union);
        layoutIds.put("layout/layout_widget_diamond_count_view_0", R.layout.layout_widget_diamond_count_view);
        layoutIds.put("layout/layout_widget_gift_avatar_0", R.layout.layout_widget_gift_avatar);
        layoutIds.put("layout/layout_widget_gift_effects_0", R.layout.layout_widget_gift_effects);
        layoutIds.put("layout/layout_widget_lazy_gift_view_0", R.layout.layout_widget_lazy_gift_view);
        layoutIds.put("layout/layout_widget_level_labels_0", R.layout.layout_widget_level_labels);
        layoutIds.put("layout/layout_widget_lucky_bag_float_0", R.layout.layout_widget_lucky_bag_float);
        layoutIds.put("layout/layout_widget_mini_country_0", R.layout.layout_widget_mini_country);
        layoutIds.put("layout/layout_widget_minimize_0", R.layout.layout_widget_minimize);
        layoutIds.put("layout/layout_widget_multi_audio_micro_0", R.layout.layout_widget_multi_audio_micro);
        layoutIds.put("layout/layout_widget_rank_list_agent_0", R.layout.layout_widget_rank_list_agent);
        layoutIds.put("layout/layout_widget_rank_list_lucy_gift_0", R.layout.layout_widget_rank_list_lucy_gift);
        layoutIds.put("layout/layout_widget_rank_list_room_0", R.layout.layout_widget_rank_list_room);
        layoutIds.put("layout/layout_widget_rank_list_wealth_0", R.layout.layout_widget_rank_list_wealth);
        layoutIds.put("layout/layout_widget_user_info_guild_0", R.layout.layout_widget_user_info_guild);
        layoutIds.put("layout/list_item_face_0", R.layout.list_item_face);
        layoutIds.put("layout/room_topic_edit_0", R.layout.room_topic_edit);
        layoutIds.put("layout/view_game_full_tip_banner_0", R.layout.view_game_full_tip_banner);
    }

    private DelayedRunnable() {
    }
}
