/*
 * Holds an SVGA animation URL and two lists of string maps, and flattens them into a Parcel by
 * hand. writeToParcel writes the URL, then, for each list, a presence flag (0 for null, 1
 * otherwise), the list size, and for each map its entry count followed by key and value strings.
 * createFromParcel reads that exact sequence back, so the two methods must be changed together.
 */
package com.pelridor.xchat_core.home

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BannerSvgaBean(
    val vggUrl: String? = null,
    val images: List<Map<String, String>>? = null,
    val texts: List<Map<String, String>>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(vggUrl)
        // An empty list writes 1 then 0 and reads back as an empty list, so empty and null stay
        // distinct.
        if (images == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            for (image in images) {
                parcel.writeInt((image as Map<String, String?>).size)
                for ((key, value) in image
                    .entries) {
                    parcel.writeString(key)
                    parcel.writeString(value)
                }
            }
        }
        if (texts == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(texts.size)
            for (text in texts) {
                parcel.writeInt((text as Map<String, String?>).size)
                for ((key, value) in text
                    .entries) {
                    parcel.writeString(key)
                    parcel.writeString(value)
                }
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Creator<BannerSvgaBean> {
        /**
         * Kotlin evaluates constructor arguments left to right, which keeps reads in write order;
         * for example, images of [{a=x}] is read back as flag 1, size 1, entry count 1, then "a"
         * and "x".
         */
        override fun createFromParcel(parcel: Parcel): BannerSvgaBean =
            BannerSvgaBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map {
                    (0 until parcel.readInt()).associate { parcel.readString() to parcel.readString() } as Map<String, String>
                },
                if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map {
                    (0 until parcel.readInt()).associate { parcel.readString() to parcel.readString() } as Map<String, String>
                },
            )

        override fun newArray(size: Int): Array<BannerSvgaBean?> = arrayOfNulls(size)
    }
}
