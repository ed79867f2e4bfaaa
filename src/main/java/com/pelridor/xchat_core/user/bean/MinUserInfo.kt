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

    // Only a marker value is parcelled; the properties are not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MinUserInfo> {
        override fun createFromParcel(parcel: Parcel): MinUserInfo {
            // Reads back the single marker int; the new object has uid 0 and null nick and avatar.
            parcel.readInt()
            return MinUserInfo()
        }

        override fun newArray(size: Int): Array<MinUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
