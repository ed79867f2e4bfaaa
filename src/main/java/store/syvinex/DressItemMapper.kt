/*
 * Turns a dress-up bean into the store screen's item model in one pass, copying plain fields and
 * decoding integer codes into flags and an effect type.
 */
package store.syvinex

import android.text.TextUtils
import com.pelridor.xchat_core.user.bean.DressItemBean

/**
 * UIStoreItemData 数据映射
 * 将 DressItemBean 转换为 UIStoreItemData
 */
object DressItemMapper {
    /**
     * 将 DressItemBean 转换为 UIStoreItemData
     */
    fun toStoreItem(data: DressItemBean): UIStoreItemData {
        return UIStoreItemData().apply {
            storeType = data.syviNexType
            id = data.syviNexId
            goldPrice = data.goldPrice
            name = data.name
            imageUrl = data.pic
            svgaUrl = data.vggUrl
            videoUrl = data.videoUrl
            markPic = data.markPic
            effectiveTime = data.effectiveTime.toString()
            daysRemaining = data.daysRemaining.toString()
            // getType 2 marks an activity item and 3 a VIP item; any other value leaves both
            // false.
            isActivity = data.getType == 2
            isVideo = data.isVideo
            isVip = data.getType == 3
            // Worn needs used to be exactly 1, while owned accepts any non-zero isPurse.
            use = data.used == 1
            have = data.isPurse != 0
            // Null URLs become empty strings, so both lists always hold two entries in a fixed
            // order.
            picExt = listOf(data.tempHwPicUrl ?: "", data.tempBgPicUrl ?: "")
            vggExt = listOf(data.vggUrl ?: "", data.tempBgVggUrl ?: "")
            customize = data.customize
            effectType = when {
                // Video needs isVideo and a non-empty videoUrl; otherwise a non-empty vggUrl gives
                // SVGA, and with neither it is NONE.
                data.isVideo && !TextUtils.isEmpty(data.videoUrl) -> UIStoreItemData.EFFECT_TYPE_VAP
                !TextUtils.isEmpty(data.vggUrl) -> UIStoreItemData.EFFECT_TYPE_SVGA
                else -> UIStoreItemData.EFFECT_TYPE_NONE
            }
            themeConfig = data.themeConfig
        }
    }
}
