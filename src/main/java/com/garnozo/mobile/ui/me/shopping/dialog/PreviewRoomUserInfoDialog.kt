/*
 * Reuses the room user card to preview a store item: the card background comes from the item's
 * asset URLs instead of the user's own, and initListeners is emptied.
 */
package com.garnozo.mobile.ui.me.shopping.dialog

import com.garnozo.mobile.room.dialog.RoomUserInfoDialog
import com.garnozo.mobile.ui.me.presenter.MinePresenter
import com.pelridor.xchat_core.user.bean.UserInfo
import mvp.PresenterBinding
import store.syvinex.UIStoreItemData

@PresenterBinding(MinePresenter::class)
class PreviewRoomUserInfoDialog(val userConfig: UIStoreItemData) : RoomUserInfoDialog() {
    override fun showPersonCardBackground(userInfo: UserInfo) {
        val firstSvgaUrl: String =
            userConfig.vggExt?.getOrNull(0) ?: ""
        val secondSvgaUrl: String =
            userConfig.picExt?.getOrNull(0) ?: ""
        // Takes the second vggExt entry, then svgaUrl, then "". With a one-entry vggExt, svgaUrl
        // is used.
        val sauShuaUrl: String =
            userConfig.vggExt?.getOrNull(1) ?: userConfig.svgaUrl ?: ""
        showVipAnimations(
            firstSvgaUrl,
            secondSvgaUrl,
            sauShuaUrl,
            userConfig.imageUrl ?: "",
            )
    }

    override fun initListeners() = Unit
}
