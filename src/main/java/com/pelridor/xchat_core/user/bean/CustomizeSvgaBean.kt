/*
 * Holds custom VGG and SVGA display data: an online id, picture and VGG URLs, image and text maps,
 * and a video URL. Parceling writes only a single marker int, and reading returns a new empty
 * instance, so none of these field values is carried across a Parcel.
 */
package com.pelridor.xchat_core.user.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

class CustomizeSvgaBean : Parcelable {


    @Expose
    var vggOnlineId: Int? = null
    var picUrl: String? = null


    var vggUrl: String? = null
    var images: Map<String, String>? = null
    var texts: List<Map<String, String>>? = null
    var videoUrl:String? = null
        /**
         * videoUrl can be assigned only from inside this class.
         */
        private set
    private var decryptVggUrl: String? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomizeSvgaBean> {
        override fun createFromParcel(parcel: Parcel): CustomizeSvgaBean {
            // Consumes the marker int written by writeToParcel, so the parcel position stays
            // aligned for the data that follows.
            parcel.readInt()
            return CustomizeSvgaBean()
        }

        override fun newArray(size: Int): Array<CustomizeSvgaBean?> {
            return arrayOfNulls(size)
        }
    }
}
