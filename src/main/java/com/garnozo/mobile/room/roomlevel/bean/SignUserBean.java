/*
 * Describes one user in a room's sign-in list: identity (uid, nick, avatar, erbanNo), profile
 * details such as gender, VIP grade and level pictures, room presence and a consecutive sign-in
 * count. Most accessors return their field unchanged. getCountryIcon is the exception and falls
 * back to the nested CountryInfo. Several fields are public and also have setters, so they can be
 * changed either way, and @Keep keeps member names intact through shrinking.
 */
package com.garnozo.mobile.room.roomlevel.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.pelridor.xchat_core.home.CountryInfo;
import com.pelridor.xchat_core.room.bean.RoomInfo;

import java.util.List;

@Keep
public class SignUserBean {
    /**
     * Public fields (avatar, erbanNo, fansNum, nick, uid, uidList, valid) can be read or written
     * directly, bypassing their setters. All other fields are reachable only through accessors.
     */
    public String avatar;
    private int continuousSign;
    private String countryIcon;
    private CountryInfo countryInfo;
    public long erbanNo;
    private String experLevelPic;
    public long fansNum;
    private int gender;
    private boolean inRoom;
    public String nick;
    private int operatorStatus;
    private RoomInfo roomDto;
    private String title;
    private int type;
    /**
     * The sign-in list activity reads this value to open the user's profile. It stays 0 if never
     * set, and that 0 would then be passed on as the id.
     */
    public long uid;
    public List<Long> uidList;
    private RoomInfo userInRoom;
    private int userVipGrade;
    public boolean valid;
    private String videoRoomExperLevelPic;

    public String getAvatar() {
        return this.avatar;
    }

    public int getContinuousSign() {
        return this.continuousSign;
    }

    /**
     * Prefers the flat countryIcon and asks countryInfo only when countryIcon is null or empty.
     * Example: countryIcon "" with countryInfo null yields "", while countryIcon null with a
     * CountryInfo present yields whatever that object's getCountryIcon returns.
     */
    public String getCountryIcon() {
        if (!TextUtils.isEmpty(this.countryIcon)) {
            return this.countryIcon;
        }
        CountryInfo countryInfo = this.countryInfo;
        // A missing CountryInfo gives an empty string rather than null, so callers need no null
        // check for that case.
        return countryInfo == null ? "" : countryInfo.getCountryIcon();
    }

    public CountryInfo getCountryInfo() {
        return this.countryInfo;
    }

    public long getErbanNo() {
        return this.erbanNo;
    }

    public String getExperLevelPic() {
        return this.experLevelPic;
    }

    public long getFansNum() {
        return this.fansNum;
    }

    public int getGender() {
        return this.gender;
    }

    public String getNick() {
        return this.nick;
    }

    public int getOperatorStatus() {
        return this.operatorStatus;
    }

    public RoomInfo getRoomDto() {
        return this.roomDto;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public long getUid() {
        return this.uid;
    }

    /**
     * Returns the stored list itself, not a copy, or null when it was never set.
     */
    public List<Long> getUidList() {
        return this.uidList;
    }

    public RoomInfo getUserInRoom() {
        return this.userInRoom;
    }

    public int getUserVipGrade() {
        return this.userVipGrade;
    }

    public String getVideoRoomExperLevelPic() {
        return this.videoRoomExperLevelPic;
    }

    /**
     * False until set; nothing here ties this flag to whether roomDto or userInRoom is present.
     */
    public boolean isInRoom() {
        return this.inRoom;
    }

    public boolean isValid() {
        return this.valid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContinuousSign(int continuousSign) {
        this.continuousSign = continuousSign;
    }

    public void setCountryIcon(String countryIcon) {
        this.countryIcon = countryIcon;
    }

    public void setCountryInfo(CountryInfo countryInfo) {
        this.countryInfo = countryInfo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setExperLevelPic(String experLevelPic) {
        this.experLevelPic = experLevelPic;
    }

    public void setFansNum(long fansNum) {
        this.fansNum = fansNum;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setInRoom(boolean inRoom) {
        this.inRoom = inRoom;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setOperatorStatus(int operatorStatus) {
        this.operatorStatus = operatorStatus;
    }

    public void setRoomDto(RoomInfo roomDto) {
        this.roomDto = roomDto;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUidList(List<Long> uidList) {
        this.uidList = uidList;
    }

    public void setUserInRoom(RoomInfo userInRoom) {
        this.userInRoom = userInRoom;
    }

    public void setUserVipGrade(int userVipGrade) {
        this.userVipGrade = userVipGrade;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setVideoRoomExperLevelPic(String videoRoomExperLevelPic) {
        this.videoRoomExperLevelPic = videoRoomExperLevelPic;
    }
}
