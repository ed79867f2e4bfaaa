/*
 * One event of the room screen, posted on RxJavaSubjectProvider's chat-room event stream: a numeric event code plus whichever payload that code carries (member, mic position, message, room info, PK, gift, banner ...). Setters return the event so senders can chain them.
 */
package com.pelridor.xchat_core.manager.log;

import android.os.Bundle;

import com.pelridor.xchat_core.bean.ChatRoomMessage;
import com.pelridor.xchat_core.bean.IMChatRoomMember;
import com.pelridor.xchat_core.bean.RoomQueueInfo;
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean;
import com.pelridor.xchat_core.home.HomeRoom;
import com.pelridor.xchat_core.im.bean.NotifyInfo;
import com.pelridor.xchat_core.room.bean.LuckyPoundBannerInfo;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_core.room.bean.RoomLuckyBoxAddGold;
import com.pelridor.xchat_core.room.bean.RoomMicroApplyInfo;
import com.pelridor.xchat_core.room.bean.RtcVolumeInfo;
import com.pelridor.xchat_core.room.bean.lucky.ValnoToInfo;
import com.pelridor.xchat_core.room.bean.pk.PkReadyInfo;
import com.pelridor.xchat_core.room.bean.pk.PkResultInfo;
import com.pelridor.xchat_core.room.bean.pk.PkValueInfo;
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType;
import com.pelridor.xchat_core.room.im.IMRoomLevelBannerBean;
import com.pelridor.xchat_core.room.im.IMRoomLevelUpBean;

import java.util.List;

public class RoomEvent {
    private int event;
    private long uid;
    private String account;
    private int micPosition;
    private String roomId;
    private ChatRoomMessage chatRoomMessage;
    private RoomInfo roomInfo;
    private String reason_msg;
    private int reason_no;
    private RoomMicroApplyInfo roomMicroApplyInfo;
    private LuckyPoundBannerInfo luckyPoundBannerInfo;
    private ValnoToInfo valnoToInfo;
    private boolean switchMicroPos;
    private int status;
    private String receiveSum;
    private int feeRoomReceiveSum;
    private NotifyInfo notifyInfo;
    private int giftId;
    private int gameId;
    private boolean freeMicroState;
    private AudioRoomTopicType audioRoomTopicType;
    private Bundle renderBundle;
    private HomeRoom homeRoom;
    private PkReadyInfo pkStartInfo;
    private PkResultInfo pkResultInfo;
    private PkValueInfo pkValueInfo;
    private List<RtcVolumeInfo> micPositionList;
    private boolean lianMicroAgree;
    private String clientType;
    private IMRoomLevelUpBean imRoomLevelUpBean;
    private LiveEventsBean liveEventsBean;
    private long liveActivityId;
    private RoomLuckyBoxAddGold roomLuckyBoxAddGold;
    private IMChatRoomMember chatRoomMember;
    private RoomQueueInfo roomQueueInfo;
    private int giftType;
    private boolean banSendMsg;
    private String barrageMsg;
    private long time;
    private IMRoomLevelBannerBean imRoomLevelBannerBean;
    private int publicChatSwitch;

    public RoomEvent() {
    }

    /** An event about the user or room with this uid (-2 for events from a game page). */
    public RoomEvent(long uid) {
        this.uid = uid;
    }

    public int getEvent() { return event; }
    public RoomEvent setEvent(int event) { this.event = event; return this; }
    public long getUid() { return uid; }
    public RoomEvent setUid(long uid) { this.uid = uid; return this; }
    public String getAccount() { return account; }
    public RoomEvent setAccount(String account) { this.account = account; return this; }
    public int getMicPosition() { return micPosition; }
    public RoomEvent setMicPosition(int micPosition) { this.micPosition = micPosition; return this; }
    public String getRoomId() { return roomId; }
    public RoomEvent setRoomId(String roomId) { this.roomId = roomId; return this; }
    public ChatRoomMessage getChatRoomMessage() { return chatRoomMessage; }
    public RoomEvent setChatRoomMessage(ChatRoomMessage chatRoomMessage) { this.chatRoomMessage = chatRoomMessage; return this; }
    public RoomInfo getRoomInfo() { return roomInfo; }
    public RoomEvent setRoomInfo(RoomInfo roomInfo) { this.roomInfo = roomInfo; return this; }
    public String getReason_msg() { return reason_msg; }
    public RoomEvent setReason_msg(String reason_msg) { this.reason_msg = reason_msg; return this; }
    public int getReason_no() { return reason_no; }
    public RoomEvent setReason_no(int reason_no) { this.reason_no = reason_no; return this; }
    public RoomMicroApplyInfo getRoomMicroApplyInfo() { return roomMicroApplyInfo; }
    public RoomEvent setRoomMicroApplyInfo(RoomMicroApplyInfo roomMicroApplyInfo) { this.roomMicroApplyInfo = roomMicroApplyInfo; return this; }
    public LuckyPoundBannerInfo getLuckyPoundBannerInfo() { return luckyPoundBannerInfo; }
    public RoomEvent setLuckyPoundBannerInfo(LuckyPoundBannerInfo luckyPoundBannerInfo) { this.luckyPoundBannerInfo = luckyPoundBannerInfo; return this; }
    public ValnoToInfo getValnoToInfo() { return valnoToInfo; }
    public RoomEvent setValnoToInfo(ValnoToInfo valnoToInfo) { this.valnoToInfo = valnoToInfo; return this; }
    public boolean isSwitchMicroPos() { return switchMicroPos; }
    public RoomEvent setSwitchMicroPos(boolean switchMicroPos) { this.switchMicroPos = switchMicroPos; return this; }
    public int getStatus() { return status; }
    public RoomEvent setStatus(int status) { this.status = status; return this; }
    public String getReceiveSum() { return receiveSum; }
    public RoomEvent setReceiveSum(String receiveSum) { this.receiveSum = receiveSum; return this; }
    public int getFeeRoomReceiveSum() { return feeRoomReceiveSum; }
    public RoomEvent setFeeRoomReceiveSum(int feeRoomReceiveSum) { this.feeRoomReceiveSum = feeRoomReceiveSum; return this; }
    public NotifyInfo getNotifyInfo() { return notifyInfo; }
    public RoomEvent setNotifyInfo(NotifyInfo notifyInfo) { this.notifyInfo = notifyInfo; return this; }
    public int getGiftId() { return giftId; }
    public RoomEvent setGiftId(int giftId) { this.giftId = giftId; return this; }
    public int getGameId() { return gameId; }
    public RoomEvent setGameId(int gameId) { this.gameId = gameId; return this; }
    public boolean isFreeMicroState() { return freeMicroState; }
    public RoomEvent setFreeMicroState(boolean freeMicroState) { this.freeMicroState = freeMicroState; return this; }
    public AudioRoomTopicType getAudioRoomTopicType() { return audioRoomTopicType; }
    public RoomEvent setAudioRoomTopicType(AudioRoomTopicType audioRoomTopicType) { this.audioRoomTopicType = audioRoomTopicType; return this; }
    public Bundle getRenderBundle() { return renderBundle; }
    public RoomEvent setRenderBundle(Bundle renderBundle) { this.renderBundle = renderBundle; return this; }
    public HomeRoom getHomeRoom() { return homeRoom; }
    public RoomEvent setHomeRoom(HomeRoom homeRoom) { this.homeRoom = homeRoom; return this; }
    public PkReadyInfo getPkStartInfo() { return pkStartInfo; }
    public RoomEvent setPkStartInfo(PkReadyInfo pkStartInfo) { this.pkStartInfo = pkStartInfo; return this; }
    public PkResultInfo getPkResultInfo() { return pkResultInfo; }
    public RoomEvent setPkResultInfo(PkResultInfo pkResultInfo) { this.pkResultInfo = pkResultInfo; return this; }
    public PkValueInfo getPkValueInfo() { return pkValueInfo; }
    public RoomEvent setPkValueInfo(PkValueInfo pkValueInfo) { this.pkValueInfo = pkValueInfo; return this; }
    public List<RtcVolumeInfo> getMicPositionList() { return micPositionList; }
    public RoomEvent setMicPositionList(List<RtcVolumeInfo> micPositionList) { this.micPositionList = micPositionList; return this; }
    public boolean isLianMicroAgree() { return lianMicroAgree; }
    public RoomEvent setLianMicroAgree(boolean lianMicroAgree) { this.lianMicroAgree = lianMicroAgree; return this; }
    public String getClientType() { return clientType; }
    public RoomEvent setClientType(String clientType) { this.clientType = clientType; return this; }
    public IMRoomLevelUpBean getImRoomLevelUpBean() { return imRoomLevelUpBean; }
    public RoomEvent setImRoomLevelUpBean(IMRoomLevelUpBean imRoomLevelUpBean) { this.imRoomLevelUpBean = imRoomLevelUpBean; return this; }
    public LiveEventsBean getLiveEventsBean() { return liveEventsBean; }
    public RoomEvent setLiveEventsBean(LiveEventsBean liveEventsBean) { this.liveEventsBean = liveEventsBean; return this; }
    public long getLiveActivityId() { return liveActivityId; }
    public RoomEvent setLiveActivityId(long liveActivityId) { this.liveActivityId = liveActivityId; return this; }
    public RoomLuckyBoxAddGold getRoomLuckyBoxAddGold() { return roomLuckyBoxAddGold; }
    public RoomEvent setRoomLuckyBoxAddGold(RoomLuckyBoxAddGold roomLuckyBoxAddGold) { this.roomLuckyBoxAddGold = roomLuckyBoxAddGold; return this; }
    public IMChatRoomMember getChatRoomMember() { return chatRoomMember; }
    public RoomEvent setChatRoomMember(IMChatRoomMember chatRoomMember) { this.chatRoomMember = chatRoomMember; return this; }
    public RoomQueueInfo getRoomQueueInfo() { return roomQueueInfo; }
    public RoomEvent setRoomQueueInfo(RoomQueueInfo roomQueueInfo) { this.roomQueueInfo = roomQueueInfo; return this; }
    public int getGiftType() { return giftType; }
    public RoomEvent setGiftType(int giftType) { this.giftType = giftType; return this; }
    public boolean isBanSendMsg() { return banSendMsg; }
    public RoomEvent setBanSendMsg(boolean banSendMsg) { this.banSendMsg = banSendMsg; return this; }
    public String getBarrageMsg() { return barrageMsg; }
    public RoomEvent setBarrageMsg(String barrageMsg) { this.barrageMsg = barrageMsg; return this; }
    public long getTime() { return time; }
    public RoomEvent setTime(long time) { this.time = time; return this; }
    public IMRoomLevelBannerBean getImRoomLevelBannerBean() { return imRoomLevelBannerBean; }
    public RoomEvent setImRoomLevelBannerBean(IMRoomLevelBannerBean imRoomLevelBannerBean) { this.imRoomLevelBannerBean = imRoomLevelBannerBean; return this; }
    public int getPublicChatSwitch() { return publicChatSwitch; }
    public RoomEvent setPublicChatSwitch(int publicChatSwitch) { this.publicChatSwitch = publicChatSwitch; return this; }
}
