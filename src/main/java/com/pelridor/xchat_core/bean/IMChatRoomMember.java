/*
 * One member of a room chat as the room socket reports it: account, nick, avatar, levels and badges, VIP, car and enter effects, and the room's online count at the time.
 */
package com.pelridor.xchat_core.bean;

import com.pelridor.xchat_core.user.bean.CustomizeSvgaBean;
import com.pelridor.xchat_core.user.bean.MedalInfo;
import com.pelridor.xchat_core.user.bean.VipDetailInfo;

import java.util.List;
import java.util.Map;

public class IMChatRoomMember implements java.io.Serializable, com.chad.library.adapter.base.entity.MultiItemEntity {
    private String account;
    private int itemType;
    private int memberCount;
    private int online_num;
    private String nick;
    private String avatar;
    private int experLevel;
    private int videoRoomExperLevel;
    private String experLevelPic;
    private String videoRoomExperLevelPic;
    private String charmLevelPic;
    private int charmLevel;
    private String playLevelPic;
    private String isNewUserPic;
    private VipDetailInfo vip;
    private String chatBgUrl;
    private long timestamp;
    private long terminalTime;
    private RoomMemberCustomizeCar customizeCar;
    private String carName;
    private String carUrl;
    private String carVideoUrl;
    private long erbanNo;
    private int gender;
    private String micSoundWave;
    private String micThroneUrl;
    private String headwearUrl;
    private String headwearVggUrl;
    private CustomizeSvgaBean customizeHeadwear;
    private List<MedalInfo> wearMaps;
    private List<String> wear;
    private boolean isHasLightTag;
    private boolean isHasTopTag;
    private boolean isManager;
    private String tagPicUrl;
    private String enterEffect;
    private String enterEffectPic;
    private Map<String, String> enterEffectImageMap;
    private boolean isExclusiveBroadcast;
    private String exclusiveBroadcastEffect;
    private String userCountry;
    private boolean isDefaultInfo;

    public String getAccount() { return account; }
    @Override
    public int getItemType() { return itemType; }
    public int getMemberCount() { return memberCount; }
    public void setAccount(String account) { this.account = account; }
    public String getNick() { return nick; }
    public void setNick(String nick) { this.nick = nick; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public int getExperLevel() { return experLevel; }
    public void setExperLevel(int experLevel) { this.experLevel = experLevel; }
    public int getVideoRoomExperLevel() { return videoRoomExperLevel; }
    public void setVideoRoomExperLevel(int videoRoomExperLevel) { this.videoRoomExperLevel = videoRoomExperLevel; }
    public String getExperLevelPic() { return experLevelPic; }
    public void setExperLevelPic(String experLevelPic) { this.experLevelPic = experLevelPic; }
    public String getVideoRoomExperLevelPic() { return videoRoomExperLevelPic; }
    public void setVideoRoomExperLevelPic(String videoRoomExperLevelPic) { this.videoRoomExperLevelPic = videoRoomExperLevelPic; }
    public String getCharmLevelPic() { return charmLevelPic; }
    public void setCharmLevelPic(String charmLevelPic) { this.charmLevelPic = charmLevelPic; }
    public int getCharmLevel() { return charmLevel; }
    public void setCharmLevel(int charmLevel) { this.charmLevel = charmLevel; }
    public String getPlayLevelPic() { return playLevelPic; }
    public void setPlayLevelPic(String playLevelPic) { this.playLevelPic = playLevelPic; }
    public String getIsNewUserPic() { return isNewUserPic; }
    public void setIsNewUserPic(String isNewUserPic) { this.isNewUserPic = isNewUserPic; }
    public VipDetailInfo getVip() { return vip; }
    public void setVip(VipDetailInfo vip) { this.vip = vip; }
    public String getChatBgUrl() { return chatBgUrl; }
    public void setChatBgUrl(String chatBgUrl) { this.chatBgUrl = chatBgUrl; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public long getTerminalTime() { return terminalTime; }
    public void setTerminalTime(long terminalTime) { this.terminalTime = terminalTime; }
    public RoomMemberCustomizeCar getCustomizeCar() { return customizeCar; }
    public void setCustomizeCar(RoomMemberCustomizeCar customizeCar) { this.customizeCar = customizeCar; }
    public String getCarName() { return carName; }
    public void setCarName(String carName) { this.carName = carName; }
    public String getCarUrl() { return carUrl; }
    public void setCarUrl(String carUrl) { this.carUrl = carUrl; }
    public String getCarVideoUrl() { return carVideoUrl; }
    public long getErbanNo() { return erbanNo; }
    public void setErbanNo(long erbanNo) { this.erbanNo = erbanNo; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    public String getMicSoundWave() { return micSoundWave; }
    public String getMicThroneUrl() { return micThroneUrl; }
    public void setCarVideoUrl(String carVideoUrl) { this.carVideoUrl = carVideoUrl; }
    public String getHeadwearUrl() { return headwearUrl; }
    public void setHeadwearUrl(String headwearUrl) { this.headwearUrl = headwearUrl; }
    public String getHeadwearVggUrl() { return headwearVggUrl; }
    public void setHeadwearVggUrl(String headwearVggUrl) { this.headwearVggUrl = headwearVggUrl; }
    public CustomizeSvgaBean getCustomizeHeadwear() { return customizeHeadwear; }
    public void setCustomizeHeadwear(CustomizeSvgaBean customizeHeadwear) { this.customizeHeadwear = customizeHeadwear; }
    public List<MedalInfo> getWearMaps() { return wearMaps; }
    public void setWearMaps(List<MedalInfo> wearMaps) { this.wearMaps = wearMaps; }
    public List<String> getWear() { return wear; }
    public void setWear(List<String> wear) { this.wear = wear; }
    public boolean isHasLightTag() { return isHasLightTag; }
    public void setHasLightTag(boolean isHasLightTag) { this.isHasLightTag = isHasLightTag; }
    public boolean isHasTopTag() { return isHasTopTag; }
    public void setHasTopTag(boolean isHasTopTag) { this.isHasTopTag = isHasTopTag; }
    public boolean isManager() { return isManager; }
    public void setManager(boolean isManager) { this.isManager = isManager; }
    public String getTagPicUrl() { return tagPicUrl; }
    public void setTagPicUrl(String tagPicUrl) { this.tagPicUrl = tagPicUrl; }
    public String getEnterEffect() { return enterEffect; }
    public void setEnterEffect(String enterEffect) { this.enterEffect = enterEffect; }
    public String getEnterEffectPic() { return enterEffectPic; }
    public void setEnterEffectPic(String enterEffectPic) { this.enterEffectPic = enterEffectPic; }
    public Map<String, String> getEnterEffectImageMap() { return enterEffectImageMap; }
    public void setEnterEffectImageMap(Map<String, String> enterEffectImageMap) { this.enterEffectImageMap = enterEffectImageMap; }
    public boolean isExclusiveBroadcast() { return isExclusiveBroadcast; }
    public void setExclusiveBroadcast(boolean isExclusiveBroadcast) { this.isExclusiveBroadcast = isExclusiveBroadcast; }
    public String getExclusiveBroadcastEffect() { return exclusiveBroadcastEffect; }
    public void setExclusiveBroadcastEffect(String exclusiveBroadcastEffect) { this.exclusiveBroadcastEffect = exclusiveBroadcastEffect; }
    public String getUserCountry() { return userCountry; }
    public void setUserCountry(String userCountry) { this.userCountry = userCountry; }
    public boolean isDefaultInfo() { return isDefaultInfo; }
    public void setDefaultInfo(boolean isDefaultInfo) { this.isDefaultInfo = isDefaultInfo; }

    /** The room's online count carried with this member's enter or exit notice. */
    public int getOnlineNum() { return online_num; }
    public void setOnline_num(int online_num) { this.online_num = online_num; }

    /** The account as a uid; 0 when it is empty or not a number. */
    public long getLongAccount() {
        try {
            return account == null ? 0L : Long.parseLong(account);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
