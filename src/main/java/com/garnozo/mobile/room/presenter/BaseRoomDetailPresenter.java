/*
 * Drives a live room screen by turning user actions into calls on RoomModel, RedPacketModel,
 * IMNetEaseManager and RtcEngineManager. These actions cover moderation, mic seats, chat and
 * barrage, gifts, lucky bags and reports. Every callback reports back through the attached view,
 * and most check getMvpView() for null first because the view can detach before a reply arrives.
 * Shared room state lives in the AvRoomDataManager singleton, which this class both reads (roles,
 * mic queue, room info) and writes (manager list, owner member, minimize flag, timestamp,
 * mIsNeedOpenMic). checkAndAutoUpMic and updateMicStatus line up the user's mic seat with the RTC
 * engine's role and mute state. Several fetch methods return a SingleSubject of Boolean, typed as
 * Single, which is completed from inside the request callbacks so callers can wait on it.
 */
package com.garnozo.mobile.room.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import analytics.FirebaseTracker;

import callback.ActionCallback;

import com.garnozo.mobile.R;
import com.garnozo.mobile.model.redpackage.RedPacketModel;
import com.garnozo.mobile.room.model.RoomModel;
import com.garnozo.mobile.room.model.RoomOperationModel;
import com.qualerix.library_utils.log.LogUtil;
import com.netease.nim.uikit.ait.AitBlock;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;
import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.bean.IMChatRoomMember;
import com.pelridor.xchat_core.bean.RoomQueueInfo;
import com.pelridor.xchat_core.bean.UserExperienceUpdateInfo;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.manager.IMNetEaseManager;
import com.pelridor.xchat_core.manager.rtc.Role;
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager;
import com.pelridor.xchat_core.redpacket.bean.ActionDialogInfo;
import com.pelridor.xchat_core.room.bean.LuckyPoundGiftInfo;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_core.room.bean.lucky.ValnoToInfo;
import com.pelridor.xchat_core.room.im.IMRoomLevelUpBean;
import com.pelridor.xchat_core.rxnet.OkHttpManager;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.bean.RoomUserRoleBean;
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager;
import com.pelridor.xchat_core.user.VersionsCore;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.http_image.result.ServiceResult;
import com.pelridor.xchat_framework.im.entity.IMReportBean;
import com.pelridor.xchat_framework.im.entity.IMReportResult;
import com.pelridor.xchat_framework.util.config.BasicConfig;
import com.pelridor.xchat_framework.util.util.StringUtils;
import com.pelridor.xchat_framework.util.util.json.Json;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

import java.util.Map;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import java.util.List;

import util.ListUtils;


/**
 * 房间详情基础类
 */
public class BaseRoomDetailPresenter<V extends LuckyPoundView2> extends BaseMvpPresenter<V> {

    /**
     * Re-entry guard used only by lockMic: set before the request and cleared in onFinish, so a
     * second lock tap while one is in flight is dropped. unlockMic and every other method ignore
     * it.
     */
    private boolean requesting = false;
    /**
     * Created once in the constructor and shared by all requests; protected so subclasses use the
     * same instance and the same current-room view of roomModel.
     */
    protected RoomModel roomModel;
    /**
     * Created lazily by getRedPacketModel; always read it through that getter, because the field
     * stays null until the first lucky bag call.
     */
    private RedPacketModel redPacketModel;


    /**
     * Package-private, so only subclasses declared in this package can call it; roomModel is ready
     * before any public method runs.
     */
    BaseRoomDetailPresenter() {
        roomModel = new RoomModel();
    }

    /**
     * Mic and role checks read live state from AvRoomDataManager; the ById variants turn the
     * numeric uid into a String before asking.
     */
    public boolean isUserOnMic(long uid) {
        return AvRoomDataManager.get().isOnMic(uid);
    }

    /**
     * Resolves the signed-in uid through IAuthCore and asks the same on-mic question as
     * isUserOnMic.
     */
    public boolean isCurrentUserOnMic() {
        return AvRoomDataManager.get().isOnMic(CoreManager.getCore(IAuthCore.class).getCurrentUid());
    }

    public boolean isRemoteMuted() {
        return RtcEngineManager.get().isRemoteMute();
    }

    public boolean isRoomAdminById(long uid) {
        return AvRoomDataManager.get().isRoomAdmin(String.valueOf(uid));
    }

    /**
     * The no-argument admin and owner checks leave the choice of user to AvRoomDataManager, unlike
     * the ById forms that name one explicitly.
     */
    public boolean isRoomAdmin2() {
        return AvRoomDataManager.get().isRoomAdmin();
    }

    public boolean isRoomOwnerById(long uid) {
        return AvRoomDataManager.get().isRoomOwner(String.valueOf(uid));
    }

    public static boolean isRoomOwner2() {
        return AvRoomDataManager.get().isRoomOwner();
    }

    /**
     * Public entry point that runs the same seat and mic reconciliation as checkAndAutoUpMic.
     */
    public void autoUpMic() {
        checkAndAutoUpMic();
    }

    /**
     * 被取消或添加管理员
     *
     * @param markManager true为被设为管理员
     */
    public void markManager3(boolean markManager, long to) {
        // The null callback makes this fire-and-forget: the view gets no toast on success or
        // failure.
        IMNetEaseManager.get().markManager(String.valueOf(to), markManager, null);
    }

    /**
     * 踢出房间
     */
    public void kickMember3(long to) {
        // Success is silent; a toast appears only on an exception or when the reply carries a
        // nonzero errno, in which case its errmsg is shown.
        IMNetEaseManager.get().kickMember(String.valueOf(to), new MyCallBack<Json>() {

            @Override
            public void onError(Exception e) {
                if (getMvpView() != null) {
                    getMvpView().toast(e.getMessage());
                }
            }

            @Override
            public void onResponse(Json response) {
                if (getMvpView() != null) {
                    if (response != null && response.num("errno") != 0) {
                        getMvpView().toast(response.str("errmsg"));
                    }
                }
            }
        });
    }

    public void markChatRoomMute2(final String account, final int operation) {
        // Same reply handling as kickMember3, except an exception is shown through toString()
        // rather than getMessage(), so the toast also carries the exception class name.
        IMNetEaseManager.get().markChatRoomMute(account, operation, new MyCallBack<Json>() {
            @Override
            public void onError(Exception e) {
                if (getMvpView() != null) {
                    getMvpView().toast(e.toString());
                }
            }

            @Override
            public void onResponse(Json response) {
                if (getMvpView() != null) {
                    if (response != null && response.num("errno") != 0) {
                        getMvpView().toast(response.str("errmsg"));
                    }
                }
            }
        });
    }

    public void lockMic(final int position, boolean isLock) {
        // Drops the call while an earlier lock request is still pending; requesting is reset only
        // by onFinish.
        if (requesting) {
            return;
        }

        requesting = true;
        // Success and failure bodies are empty, so the view learns of the new lock state by other
        // means; onFinish only clears the guard.
        roomModel.lockMicroPhone(position, isLock, new HttpRequestCallBack<String>() {
            @Override
            public void onFinish() {
                requesting = false;
            }

            @Override
            public void onSuccess(String message, String response) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 解锁麦
     */
    public void unlockMic(int position, boolean isLock) {
        // Goes straight to roomModel.operateMicroPhone with no callback and without the requesting
        // guard used by lockMic.
        roomModel.operateMicroPhone(position, isLock);
    }

    public void setRoomBlackList(final long uid, final boolean isAdd, final boolean isUnMic) {
        // Takes the room id from AvRoomDataManager.getRoomInfo(), not from
        // roomModel.currentRoomInfo() as getRoomInfo2 does.
        long roomId = AvRoomDataManager.get().getRoomInfo().getRoomId();
        IMNetEaseManager.get().addRoomBlackList(String.valueOf(roomId), String.valueOf(uid), isAdd, isUnMic, new MyCallBack<IMReportResult<Object>>() {
            @Override
            public void onError(Exception e) {
                if (getMvpView() != null) {
                    getMvpView().toast(e.getMessage());
                }
            }

            @Override
            public void onResponse(IMReportResult response) {
                if (getMvpView() != null) {
                    // On success the toast text depends on isAdd (added versus removed); on
                    // failure it reads "errno : errmsg", for example "42 : denied".
                    if (response.isSuccess()) {
                        if (isAdd) {
                            getMvpView().toast(getString(R.string.add_to_room_black_list_success));
                        } else {
                            getMvpView().toast(getString(R.string.black_operate_success));
                        }
                    } else {
                        getMvpView().toast(response.getErrno() + " : " + response.getErrmsg());
                    }
                }
            }
        });
    }

    /**
     * A position of -1 together with isFlowRoles true is what checkAndAutoUpMic sends when the
     * owner has no seat yet.
     */
    public void requestUpMic(int position, boolean isFlowRoles) {
        roomModel.upMicro(position, isFlowRoles, new ActionCallback<String>() {

            @Override
            public void onFail(int code, String error) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    // Code 2103 is sent to onLuckyCleared instead of a toast; every other failure
                    // shows the error text. The dialog is dismissed in both cases.
                    if (code == 2103) {
                        getMvpView().onLuckyCleared();
                    } else {
                        getMvpView().toast(error);
                    }
                }
            }

            @Override
            public void onSuccess(String data) {
            }
        });
    }

    public void setPersonalBlackList(boolean add, long account) {
        // Adding passes the account as a String while removing passes the long itself; both show
        // "code : msg" on failure.
        if (add) {
            IMNetEaseManager.get().addUserBlackList(String.valueOf(account), new HttpRequestCallBack<Object>() {
                @Override
                public void onSuccess(String message, Object response) {
                    if (getMvpView() != null) {
                        getMvpView().toast(getString(R.string.ad_to_personal_black_list_success));
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (getMvpView() != null) {
                        getMvpView().toast(code + " : " + msg);
                    }
                }
            });
        } else {
            IMNetEaseManager.get().removeUserBlackList(account, new HttpRequestCallBack<Object>() {
                @Override
                public void onSuccess(String message, Object response) {
                    if (getMvpView() != null) {
                        getMvpView().toast(getString(R.string.remove_to_personal_black_list));
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (getMvpView() != null) {
                        getMvpView().toast(code + " : " + msg);
                    }
                }
            });
        }
    }

    public Single<Boolean> fetchRoomManagers() {
        // Success is only signalled when the reply is successful and holds a non-empty list, which
        // is stored as the shared mRoomManagerList before the subject completes with true. A
        // successful empty list is stored too and completes it with false, as does any other reply.
        SingleSubject<Boolean> subject = SingleSubject.create();
        roomModel.fetchRoomManagers(new MyCallBack<IMReportResult<List<IMChatRoomMember>>>() {
            @Override
            public void onError(Exception e) {
                // An exception completes the subject with false.
                subject.onSuccess(false);
            }

            @Override
            public void onResponse(IMReportResult<List<IMChatRoomMember>> response) {
                if (response != null) {
                    if (response.isSuccess() && null != response.getData() && !ListUtils.isEmpty(response.getData())) {
                        AvRoomDataManager.get().mRoomManagerList = response.getData();
                        subject.onSuccess(true);
                        return;
                    }
                    if (response.isSuccess() && null != response.getData()) {
                        AvRoomDataManager.get().mRoomManagerList = response.getData();
                    }
                }
                subject.onSuccess(false);
            }
        });

        return subject;
    }

    public void attentionRoom(final boolean isAttention) {
        // roomInfo is captured here and reused inside the callback, so the tip is sent to the
        // owner uid seen at call time even if the room changes meanwhile.
        RoomInfo roomInfo = getRoomInfo2();
        if (roomInfo == null) {
            return;
        }
        roomModel.attentionRoom(roomInfo.getRoomId(), new HttpRequestCallBack<Object>() {

            @Override
            public void onSuccess(String message, Object response) {
                // The view is enabled only when isAttention is true, but the tip message with type
                // 22 to the room owner is sent on every success.
                if (isAttention && getMvpView() != null) {
                    getMvpView().setLuckyEnabled(true);
                }

                IMNetEaseManager.get().sendTipMsg(roomInfo.getUid(), 22);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    // Code 10095 still enables the view before the error toast, so this failure
                    // ends in the same enabled state as a success.
                    if (code == 10095) {
                        getMvpView().setLuckyEnabled(true);
                    }
                    getMvpView().toast(msg);
                }
            }
        });
    }


    public void setMinimized(boolean isMinimized) {
        // Writes the minimize flag into AvRoomDataManager, where other room code reads it.
        AvRoomDataManager.get().setMinimize(isMinimized);
    }

    public void sendBarrage(String text) {
        RoomInfo roomInfo = getRoomInfo2();
        if (roomInfo == null) {
            return;
        }

        // Checks run in a fixed order: room info present, text non-empty and view attached, public
        // chat open, length, then the sensitive-word pattern; the first check that fails stops the
        // send.
        if (TextUtils.isEmpty(text) || getMvpView() == null) return;
        if (roomInfo.isClosedPublicChatSwitch()) {
            getMvpView().toast(getString(R.string.owner_forbid_send_msg));
            return;
        }
        // The limit is 40 characters: a 41-character text toasts barrage_more_than_max formatted
        // with 41 and is never sent.
        if (text.length() > 40) {
            getMvpView().toast(getString(R.string.barrage_more_than_max, text.length()));
        } else {

            // 敏感字过滤
            String sensitiveWordData = CoreManager.getCore(VersionsCore.class).getSensitiveWordData();
            // The configured data is used as a regular expression that must match the whole text
            // through String.matches; an empty pattern turns the filter off.
            if (!TextUtils.isEmpty(sensitiveWordData) && text.matches(sensitiveWordData)) {
                getMvpView().toast(R.string.sensitive_word_data);
                return;
            }

            roomModel.sendBarrage(roomInfo.getRoomId(), text, new MyCallBack<Json>() {
                @Override
                public void onError(Exception e) {
                    LogUtil.d("sendBarrage onFailure: " + e.toString());
                }

                @Override
                public void onResponse(Json response) {
                    LogUtil.d("sendBarrage onSuccess: response: " + response.num("code"));
                    if (getMvpView() == null) {
                        return;
                    }
                    // Reply code 200 passes barrageNum from the data object, or 0 when there is no
                    // data, to showLuckyResult with an empty message; any other code passes the
                    // errno and errmsg with a count of 0. Exceptions are only logged.
                    if (response.num("code") == 200) {
                        Json dataJson = response.json("data");
                        int barrageNum = 0;
                        if (dataJson != null) {
                            barrageNum = dataJson.num("barrageNum");
                        }
                        getMvpView().showLuckyResult(200, "", barrageNum);
                    } else {
                        getMvpView().showLuckyResult(response.num("errno"), response.str("errmsg"), 0);
                    }
                }

            });
        }
    }

    public void sendGift(final int giftId, long targetUid) {
        // Fixed arguments: no gift list, count 1, the current time in milliseconds in the feature
        // slot, and 1 for both continueNum and attachRoomId.
        roomModel.sendGift(giftId, targetUid, null, 1, System.currentTimeMillis(), 1, 1, new ActionCallback<Boolean>() {

            @Override
            public void onFail(int code, String error) {
                LogUtil.e("sendGift onFail: giftId: " + giftId + " code: " + code + " error: " + error);
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    // Code 2103 (too little balance) offers the recharge and code 8018 calls
                    // onLuckyPoolOpened; other codes only dismiss the dialog after logging.
                    if (code == 2103) {
                        viewOf(BaseRoomDetailPresenter.this).showRechargeDialog();
                    } else if (code == 8018) {
                        getMvpView().onLuckyPoolOpened();
                    }
                }
            }

            @Override
            public void onSuccess(Boolean data) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    // A success always dismisses the dialog and then calls onLuckyPoolClosed.
                    getMvpView().onLuckyPoolClosed();
                }
            }
        });
    }

    /**
     * Passes every argument through to roomModel.sendGift unchanged; the raw List type is handed
     * over as given.
     */
    public void sendGiftWithParams(final int giftId, long targetUid, List giftInfoList, int giftNum,
                                   long feature, long continueNum, long attachRoomId) {
        roomModel.sendGift(giftId, targetUid, giftInfoList, giftNum, feature, continueNum, attachRoomId, new ActionCallback<Boolean>() {

            @Override
            public void onFail(int code, String error) {
                LogUtil.e("sendGift onFail: giftId: " + giftId + " code: " + code + " error: " + error);
                if (getMvpView() != null) {
                    // Unlike sendGift, no dialog is dismissed here; code 2103 (too little balance)
                    // offers the recharge.
                    if (code == 2103) {
                        viewOf(BaseRoomDetailPresenter.this).showRechargeDialog();
                    } else if (code == 8018) {
                        getMvpView().onLuckyPoolOpened();
                    }
                }
            }

            @Override
            public void onSuccess(Boolean data) {
                // The success path only reads the view and calls nothing on it, so a successful
                // send gives no feedback.
                if (data != null && data) {
                    getMvpView();
                }
            }
        });
    }

    public void sendTextMessage(String text, AitBlock aitBlock) {
        RoomInfo roomInfo = getRoomInfo2();
        if (roomInfo == null) {
            return;
        }

        // Same order of checks as sendBarrage, but the length limit is 500 and the sensitive-word
        // check uses StringUtils.isNotEmpty.
        if (TextUtils.isEmpty(text) || getMvpView() == null) {
            return;
        }
        if (roomInfo.isClosedPublicChatSwitch()) {
            getMvpView().toast(getString(R.string.owner_forbid_send_msg));
            return;
        }
        // A 501-character text toasts text_more_than_max with 501 and 500 and is not sent.
        if (text.length() > 500) {
            getMvpView().toast(getString(R.string.text_more_than_max, text.length(), 500));
            return;
        }
        // 敏感字过滤
        String sensitiveWordData = CoreManager.getCore(VersionsCore.class).getSensitiveWordData();
        if (StringUtils.isNotEmpty(sensitiveWordData) && text.matches(sensitiveWordData)) {
            getMvpView().toast(R.string.sensitive_word_data);
            return;
        }

        ActionCallback callback = new ActionCallback<Json>() {

            @Override
            public void onSuccess(Json data) {
                // The analytics event is logged on every success, before the view check, so it is
                // counted even when the screen has closed.
                FirebaseTracker.logEvent("room_send_gift");
                if (getMvpView() == null) {
                    return;
                }

                IMReportBean mIMReportBean = new IMReportBean(data);
                // A success reply can still carry an errno inside IMReportBean. 2511, 2508 and
                // 2507 call onLuckyRefresh, 100406 shows the muted message, 100407 shows the
                // server's errmsg, and any other nonzero errno is silent.
                if (mIMReportBean.getReportData() != null && mIMReportBean.getReportData().errno != 0) {
                    int errno = mIMReportBean.getReportData().errno;
                    if (errno == 2511
                            || errno == 2508
                            || errno == 2507) {
                        getMvpView().onLuckyRefresh();
                    } else if (errno == 100406) {
                        getMvpView().toast(getString(R.string.you_have_been_muted));
                    } else if (errno == 100407) {
                        getMvpView().toast(mIMReportBean.getReportData().errmsg);
                    }
                }
            }

            @Override
            public void onFail(int code, String error) {
                if (getMvpView() != null) {
                    getMvpView().toast(error);
                }
            }
        };
        // The mention data (account, text, match index) is attached only when the block is present
        // and isIncompleteness reports the text as complete; otherwise the plain send is used.
        if (aitBlock != null && !aitBlock.isIncompleteness(text)) {
            IMNetEaseManager.get().sendTextMsg(roomInfo.getRoomId(), text, aitBlock.getAccount(), aitBlock.getText(), aitBlock.getMatchIndex(), callback);
        } else {
            IMNetEaseManager.get().sendTextMsg(roomInfo.getRoomId(), text, callback);
        }
    }

    public void updateOwnerExperience(UserExperienceUpdateInfo userExperienceUpdateInfo) {
        // Copies six level fields (video room, experience and charm levels with their pictures)
        // onto the owner member and writes it back with setOwnerMember, so readers of
        // AvRoomDataManager see the new levels.
        IMChatRoomMember roomOwner = getOwnerMember2();
        roomOwner.setVideoRoomExperLevel(userExperienceUpdateInfo.getVideoRoomLevelSeq());
        roomOwner.setVideoRoomExperLevelPic(userExperienceUpdateInfo.getVideoRoomLevelPic());

        roomOwner.setExperLevel(userExperienceUpdateInfo.getExperienceLevelSeq());
        roomOwner.setExperLevelPic(userExperienceUpdateInfo.getExperienceLevelPic());
        roomOwner.setCharmLevel(userExperienceUpdateInfo.getCharmLevelSeq());
        roomOwner.setCharmLevelPic(userExperienceUpdateInfo.getCharmLevelPic());
        AvRoomDataManager.get().setOwnerMember(roomOwner);
    }

    public void updateTimestamp(long timestamp) {
        // Stores the timestamp in AvRoomDataManager; nothing in this class reads it back.
        AvRoomDataManager.get().setTimestamp(timestamp);
    }

    public void toggleMute() {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo == null) {
            return;
        }
        // Flips the engine's current mute state; the first argument is 1 for a video room and 0
        // otherwise, the same convention updateMicStatus follows.
        RtcEngineManager.get().setMute(roomInfo.isVideoRoom() ? 1 : 0, !RtcEngineManager.get().isMute());
    }

    public void checkAndAutoUpMic() {


        //判断自己是不是队列中的人员
        RoomQueueInfo info = getMyQueueInfoChecked();
        if (info != null) {
            LogUtil.i("room_log ---> IM", "checkAndAutoUpMic RoomQueueInfo:" + info);
            //连过麦上过麦开麦或者闭麦
            updateMicStatus(info);
        } else {
            // With no seat, only the owner asks to go on mic, using position -1 and isFlowRoles
            // true; anyone else gets only a log line.
            if (isRoomOwner2()) {//是房主，主动请求上麦
                LogUtil.i("room_log ---> IM", "checkAndAutoUpMic isRoomOwnerByMyself()==true");
                requestUpMic(-1, true);
            } else {
                LogUtil.i("room_log ---> IM", "checkAndAutoUpMic RoomQueueInfo=null");
            }
        }
    }

    private void updateMicStatus(RoomQueueInfo info) {
        RoomInfo roomInfo0 = AvRoomDataManager.get().getRoomInfo();
        // micType is read before the room info null check. It is used only in the video live
        // branch, where 0 and the values 1 and 3 are treated differently.
        int micType = info.getOnMicType();
        if (roomInfo0 == null) {
            LogUtil.i("room_log ---> IM", "setMicStatusByMyself -- roomInfo == null");
            return;
        }
        boolean isVideoRoom = roomInfo0.isVideoRoom();
        LogUtil.i("room_log ---> IM", "setMicStatusByMyself ---> 开麦闭麦 isVideoRoom :" + isVideoRoom +
                " micType："+micType+
                " isMicMute : " + info.mRoomMicInfo.isMicMute() + " ; isMute : " + RtcEngineManager.get().isMute());
        //用于控制声网开关麦
        if (!info.mRoomMicInfo.isMicMute() && !RtcEngineManager.get().isMute()) {//开麦
            LogUtil.i("room_log ---> IM", "setMicStatusByMyself ---> 闭麦 isVideoRoom :" + AvRoomDataManager.get().isVideoLiveRoom());
            RtcEngineManager.get().setRole(isVideoRoom ? 1 : 0, Role.Broadcaster.INSTANCE);// 语音房传0，视频房传1

            if (AvRoomDataManager.get().isVideoLiveRoom()) {
                // In a video live room, micType 0 mutes local video exactly when a member is on
                // link mic. Other types unmute audio when the room is a video room, and start
                // local video capture only for types 1 and 3.
                if (micType == 0) {
                    RtcEngineManager.get().muteLocalVideoStream(AvRoomDataManager.get().hasMemberOnLinkMic());
                } else {
                    if (isVideoRoom) {
                        LogUtil.d("room_log ---> IM", "setMicStatusByMyself ---> setRole isVideoRoom : isMicMute : "
                                + info.mRoomMicInfo.isMicMute() + " ; isMute : " + RtcEngineManager.get().isMute());
                        // 本地和远端音频流开启
                        RtcEngineManager.get().setMute(1, false);
                    }
                    if (micType == 1 || micType == 3) {
                        // 开启本地视频流采集
                        RtcEngineManager.get().muteLocalVideoStream(false);
                    }
                }
            } else {
                // Non-live rooms clear the muted-by-others flag and then unmute, using 1 or 0 by
                // room type.
                RtcEngineManager.get().setBeMuted(false);
                RtcEngineManager.get().setMute(isVideoRoom ? 1 : 0, false);
            }
            LogUtil.i("room_log ---> IM", "setMicStatusByMyself ---> mIsNeedOpenMic :" + AvRoomDataManager.get().mIsNeedOpenMic);
            // If mIsNeedOpenMic is false, the mic is muted again right after being opened, and the
            // flag is set to true so only this one pass is muted. A caller that clears the flag
            // beforehand gets the user on mic but muted.
            if (!AvRoomDataManager.get().mIsNeedOpenMic) {
                RtcEngineManager.get().setMute(isVideoRoom ? 1 : 0, true);
                AvRoomDataManager.get().mIsNeedOpenMic = true;
            }
        } else {
            //用于控制声网开关麦
            if (isVideoRoom) {
                // 声网角色还是broadcaster
                RtcEngineManager.get().setRole(1, Role.Broadcaster.INSTANCE);
                // Video room cases in order: muted by seat and locally means both flags set and
                // muted; muted by seat only means marked as muted by a remote party; muted locally
                // only means a plain local mute. The role stays broadcaster throughout.
                if (info.mRoomMicInfo.isMicMute() && RtcEngineManager.get().isMute()) {
                    RtcEngineManager.get().setBeMuted(true);
                    RtcEngineManager.get().setMute(1, true);
                } else if (info.mRoomMicInfo.isMicMute()) {
                    // broadcaster 远端开启本地屏蔽
                    RtcEngineManager.get().setBeMutedByRemoter(1, true);
                } else if (RtcEngineManager.get().isMute()){ // 用户自己点击麦克风
                    RtcEngineManager.get().setMute(1, true);
                }
            } else {
                // In voice rooms a seat mute demotes the user to audience and marks the remote
                // mute. Otherwise the user becomes a broadcaster with the remote mute flag cleared
                // but the local mic still muted.
                if (info.mRoomMicInfo.isMicMute()) {
                    // audience 闭麦
                    RtcEngineManager.get().setRole(0, Role.Audience.INSTANCE);
                    RtcEngineManager.get().setBeMutedByRemoter(0, true);
                } else {
                    // 普通语音房上麦后默认变为 broadcaster
                    RtcEngineManager.get().setRole(0, Role.Broadcaster.INSTANCE);
                    RtcEngineManager.get().setBeMuted(false);
                    RtcEngineManager.get().setMute(0, true);
                }
            }
        }
    }

    private RoomQueueInfo getMyQueueInfoChecked() {
        RoomQueueInfo myQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoMyself();
        // Returning null for a missing mRoomMicInfo lets updateMicStatus read info.mRoomMicInfo
        // without its own null check.
        if (myQueueInfo == null || myQueueInfo.mRoomMicInfo == null) {
            return null;
        }
        return myQueueInfo;
    }

    public Single<Boolean> fetchMuteState(long account) {
        SingleSubject<Boolean> subject = SingleSubject.create();
        // The request is roomModel.checkAttention on the given account, and its Boolean drives
        // setLuckyEnabled.
        roomModel.checkAttention(account, new HttpRequestCallBack<Boolean>() {

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    // Same failure handling as attentionRoom: code 10095 enables the view before
                    // the toast. The subject then completes with false whether or not a view is
                    // attached.
                    if (code == 10095) {
                        getMvpView().setLuckyEnabled(true);
                    }
                    getMvpView().toast(msg);
                }
                subject.onSuccess(false);
            }

            @Override
            public void onSuccess(String message, Boolean response) {
                if (getMvpView() != null) {
                    // A null response is treated like true and enables the view; only an explicit
                    // false disables it. The subject is completed only while a view is attached.
                    if (response == null || response) {
                        getMvpView().setLuckyEnabled(true);
                    } else {
                        getMvpView().setLuckyEnabled(false);
                    }
                    subject.onSuccess(true);
                }
            }
        });
        return subject;
    }

    public void fetchMuteList(long account, MyCallBack callback) {
        // Forwards the caller's raw callback unchanged, so the caller parses the list.
        IMNetEaseManager.get().fetchChatRoomMuteList(account, callback);
    }

    public void checkBlacklist(long uid, UserInfo user, RoomInfo roomInfo) {
        roomModel.getBlacklistStatus(uid, new HttpRequestCallBack<Json>() {

            @Override
            public void onSuccess(String message, Json response) {
                if (getMvpView() != null) {
                    //true拉黑，false正常
                    boolean black = response.boo("inBlacklist");
                    if (roomInfo.isVideoRoom()) {
                        getMvpView().onFollowChanged(uid, black);
                    } else {
                        getMvpView().showLuckyUser(uid, black, user);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().toast(code + " " + msg);
                }
            }
        });
    }

    public void deleteRoom(long uid) {
        // Calls roomModel.closeRoom for the given uid; success dismisses the dialog and calls
        // onLuckyStart, and failure dismisses and toasts the message.
        roomModel.closeRoom(uid, new HttpRequestCallBack<Json>() {

            @Override
            public void onSuccess(String message, Json response) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().onLuckyStart();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(msg);
                }
            }
        });
    }

    public void reportUser(int target, long uid, int type) {
        roomModel.reportUser(target, uid, type, new HttpRequestCallBack<Object>() {

            @Override
            public void onSuccess(String message, Object response) {
                if (getMvpView() != null) {
                    // The success text is read from the application context's resources through
                    // BasicConfig rather than through getString.
                    getMvpView().toast(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string.report_success_tip));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().toast(msg);
                }
            }
        });
    }

    public void sendRedPacket(String valnoToType, String type, boolean pwd) {
        RoomInfo roomInfo = getRoomInfo2();
        if (roomInfo == null) {
            return;
        }

        // Creates the bag for the current room id through the lazily built RedPacketModel; the
        // dialog is dismissed on both outcomes and the failure message is also toasted.
        getRedPacketModel().createRoomValnoTo(roomInfo.getRoomId(), valnoToType, type, pwd, new HttpRequestCallBack<Object>() {
            @Override
            public void onSuccess(String message, Object response) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(msg);
                }
            }
        });
    }

    public void sendRedPacketText(String valnoToType) {
        // Shortcut that passes an empty type and pwd false.
        sendRedPacket(valnoToType, "", false);
    }

    public void cancelRoomBlock(long uid) {
        // Calls roomModel.deleteAttention; success disables the view. The failure toast joins code
        // and message with no separator, so 500 and "busy" shows "500busy".
        roomModel.deleteAttention(uid, new HttpRequestCallBack<Object>() {

            @Override
            public void onSuccess(String message, Object response) {
                if (getMvpView() != null) {
                    getMvpView().setLuckyEnabled(false);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().toast(code + msg);
                }
            }
        });
    }

    public void downMic(int micPosition) {
        // Null callback: the seat change is requested without notifying the view.
        IMNetEaseManager.get().downMicroPhoneBySdk(micPosition, null);
    }

    public void fetchLuckyPoundGift() {
        // Reads the room from AvRoomDataManager.getCurrentRoomInfo(), not from roomModel; every
        // exit path dismisses the dialog, including this early return.
        RoomInfo roomInfo = AvRoomDataManager.get().getCurrentRoomInfo();
        if (roomInfo == null) {
            if (getMvpView() != null) {
                getMvpView().dismissDialog();
            }
            return;
        }

        roomModel.blastDutyRocket(roomInfo, new HttpRequestCallBack<LuckyPoundGiftInfo>() {

            @Override
            public void onSuccess(String message, LuckyPoundGiftInfo response) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    // A success with a null body toasts the server message instead of showing a
                    // gift.
                    if (response == null) {
                        getMvpView().toast(message);
                    } else {
                        getMvpView().showLuckyGift(response);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    // Code 182 shows the placeholder from LuckyPoundGiftInfo.Companion.createError() instead
                    // of a toast; other codes toast msg.
                    if (code == 182) {
                        getMvpView().showLuckyGift(LuckyPoundGiftInfo.Companion.createError());
                    } else {
                        getMvpView().toast(msg);
                    }
                }
            }
        });
    }

    public void setRoomCallback(ActionCallback callback) {
        // Despite the name, this calls roomModel.exitRoom with the given callback.
        roomModel.exitRoom(callback);
    }

    /** Releases the local room state (and tells the room it ended); the caller finishes the screen. */
    public void clearRoomModel() {
        RoomOperationModel.exitRoom();
    }

    public void exitRoom() {
        // Leaves through setRoomCallback with no callback and then finishes the view; the view is
        // not told whether the exit request succeeded.
        setRoomCallback(null);
        if (getMvpView() != null) {
            getMvpView().finish();
        }
    }

    public Single<Boolean> fetchActionDialogs(int opeType) {
        SingleSubject<Boolean> subject = SingleSubject.create();
        roomModel.getRedBagDialogType(opeType, new MyCallBack<ServiceResult<List<ActionDialogInfo>>>() {
            @Override
            public void onError(Exception e) {
                // An exception shows an empty record list and completes with true only while a
                // view is attached.
                if (getMvpView() != null) {
                    getMvpView().showLuckyRecords(null);
                    subject.onSuccess(true);
                }
            }

            @Override
            public void onResponse(ServiceResult<List<ActionDialogInfo>> response) {
                // A null or unsuccessful reply shows a null list, and a success shows its data
                // only when that data is non-null. Every reply completes the subject with false,
                // the opposite value from the error path.
                if (response == null || !response.isSuccess()) {
                    if (getMvpView() != null) {
                        getMvpView().showLuckyRecords(null);
                    }
                } else {
                    if (getMvpView() != null && response.getData() != null) {
                        getMvpView().showLuckyRecords(response.getData());
                    }
                }
                subject.onSuccess(false);
            }
        });
        return subject;
    }

    public RoomInfo getRoomInfo2() {
        // Current room as kept by roomModel; most send and lucky bag methods guard on this and
        // stop early when it is null.
        return roomModel.currentRoomInfo();
    }

    public long getRoomId2() {
        // Returns roomModel.getRoomOwnerUid(), not a room id.
        return roomModel.getRoomOwnerUid();
    }

    public IMChatRoomMember getOwnerMember2() {
        return AvRoomDataManager.get().getOwnerMember();
    }

    public RoomQueueInfo getQueueMemberByPosition(int position) {
        return AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position);
    }

    public RoomQueueInfo getMyQueueInfo() {
        return AvRoomDataManager.get().getRoomQueueMemberInfoMyself();
    }

    public RedPacketModel getRedPacketModel() {
        // Built on first use and kept for later calls; there is no synchronisation.
        if (redPacketModel == null) {
            redPacketModel = new RedPacketModel();
        }
        return redPacketModel;
    }

    //房主
    public IMChatRoomMember getOwnerDefaultMember() {
        // Default member info for the room owner as held by AvRoomDataManager, separate from
        // getOwnerMember2.
        return AvRoomDataManager.get().getRoomOwnerDefaultMemberInfo();
    }

    /**
     * 领取
     */
    public void grabValnoTo(final ValnoToInfo valnoToInfo) {
        RoomInfo roomInfo = getRoomInfo2();
        if (roomInfo == null) {
            return;
        }
        // Passes the room id and the bag through RedPacketModel; the Integer result goes straight
        // to onGrabRoomValnoToResult.
        getRedPacketModel().grabRoomValnoTo(roomInfo.getRoomId(), valnoToInfo, new HttpRequestCallBack<Integer>() {
            @Override
            public void onSuccess(String message, Integer response) {
                if (getMvpView() != null) {
                    getMvpView().onGrabRoomValnoToResult(response);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    // 10119 reports a result of 0, 10121 toasts and marks the bag as already
                    // received, and any other code toasts and resets the grab state.
                    if (code == 10119) {
                        getMvpView().onGrabRoomValnoToResult(0);
                    } else if (code == 10121) {
                        getMvpView().toast(msg);
                        getMvpView().onGrabRoomValnoToAlreadyReceived();
                    } else {
                        getMvpView().toast(msg);
                        getMvpView().onGrabRoomValnoToReset();
                    }
                }
            }
        });
    }

    public Single<Boolean> initValnoTo() {
        SingleSubject<Boolean> subject = SingleSubject.create();
        RoomInfo roomInfo = getRoomInfo2();
        // With no current room the subject completes with true at once and no request is sent.
        if (roomInfo == null) {
            subject.onSuccess(true);
            return subject;
        }
        getRedPacketModel().initRoomValnoTo(roomInfo.getRoomId(), new HttpRequestCallBack<ValnoToInfo>() {
            @Override
            public void onSuccess(String message, ValnoToInfo response) {
                // Success hands the bag info to the view and completes with true only while a view
                // is attached; failure is logged and completes with false.
                if (getMvpView() != null) {
                    getMvpView().onInitRoomValnoToResult(response);
                    subject.onSuccess(true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtil.d("initRoomValnoTo", "onFailure >> code : " + code + " ; msg : " + msg);
                subject.onSuccess(false);
            }
        });

        return subject;
    }

    /** Same call as initValnoTo, under the name the room fragment helpers use. */
    public Single<Boolean> initRoomValnoTo() {
        return initValnoTo();
    }

    /** The room model, for helpers that read its defaultParams and send their own requests. */
    public RoomModel getModel() {
        return roomModel;
    }

    /** The role of user uid in room roomId (room admin or not); a failed request answers a plain member. */
    public Single<RoomUserRoleBean> getUserRoomState(long uid, long roomId) {
        SingleSubject<RoomUserRoleBean> subject = SingleSubject.create();
        Map<String, String> params = roomModel.getDefaultParams();
        params.put("roomId", String.valueOf(roomId));
        params.put("targetUid", String.valueOf(uid));
        OkHttpManager.getInstance().getRequest(UriProvider.myRoomState(), params, new UserRoomStateCallBack(subject));
        return subject;
    }

    // 私聊管理
    public void operateUserBlackList(long userId, boolean isAdd) {
        setPersonalBlackList(isAdd, userId);
    }

    // 房管理: sent with true as the add flag and isAdd as the second flag, so success shows the add text.
    public void operateRoomBlackList(long userId, boolean isAdd) {
        setRoomBlackList(userId, true, isAdd);
    }

    /**
     * Completes with true once the level reply arrives (even with no body) and false on failure;
     * a body is written into AvRoomDataManager, and the view is told only when all is false.
     */
    public SingleSubject<Boolean> getRoomLevelInfo(final long uid, final boolean all) {
        final SingleSubject<Boolean> result = SingleSubject.create();
        Map<String, String> params = roomModel.getDefaultParams();
        params.put("roomId", String.valueOf(uid));
        OkHttpManager.getInstance().getRequest(UriProvider.roomEnterLevelInfo(), params, new HttpRequestCallBack<IMRoomLevelUpBean>() {
            @Override
            public void onSuccess(String message, IMRoomLevelUpBean response) {
                result.onSuccess(true);
                if (response != null) {
                    AvRoomDataManager.get().updateOwnerMemberRoomBadges(uid, response.getUserRoomLevelBadges());
                    AvRoomDataManager.get().updatePublicity(uid, response.getPublicity());
                    AvRoomDataManager.get().updateRoomLevel(uid, response.getRoomLv());
                    if (!all && getMvpView() != null) {
                        ((RoomView) getMvpView()).updateRoomLevelInfo(response);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                result.onSuccess(false);
            }
        });
        return result;
    }

    /**
     * Sends exactly one Boolean and stays open: false with no current room or on request failure,
     * otherwise the server's lucky-bag limit with null taken as false.
     */
    public MutableSharedFlow<Boolean> valnoToDialogFlow() {
        final MutableSharedFlow<Boolean> flow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo == null) {
            flow.tryEmit(false);
            return flow;
        }
        Map<String, String> params = roomModel.getDefaultParams();
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        OkHttpManager.getInstance().getRequest(UriProvider.getRoomValnoToLimit(), params, new HttpRequestCallBack<Boolean>() {
            @Override
            public void onSuccess(String message, Boolean response) {
                flow.tryEmit(response != null && response);
            }

            @Override
            public void onFailure(int code, String msg) {
                flow.tryEmit(false);
            }
        });
        return flow;
    }

    public boolean isAudienceRole2() {
        // Reads the RTC engine's current role, which updateMicStatus switches between Audience and
        // Broadcaster.
        return RtcEngineManager.get().isAudienceRole();
    }

    /**
     * Opens or closes the mic of a seat for a room admin or owner: the same request as unlockMic,
     * with mute true sending the open state.
     */
    public void operateMicroPosition(int micPosition, boolean mute) {
        roomModel.operateMicroPhone(micPosition, mute);
    }

    /**
     * pk机器人匹配: tells the server this room is ready for a PK match; only logged either way.
     */
    public void roomPkMatchReady() {
        roomModel.readyRoomPkMatch(new HttpRequestCallBack<Object>() {
            @Override
            public void onSuccess(String message, Object response) {
                LogUtil.i("room_log ---> IM", "roomPkMatchReady --> onSuccess");
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtil.i("room_log ---> IM", "roomPkMatchReady --> onFailure");
            }
        });
    }

    /**
     * 主动pk结束: the PK flag is cleared only when the server accepts the stop; a failure shows
     * the server message.
     */
    public void stopCurrentPk(boolean isLoser) {
        roomModel.stopRoomPk(isLoser, new HttpRequestCallBack<Object>() {
            @Override
            public void onSuccess(String message, Object response) {
                AvRoomDataManager.get().setStaredPkState(false);
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(msg);
                }
            }
        });
    }

    /**
     * Returns null once the view has detached, so callers must not assume a live view.
     */
    public static RoomView viewOf(BaseRoomDetailPresenter<?> presenter) {
        return (RoomView) presenter.getMvpView();
    }

    /**
     * Flips the mic of the current room and logs whether it was opened or closed; the mute state
     * is read before the flip.
     */
    public static void toggleMicrophone() {
        RoomInfo currentRoom = AvRoomDataManager.get().getRoomInfo();
        if (currentRoom == null) {
            return;
        }
        boolean isMute = RtcEngineManager.get().isMute();
        RtcEngineManager.get().setMute(currentRoom.isVideoRoom() ? 1 : 0, !isMute);
        Bundle bundle = new Bundle();
        bundle.putString("mic", isMute ? "open" : "close");
        FirebaseStatisticManager.onFirebaseEvent("click_voice_room_microphone_1370", bundle);
    }
}
