/*
 * Minimal user record of id, nickname and avatar, Parcelable so it can be placed in an Intent or
 * Bundle.
 */
package com.pelridor.xchat_core.user.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class MinUserInfo() : Parcelable{

    var uid: Long = 0L
    var nick: String? = null
    var avatar: String? = null

    // A marker value is parcelled, followed by uid, nick and avatar.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeLong(uid)
        dest.writeString(nick)
        dest.writeString(avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MinUserInfo> {
        override fun createFromParcel(parcel: Parcel): MinUserInfo {
            // Reads back the marker int, then uid, nick and avatar in the order they were written.
            parcel.readInt()
            return MinUserInfo().apply {
                uid = parcel.readLong()
                nick = parcel.readString()
                avatar = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<MinUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
