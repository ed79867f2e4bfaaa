/*
 * Holds beauty, filter and sticker settings in a mutable data class that can travel through an
 * Android Parcel. writeToParcel writes each field in constructor order, and
 * Creator.createFromParcel reads them back by position in that same order, so the two methods must
 * be changed together. CREATOR exposes the Creator under the field name the Parcelable mechanism
 * looks up.
 */
package com.pelridor.xchat_core.room.bean.ixneto

import android.os.Parcel
import android.os.Parcelable
import com.pelridor.xchat_core.home.StickerInfo

data class FaceUnityConfigure(
    var colorIntensity: Double = 0.15,
    var blurIntensity: Double = 0.7,
    var cheekThinningIntensity: Double = 0.5,
    var eyeEnlargingIntensity: Double = 0.4,
    var filterName: String = "origin",
    var filterIntensity: Double = 0.5, // 滤镜的强度
    var filterPosition: Int = 0, // 滤镜的对应位置
    var stickerInfo: StickerInfo? = null, // 贴纸
    var stickerPosition: Int = 0, // 贴纸对应位置
    var stickerBundlePath: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(colorIntensity)
        dest.writeDouble(blurIntensity)
        dest.writeDouble(cheekThinningIntensity)
        dest.writeDouble(eyeEnlargingIntensity)
        dest.writeString(filterName)
        dest.writeDouble(filterIntensity)
        dest.writeInt(filterPosition)
        // stickerInfo may be null; writeParcelable records the null, so the matching read gives
        // back null.
        dest.writeParcelable(stickerInfo, flags)
        dest.writeInt(stickerPosition)
        dest.writeString(stickerBundlePath)
    }

    class Creator : Parcelable.Creator<FaceUnityConfigure> {
        override fun createFromParcel(parcel: Parcel): FaceUnityConfigure {
            // Reads in exactly the order writeToParcel wrote. filterName uses !!, so a null string
            // in the parcel throws here.
            return FaceUnityConfigure(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readParcelable(
                    FaceUnityConfigure::class.java.classLoader
                ),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FaceUnityConfigure?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaceUnityConfigure> = Creator()
    }
}
