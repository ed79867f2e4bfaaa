/*
 * One Parcelable.Creator shared by several parcelable models; kind picks the model it rebuilds:
 * 0 QuoteShareContent, 1 MediaShareContent, 7 UIStoreItemData (its fields read back in the order
 * its writeToParcel writes them).
 */
package app.share.model

import android.os.Parcel
import android.os.Parcelable
import com.pelridor.xchat_core.home.ThemeConfigBean
import com.pelridor.xchat_core.user.bean.CustomizeSvgaBean
import store.syvinex.UIStoreItemData

@Suppress("UNCHECKED_CAST")
class ParcelableCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(source: Parcel): T {
        return when (kind) {
            0 -> QuoteShareContent(source)
            1 -> MediaShareContent(source)
            7 -> readStoreItem(source)
            else -> throw IllegalArgumentException("no parcelable of kind $kind")
        } as T
    }

    override fun newArray(size: Int): Array<T?> {
        return when (kind) {
            0 -> arrayOfNulls<QuoteShareContent>(size)
            1 -> arrayOfNulls<MediaShareContent>(size)
            7 -> arrayOfNulls<UIStoreItemData>(size)
            else -> throw IllegalArgumentException("no parcelable of kind $kind")
        } as Array<T?>
    }

    private fun readStoreItem(source: Parcel): UIStoreItemData {
        return UIStoreItemData(
            id = source.readInt(),
            storeType = source.readInt(),
            goldPrice = source.readInt(),
            name = source.readString(),
            imageUrl = source.readString(),
            svgaUrl = source.readString(),
            videoUrl = source.readString(),
            markPic = source.readString(),
            markText = source.readString(),
            effectiveTime = source.readString(),
            daysRemaining = source.readString(),
            isActivity = source.readInt() != 0,
            isVideo = source.readInt() != 0,
            isVip = source.readInt() != 0,
            have = source.readInt() != 0,
            use = source.readInt() != 0,
            picExt = source.createStringArrayList(),
            vggExt = source.createStringArrayList(),
            customize = source.readParcelable(CustomizeSvgaBean::class.java.classLoader),
            effectType = source.readInt(),
            themeConfig = source.readParcelable(ThemeConfigBean::class.java.classLoader)
        )
    }
}
