/*
 * Holds one headwear item's fields, shows some of them through the UserInfoDisplayWallBean
 * getters, and moves it through an Android Parcel. writeToParcel writes the seventeen fields in
 * constructor order, and Creator.createFromParcel reads them back in that same order with the same
 * types. Booleans travel as ints 1 or 0. Strings are written directly, with no presence flag of
 * their own.
 */
package com.pelridor.xchat_core.user.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is nullable and defaults to null, so an instance can be built from any subset of
 * values. As a data class, equality and hashCode cover all seventeen fields.
 */
data class HeadWearInfo(
    val allowPurse: Boolean? = null,
    val createTime: Long? = null,
    val effectiveTime: Long? = null,
    val expireTime: Long? = null,
    val gifUrl: String? = null,
    val goldPrice: Int? = null,
    val hasGifPic: String? = null,
    val hasVggPic: Boolean? = null,
    val headwearId: Int? = null,
    val headwearName: String? = null,
    val headwearStatus: Int? = null,
    val isTimeLimit: Boolean? = null,
    val leftLevel: Int? = null,
    val markPic: String? = null,
    val picUrl: String? = null,
    val seqNo: Int? = null,
    val vggUrl: String? = null
) : UserInfoDisplayWallBean<HeadWearInfo>, Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns this same instance, not a copy.
     */
    override fun getData(): HeadWearInfo {
        return this
    }

    /**
     * A missing id becomes 0, so a null headwearId looks the same here as a real id of 0.
     */
    override fun getUIId(): Int {
        return this.headwearId ?: 0
    }

    override fun getUIName(): String? {
        return this.headwearName
    }

    override fun getUIPicUrl(): String? {
        return this.picUrl
    }

    override fun getUIVggUrl(): String? {
        return this.vggUrl
    }

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val allowPurse = this.allowPurse
        if (allowPurse == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (allowPurse) 1 else 0)
        }
        val createTime = this.createTime
        if (createTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(createTime)
        }
        val effectiveTime = this.effectiveTime
        if (effectiveTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(effectiveTime)
        }
        val expireTime = this.expireTime
        if (expireTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(expireTime)
        }
        dest.writeString(this.gifUrl)
        val goldPrice = this.goldPrice
        if (goldPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(goldPrice)
        }
        dest.writeString(this.hasGifPic)
        val hasVggPic = this.hasVggPic
        if (hasVggPic == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasVggPic) 1 else 0)
        }
        val headwearId = this.headwearId
        if (headwearId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(headwearId)
        }
        dest.writeString(this.headwearName)
        val headwearStatus = this.headwearStatus
        if (headwearStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(headwearStatus)
        }
        val isTimeLimit = this.isTimeLimit
        if (isTimeLimit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isTimeLimit) 1 else 0)
        }
        val leftLevel = this.leftLevel
        if (leftLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(leftLevel)
        }
        dest.writeString(this.markPic)
        dest.writeString(this.picUrl)
        val seqNo = this.seqNo
        if (seqNo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(seqNo)
        }
        dest.writeString(this.vggUrl)
    }

    class Creator : Parcelable.Creator<HeadWearInfo> {
        /**
         * Reads must mirror writeToParcel exactly in order and type. Adding, removing or
         * reordering a field on only one side shifts every later read and corrupts the values that
         * follow.
         */
        override fun createFromParcel(parcel: Parcel): HeadWearInfo {
            // The first readInt is the presence flag and the second is the value. Any nonzero
            // value reads as true.
            val allowPurse = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val createTime = if (parcel.readInt() == 0) null else parcel.readLong()
            val effectiveTime = if (parcel.readInt() == 0) null else parcel.readLong()
            val expireTime = if (parcel.readInt() == 0) null else parcel.readLong()
            val gifUrl = parcel.readString()
            val goldPrice = if (parcel.readInt() == 0) null else parcel.readInt()
            val hasGifPic = parcel.readString()
            val hasVggPic = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val headwearId = if (parcel.readInt() == 0) null else parcel.readInt()
            val headwearName = parcel.readString()
            val headwearStatus = if (parcel.readInt() == 0) null else parcel.readInt()
            val isTimeLimit = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val leftLevel = if (parcel.readInt() == 0) null else parcel.readInt()
            val markPic = parcel.readString()
            val picUrl = parcel.readString()
            val seqNo = if (parcel.readInt() == 0) null else parcel.readInt()
            val vggUrl = parcel.readString()
            // Arguments are positional in constructor order. createTime, effectiveTime and
            // expireTime are all Long?, so swapping two of them would still compile but put the
            // values in the wrong fields.
            return HeadWearInfo(allowPurse, createTime, effectiveTime, expireTime, gifUrl, goldPrice, hasGifPic, hasVggPic, headwearId, headwearName, headwearStatus, isTimeLimit, leftLevel, markPic, picUrl, seqNo, vggUrl)
        }

        /**
         * Returns an array of size i whose slots are all null.
         */
        override fun newArray(i: Int): Array<HeadWearInfo?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeadWearInfo> = Creator()
    }
}
