/*
 * Packs two nullable ids (roomUid, liveActivityId) and five nullable strings into an Android
 * Parcel and rebuilds them through CREATOR. writeToParcel and createFromParcel rely only on
 * position, so both must handle the fields in the same order: an int flag and an optional long for
 * each id, then the five strings in constructor order.
 */
package com.pelridor.xchat_core.share

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class ShareLiveEventsInfo(var roomUid: Long?, var liveActivityId: Long?,
                                var bannerPic: String?, var bannerVideo: String?,
                                var title: String?, var titleFontColor: String?, var inviteText: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // nullable ids are written as a presence flag followed by the value
        val roomUid = this.roomUid
        // Worked example: roomUid 42 writes int 1 then long 42, while null writes only int 0, so
        // the reader must not read a long after a 0 flag.
        if (roomUid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(roomUid)
        }

        val liveActivityId = this.liveActivityId
        if (liveActivityId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(liveActivityId)
        }

        // The strings go in the order the constructor takes them, and the reader reads them back
        // by position, so reordering either side shifts every later field.
        dest.writeString(bannerPic)
        dest.writeString(bannerVideo)
        dest.writeString(title)
        dest.writeString(titleFontColor)
        dest.writeString(inviteText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareLiveEventsInfo> {
            override fun createFromParcel(parcel: Parcel): ShareLiveEventsInfo {
                // Kotlin evaluates arguments left to right, so each flag is read just before its
                // long and both ids are consumed before the first string.
                return ShareLiveEventsInfo(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ShareLiveEventsInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
