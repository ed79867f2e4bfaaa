/*
 * Holds one car record that the user display wall can show, and lets it be passed through an
 * Android Parcel. The display-wall getters map the car's id, name, picture and VGG URL onto the
 * wall's generic accessors. writeToParcel writes all sixteen properties in constructor order. Each
 * nullable number or boolean is written as a presence flag int followed by its value, while
 * strings are written directly. CREATOR reads the values back by position in exactly the same
 * order, so any added, removed or reordered field must change both sides together.
 */
package com.pelridor.xchat_core.user.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so an instance can be built from any subset of values.
 */
data class CarInfo(
    val allowPurse: Boolean? = null,
    val carId: Int? = null,
    val carName: String? = null,
    val carStatus: Int? = null,
    val createTime: Long? = null,
    val effectiveTime: Long? = null,
    val gifUrl: String? = null,
    val goldPrice: Int? = null,
    val hasGifPic: String? = null,
    val hasVggPic: Boolean? = null,
    val isTimeLimit: Boolean? = null,
    val leftLevel: Int? = null,
    val markPic:String? = null,
    val picUrl: String? = null,
    val seqNo: Int? = null,
    val vggUrl: String? = null
) : UserInfoDisplayWallBean<CarInfo>  ,Parcelable {

    override fun getData(): CarInfo =this

    /**
     * A null carId is reported as 0, so callers cannot tell a missing id from an id of 0.
     */
    override fun getUIId(): Int = carId ?: 0

    override fun getUIPicUrl(): String ?= picUrl

    override fun getUIName() :String ?=carName

    override fun getUIVggUrl(): String? =vggUrl

    /**
     * Defers to the interface's default implementation.
     */
    override fun getUIReceiveCount(): Int {
        return super.getUIReceiveCount()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A Boolean takes two ints: null writes just 0, false writes 1 then 0, and true writes
            // 1 then 1.
            if (allowPurse  == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (allowPurse  == true) 1 else 0)
            }
            if (carId  == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(carId!!)
            }
            // writeString records null itself, so strings need no separate presence flag.
            writeString(carName)
            if (carStatus  == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(carStatus!!)
            }
            if (createTime  == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Longs use writeLong, so the reader must call readLong at this position; a width
                // mismatch would shift every later read.
                writeLong(createTime!!)
            }
            if (effectiveTime  == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(effectiveTime!!)
            }
            writeString(gifUrl)
            if (goldPrice  == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(goldPrice!!)
            }
            writeString(hasGifPic)
            if (hasVggPic  == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (hasVggPic  == true) 1 else 0)
            }

            if (isTimeLimit  == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isTimeLimit  == true) 1 else 0)
            }
            if (leftLevel  == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(leftLevel!!)
            }

            writeString(markPic)
            writeString(picUrl)
            if (seqNo  == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(seqNo!!)
            }
            // This is the last of sixteen values; createFromParcel consumes them in this same
            // sequence.
            writeString(vggUrl)
        }

    }

    companion object CREATOR : Parcelable.Creator<CarInfo> {
        // Each nullable value is preceded by a presence flag (0 = null).
        override fun createFromParcel(parcel: Parcel): CarInfo {
            // Arguments are positional and follow the constructor's parameter order. For example,
            // carId = 5 is written as 1, 5, so the reader sees flag 1 and then reads 5, while a
            // null carId is written as 0 alone and the next read moves on to carName.
            return CarInfo(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array that the Parcelable framework fills with CarInfo instances.
         */
        override fun newArray(size: Int): Array<CarInfo?> {
            return arrayOfNulls(size)
        }
    }
}
