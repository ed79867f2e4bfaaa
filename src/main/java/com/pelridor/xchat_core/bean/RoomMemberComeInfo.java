/*
 * Describes a member entering a room: identity, levels, a car with image and video links,
 * entry-effect strings and an image map, worn items and medals, VIP details and a broadcast
 * switch. Besides accessors it derives three checks from those values: hasEnterEffect from the two
 * effect strings, isLevelState from the video-room level and isVipState from the VIP grade. All
 * state is plain fields set through setters, and nothing is validated on the way in.
 */
package com.pelridor.xchat_core.bean;

import androidx.annotation.Keep;

import com.pelridor.xchat_core.user.bean.CustomizeSvgaBean;
import com.pelridor.xchat_core.user.bean.MedalInfo;
import com.pelridor.xchat_core.user.bean.VipDetailInfo;
import com.pelridor.xchat_framework.util.util.StringUtils;

import java.util.List;
import java.util.Map;

@Keep
public class RoomMemberComeInfo {
    private int experLevel;
    private String avatar;
    private String nickName;
    private String carImgUrl;
    private String carVideoUrl;
    private String carName;
    private String enterEffectPic;
    private String enterEffect;
    private long uid;
    private String exclusiveBroadcastEffect; //专属播报的最终显示结果
    private boolean isExclusiveBroadcast; //true-专属播报开关开启

    private int videoRoomExperLevel;
    private String videoRoomExperLevelPic;
    /**
     * wear holds plain strings, while wearMaps holds MedalInfo objects; the two lists are
     * independent, and neither is filled from the other.
     */
    private List<String> wear;
    private VipDetailInfo vip;
    private CustomizeSvgaBean customize;
    private Map<String, String> carImageMap;
    private Map<String, String> enterEffectImageMap;
    /**
     * 勋章集合
     */
    private List<MedalInfo> wearMaps;

    public String getAvatar() {
        return avatar;
    }

    public Map<String, String> getCarImageMap() {
        return carImageMap;
    }

    public String getCarImgUrl() {
        return carImgUrl;
    }

    public String getCarName() {
        return carName;
    }

    public String getCarVideoUrl() {
        return carVideoUrl;
    }

    public CustomizeSvgaBean getCustomize() {
        return customize;
    }

    public String getEnterEffect() {
        return enterEffect;
    }

    public Map<String, String> getEnterEffectImageMap() {
        return enterEffectImageMap;
    }

    public String getEnterEffectPic() {
        return enterEffectPic;
    }

    /**
     * getExclusiveBroadcast and isExclusiveBroadcast return the same field; the only setter for it
     * is setIsExclusiveBroadcast.
     */
    public boolean getExclusiveBroadcast() {
        return isExclusiveBroadcast;
    }

    public String getExclusiveBroadcastEffect() {
        return exclusiveBroadcastEffect;
    }


    public int getExperLevel() {
        return experLevel;
    }

    public String getNickName() {
        return nickName;
    }

    public long getUid() {
        return uid;
    }

    public int getVideoRoomExperLevel() {
        return videoRoomExperLevel;
    }

    public String getVideoRoomExperLevelPic() {
        return videoRoomExperLevelPic;
    }

    public VipDetailInfo getVip() {
        return vip;
    }

    public List<String> getWear() {
        return wear;
    }

    public List<MedalInfo> getWearMaps() {
        return wearMaps;
    }

    /**
     * 是否有进入特效
     */
    public boolean hasEnterEffect() {
        // True when either enterEffectPic or enterEffect passes StringUtils.isNotEmpty; for
        // example, an empty enterEffect with a non-empty enterEffectPic still counts. carImgUrl
        // and enterEffectImageMap play no part in the check.
        if (StringUtils.isNotEmpty(enterEffectPic) || StringUtils.isNotEmpty(enterEffect)) {
            return true;
        }
        return false;
    }


    public boolean isExclusiveBroadcast() {
        return isExclusiveBroadcast;
    }

    public boolean isLevelState() {
        // The threshold is inclusive: a videoRoomExperLevel of 9 gives false, and 10 or more gives
        // true. experLevel is not consulted.
        if (videoRoomExperLevel >= 10) {
            return true;
        }
        return false;
    }

    public boolean isVipState() {
        // The null check comes first, so a missing VIP object short-circuits before getVipGrade is
        // called. Only grades 1 to 5 count: 0 or a negative grade gives false, 3 gives true and 6
        // gives false.
        if (vip != null && vip.getVipGrade() > 0 && vip.getVipGrade() <= 5) {
            return true;
        }
        return false;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCarImageMap(Map<String, String> carImageMap) {
        this.carImageMap = carImageMap;
    }

    public void setCarImgUrl(String carImgUrl) {
        this.carImgUrl = carImgUrl;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setCarVideoUrl(String carVideoUrl) {
        this.carVideoUrl = carVideoUrl;
    }

    public void setCustomize(CustomizeSvgaBean customize) {
        this.customize = customize;
    }

    public void setEnterEffect(String enterEffect) {
        this.enterEffect = enterEffect;
    }

    public void setEnterEffectImageMap(Map<String, String> enterEffectImageMap) {
        this.enterEffectImageMap = enterEffectImageMap;
    }

    public void setEnterEffectPic(String enterEffectPic) {
        this.enterEffectPic = enterEffectPic;
    }

    public void setExclusiveBroadcastEffect(String exclusiveBroadcastEffect) {
        this.exclusiveBroadcastEffect = exclusiveBroadcastEffect;
    }

    public void setExperLevel(int experLevel) {
        this.experLevel = experLevel;
    }

    public void setIsExclusiveBroadcast(boolean isExclusiveBroadcast) {
        this.isExclusiveBroadcast = isExclusiveBroadcast;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setVideoRoomExperLevel(int videoRoomExperLevel) {
        this.videoRoomExperLevel = videoRoomExperLevel;
    }

    public void setVideoRoomExperLevelPic(String videoRoomExperLevelPic) {
        this.videoRoomExperLevelPic = videoRoomExperLevelPic;
    }

    public void setVip(VipDetailInfo vip) {
        this.vip = vip;
    }

    public void setWear(List<String> wear) {
        this.wear = wear;
    }

    public void setWearMaps(List<MedalInfo> wearMaps) {
        this.wearMaps = wearMaps;
    }

    @Override
    public String toString() {
        // Prints only a subset of fields. It leaves out uid, the car video URL, the effect
        // strings, the broadcast values, customize, both image maps and wearMaps, so the output is
        // not a full dump of the object.
        return "RoomMemberComeInfo{" +
                "experLevel=" + experLevel +
                ", avatar='" + avatar + '\'' +
                ", nickName='" + nickName + '\'' +
                ", carImgUrl='" + carImgUrl + '\'' +
                ", carName='" + carName + '\'' +
                ", videoRoomExperLevel=" + videoRoomExperLevel +
                ", videoRoomExperLevelPic='" + videoRoomExperLevelPic + '\'' +
                ", wear=" + wear +
                ", vip=" + vip +
                '}';
    }
}
