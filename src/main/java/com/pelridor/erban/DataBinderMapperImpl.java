/*
 * Turns an inflated layout's root view, or its list of root views, into the matching binding
 * object for 59 of the app's layout resources. A static SparseIntArray first turns each R.layout
 * id into a small local constant. getDataBinder then switches on that constant, checks that the
 * view's tag names the expected layout, and builds the binding. Layouts outside the table yield
 * null, and collectDependencies hands back three further mappers that can be asked instead.
 * getLayoutId goes the other way, from a tag string to an int, through a table held in
 * DelayedRunnable. The only state here is the static id table, filled once when the class loads.
 */
package com.pelridor.erban;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;
import com.garnozo.mobile.ui.home.widget.RankListWealthView;
import com.garnozo.mobile.ui.me.user.widget.BannerView;
import com.garnozo.mobile.ui.me.user.widget.GiftContributeView;
import com.garnozo.mobile.ui.me.user.widget.UserInfoLabelView;
import com.garnozo.mobile.ui.me.user.widget.UserInfoMedalView;
import com.garnozo.mobile.ui.me.user.widget.UserLiveView;
import com.garnozo.mobile.ui.widget.ObservableScrollView;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;
import com.garnozo.mobile.view.blingview.BlingImageView;
import com.qualerix.androidx.widget.DrawableTextView;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

import util.DelayedRunnable;

import app.binding.ActivityBackpackBinding2;
import app.binding.ActivityBannerBinding;
import app.binding.AddMusicListBindingImpl;
import app.binding.AvatarFrameBinding;
import app.binding.AvatarGuidelineBinding;
import app.binding.BarrageInputBinding;
import app.binding.BlingItemBinding;
import app.binding.BottomFunctionBinding;
import app.binding.ChatContainerBinding;
import app.binding.DisplayWallBinding;
import app.binding.FaceItemBinding;
import app.binding.GameNotifyBinding;
import app.binding.GameTabBindingImpl;
import app.binding.GiftOverlayBinding;
import app.binding.GroupBinding;
import app.binding.ImageGroupBinding;
import app.binding.IndicatorPagerBinding;
import app.binding.IndicatorViewPagerBinding;
import app.binding.ListItemBadgeBinding;
import app.binding.EmptyListBinding;
import app.binding.ValnoToTypeBinding;
import app.binding.MagicIndicatorBinding;
import app.binding.MagicIndicatorPagerBinding;
import app.binding.MedalWearBindingImpl;
import app.binding.MessageViewPagerBinding;
import app.binding.PageIndicatorTabBinding;
import app.binding.RankAgentBaseBinding;
import app.binding.RankListBinding;
import app.binding.RankListBinding2;
import app.binding.RankListBinding3;
import app.binding.RankListBinding5;
import app.binding.RankListLucyBinding;
import app.binding.RankListWealthBinding;
import app.binding.RoomControlsBinding;
import app.binding.RoomSettingsByAudienceBindingImpl;
import app.binding.RoomOperateBinding;
import app.binding.RoomRankBinding;
import app.binding.RoomStatsBinding;
import app.binding.RoomTopicEditBinding2;
import app.binding.RoomUserInfoBinding;
import app.binding.SearchBinding;
import app.binding.SettingsBinding;
import app.binding.ShareDialogBinding;
import app.binding.SvgaGiftBinding;
import app.binding.SvgaGiftViewBinding;
import app.binding.SvgaMarqueeBinding;
import app.binding.TabPagerBindingImpl;
import app.binding.TextItemBinding;
import app.binding.TipsItemBinding;
import app.binding.TitleIndicatorBinding;
import app.binding.TitleLabelBinding;
import app.binding.UserCardBinding;
import app.binding.UserInfoBinding;
import app.binding.UserInfoHeaderBinding;
import app.binding.UserProfileBinding;
import app.binding.UserProfileCardBinding;
import app.binding.VapViewBinding;
import app.binding.VideoMicroGuestBinding2;
import app.binding.WarnDialogBinding;

/**
 * Holds no instance state, so one instance can serve any number of inflations. Every overriding
 * method is final, so a subclass cannot change which binding a layout gets.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids run densely from 1 to 59, in the alphabetical order of their layout names. 0 is
     * kept free because SparseIntArray.get returns it for a key it has never seen, and
     * getDataBinder treats any value not above 0 as a layout this mapper does not handle.
     */
    private static final int LAYOUT_ACITIVTYROOMCONTRIBUTION = 1;
    private static final int LAYOUT_ACTIVITYADDMUSICLIST = 2;
    private static final int LAYOUT_ACTIVITYBROADCAST = 3;
    private static final int LAYOUT_ACTIVITYCHATSETTING = 4;
    private static final int LAYOUT_ACTIVITYDRESSUPMALL = 5;
    private static final int LAYOUT_ACTIVITYLOCALMUSICLIST = 6;
    private static final int LAYOUT_ACTIVITYMEDALLIST = 7;
    private static final int LAYOUT_ACTIVITYROOMCHAT = 8;
    private static final int LAYOUT_ACTIVITYROOMSETTINGSBYAUDIENCE = 9;
    private static final int LAYOUT_ACTIVITYSHARETOFANS = 10;
    private static final int LAYOUT_ACTIVITYVIDEORANKLIST = 11;
    private static final int LAYOUT_ACTIVITYVIDEOROOMMASTERFINISHED = 12;
    private static final int LAYOUT_DIALOGBOTTOMFACE = 13;
    private static final int LAYOUT_DIALOGLAYOUTAPPACTIVITYBANNER = 14;
    private static final int LAYOUT_DIALOGLAYOUTCOUNTRYSELECT = 15;
    private static final int LAYOUT_DIALOGLOTTEREGGINFO = 16;
    private static final int LAYOUT_DIALOGROOMFUNCTION = 17;
    private static final int LAYOUT_DIALOGROOMUSERINFO = 18;
    private static final int LAYOUT_DIALOGSHARE = 19;
    private static final int LAYOUT_DIALOGSTOREPRODUCTDETAIL = 20;
    private static final int LAYOUT_FRAGMENTRANKCONTRIBUTEGAMELIST = 21;
    private static final int LAYOUT_FRAGMENTRANKCONTRIBUTEGAMELISTGROUP = 22;
    private static final int LAYOUT_FRAGMENTRANKCONTRIBUTEGAMELISTGROUPITEM = 23;
    private static final int LAYOUT_FRAGMENTRANKCONTRIBUTELISTITEMAGENT = 24;
    private static final int LAYOUT_FRAGMENTRANKCONTRIBUTELISTITEMLUCYGIFT = 25;
    private static final int LAYOUT_FRAGMENTRANKCONTRIBUTELISTITEMROOM = 26;
    private static final int LAYOUT_FRAGMENTRANKCONTRIBUTELISTITEMWEALTH = 27;
    private static final int LAYOUT_FRAGMENTRANKLIST = 28;
    private static final int LAYOUT_FRAGMENTROOMLUCKYBAG = 29;
    private static final int LAYOUT_FRAGMENTUSERINFODISPLAYWALL = 30;
    /**
     * This id, together with ids 33, 34, 35 and 43 through 56, makes up the twenty layouts whose
     * bindings take an array of root views. Only these twenty have cases in the View[] form of
     * getDataBinder; the other 39 return null there.
     */
    private static final int LAYOUT_LAYOUTCRAZYGIFTVIEW = 31;
    private static final int LAYOUT_LAYOUTDIALOGLIVECHECKWARN = 32;
    private static final int LAYOUT_LAYOUTINPUTMSG = 33;
    private static final int LAYOUT_LAYOUTLUCKYGIFTMINIVIEW = 34;
    private static final int LAYOUT_LAYOUTMESSAGETABVIEW = 35;
    private static final int LAYOUT_LAYOUTROOMAUDIOBOTTOMVIEW = 36;
    private static final int LAYOUT_LAYOUTROOMLEVELUPBANNER = 37;
    private static final int LAYOUT_LAYOUTROOMVIDEOSLAVEBOTTOMVIEW = 38;
    private static final int LAYOUT_LAYOUTUSERINFOUSERDETAIL = 39;
    private static final int LAYOUT_LAYOUTVIDEOMICROGUEST = 40;
    private static final int LAYOUT_LAYOUTWEIGHTUSERINFOLABEL = 41;
    private static final int LAYOUT_LAYOUTWEIGHTUSERINFOLABELUNION = 42;
    private static final int LAYOUT_LAYOUTWIDGETDIAMONDCOUNTVIEW = 43;
    private static final int LAYOUT_LAYOUTWIDGETGIFTAVATAR = 44;
    private static final int LAYOUT_LAYOUTWIDGETGIFTEFFECTS = 45;
    private static final int LAYOUT_LAYOUTWIDGETLAZYGIFTVIEW = 46;
    private static final int LAYOUT_LAYOUTWIDGETLEVELLABELS = 47;
    private static final int LAYOUT_LAYOUTWIDGETLUCKYBAGFLOAT = 48;
    private static final int LAYOUT_LAYOUTWIDGETMINICOUNTRY = 49;
    private static final int LAYOUT_LAYOUTWIDGETMINIMIZE = 50;
    private static final int LAYOUT_LAYOUTWIDGETMULTIAUDIOMICRO = 51;
    private static final int LAYOUT_LAYOUTWIDGETRANKLISTAGENT = 52;
    private static final int LAYOUT_LAYOUTWIDGETRANKLISTLUCYGIFT = 53;
    private static final int LAYOUT_LAYOUTWIDGETRANKLISTROOM = 54;
    private static final int LAYOUT_LAYOUTWIDGETRANKLISTWEALTH = 55;
    private static final int LAYOUT_LAYOUTWIDGETUSERINFOGUILD = 56;
    private static final int LAYOUT_LISTITEMFACE = 57;
    private static final int LAYOUT_ROOMTOPICEDIT = 58;
    /**
     * 59 is the highest id and equals the number of layouts. Adding a layout means a new constant
     * here, a put in the static block, a case in the single-view getDataBinder and, if its binding
     * takes an array, a case in the View[] form as well.
     */
    private static final int LAYOUT_VIEWGAMEFULLTIPBANNER = 59;

    /**
     * Keys are R.layout resource ids and values are the local constants above. 59 is only the
     * starting capacity; more entries would still fit but would force a resize. The field is
     * public and mutable, so code outside this class can change which layouts resolve here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(59);

    static {
        // Runs once during class initialisation, before any method of this class can read the
        // table. If two puts shared one resource id, the later put would overwrite the earlier one
        // and that earlier constant's case could never be reached.
        layoutIds.put(R.layout.acitivty_room_contribution, LAYOUT_ACITIVTYROOMCONTRIBUTION);
        layoutIds.put(R.layout.activity_add_music_list, LAYOUT_ACTIVITYADDMUSICLIST);
        layoutIds.put(R.layout.activity_broad_cast, LAYOUT_ACTIVITYBROADCAST);
        layoutIds.put(R.layout.activity_chat_setting, LAYOUT_ACTIVITYCHATSETTING);
        layoutIds.put(R.layout.activity_dress_up_mall, LAYOUT_ACTIVITYDRESSUPMALL);
        layoutIds.put(R.layout.activity_local_music_list, LAYOUT_ACTIVITYLOCALMUSICLIST);
        layoutIds.put(R.layout.activity_medal_list, LAYOUT_ACTIVITYMEDALLIST);
        layoutIds.put(R.layout.activity_room_chat, LAYOUT_ACTIVITYROOMCHAT);
        layoutIds.put(R.layout.activity_room_settings_by_audience, LAYOUT_ACTIVITYROOMSETTINGSBYAUDIENCE);
        layoutIds.put(R.layout.activity_share_to_fans, LAYOUT_ACTIVITYSHARETOFANS);
        layoutIds.put(R.layout.activity_video_rank_list, LAYOUT_ACTIVITYVIDEORANKLIST);
        layoutIds.put(R.layout.activity_video_room_master_finished, LAYOUT_ACTIVITYVIDEOROOMMASTERFINISHED);
        layoutIds.put(R.layout.dialog_bottom_face, LAYOUT_DIALOGBOTTOMFACE);
        layoutIds.put(R.layout.dialog_layout_app_activity_banner, LAYOUT_DIALOGLAYOUTAPPACTIVITYBANNER);
        layoutIds.put(R.layout.dialog_layout_country_select, LAYOUT_DIALOGLAYOUTCOUNTRYSELECT);
        layoutIds.put(R.layout.dialog_lotter_egg_info, LAYOUT_DIALOGLOTTEREGGINFO);
        layoutIds.put(R.layout.dialog_room_function, LAYOUT_DIALOGROOMFUNCTION);
        layoutIds.put(R.layout.dialog_room_user_info, LAYOUT_DIALOGROOMUSERINFO);
        layoutIds.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
        layoutIds.put(R.layout.dialog_store_product_detail, LAYOUT_DIALOGSTOREPRODUCTDETAIL);
        layoutIds.put(R.layout.fragment_rank_contribute_game_list, LAYOUT_FRAGMENTRANKCONTRIBUTEGAMELIST);
        layoutIds.put(R.layout.fragment_rank_contribute_game_list_group, LAYOUT_FRAGMENTRANKCONTRIBUTEGAMELISTGROUP);
        layoutIds.put(R.layout.fragment_rank_contribute_game_list_group_item, LAYOUT_FRAGMENTRANKCONTRIBUTEGAMELISTGROUPITEM);
        layoutIds.put(R.layout.fragment_rank_contribute_list_item_agent, LAYOUT_FRAGMENTRANKCONTRIBUTELISTITEMAGENT);
        layoutIds.put(R.layout.fragment_rank_contribute_list_item_lucy_gift, LAYOUT_FRAGMENTRANKCONTRIBUTELISTITEMLUCYGIFT);
        layoutIds.put(R.layout.fragment_rank_contribute_list_item_room, LAYOUT_FRAGMENTRANKCONTRIBUTELISTITEMROOM);
        layoutIds.put(R.layout.fragment_rank_contribute_list_item_wealth, LAYOUT_FRAGMENTRANKCONTRIBUTELISTITEMWEALTH);
        layoutIds.put(R.layout.fragment_rank_list, LAYOUT_FRAGMENTRANKLIST);
        layoutIds.put(R.layout.fragment_room_lucky_bag, LAYOUT_FRAGMENTROOMLUCKYBAG);
        layoutIds.put(R.layout.fragment_user_info_display_wall, LAYOUT_FRAGMENTUSERINFODISPLAYWALL);
        layoutIds.put(R.layout.layout_crazy_gift_view, LAYOUT_LAYOUTCRAZYGIFTVIEW);
        layoutIds.put(R.layout.layout_dialog_live_check_warn, LAYOUT_LAYOUTDIALOGLIVECHECKWARN);
        layoutIds.put(R.layout.layout_input_msg, LAYOUT_LAYOUTINPUTMSG);
        layoutIds.put(R.layout.layout_lucky_gift_mini_view, LAYOUT_LAYOUTLUCKYGIFTMINIVIEW);
        layoutIds.put(R.layout.layout_message_tab_view, LAYOUT_LAYOUTMESSAGETABVIEW);
        layoutIds.put(R.layout.layout_room_audio_bottom_view, LAYOUT_LAYOUTROOMAUDIOBOTTOMVIEW);
        layoutIds.put(R.layout.layout_room_level_up_banner, LAYOUT_LAYOUTROOMLEVELUPBANNER);
        layoutIds.put(R.layout.layout_room_video_slave_bottom_view, LAYOUT_LAYOUTROOMVIDEOSLAVEBOTTOMVIEW);
        layoutIds.put(R.layout.layout_user_info_user_detail, LAYOUT_LAYOUTUSERINFOUSERDETAIL);
        layoutIds.put(R.layout.layout_video_micro_guest, LAYOUT_LAYOUTVIDEOMICROGUEST);
        layoutIds.put(R.layout.layout_weight_user_info_label, LAYOUT_LAYOUTWEIGHTUSERINFOLABEL);
        layoutIds.put(R.layout.layout_weight_user_info_label_union, LAYOUT_LAYOUTWEIGHTUSERINFOLABELUNION);
        layoutIds.put(R.layout.layout_widget_diamond_count_view, LAYOUT_LAYOUTWIDGETDIAMONDCOUNTVIEW);
        layoutIds.put(R.layout.layout_widget_gift_avatar, LAYOUT_LAYOUTWIDGETGIFTAVATAR);
        layoutIds.put(R.layout.layout_widget_gift_effects, LAYOUT_LAYOUTWIDGETGIFTEFFECTS);
        layoutIds.put(R.layout.layout_widget_lazy_gift_view, LAYOUT_LAYOUTWIDGETLAZYGIFTVIEW);
        layoutIds.put(R.layout.layout_widget_level_labels, LAYOUT_LAYOUTWIDGETLEVELLABELS);
        layoutIds.put(R.layout.layout_widget_lucky_bag_float, LAYOUT_LAYOUTWIDGETLUCKYBAGFLOAT);
        layoutIds.put(R.layout.layout_widget_mini_country, LAYOUT_LAYOUTWIDGETMINICOUNTRY);
        layoutIds.put(R.layout.layout_widget_minimize, LAYOUT_LAYOUTWIDGETMINIMIZE);
        layoutIds.put(R.layout.layout_widget_multi_audio_micro, LAYOUT_LAYOUTWIDGETMULTIAUDIOMICRO);
        layoutIds.put(R.layout.layout_widget_rank_list_agent, LAYOUT_LAYOUTWIDGETRANKLISTAGENT);
        layoutIds.put(R.layout.layout_widget_rank_list_lucy_gift, LAYOUT_LAYOUTWIDGETRANKLISTLUCYGIFT);
        layoutIds.put(R.layout.layout_widget_rank_list_room, LAYOUT_LAYOUTWIDGETRANKLISTROOM);
        layoutIds.put(R.layout.layout_widget_rank_list_wealth, LAYOUT_LAYOUTWIDGETRANKLISTWEALTH);
        layoutIds.put(R.layout.layout_widget_user_info_guild, LAYOUT_LAYOUTWIDGETUSERINFOGUILD);
        layoutIds.put(R.layout.list_item_face, LAYOUT_LISTITEMFACE);
        layoutIds.put(R.layout.room_topic_edit, LAYOUT_ROOMTOPICEDIT);
        // After this line the table holds all 59 pairs. Nothing else in this class adds or removes
        // entries later.
        layoutIds.put(R.layout.view_game_full_tip_banner, LAYOUT_VIEWGAMEFULLTIPBANNER);
    }

    /**
     * Builds a new list of three new mapper instances on every call; nothing is cached. The list
     * order is the order in which a caller sees the extra mappers.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three adds below, so the list never has to grow during
        // this call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // The first entry is the data binding library's base-adapter mapper. The other two are
        // separate DataBinderMapper classes, each with its own lookup, that can answer for layouts
        // this class returns null for.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
        result.add(new com.pelridor.erban.libcommon.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 when the key is absent. For example, a layout handled only
        // by one of the dependency mappers maps to 0 and skips the whole block, ending at the null
        // return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be one of ours, so unknown layouts
            // never fail on a missing tag; they just get null.
            final Object tag = view.getTag();
            // A known layout without a tag cannot be matched to a variant, so this is a hard error
            // rather than a null result. It is a plain RuntimeException, while a wrong tag throws
            // IllegalArgumentException, so a caller catching only one type will not see the other.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case accepts exactly one tag: "layout/", then the layout name, then "_0". Any
            // other tag, such as one from a different layout, reaches the IllegalArgumentException
            // in the same case. Each case either returns or throws, so no case ever falls into the
            // next.
            switch (localizedLayoutId) {
                case LAYOUT_ACITIVTYROOMCONTRIBUTION: {
                    // Example: a view inflated from acitivty_room_contribution carries the tag
                    // "layout/acitivty_room_contribution_0". layoutIds gives 1, this case matches,
                    // and an IndicatorPagerBinding is built around the view. With the literal on
                    // the left, equals works for any tag object, including a tag that is not a
                    // String.
                    if ("layout/acitivty_room_contribution_0".equals(tag)) {
                        return new IndicatorPagerBinding(view);
                    }
                    // The message repeats the received tag, so a mismatch can be traced from the
                    // stack trace alone.
                    throw new IllegalArgumentException("The tag for acitivty_room_contribution is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYADDMUSICLIST: {
                    if ("layout/activity_add_music_list_0".equals(tag)) {
                        // Most cases hand the single view straight to the binding's constructor
                        // and leave the child lookup to that class. Only three layouts further
                        // down are assembled in this method.
                        return new AddMusicListBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_music_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYBROADCAST: {
                    if ("layout/activity_broad_cast_0".equals(tag)) {
                        return new TitleIndicatorBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_broad_cast is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCHATSETTING: {
                    if ("layout/activity_chat_setting_0".equals(tag)) {
                        return new SettingsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chat_setting is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYDRESSUPMALL: {
                    if ("layout/activity_dress_up_mall_0".equals(tag)) {
                        // Layout names and binding class names do not line up
                        // (activity_dress_up_mall gets ActivityBackpackBinding2 here). To trace a
                        // screen to its binding, go through the layout constant and this switch,
                        // not the class name.
                        return new ActivityBackpackBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dress_up_mall is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLOCALMUSICLIST: {
                    if ("layout/activity_local_music_list_0".equals(tag)) {
                        return new EmptyListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_local_music_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMEDALLIST: {
                    if ("layout/activity_medal_list_0".equals(tag)) {
                        return new MedalWearBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_medal_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYROOMCHAT: {
                    if ("layout/activity_room_chat_0".equals(tag)) {
                        return new ChatContainerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_room_chat is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYROOMSETTINGSBYAUDIENCE: {
                    if ("layout/activity_room_settings_by_audience_0".equals(tag)) {
                        return new RoomSettingsByAudienceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_room_settings_by_audience is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSHARETOFANS: {
                    if ("layout/activity_share_to_fans_0".equals(tag)) {
                        return new SearchBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_share_to_fans is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYVIDEORANKLIST: {
                    if ("layout/activity_video_rank_list_0".equals(tag)) {
                        return new TabPagerBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_rank_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYVIDEOROOMMASTERFINISHED: {
                    if ("layout/activity_video_room_master_finished_0".equals(tag)) {
                        return new RoomStatsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_room_master_finished is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGBOTTOMFACE: {
                    if ("layout/dialog_bottom_face_0".equals(tag)) {
                        return new PageIndicatorTabBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bottom_face is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGLAYOUTAPPACTIVITYBANNER: {
                    if ("layout/dialog_layout_app_activity_banner_0".equals(tag)) {
                        return new ActivityBannerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_layout_app_activity_banner is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGLAYOUTCOUNTRYSELECT: {
                    if ("layout/dialog_layout_country_select_0".equals(tag)) {
                        return new MagicIndicatorPagerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_layout_country_select is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGLOTTEREGGINFO: {
                    if ("layout/dialog_lotter_egg_info_0".equals(tag)) {
                        return new TipsItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_lotter_egg_info is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGROOMFUNCTION: {
                    if ("layout/dialog_room_function_0".equals(tag)) {
                        return new BottomFunctionBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_room_function is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGROOMUSERINFO: {
                    if ("layout/dialog_room_user_info_0".equals(tag)) {
                        return new UserInfoBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_room_user_info is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGSHARE: {
                    if ("layout/dialog_share_0".equals(tag)) {
                        return new ShareDialogBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGSTOREPRODUCTDETAIL: {
                    if ("layout/dialog_store_product_detail_0".equals(tag)) {
                        return new VapViewBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_store_product_detail is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTRANKCONTRIBUTEGAMELIST: {
                    if ("layout/fragment_rank_contribute_game_list_0".equals(tag)) {
                        return new GameTabBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rank_contribute_game_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTRANKCONTRIBUTEGAMELISTGROUP: {
                    if ("layout/fragment_rank_contribute_game_list_group_0".equals(tag)) {
                        return new MagicIndicatorBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rank_contribute_game_list_group is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTRANKCONTRIBUTEGAMELISTGROUPITEM: {
                    if ("layout/fragment_rank_contribute_game_list_group_item_0".equals(tag)) {
                        return new RankListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rank_contribute_game_list_group_item is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTRANKCONTRIBUTELISTITEMAGENT: {
                    if ("layout/fragment_rank_contribute_list_item_agent_0".equals(tag)) {
                        return new RankListBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rank_contribute_list_item_agent is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTRANKCONTRIBUTELISTITEMLUCYGIFT: {
                    if ("layout/fragment_rank_contribute_list_item_lucy_gift_0".equals(tag)) {
                        return new RankListLucyBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rank_contribute_list_item_lucy_gift is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTRANKCONTRIBUTELISTITEMROOM: {
                    if ("layout/fragment_rank_contribute_list_item_room_0".equals(tag)) {
                        return new RankListBinding3(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rank_contribute_list_item_room is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTRANKCONTRIBUTELISTITEMWEALTH: {
                    // Unlike most layouts, this one is assembled here in full. The tagged children
                    // are read into an array and cast by index, passed to the constructor, and
                    // then given the tag and dirty-flag setup the binding needs before its first
                    // use.
                    if ("layout/fragment_rank_contribute_list_item_wealth_0".equals(tag)) {
                        // Collect the tagged child views of the layout
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, RankListWealthBinding.sViewsWithIds);
                        // The slot order and the constructor order differ. Slot 0 is the
                        // SwipeRefreshLayout, slot 1 the RankListWealthView and slot 2 the
                        // RecyclerView, but the constructor takes the wealth view, then the list,
                        // then the refresh layout. Reading a slot as the wrong type throws
                        // ClassCastException right here.
                        RankListWealthView wealthView = (RankListWealthView) bindings[1];
                        RecyclerView recyclerView = (RecyclerView) bindings[2];
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[0];
                        // The root view goes first, followed by the three children in the
                        // constructor's own order, not in slot order.
                        RankListWealthBinding binding = new RankListWealthBinding(view, wealthView, recyclerView, refreshLayout);
                        // The flags are first set to all bits (-1L) and then narrowed to 1L under
                        // the lock below, so 1L is the value in place when requestRebind runs.
                        binding.mDirtyFlags = -1L;
                        // Clears the plain tag on the binding's root view once it has been
                        // checked. If that root is the view passed in, a second call with the same
                        // view hits the "view must have a tag" error, so each view can be bound
                        // once.
                        binding.getRoot().setTag(null);
                        // Stores the binding under the R.id.dataBinding key, a slot separate from
                        // the plain tag just cleared. Code that holds only the view can then find
                        // its binding.
                        view.setTag(R.id.dataBinding, binding);
                        // The write is made while holding the binding's own monitor. Any other
                        // code that guards these flags with synchronized on the same object then
                        // sees a consistent value.
                        synchronized (binding) {
                            binding.mDirtyFlags = 1L;
                        }
                        // Asks the binding to rebind, so the pass over the dirty bit happens after
                        // construction is complete. Without it, the views would keep their
                        // inflated contents until some other rebind is requested.
                        binding.requestRebind();
                        // The returned object is the same binding now stored on the view under
                        // R.id.dataBinding.
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_rank_contribute_list_item_wealth is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTRANKLIST: {
                    if ("layout/fragment_rank_list_0".equals(tag)) {
                        return new IndicatorViewPagerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rank_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTROOMLUCKYBAG: {
                    if ("layout/fragment_room_lucky_bag_0".equals(tag)) {
                        return new ValnoToTypeBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_room_lucky_bag is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTUSERINFODISPLAYWALL: {
                    if ("layout/fragment_user_info_display_wall_0".equals(tag)) {
                        return new DisplayWallBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_info_display_wall is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTCRAZYGIFTVIEW: {
                    if ("layout/layout_crazy_gift_view_0".equals(tag)) {
                        // This binding takes an array of roots, so the single view is wrapped in a
                        // one-element array. For example, a lone root for layout_crazy_gift_view
                        // arrives as {view} and gives the same binding type as a one-element call
                        // to the View[] form below.
                        return new SvgaMarqueeBinding(new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_crazy_gift_view is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTDIALOGLIVECHECKWARN: {
                    if ("layout/layout_dialog_live_check_warn_0".equals(tag)) {
                        // This layout sits between array-based ones but passes the view directly,
                        // and it has no case in the View[] form. A call for it through the array
                        // form therefore returns null.
                        return new WarnDialogBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_dialog_live_check_warn is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTINPUTMSG: {
                    if ("layout/layout_input_msg_0".equals(tag)) {
                        return new BarrageInputBinding(new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_input_msg is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTLUCKYGIFTMINIVIEW: {
                    if ("layout/layout_lucky_gift_mini_view_0".equals(tag)) {
                        return new SvgaGiftViewBinding(new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_lucky_gift_mini_view is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTMESSAGETABVIEW: {
                    if ("layout/layout_message_tab_view_0".equals(tag)) {
                        return new MessageViewPagerBinding(new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_message_tab_view is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTROOMAUDIOBOTTOMVIEW: {
                    if ("layout/layout_room_audio_bottom_view_0".equals(tag)) {
                        // Ids 36 to 42, from this bottom bar to the user-info labels, all take the
                        // single view and have no array counterpart.
                        return new RoomOperateBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_room_audio_bottom_view is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTROOMLEVELUPBANNER: {
                    if ("layout/layout_room_level_up_banner_0".equals(tag)) {
                        return new AvatarGuidelineBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_room_level_up_banner is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTROOMVIDEOSLAVEBOTTOMVIEW: {
                    if ("layout/layout_room_video_slave_bottom_view_0".equals(tag)) {
                        return new RoomControlsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_room_video_slave_bottom_view is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTUSERINFOUSERDETAIL: {
                    // The largest layout here is also assembled by hand. Its tagged children are
                    // read by index, and the casts below touch slots 0 through 25, each cast to
                    // its widget type before the binding is built.
                    if ("layout/layout_user_info_user_detail_0".equals(tag)) {
                        // Collect the tagged child views of the layout
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 26, null, UserProfileBinding.sViewsWithIds);
                        BannerView bannerView = (BannerView) bindings[1];
                        View boundView3 = (View) bindings[3];
                        UserLiveView userLiveView = (UserLiveView) bindings[5];
                        DrawableTextView drawableTextView = (DrawableTextView) bindings[7];
                        ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[9];
                        AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
                        AppCompatImageView imageView11 = (AppCompatImageView) bindings[11];
                        AppCompatImageView imageView12 = (AppCompatImageView) bindings[12];
                        AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
                        MagicIndicator magicIndicator = (MagicIndicator) bindings[23];
                        // Slot 0 is the root ObservableScrollView. The other slots follow the
                        // order of the tagged views, not the constructor arguments, so each
                        // variable name carries its slot number wherever the type alone does not
                        // tell the views apart.
                        ObservableScrollView scrollView = (ObservableScrollView) bindings[0];
                        Space space = (Space) bindings[6];
                        SVGAImageView svgaImageView = (SVGAImageView) bindings[13];
                        AppCompatTextView textView17 = (AppCompatTextView) bindings[17];
                        AppCompatTextView textView16 = (AppCompatTextView) bindings[16];
                        AppCompatTextView textView15 = (AppCompatTextView) bindings[15];
                        AppCompatTextView textView14 = (AppCompatTextView) bindings[14];
                        // Example: slots 2 and 4 are both GradientMarqueeTextView, and the
                        // constructor wants slot 4 before slot 2. Swapping them would compile and
                        // run, but each view would receive the other's bound values, because the
                        // casts cannot tell them apart.
                        GradientMarqueeTextView marqueeTextView4 = (GradientMarqueeTextView) bindings[4];
                        GradientMarqueeTextView marqueeTextView2 = (GradientMarqueeTextView) bindings[2];
                        AppCompatTextView textView18 = (AppCompatTextView) bindings[18];
                        UserInfoLabelView userInfoLabelView = (UserInfoLabelView) bindings[19];
                        UserInfoMedalView userInfoMedalView = (UserInfoMedalView) bindings[20];
                        View boundView22 = (View) bindings[22];
                        View boundView25 = (View) bindings[25];
                        GiftContributeView giftContributeView = (GiftContributeView) bindings[21];
                        ViewPager2 viewPager = (ViewPager2) bindings[24];
                        // Arguments must follow the constructor's order exactly. Several
                        // neighbours share a type: four AppCompatImageView from slots 8, 11, 12
                        // and 10, and plain Views from slots 3, 22 and 25. A misordering among
                        // them would bind the wrong view instead of throwing.
                        UserProfileBinding binding = new UserProfileBinding(view, bannerView, boundView3, userLiveView,
                                shapeableImageView, imageView8, imageView11, imageView12, imageView10, magicIndicator,
                                scrollView, svgaImageView, textView17, textView15, marqueeTextView4, marqueeTextView2,
                                textView18, userInfoLabelView, userInfoMedalView, boundView22, boundView25,
                                giftContributeView, viewPager);
                        // The same flag, tag and rebind steps as for the wealth list above. They
                        // come after the constructor because they act on the finished binding
                        // object.
                        binding.mDirtyFlags = -1L;
                        binding.getRoot().setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        synchronized (binding) {
                            binding.mDirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for layout_user_info_user_detail is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTVIDEOMICROGUEST: {
                    if ("layout/layout_video_micro_guest_0".equals(tag)) {
                        return new VideoMicroGuestBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_video_micro_guest is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTWEIGHTUSERINFOLABEL: {
                    // Also assembled by hand: three slots, with the FrameLayout root in slot 0.
                    if ("layout/layout_weight_user_info_label_0".equals(tag)) {
                        // Collect the tagged child views of the layout
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, BlingItemBinding.sViewsWithIds);
                        // The slot order is root, text, image (0, 1, 2), while the constructor
                        // takes root, image, text. Slot 2 must hold a BlingImageView or the cast
                        // fails at once.
                        FrameLayout labelLayout = (FrameLayout) bindings[0];
                        BlingImageView blingImageView = (BlingImageView) bindings[2];
                        AppCompatTextView labelText = (AppCompatTextView) bindings[1];
                        BlingItemBinding binding = new BlingItemBinding(view, labelLayout, blingImageView, labelText);
                        binding.mDirtyFlags = -1L;
                        binding.getRoot().setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        synchronized (binding) {
                            binding.mDirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for layout_weight_user_info_label is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTWEIGHTUSERINFOLABELUNION: {
                    if ("layout/layout_weight_user_info_label_union_0".equals(tag)) {
                        // Collect the tagged child views of the layout
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, TitleLabelBinding.sViewsWithIds);
                        FrameLayout labelLayout = (FrameLayout) bindings[0];
                        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                        TitleLabelBinding binding = new TitleLabelBinding(view, labelLayout, textView2, textView1);
                        binding.mDirtyFlags = -1L;
                        binding.getRoot().setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        synchronized (binding) {
                            binding.mDirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for layout_weight_user_info_label_union is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTWIDGETDIAMONDCOUNTVIEW: {
                    if ("layout/layout_widget_diamond_count_view_0".equals(tag)) {
                        // From here to layout_widget_user_info_guild, every case wraps the single
                        // root in a one-element array. Both getDataBinder forms therefore end in
                        // the same constructor for these layouts.
                        return new RankAgentBaseBinding(new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_diamond_count_view is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTWIDGETGIFTAVATAR: {
                    if ("layout/layout_widget_gift_avatar_0".equals(tag)) {
                        return new GroupBinding(new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_gift_avatar is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTWIDGETGIFTEFFECTS: {
                    if ("layout/layout_widget_gift_effects_0".equals(tag)) {
                        return new SvgaGiftBinding(new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_gift_effects is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTWIDGETLAZYGIFTVIEW: {
                    if ("layout/layout_widget_lazy_gift_view_0".equals(tag)) {
                        return new GiftOverlayBinding(new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_lazy_gift_view is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTWIDGETLEVELLABELS: {
                    if ("layout/layout_widget_level_labels_0".equals(tag)) {
                        return new ImageGroupBinding(new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_level_labels is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTWIDGETLUCKYBAGFLOAT: {
                    if ("layout/layout_widget_lucky_bag_float_0".equals(tag)) {
                        return new ListItemBadgeBinding(new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_lucky_bag_float is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTWIDGETMINICOUNTRY: {
                    if ("layout/layout_widget_mini_country_0".equals(tag)) {
                        return new TextItemBinding(new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_mini_country is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTWIDGETMINIMIZE: {
                    if ("layout/layout_widget_minimize_0".equals(tag)) {
                        return new AvatarFrameBinding(new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_minimize is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTWIDGETMULTIAUDIOMICRO: {
                    if ("layout/layout_widget_multi_audio_micro_0".equals(tag)) {
                        return new RoomUserInfoBinding(new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_multi_audio_micro is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTWIDGETRANKLISTAGENT: {
                    if ("layout/layout_widget_rank_list_agent_0".equals(tag)) {
                        return new UserCardBinding(new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_rank_list_agent is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTWIDGETRANKLISTLUCYGIFT: {
                    if ("layout/layout_widget_rank_list_lucy_gift_0".equals(tag)) {
                        return new RoomRankBinding(new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_rank_list_lucy_gift is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTWIDGETRANKLISTROOM: {
                    if ("layout/layout_widget_rank_list_room_0".equals(tag)) {
                        return new UserProfileCardBinding(new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_rank_list_room is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTWIDGETRANKLISTWEALTH: {
                    if ("layout/layout_widget_rank_list_wealth_0".equals(tag)) {
                        return new RankListBinding5(new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_rank_list_wealth is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTWIDGETUSERINFOGUILD: {
                    if ("layout/layout_widget_user_info_guild_0".equals(tag)) {
                        return new UserInfoHeaderBinding(new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_user_info_guild is invalid. Received: " + tag);
                }
                // list_item_face and the two cases after it take the single view directly and have
                // no View[] counterpart, so asking for them through the array form returns null.
                case LAYOUT_LISTITEMFACE: {
                    if ("layout/list_item_face_0".equals(tag)) {
                        return new FaceItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_face is invalid. Received: " + tag);
                }
                case LAYOUT_ROOMTOPICEDIT: {
                    if ("layout/room_topic_edit_0".equals(tag)) {
                        return new RoomTopicEditBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for room_topic_edit is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWGAMEFULLTIPBANNER: {
                    if ("layout/view_game_full_tip_banner_0".equals(tag)) {
                        return new GameNotifyBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for view_game_full_tip_banner is invalid. Received: " + tag);
                }
            }
        }
        // Reached when the resource id is absent from layoutIds; any of our own layouts with a bad
        // tag has already thrown. The null leaves the layout to other mappers, such as those from
        // collectDependencies.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 before the lookup, so the map is never queried with a null key.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = DelayedRunnable.layoutIds.get(tag);
        // A missing entry becomes 0, the same "unknown" value the SparseIntArray lookups use. A
        // present Integer is unboxed; for example, a tag absent from the table makes get return
        // null, and the method returns 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array has no view to read a tag from, so it gives null rather than an index
        // error on views[0].
        if (views.length == 0) {
            return null;
        }
        // Same translation as in the single-view form: an unknown resource id maps to 0 and skips
        // straight to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only views[0] must carry a tag. Later entries, including null ones, are not
            // inspected here.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only 20 of the 59 layouts have cases here. A known layout without one, such as
            // activity_room_chat, passes the tag check when its first view is tagged, then leaves
            // the switch and returns null.
            switch (localizedLayoutId) {
                // Each case mirrors the single-view case for the same layout, passing the whole
                // array instead of a wrapped view. The accepted tag string is the same in both
                // methods, so a change to one case must be made in the other too.
                case  LAYOUT_LAYOUTCRAZYGIFTVIEW: {
                    if ("layout/layout_crazy_gift_view_0".equals(tag)) {
                        // The caller's array is passed unchanged. Apart from the non-empty check
                        // above, its length is not compared with anything before the binding
                        // receives it.
                        return new SvgaMarqueeBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for layout_crazy_gift_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTINPUTMSG: {
                    if ("layout/layout_input_msg_0".equals(tag)) {
                        return new BarrageInputBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for layout_input_msg is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTLUCKYGIFTMINIVIEW: {
                    if ("layout/layout_lucky_gift_mini_view_0".equals(tag)) {
                        return new SvgaGiftViewBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for layout_lucky_gift_mini_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTMESSAGETABVIEW: {
                    if ("layout/layout_message_tab_view_0".equals(tag)) {
                        return new MessageViewPagerBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for layout_message_tab_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTWIDGETDIAMONDCOUNTVIEW: {
                    if ("layout/layout_widget_diamond_count_view_0".equals(tag)) {
                        return new RankAgentBaseBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_diamond_count_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTWIDGETGIFTAVATAR: {
                    if ("layout/layout_widget_gift_avatar_0".equals(tag)) {
                        return new GroupBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_gift_avatar is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTWIDGETGIFTEFFECTS: {
                    if ("layout/layout_widget_gift_effects_0".equals(tag)) {
                        return new SvgaGiftBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_gift_effects is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTWIDGETLAZYGIFTVIEW: {
                    if ("layout/layout_widget_lazy_gift_view_0".equals(tag)) {
                        // As in every case here, a tag from another layout throws even though the
                        // array itself might suit this binding; the tag on views[0] alone decides.
                        return new GiftOverlayBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_lazy_gift_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTWIDGETLEVELLABELS: {
                    if ("layout/layout_widget_level_labels_0".equals(tag)) {
                        return new ImageGroupBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_level_labels is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTWIDGETLUCKYBAGFLOAT: {
                    if ("layout/layout_widget_lucky_bag_float_0".equals(tag)) {
                        return new ListItemBadgeBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_lucky_bag_float is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTWIDGETMINICOUNTRY: {
                    if ("layout/layout_widget_mini_country_0".equals(tag)) {
                        return new TextItemBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_mini_country is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTWIDGETMINIMIZE: {
                    if ("layout/layout_widget_minimize_0".equals(tag)) {
                        return new AvatarFrameBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_minimize is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTWIDGETMULTIAUDIOMICRO: {
                    if ("layout/layout_widget_multi_audio_micro_0".equals(tag)) {
                        return new RoomUserInfoBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_multi_audio_micro is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTWIDGETRANKLISTAGENT: {
                    if ("layout/layout_widget_rank_list_agent_0".equals(tag)) {
                        return new UserCardBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_rank_list_agent is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTWIDGETRANKLISTLUCYGIFT: {
                    if ("layout/layout_widget_rank_list_lucy_gift_0".equals(tag)) {
                        return new RoomRankBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_rank_list_lucy_gift is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTWIDGETRANKLISTROOM: {
                    if ("layout/layout_widget_rank_list_room_0".equals(tag)) {
                        return new UserProfileCardBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_rank_list_room is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTWIDGETRANKLISTWEALTH: {
                    if ("layout/layout_widget_rank_list_wealth_0".equals(tag)) {
                        return new RankListBinding5(views);
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_rank_list_wealth is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTWIDGETUSERINFOGUILD: {
                    if ("layout/layout_widget_user_info_guild_0".equals(tag)) {
                        return new UserInfoHeaderBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for layout_widget_user_info_guild is invalid. Received: " + tag);
                }
            }
        }
        // Reached for an unknown resource id, or for a known layout that has no array case in the
        // switch above.
        return null;
    }
}
