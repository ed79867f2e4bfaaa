/*
 * Route strings that tag IM report and notice messages, one constant per route. Interface fields
 * are implicitly public static final compile-time constants, so they work directly as switch case
 * labels or as arguments to equals. Every value here is distinct, and a new route that reused an
 * existing string could not be told apart from it. Field names do not always match their values in
 * spelling or case, so code must rely on the value.
 */
package com.pelridor.xchat_framework.im.constants;

public interface IMReportRoute {
    String sendPublicMsgNotice = "sendPublicMsgNotice";
    String notciefromsvr = "notciefromsvr";
    /**
     * Unlike most routes, this value and the next use snake case with a _route suffix instead of
     * echoing the field name.
     */
    String ROUTE_LIVE_ACTIVITY = "live_activity_route";
    String ROUTE_FULL_NOTICE = "full_notice_route";
    /**
     * 房间等级提升全服飘屏
     */
    String ROOM_LEVEL_UP_WHOLE_SERVER = "roomLevelUpWholeServer";
    /**
     * 房间等级提升本服务推送
     */
    String ROOM_LEVEL_UP = "roomLevelUp";
    /**
     * 房间内文字翻译
     */
    String sendTextReport = "sendTextReport";

    /**
     * 房间内日志上报
     */
    String sendUploadLogNotice = "sendUploadLogNotice";

    String ChatRoomTip = "ChatRoomTip";
    String sendPkInvite = "sendPkInvite";
    String sendPkResult = "sendPkResult";
    String sendPkMsg = "sendPkMsg";
    String kickoff = "kickoff";

    /**
     * The value has nothing in common with the field name, so searching payloads for the name will
     * not find this route.
     */
    String ROUTE_TOPIC_NOTICE = "NormalThemeRoomRoute";

    String passmicNotice = "passmicNotice";
    /**
     * Capitalized field with a lowercase-first value; the next line does the same, and String
     * comparison is case-sensitive.
     */
    String BarrageMessage = "barrageMessage";
    String RoomForceOnLiveNotice = "roomForceOnLiveNotice";

    /**
     * Here the reverse holds: the field starts lowercase while the value starts uppercase, as on
     * the next line.
     */
    String chatRoomMemberMute = "ChatRoomMemberMute";
    String chatRoomMemberMuteCancel = "ChatRoomMemberMuteCancel";//取消禁言


    //消息禁言监听
    String ChatRoomMemberWanMesg = "ChatRoomMemberWanMesg";

    String inviteToUser = "inviteToUser";

    //房间管理员添加监听
    String ChatRoomManagerAdd = "ChatRoomManagerAdd";

    //房间管理员删除监听
    String ChatRoomManagerRemove = "ChatRoomManagerRemove";

    //信息变更
    String ChatRoomInfoUpdated = "ChatRoomInfoUpdated";

    //黑名单入黑监听
    String ChatRoomMemberBlackAdd = "ChatRoomMemberBlackAdd";


    //黑名单解除监听
    String ChatRoomMemberBlock = "ChatRoomMemberBlock";
    //某人被踢出房间
    String ChatRoomMemberKicked = "ChatRoomMemberKicked";

    //某人进入聊天室
    String chatRoomMemberIn = "chatRoomMemberIn";
    //某人退出聊天室
    String chatRoomMemberExit = "chatRoomMemberExit";
    //房主进入聊天室
    String chatRoomOwnerIn = "chatRoomOwnerIn";

    /* 多人互动房 麦序排队监听 */
    //麦序队列更新通知
    String QueueMicUpdateNotice = "QueueMicUpdateNotice";


    //提交/取消申请
    String multiRoomMicApply = "multiRoomMicApply";
    /**
     * Cancel counterpart of multiRoomMicApply; the submit/cancel comment above covers both.
     */
    String multiRoomMicCancel = "multiRoomMicCancel";
    //麦序队列点赞通知
    String multiRoomGiftDiamond = "multiRoomGiftDiamond";
    //拒绝申请
    String multiRoomMicReject = "multiRoomMicReject";

    /**
     * 当前在线成员更新通知(同一条消息监听区分进入、离开、管理员变更, 在线数量消息可以更新多次)
     */
    String QueueMemberUpdateNotice = "QueueMemberUpdateNotice";

    /**
     * 是不是抽奖消息
     */
    String feeRoomReceiveSum = "feeRoomReceiveSum";
    /**
     * 是不是抽奖消息状态切换
     */
    String feeRoomGiftStatusChange = "feeRoomGiftStatusChange";

    /**
     * 主动上麦及断线重连 取消主动上麦
     */
    String roomClientMicApply = "roomClientMicApply";

    /**
     * Cancel counterpart of roomClientMicApply, described together with it in the comment above.
     */
    String roomClientMicCancel = "roomClientMicCancel";

    /**
     * 主动上麦被抱上麦断线重连后 1.麦序页面关闭 2.麦上用户自己取消上麦 3.麦上用户跳出聊天室
     */
    String roomClientMicAgree = "roomClientMicAgree";

    /**
     * 主动上麦 拒绝上麦时、断线重连后 1.麦序页面关闭 2.麦上用户自己取消上麦 3.麦上用户跳出聊天室
     */
    String roomClientMicReject = "roomClientMicReject";

    /**
     * 全服经验信息提醒
     */
    String pushUserExperienceUpdate = "pushUserExperienceUpdate";

    //状态主体结束直播
    String requestNoRoomUserNotice = "requestNoRoomUserNotice";
    String sendNotice = "sendNotice";

    //消息上报请求
    String sendMessageReport = "sendMessageReport";

    /**
     * 主播X分钟未开麦,主播断网恢复后语音被阻塞的提醒
     */
    String roomLiveNoOneWarn = "roomLiveNoOneWarn";

    //房间流水
    String roomReceiveSum = "roomReceiveSum";

    /**
     * 心动值，送礼，麦序
     */
    String roomHourCharmUpdate = "roomHourCharmUpdate";
    /**
     * A separate string from roomHourCharmUpdate, so each needs its own match even though they sit
     * under one comment.
     */
    String roomMicCharmPush = "roomMicCharmPush";
    /* 发起PK */
    String roomMatchPkInvite = "roomMatchPkInvite";

    /* 收到PK*/
    String roomMatchPkInviteV2 = "roomMatchPkInviteV2";

    /* 拒绝PK */
    String roomMatchPkReject = "roomMatchPkReject";

    /* PK准备 */
    String roomMatchPkReady = "roomMatchPkReady";

    /* PK动作 */
    String roomMatchPkAction = "roomMatchPkAction";
    /* PK 结果 */
    String roomMatchPkResult = "roomMatchPkResult";

    //PK分数
    String roomMatchPkScore = "roomMatchPkScore";


    //超级火箭
    String roomRocketReward = "roomRocketReward";
    /**
     * These three share the roomRocket prefix with roomRocketReward and belong to the same group.
     */
    String roomRocketDiamond = "roomRocketDiamond";
    String roomRocketDel = "roomRocketDel";
    String roomRocketBlowUp = "roomRocketBlowUp";

    /**
     * The three roomValnoTo routes share a prefix; the last follows the WholeServer naming also
     * used by ROOM_LEVEL_UP_WHOLE_SERVER.
     */
    String roomValnoToCreate = "roomValnoToCreate";
    String roomValnoToDestroy = "roomValnoToDestroy";
    String roomValnoToWholeServer = "roomValnoToWholeServer";
}
