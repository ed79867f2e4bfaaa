/*
 * Holds the web page addresses the app opens. Each constant is built once, when BaseUrl is
 * initialised, by appending a page path to UriProvider.JAVA_WEB_URL, LODO_SERVER_URL or
 * LODO_AIRPLANE_FISH as they stand at that moment. Three helper methods add query parameters on
 * each call.
 */
package com.pelridor.xchat_core.constant;

import com.pelridor.xchat_core.UriProvider;

import languageconfig.LanguageProvider;

public class BaseUrl {
    public final static String USER_AGENT = "sampleAppAndroid";
    public final static String TEST = "http://203.0.113.10/index.html";


    public final static String USER_AGREEMENT = UriProvider.JAVA_WEB_URL + "/front/agreement/index.html";
    public final static String MY_LEVEL = UriProvider.JAVA_WEB_URL + "/front/level/index.html";
    public final static String REAL_NAME=UriProvider.JAVA_WEB_URL+"/front/real_name/index.html";
    public final static String ANCHOR_AUTHENTICATION=UriProvider.JAVA_WEB_URL+"/front/AnchorAuthentication/index.html";
    public final static String ANCHOR_RECORD=UriProvider.JAVA_WEB_URL+"/front/anchor_record/index.html";
    public final static String ROOM_RANK=UriProvider.JAVA_WEB_URL+"/front/allRank/index.html";
    public final static String REAL_NAME_URL=UriProvider.JAVA_WEB_URL+"/front/real_name/index.html";
    public final static String MISSION_CENTER=UriProvider.JAVA_WEB_URL+"/front/taskCenter/index.html";
    public final static String hideNav = "hideNav";

    /**
     * Method calls bind tighter than +, so the "?&hideNav" suffix is joined to the path literal
     * first and the whole is then prefixed with JAVA_WEB_URL; the text ends in
     * "#/CooperativeAgency?&hideNav".
     */
    public final static String COOPERATIVE_AGENCY=UriProvider.JAVA_WEB_URL+ "/build2/index.html#/CooperativeAgency"
            .concat("?").concat("&").concat(hideNav);

    public final static String HEAD_LINE_STAR=UriProvider.JAVA_WEB_URL+"/front/headline_star/index.html";
    public final static String SEAT=UriProvider.JAVA_WEB_URL+"/front/luckChair/index.html";
    public final static String LUCK_FRUIT=UriProvider.JAVA_WEB_URL+"/front/luckFruit/index.html";
    public final static String AGENCY_CENTER=UriProvider.JAVA_WEB_URL+"/build2/index.html#/unionIndex"
            .concat("?").concat("&").concat(hideNav);
    public final static String BADGE_RULE=UriProvider.JAVA_WEB_URL+"/build/index.html#/badgeRule";
    public final static String LUCK_WHEEL=UriProvider.JAVA_WEB_URL+"/front/luckWheel/index.html";
    public final static String CRAZY_DRAW=UriProvider.JAVA_WEB_URL+"/front/slyder/index.html";
    public final static String ROULETTE=UriProvider.JAVA_WEB_URL+"/front/roulette/index.html";
    /**
     * Ends with an empty lang= parameter, so a language value has to be appended to this string
     * before use.
     */
    public final static String INVITATION_RULE=UriProvider.JAVA_WEB_URL+"/front/invite/rule.html?lang=";
    public final static String INVITATION_CONTENT=UriProvider.JAVA_WEB_URL+"/front/invite/index.html";

    public final static String ANCHOR_MISSION_TASK = UriProvider.JAVA_WEB_URL+"/front/hostTask/index.html";

    public final static String LUCKY_POUND_RULE=UriProvider.JAVA_WEB_URL+"/build/index.html#/bomb";


    /**
     * Unlike most fields here, this and the other non-final fields below can be reassigned at
     * runtime, and readers see whatever value was last stored.
     */
    public static String VIP_PRIVILEGE = UriProvider.JAVA_WEB_URL+"/build/index.html#/vip";
    public static String THIRD_RECHARGE = UriProvider.JAVA_WEB_URL + "/payermax/index.html#/pay";//第三方充值url

    public final static String FISH_HALF = UriProvider.LODO_SERVER_URL + "/fish_half/index.html";//捕鱼(原始的)
    public final static String SLOT_HALF = UriProvider.LODO_SERVER_URL + "/liberty_bell2_half/index.html";//拉霸
    public final static String AIRCRAFT_HALF = UriProvider.LODO_AIRPLANE_FISH + "/airplane/index.html";//飞机
    public final static String BEJEWELED_HALF = UriProvider.LODO_SERVER_URL + "/bejeweled_half/index.html";//博达尔
    public final static String NEW_FISH = UriProvider.LODO_AIRPLANE_FISH + "/fish/index.html";//新捕鱼



    public static String LOTTERY_LUCKY = UriProvider.JAVA_WEB_URL+"/build/index.html#/luckyGames";


    public static String USER_UPGRADE_REWARD = UriProvider.JAVA_WEB_URL.concat("/build/index.html#/upgradeReward");

    public static String SUPER_AGENCY = UriProvider.JAVA_WEB_URL.concat("/build/index.html#/superAgency");



    /**
     * Picks ? or & by whether rawUrl already has a query, then adds uid, roomId, token and the
     * current language; rawUrl "…/fish/index.html", uid "7" and roomId 42 give
     * "…/fish/index.html?uid=7&roomId=42&token=…&lang=…". A null uid becomes the text "null"
     * through String.valueOf, while a null token makes concat throw.
     */
    public static String buildLudoGameUrl(String rawUrl,String uid,long roomId,String token){
        return rawUrl
                .concat(rawUrl.contains("?")?"&":"?")
                .concat("uid=")
                .concat(String.valueOf(uid))
                .concat("&roomId=")
                .concat(String.valueOf(roomId))
                .concat("&token=")
                .concat(token)
                .concat("&lang=")
                .concat(LanguageProvider.INSTANCE.getLanguage());
    }

    /**
     * Appends isAgent as 1 or 0 after the fragment route; true gives "…#/rankReward2?isAgent=1".
     */
    public static String buildRankListRule(boolean isAgent){
        return UriProvider.JAVA_WEB_URL.concat("/build/index.html#/rankReward2")
                .concat("?isAgent="+(isAgent?"1":"0"));
    }
    /**
     * roomUid 42 with isHost true gives ANCHOR_MISSION_TASK followed by
     * "?roomUid=42&roleType=host"; false gives roleType=user.
     */
    public static String getAnchorMissionTask(long roomUid, boolean isHost){
        return ANCHOR_MISSION_TASK.concat("?roomUid=").concat(String.valueOf(roomUid))
                .concat("&roleType=").concat((isHost?"host":"user"));
    }
}
