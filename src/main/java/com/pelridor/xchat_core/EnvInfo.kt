/*
 * Wraps a UriSetting value so it can travel in a Parcel, writing only the constant's name.
 */
package com.pelridor.xchat_core

import android.os.Parcel
import android.os.Parcelable

data class EnvInfo(var env: UriSetting) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(env.name)
    }

    companion object CREATOR : Parcelable.Creator<EnvInfo> {
        override fun createFromParcel(parcel: Parcel): EnvInfo {
            // Rebuilds by name with valueOf, so a name that matches no UriSetting constant throws.
            return EnvInfo(UriSetting.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<EnvInfo?> {
            return arrayOfNulls(size)
        }
    }
}
