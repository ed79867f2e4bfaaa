/*
 * Holds a user's display data (id, country flag, nickname, avatar, level and headwear images) as a
 * Parcelable; @Keep keeps the class and its members from being removed or renamed by shrinking.
 */
package com.pelridor.xchat_core.user.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class LiveUserInfo() : Parcelable {
    var uid: Long = 0L
    var countryFlag: String? = null
    var nick: String? = null
    var avatar: String? = null
    var videoRoomExperLevelPic: String? = null
    var headwearUrl: String? = null
    var headwearVggUrl: String? = null

    // A marker value is parcelled first, followed by the properties.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeLong(uid)
        dest.writeString(countryFlag)
        dest.writeString(nick)
        dest.writeString(avatar)
        dest.writeString(videoRoomExperLevelPic)
        dest.writeString(headwearUrl)
        dest.writeString(headwearVggUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveUserInfo> {
        override fun createFromParcel(parcel: Parcel): LiveUserInfo {
            // Consumes the marker int so the parcel position stays aligned, then reads the
            // properties in the order they were written.
            parcel.readInt()
            return LiveUserInfo().apply {
                uid = parcel.readLong()
                countryFlag = parcel.readString()
                nick = parcel.readString()
                avatar = parcel.readString()
                videoRoomExperLevelPic = parcel.readString()
                headwearUrl = parcel.readString()
                headwearVggUrl = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<LiveUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
