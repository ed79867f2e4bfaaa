/*
 * Central table of server endpoint paths for the mvi API layer, grouped by feature. Each value is
 * a compile-time String constant that starts with '/' and carries no host, so whatever client uses
 * it must join it to a base URL.
 */
package com.pelridor.xchat_core.mvi.api;

public final class ApiUrls {

    private ApiUrls() {
    }

    /**
     * A private constructor plus INSTANCE gives one shared object that holds no state; every path
     * is static and can be read without it.
     */
    public static final ApiUrls INSTANCE = new ApiUrls();

    // ---------- Home ---------- //

    public static final String HOME_LIST = "/home/v5/videoRoom";

    // ---------- Backpack ---------- //

    public static final String BACKPACK_LIST = "/dress/up/mall/backpack";
    public static final String BACKPACK_USE = "/dress/up/mall/use";
    /**
     * The path for dress items currently worn sits under /user/dress, not the /dress/up/mall
     * prefix of the other backpack calls.
     */
    public static final String BACKPACK_USING = "/user/dress/using/userHaveDress";

    // ---------- Mall ---------- //

    public static final String MALL_LIST = "/dress/up/mall/index";
    public static final String MALL_BUY = "/dress/up/mall/purse";
    public static final String MALL_GIVE = "/dress/up/mall/give";
    /**
     * Tab configuration also lives under /user/dress rather than the mall prefix.
     */
    public static final String MALL_TAB_CONFIG = "/user/dress/dressTabConfig";

    // ---------- FullNotice ---------- //

    public static final String FULL_NOTICE_LIST = "/full/notice/info";
    public static final String FULL_NOTICE_SAVE = "/full/notice/save";
    public static final String FULL_NOTICE_UPDATE = "/full/notice/update";
    public static final String FULL_NOTICE_SEND = "/full/notice/send";
    /**
     * Grouped with full notices but points at the weekly live rank path under /activity/live.
     */
    public static final String FULL_NOTICE_LIVE_EVENT = "/activity/live/rank/week/top";

    // ---------- Live (Calendar / Events / Config) ---------- //

    public static final String LIVE_CONFIG = "/activity/live/config";
    public static final String LIVE_SCHEDULE = "/activity/live/schedule";
    public static final String LIVE_MY_EVENTS = "/activity/live/my";
    public static final String LIVE_EVENTS = "/activity/live/list";
    public static final String LIVE_EVENTS_SEARCH = "/activity/live/search";
    public static final String LIVE_EVENTS_HIGHLIGHT = "/activity/live/highlight/list";
    public static final String LIVE_EVENT_GET = "/activity/live/get";
    public static final String LIVE_EVENTS_CALENDAR = "/activity/live/calendar/list";
    public static final String LIVE_EVENTS_ROOM_BANNER = "/activity/live/room/list";
    public static final String LIVE_EVENTS_ONE_KEY_SCHEDULE = "/activity/live/schedule/oneClick";
    /**
     * Opening and closing a live event go to /room/live, a different prefix from the
     * /activity/live event queries above.
     */
    public static final String LIVE_EVENTS_OPEN = "/room/live/open";
    public static final String LIVE_EVENTS_CLOSE = "/room/live/close";
    public static final String LIVE_OPEN_INFO = "/room/live/openInfo";
    public static final String LIVE_RENEW = "/activity/live/renew";

    // ---------- Room BG / Skin ---------- //

    public static final String CUSTOM_ROOM_BG_BUY = "/room/bg/buy";
    public static final String CUSTOM_ROOM_BG_DEL = "/room/bg/del/custom/show";
    public static final String CUSTOM_ROOM_BG_OFFICIAL = "/room/bg/list/v2";
    public static final String CUSTOM_ROOM_BG_MY = "/room/bg/list/custom";
    /**
     * Setting a background uses the general room update path rather than a /room/bg path; the
     * ByAdmin line that follows is the admin-side variant.
     */
    public static final String CUSTOM_ROOM_BG_SET = "/room/update";
    public static final String CUSTOM_ROOM_BG_SET_BY_ADMIN = "/room/updateByAdmin";

    // ---------- Room Search / Topic ---------- //

    public static final String SEARCH = "/search/roomV2";
    /**
     * Topic-room switching and recharge sit under /room/video, outside the /search prefix the rest
     * of this group shares.
     */
    public static final String TOPIC_ROOM_CHANGE = "/room/video/changeRoomSubType";
    public static final String TOPIC_ROOM_RECHARGE = "/room/video/themeRoomRecharge";
    public static final String SEARCH_HOT_KEY = "/search/hot/key";
    public static final String SEARCH_HOT_RANK = "/search/hot/rank";

    // ---------- Medal ---------- //

    public static final String MY_MEDAL_INDEX = "/my/medal/index";
    public static final String MY_MEDAL_WEAR = "/my/medal/wear";

    // ---------- Message Settings ---------- //

    public static final String MSG_CONFIG = "/user/getMesConf";
    public static final String MSG_CONFIG_UPDATE = "/user/updateMesConf";
}
