package com.pelridor.xchat_core;

public class UriProvider {

    public static String H5_URL = "https://h5.app.example";
    public static String JAVA_WEB_URL = "https://app.example";
    /**
     * In release this holds the same host as LODO_AIRPLANE_FISH. The test setup gives them two
     * different plain-http hosts, so code must not assume the two are equal.
     */
    public static String LODO_SERVER_URL = "https://game-res.app.example";
    public static String LODO_AIRPLANE_FISH = "https://game-res.app.example";


    public static String getUserInfo() {
        return JAVA_WEB_URL.concat("/user/v3/get");
    }

    /**
     * String.concat builds a new string on each call, so a later change to JAVA_WEB_URL never
     * alters a URL already returned to a caller.
     */
    public static String getChargeList() {
        return JAVA_WEB_URL.concat("/chargeprod/list");
    }

    /**
     * Shares the /chargeprod prefix with getChargeList. The path has no query part, so any
     * parameters must travel in the request itself.
     */
    public static String firstRechargeAward() {
        return JAVA_WEB_URL.concat("/chargeprod/firstRecharge/award");
    }

    /**
     * The bill endpoints all sit under /billrecord. This one and getBillsRecordBean differ only in
     * the last segment, getBeanTypeList versus getBean.
     */
    public static String getBillsBeanTypeList() {
        return JAVA_WEB_URL.concat("/billrecord/getBeanTypeList");
    }

    public static String getBillsRecordBean() {
        return JAVA_WEB_URL.concat("/billrecord/getBean");
    }

    /**
     * 钱包流水单的url
     *
     * @return
     */
    public static String getBillsRecordV2() {
        return JAVA_WEB_URL.concat("/billrecord/getV2");
    }

    /**
     * The regular gift list is /gift/listV3, while getPackageGiftList uses /gift/listMystic under
     * the same prefix. Changing one version segment does not affect the other.
     */
    public static String getGiftList() {
        return JAVA_WEB_URL.concat("/gift/listV3");
    }


    public static String getUserInfoListUrl() {
        return JAVA_WEB_URL.concat("/user/list");
    }

    public static String getConfigUrl() {
        return JAVA_WEB_URL.concat("/client/configure");
    }


    /**
     * The vehicle endpoints purse, backpack, use and give all sit under /giftCar, as does carList
     * further down at /giftCar/list.
     */
    public static String purseCar() {
        return JAVA_WEB_URL.concat("/giftCar/purse");
    }

    public static String backpackCarList() {
        return JAVA_WEB_URL.concat("/giftCar/backpack");
    }

    public static String changeCarState() {
        return JAVA_WEB_URL.concat("/giftCar/use");
    }

    public static String giftCarGive() {
        return JAVA_WEB_URL.concat("/giftCar/give");
    }

    public static String getPackageGiftList() {
        return JAVA_WEB_URL.concat("/gift/listMystic");
    }

    public static String commitFeedback() {
        return JAVA_WEB_URL.concat("/feedback");
    }

    /**
     * The clean and get endpoints share /stat/watch/history and differ only in the final segment.
     */
    public static String clearWatchHistoryList() {
        return JAVA_WEB_URL.concat("/stat/watch/history/clean");
    }

    public static String getWatchHistoryList() {
        return JAVA_WEB_URL.concat("/stat/watch/history/get");
    }

    /**
     * Room read and update share /room. updateByAdimin below uses a separate /room/updateByAdmin
     * route.
     */
    public static String getRoomInfo() {
        return JAVA_WEB_URL.concat("/room/get");
    }

    public static String updateRoomInfo() {
        return JAVA_WEB_URL.concat("/room/update");
    }


    /**
     * The personal blacklist lives under /user/blacklist, apart from the room-level blacklist
     * endpoints under /imroom/v1.
     */
    public static String addUserBlackList() {
        return JAVA_WEB_URL.concat("/user/blacklist/add");
    }

    public static String removeUserBlacklist() {
        return JAVA_WEB_URL.concat("/user/blacklist/del");
    }

    public static String getUserBlacklist() {
        return JAVA_WEB_URL.concat("/user/blacklist/list");
    }

    /**
     * Uses the checkBothSides segment of the same /user/blacklist prefix as add, del and list.
     */
    public static String getCheckBlacklist() {
        return JAVA_WEB_URL.concat("/user/blacklist/checkBothSides");
    }

    public static String reportUserUrl() {
        return JAVA_WEB_URL.concat("/user/report/save");
    }

    /**
     * exploreGameInfoRecommend appends /V2 to this same /client/game/config path, so renaming this
     * path would not update that one.
     */
    public static String clientGameConfig() {
        return JAVA_WEB_URL.concat("/client/game/config");
    }

    /**
     * Sending goes through /imroom/v1/barrage/send, while getFreeBarrages uses the separate
     * /barrage/getFreeBarrage route.
     */
    public static String getBarrageSend() {
        return JAVA_WEB_URL.concat("/imroom/v1/barrage/send");
    }

    /**
     * The photo endpoints upload, delPhoto, replace and update/sort all share the /photo prefix.
     */
    public static String addPhoto() {
        return JAVA_WEB_URL.concat("/photo/upload");
    }

    public static String deletePhoto() {
        return JAVA_WEB_URL.concat("/photo/delPhoto");
    }

    public static String replacePhoto() {
        return JAVA_WEB_URL.concat("/photo/replace");
    }

    public static String sortPhoto() {
        return JAVA_WEB_URL.concat("/photo/update/sort");
    }

    /**
     * The PK invite lists (follow, agency, search, recommend) and the invite actions all sit under
     * /room/pk/invite. pkInvite uses that prefix alone as its path.
     */
    public static String getInviteFollowList() {
        return JAVA_WEB_URL.concat("/room/pk/invite/follow/list");
    }

    public static String getInviteAgencyList() {
        return JAVA_WEB_URL.concat("/room/pk/invite/agency/list");
    }

    public static String getSearchList() {
        return JAVA_WEB_URL.concat("/room/pk/invite/search");
    }

    public static String getPkRecommendList() {
        return JAVA_WEB_URL.concat("/room/pk/invite/recommend/list");
    }

    /**
     * The previous-result query uses /room/pk/result/prev, outside the /room/pk/invite branch used
     * by the invite calls.
     */
    public static String getPkLastTimeResult() {
        return JAVA_WEB_URL.concat("/room/pk/result/prev");
    }

    public static String pkInvite() {
        return JAVA_WEB_URL.concat("/room/pk/invite");
    }

    public static String pkInviteAgree() {
        return JAVA_WEB_URL.concat("/room/pk/invite/agree");
    }

    public static String pkReject() {
        return JAVA_WEB_URL.concat("/room/pk/invite/reject");
    }

    /**
     * The finish, senders rank, ready, start and cancel endpoints hang directly off /room/pk, not
     * off the invite branch.
     */
    public static String roomPkInitiativeStop() {
        return JAVA_WEB_URL.concat("/room/pk/finish");
    }

    public static String pkContributeList() {
        return JAVA_WEB_URL.concat("/room/pk/senders/rank");
    }

    public static String roomPkMatchReady() {
        return JAVA_WEB_URL.concat("/room/pk/ready");
    }

    public static String roomPkMatchStart() {
        return JAVA_WEB_URL.concat("/room/pk/start");
    }

    public static String roomPkMatchCancel() {
        return JAVA_WEB_URL.concat("/room/pk/cancel");
    }
    /**
     * Shares /room/rocket with dutyRocketBlast, which maps to /room/rocket/draw.
     */
    public static String roomRocketReEnter() {
        return JAVA_WEB_URL.concat("/room/rocket/reEnter");
    }
    public static String roomFrontCheck() {
        return JAVA_WEB_URL.concat("/room/front/check");
    }



    /**
     * 查询钱包
     *
     * @return
     */
    public static String getWalletInfos() {
        return JAVA_WEB_URL.concat("/purse/query");
    }

    /**
     * Wallet query and banner share the /purse prefix.
     */
    public static String getWalletBanner() {
        return JAVA_WEB_URL.concat("/purse/banner");
    }

    /**
     * The /client prefix also holds configure, init, log, theme and country endpoints. Each
     * builder spells out the full path, so a prefix change must be made in every one.
     */
    public static String getConfigResources() {
        return JAVA_WEB_URL.concat("/client/resource/all");
    }

    /**
     * Upload and query for client logs differ only in the last segment under /client/log.
     */
    public static String uploadLogFile() {
        return JAVA_WEB_URL.concat("/client/log/upload");
    }

    public static String clientLogQuery() {
        return JAVA_WEB_URL.concat("/client/log/query");
    }


    /**
     * The only endpoint here under /im/notify. It is distinct from the /imroom/v1 chat-room calls.
     */
    public static String inviteUpMicroNotifyUser() {
        return JAVA_WEB_URL.concat("/im/notify/user");
    }


    /**
     * Get and out share /userroom and differ only in the last segment.
     */
    public static String getUserRoomInfo() {
        return JAVA_WEB_URL.concat("/userroom/get");
    }

    public static String userRoomOut() {
        return JAVA_WEB_URL.concat("/userroom/out");
    }

    /**
     * 获取麦序列表
     *
     * @return
     */
    public static String getMicApplyList() {
        // The connect-mic list, apply, agree, reject, cancel and status calls all share
        // /room/connectMic. The multi-video room uses a parallel set under /multiple/room/mic
        // instead.
        return JAVA_WEB_URL.concat("/room/connectMic/list");
    }

    /**
     * 申请上麦
     *
     * @return
     */
    public static String applyLianMicro() {
        return JAVA_WEB_URL.concat("/room/connectMic/apply");
    }

    /**
     * 同意上麦
     *
     * @return
     */
    public static String agreeMicroApply() {
        return JAVA_WEB_URL.concat("/room/connectMic/agree");
    }

    /**
     * 拒绝上麦
     *
     * @return
     */
    public static String rejectMicroApply() {
        return JAVA_WEB_URL.concat("/room/connectMic/reject");
    }

    /**
     * 取消上麦申请
     *
     * @return
     */
    public static String cancelLianMicroApply() {
        return JAVA_WEB_URL.concat("/room/connectMic/cancel");
    }

    /**
     * 获取自己的连麦状态
     *
     * @return
     */
    public static String getLianMicroStatus() {
        return JAVA_WEB_URL.concat("/room/connectMic/getMyMicStatus");
    }



    /**
     * 切换麦的媒体类型
     *
     * @return
     */
    public static String changedMicroMedia() {
        // Media switching and the background status switch share /room/mic/change and differ in
        // the trailing media versus background/status.
        return JAVA_WEB_URL.concat("/room/mic/change/media");
    }

    /**
     * 多人多图视频房间  用户后台不可见控制状态
     *
     * @return
     */
    public static String multiVideoSwitchForegroundState() {
        return JAVA_WEB_URL.concat("/room/mic/change/background/status");
    }

    public static String getCountryList() {
        return JAVA_WEB_URL.concat("/client/country");
    }

    /**
     * 获取直播间背景列表
     *
     * @return
     */
    public static String getRoomBackList() {
        // The background list and custom info share /room/bg. The custom upload builders further
        // down reuse /room/bg/custom, with and without /v2.
        return JAVA_WEB_URL.concat("/room/bg/list");
    }

    /**
     * 获取自定义房间背景
     *
     * @return
     */
    public static String getCustomInfo() {
        return JAVA_WEB_URL.concat("/room/bg/custom/information");
    }

    /**
     * 检测后台配置管理员或房间管理员
     *
     * @return
     */
    public static String myRoomState() {
        return JAVA_WEB_URL.concat("/room/userRole");
    }

    /**
     * 获取管理员列表
     *
     * @return
     */
    public static String fetchRoomManagers() {
        // The member, manager, mute, blacklist and kick calls all sit under /imroom/v1, apart from
        // the /user/blacklist personal list.
        return JAVA_WEB_URL.concat("/imroom/v1/fetchRoomManagers");
    }

    /**
     * 获取禁言列表
     *
     * @return
     */
    public static String fetchChatRoomMuteList() {
        return JAVA_WEB_URL.concat("/imroom/v1/fetchChatRoomMuteList");
    }

    /**
     * 获取黑名单列表
     *
     * @return
     */
    public static String fetchRoomBlackList() {
        return JAVA_WEB_URL.concat("/imroom/v1/fetchRoomBlackList");
    }

    /**
     * 加入房间黑名单
     *
     * @return
     */
    public static String addRoomBlackList() {
        // The builder is named addRoomBlackList, but the path segment is markChatRoomBlackList.
        // The server route follows the path.
        return JAVA_WEB_URL.concat("/imroom/v1/markChatRoomBlackList");
    }

    /**
     * 禁言成员
     *
     * @return
     */
    public static String markChatRoomMute() {
        return JAVA_WEB_URL.concat("/imroom/v1/markChatRoomMute");
    }

    /**
     * 设置管理员
     *
     * @return
     */
    public static String markChatRoomManager() {
        return JAVA_WEB_URL.concat("/imroom/v1/markChatRoomManager");
    }

    /**
     * 直播状态
     *
     * @return
     */
    public static String liveStatus() {
        return JAVA_WEB_URL.concat("/room/onLiveStatus");
    }

    /**
     * 移除成员
     *
     * @return
     */
    public static String kickMember() {
        return JAVA_WEB_URL.concat("/imroom/v1/kickMember");
    }


    /**
     * The plain member list and the WithVip variant are separate routes under /imroom/v1, so a
     * caller picks the route by picking the method.
     */
    public static String fetchRoomMembers() {
        return JAVA_WEB_URL.concat("/imroom/v1/fetchRoomMembers");
    }

    public static String fetchRoomMembersWithVip() {
        return JAVA_WEB_URL.concat("/imroom/v1/fetchRoomMembersWithVip");
    }


    /**
     * 锁定麦位
     */
    public static String getlockMicroPhone() {
        // Both lock endpoints sit under /room/mic: this one ends in lockpos, and operateMicroPhone
        // ends in lockmic.
        return JAVA_WEB_URL.concat("/room/mic/lockpos");
    }

    /**
     * 锁麦
     */
    public static String operateMicroPhone() {
        return JAVA_WEB_URL.concat("/room/mic/lockmic");
    }

    /**
     * 三方登录
     */
    public static String thirdLogin() {
        // Third-party login posts under /acc/third. The phone-based login calls use /acc/phone and
        // /acc/auth/check.
        return JAVA_WEB_URL.concat("/acc/third/login");
    }

    /**
     * 获取国家实时在线房间
     *
     * @return
     */
    public static String getCountryVideoRoom() {
        // The home room lists use several versions: /home/country/videoRoom here,
        // /home/v4/videoRoom and /home/v5/videoRoom below. Each builder is fixed to its own route.
        return JAVA_WEB_URL.concat("/home/country/videoRoom");
    }

    /**
     * 按标签获取房间
     *
     * @return
     */
    public static String getTagVideoRoom() {
        return JAVA_WEB_URL.concat("/home/tagVideoRoom");
    }

    /**
     * 获取首页实时在线的 房间 语音和视频
     *
     * @return
     */
    public static String getHomeVideoRoom() {
        return JAVA_WEB_URL.concat("/home/v4/videoRoom");
    }

    /**
     * 获取房间模块
     *
     * @return
     */
    public static String getHomeRoomTagList() {
        return JAVA_WEB_URL.concat("/home/room/tag/list");
    }

    /**
     * 获取每日签到信息
     *
     * @return
     */
    public static String getSignInVip() {
        // Uses the /vip prefix, while the related check-in calls that follow go to /mcoin. The two
        // prefixes are independent.
        return JAVA_WEB_URL.concat("/vip/alertForVip6DailyTask");
    }

    /**
     * 获取签到任务
     *
     * @return
     */
    public static String getSignInMissions() {
        // The check-in missions and the two gain calls use /mcoin/v1. reportExitRoom uses
        // /mcoin/checkTaskRoom with no version segment.
        return JAVA_WEB_URL.concat("/mcoin/v1/getCheckInMissions");
    }

    /**
     * 退出房间通知个人后台
     *
     * @return
     */
    public static String reportExitRoom() {
        return JAVA_WEB_URL.concat("/mcoin/checkTaskRoom");
    }

    /**
     * 完成VIP6每日签到任务
     *
     * @return
     */
    public static String getSignInVipReward() {
        return JAVA_WEB_URL.concat("/mcoin/v1/gainMcoin");
    }

    /**
     * 获取免费弹幕
     *
     * @return
     */
    public static String getFreeBarrages() {
        return JAVA_WEB_URL.concat("/barrage/getFreeBarrage");
    }

    /**
     * 设置房间连麦
     *
     * @return
     */
    public static String setRoomConnectMic() {
        return JAVA_WEB_URL.concat("/room/setRoomConnectMic");
    }

    /**
     * 获取佩戴勋章列表
     *
     * @return
     */
    public static String getMedalListV2() {
        // The worn-medal list uses /medal/list/wear/v2, and the plain list uses /medal/list. These
        // two sit next to requestMedalWear at /medal/wear/v2.
        return JAVA_WEB_URL.concat("/medal/list/wear/v2");
    }

    /**
     * 获取普通勋章列表
     *
     * @return
     */
    public static String getMedalList() {
        return JAVA_WEB_URL.concat("/medal/list");
    }

    /**
     * 礼物墙历史
     *
     * @return
     */
    public static String getGiftWallHistoryList() {
        // Gift wall history and the wall itself share /giftwall, ending in history/list and get
        // respectively.
        return JAVA_WEB_URL.concat("/giftwall/history/list");
    }

    public static String giftWall() {
        return JAVA_WEB_URL.concat("/giftwall/get");
    }

    /**
     * 佩戴勋章
     *
     * @return
     */
    public static String requestMedalWear() {
        return JAVA_WEB_URL.concat("/medal/wear/v2");
    }

    /**
     * 是否收藏
     *
     * @return
     */
    public static String isLike() {
        // The like check and the like action share /fans. The following and fans lists below use
        // the same prefix.
        return JAVA_WEB_URL.concat("/fans/islike");
    }

    /**
     * 处理收藏
     *
     * @return
     */
    public static String praise() {
        return JAVA_WEB_URL.concat("/fans/like");
    }

    /**
     * 获取勋章信息
     *
     * @return
     */
    public static String getMedalDetail() {
        return JAVA_WEB_URL.concat("/medal/details");
    }

    /**
     * 获取礼堂数据
     *
     * @return
     */
    public static String getGiftHallHome() {
        // Home and sender share /giftHall. The nameplate builders further down add a
        // /giftHall/nameplate branch.
        return JAVA_WEB_URL.concat("/giftHall/home");
    }

    /**
     * 获取礼堂送礼的人
     *
     * @return
     */
    public static String getGiftHallSenderList() {
        return JAVA_WEB_URL.concat("/giftHall/sender");
    }

    /**
     * 校验google onappPurchase 回调
     *
     * @return
     */
    public static String checkOrder() {
        // The in-app purchase endpoints sit under /google: generate/order, order/status and
        // check/order. Each is a separate fixed path.
        return JAVA_WEB_URL.concat("/google/check/order");
    }

    /**
     * 客户端初始化
     *
     * @return
     */
    public static String getInit() {
        return JAVA_WEB_URL.concat("/client/init");
    }

    /**
     * 邀请码检测
     *
     * @return
     */
    public static String invitationCodeCheck() {
        // The invitation code check and the list endpoints share /invitation. The two list routes
        // repeat the segment as /invitation/invitation/list.
        return JAVA_WEB_URL.concat("/invitation/check/code");
    }

    public static String getGiftHallNameplateHome() {
        return JAVA_WEB_URL.concat("/giftHall/nameplate/home");
    }

    public static String getGiftHallNameplateRewards() {
        return JAVA_WEB_URL.concat("/giftHall/nameplate/anchor/rewards");
    }

    public static String generateOrder() {
        return JAVA_WEB_URL.concat("/google/generate/order");
    }

    public static String googleOrderStatus() {
        return JAVA_WEB_URL.concat("/google/order/status");
    }

    public static String getBannedType() {
        return JAVA_WEB_URL.concat("/banned/checkBanned");
    }

    public static String receiveVip() {
        return JAVA_WEB_URL.concat("/vip/receive");
    }

    public static String uploadCustomV2() {
        return JAVA_WEB_URL.concat("/room/bg/custom/v2");
    }

    public static String uploadCustom() {
        return JAVA_WEB_URL.concat("/room/bg/custom");
    }

    /**
     * 获取邀请列表
     * @return
     */
    public static String getInvitationLists() {
        return JAVA_WEB_URL.concat("/invitation/invitation/list");
    }

    /**
     * 获取奖励列表
     * @return
     */
    public static String getBonusLists() {
        return JAVA_WEB_URL.concat("/invitation/bonus/list");
    }

    public static String getRechargeShareInfo() {
        // The builder name mentions recharge sharing, but the path is /invitation/my/list.
        return JAVA_WEB_URL.concat("/invitation/my/list");
    }

    /**
     * 完成每日签到任务
     * @return
     */
    public static String postSignInMission() {
        // Daily check-in completion goes to /mcoin/v1/gainDailyMcoin, a different route from
        // getSignInVipReward at /mcoin/v1/gainMcoin.
        return JAVA_WEB_URL.concat("/mcoin/v1/gainDailyMcoin");
    }


    /**
     * 获取敏感词正则
     * @return
     */
    public static String getSensitiveWord() {
        // Only the URL of the regex resource is built here. Fetching and applying the pattern
        // happen elsewhere.
        return JAVA_WEB_URL.concat("/sensitiveWord/regex");
    }



    /**
     * 获取视频频道列表
     * @return
     */
    public static String getVideoChannel() {
        return JAVA_WEB_URL.concat("/room/video/channel/list");
    }

    /**
     * 获取国家在线房间 v5
     * @return
     */
    public static String getCountryVideoRoomV5() {
        return JAVA_WEB_URL.concat("/home/v5/videoRoom");
    }


    /**
     * 获取大洲列表
     * @return
     */
    public static String getVideoRoomContinents() {
        return JAVA_WEB_URL.concat("/home/get/continents");
    }

    /**
     * 手机号注册
     *
     * @return
     */
    public static String phoneRegister() {
        // Plain phone register and login sit under /acc/phone. The Firebase variants below use
        // /acc/auth/check/register and /acc/auth/check/login.
        return JAVA_WEB_URL.concat("/acc/phone/register");
    }

    /**
     * 手机注册登录
     *
     * @return
     */
    public static String getAccPhoneLoginUrl() {
        return JAVA_WEB_URL.concat("/acc/phone/login");
    }

    /**
     * 获取授权 ticket
     *
     * @return
     */
    public static String getAuthTicket() {
        // The ticket endpoint shares /oauth with getLoginResourceUrl, which builds /oauth/token.
        return JAVA_WEB_URL.concat("/oauth/ticket");
    }

    /**
     * 获取推荐用户
     * @return
     */
    public static String getUserRecommendWorlds() {
        return JAVA_WEB_URL.concat("/room/v1/recommendWorlds");
    }


    /**
     * 首页直播活动顶部通知
     *
     * @return
     */

    public static String getHomeLiveEventsTopNotice() {
        return JAVA_WEB_URL.concat("/activity/live/schedule/pay/list");
    }


    /**
     * 魅力PK剩余秒数
     *
     * @return
     */
    public static String getCharmCountDown() {
        // The countdown, agree and savePK calls all share /roomCharm.
        return JAVA_WEB_URL.concat("/roomCharm/getPkExpireSeconds");
    }

    /**
     * 同意魅力PK
     *
     * @return
     */
    public static String agreeCharmPK() {
        return JAVA_WEB_URL.concat("/roomCharm/agree");
    }

    /**
     * 确认魅力PK
     *
     * @return
     */
    public static String charmPKConfirm() {
        return JAVA_WEB_URL.concat("/roomCharm/savePK");
    }

    /**
     * 获得个人聊天背景
     *
     * @return
     */
    public static String getChatBg() {
        return JAVA_WEB_URL.concat("/user/bg/chat/get");
    }

    /**
     * The voice rank is under /stat/user, next to getRankingList at /stat/user/rank and the
     * contribution list at /stat/user/ctrb/list.
     */
    public static String getAudioRoomContributeList() {
        return JAVA_WEB_URL.concat("/stat/user/voice/rank");
    }

    /**
     * 获取关注列表
     *
     * @return
     */
    public static String getAllFans() {
        return JAVA_WEB_URL.concat("/fans/following");
    }

    /**
     * 获取个人可用背景
     *
     * @return
     */
    public static String chatBgList() {
        return JAVA_WEB_URL.concat("/user/bg/chat/list");
    }

    /**
     * 使用聊天背景
     *
     * @return
     */
    public static String chatBgUse() {
        // Unlike the get and list chat-background routes under /user/bg/chat, this one uses
        // /user/bg/background/use.
        return JAVA_WEB_URL.concat("/user/bg/background/use");
    }

    /**
     * 检测房间内的状态
     *
     * @return
     */
    public static String checkLiveWarnState() {
        // The builder name mentions live warnings, but the path is /room/black/report.
        return JAVA_WEB_URL.concat("/room/black/report");
    }

    /**
     * 修改个人信息
     *
     * @return
     */
    public static String updateUserInfo() {
        return JAVA_WEB_URL.concat("/user/update");
    }

    /**
     * 查询是否绑定手机信息
     *
     * @return
     */
    public static String isPhones() {
        return JAVA_WEB_URL.concat("/user/isBindPhone");
    }


    /**
     * Firebase 验证手机登录
     *
     * @return
     */
    public static String getAccPhoneLoginByFirebaseAuth() {
        return JAVA_WEB_URL.concat("/acc/auth/check/login");
    }

    /**
     * Firebase 验证更换绑定手机
     *
     * @return
     */
    public static String binderPhoneByFirebaseAuth() {
        // The Firebase replace path is /user/phone/auth/replace, and the other variant is
        // /user/replace. A caller selects the route by choosing the builder.
        return JAVA_WEB_URL.concat("/user/phone/auth/replace");
    }

    /**
     * 更换绑定手机
     *
     * @return
     */
    public static String binderPhoneByNetEaseAuth() {
        return JAVA_WEB_URL.concat("/user/replace");
    }

    /**
     * 更新用户语言设置
     *
     * @return
     */
    public static String updateCurrentLanguage() {
        return JAVA_WEB_URL.concat("/user/update/current/language");
    }

    /**
     * Firebase 验证手机注册
     *
     * @return
     */
    public static String phoneRegisterByFirebaseAuth() {
        return JAVA_WEB_URL.concat("/acc/auth/check/register");
    }

    /**
     * Firebase 验证重置密码
     *
     * @return
     */
    public static String modifyPwdByFirebaseAuth() {
        return JAVA_WEB_URL.concat("/acc/auth/pwd/reset");
    }

    /**
     * 重置密码
     *
     * @return
     */
    public static String modifyPwdByNetEaseAuth() {
        // Builds the same URL as modifyPsw, /acc/pwd/reset on JAVA_WEB_URL. Editing either path
        // leaves the other unchanged. The Firebase variant instead uses /acc/auth/pwd/reset.
        return JAVA_WEB_URL.concat("/acc/pwd/reset");
    }

    /**
     * Firebase 验证设置密码
     *
     * @return
     */
    public static String userSetPwdByFirebaseAuth() {
        return JAVA_WEB_URL.concat("/user/phone/auth/setPwd");
    }

    /**
     * There are three set-password routes: /user/setPwd, /user/v2/setPwd here and
     * /user/phone/auth/setPwd for Firebase. Each builder is tied to exactly one.
     */
    public static String userSetPwdByNetEaseAuth() {
        return JAVA_WEB_URL.concat("/user/v2/setPwd");
    }

    /**
     * checkPwd below uses /user/checkPwd, and this variant inserts /v2 before the last segment.
     */
    public static String checkPwdV2() {
        return JAVA_WEB_URL.concat("/user/v2/checkPwd");
    }

    public static String getLoginindexconf() {
        return JAVA_WEB_URL.concat("/client/get/loginindexconf");
    }

    /**
     * 检查版本更新
     *
     * @return
     */
    public static String checkUpdata() {
        return JAVA_WEB_URL.concat("/version/get");
    }

    public static String checkUserOperation() {
        return JAVA_WEB_URL.concat("/user/checkUserOperation");
    }

    /**
     * 获得头像框列表
     *
     * @return
     */
    public static String headWearList() {
        // The headwear endpoints list, backpack/list, purse, use and give all share /headwear.
        return JAVA_WEB_URL.concat("/headwear/list");
    }

    /**
     * 背包
     *
     * @return
     */
    public static String backpackHeadWearList() {
        return JAVA_WEB_URL.concat("/headwear/backpack/list");
    }

    /**
     * 购买
     *
     * @return
     */
    public static String purseHeadWear() {
        return JAVA_WEB_URL.concat("/headwear/purse");
    }

    /**
     * 使用
     *
     * @return
     */
    public static String changeHeadWearState() {
        return JAVA_WEB_URL.concat("/headwear/use");
    }

    /**
     * 赠予
     *
     * @return
     */
    public static String giftHeadWearGive() {
        return JAVA_WEB_URL.concat("/headwear/give");
    }

    /**
     * 查询服装仓库
     *
     * @return
     */
    public static String userDressItems() {
        // The dress endpoints share /user/dress. userDressUseList nests under /user/dress/using
        // and reuses the userHaveDress segment.
        return JAVA_WEB_URL.concat("/user/dress/items");
    }

    public static String userHaveDress() {
        return JAVA_WEB_URL.concat("/user/dress/userHaveDress");
    }

    /**
     * 获取grid tab
     *
     * @return
     */
    public static String userMallDressTabConfig() {
        return JAVA_WEB_URL.concat("/user/dress/dressTabConfig");
    }

    /**
     * 查询使用的物品
     */
    public static String userDressUseList() {
        return JAVA_WEB_URL.concat("/user/dress/using/userHaveDress");
    }

    /**
     * 购买
     */
    public static String buyDress() {
        return JAVA_WEB_URL.concat("/user/dress/buyDress");
    }

    /**
     * 使用
     */
    public static String useDress() {
        return JAVA_WEB_URL.concat("/user/dress/usedDress");
    }

    /**
     * Selects the host set that every builder here will use from then on. Call it before building
     * or storing any URL, because returned strings are not rewritten afterwards.
     */
    public static void init(UriSetting uriSetting) {
        // The check uses ==, which compares identity. A null argument matches neither branch, so
        // no exception is thrown and all four hosts keep their current values.
        if (uriSetting == UriSetting.Release) {
            initWebReleaseUri();
        } else if (uriSetting == UriSetting.Test) {
            initWebTestUri();
        } else if (uriSetting == UriSetting.Local) {
            initWebLocalUri();
        }
    }

    public static String getLoginResourceUrl() {
        return JAVA_WEB_URL.concat("/oauth/token");
    }

    public static String getAccLogoutUrl() {
        return JAVA_WEB_URL.concat("/acc/logout");
    }

    /**
     * Sends SMS code requests to /acc/sms. filterSmsState further down appends /filter to this
     * same path.
     */
    public static String getSMSCode() {
        return JAVA_WEB_URL.concat("/acc/sms");
    }

    /** Host of the agreement pages the login screen links to (the H5 host). */
    public static String getAgreementServer() {
        return H5_URL;
    }

    /** Terms of service page, a path under getAgreementServer(). */
    public static String serviceAbout() {
        return "/front/agreement/index.html";
    }

    /** Privacy (data use) page, a path under getAgreementServer(). */
    public static String useAbout() {
        return "/front/agreement/privacy.html";
    }

    /**
     * 登录设备检测
     */
    public static String checkDeviceLogin() {
        // The device check and the auto-login report both sit under /acc, at /acc/device/check and
        // /acc/avoid/login.
        return JAVA_WEB_URL.concat("/acc/device/check");
    }

    /**
     * 设置密码
     *
     * @return
     */
    public static String userSetPwd() {
        return JAVA_WEB_URL.concat("/user/setPwd");
    }

    /**
     * 找回登录密码
     *
     * @return
     */
    public static String modifyPsw() {
        return JAVA_WEB_URL.concat("/acc/pwd/reset");
    }

    /**
     * 自动登录上报
     *
     * @return
     */
    public static String autoLoginReport() {
        return JAVA_WEB_URL.concat("/acc/avoid/login");
    }

    public static String bdInviteProcess() {
        return JAVA_WEB_URL.concat("/bd/user/laborUnion/invite/process");
    }

    // ---------------------------------------------设置-设置登录密码--------------------------------------
    public static String checkPwd() {
        return JAVA_WEB_URL.concat("/user/checkPwd");
    }

    /**
     * Writes the same four values as the field initializers, so calling it after a test switch
     * restores the release hosts. It is public, while the test counterpart is private and
     * reachable only through init.
     */
    public static void initWebReleaseUri() {
        JAVA_WEB_URL = "https://app.example";
        H5_URL = "https://h5.app.example";
        LODO_SERVER_URL = "https://game-res.app.example";
        LODO_AIRPLANE_FISH = "https://game-res.app.example";
    }

    /**
     * Private, so it runs only through init(UriSetting.Test). Both LODO hosts here use plain http
     * and differ from each other, while the other two hosts use https.
     */
    private static void initWebTestUri() {
        JAVA_WEB_URL = "https://beta.test.example";
        H5_URL = "https://res.test.example";
        LODO_SERVER_URL = "http://game.test.example";
        LODO_AIRPLANE_FISH = "http://games.staging.example";
    }

    /** Every host is the one server on this machine that UriSetting.Local names. */
    private static void initWebLocalUri() {
        JAVA_WEB_URL = UriSetting.getLocalWebUrl();
        H5_URL = JAVA_WEB_URL;
        LODO_SERVER_URL = JAVA_WEB_URL;
        LODO_AIRPLANE_FISH = JAVA_WEB_URL;
    }

    /**
     * 获取魔币活动页url
     *
     * @return 活动页的url
     */
    public static String getLotteryActivityPage() {
        return JAVA_WEB_URL.concat("/mm/luckdraw/index.html");
    }

    public static String getQiNiuRequestToken() {
        return JAVA_WEB_URL.concat("/user/getQNToken");
    }

    public static String getNewUserWelfare() {
        return JAVA_WEB_URL.concat("/user/get/newUserGiftCart");
    }

    /**
     * The draw endpoints share /user/giftPurse but mix versions: getDrawConf is under v1, the draw
     * and free-draw calls are under v2, and record, rank and rules have no version segment.
     */
    public static String getPoundCfg() {
        return JAVA_WEB_URL.concat("/user/giftPurse/v1/getDrawConf");
    }

    public static String getPoundEggRewordRecord() {
        return JAVA_WEB_URL.concat("/user/giftPurse/record");
    }

    public static String getPoundEggRewords() {
        return JAVA_WEB_URL.concat("/user/giftPurse/drawGiftList");
    }

    public static String getPoundEggRank() {
        return JAVA_WEB_URL.concat("/user/giftPurse/getRank");
    }

    /**
     * Paid and free draws are separate routes, /user/giftPurse/v2/draw and
     * /user/giftPurse/v2/doFreeDraw. The free-draw count comes from
     * /user/giftPurse/v2/freeDrawTimes.
     */
    public static String poundEgg() {
        return JAVA_WEB_URL.concat("/user/giftPurse/v2/draw");
    }

    public static String poundEggFree() {
        return JAVA_WEB_URL.concat("/user/giftPurse/v2/doFreeDraw");
    }

    public static String getPoundEggFreeTimes() {
        return JAVA_WEB_URL.concat("/user/giftPurse/v2/freeDrawTimes");
    }

    public static String getPlantBeanRuleList() {
        return JAVA_WEB_URL.concat("/user/giftPurse/ruleDescription");
    }

    /**
     * 获取房间排行榜
     */
    public static String getRankingList() {
        return JAVA_WEB_URL.concat("/stat/user/rank");
    }

    /**
     * 获取贡献榜
     */
    public static String getRankingXCList() {
        return JAVA_WEB_URL.concat("/stat/user/ctrb/list");
    }

    public static String getRedBagDialogType() {
        return JAVA_WEB_URL.concat("/activity/query");
    }


    /**
     * The home rank uses /home/getRank, while the region list and h5 rank share the separate
     * /allrank prefix.
     */
    public static String getRank() {
        return JAVA_WEB_URL.concat("/home/getRank");
    }

    public static String getRankAreaList() {
        return JAVA_WEB_URL.concat("/allrank/region/list");
    }

    public static String getRankList() {
        return JAVA_WEB_URL.concat("/allrank/geth5");
    }

    public static String getFansList() {
        return JAVA_WEB_URL.concat("/fans/fanslist");
    }

    /**
     * The labor union endpoints share /laborUnion/center: anchor/info here, join, and get further
     * down.
     */
    public static String getLaborCenterInfo() {
        return JAVA_WEB_URL.concat("/laborUnion/center/anchor/info");
    }

    /**
     * 官方处理用户
     */
    public static String adminResetUser() {
        // The reset endpoints sit under /external/admin. The warn, block and kick calls below use
        // the separate /official/app prefix.
        return JAVA_WEB_URL.concat("/external/admin/resetUser");
    }

    /**
     * 官方处理房间
     */
    public static String adminResetRoom() {
        return JAVA_WEB_URL.concat("/external/admin/resetRoom");
    }

    /**
     * 警告
     */
    public static String officialWarn() {
        return JAVA_WEB_URL.concat("/official/app/warn");
    }

    /**
     * 拉黑主播
     */
    public static String officialBlockAnchor() {
        return JAVA_WEB_URL.concat("/official/app/blockAnchor");
    }

    /**
     * 官方踢主播
     */
    public static String officialKickAnchor() {
        return JAVA_WEB_URL.concat("/official/app/kickAnchor");
    }

    /**
     * 获取上次直播结束信息
     */
    public static String getClosedInfo() {
        return JAVA_WEB_URL.concat("/room/getClosedInfo");
    }

    /**
     * 是否开启免打扰模式
     */
    public static String getFocusMsgSwitch() {
        // Get and save share /user/setting/v1 and differ only in the last segment.
        return JAVA_WEB_URL.concat("/user/setting/v1/get");
    }

    /**
     * 设置免打扰模式
     */
    public static String saveFocusMsgSwitch() {
        return JAVA_WEB_URL.concat("/user/setting/v1/save");
    }

    public static String filterSmsState() {
        return JAVA_WEB_URL.concat("/acc/sms/filter");
    }

    public static String clientFaceInfo() {
        return JAVA_WEB_URL.concat("/client/feceInfo");
    }

    /**
     * The explore info, recommended anchor, banners and liked anchor routes share /explore.
     * exploreGameInfo also maps to /explore/gameInfo.
     */
    public static String exploreGetInfo() {
        return JAVA_WEB_URL.concat("/explore/info");
    }

    public static String exploreRecommendedAnchor() {
        return JAVA_WEB_URL.concat("/explore/recommendedAnchor");
    }

    public static String exploreGetMineBanner() {
        return JAVA_WEB_URL.concat("/explore/getMineBanner");
    }

    public static String exploreGetFullBanner() {
        return JAVA_WEB_URL.concat("/explore/getFullBanner");
    }

    public static String exploreGetLikedAnchor() {
        return JAVA_WEB_URL.concat("/explore/getLikedAnchor");
    }

    public static String getThemeConfigUrl() {
        return JAVA_WEB_URL.concat("/client/theme/config");
    }

    public static String reportSafetyCheckResult() {
        return JAVA_WEB_URL.concat("/client/security/saveInfo");
    }

    public static String exploreGameInfo() {
        return JAVA_WEB_URL.concat("/explore/gameInfo");
    }
    /**
     * Despite the explore name, this points to /client/game/config/V2, the clientGameConfig path
     * with an uppercase V2 segment appended.
     */
    public static String exploreGameInfoRecommend() {
        return JAVA_WEB_URL.concat("/client/game/config/V2");
    }

    /**
     * Both Facebook endpoints share /acc/fb, ending in switch and list.
     */
    public static String getFacebookEnable() {
        return JAVA_WEB_URL.concat("/acc/fb/switch");
    }

    public static String getFacebookBindList() {
        return JAVA_WEB_URL.concat("/acc/fb/list");
    }



    /**
     * 是否完全订阅该房间
     */
    public static String checkAttention() {
        // The check, delete and add subscription calls share /room/attention. The lookup by uid
        // adds a v4 segment: /room/attention/v4/getRoomAttentionByUid.
        return JAVA_WEB_URL.concat("/room/attention/checkAttentions");
    }

    /**
     * 取消订阅房间
     */
    public static String deleteAttention() {
        return JAVA_WEB_URL.concat("/room/attention/delAttentions");
    }

    /**
     * 订阅房间
     */
    public static String roomAttention() {
        return JAVA_WEB_URL.concat("/room/attention/attentions");
    }

    /**
     * 获取房间是否被订阅过
     */
    public static String getRoomAttentionById() {
        return JAVA_WEB_URL.concat("/room/attention/v4/getRoomAttentionByUid");
    }

    /**
     * 活动标签上传
     */
    public static String roomLiveSaveTag() {
        return JAVA_WEB_URL.concat("/activity/live/tag/save");
    }

    /**
     * 赠送礼物4.0
     */
    public static String sendGiftV4() {
        // Single-target and whole-mic gift sending are separate V4 routes under /gift: sendV4 and
        // sendWholeMicroV4.
        return JAVA_WEB_URL.concat("/gift/sendV4");
    }

    /**
     * 赠送全麦礼物4.0
     */
    public static String sendWholeGiftV4() {
        return JAVA_WEB_URL.concat("/gift/sendWholeMicroV4");
    }

    /**
     * 强制开播
     */
    public static String forceOnLive() {
        return JAVA_WEB_URL.concat("/room/forceOnLive");
    }

    /**
     * 管理员更新房间
     */
    public static String updateByAdimin() {
        return JAVA_WEB_URL.concat("/room/updateByAdmin");
    }

    public static String getHomeSendGiftFloat() {
        return JAVA_WEB_URL.concat("/home/getRoomSendUserAndGiftID");
    }

    public static String userMsgRestrict() {
        return JAVA_WEB_URL.concat("/user/msg/restrict");
    }

    public static String roomSearch() {
        return JAVA_WEB_URL.concat("/search/roomV2");
    }

    public static String roomStatistics() {
        return JAVA_WEB_URL.concat("/basicusers/v3/record");
    }

    /**
     * 获取多人多图视频房間上麦等待列表(除去历史上麦记录）
     *
     * @return
     */
    public static String getMultiConnectMicroApplyList() {
        // The multi-video mic calls apply/list, agree, cancel, reject and apply share
        // /multiple/room/mic. The sender rank sits under /multiple/room/senders.
        return JAVA_WEB_URL.concat("/multiple/room/mic/apply/list");
    }

    /**
     * 同意申请上麦
     *
     * @return
     */
    public static String multiVideoAgreeUpMic() {
        return JAVA_WEB_URL.concat("/multiple/room/mic/agree");
    }

    /**
     * 取消申请上麦
     *
     * @return
     */
    public static String multiVideoCancelUpMic() {
        return JAVA_WEB_URL.concat("/multiple/room/mic/cancel");
    }

    /**
     * 拒绝上麦
     *
     * @return
     */
    public static String multiVideoRejectUpMic() {
        return JAVA_WEB_URL.concat("/multiple/room/mic/reject");
    }

    /**
     * 申请上麦
     *
     * @return
     */
    public static String multiVideoApplyUpMic() {
        return JAVA_WEB_URL.concat("/multiple/room/mic/apply");
    }

    /**
     * 多人视频直播送礼排行榜
     *
     * @return
     */
    public static String multiContributeList() {
        return JAVA_WEB_URL.concat("/multiple/room/senders/rank");
    }

    /**
     * 获取红包 次数限制
     *
     * @return
     */
    public static String getRoomValnoToLimit() {
        // The lucky bag limit, get, detail, create and grab calls all share /room/lucky/bag and
        // differ only in the last segment.
        return JAVA_WEB_URL.concat("/room/lucky/bag/limit");
    }

    /**
     * 初始化红包
     *
     * @return
     */
    public static String initRoomValnoTo() {
        return JAVA_WEB_URL.concat("/room/lucky/bag/get");
    }

    /**
     * 获取红包详细列表
     *
     * @return
     */
    public static String getRoomLuckyDetailList() {
        return JAVA_WEB_URL.concat("/room/lucky/bag/detail");
    }

    /**
     * 生成红包
     *
     * @return
     */
    public static String createRoomValnoTo() {
        return JAVA_WEB_URL.concat("/room/lucky/bag/create");
    }

    /**
     * 领取红包
     *
     * @return
     */
    public static String grabRoomValnoTo() {
        return JAVA_WEB_URL.concat("/room/lucky/bag/grab");
    }

    /**
     * 火箭抽奖
     *
     * @return
     */
    public static String dutyRocketBlast() {
        return JAVA_WEB_URL.concat("/room/rocket/draw");
    }


    /**
     * 座驾列表
     *
     * @return
     */
    public static String carList() {
        return JAVA_WEB_URL.concat("/giftCar/list");
    }

    /**
     * 房间贡献榜
     *
     * @return
     */
    public static String getRoomRankingList() {
        return JAVA_WEB_URL.concat("/roomctrb/queryByType");
    }

    public static String getCheckUserFansAndBlack() {
        return JAVA_WEB_URL.concat("/user/checkUserFansAndBlack");
    }


    public static String getLiveRoomFinish() {
        return JAVA_WEB_URL.concat("/room/endLive");
    }

    /**
     * 获取第三方
     */
    public static String thirdPartyInfo() {
        return JAVA_WEB_URL.concat("/client/third_party/info");
    }

    /**
     * 活动弹窗
     */
    public static String bannerActivityPopup() {
        return JAVA_WEB_URL.concat("/banner/activity/popup");
    }

    /**
     * 分享回调
     */
    public static String reportShare() {
        return JAVA_WEB_URL.concat("/usershare/save");
    }

    /**
     * 进入房间的等级需求
     */
    public static String roomEnterLevelInfo() {
        // The room level endpoints all hang off /room/level. The running-info lookup nests one
        // level deeper at /room/level/running/info.
        return JAVA_WEB_URL.concat("/room/level/running/info");
    }
    /**
     * 查询房间等级信息
     */
    public static String roomLevelInfo() {
        return JAVA_WEB_URL.concat("/room/level/info");
    }

    /**
     * 房间等级页面徽章展示
     */
    public static String roomLevelMedalPics() {
        return JAVA_WEB_URL.concat("/room/level/medalPics");
    }

    /**
     * 房间等级页面分享后回调
     */
    public static String roomLevelShareRoomCallback() {
        return JAVA_WEB_URL.concat("/room/level/shareRoomCallback");
    }

    /**
     * 查询房间等级页面流水
     */
    public static String roomLevelSignRecords() {
        // Sign records and signing share /room/level and end in signRecords and sign respectively.
        return JAVA_WEB_URL.concat("/room/level/signRecords");
    }
    /**
     * 房间等级页面签到
     */
    public static String roomLevelSsign() {
        return JAVA_WEB_URL.concat("/room/level/sign");
    }

    /**
     * 房间等级页面查询梯队排名 --- 贡献
     */
    public static String roomLevelUserTops() {
        return JAVA_WEB_URL.concat("/room/level/userTops");
    }
    /**
     * 房间等级随机抽奖
     */
    public static String roomLevelRandomDraw() {
        return JAVA_WEB_URL.concat("/room/level/random/draw");
    }
    /**
     * 加入公会
     */
    public static String joinAgency() {
        return JAVA_WEB_URL.concat("/laborUnion/center/join");
    }
    /**
     * 模拟注入房间等级
     */
    public static String roomLevelAddValue() {
        return JAVA_WEB_URL.concat("/room/level/testAddVal");
    }
    public static String getLaborUnionCount() {
        return JAVA_WEB_URL.concat("/laborUnion/center/get");
    }

    public static String feeRoomChangeStatus() {
        return JAVA_WEB_URL.concat("/fee/room/change/status");
    }

    public static String feeRoomEnterRecord() {
        return JAVA_WEB_URL.concat("/fee/room/enter/record");
    }

    public static String feeRoomGifts() {
        return JAVA_WEB_URL.concat("/fee/room/gifts");
    }

    public static String feeRoomHaveRecord() {
        return JAVA_WEB_URL.concat("/fee/room/have/record");
    }

}
