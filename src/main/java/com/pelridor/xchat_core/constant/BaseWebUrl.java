/*
 * Collects the web page addresses the app opens, each formed by appending a page path, and often a
 * hash route and query, to a base taken from UriProvider (H5_URL, LODO_SERVER_URL or
 * LODO_AIRPLANE_FISH). Most are fixed strings; a few static methods add per-call parameters such
 * as room uid, role or agency flag. Several constants end in an open parameter such as "roomId="
 * or "liveActivityId=", so callers must append the value themselves.
 */
package com.pelridor.xchat_core.constant;

import com.bumptech.glide.e;
import com.pelridor.xchat_core.UriProvider;

/**
 * All fields are set once during class initialization, so each address reflects the UriProvider
 * base as read at that moment; the fields not marked final can still be reassigned by any code,
 * which the final ones cannot.
 */
public class BaseWebUrl {

    public static final String USER_AGENT = "sampleAppAndroid";
    public static final String TEST = "http://203.0.113.10/index.html";


    /* URL common */
    public static final String hideNav = "hideNav";

    /**
     * 用户协议
     */
    public static final String USER_AGREEMENT = UriProvider.H5_URL + "/front/agreement/index.html";

    /**
     * 用户等级
     */
    public static final String MY_LEVEL = UriProvider.H5_URL + "/build_v/index.html#/level?type=";
    /**
     * 实名认证
     */
    public static final String REAL_NAME = UriProvider.H5_URL + "/front/real_name/index.html";

    /**
     * 主播认证
     */
    public static final String ANCHOR_AUTHENTICATION = UriProvider.H5_URL + "/front/AnchorAuthentication/index.html";
    /**
     * 主播记录
     */
    public static final String ANCHOR_RECORD = UriProvider.H5_URL + "/front/anchor_record/index.html";
    /*
     * 房间内排行榜
     * */
    public static final String ROOM_RANK = UriProvider.H5_URL + "/front/allRank/index.html";

    /**
     * 实名认证
     */
    public static final String REAL_NAME_URL = UriProvider.H5_URL + "/front/real_name/index.html";

    /*
     * 任务中心
     * */
    public static final String MISSION_CENTER = UriProvider.H5_URL
            + "/front/taskCenter/index.html".concat("?&").concat(hideNav);

    /**
     * As with MISSION_CENTER, concat binds tighter than +, so the "?&hideNav" suffix is joined to
     * the path before H5_URL is prepended, giving the same result as plain left-to-right joining.
     * The query sits after '#', so it belongs to the fragment and reaches only the page's own
     * script, not the server.
     */
    public static final String MISSION_CENTER_NEW = UriProvider.H5_URL
            + "/build_v/index.html#/goldenBean".concat("?&").concat(hideNav);

    /**
     * 合作机构
     */
    public static final String COOPERATIVE_AGENCY = UriProvider.H5_URL
            + "/build2/index.html#/CooperativeAgency".concat("?&").concat(hideNav);


    /**
     * 头条之星
     */
    public static final String HEAD_LINE_STAR = UriProvider.H5_URL
            + "/front/headline_star/index.html";

    /**
     * 幸运神秘座驾
     * luckChair
     */
    public static final String SEAT = UriProvider.H5_URL
            + "/front/luckChair/index.html";

    /**
     * 幸运水果
     */
    public static final String LUCK_FRUIT = UriProvider.H5_URL
            + "/front/luckFruit/index.html";

    /**
     * 公会中心
     */
    public static final String AGENCY_CENTER = UriProvider.H5_URL
            .concat("/build2/index.html#/unionIndex").concat("?&").concat(hideNav);

    /**
     * 徽章规则页面
     */
    public static final String BADGE_RULE = UriProvider.H5_URL
            + "/build/index.html#/badgeRule";

    /**
     * 幸运转盘
     */
    public static final String LUCK_WHEEL = UriProvider.H5_URL
            + "/front/luckWheel/index.html";

    /**
     * 疯狂摇一摇
     */
    public static final String CRAZY_DRAW = UriProvider.H5_URL
            + "/front/slyder/index.html";

    /**
     * 吉祥转盘
     */
    public static final String ROULETTE = UriProvider.H5_URL
            + "/front/roulette/index.html";


    /**
     * 邀请规则
     */
    public static final String INVITATION_RULE = UriProvider.H5_URL + "/front/invite/rule.html?lang=";


    /**
     * 具体邀请有钱赚
     */
    public static final String INVITATION_CONTENT = UriProvider.H5_URL
            + "/front/invite/index.html";

    /**
     * 主播任务
     */
    public static final String ANCHOR_MISSION_TASK = UriProvider.H5_URL + "/front/hostTask/index.html";

    /**
     * 获取主播任务地址，传入房间 uid 和是否为主播
     */
    public static String getAnchorMissionTask(long roomUid, boolean isHost) {
        // Joins two query parameters onto ANCHOR_MISSION_TASK, which has no query of its own, so
        // '?' is always correct here. Example: roomUid 1001 with isHost false gives
        // ANCHOR_MISSION_TASK + "?roomUid=1001&roleType=user".
        return ANCHOR_MISSION_TASK.concat("?roomUid=")
                .concat(String.valueOf(roomUid)).concat("&roleType=")
                .concat(isHost ? "host" : "user");
    }

    /**
     * 排行榜规则
     *
     * @param isAgent true 代表显示的是公会，false 代表显示的是官方
     */
    public static String buildRankListRule(boolean isAgent) {
        // The flag becomes "1" or "0" inside the hash route's query; for isAgent true the result
        // is H5_URL + "/build/index.html#/rankReward2?isAgent=1".
        return UriProvider.H5_URL.concat("/build/index.html#/rankReward2?isAgent=".concat(isAgent ? "1" : "0"));
    }

    /**
     * 砸金蛋 规则
     */
    public static final String LUCKY_POUND_RULE = UriProvider.H5_URL.concat("/build_v/index.html#/bomb");

    /**
     * 砸金蛋 记录
     */
    public static final String LUCKY_POUND_HISTORY = UriProvider.H5_URL.concat("/build_v/index.html#/bombRecord");

    /**
     * 捕鱼到半场传参
     */
    public static final String FISH_HALF = UriProvider.LODO_SERVER_URL + "/fish_half/index.html";

    /**
     * 金铃铛到半场传参
     */
    public static final String SLOT_HALF = UriProvider.LODO_SERVER_URL + "/liberty_bell2_half/index.html";

    /**
     * 飞天鱼到半场传参
     */
    public static final String AIRCRAFT_HALF = UriProvider.LODO_AIRPLANE_FISH + "/airplane/index.html";

    /**
     * 宝石迷阵
     */
    public static final String BEJEWELED_HALF = UriProvider.LODO_SERVER_URL + "/bejeweled_half/index.html";

    /**
     * 海洋之神
     */
    public static final String NEW_FISH = UriProvider.LODO_AIRPLANE_FISH + "/fish/index.html";

    /**
     * 构建Ludo游戏的地址
     */
    public static String buildLudoGameUrl(String url, String uid, long roomId, String liveToken) {
        // Chooses '&' when the given url already has a '?' and '?' otherwise, so a bare url like
        // FISH_HALF gets "?uid=..." while one already carrying a query is extended. Example:
        // FISH_HALF, uid "7", roomId 42, token "t" yields FISH_HALF +
        // "?uid=7&roomId=42&token=t&lang=" followed by e.languageCode. A null uid becomes the text "null"
        // through String.valueOf, while a null url or liveToken throws NullPointerException; no
        // value is URL-encoded.
        return url
                .concat(url.contains("?") ? "&" : "?")
                .concat("uid=").concat(String.valueOf(uid))
                .concat("&roomId=").concat(String.valueOf(roomId))
                .concat("&token=").concat(liveToken)
                .concat("&lang=").concat(e.languageCode);
    }

    /**
     * VIP特权
     */
    public static String VIP_PRIVILEGE = UriProvider.H5_URL + "/build/index.html#/newVip" + "?&" + hideNav;


    /**
     * 绑定代理
     */
    public static String BD_AGENCY = UriProvider.H5_URL + "/build_v/index.html#/binding" + "?&" + hideNav;
    /**
     * Ends with "shortLink=" so the caller appends the short link value; unlike BD_AGENCY it
     * carries no hideNav flag.
     */
    public static String BD_SHORT_LINK = UriProvider.H5_URL + "/build_v/index.html#/interpage?shortLink=";

    /**
     * 第三方充值
     */
    public static String THIRD_RECHARGE = UriProvider.H5_URL + "/payermax/index.html#/pay";

    /**
     * 幸运游戏
     */
    public static String LOTTERY_LUCKY = UriProvider.H5_URL + "/build/index.html#/luckyGames";

    /**
     * 升级领奖
     */
    public static String USER_UPGRADE_REWARD = UriProvider.H5_URL.concat("/build/index.html#/upgradeReward");

    /**
     * 超级代理
     */
    public static String SUPER_AGENCY = UriProvider.H5_URL.concat("/build_v/index.html#/superAgency");

    /**
     * 名声
     */
    public static String FAME = UriProvider.H5_URL.concat("/build_v/index.html#/celebrity");

    /**
     * 礼物大厅 礼物排行
     */
    public static String GIFT_HALL_RANK = UriProvider.H5_URL.concat("/build_v/index.html#/ClusterStar").concat("?&")
            .concat(hideNav);
    /**
     * 礼物大厅 礼物规则
     */
    public static String GIFT_HALL_RULES = UriProvider.H5_URL.concat("/build_v/index.html#/GiftRule").concat("?&")
            .concat(hideNav);


    /**
     * Ends with "roomId=", so the caller must append the room id; used as is, the parameter is
     * left empty.
     */
    public static String ROOM_MISSION_URL = UriProvider.H5_URL.concat("/build_v/index.html#/roomTask?roomId=");

    /**
     * Same open "roomId=" ending as ROOM_MISSION_URL, for the room reward route.
     */
    public static String ROOM_LEVEL_UP_URL = UriProvider.H5_URL.concat("/build_v/index.html#/roomAward?roomId=");

    /**
     * Unlike the two room addresses above, this one needs no value appended.
     */
    public static String ROOM_LEVEL_HELP = UriProvider.H5_URL.concat("/build_v/index.html#/roomclass");

    //去声明直播事件-创建
    public static String LIVE_EVENT_CREATE = UriProvider.H5_URL.concat("/build_v/index.html#/create").concat("?&")
            .concat(hideNav);

    //去声明直播事件-编辑
    public static String LIVE_EVENT_EDIT = UriProvider.H5_URL.concat("/build_v/index.html#/create").concat("?&")
            .concat(hideNav).concat("&").concat("liveActivityId=");

    //去声明直播事件-直播事件详情
    public static String LIVE_EVENT_DETAILS = UriProvider.H5_URL.concat("/build_v/index.html#/detailPage").concat("?&")
            .concat(hideNav).concat("&").concat("liveActivityId=");

    //去声明直播事件-活动福利
    public static String LIVE_EVENT_BENEFITS = UriProvider.H5_URL.concat("/build_v/index.html#/earnings").concat("?&")
            .concat(hideNav);

    //去声明直播事件-活动排行榜
    public static String LIVE_EVENT_RANK = UriProvider.H5_URL.concat("/build_v/index.html#/rankingPage");


    //神秘礼物
    public static String MAGIC_GIFT_RANK = UriProvider.H5_URL.concat("/build_v/index.html#/MagicalGift");

}
