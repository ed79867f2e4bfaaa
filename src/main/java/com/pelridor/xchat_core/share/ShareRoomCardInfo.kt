/*
 * Parcels a room card (uid, type and four nullable display strings) by writing fields in a fixed
 * order that CREATOR reads back positionally. It also builds a per-day string key for the room
 * from uid, type and the current day of year.
 */
package com.pelridor.xchat_core.share

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.alibaba.fastjson2.annotation.JSONField
import java.util.Calendar

@Keep
class ShareRoomCardInfo(var roomUid: Long, var roomType: Int, val nickname: String?, val avatar: String?, val title: String?, val publicity: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(roomUid)
        dest.writeInt(roomType)
        dest.writeString(nickname)
        dest.writeString(avatar)
        dest.writeString(title)
        dest.writeString(publicity)
    }

    /**
     * Keeps the method out of fastjson output. The key changes with the device's day of year, so
     * roomUid 100, roomType 2 on day 45 gives share_room_card_info_100_2_45.
     */
    @JSONField(serialize = false)
    fun getLocalShareKey(): String {
        val calendar: Calendar = Calendar.getInstance()
        return "share_room_card_info_${roomUid}_${roomType}_${calendar.get(Calendar.DAY_OF_YEAR)}"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareRoomCardInfo> {
            override fun createFromParcel(parcel: Parcel): ShareRoomCardInfo {
                // Reads long, int, then four strings, the same order writeToParcel writes them.
                return ShareRoomCardInfo(parcel.readLong(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ShareRoomCardInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
