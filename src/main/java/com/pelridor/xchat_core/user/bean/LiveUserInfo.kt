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

    // Only a marker value is parcelled; the properties are not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveUserInfo> {
        override fun createFromParcel(parcel: Parcel): LiveUserInfo {
            // Consumes the marker int so the parcel position stays aligned; the returned object
            // keeps its defaults, uid 0 and null strings.
            parcel.readInt()
            return LiveUserInfo()
        }

        override fun newArray(size: Int): Array<LiveUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
