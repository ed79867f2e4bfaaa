/*
 * Room-level request layer. Most methods read the current room from AvRoomDataManager, add room
 * and user fields to a parameter map, and send a GET, POST or socket call whose result reaches the
 * caller through a wrapping callback. Static methods cover closing, leaving and member lookup,
 * while instance methods build on the base model's default params. When no room is active most
 * methods send nothing: some pass -1 to the callback and others return without calling it.
 */
package com.garnozo.mobile.room.model;

import com.garnozo.mobile.R;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.auth.IAuthCore;
import analytics.FirebaseTracker;
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;
import com.pelridor.xchat_core.bean.IMChatRoomMember;
import com.pelridor.xchat_core.gift.GiftInfo;
import com.pelridor.xchat_core.gift.GiftReceiveInfo;
import com.pelridor.xchat_core.gift.IGiftCore;
import com.pelridor.xchat_core.gift.IGiftCoreClient;
import com.pelridor.xchat_core.manager.config.AudienceConfigManager;
import com.pelridor.xchat_core.pay.IPayCore;
import com.pelridor.xchat_core.room.bean.IMChatMembers;
import com.pelridor.xchat_framework.im.entity.IMReportBean;
import com.pelridor.xchat_framework.im.entity.IMReportResult;
import com.pelridor.xchat_framework.im.entity.ReportData;
import com.pelridor.xchat_framework.im.listener.IMProCallBack;
import com.pelridor.xchat_core.bean.RoomQueueInfo;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.manager.BaseMvpModel;
import com.pelridor.xchat_core.manager.IMNetEaseManager;
import com.pelridor.xchat_core.manager.ReUsedSocketFactory;
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider;
import com.pelridor.xchat_core.manager.log.RoomEvent;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_core.rxnet.OkHttpManager;
import com.pelridor.xchat_core.user.IUserCore;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.util.config.BasicConfig;

import java.util.List;
import java.util.Map;

import app.util.CollectionUtils;
import callback.RequestCallBack;
import callback.SuccessCallback;

public final class RoomOperationModel extends BaseMvpModel {
    /**
     * Resolved once when the class loads, so the app context must already exist by then; it is the
     * message sent with -1 failures.
     */
    public static final String returnDataErrorMsg = BasicConfig.INSTANCE.getAppContext().getResources().getString(
                    R.string.return_data_error);

    public static void closeRoom(long uid, HttpRequestCallBack callback) {
        LogUtil.i("room_log ---> IM", " release --> closeRoom");
        // Local room data is released before the close request goes out, so the client leaves the
        // room whatever the request returns; the socket's report comes back to the callback,
        // and a successful close posts room event 32.
        AvRoomDataManager.get().release();
        ReUsedSocketFactory.closeRoom(uid, new IMProCallBack() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) callback.onFailure(errorCode, errorMsg);
            }

            @Override
            public void onSuccessPro(IMReportBean data) {
                ReportData reportData = data.getReportData();
                if (reportData.errno != 0) {
                    if (callback != null) callback.onFailure(reportData.errno, reportData.errmsg);
                    return;
                }
                if (callback != null) callback.onSuccess(reportData.errmsg, reportData.data);
                RxJavaSubjectProvider.get().observeChatRoomEvent(new RoomEvent().setEvent(32));
            }
        });
    }

    public static void exitRoom() {
        // Read before release() runs, so the event below is posted only when a room was active at
        // the time of the call.
        RoomInfo roomInfo = getRoomInfo2();
        LogUtil.i("room_log ---> IM", " release --> exitRoom");
        AvRoomDataManager.get().release();
        RoomInfo currentRoomInfo = roomInfo;
        if (currentRoomInfo == null) {
            return;
        }
        RxJavaSubjectProvider.get().observeChatRoomEvent(new RoomEvent().setEvent(32));
    }

    public static RoomInfo getRoomInfo2() {
        return AvRoomDataManager.get().getRoomInfo();
    }

    public static void fetchRoomMembers(SuccessCallback callback) {
        Map<String, String> map = IMNetEaseManager.get().getImDefaultParamsMap();
        // Without the IM default params nothing is sent and the callback is never invoked.
        if (map == null) {
            return;
        }
        // Always asks for the first page of at most 20 members.
        map.put("start", String.valueOf(0));
        map.put("limit", String.valueOf(20));
        OkHttpManager.getInstance().doPostRequest(UriProvider.fetchRoomMembersWithVip(), map, new MyCallBack<IMReportResult<IMChatMembers>>() {
            @Override
            public void onError(Exception e) {
                // A failed request reaches the callback as an empty result.
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onResponse(IMReportResult<IMChatMembers> response) {
                if (callback != null) callback.onSuccess(response.getData());
            }
        });
    }

    public final void reportUser(int reportType, long reportedUid, int type, HttpRequestCallBack callBack) {
        Map<String, String> params = getDefaultParams();
        com.google.android.gms.internal.measurement.a_2.putNumbers(type, params, "reportType", reportType, "type");
        UserInfo cacheLoginUserInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        // Falls back to an empty phone number when no logged-in user info is cached.
        params.put("phoneNo", cacheLoginUserInfo != null ? cacheLoginUserInfo.getPhone() : "");
        params.put("reportUid", String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid()));
        params.put("ticket", String.valueOf(CoreManager.getCore(IAuthCore.class).getTicket()));
        // uid carries the reported user, while reportUid above carries the current user who files
        // the report.
        params.put("uid", String.valueOf(reportedUid));
        OkHttpManager.getInstance().doPostRequest(UriProvider.reportUserUrl(), params, callBack);
    }

    public final void fetchMicApplyList(HttpRequestCallBack callBack) {
        RoomInfo it = getRoomInfo2();
        // With a room active the request is a GET; otherwise the callback gets code -1 and the
        // resource error message.
        if (it != null) {
            Map<String, String> params = getDefaultParams();
            params.put("roomType", String.valueOf(it.getType()));
            params.put("roomId", String.valueOf(it.getRoomId()));
            params.put("roomUid", String.valueOf(it.getUid()));
            getRequest(UriProvider.getMicApplyList(), params, callBack);
            return;
        }
        callBack.onFailure(-1, returnDataErrorMsg);
    }

    public final void fetchMultiConnectMicApplyList(int page, int size, HttpRequestCallBack callBack) {
        RoomInfo info = getRoomInfo2();
        // Unlike fetchMicApplyList, no callback is invoked when no room is active.
        if (info == null) {
            return;
        }
        Map<String, String> it = getDefaultParams();
        com.google.android.gms.internal.measurement.a_2.putNumbers(page, it, "pageNum", size, "pageSize");
        it.put("roomId", String.valueOf(info.getRoomId()));
        it.put("roomType", String.valueOf(info.getType()));
        getRequest(UriProvider.getMultiConnectMicroApplyList(), it, callBack);
    }

    public final void fetchFeeRoomEnterRecord(RoomInfo roomInfo, int page, int size, HttpRequestCallBack callBack) {
        Map<String, String> params = getDefaultParams();
        com.google.android.gms.internal.measurement.a_2.putNumbers(page, params, "pageNum", size, "pageSize");
        // roomInfo is dereferenced without a check, so callers must pass a non-null room.
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        params.put("roomType", String.valueOf(roomInfo.getType()));
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        getRequest(UriProvider.feeRoomEnterRecord(), params, callBack);
    }

    public final void operateMicrophone(int position, boolean lock, RequestCallBack callback) {
        RoomInfo roomInfo = getRoomInfo2();
        if (roomInfo != null) {
            // Only a room admin or the owner may change a seat; for anyone else, or with no room,
            // nothing is sent and the callback is never called.
            boolean isAdminOrOwner = AvRoomDataManager.get().isRoomAdmin() || AvRoomDataManager.get().isRoomOwner();
            if (isAdminOrOwner) {
                Map<String, String> map = getDefaultParams();
                map.put("position", String.valueOf(position));
                // The flag is inverted: lock true sends state 0 and lock false sends state 1.
                map.put("state", String.valueOf(!lock ? 1 : 0));
                map.put("roomUid", String.valueOf(roomInfo.getUid()));
                map.put("roomId", String.valueOf(roomInfo.getRoomId()));
                map.put("type", String.valueOf(roomInfo.getType()));
                OkHttpManager.getInstance().doPostRequest(UriProvider.operateMicroPhone(), map, new HttpRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(String message, Object response) {
                        if (callback != null) callback.onSuccess(message);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (callback != null) callback.onFail(code, msg);
                    }
                });
            }
        }
    }

    public final void updateMicQueue(int position, boolean unleash, RequestCallBack callback) {
        RoomInfo info = AvRoomDataManager.get().getCurrentRoomInfo();
        if (info != null) {
            // A missing seat at this position, or one without mic info, ends the call without
            // invoking the callback.
            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(position);
            if (roomQueueInfo != null && roomQueueInfo.mRoomMicInfo != null) {
                IMChatRoomMember mActionMember = roomQueueInfo.mChatRoomMember;
                // Despite its name this holds the current user's own id, which the owner check
                // below uses.
                String targetUid = String.valueOf(getCurrentUserId());
                // Position -1 is accepted only when the current user owns the room.
                if (position != -1 || AvRoomDataManager.get().isRoomOwner()) {
                    long roomId = info.getRoomId();
                    // The seat must be empty, and then it must also be unlocked, or the user must
                    // own or administer this room, or unleash must be true. For example, a plain
                    // member with unleash false on a locked empty seat sends nothing.
                    if (mActionMember == null && ((!roomQueueInfo.mRoomMicInfo.isMicLock() || AvRoomDataManager.get().isRoomOwner(targetUid) || AvRoomDataManager.get().isMyIsRoomAdmin(roomId)) || unleash)) {
                        if (getRoomInfo2() == null) {
                            return;
                        }
                        // Recorded before the socket call; unleash true stores false, so the mic
                        // is not marked to open.
                        AvRoomDataManager.get().mIsNeedOpenMic = !unleash;
                        ReUsedSocketFactory.updateQueue(String.valueOf(getRoomInfo2().getRoomId()), position, getCurrentUserId(), new IMProCallBack() {
                            @Override
                            public void onError(int code, String error) {
                                if (callback != null) callback.onFail(code, BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string.up_micro_fail, error));
                            }

                            @Override
                            public void onSuccessPro(IMReportBean data) {
                                if (callback == null) return;
                                if (data == null || data.getReportData() == null) {
                                    callback.onFail(-1, BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string.data_exception));
                                } else if (data.getReportData().errno == 0) {
                                    callback.onSuccess(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string.up_micro_success));
                                } else {
                                    callback.onFail(data.getReportData().errno, BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string.up_micro_fail, data.getReportData().errmsg));
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    public final void sendGift(int giftId, long uid, List<Long> uIds, int giftNum, long comboId, long comboCount, long comboFrequencyCount, RequestCallBack callback) {
        RoomInfo roomInfo = getRoomInfo2();
        // Needs an active room and at least one target, either uid above zero or a non-empty uIds;
        // otherwise the callback gets -1 with the send-gift error text.
        if (roomInfo != null && (uid > 0L || !CollectionUtils.isEmpty(uIds))) {
            Map<String, String> map = getDefaultParams();
            map.put("giftId", String.valueOf(giftId));
            map.put("roomUid", String.valueOf(roomInfo.getUid()));
            map.put("roomId", String.valueOf(roomInfo.getRoomId()));
            map.put("giftNum", String.valueOf(giftNum));
            map.put("roomType", String.valueOf(getRoomInfo2().getType()));
            String uri = "";
            // A non-empty uIds takes priority, and uid is then ignored.
            boolean isList = CollectionUtils.isNotEmpty(uIds);
            if (isList) {
                // A one-element list goes to the same single-target endpoint as the uid path and
                // uses the same type rule.
                if (uIds.size() == 1) {
                    uri = UriProvider.sendGiftV4();
                    long targetUid = uIds.get(0).longValue();
                    map.put("targetUid", String.valueOf(targetUid));
                    // type is "1" when the target equals the room's uid and "3" for anyone else.
                    String type = targetUid == roomInfo.getUid() ? "1" : "3";
                    map.put("type", type);
                } else {
                    uri = UriProvider.sendWholeGiftV4();
                    StringBuilder uIdStr = new StringBuilder();
                    for (Long l : uIds) {
                        uIdStr.append(l).append(",");
                    }
                    // Drops the trailing comma, so uIds [5, 9] becomes "5,9"; the list has at
                    // least two entries here, so a comma is always there to remove.
                    uIdStr.deleteCharAt(uIdStr.length() - 1);
                    map.put("targetUids", uIdStr.toString());
                }
            } else {
                uri = UriProvider.sendGiftV4();
                map.put("targetUid", String.valueOf(uid));
                String type = uid == roomInfo.getUid() ? "1" : "3";
                map.put("type", type);
            }
            // Combo fields are sent on every path, whether there is one target or many.
            map.put("comboId", String.valueOf(comboId));
            map.put("comboCount", String.valueOf(comboCount));
            map.put("comboFrequencyCount", String.valueOf(comboFrequencyCount));
            postRequest(uri, map, new HttpRequestCallBack<GiftReceiveInfo>() {
                @Override
                public void onSuccess(String message, GiftReceiveInfo giftReceiveInfo) {
                    giftReceiveInfo.setApiRequest(true);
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
                    CoreManager.getCore(IPayCore.class).minusGold(giftReceiveInfo.getUseGiftPurseGold());
                    // true only for a package gift known locally, whose purse count is updated
                    // from the reply.
                    GiftInfo giftInfo = CoreManager.getCore(IGiftCore.class).findGiftInfoById(giftReceiveInfo.getGiftId());
                    boolean packageGift = giftInfo != null && giftInfo.getGiftId() == giftReceiveInfo.getGiftId() && giftInfo.isPackageGift();
                    if (packageGift) {
                        giftInfo.setUserGiftPurseNum(giftReceiveInfo.getUserGiftPurseNum());
                        giftInfo.setDisplayable(giftReceiveInfo.isDisplayable());
                    }
                    callback.onSuccess(packageGift);
                }

                @Override
                public void onFailure(int code, String msg) {
                    callback.onFail(code, msg);
                }
            });
            return;
        }
        callback.onFail(-1, BasicConfig.INSTANCE.getAppContext().getResources().getString(
                R.string.send_gift_error));
    }



}
