/*
 * Turns headwear data from several sources into one view model that holds a headwear address, an
 * optional custom SVGA bean and a flag. Every factory applies the same precedence: a non-empty vgg
 * value wins and is run through DESUtils.DESAndBase64Decrypt; otherwise the plain picture address
 * is used. The flag is set exactly when that vgg branch was taken, so consumers know which kind of
 * address headWearUrl holds. Only the two rank-based factories can return null.
 */
package com.pelridor.xchat_core.user.bean

import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.rank.RankItemInfo
import com.pelridor.xchat_core.rank.RoomRankInfo
import com.pelridor.xchat_framework.util.util.DESUtils

/**
 * isHasVggPic is a required argument and tells whether headWearUrl came from the vgg branch; the
 * other two properties default to null.
 */
data class HeadWearUIModel
    (
        val customizeSvgaBean: CustomizeSvgaBean? = null,
        val headWearUrl: String? = null,
        val isHasVggPic: Boolean){

    companion object{
        /**
         * 参数为抽象构造
         */
        @Throws(Exception::class)
        fun init(headUrl: String? = null,hasVggPic: Boolean):HeadWearUIModel{
            // The caller's flag is trusted as given: with hasVggPic true and a null or empty
            // headUrl, the result has an empty address but isHasVggPic stays true. With the flag
            // false, a null headUrl becomes an empty string.
            return HeadWearUIModel(headWearUrl =
            if(hasVggPic)
                if(headUrl!=null && headUrl.isNotEmpty())
                    DESUtils.DESAndBase64Decrypt(headUrl, "DES_KEY_PLACEHOLDER")
                else ""
            else
                headUrl ?:"",
                isHasVggPic = hasVggPic)
        }

        fun build(vggUrl: String,needDecode: Boolean):HeadWearUIModel{
            // Unlike init, this makes no emptiness check, so needDecode true sends vggUrl to the
            // decrypt call even when it is empty.
            return HeadWearUIModel(headWearUrl = if (needDecode) DESUtils.DESAndBase64Decrypt(vggUrl, "DES_KEY_PLACEHOLDER") else vggUrl, isHasVggPic = needDecode)
        }

        /**
         * 参数为RoomRankInfo
         */
        fun init(roomRankInfo: RoomRankInfo): HeadWearUIModel? {
            // Null is returned only when both addresses are null or empty, so callers must handle
            // a missing model.
            if (roomRankInfo.headwearUrl.isNullOrEmpty() && roomRankInfo.headwearVggUrl.isNullOrEmpty()) {
                return null
            }
            val headWearUrl = roomRankInfo.headwearVggUrl
            // A non-empty headwearVggUrl makes the plain headwearUrl be ignored even when it is
            // also set.
            return HeadWearUIModel(headWearUrl =
                if (!headWearUrl.isNullOrEmpty()) DESUtils.DESAndBase64Decrypt(roomRankInfo.headwearVggUrl, "DES_KEY_PLACEHOLDER")
                else roomRankInfo.headwearUrl
                ,isHasVggPic = !headWearUrl.isNullOrEmpty())
        }

        /**
         * 参数为RankItemInfo
         */
        fun init(rankInfo: RankItemInfo): HeadWearUIModel? {
            if (rankInfo.headwearUrl.isNullOrEmpty() && rankInfo.headwearVggUrl.isNullOrEmpty()) {
                return null
            }
            val headWearUrl = rankInfo.headwearVggUrl
            // This follows the same precedence and null rule as the RoomRankInfo overload.
            return HeadWearUIModel(headWearUrl =
            if (!headWearUrl.isNullOrEmpty()) DESUtils.DESAndBase64Decrypt(rankInfo.headwearVggUrl, "DES_KEY_PLACEHOLDER")
            else rankInfo.headwearUrl,
                    isHasVggPic = !headWearUrl.isNullOrEmpty())
        }

        /**
         * 参数为IMChatRoomMember
         */
        fun init(imChatRoomMember: IMChatRoomMember):HeadWearUIModel{
            val headWearUrl = imChatRoomMember.headwearVggUrl
            // Only this overload and the UserInfo, SyviNexInfo and DressItemBean overloads copy a
            // custom headwear bean. The fallback passes headwearUrl through unchanged.
            return HeadWearUIModel(customizeSvgaBean =
            imChatRoomMember.customizeHeadwear,headWearUrl =
            if(!headWearUrl.isNullOrEmpty()) DESUtils.DESAndBase64Decrypt(imChatRoomMember.headwearVggUrl, "DES_KEY_PLACEHOLDER")
            else imChatRoomMember.headwearUrl
            ,isHasVggPic = !headWearUrl.isNullOrEmpty())
        }

        /**
         * 参数为UserInfo
         */
        fun init(userInfo: UserInfo):HeadWearUIModel{
            val vggUrl = userInfo.headwearVggUrl
            // Unlike the chat-member overload, this one turns a null or empty headwearUrl into an
            // empty string.
            return HeadWearUIModel(customizeSvgaBean =
            userInfo.customizeHeadwear,headWearUrl =
            if(!vggUrl.isNullOrEmpty()) DESUtils.DESAndBase64Decrypt(userInfo.headwearVggUrl, "DES_KEY_PLACEHOLDER")
            else if(!userInfo.headwearUrl.isNullOrEmpty())
                userInfo.headwearUrl
            else "",isHasVggPic = !vggUrl.isNullOrEmpty())
        }

        /**
         * 参数为HeadWearInfo
         */
        @Throws(Exception::class)
        fun init(headWearInfo: HeadWearInfo):HeadWearUIModel{
            val vggUrl = headWearInfo.vggUrl
            return HeadWearUIModel(headWearUrl =
            if(!vggUrl.isNullOrEmpty()) DESUtils.DESAndBase64Decrypt(headWearInfo.vggUrl, "DES_KEY_PLACEHOLDER")
            else if(!headWearInfo.picUrl.isNullOrEmpty())
                headWearInfo.picUrl
            else "",isHasVggPic = !vggUrl.isNullOrEmpty())
        }

        /**
         * 参数为DressUpInfo
         */
        @Throws(Exception::class)
        fun init(syviNexInfo: SyviNexInfo): HeadWearUIModel{
            // The vgg branch needs both the item's own isHasVggPic flag and a non-empty vggUrl.
            // For example, a true flag with an empty vggUrl falls back to picUrl, or to an empty
            // string if picUrl is null.
            val hasVggUrl= syviNexInfo.isHasVggPic && !syviNexInfo.vggUrl.isNullOrEmpty()
            return HeadWearUIModel(customizeSvgaBean =
            syviNexInfo.customize,
                    headWearUrl =
                    if(hasVggUrl) DESUtils.DESAndBase64Decrypt(syviNexInfo.vggUrl, "DES_KEY_PLACEHOLDER")
                    else syviNexInfo.picUrl ?:"",
                    isHasVggPic = hasVggUrl)
        }

        /**
         * 参数为DressItemBean
         */
        fun init(dressItemBean: DressItemBean):HeadWearUIModel{
            // With an empty vggUrl, pic is passed through unchanged, without the empty-string
            // fallback used by the other overloads.
            val vggUrl = dressItemBean.vggUrl
            return HeadWearUIModel(customizeSvgaBean =
                dressItemBean.customize,
                headWearUrl =
                if(!vggUrl.isNullOrEmpty()) DESUtils.DESAndBase64Decrypt(dressItemBean.vggUrl, "DES_KEY_PLACEHOLDER")
                else dressItemBean.pic,
                isHasVggPic = !vggUrl.isNullOrEmpty())
        }
    }
}
