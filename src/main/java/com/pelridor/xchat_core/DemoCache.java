/*
 * Small on-device cache of what the app fetched or chose earlier: start-up config, country and
 * continent lists, gift lists, room tags, face assets, splash picture, login and billing leftovers
 * and a few once-a-day flags. Values are kept as JSON in one SharedPreferences file, so they
 * survive a restart; a read with nothing stored returns null, an empty list or the default.
 */
package com.pelridor.xchat_core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelridor.xchat_core.auth.TicketInfo;
import com.pelridor.xchat_core.bean.ClientResourceAllBean;
import com.pelridor.xchat_core.bean.LoginConf;
import com.pelridor.xchat_core.bean.VideoRoomTagInfo;
import com.pelridor.xchat_core.game.ClientGameConfigBean;
import com.pelridor.xchat_core.gift.GiftInfo;
import com.pelridor.xchat_core.gift.GiftListInfo;
import com.pelridor.xchat_core.home.AppThemeBean;
import com.pelridor.xchat_core.home.ContinentsInfo;
import com.pelridor.xchat_core.home.CountryInfo;
import com.pelridor.xchat_core.initial.ClientConfigure;
import com.pelridor.xchat_core.initial.InitInfo;
import com.pelridor.xchat_core.room.bean.ixneto.FaceUnityConfigure;
import com.pelridor.xchat_core.room.bean.level.RoomLevelConfigBean;
import com.pelridor.xchat_core.room.bean.settings.AudienceRoomConfig;
import com.pelridor.xchat_core.room.face.NewFaceListInfo;
import com.pelridor.xchat_framework.util.config.BasicConfig;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DemoCache {

    private static final String FILE = "demo_cache";
    private static final Gson GSON = new Gson();

    private DemoCache() {
    }

    private static SharedPreferences prefs() {
        return BasicConfig.INSTANCE.getAppContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static void put(String key, Object value) {
        if (value == null) {
            prefs().edit().remove(key).apply();
        } else {
            prefs().edit().putString(key, GSON.toJson(value)).apply();
        }
    }

    private static <T> T read(String key, Type type) {
        String json = prefs().getString(key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static <T> List<T> readList(String key, Type type) {
        List<T> list = read(key, type);
        return list == null ? new ArrayList<>() : list;
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    // ---- start-up data ----

    public static void saveInitInfo(InitInfo info) { put("init_info", info); }

    public static InitInfo readInitInfo() { return read("init_info", InitInfo.class); }

    public static void saveInitInfoSavingTime(long time) { prefs().edit().putLong("init_info_time", time).apply(); }

    public static long readInitInfoSavingTime() { return prefs().getLong("init_info_time", 0L); }

    public static void saveClientConfigure(ClientConfigure configure) { put("client_configure", configure); }

    public static ClientConfigure readClientConfigure() { return read("client_configure", ClientConfigure.class); }

    public static void saveClientGameConfig(ClientGameConfigBean bean) { put("client_game_config", bean); }

    public static ClientGameConfigBean getClientGameConfig() { return read("client_game_config", ClientGameConfigBean.class); }

    public static void saveOnlineResourceData(ClientResourceAllBean data) { put("online_resource", data); }

    public static ClientResourceAllBean getOnlineResourceData() { return read("online_resource", ClientResourceAllBean.class); }

    public static void saveLoginConf(List<LoginConf> list) { put("login_conf", list); }

    public static List<LoginConf> readLoginConf() {
        return readList("login_conf", new TypeToken<List<LoginConf>>() { }.getType());
    }

    public static void saveThemeData(AppThemeBean bean) { put("theme_data", bean); }
    public static AppThemeBean readThemeData() { return read("theme_data", AppThemeBean.class); }


    public static EnvInfo readEnvConfig() { return read("env_config", EnvInfo.class); }

    public static void saveRoomLevelUpConfig(List<RoomLevelConfigBean> list) { put("room_level_up_config", list); }

    public static List<RoomLevelConfigBean> readRoomLevelUpConfig() {
        return readList("room_level_up_config", new TypeToken<List<RoomLevelConfigBean>>() { }.getType());
    }


    // ---- splash ----

    public static void saveSplashPicture(String path) { prefs().edit().putString("splash_picture", path).apply(); }

    public static String readSplashPicture() { return prefs().getString("splash_picture", ""); }

    public static void saveSplashPictureSort(String sort) { prefs().edit().putString("splash_picture_sort", sort).apply(); }

    public static String readSplashPictureSort() { return prefs().getString("splash_picture_sort", ""); }

    // ---- countries ----

    public static void saveCountryInfo(List<CountryInfo> list) { put("country_list", list); }

    public static List<CountryInfo> readCountryInfo() {
        return readList("country_list", new TypeToken<List<CountryInfo>>() { }.getType());
    }

    public static void saveCountryVersionInfo(int version) { prefs().edit().putInt("country_version", version).apply(); }

    public static int readCountryVersionInfo() { return prefs().getInt("country_version", 0); }

    public static void saveContinentList(List<ContinentsInfo> list) { put("continent_list", list); }

    public static List<ContinentsInfo> readContinentList() {
        return readList("continent_list", new TypeToken<List<ContinentsInfo>>() { }.getType());
    }

    public static void saveSelectCountryInfo(CountryInfo info) { put("select_country", info); }

    public static CountryInfo readSelectCountryInfo() { return read("select_country", CountryInfo.class); }

    public static void saveLastSelectCountry(String key, String countryName) {
        prefs().edit().putString("last_select_country_" + key, countryName).apply();
    }

    public static String getLastSelectCountry(String key) {
        return prefs().getString("last_select_country_" + key, "");
    }

    // ---- gifts ----

    public static void saveGiftList(GiftListInfo info) { put("gift_list", info); }

    public static GiftListInfo readGiftList() { return read("gift_list", GiftListInfo.class); }

    public static void savePackageGiftList(List<GiftInfo> list) { put("package_gift_list", list); }

    public static List<GiftInfo> readPackageGiftList() {
        return read("package_gift_list", new TypeToken<List<GiftInfo>>() { }.getType());
    }

    public static void saveGiftSearchHistory(String text) { prefs().edit().putString("gift_search_history", text).apply(); }

    public static String getGiftSearchHistory() { return prefs().getString("gift_search_history", ""); }

    // ---- rooms ----

    public static void putHomeRoomTagList(List<VideoRoomTagInfo> list) { put("home_room_tags", list); }

    public static List<VideoRoomTagInfo> getHomeRoomTagList() {
        return readList("home_room_tags", new TypeToken<List<VideoRoomTagInfo>>() { }.getType());
    }

    public static void saveAudienceRoomConfig(AudienceRoomConfig config) { put("audience_room_config", config); }

    public static AudienceRoomConfig readAudienceRoomConfig() {
        AudienceRoomConfig config = read("audience_room_config", AudienceRoomConfig.class);
        return config == null ? new AudienceRoomConfig() : config;
    }

    public static AudienceRoomConfig getAudienceRoomConfig() { return readAudienceRoomConfig(); }

    /** Marks that the user has turned clear-screen on once. */
    public static void putClearScreenState() { prefs().edit().putBoolean("clear_screen_state", true).apply(); }

    public static boolean readClearScreenState() { return prefs().getBoolean("clear_screen_state", false); }


    public static boolean getRoomGameState() { return prefs().getBoolean("room_game_state", false); }

    // ---- face effects ----

    public static void saveFaceUnityConfigure(FaceUnityConfigure configure) { put("face_unity_configure", configure); }

    public static FaceUnityConfigure readFaceUnityConfigure() { return read("face_unity_configure", FaceUnityConfigure.class); }

    public static void saveNewFaceAnim(NewFaceListInfo info) { put("new_face_anim", info); }

    public static NewFaceListInfo getNewFaceAnim() { return read("new_face_anim", NewFaceListInfo.class); }

    // ---- account and billing ----

    public static void saveLastLoginType(int type) { prefs().edit().putInt("last_login_type", type).apply(); }

    public static int getLastLoginType() { return prefs().getInt("last_login_type", 0); }

    public static void saveTicketInfo(TicketInfo info) { put("ticket_info", info); }

    public static TicketInfo readTicketInfo() { return read("ticket_info", TicketInfo.class); }

    /** Keeps an unfinished purchase's order number by user and product until it is settled. */
    public static void saveOrderNumber(long uid, String sku, String orderNum) {
        prefs().edit().putString("order_" + uid + "_" + sku, orderNum).apply();
    }


    public static void removeOrderNum(long uid, String sku) {
        prefs().edit().remove("order_" + uid + "_" + sku).apply();
    }

    // ---- once-a-day flags ----

    public static boolean isTodayShowFirstRechargePrize() {
        return today().equals(prefs().getString("first_recharge_prize_day", ""));
    }

    public static void todayShowedFirstRechargePrize() {
        prefs().edit().putString("first_recharge_prize_day", today()).apply();
    }

    public static boolean isRoomMissionTodayOpened() {
        return today().equals(prefs().getString("mission_opened_day", ""));
    }

    public static void markSignMissionTodayOpened() {
        prefs().edit().putString("mission_opened_day", today()).apply();
    }

    /** How many times the activity banner dialog showed today. */
    public static int getActivityBannerCount() {
        if (!today().equals(prefs().getString("activity_banner_day", ""))) {
            return 0;
        }
        return prefs().getInt("activity_banner_count", 0);
    }

    public static void updateActivityBannerCount() {
        int count = getActivityBannerCount() + 1;
        prefs().edit().putString("activity_banner_day", today()).putInt("activity_banner_count", count).apply();
    }
}
