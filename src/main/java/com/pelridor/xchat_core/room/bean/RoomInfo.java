/*
 * Room data the backend sends for one live room (owner uid, room id, type, title, seats, switches and banners) and that AvRoomDataManager keeps as the current room. Type 3 is an audio party room, 6 a single video room, 8 a multi-guest video room.
 */
package com.pelridor.xchat_core.room.bean;

import com.pelridor.xchat_core.gift.GiftInfo;

import java.util.List;

public class RoomInfo implements java.io.Serializable {
    private long roomId;
    private long uid;
    private long erbanNo;
    private int type;
    private int roomType;
    private int subType;
    private int tagId;
    private int gameType;
    private String title;
    private String nick;
    private String avatar;
    private String roomDesc;
    private String roomNotice;
    private String roomPwd;
    private int seats;
    private int onlineNum;
    private long receiveSum;
    private int freeMic;
    private int publicChatSwitch;
    private int giftEffectSwitch;
    private boolean isUnBlockGiftMsg;
    private boolean isBlockGiftMsg;
    private int feeRoomStatus;
    private GiftInfo enterRoomGift;
    private int charmEnable;
    private int vipGrade;
    private int videoChannel;
    /** The room's audio quality level (1..3) the RTC join takes as its audio profile. */
    private int audioLevel;
    private int isCanConnectMic;
    private int isDynamic;
    private String dynamicUrl;
    private String backPic;
    private String backPicUrl;
    private long bgReturnTime;
    private List<String> gameRoomBgPics;
    private List<String> gameRoomMusicList;
    private List<Integer> hideFace;
    private String roomRocketTime;
    private String roomRocketGrade;
    private String roomRocketWater;
    private String roomBlastGrade;
    private boolean isShowEgg;
    /** Whether the room is open now (search results mark closed rooms, whose badge stays hidden). */
    private boolean valid;
    private AnchorMissionInfo mission;
    private HourCharmRankInfo hourCharmRank;

    public long getRoomId() { return roomId; }
    public void setRoomId(long roomId) { this.roomId = roomId; }
    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public long getErbanNo() { return erbanNo; }
    public void setErbanNo(long erbanNo) { this.erbanNo = erbanNo; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getRoomType() { return roomType; }
    public void setRoomType(int roomType) { this.roomType = roomType; }
    public int getSubType() { return subType; }
    public void setSubType(int subType) { this.subType = subType; }
    public int getTagId() { return tagId; }
    public void setTagId(int tagId) { this.tagId = tagId; }
    public int getGameType() { return gameType; }
    public void setGameType(int gameType) { this.gameType = gameType; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getNick() { return nick; }
    public void setNick(String nick) { this.nick = nick; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getRoomDesc() { return roomDesc; }
    public void setRoomDesc(String roomDesc) { this.roomDesc = roomDesc; }
    public String getRoomNotice() { return roomNotice; }
    public void setRoomNotice(String roomNotice) { this.roomNotice = roomNotice; }
    public String getRoomPwd() { return roomPwd; }
    public void setRoomPwd(String roomPwd) { this.roomPwd = roomPwd; }
    public int getSeats() { return seats; }
    public void setSeats(int seats) { this.seats = seats; }
    public int getOnlineNum() { return onlineNum; }
    public void setOnlineNum(int onlineNum) { this.onlineNum = onlineNum; }
    public long getReceiveSum() { return receiveSum; }
    public void setReceiveSum(long receiveSum) { this.receiveSum = receiveSum; }
    public int getFreeMic() { return freeMic; }
    public void setFreeMic(int freeMic) { this.freeMic = freeMic; }
    public int getPublicChatSwitch() { return publicChatSwitch; }
    public void setPublicChatSwitch(int publicChatSwitch) { this.publicChatSwitch = publicChatSwitch; }
    public int getGiftEffectSwitch() { return giftEffectSwitch; }
    public void setGiftEffectSwitch(int giftEffectSwitch) { this.giftEffectSwitch = giftEffectSwitch; }
    public boolean isUnBlockGiftMsg() { return isUnBlockGiftMsg; }
    public void setUnBlockGiftMsg(boolean isUnBlockGiftMsg) { this.isUnBlockGiftMsg = isUnBlockGiftMsg; }
    public boolean isBlockGiftMsg() { return isBlockGiftMsg; }
    public void setBlockGiftMsg(boolean isBlockGiftMsg) { this.isBlockGiftMsg = isBlockGiftMsg; }
    public int getFeeRoomStatus() { return feeRoomStatus; }
    public void setFeeRoomStatus(int feeRoomStatus) { this.feeRoomStatus = feeRoomStatus; }
    public GiftInfo getEnterRoomGift() { return enterRoomGift; }
    public void setEnterRoomGift(GiftInfo enterRoomGift) { this.enterRoomGift = enterRoomGift; }
    public int getCharmEnable() { return charmEnable; }
    public void setCharmEnable(int charmEnable) { this.charmEnable = charmEnable; }
    public int getVipGrade() { return vipGrade; }
    public void setVipGrade(int vipGrade) { this.vipGrade = vipGrade; }
    public int getVideoChannel() { return videoChannel; }
    public void setVideoChannel(int videoChannel) { this.videoChannel = videoChannel; }
    public int getAudioLevel() { return audioLevel; }
    public void setAudioLevel(int audioLevel) { this.audioLevel = audioLevel; }
    public int getIsCanConnectMic() { return isCanConnectMic; }
    public void setIsCanConnectMic(int isCanConnectMic) { this.isCanConnectMic = isCanConnectMic; }
    public int getIsDynamic() { return isDynamic; }
    public void setIsDynamic(int isDynamic) { this.isDynamic = isDynamic; }
    public String getDynamicUrl() { return dynamicUrl; }
    public void setDynamicUrl(String dynamicUrl) { this.dynamicUrl = dynamicUrl; }
    public String getBackPic() { return backPic; }
    public void setBackPic(String backPic) { this.backPic = backPic; }
    public String getBackPicUrl() { return backPicUrl; }
    public void setBackPicUrl(String backPicUrl) { this.backPicUrl = backPicUrl; }
    public long getBgReturnTime() { return bgReturnTime; }
    public void setBgReturnTime(long bgReturnTime) { this.bgReturnTime = bgReturnTime; }
    public List<String> getGameRoomBgPics() { return gameRoomBgPics; }
    public void setGameRoomBgPics(List<String> gameRoomBgPics) { this.gameRoomBgPics = gameRoomBgPics; }
    public List<String> getGameRoomMusicList() { return gameRoomMusicList; }
    public void setGameRoomMusicList(List<String> gameRoomMusicList) { this.gameRoomMusicList = gameRoomMusicList; }
    public List<Integer> getHideFace() { return hideFace; }
    public String getRoomRocketTime() { return roomRocketTime; }
    public void setRoomRocketTime(String roomRocketTime) { this.roomRocketTime = roomRocketTime; }
    public String getRoomRocketGrade() { return roomRocketGrade; }
    public void setRoomRocketGrade(String roomRocketGrade) { this.roomRocketGrade = roomRocketGrade; }
    public String getRoomRocketWater() { return roomRocketWater; }
    public void setRoomRocketWater(String roomRocketWater) { this.roomRocketWater = roomRocketWater; }
    public String getRoomBlastGrade() { return roomBlastGrade; }
    public void setRoomBlastGrade(String roomBlastGrade) { this.roomBlastGrade = roomBlastGrade; }
    public boolean isShowEgg() { return isShowEgg; }

    public boolean isValid() { return valid; }
    public void setShowEgg(boolean isShowEgg) { this.isShowEgg = isShowEgg; }
    public AnchorMissionInfo getMission() { return mission; }
    public void setMission(AnchorMissionInfo mission) { this.mission = mission; }
    public HourCharmRankInfo getHourCharmRank() { return hourCharmRank; }
    public void setHourCharmRank(HourCharmRankInfo hourCharmRank) { this.hourCharmRank = hourCharmRank; }

    /** Audio party room. */
    public boolean isAudioLiveRoom() { return type == 3; }

    /** Single-host or multi-guest video room. */
    public boolean isVideoRoom() { return type == 6 || type == 8; }

    public boolean isMultiVideoRoom() { return type == 8; }

    /** freeMic 1: anyone may take a free seat without applying. */
    public boolean isFreeMicroState() { return freeMic == 1; }

    public boolean isNonFreeMicroState() { return freeMic != 1; }

    /** publicChatSwitch 0 lets everyone chat, 1 closes the public chat. */
    public boolean isOpenedPublicChatSwitch() { return publicChatSwitch == 0; }

    public boolean isClosedPublicChatSwitch() { return publicChatSwitch == 1; }

    /** giftEffectSwitch 1 plays gift effects, 0 forbids the small ones. */
    public boolean isProhibitGiftEffectSwitch() { return giftEffectSwitch == 0; }

    /** feeRoomStatus 1: entering needs the enter-room gift. */
    public boolean isOpenFeeRoom() { return feeRoomStatus == 1; }
}
