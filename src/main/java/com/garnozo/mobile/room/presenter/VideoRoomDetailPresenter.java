/*
 * Presenter for a video room screen that turns user and moderator actions into HTTP requests, each
 * paired with its own callback object that reports the outcome to the attached
 * IVideoRoomDetailView. Most methods read the current room from RoomOperationModel, add fields to
 * roomModel.getDefaultParams() and send through roomModel or OkHttpManager. The view updates
 * happen in the callbacks, not in these methods. The callbacks share two pieces of state with the
 * presenter: the public microStatus field and the apply flag in the AvRoomDataManager singleton,
 * which is written through setApplyLianMicro2.
 */
package com.garnozo.mobile.room.presenter;

import com.garnozo.mobile.room.model.RoomOperationModel;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.gift.GiftInfo;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.room.bean.LianMicroStatusInfo;
import com.pelridor.xchat_core.room.bean.MicroApplyInfo;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_core.rxnet.OkHttpManager;

import java.util.Map;

public class VideoRoomDetailPresenter extends BaseRoomDetailPresenter<IVideoRoomDetailView> {

    /**
     * Last LianMicro status known here. The status callback replaces it on every non-null reply,
     * and the apply callback creates it if needed and edits it in place (status 2 on success, 0 on
     * failure). It stays null until one of those runs.
     */
    public LianMicroStatusInfo microStatus;

    /**
     * removeWhenPushError becomes the callback's apply field. That field decides whether the view
     * hears about the new status, and for status 3 whether the room is refreshed and a toast is
     * shown.
     */
    public final void requestLianMicroStatus(boolean removeWhenPushError) {
        LianMicroStatusCallback callback = new LianMicroStatusCallback(this, removeWhenPushError);
        RoomInfo roomInfo = RoomOperationModel.getRoomInfo2();
        if (roomInfo != null) {
            Map<String, String> params = roomModel.getDefaultParams();
            params.put("roomId", String.valueOf(roomInfo.getRoomId()));
            params.put("multi", "1");
            OkHttpManager.getInstance().getRequest(UriProvider.getLianMicroStatus(), params, callback);
            return;
        }
        // With no current room the callback is driven directly: onFinish first, then onFailure
        // with code -1 and the no-room message. The caller sees the same path as a failed request,
        // without any network call.
        callback.onFinish();
        callback.onFailure(-1, RoomOperationModel.returnDataErrorMsg);
    }

    /**
     * The host's screen drew the first video frame of the link-mic guest: the link-mic status is
     * read again, which stores it in microStatus and tells the view the mic is open.
     */
    public final void onLinkMicroFrameRendered() {
        requestLianMicroStatus(false);
    }

    public final void applyLianMicro(final int microType) {
        // The micro type is stored before the room check, so it is kept even when there is no room
        // or the request fails.
        AvRoomDataManager.get().setMicroType(microType);
        ApplyLianMicroCallback callback = new ApplyLianMicroCallback(this, microType);
        RoomInfo roomInfo = RoomOperationModel.getRoomInfo2();
        if (roomInfo != null) {
            Map<String, String> params = roomModel.getDefaultParams();
            params.put("roomId", String.valueOf(roomInfo.getRoomId()));
            params.put("type", String.valueOf(microType));
            params.put("multi", "1");
            OkHttpManager.getInstance().doPostRequest(UriProvider.applyLianMicro(), params, callback);
            return;
        }
        callback.onFinish();
        callback.onFailure(-1, RoomOperationModel.returnDataErrorMsg);
    }

    public final void cancelLianMicroApply() {
        CancelLianMicroApplyCallback callback = new CancelLianMicroApplyCallback(this);
        RoomInfo roomInfo = RoomOperationModel.getRoomInfo2();
        if (roomInfo != null) {
            Map<String, String> params = roomModel.getDefaultParams();
            params.put("roomId", String.valueOf(roomInfo.getRoomId()));
            OkHttpManager.getInstance().doPostRequest(UriProvider.cancelLianMicroApply(), params, callback);
            return;
        }
        callback.onFinish();
        callback.onFailure(-1, RoomOperationModel.returnDataErrorMsg);
    }

    /**
     * Unlike most methods here it does not read the current room. Its reply comes back as a
     * ServiceResult, and the handler branches on the result code rather than only on success or
     * failure.
     */
    public final void checkRoomFront(int roomType, int subType, String roomIcon) {
        RoomFrontCheckCallback callback = new RoomFrontCheckCallback(this);
        Map<String, String> params = roomModel.getDefaultParams();
        params.put("avatar", roomIcon);
        params.put("roomType", String.valueOf(roomType));
        params.put("subType", String.valueOf(subType));
        roomModel.postRequest(UriProvider.roomFrontCheck(), params, callback);
    }

    public final void loadMicroApplyInfo() {
        MicroApplyInfoCallback callback = new MicroApplyInfoCallback(this);
        roomModel.getMicApplyList(callback);
    }

    public final void loadRoomGifts() {
        FeeRoomGiftsCallback callback = new FeeRoomGiftsCallback(this);
        roomModel.getRequest(UriProvider.feeRoomGifts(), roomModel.getDefaultParams(), callback);
    }

    public final void loadRoomTickets(RoomInfo roomInfo) {
        RoomTicketInfoCallback callback = new RoomTicketInfoCallback(this);
        // Asks for page 1 with 3 as the last argument, where loadRoomTicketRecords passes 20. The
        // callback hands the whole ticket info to showTicketInfo.
        roomModel.getEnterRecord(roomInfo, 1, 3, callback);
    }

    public final void loadRoomTicketRecords(RoomInfo roomInfo, int page) {
        RoomTicketRecordsCallback callback = new RoomTicketRecordsCallback(this);
        roomModel.getEnterRecord(roomInfo, page, 20, callback);
    }

    public final void loadMicroApplyPage(int page) {
        MicroApplyPageCallback callback = new MicroApplyPageCallback(this);
        roomModel.getMultiConnectMicApplyList(page, 20, callback);
    }

    /**
     * Sends page 1 with 0 in place of 20. Its callback reports a reply through
     * onMicroApplyRemoved, while a failure still clears the seat list.
     */
    public final void loadMicroApplyFirstPage() {
        MicroApplyFirstPageCallback callback = new MicroApplyFirstPageCallback(this);
        roomModel.getMultiConnectMicApplyList(1, 0, callback);
    }

    /**
     * With no current room this returns without calling the callback at all, so the view gets no
     * dismiss or toast. The same holds for the other current-room methods below.
     */
    public final void applyUpMic(boolean applyState) {
        ApplyUpMicCallback callback = new ApplyUpMicCallback(this);
        RoomInfo roomInfo = RoomOperationModel.getRoomInfo2();
        if (roomInfo == null) {
            return;
        }
        Map<String, String> params = roomModel.getDefaultParams();
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        // applyState true is sent as type 1 and false as type 0.
        params.put("type", String.valueOf(applyState ? 1 : 0));
        roomModel.postRequest(UriProvider.multiVideoApplyUpMic(), params, callback);
    }

    /**
     * micPosition is not sent to the server. It only travels in the callback, which passes it to
     * onOnlineCountChanged after a successful cancel.
     */
    public final void cancelUpMicApply(int micPosition) {
        CancelUpMicApplyCallback callback = new CancelUpMicApplyCallback(this, micPosition);
        RoomInfo roomInfo = RoomOperationModel.getRoomInfo2();
        if (roomInfo == null) {
            return;
        }
        Map<String, String> params = roomModel.getDefaultParams();
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        roomModel.postRequest(UriProvider.multiVideoCancelUpMic(), params, callback);
    }

    /**
     * agreeUpMic picks the agree or the reject endpoint with the same parameters. applyInfo must
     * be non-null once the room check passes, because its uid becomes tgUid.
     */
    public final void handleUpMicApply(MicroApplyInfo applyInfo, final int micPosition, boolean agreeUpMic) {
        HandleUpMicApplyCallback callback = new HandleUpMicApplyCallback(this, micPosition);
        RoomInfo roomInfo = RoomOperationModel.getRoomInfo2();
        if (roomInfo == null) {
            return;
        }
        Map<String, String> params = roomModel.getDefaultParams();
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        params.put("tgUid", String.valueOf(applyInfo.getUid()));
        roomModel.postRequest(agreeUpMic ? UriProvider.multiVideoAgreeUpMic() : UriProvider.multiVideoRejectUpMic(), params, callback);
    }

    /**
     * freeMic goes out as 1 or 0. The room's uid, id and type come from the current room, not from
     * the caller.
     */
    public final void updateRoomSeatConfig(int seats, boolean freeMic) {
        RoomSeatConfigCallback callback = new RoomSeatConfigCallback(this);
        RoomInfo roomInfo = RoomOperationModel.getRoomInfo2();
        if (roomInfo == null) {
            return;
        }
        Map<String, String> params = roomModel.getDefaultParams();
        params.put("seats", String.valueOf(seats));
        params.put("freeMic", String.valueOf(freeMic ? 1 : 0));
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        params.put("type", String.valueOf(roomInfo.getType()));
        // Room owners and admins update the room through different endpoints
        roomModel.postRequest(AvRoomDataManager.get().isRoomOwner() ? UriProvider.updateRoomInfo()
                : UriProvider.updateByAdimin(), params, callback);
    }

    public final void changeMicroMedia(int position, boolean enableCamera) {
        ChangeMicroMediaCallback callback = new ChangeMicroMediaCallback(this);
        RoomInfo roomInfo = RoomOperationModel.getRoomInfo2();
        if (roomInfo == null) {
            return;
        }
        Map<String, String> params = roomModel.getDefaultParams();
        params.put("media", enableCamera ? "1" : "0");
        params.put("position", String.valueOf(position));
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        roomModel.postRequest(UriProvider.changedMicroMedia(), params, callback);
    }

    public final void switchForegroundState(int currentMicPosition, boolean foregroundState) {
        RoomInfo roomInfo = RoomOperationModel.getRoomInfo2();
        if (roomInfo == null) {
            return;
        }
        Map<String, String> params = roomModel.getDefaultParams();
        params.put("position", String.valueOf(currentMicPosition));
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        // 1 when the app went to the background, 0 when it is in the foreground
        params.put("backgroundStatus", String.valueOf(!foregroundState ? 1 : 0));
        // No callback is given, so the outcome of this report is never observed. The cast fixes
        // which postRequest overload the null argument resolves to.
        roomModel.postRequest(UriProvider.multiVideoSwitchForegroundState(), params, (HttpRequestCallBack) null);
    }

    public final void checkLiveWarnState() {
        RoomInfo roomInfo = RoomOperationModel.getRoomInfo2();
        // When no room is current the request still goes out, with room type 6 in its place.
        int roomType = roomInfo != null ? roomInfo.getType() : 6;
        // This callback holds no presenter reference and ignores both outcomes.
        LiveWarnStateCallback callback = new LiveWarnStateCallback();
        Map<String, String> params = roomModel.getDefaultParams();
        params.put("roomType", String.valueOf(roomType));
        roomModel.postRequest(UriProvider.checkLiveWarnState(), params, callback);
    }

    /**
     * kickAnchor, blockAnchor and warnAnchor take the room id from the caller instead of the
     * current room. Their callbacks dismiss the dialog and toast the server message on success as
     * well as on failure.
     */
    public final void kickAnchor(long roomId) {
        OfficialKickAnchorCallback callback = new OfficialKickAnchorCallback(this);
        Map<String, String> params = roomModel.getDefaultParams();
        params.put("roomId", String.valueOf(roomId));
        roomModel.postRequest(UriProvider.officialKickAnchor(), params, callback);
    }

    public final void blockAnchor(long roomId, String blockType, String timeType) {
        OfficialBlockAnchorCallback callback = new OfficialBlockAnchorCallback(this);
        Map<String, String> params = roomModel.getDefaultParams();
        params.put("roomId", String.valueOf(roomId));
        params.put("type", blockType);
        params.put("timeType", timeType);
        roomModel.postRequest(UriProvider.officialBlockAnchor(), params, callback);
    }

    public final void warnAnchor(long roomId) {
        OfficialWarnAnchorCallback callback = new OfficialWarnAnchorCallback(this);
        Map<String, String> params = roomModel.getDefaultParams();
        params.put("roomId", String.valueOf(roomId));
        roomModel.postRequest(UriProvider.officialWarn(), params, callback);
    }

    /**
     * roomInfo is dereferenced with no null check, so callers must pass a room. needFee true sends
     * changeType 1.
     */
    public final void changeFeeStatus(boolean needFee, int giftId, RoomInfo roomInfo) {
        ChangeFeeStatusCallback callback = new ChangeFeeStatusCallback(this);
        Map<String, String> params = roomModel.getDefaultParams();
        params.put("changeType", needFee ? "1" : "0");
        params.put("giftId", String.valueOf(giftId));
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        params.put("roomType", String.valueOf(roomInfo.getType()));
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        roomModel.postRequest(UriProvider.feeRoomChangeStatus(), params, callback);
    }

    /**
     * Sent as a GET. The callback keeps roomInfo and giftInfo so that it can call onGiftSent when
     * no record exists or when the request fails.
     */
    public final void checkRoomGiftRecord(RoomInfo roomInfo, GiftInfo giftInfo) {
        RoomGiftRecordCallback callback = new RoomGiftRecordCallback(this, roomInfo, giftInfo);
        Map<String, String> params = roomModel.getDefaultParams();
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        params.put("roomType", String.valueOf(roomInfo.getType()));
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        roomModel.getRequest(UriProvider.feeRoomHaveRecord(), params, callback);
    }

    /**
     * Static, so every presenter instance shares the one flag held by AvRoomDataManager. The
     * status, apply and cancel callbacks all write it through here.
     */
    public static void setApplyLianMicro2(boolean value) {
        AvRoomDataManager.get().setApplyLianMicro(value);
    }
}
