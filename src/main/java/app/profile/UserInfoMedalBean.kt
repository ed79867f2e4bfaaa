/*
 * Wraps a medal, which may be null, with the item type that a multi-type adapter uses to choose
 * its layout.
 */
package app.profile

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pelridor.xchat_core.user.bean.MedalInfo

data class UserInfoMedalBean(private val itemType: Int, val medalInfo: MedalInfo?) :
    MultiItemEntity {

    override fun getItemType(): Int {
        return itemType
    }
}
