/*
 * Holds one store item as shown on screen and passes it between Android components as a
 * Parcelable; writeToParcel flattens every field in a fixed order, and CREATOR is the entry point
 * Android uses to rebuild it.
 */
package store.syvinex

import android.os.Parcel
import android.os.Parcelable
import app.share.model.ParcelableCreator
import com.pelridor.xchat_core.home.ThemeConfigBean
import com.pelridor.xchat_core.user.bean.CustomizeSvgaBean

data class UIStoreItemData(
    var id: Int = 0,
    var storeType: Int = 0,
    var goldPrice: Int = 0,
    var name: String? = null,
    var imageUrl: String? = null,
    var svgaUrl: String? = null,
    var videoUrl: String? = null,
    var markPic: String? = null,
    var markText: String? = null,
    var effectiveTime: String? = null,
    var daysRemaining: String? = null,
    var isActivity: Boolean = false,
    var isVideo: Boolean = false,
    var isVip: Boolean = false,
    var have: Boolean = false,
    var use: Boolean = false,
    var picExt: List<String>? = null,
    var vggExt: List<String>? = null,
    var customize: CustomizeSvgaBean? = null,
    var effectType: Int = EFFECT_TYPE_NONE,
    var themeConfig: ThemeConfigBean? = null
) : Parcelable {

    companion object {
        /**
         * effectType takes one of these three values; NONE is the default for items with no
         * playable animation.
         */
        const val EFFECT_TYPE_NONE = -1
        const val EFFECT_TYPE_SVGA = 0
        const val EFFECT_TYPE_VAP = 1

        @JvmField
        val CREATOR: Parcelable.Creator<UIStoreItemData> = ParcelableCreator(7)
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Values are written by position with no names, so whatever reads this parcel must consume
     * them in exactly this order and type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(storeType)
        dest.writeInt(goldPrice)
        dest.writeString(name)
        dest.writeString(imageUrl)
        dest.writeString(svgaUrl)
        dest.writeString(videoUrl)
        dest.writeString(markPic)
        dest.writeString(markText)
        dest.writeString(effectiveTime)
        dest.writeString(daysRemaining)
        // Booleans go out as ints, 1 for true and 0 for false.
        dest.writeInt(if (isActivity) 1 else 0)
        dest.writeInt(if (isVideo) 1 else 0)
        dest.writeInt(if (isVip) 1 else 0)
        dest.writeInt(if (have) 1 else 0)
        dest.writeInt(if (use) 1 else 0)
        dest.writeStringList(picExt)
        dest.writeStringList(vggExt)
        dest.writeParcelable(customize, flags)
        dest.writeInt(effectType)
        dest.writeParcelable(themeConfig, flags)
    }
}
