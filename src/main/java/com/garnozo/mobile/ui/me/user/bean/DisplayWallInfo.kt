/*
 * Carries three optional lists of medals, cars and headwear through a Parcel, keeping a null list
 * distinct from an empty one. writeToParcel and ParcelCreator.createFromParcel must use the same
 * order: medals, then cars, then headwear. Each list is written as a presence flag, a count and
 * that many parcelable elements.
 */
package com.garnozo.mobile.ui.me.user.bean

import android.os.Parcel
import android.os.Parcelable
import com.pelridor.xchat_core.user.bean.CarInfo
import com.pelridor.xchat_core.user.bean.HeadWearInfo
import com.pelridor.xchat_core.user.bean.MedalInfo

data class DisplayWallInfo(
    val medalList: List<MedalInfo>?,
    val carList: List<CarInfo>?,
    val headwearList: List<HeadWearInfo>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Each list is written as 1, its size, then its elements, while a null list writes a
            // single 0. For example, two medals, a null car list and an empty headwear list give
            // 1, 2, medal, medal, 0, 1, 0.
            medalList?.run {
                writeInt(1)
                writeInt(this.size)
                this.forEach {
                    writeParcelable(it, flags)
                }
            } ?: writeInt(0)
            carList?.run {
                writeInt(1)
                writeInt(this.size)
                this.forEach {
                    writeParcelable(it, flags)
                }
            } ?: writeInt(0)
            headwearList?.run {
                writeInt(1)
                writeInt(this.size)
                this.forEach {
                    writeParcelable(it, flags)
                }
            } ?: writeInt(0)
        }
    }

    /**
     * Reads back the flag, count and elements layout. A 0 flag leaves that list null, so a round
     * trip restores null and empty lists as they were.
     */
    class ParcelCreator : Parcelable.Creator<DisplayWallInfo> {

        override fun createFromParcel(parcel: Parcel): DisplayWallInfo {
            var medalList: MutableList<MedalInfo>? = null
            if (parcel.readInt() != 0) {
                val repeat = parcel.readInt()
                medalList = ArrayList(repeat)
                // Elements are read with the loader that loaded DisplayWallInfo, which must also
                // be able to load MedalInfo, CarInfo and HeadWearInfo.
                repeat(repeat) {
                    medalList.add(parcel.readParcelable(DisplayWallInfo::class.java.classLoader))
                }
            }
            var carList: MutableList<CarInfo>? = null
            if (parcel.readInt() != 0) {
                val repeat = parcel.readInt()
                carList = ArrayList(repeat)
                repeat(repeat) {
                    carList.add(parcel.readParcelable(DisplayWallInfo::class.java.classLoader))
                }
            }
            var headwearList: MutableList<HeadWearInfo>? = null
            if (parcel.readInt() != 0) {
                val repeat = parcel.readInt()
                headwearList = ArrayList(repeat)
                repeat(repeat) {
                    headwearList.add(parcel.readParcelable(DisplayWallInfo::class.java.classLoader))
                }
            }
            return DisplayWallInfo(medalList, carList, headwearList)
        }

        override fun newArray(size: Int): Array<DisplayWallInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayWallInfo> = ParcelCreator()
    }
}
