/*
 * Profile of one user as the backend sends it: ids, nick, avatar, gender, birth, signature, levels, VIP, country, couple, medals, decorations and union roles. IUserCore caches these; screens read them to draw profiles and cards.
 */
package com.pelridor.xchat_core.user.bean;

import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.bean.CoupleListInfo;
import com.pelridor.xchat_core.home.CountryInfo;
import com.pelridor.xchat_framework.util.config.BasicConfig;
import com.pelridor.xchat_framework.util.util.TimeUtils;
import com.pelridor.xchat_framework.util.util.json.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserInfo implements java.io.Serializable {
    private long uid;
    private long erbanNo;
    private String nick;
    private String avatar;
    private int gender;
    private long birth;
    private String birthStr;
    private String region;
    private String signture;
    private SignInfo signInfo;
    private String userDesc;
    private String userDescBgUrl;
    private String userVoice;
    private int voiceDura;
    private String phone;
    private int fansNum;
    private int followNum;
    private boolean isNewRegister;
    private boolean isOuterTube;
    private boolean isSuperRoomManger;
    private boolean isMysteriousMan;
    private boolean isRoomOpenFlag;
    private boolean isHost;
    private boolean isAnchor;
    private boolean isGuildManager;
    private int anchorStatus;
    private int auditStatus;
    private int livingRoomType;
    private VipDetailInfo vip;
    private CountryInfo countryInfo;
    private String userCountry;
    private double countryProportion;
    private String agentCountryLimit;
    private List<CoupleListInfo> cpInfos;
    private List<Integer> userRoles;
    private List<UserPhoto> privatePhoto = new ArrayList<>();
    private String charmLevelPic;
    private int charmLevel;
    private String experLevelPic;
    private int experLevel;
    private String playLevelPic;
    private String videoRoomExperLevelPic;
    private int videoRoomExperLevel;
    private List<String> dalvedexUrls;
    private String headwearUrl;
    private String headwearVggUrl;
    private CustomizeSvgaBean customizeHeadwear;
    private String headBgVipPicUrl;
    private String headBgVipVggUrl;
    private String personCardBgUrl;
    private String personCardBgPicUrl;
    private String personalBgPic;
    private GiftHallEntryInfo hallGiftUserInfo;
    private List<MedalInfo> wearMaps;
    private UserInfoMedalCount medalCount;
    private String carUrl;
    private String carVideoUrl;
    private String micSoundWave;
    private String micThroneUrl;
    private com.pelridor.xchat_core.bean.RoomMemberCustomizeCar customizeCar;
    private long anchor2LaborUnionId;
    private long tol;
    private String anchor2LaborUnionName;
    private long president2LaborUnionId;
    private String president2LaborUnionName;

    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public long getErbanNo() { return erbanNo; }
    public void setErbanNo(long erbanNo) { this.erbanNo = erbanNo; }
    public String getNick() { return nick; }
    public void setNick(String nick) { this.nick = nick; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    /** True for gender 1 (male). */
    public static boolean isMale(int gender) { return gender == 1; }
    /** The gender as the profile shows it: 1 male, 2 female, nothing for an unset gender. */
    public String getGenderText() {
        if (gender != 1 && gender != 2) return "";
        return BasicConfig.INSTANCE.getAppContext().getString(gender == 1 ? R.string.male : R.string.female);
    }
    public long getBirth() { return birth; }
    /** Also fills birthStr (yyyy-MM-dd), the form a profile update sends. */
    public void setBirth(long birth) { this.birth = birth; this.birthStr = TimeUtils.getDateTimeString(birth, "yyyy-MM-dd"); }
    public String getBirthStr() { return birthStr; }
    public void setBirthStr(String birthStr) { this.birthStr = birthStr; }
    public String getRegion() { return region; }
    public void setRegion(String region) { this.region = region; }
    public String getSignture() { return signture; }
    public void setSignture(String signture) { this.signture = signture; }
    public SignInfo getSignInfo() { return signInfo; }
    public void setSignInfo(SignInfo signInfo) { this.signInfo = signInfo; }
    public String getUserDesc() { return userDesc; }
    public void setUserDesc(String userDesc) { this.userDesc = userDesc; }
    public String getUserDescBgUrl() { return userDescBgUrl; }
    public void setUserDescBgUrl(String userDescBgUrl) { this.userDescBgUrl = userDescBgUrl; }
    public String getUserVoice() { return userVoice; }
    public void setUserVoice(String userVoice) { this.userVoice = userVoice; }
    public int getVoiceDura() { return voiceDura; }
    public void setVoiceDura(int voiceDura) { this.voiceDura = voiceDura; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public int getFansNum() { return fansNum; }
    public void setFansNum(int fansNum) { this.fansNum = fansNum; }
    public int getFollowNum() { return followNum; }
    public void setFollowNum(int followNum) { this.followNum = followNum; }
    public boolean isNewRegister() { return isNewRegister; }
    public void setNewRegister(boolean isNewRegister) { this.isNewRegister = isNewRegister; }
    public boolean isOuterTube() { return isOuterTube; }
    public void setOuterTube(boolean isOuterTube) { this.isOuterTube = isOuterTube; }
    public boolean isSuperRoomManger() { return isSuperRoomManger; }
    public boolean isMysteriousMan() { return isMysteriousMan; }
    public void setMysteriousMan(boolean isMysteriousMan) { this.isMysteriousMan = isMysteriousMan; }
    public boolean isRoomOpenFlag() { return isRoomOpenFlag; }
    public void setRoomOpenFlag(boolean isRoomOpenFlag) { this.isRoomOpenFlag = isRoomOpenFlag; }
    public boolean isHost() { return isHost; }
    public void setHost(boolean isHost) { this.isHost = isHost; }
    public boolean isAnchor() { return isAnchor; }
    public void setAnchor(boolean isAnchor) { this.isAnchor = isAnchor; }
    public boolean isGuildManager() { return isGuildManager; }
    public void setGuildManager(boolean isGuildManager) { this.isGuildManager = isGuildManager; }
    public int getAnchorStatus() { return anchorStatus; }
    public void setAnchorStatus(int anchorStatus) { this.anchorStatus = anchorStatus; }
    public int getAuditStatus() { return auditStatus; }
    public void setAuditStatus(int auditStatus) { this.auditStatus = auditStatus; }
    public int getLivingRoomType() { return livingRoomType; }
    public void setLivingRoomType(int livingRoomType) { this.livingRoomType = livingRoomType; }
    public VipDetailInfo getVip() { return vip; }
    public void setVip(VipDetailInfo vip) { this.vip = vip; }
    public CountryInfo getCountryInfo() { return countryInfo; }
    public void setCountryInfo(CountryInfo countryInfo) { this.countryInfo = countryInfo; }
    public String getUserCountry() { return userCountry; }
    public void setUserCountry(String userCountry) { this.userCountry = userCountry; }
    public double getCountryProportion() { return countryProportion; }
    public void setCountryProportion(double countryProportion) { this.countryProportion = countryProportion; }
    public String getAgentCountryLimit() { return agentCountryLimit; }
    public void setAgentCountryLimit(String agentCountryLimit) { this.agentCountryLimit = agentCountryLimit; }
    public List<CoupleListInfo> getCpInfos() { return cpInfos; }
    public void setCpInfos(List<CoupleListInfo> cpInfos) { this.cpInfos = cpInfos; }
    public List<Integer> getUserRoles() { return userRoles; }
    public void setUserRoles(List<Integer> userRoles) { this.userRoles = userRoles; }
    public List<UserPhoto> getPrivatePhoto() { return privatePhoto; }
    public void setPrivatePhoto(List<UserPhoto> privatePhoto) { this.privatePhoto = privatePhoto; }
    public String getCharmLevelPic() { return charmLevelPic; }
    public int getCharmLevel() { return charmLevel; }
    public void setCharmLevel(int charmLevel) { this.charmLevel = charmLevel; }
    public void setCharmLevelPic(String charmLevelPic) { this.charmLevelPic = charmLevelPic; }
    public int getExperLevel() { return experLevel; }
    public void setExperLevel(int experLevel) { this.experLevel = experLevel; }
    public String getExperLevelPic() { return experLevelPic; }
    public void setExperLevelPic(String experLevelPic) { this.experLevelPic = experLevelPic; }
    public String getPlayLevelPic() { return playLevelPic; }
    public void setPlayLevelPic(String playLevelPic) { this.playLevelPic = playLevelPic; }
    public String getVideoRoomExperLevelPic() { return videoRoomExperLevelPic; }
    public void setVideoRoomExperLevelPic(String videoRoomExperLevelPic) { this.videoRoomExperLevelPic = videoRoomExperLevelPic; }
    public int getVideoRoomExperLevel() { return videoRoomExperLevel; }
    public void setVideoRoomExperLevel(int videoRoomExperLevel) { this.videoRoomExperLevel = videoRoomExperLevel; }
    public List<String> getDalvedexUrls() { return dalvedexUrls; }
    public void setDalvedexUrls(List<String> dalvedexUrls) { this.dalvedexUrls = dalvedexUrls; }
    public String getHeadwearUrl() { return headwearUrl; }
    public void setHeadwearUrl(String headwearUrl) { this.headwearUrl = headwearUrl; }
    public String getHeadwearVggUrl() { return headwearVggUrl; }
    public void setHeadwearVggUrl(String headwearVggUrl) { this.headwearVggUrl = headwearVggUrl; }
    public CustomizeSvgaBean getCustomizeHeadwear() { return customizeHeadwear; }
    public void setCustomizeHeadwear(CustomizeSvgaBean customizeHeadwear) { this.customizeHeadwear = customizeHeadwear; }
    public String getHeadBgVipPicUrl() { return headBgVipPicUrl; }
    public void setHeadBgVipPicUrl(String headBgVipPicUrl) { this.headBgVipPicUrl = headBgVipPicUrl; }
    public String getHeadBgVipVggUrl() { return headBgVipVggUrl; }
    public void setHeadBgVipVggUrl(String headBgVipVggUrl) { this.headBgVipVggUrl = headBgVipVggUrl; }
    public String getPersonCardBgUrl() { return personCardBgUrl; }
    public void setPersonCardBgUrl(String personCardBgUrl) { this.personCardBgUrl = personCardBgUrl; }
    public String getPersonCardBgPicUrl() { return personCardBgPicUrl; }
    public void setPersonCardBgPicUrl(String personCardBgPicUrl) { this.personCardBgPicUrl = personCardBgPicUrl; }
    public String getPersonalBgPic() { return personalBgPic; }
    public void setPersonalBgPic(String personalBgPic) { this.personalBgPic = personalBgPic; }
    public GiftHallEntryInfo getHallGiftUserInfo() { return hallGiftUserInfo; }
    public void setHallGiftUserInfo(GiftHallEntryInfo hallGiftUserInfo) { this.hallGiftUserInfo = hallGiftUserInfo; }
    public List<MedalInfo> getWearMaps() { return wearMaps; }
    public void setWearMaps(List<MedalInfo> wearMaps) { this.wearMaps = wearMaps; }
    public UserInfoMedalCount getMedalCount() { return medalCount; }
    public void setMedalCount(UserInfoMedalCount medalCount) { this.medalCount = medalCount; }
    public String getCarUrl() { return carUrl; }
    public void setCarUrl(String carUrl) { this.carUrl = carUrl; }
    public String getCarVideoUrl() { return carVideoUrl; }
    public String getMicSoundWave() { return micSoundWave; }
    public String getMicThroneUrl() { return micThroneUrl; }
    public void setCarVideoUrl(String carVideoUrl) { this.carVideoUrl = carVideoUrl; }
    public com.pelridor.xchat_core.bean.RoomMemberCustomizeCar getCustomizeCar() { return customizeCar; }
    public void setCustomizeCar(com.pelridor.xchat_core.bean.RoomMemberCustomizeCar customizeCar) { this.customizeCar = customizeCar; }
    public long getAnchor2LaborUnionId() { return anchor2LaborUnionId; }
    public void setAnchor2LaborUnionId(long anchor2LaborUnionId) { this.anchor2LaborUnionId = anchor2LaborUnionId; }
    public long getTol() { return tol; }
    public void setTol(long tol) { this.tol = tol; }
    public String getAnchor2LaborUnionName() { return anchor2LaborUnionName; }
    public void setAnchor2LaborUnionName(String anchor2LaborUnionName) { this.anchor2LaborUnionName = anchor2LaborUnionName; }
    public long getPresident2LaborUnionId() { return president2LaborUnionId; }
    public void setPresident2LaborUnionId(long president2LaborUnionId) { this.president2LaborUnionId = president2LaborUnionId; }
    public String getPresident2LaborUnionName() { return president2LaborUnionName; }
    public void setPresident2LaborUnionName(String president2LaborUnionName) { this.president2LaborUnionName = president2LaborUnionName; }

    /** Columns of the cached user_info row (UserDao_Impl stores and reads them). */
    private long fortune;
    private int defUser;
    private String carName;
    private int carId;
    private int headId;
    private long createTime;
    private int findNewUsers;
    private String newUserPic;
    private String province;
    private String city;
    private int height;
    private int age;
    private int playLevel;

    public long getFortune() { return fortune; }
    public void setFortune(long fortune) { this.fortune = fortune; }
    public int getDefUser() { return defUser; }
    public void setDefUser(int defUser) { this.defUser = defUser; }
    public String getCarName() { return carName; }
    public void setCarName(String carName) { this.carName = carName; }
    public int getCarId() { return carId; }
    public void setCarId(int carId) { this.carId = carId; }
    public int getHeadId() { return headId; }
    public void setHeadId(int headId) { this.headId = headId; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public int getFindNewUsers() { return findNewUsers; }
    public void setFindNewUsers(int findNewUsers) { this.findNewUsers = findNewUsers; }
    public String getNewUserPic() { return newUserPic; }
    public void setNewUserPic(String newUserPic) { this.newUserPic = newUserPic; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public int getPlayLevel() { return playLevel; }
    public void setPlayLevel(int playLevel) { this.playLevel = playLevel; }

    /** Room column converter of privatePhoto: the photo list as JSON text and back. */
    public static final class UserPhotoConverters {
        public String objectToString(List<UserPhoto> list) {
            return JsonParser.toJson(list);
        }

        public List<UserPhoto> stringToObject(String json) {
            return JsonParser.parseJsonList(json, UserPhoto.class);
        }
    }

    /** Room column converter of countryInfo: the country as JSON text and back. */
    public static final class CountryInfoConverters {
        public String objectToString(CountryInfo info) {
            return JsonParser.toJson(info);
        }

        public CountryInfo stringToObject(String json) {
            return JsonParser.parseJsonObject(json, CountryInfo.class);
        }
    }

    /** Room column converter of cpInfos: the couple list as JSON text and back. */
    public static final class CoupleListInfoConverters {
        public String objectToString(List<CoupleListInfo> list) {
            return JsonParser.toJson(list);
        }

        public List<CoupleListInfo> stringToObject(String json) {
            return JsonParser.parseJsonList(json, CoupleListInfo.class);
        }
    }
}
