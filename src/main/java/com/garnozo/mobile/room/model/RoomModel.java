/*
 * Sends the room screen's requests to the server. Most methods build a parameter map from
 * getDefaultParams, or from the IM default map, add ids taken from the current room, and post or
 * get it to a UriProvider endpoint, passing the caller's callback straight through. The current
 * room always comes from AvRoomDataManager through currentRoomInfo, so most calls need a room to
 * be entered first; without one they return early, sometimes failing the callback first. Taking a
 * mic, closing a room and leaving it go over ReUsedSocketFactory instead, and their replies are
 * judged by the ReportData errno. Sending a gift also updates the gold balance, the package gift
 * counts and the gift notifications once it succeeds.
 */
package com.garnozo.mobile.room.model;

import analytics.FirebaseTracker;
import callback.ActionCallback;
import com.garnozo.mobile.R;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.bean.IMChatRoomMember;
import com.pelridor.xchat_core.bean.RoomQueueInfo;
import com.pelridor.xchat_core.gift.GiftInfo;
import com.pelridor.xchat_core.gift.GiftReceiveInfo;
import com.pelridor.xchat_core.gift.IGiftCore;
import com.pelridor.xchat_core.gift.IGiftCoreClient;
import com.pelridor.xchat_core.home.HomeRoom;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.manager.BaseMvpModel;
import com.pelridor.xchat_core.manager.IMNetEaseManager;
import com.pelridor.xchat_core.manager.ReUsedSocketFactory;
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider;
import com.pelridor.xchat_core.manager.config.AudienceConfigManager;
import com.pelridor.xchat_core.manager.log.RoomEvent;
import com.pelridor.xchat_core.pay.IPayCore;
import com.pelridor.xchat_core.room.bean.IMChatMembers;
import com.pelridor.xchat_core.room.bean.MicroApplyInfo;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_core.rxnet.OkHttpManager;
import com.pelridor.xchat_core.user.IUserCore;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.im.entity.IMReportBean;
import com.pelridor.xchat_framework.im.entity.IMReportResult;
import com.pelridor.xchat_framework.im.entity.ReportData;
import com.pelridor.xchat_framework.im.listener.IMProCallBack;
import com.pelridor.xchat_framework.util.config.BasicConfig;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import utils.ListUtils;

public class RoomModel extends BaseMvpModel {

    /**
     * Resolved once, when the class is initialised, from the app context's resources. It is the
     * failure text used whenever a method finds no current room.
     */
    private static final String dataErrorMessage = BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string.return_data_error);

    /**
     * Decides locally, before any request, whether the current user may take the seat at
     * micPosition. It returns false when the seat has no queue entry or no mic info, when a
     * non-owner asks for position -1, or when a member already sits there. An empty seat is
     * allowed if it is unlocked, if the user owns or administers the room, or if auto is true.
     * Example: seat 3 is empty and locked and a plain user asks with auto false, which gives
     * false; the same request with auto true gives true.
     */
    private boolean canTakeMic(int micPosition, boolean auto) {

        // The queue map is keyed by mic position, so a position with no key gets no entry and is
        // refused just below.
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().
                mMicQueueMemberMap.get(micPosition);

        boolean canTake = false;

        if (roomQueueInfo == null || roomQueueInfo.mRoomMicInfo == null) {
            return false;
        }
        IMChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
        // The owner and admin checks below take the uid as a string, so it is converted once here.
        String currentUid = String.valueOf(getCurrentUserId());
        // Position -1 is kept for the room owner; every other user is refused even when that slot
        // is empty.
        if (micPosition == -1 && !AvRoomDataManager.get().isRoomOwner()) {
            return false;
        }

        // The empty-seat test is joined with AND outside the whole lock clause. So auto only skips
        // the lock check and never lets anyone take a seat that already has a member.
        if (chatRoomMember == null &&
                (
                        (!roomQueueInfo.mRoomMicInfo.isMicLock() || (
                                // 锁麦时房主和管理员仍可上麦
                                AvRoomDataManager.get().isRoomOwner(currentUid) ||
                                        AvRoomDataManager.get().isRoomAdmin(currentUid))
                        )
                                || auto)) {
            canTake = true;
        }

        return canTake;
    }


    /**
     * 获取进房间记录
     */
    public void getEnterRecord(RoomInfo roomInfo, int pageNum, int pageSize, HttpRequestCallBack callBack) {
        // Paging values are sent unchanged. Uid, type and id come from the roomInfo passed in, not
        // from the current room, so it must not be null.
        Map<String, String> params = getDefaultParams();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        params.put("roomType", String.valueOf(roomInfo.getType()));
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        getRequest(UriProvider.feeRoomEnterRecord(), params, callBack);
    }

    /**
     * 获取房间关闭信息
     */
    public void getClosedInfo(long roomUid, int roomType, HttpRequestCallBack callBack) {
        Map<String, String> params = getDefaultParams();
        params.put("roomUid", String.valueOf(roomUid));
        params.put("roomType", String.valueOf(roomType));
        // Goes straight through OkHttpManager's getRequest rather than the inherited getRequest,
        // and it needs no current room.
        OkHttpManager.getInstance().getRequest(UriProvider.getClosedInfo(), params, callBack);
    }

    public void fetchRoomManagers(MyCallBack callback) {
        // Uses the IM default parameter map instead of getDefaultParams, and makes no current-room
        // check before posting.
        Map<String, String> params = IMNetEaseManager.get().getImDefaultParamsMap();
        OkHttpManager.getInstance().doPostRequest(UriProvider.fetchRoomManagers(), params, callback);
    }

    public void fetchRoomMembers(int start, int limit, final ActionCallback callback) {
        // If the IM default map is null the method returns here, and the callback is never called,
        // not even with a failure.
        Map<String, String> params = IMNetEaseManager.get().getImDefaultParamsMap();
        if (null == params) {
            return;
        }
        params.put("start", String.valueOf(start));
        params.put("limit", String.valueOf(limit));
        // Asks for members from index start, at most limit of them. Network errors are passed on
        // as onSuccess(null), so callers must treat a null result as the failure case.
        OkHttpManager.getInstance().doPostRequest(UriProvider.fetchRoomMembersWithVip(), params, new MyCallBack<IMReportResult<IMChatMembers>>() {

            @Override
            public void onError(Exception e) {
                if (callback != null) {
                    callback.onSuccess(null);
                }

            }

            @Override
            public void onResponse(IMReportResult response) {
                if (callback != null) {
                    // The raw IMReportResult data is cast to IMChatMembers to match this
                    // callback's declared type before it is handed on.
                    callback.onSuccess((IMChatMembers) response.getData());

                }
            }

        });
    }

    /**
     * 官方主播踢kick掉主播
     */
    public void kickAnchorByOfficial(long roomId, HttpRequestCallBack callBack) {
        // Only the room id passed in is sent; no role or current-room check is made on the client.
        Map<String, String> params = getDefaultParams();
        params.put("roomId", String.valueOf(roomId));
        postRequest(UriProvider.officialKickAnchor(), params, callBack);
    }

    //多人语音设置座位后台状态
    public void switchMultiVideoForeground(boolean isForeground, int micPosition, HttpRequestCallBack callBack) {
        RoomInfo roomInfo = currentRoomInfo();
        // With no current room this returns silently and the callback is never called.
        if (null == roomInfo) {
            return;
        }
        Map<String, String> params = getDefaultParams();
        params.put("position", String.valueOf(micPosition));
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        // backgroundStatus is the inverse of isForeground: true sends 0 and false sends 1.
        params.put("backgroundStatus", String.valueOf((isForeground ? 0 : 1)));
        postRequest(UriProvider.multiVideoSwitchForegroundState(), params, callBack);
    }

    //房主审批麦位申请
    public void replyMultiVideoMicApply(MicroApplyInfo applyInfo, boolean confirm, HttpRequestCallBack callBack) {
        RoomInfo roomInfo = currentRoomInfo();
        if (null == roomInfo) {
            return;
        }
        Map<String, String> params = getDefaultParams();
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        params.put("tgUid", String.valueOf(applyInfo.getUid()));
        // confirm picks the agree endpoint and false picks the reject endpoint. Both receive the
        // same roomId and tgUid parameters.
        postRequest(confirm ? UriProvider.multiVideoAgreeUpMic() : UriProvider.multiVideoRejectUpMic(), params, callBack);
    }

    //申请上语音麦（语音）或者（视频）麦
    public void applyMultiVideoUpMic(boolean audio, HttpRequestCallBack callBack) {
        // Returns without calling the callback when no room is current, as do the other
        // multi-video methods here.
        RoomInfo roomInfo = currentRoomInfo();
        if (null == roomInfo) {
            return;
        }
        Map<String, String> params = getDefaultParams();
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        params.put("type", String.valueOf(audio ? 1 : 0)); //0 对应视频麦 1对应语音麦。
        postRequest(UriProvider.multiVideoApplyUpMic(), params, callBack);
    }

    //取消自己已申请的麦位
    public void cancelMultiVideoUpMic(HttpRequestCallBack callBack) {
        RoomInfo roomInfo = currentRoomInfo();
        if (null == roomInfo) {
            return;
        }
        Map<String, String> params = getDefaultParams();
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        // Sends only the room id; the server is left to find which application belongs to the
        // caller.
        postRequest(UriProvider.multiVideoCancelUpMic(), params, callBack);
    }

    //校验是否允许进入开播了的主播间
    public void checkLiveWarnState(int roomType, HttpRequestCallBack callBack) {
        Map<String, String> params = getDefaultParams();
        // Needs no current room; only the room type passed in is sent.
        params.put("roomType", String.valueOf(roomType));
        postRequest(UriProvider.checkLiveWarnState(), params, callBack);
    }

    /**
     * 房间内锁定麦位
     */
    public void lockMicroPhone(int position, boolean lock, HttpRequestCallBack callBack) {
        RoomInfo roomInfo = currentRoomInfo();
        // Only a room admin or owner may lock a seat. The no-room case and a missing role both
        // fail locally with code -1 and an empty message, and onFinish is called before onFailure.
        if (roomInfo == null || !(AvRoomDataManager.get().isRoomAdmin() || AvRoomDataManager.get().isRoomOwner())) {
            if (callBack != null) {
                callBack.onFinish();
                callBack.onFailure(-1, "");
            }

            return;
        }
        Map<String, String> params = getDefaultParams();
        params.put("position", String.valueOf(position));
        // lock true sends state 1 and false sends 0.
        params.put("state", String.valueOf(lock ? 1 : 0));
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        params.put("type", String.valueOf(roomInfo.getType()));
        OkHttpManager.getInstance().doPostRequest(UriProvider.getlockMicroPhone(), params, callBack);
    }

    /**
     * 房间内管理员操作麦位
     */
    public void operateMicroPhone(int position, boolean open) {
        final RoomInfo roomInfo = currentRoomInfo();
        // Returns silently when there is no room or the user lacks the admin or owner role,
        // because this method takes no callback.
        if (roomInfo == null || !(AvRoomDataManager.get().isRoomAdmin() || AvRoomDataManager.get().isRoomOwner())) {
            return;
        }
        Map<String, String> params = getDefaultParams();
        params.put("position", String.valueOf(position));
        // The mapping is inverted: open true sends state 0 and open false sends 1, the reverse of
        // lockMicroPhone's lock flag.
        params.put("state", String.valueOf(open ? 0 : 1));
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        params.put("type", String.valueOf(roomInfo.getType()));

        // The server reply is dropped in both branches, so the caller gets no result either way.
        OkHttpManager.getInstance().doPostRequest(UriProvider.operateMicroPhone(), params, new HttpRequestCallBack<Object>() {
            @Override
            public void onSuccess(String message, Object response) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Takes a seat over the IM socket through updateQueue. If canTakeMic refuses or no room is
     * current, it returns without calling the callback. errno 0 becomes onSuccess with the success
     * text. Any other errno becomes onFail carrying that errno and the server errmsg inside the
     * failure text. A reply without report data gives -1 with the data-exception text, and a
     * transport error passes its own code and message.
     */
    public void upMicro(final int micPosition, boolean autoSelectMic, final ActionCallback callback) {


        if (!canTakeMic(micPosition, autoSelectMic)) {
            return;
        }


        RoomInfo roomInfo = currentRoomInfo();
        if (roomInfo == null) {
            return;
        }

        // Set before the request is sent and not restored if it fails. Choosing a seat by hand
        // stores true; automatic selection stores false.
        AvRoomDataManager.get().mIsNeedOpenMic = !autoSelectMic;
        ReUsedSocketFactory.updateQueue(String.valueOf(roomInfo.getRoomId()), micPosition, getCurrentUserId(), new IMProCallBack() {
            @Override
            public void onError(int code, String error) {
                if (null != callback) {
                    callback.onFail(code, BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string.up_micro_fail, error));
                }
            }

            @Override
            public void onSuccessPro(IMReportBean data) {
                // Both the bean and its report data must be present. Otherwise control falls
                // through to the -1 data-exception failure below.
                if (null != data && null != data.getReportData()) {
                    if (data.getReportData().errno == 0) {
                        if (null != callback) {
                            callback.onSuccess(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string.up_micro_success));
                        }
                    } else {
                        if (null != callback) {
                            callback.onFail(data.getReportData().errno,
                                    BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string.up_micro_fail, data.getReportData().errmsg));
                        }
                    }
                    return;
                }

                if (null != callback) {
                    callback.onFail(-1, BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string.data_exception));
                }

            }
        });
    }

    public void agreePkInvite(HomeRoom room, HttpRequestCallBack callBack) {
        RoomInfo roomInfo = currentRoomInfo();
        if (null == roomInfo) {
            return;
        }
        Map<String, String> params = getDefaultParams();
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        // The other room's id goes under initiatorRoomId, the same key rejectPkInvite uses;
        // sendPkInvite puts its target under inviteRoomId instead.
        params.put("initiatorRoomId", String.valueOf(room.getRoomId()));
        postRequest(UriProvider.pkInviteAgree(), params, callBack);
    }

    public void sendPkInvite(HomeRoom room, HttpRequestCallBack callBack) {
        // As with the other PK calls, having no current room returns without touching the
        // callback.
        RoomInfo roomInfo = currentRoomInfo();
        if (null == roomInfo) {
            return;
        }
        Map<String, String> params = getDefaultParams();
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        params.put("inviteRoomId", String.valueOf(room.getRoomId()));
        postRequest(UriProvider.pkInvite(), params, callBack);
    }

    public void rejectPkInvite(HomeRoom room, HttpRequestCallBack callBack) {
        RoomInfo roomInfo = currentRoomInfo();
        if (null == roomInfo) {
            return;
        }
        Map<String, String> params = getDefaultParams();
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        params.put("initiatorRoomId", String.valueOf(room.getRoomId()));
        postRequest(UriProvider.pkReject(), params, callBack);
    }

    /**
     * 拒绝上麦请求
     */
    public void rejectMicroApply(String uid, HttpRequestCallBack callBack) {
        final RoomInfo roomInfo = currentRoomInfo();
        // The tgUid string is sent exactly as given, with no parsing or range check.
        if (roomInfo != null) {
            Map<String, String> params = getDefaultParams();
            params.put("roomId", String.valueOf(roomInfo.getRoomId()));
            params.put("tgUid", uid);
            postRequest(UriProvider.rejectMicroApply(), params, callBack);
            return;
        }
        // With no room, a non-null callback gets onFinish and then onFailure(-1) with the
        // data-error text.
        if (callBack == null) return;
        callBack.onFinish();
        callBack.onFailure(-1, dataErrorMessage);
    }

    /**
     * 关注房间
     */
    public void attentionRoom(long roomId, HttpRequestCallBack callBack) {
        // Follows whatever room id is passed in, which need not be the current room.
        Map<String, String> params = getDefaultParams();
        params.put("roomId", String.valueOf(roomId));
        postRequest(UriProvider.roomAttention(), params, callBack);
    }

    public void checkRoomFront(String avatar, int roomType, MyCallBack callBack) {
        Map<String, String> params = getDefaultParams();
        // The avatar value is sent unchanged, alongside the room type being checked.
        params.put("avatar", avatar);
        params.put("roomType", String.valueOf(roomType));
        postRequest(UriProvider.roomFrontCheck(), params, callBack);
    }

    /**
     * 准备开始pk匹配
     */
    public void readyRoomPkMatch(HttpRequestCallBack callBack) {
        RoomInfo roomInfo = currentRoomInfo();
        if (null == roomInfo) {
            return;
        }
        Map<String, String> params = getDefaultParams();
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        postRequest(UriProvider.roomPkMatchReady(), params, callBack);
    }

    public void sendBarrage(long roomId, String message, MyCallBack callBack) {
        Map<String, String> params = getDefaultParams();
        params.put("room_id", String.valueOf(roomId));
        // Spaces are replaced by hand with %20 before posting, and all other characters are left
        // as they are. Example: "hi all" is sent as "hi%20all". message must not be null.
        params.put("barrage_msg", message.replace(" ", "%20"));
        OkHttpManager.getInstance().doPostRequest(UriProvider.getBarrageSend(), params, callBack);
    }

    /**
     * 发送礼物
     */
    public void sendGift(final int giftId, long singleUid, List mutilUid,
                         int giftNum, final long comboId, final long comboCount, final long comboFrequencyCount, final ActionCallback callback) {
        final RoomInfo roomInfo = currentRoomInfo();
        // Needs a current room and at least one target, either a positive singleUid or a non-empty
        // mutilUid. Otherwise it fails with -1 and the send-gift error text before any request is
        // made.
        if (roomInfo == null || (singleUid <= 0 && ListUtils.isEmpty(mutilUid))) {
            if (callback != null) {
                callback.onFail(-1, BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string.send_gift_error));
            }
            return;
        }

        Map<String, String> params = getDefaultParams();
        params.put("giftId", String.valueOf(giftId));
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        params.put("giftNum", String.valueOf(giftNum));
        params.put("roomType", String.valueOf(currentRoomInfo().getType()));
        String url;
        // A non-empty mutilUid always wins over singleUid. One entry goes to the single-target
        // endpoint as targetUid. Two or more go to the whole endpoint as comma-joined targetUids.
        // An empty list falls back to singleUid on the single endpoint.
        if (ListUtils.isNotEmpty(mutilUid)) {
            if (mutilUid.size() == 1) {
                url = UriProvider.sendGiftV4();
                // Elements are unboxed with a cast to long, so the raw list must hold Long values.
                long targetUid = (long) mutilUid.get(0);
                params.put("targetUid", String.valueOf(targetUid));
                // type is 1 when the target is the room owner's uid and 3 for anyone else; the
                // singleUid branch below uses the same rule.
                params.put("type", String.valueOf(targetUid == roomInfo.getUid() ? 1 : 3));
            } else {
                url = UriProvider.sendWholeGiftV4();
                // Each uid is followed by a comma, and the last comma is then removed. Example:
                // [7, 9, 12] builds "7,9,12," and the deletion gives "7,9,12". This branch always
                // has at least two entries, so the buffer is never empty.
                StringBuilder mutilBuffer = new StringBuilder();
                Iterator iterator = mutilUid.iterator();
                while (iterator.hasNext()) {
                    long mutil = (long) iterator.next();
                    mutilBuffer.append(mutil);
                    mutilBuffer.append(",");
                }
                mutilBuffer.deleteCharAt(mutilBuffer.length() - 1);
                params.put("targetUids", mutilBuffer.toString());
            }
        } else {
            url = UriProvider.sendGiftV4();
            params.put("targetUid", String.valueOf(singleUid));
            params.put("type", String.valueOf(singleUid == roomInfo.getUid() ? 1 : 3));
        }
        // The combo fields are added in every branch, whichever endpoint was picked.
        params.put("comboId", String.valueOf(comboId));
        params.put("comboCount", String.valueOf(comboCount));
        params.put("comboFrequencyCount", String.valueOf(comboFrequencyCount));
        postRequest(url, params, new HttpRequestCallBack<GiftReceiveInfo>() {
            @Override
            public void onSuccess(String message, final GiftReceiveInfo giftReceiveInfo) {
                // Marks the reply as having come from this API call before it is shown or handed
                // to listeners.
                giftReceiveInfo.setApiRequest(true);
                // Local notification happens only when both checks return true. A big gift goes to
                // onSuperGiftMsg, a reply with two or more target uids goes to
                // onReceiveMultiGiftMsg, and everything else goes to onReceiveGiftMsg.
                if (AvRoomDataManager.get().isNotClearScreen() && AudienceConfigManager.interceptGiftAnnouncementBySuperGift(giftReceiveInfo)) {
                    if (giftReceiveInfo.isBigGift()) {
                        CoreManager.notifyClients(IGiftCoreClient.class, "onSuperGiftMsg", giftReceiveInfo);
                    } else if (giftReceiveInfo.getTargetUids() != null && giftReceiveInfo.getTargetUids().size() >= 2) {
                        CoreManager.notifyClients(IGiftCoreClient.class, "onReceiveMultiGiftMsg", giftReceiveInfo);
                    } else {
                        CoreManager.notifyClients(IGiftCoreClient.class, "onReceiveGiftMsg", giftReceiveInfo);
                    }
                }

                FirebaseTracker.logEvent("room_send_gift");
                // Subtracts the purse gold reported by the server from the local balance. It runs
                // before the callback check, so the balance changes even when no callback was
                // given.
                CoreManager.getCore(IPayCore.class).minusGold(giftReceiveInfo.getUseGiftPurseGold());
                if (callback == null) return;
                // The boolean passed to onSuccess is true only when the gift is found locally and
                // is a package gift. In that case its remaining purse count and displayable flag
                // are first copied from the reply. Every other case reports false.
                GiftInfo giftInfo = CoreManager.getCore(IGiftCore.class).findGiftInfoById(giftReceiveInfo.getGiftId());
                if (giftInfo == null) {
                    callback.onSuccess(false);
                    return;
                }
                if (giftInfo.getGiftId() == giftReceiveInfo.getGiftId() && giftInfo.isPackageGift()) {
                    giftInfo.setUserGiftPurseNum(giftReceiveInfo.getUserGiftPurseNum());
                    giftInfo.setDisplayable(giftReceiveInfo.isDisplayable());
                    callback.onSuccess(true);
                    return;
                }
                callback.onSuccess(false);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (null != callback) {
                    callback.onFail(code, msg);
                }
            }
        });
    }

    /**
     * @param connectMicStatus 可接连麦的状态
     */
    public void setRoomConnectMic(int connectMicStatus, int roomType, HttpRequestCallBack callBack) {
        final RoomInfo roomInfo = currentRoomInfo();
        // Requires a current room even though only the status and the room type passed in are
        // sent. Without one it calls onFinish and then onFailure(-1).
        if (null == roomInfo) {
            if (null != callBack) {
                callBack.onFinish();
                callBack.onFailure(-1, dataErrorMessage);
            }
            return;
        }
        Map<String, String> params = getDefaultParams();
        params.put("isCanConnectMic", String.valueOf(connectMicStatus));
        params.put("roomType", String.valueOf(roomType));
        postRequest(UriProvider.setRoomConnectMic(), params, callBack);
    }

    /**
     * 房间开始pk匹配
     */
    public void startRoomPkMatch(HttpRequestCallBack callBack) {
        RoomInfo roomInfo = currentRoomInfo();
        if (null == roomInfo) {
            return;
        }
        Map<String, String> params = getDefaultParams();
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        postRequest(UriProvider.roomPkMatchStart(), params, callBack);
    }

    public void stopRoomPk(boolean propHappen, HttpRequestCallBack callBack) {
        RoomInfo roomInfo = currentRoomInfo();
        if (null == roomInfo) {
            return;
        }
        Map<String, String> params = getDefaultParams();
        // propHappen true sends finishType "0" and false sends "1".
        params.put("finishType", propHappen ? "0" : "1");
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        postRequest(UriProvider.roomPkInitiativeStop(), params, callBack);
    }

    /**
     * 同意上麦
     */
    public void agreeMicroApply(long tgUid, HttpRequestCallBack callBack) {
        final RoomInfo roomInfo = currentRoomInfo();
        if (roomInfo != null) {
            Map<String, String> params = getDefaultParams();
            params.put("roomId", String.valueOf(roomInfo.getRoomId()));
            params.put("tgUid", String.valueOf(tgUid));
            // multi is always "1" here, as it is in applyLianMicro and getLianMicroStatus.
            params.put("multi", "1");
            postRequest(UriProvider.agreeMicroApply(), params, callBack);
            return;
        }
        if (callBack == null) return;
        callBack.onFinish();
        callBack.onFailure(-1, dataErrorMessage);
    }

    /**
     * 官方警告房间
     */
    public void warnOfficialRoom(long roomId, HttpRequestCallBack callBack) {
        Map<String, String> params = getDefaultParams();
        params.put("roomId", String.valueOf(roomId));
        postRequest(UriProvider.officialWarn(), params, callBack);
    }

    /**
     * 申请连麦
     */
    public void applyLianMicro(int position, HttpRequestCallBack callBack) {
        final RoomInfo roomInfo = currentRoomInfo();
        if (roomInfo != null) {
            Map<String, String> params = getDefaultParams();
            params.put("roomId", String.valueOf(roomInfo.getRoomId()));
            // The position argument is sent under the key type, not position.
            params.put("type", String.valueOf(position));
            params.put("multi", "1");
            OkHttpManager.getInstance().doPostRequest(UriProvider.applyLianMicro(), params, callBack);
            return;
        }
        if (callBack == null) return;
        callBack.onFinish();
        callBack.onFailure(-1, dataErrorMessage);
    }

    /**
     * 官方主播间分发禁言
     *
     * @param slientStatus 禁言状态
     */
    public void blockAnchorByOfficial(long roomId, String slientStatus, HttpRequestCallBack callBack) {
        Map<String, String> params = getDefaultParams();
        params.put("roomId", String.valueOf(roomId));
        // slientStatus is sent unchanged as the type value, with no check of its contents.
        params.put("type", slientStatus);
        postRequest(UriProvider.officialBlockAnchor(), params, callBack);
    }

    /**
     * 取消连麦
     */
    public void cancelLianMicroApply(HttpRequestCallBack callBack) {
        final RoomInfo roomInfo = currentRoomInfo();
        if (roomInfo != null) {
            Map<String, String> params = getDefaultParams();
            params.put("roomId", String.valueOf(roomInfo.getRoomId()));
            // Posts through OkHttpManager directly, like applyLianMicro. The no-room path below
            // fails the callback with onFinish and then onFailure(-1).
            OkHttpManager.getInstance().doPostRequest(UriProvider.cancelLianMicroApply(), params, callBack);
            return;
        }
        if (callBack == null) return;
        callBack.onFinish();
        callBack.onFailure(-1, dataErrorMessage);
    }

    /**
     * 取消匹配pk
     */
    public void cancelRoomPkMatch(HttpRequestCallBack callBack) {
        RoomInfo roomInfo = currentRoomInfo();
        if (null == roomInfo) {
            return;
        }
        Map<String, String> params = getDefaultParams();
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        postRequest(UriProvider.roomPkMatchCancel(), params, callBack);
    }

    /**
     * 更新座位数
     */
    public void updateRoomSeats(int micNum, int blindState, HttpRequestCallBack callBack) {
        RoomInfo roomInfo = currentRoomInfo();
        if (null == roomInfo) return;

        Map<String, String> params = getDefaultParams();
        params.put("seats", String.valueOf(micNum));
        // blindState is sent as freeMic. The room owner posts to updateRoomInfo and anyone else
        // posts to updateByAdimin, with no further role check on the client.
        params.put("freeMic", String.valueOf(blindState));
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        params.put("type", String.valueOf(roomInfo.getType()));
        postRequest(AvRoomDataManager.get().isRoomOwner() ? UriProvider.updateRoomInfo() : UriProvider.updateByAdimin()
                , params, callBack);
    }

    /**
     * 切换麦的属性
     */
    public void changeMicroMedia(boolean removeHandUpState, int micPosition, HttpRequestCallBack callBack) {
        RoomInfo roomInfo = currentRoomInfo();
        if (null == roomInfo) {
            return;
        }
        Map<String, String> params = getDefaultParams();
        // removeHandUpState true sends media "1" and false sends "0".
        params.put("media", removeHandUpState ? "1" : "0");
        params.put("position", String.valueOf(micPosition));
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        postRequest(UriProvider.changedMicroMedia(), params, callBack);
    }

    /**
     * 变更房间的收费状态
     */
    public void changeFeeRoomStatus(boolean isStartFeeRoom, int feeId, RoomInfo roomInfo, HttpRequestCallBack callBack) {
        Map<String, String> params = getDefaultParams();
        // isStartFeeRoom true sends changeType "1" and false sends "0", and feeId goes out as
        // giftId. roomInfo is the argument, not the current room, so it must not be null.
        params.put("changeType", isStartFeeRoom ? "1" : "0");
        params.put("giftId", String.valueOf(feeId));
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        params.put("roomType", String.valueOf(roomInfo.getType()));
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        postRequest(UriProvider.feeRoomChangeStatus(), params, callBack);
    }

    /**
     * 检查是否关注该房间
     */
    public void checkAttention(long roomId, HttpRequestCallBack callBack) {
        Map<String, String> params = getDefaultParams();
        params.put("roomId", String.valueOf(roomId));
        // Takes any room id, so it can check a room the user is not inside.
        postRequest(UriProvider.checkAttention(), params, callBack);
    }

    /**
     * 检查收费房间是否有记录
     */
    public void checkFeeRoomRecord(RoomInfo roomInfo, HttpRequestCallBack callBack) {
        Map<String, String> params = getDefaultParams();
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        params.put("roomType", String.valueOf(roomInfo.getType()));
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        // Uses a GET request with the passed roomInfo's uid, type and id; roomInfo must not be
        // null.
        getRequest(UriProvider.feeRoomHaveRecord(), params, callBack);
    }

    /**
     * 查询用户黑名单的状态
     */
    public void getBlacklistStatus(long tgUid, HttpRequestCallBack callBack) {
        Map<String, String> params = getDefaultParams();
        params.put("tgUid", String.valueOf(tgUid));
        // Only the target uid is added to the defaults, and no room is needed.
        OkHttpManager.getInstance().getRequest(UriProvider.getCheckBlacklist(), params, callBack);
    }

    /**
     * 关闭房间
     */
    public void closeRoom(final long roomId, final HttpRequestCallBack callback) {

        LogUtil.i("room_log ---> IM", " release --> closeRoom");
        // Local room state is released before the IM request and whatever its result, so it stays
        // cleared even if closing fails on the server.
        AvRoomDataManager.get().release();
        ReUsedSocketFactory.closeRoom(roomId, new IMProCallBack() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (null != callback) {
                    callback.onFailure(errorCode, errorMsg);
                }
            }

            @Override
            public void onSuccessPro(IMReportBean data) {
                ReportData reportData = data.getReportData();
                // errno 0 passes the report's errmsg and data to onSuccess and then publishes
                // event 32. Any other errno gives onFailure with the report's errno and errmsg.
                if (reportData.errno == 0) {
                    if (null != callback) {
                        callback.onSuccess(reportData.errmsg, reportData.data);
                    }
                    RxJavaSubjectProvider.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(32));
                } else {
                    if (null != callback) {
                        callback.onFailure(reportData.errno, reportData.errmsg);
                    }
                }
            }
        });
    }

    /**
     * 举报
     */
    public void reportUser(int reportType, long reportedUid, int reportContentType, HttpRequestCallBack callBack) {
        Map<String, String> params = getDefaultParams();
        // The arguments cross over: reportContentType is sent as reportType, and reportType is
        // sent as type.
        params.put("reportType", String.valueOf(reportContentType));
        params.put("type", String.valueOf(reportType));
        UserInfo currentUserInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        // An empty phone number is sent when there is no cached login user.
        params.put("phoneNo", currentUserInfo != null ? currentUserInfo.getPhone() : "");
        params.put("reportUid", String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid()));
        params.put("ticket", String.valueOf(CoreManager.getCore(IAuthCore.class).getTicket()));
        params.put("uid", String.valueOf(reportedUid));
        OkHttpManager.getInstance().doPostRequest(UriProvider.reportUserUrl(), params, callBack);
    }

    public void confirmCharmPk(int seconds, long roomId, String uid, HttpRequestCallBack callBack) {
        Map<String, String> params = getDefaultParams();
        params.put("expireSeconds", String.valueOf(seconds));
        // opUid is always the current user; seconds and the uids string are sent as given.
        params.put("opUid", String.valueOf(getCurrentUserId()));
        params.put("roomId", String.valueOf(roomId));
        params.put("uids", uid);
        OkHttpManager.getInstance().doPostRequest(UriProvider.charmPKConfirm(), params, callBack);
    }

    /**
     * 取消关注
     */
    public void deleteAttention(long roomId, HttpRequestCallBack callBack) {
        Map<String, String> params = getDefaultParams();
        params.put("roomId", String.valueOf(roomId));
        postRequest(UriProvider.deleteAttention(), params, callBack);
    }

    /**
     * 引爆周星火箭
     */
    public void blastDutyRocket(RoomInfo roomInfo, HttpRequestCallBack callBack) {
        Map<String, String> params = getDefaultParams();
        // Takes the room from the argument rather than the current room, so the caller must pass a
        // non-null roomInfo.
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        params.put("roomType", String.valueOf(roomInfo.getType()));
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        postRequest(UriProvider.dutyRocketBlast(), params, callBack);
    }

    /**
     * 退出房间
     */
    public void exitRoom(final ActionCallback callback) {
        // Read before release is called, so the room id used for the exit request is the one that
        // was current when the method was entered.
        final RoomInfo myRoomInfo = currentRoomInfo();
        LogUtil.i("room_log ---> IM", " release --> exitRoom");
        AvRoomDataManager.get().release();

        // With no room, local state has still been released, and the callback gets onFail(0, "").
        if (null == myRoomInfo) {
            if (null != callback) {
                callback.onFail(0, "");
            }
            return;
        }
        // Every failure, from transport or from a non-zero errno, becomes onFail(0, ""). Success
        // calls onSuccess("") and then publishes the same event 32 as closeRoom.
        ReUsedSocketFactory.exitRoom(myRoomInfo.getRoomId(), new IMProCallBack() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (null != callback) {
                    callback.onFail(0, "");
                }
            }

            @Override
            public void onSuccessPro(IMReportBean data) {
                if (data.getReportData().errno == 0) {
                    if (null != callback) {
                        callback.onSuccess("");
                    }
                    RxJavaSubjectProvider.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(32));
                } else {
                    if (null != callback) {
                        callback.onFail(0, "");
                    }
                }
            }
        });
    }

    /**
     * 房间里是否显示外面的弹框
     */
    public void getRedBagDialogType(int roomType, MyCallBack callBack) {
        Map<String, String> params = getDefaultParams();
        params.put("type", String.valueOf(roomType));
        // The room type passed in is sent under the key type as a GET request.
        OkHttpManager.getInstance().getRequest(UriProvider.getRedBagDialogType(), params, callBack);
    }

    ///////////////////////////////////////// 公共数据方法 /////////////////////////////////////////

    /**
     * 获取当前房间信息
     */
    public RoomInfo currentRoomInfo() {
        // Every room-dependent method in this class reads through here, so each one sees whatever
        // AvRoomDataManager holds at the moment it is called.
        return AvRoomDataManager.get().getRoomInfo();
    }

    /**
     * 获取免费弹幕次数
     */
    public void getFreeBarrages(HttpRequestCallBack callBack) {
        Map<String, String> params = getDefaultParams();
        // Sends only the default parameters, so no current room is needed.
        getRequest(UriProvider.getFreeBarrages(), params, callBack);
    }

    /**
     * 获取房主id
     */
    public long getRoomOwnerUid() {
        RoomInfo roomInfo = currentRoomInfo();
        // Returns 0 when no room is current, so callers cannot tell "no room" apart from a room
        // whose uid is 0.
        return roomInfo == null ? 0 : roomInfo.getUid();
    }

    /**
     * 获取连麦列表的状态
     */
    public void getLianMicroStatus(HttpRequestCallBack callBack) {
        RoomInfo roomInfo = currentRoomInfo();
        if (roomInfo != null) {
            Map<String, String> params = getDefaultParams();
            params.put("roomId", String.valueOf(roomInfo.getRoomId()));
            params.put("multi", "1");
            // Uses a GET with multi fixed at "1". The no-room path below calls onFinish and then
            // onFailure(-1).
            OkHttpManager.getInstance().getRequest(UriProvider.getLianMicroStatus(), params, callBack);
            return;

        }
        if (callBack == null) return;
        callBack.onFinish();
        callBack.onFailure(-1, dataErrorMessage);
    }

    /**
     * 主播下播
     */
    public void finishLiveRoom(long roomId, long uid, HttpRequestCallBack callBack) {
        Map<String, String> params = getDefaultParams();
        // The ticket from the auth core is put in explicitly on top of the defaults, next to the
        // ids passed in.
        params.put("ticket", CoreManager.getCore(IAuthCore.class).getTicket());
        params.put("roomId", String.valueOf(roomId));
        params.put("uid", String.valueOf(uid));
        OkHttpManager.getInstance().doPostRequest(UriProvider.getLiveRoomFinish(), params, callBack);
    }

    /**
     * 获取上麦申请列表
     */
    public void getMicApplyList(HttpRequestCallBack callBack) {
        RoomInfo roomInfo = currentRoomInfo();
        if (roomInfo != null) {
            Map<String, String> params = getDefaultParams();
            params.put("roomType", String.valueOf(roomInfo.getType()));
            params.put("roomId", String.valueOf(roomInfo.getRoomId()));
            params.put("roomUid", String.valueOf(roomInfo.getUid()));
            getRequest(UriProvider.getMicApplyList(), params, callBack);
            return;
        }

        // Unlike the similar methods, the no-room path here calls only onFailure, with no onFinish
        // first.
        if (callBack != null) {
            callBack.onFailure(-1, dataErrorMessage);
        }
    }

    public void getMultiConnectMicApplyList(int pageNum, int pageSize, HttpRequestCallBack callBack) {
        RoomInfo roomInfo = currentRoomInfo();
        if (null == roomInfo) {
            // Returns silently with no current room; the paging values are sent unchanged.
            return;
        }
        Map<String, String> params = getDefaultParams();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        params.put("roomType", String.valueOf(roomInfo.getType()));
        getRequest(UriProvider.getMultiConnectMicroApplyList(), params, callBack);
    }

    /**
     * 获取收费房间礼物
     */
    public void getFeeRoomGifts(HttpRequestCallBack callBack) {
        // Needs no room; only the default parameters are sent with the GET.
        getRequest(UriProvider.feeRoomGifts(), getDefaultParams(), callBack);
    }
}
