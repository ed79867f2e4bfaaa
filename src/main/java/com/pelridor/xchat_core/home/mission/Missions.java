/*
 * Groups a user's missions into four lists, beginner, check-in, continuous and daily, together
 * with the counters canReceiveAwardNum, mcoinNum and receiveStatus. The four nested types share
 * the same ten fields. Three of them are Serializable, while CheckInMissions is a Parcelable and a
 * MultiItemEntity, so a list adapter can pick a layout per row from getItemType. The only logic is
 * three small checks: getItemType switches on index, isSignIn on missionStatus, and todayUnCheckIn
 * on receiveStatus. Lists are held by reference and may be null until set.
 */
package com.pelridor.xchat_core.home.mission;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

@Keep
public class Missions {
    /**
     * Each list may be null when never set, and the getters return the stored list itself, so
     * changes a caller makes through it are seen by every other holder.
     */
    private List<BeginnerMissions> beginnerMissions;
    private int canReceiveAwardNum;
    /**
     * The only list whose elements can be written to a parcel.
     */
    private List<CheckInMissions> checkInMissions;
    private List<ContinuousMissions> continuousMissions;
    private List<DailyMissions> dailyMissions;
    private int mcoinNum;
    /**
     * Within this class it is read only by todayUnCheckIn, which treats any value above 0 as true.
     */
    private int receiveStatus;

    /**
     * A plain Serializable record. No serialVersionUID is declared, so Java derives one from the
     * class shape, and adding or removing a field stops older serialized copies from being read
     * back.
     */
    public static class BeginnerMissions implements Serializable {
        private String completeDate;
        private int freebiesId;
        private int freebiesType;
        private int mcoinAmount;
        private int missionId;
        private String missionName;
        private int missionStatus;
        private int needDays;
        private String picUrl;
        private String scheme;

        /**
         * Accessors in the nested types are plain field reads and writes; completeDate stays a raw
         * String and is never parsed.
         */
        public String getCompleteDate() {
            return this.completeDate;
        }

        public int getFreebiesId() {
            return this.freebiesId;
        }

        public int getFreebiesType() {
            return this.freebiesType;
        }

        public int getMcoinAmount() {
            return this.mcoinAmount;
        }

        public int getMissionId() {
            return this.missionId;
        }

        public String getMissionName() {
            return this.missionName;
        }

        public int getMissionStatus() {
            return this.missionStatus;
        }

        public int getNeedDays() {
            return this.needDays;
        }

        public String getPicUrl() {
            return this.picUrl;
        }

        public String getScheme() {
            return this.scheme;
        }

        public void setCompleteDate(String completeDate) {
            this.completeDate = completeDate;
        }

        public void setFreebiesId(int freebiesId) {
            this.freebiesId = freebiesId;
        }

        public void setFreebiesType(int freebiesType) {
            this.freebiesType = freebiesType;
        }

        public void setMcoinAmount(int mcoinAmount) {
            this.mcoinAmount = mcoinAmount;
        }

        public void setMissionId(int missionId) {
            this.missionId = missionId;
        }

        public void setMissionName(String missionName) {
            this.missionName = missionName;
        }

        public void setMissionStatus(int missionStatus) {
            this.missionStatus = missionStatus;
        }

        public void setNeedDays(int needDays) {
            this.needDays = needDays;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }
    }

    /**
     * Has the same ten fields as the other mission types plus index. Unlike them it is Parcelable,
     * not Serializable, and it implements MultiItemEntity so an adapter from that library can
     * choose a row layout from getItemType.
     */
    public static class CheckInMissions implements MultiItemEntity, Parcelable {
        private String completeDate;
        private int freebiesId;
        private int freebiesType;
        /**
         * index is neither written to nor read from the parcel, so a copy rebuilt from a parcel
         * has index 0 until setIndex is called, and getItemType then returns 0.
         */
        private int index;
        private int mcoinAmount;
        private int missionId;
        private String missionName;
        private int missionStatus;
        private int needDays;
        private String picUrl;
        private String scheme;

        /**
         * Needed alongside the Parcel constructor so the type can still be built with no arguments
         * and filled through setters.
         */
        public CheckInMissions() {
        }

        /**
         * Fields are read in the exact order writeToParcel writes them, with strings and ints
         * interleaved; a change to either method must be mirrored in the other, or every later
         * value is misread.
         */
        public CheckInMissions(Parcel in) {
            this.completeDate = in.readString();
            this.freebiesId = in.readInt();
            this.freebiesType = in.readInt();
            this.mcoinAmount = in.readInt();
            this.missionId = in.readInt();
            this.missionName = in.readString();
            this.missionStatus = in.readInt();
            this.needDays = in.readInt();
            this.picUrl = in.readString();
            this.scheme = in.readString();
        }

        public String getCompleteDate() {
            return this.completeDate;
        }

        public int getFreebiesId() {
            return this.freebiesId;
        }

        public int getFreebiesType() {
            return this.freebiesType;
        }

        public int getIndex() {
            return this.index;
        }

        /**
         * Returns 1 only when index is exactly 6 and 0 otherwise, so index 6 gives 1 while 5 or 7
         * give 0; these two values are the view types a MultiItemEntity adapter switches on.
         */
        public int getItemType() {
            int itemType;
            if (this.index == 6) {
                itemType = 1;
            } else {
                itemType = 0;
            }

            return itemType;
        }

        public int getMcoinAmount() {
            return this.mcoinAmount;
        }

        public int getMissionId() {
            return this.missionId;
        }

        public String getMissionName() {
            return this.missionName;
        }

        public int getMissionStatus() {
            return this.missionStatus;
        }

        public int getNeedDays() {
            return this.needDays;
        }

        public String getPicUrl() {
            return this.picUrl;
        }

        public String getScheme() {
            return this.scheme;
        }

        /**
         * True for every missionStatus except 1: status 0 gives true, 1 gives false, 2 gives true.
         * An unset status is 0, so a fresh object reports true.
         */
        public boolean isSignIn() {
            boolean signedIn;
            if (this.missionStatus != 1) {
                signedIn = true;
            } else {
                signedIn = false;
            }

            return signedIn;
        }

        public void setCompleteDate(String completeDate) {
            this.completeDate = completeDate;
        }

        public void setFreebiesId(int freebiesId) {
            this.freebiesId = freebiesId;
        }

        public void setFreebiesType(int freebiesType) {
            this.freebiesType = freebiesType;
        }

        /**
         * index is the only field here with no counterpart in the other mission types, and
         * getItemType reads it.
         */
        public void setIndex(int index) {
            this.index = index;
        }

        public void setMcoinAmount(int mcoinAmount) {
            this.mcoinAmount = mcoinAmount;
        }

        public void setMissionId(int missionId) {
            this.missionId = missionId;
        }

        public void setMissionName(String missionName) {
            this.missionName = missionName;
        }

        /**
         * Changing missionStatus directly changes what isSignIn reports, since no separate flag is
         * stored.
         */
        public void setMissionStatus(int missionStatus) {
            this.missionStatus = missionStatus;
        }

        public void setNeedDays(int needDays) {
            this.needDays = needDays;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        public int describeContents() {
            return 0;
        }

        /**
         * Writes ten fields and leaves out index; the order here defines the parcel layout that
         * the Parcel constructor reads.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.completeDate);
            dest.writeInt(this.freebiesId);
            dest.writeInt(this.freebiesType);
            dest.writeInt(this.mcoinAmount);
            dest.writeInt(this.missionId);
            dest.writeString(this.missionName);
            dest.writeInt(this.missionStatus);
            dest.writeInt(this.needDays);
            dest.writeString(this.picUrl);
            dest.writeString(this.scheme);
        }

        /**
         * Lets Android rebuild instances and typed arrays from a parcel; createFromParcel
         * delegates to the Parcel constructor, so the read order lives there.
         */
        public static final Parcelable.Creator<CheckInMissions> CREATOR = new Parcelable.Creator<CheckInMissions>() {
            @Override
            public CheckInMissions createFromParcel(Parcel parcel) {
                return new CheckInMissions(parcel);
            }

            @Override
            public CheckInMissions[] newArray(int size) {
                return new CheckInMissions[size];
            }
        };
    }

    /**
     * Has the same fields and the same serialVersionUID rule as BeginnerMissions, with no isSignIn
     * or item type; missionStatus is only stored and returned.
     */
    public static class ContinuousMissions implements Serializable {
        private String completeDate;
        private int freebiesId;
        private int freebiesType;
        private int mcoinAmount;
        private int missionId;
        private String missionName;
        private int missionStatus;
        private int needDays;
        private String picUrl;
        private String scheme;

        public String getCompleteDate() {
            return this.completeDate;
        }

        public int getFreebiesId() {
            return this.freebiesId;
        }

        public int getFreebiesType() {
            return this.freebiesType;
        }

        public int getMcoinAmount() {
            return this.mcoinAmount;
        }

        public int getMissionId() {
            return this.missionId;
        }

        public String getMissionName() {
            return this.missionName;
        }

        public int getMissionStatus() {
            return this.missionStatus;
        }

        public int getNeedDays() {
            return this.needDays;
        }

        public String getPicUrl() {
            return this.picUrl;
        }

        public String getScheme() {
            return this.scheme;
        }

        public void setCompleteDate(String completeDate) {
            this.completeDate = completeDate;
        }

        public void setFreebiesId(int freebiesId) {
            this.freebiesId = freebiesId;
        }

        public void setFreebiesType(int freebiesType) {
            this.freebiesType = freebiesType;
        }

        public void setMcoinAmount(int mcoinAmount) {
            this.mcoinAmount = mcoinAmount;
        }

        public void setMissionId(int missionId) {
            this.missionId = missionId;
        }

        public void setMissionName(String missionName) {
            this.missionName = missionName;
        }

        public void setMissionStatus(int missionStatus) {
            this.missionStatus = missionStatus;
        }

        public void setNeedDays(int needDays) {
            this.needDays = needDays;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }
    }

    /**
     * Another copy of the same ten-field record, kept as its own type; a change made to one
     * mission type is not shared with the others.
     */
    public static class DailyMissions implements Serializable {
        private String completeDate;
        private int freebiesId;
        private int freebiesType;
        private int mcoinAmount;
        private int missionId;
        private String missionName;
        private int missionStatus;
        private int needDays;
        private String picUrl;
        private String scheme;

        public String getCompleteDate() {
            return this.completeDate;
        }

        public int getFreebiesId() {
            return this.freebiesId;
        }

        public int getFreebiesType() {
            return this.freebiesType;
        }

        public int getMcoinAmount() {
            return this.mcoinAmount;
        }

        public int getMissionId() {
            return this.missionId;
        }

        public String getMissionName() {
            return this.missionName;
        }

        public int getMissionStatus() {
            return this.missionStatus;
        }

        public int getNeedDays() {
            return this.needDays;
        }

        public String getPicUrl() {
            return this.picUrl;
        }

        public String getScheme() {
            return this.scheme;
        }

        public void setCompleteDate(String completeDate) {
            this.completeDate = completeDate;
        }

        public void setFreebiesId(int freebiesId) {
            this.freebiesId = freebiesId;
        }

        public void setFreebiesType(int freebiesType) {
            this.freebiesType = freebiesType;
        }

        public void setMcoinAmount(int mcoinAmount) {
            this.mcoinAmount = mcoinAmount;
        }

        public void setMissionId(int missionId) {
            this.missionId = missionId;
        }

        public void setMissionName(String missionName) {
            this.missionName = missionName;
        }

        public void setMissionStatus(int missionStatus) {
            this.missionStatus = missionStatus;
        }

        public void setNeedDays(int needDays) {
            this.needDays = needDays;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }
    }

    /**
     * Returns the stored list without copying, or null if none was set.
     */
    public List<BeginnerMissions> getBeginnerMissions() {
        return this.beginnerMissions;
    }

    /**
     * Returned as stored; nothing in this class computes it from the mission lists.
     */
    public int getCanReceiveAwardNum() {
        return this.canReceiveAwardNum;
    }

    public List<CheckInMissions> getCheckInMissions() {
        return this.checkInMissions;
    }

    public List<ContinuousMissions> getContinuousMissions() {
        return this.continuousMissions;
    }

    public List<DailyMissions> getDailyMissions() {
        return this.dailyMissions;
    }

    public int getMcoinNum() {
        return this.mcoinNum;
    }

    public int getReceiveStatus() {
        return this.receiveStatus;
    }

    public void setBeginnerMissions(List<BeginnerMissions> beginnerMissions) {
        this.beginnerMissions = beginnerMissions;
    }

    public void setCanReceiveAwardNum(int canReceiveAwardNum) {
        this.canReceiveAwardNum = canReceiveAwardNum;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show through
     * getCheckInMissions.
     */
    public void setCheckInMissions(List<CheckInMissions> checkInMissions) {
        this.checkInMissions = checkInMissions;
    }

    public void setContinuousMissions(List<ContinuousMissions> continuousMissions) {
        this.continuousMissions = continuousMissions;
    }

    public void setDailyMissions(List<DailyMissions> dailyMissions) {
        this.dailyMissions = dailyMissions;
    }

    /**
     * Stored as given; nothing here sums mcoinAmount across missions into it.
     */
    public void setMcoinNum(int mcoinNum) {
        this.mcoinNum = mcoinNum;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    /**
     * True when receiveStatus is above 0 and false for 0 or less, so 1 or 2 give true and an unset
     * status of 0 gives false; it never looks at checkInMissions.
     */
    public boolean todayUnCheckIn() {
        boolean unCheckedIn;
        if (this.receiveStatus > 0) {
            unCheckedIn = true;
        } else {
            unCheckedIn = false;
        }

        return unCheckedIn;
    }
}
