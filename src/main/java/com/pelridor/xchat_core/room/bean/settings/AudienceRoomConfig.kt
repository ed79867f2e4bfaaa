/*
 * Holds an audience member's notice switches for a room: one master switch plus five individual
 * ones, all on by default. The object is Parcelable so it can be passed between Android
 * components. The master and the individual switches are kept in step in two directions.
 * allNoticeChanged pushes the master value down to every individual switch.
 * checkAllNoticeOpenState works the other way and recomputes the master from the five individual
 * switches after one of them changes.
 */
package com.pelridor.xchat_core.room.bean.settings

import android.os.Parcel
import android.os.Parcelable

data class AudienceRoomConfig(
    var allNotice: Boolean = true,
    var coinReturnNotice: Boolean = true,
    var giftAnnouncementNotice: Boolean = true,
    var roomEntryInformationNotice: Boolean = true,
    var giftEffectNotice: Boolean = true,
    var publicScreenNewsNotice: Boolean = true,
) : Parcelable {

    /**
     * 全部开关状态改变时
     */
    fun allNoticeChanged(allNotice: Boolean) {
        // After this step all six flags hold the same value, so turning the master off silences
        // every notice.
        this.allNotice = allNotice
        this.publicScreenNewsNotice = this.allNotice
        this.coinReturnNotice = this.allNotice
        this.roomEntryInformationNotice = this.allNotice
        this.giftAnnouncementNotice = this.allNotice
        this.giftEffectNotice = this.allNotice
    }

    /**
     * 检测全部开关是否是开启状态
     */
    fun checkAllNoticeOpenState() {
        // The master is on only when all five are on; for example, turning giftEffectNotice off
        // makes this false.
        this.allNotice = this.coinReturnNotice && this.giftAnnouncementNotice &&
                this.roomEntryInformationNotice && this.giftEffectNotice &&
                this.publicScreenNewsNotice
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, so a new field has to be
        // appended to both.
        dest.writeInt(if (this.allNotice) 1 else 0)
        dest.writeInt(if (this.coinReturnNotice) 1 else 0)
        dest.writeInt(if (this.giftAnnouncementNotice) 1 else 0)
        dest.writeInt(if (this.roomEntryInformationNotice) 1 else 0)
        dest.writeInt(if (this.giftEffectNotice) 1 else 0)
        dest.writeInt(if (this.publicScreenNewsNotice) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudienceRoomConfig> = object : Parcelable.Creator<AudienceRoomConfig> {
            override fun createFromParcel(`in`: Parcel): AudienceRoomConfig {
                return AudienceRoomConfig(
                    allNotice = `in`.readInt() != 0,
                    coinReturnNotice = `in`.readInt() != 0,
                    giftAnnouncementNotice = `in`.readInt() != 0,
                    roomEntryInformationNotice = `in`.readInt() != 0,
                    giftEffectNotice = `in`.readInt() != 0,
                    publicScreenNewsNotice = `in`.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AudienceRoomConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
