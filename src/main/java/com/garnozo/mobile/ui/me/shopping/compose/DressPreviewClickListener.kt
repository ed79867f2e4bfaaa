/*
 * Click of the mall dress item's preview icon: the dress type picks the preview dialog (the user
 * info preview for card backgrounds and head frames, product detail for nameplates, coming-soon
 * preview, the room user-info preview for chat bubbles, the theme preview for app themes); a null
 * item or another kind shows nothing. This is the dress-preview case (16) of the shared
 * room/avroom/widget/bottom/GetCodeClickListener, split for MallDressComposeKt.
 */
package com.garnozo.mobile.ui.me.shopping.compose

import android.content.Context
import com.garnozo.mobile.ext.showDialog
import app.model.domain.RoomNavigator
import com.garnozo.mobile.ui.me.shopping.dialog.AppThemePreviewDialog
import com.garnozo.mobile.ui.me.shopping.dialog.MallComingPreviewDialog
import com.garnozo.mobile.ui.me.shopping.dialog.StoreProductDetailDialog
import com.garnozo.mobile.ui.me.shopping.dialog.UserInfoPreviewDialog
import com.garnozo.mobile.ui.me.shopping.enumeration.MallDressType
import com.pelridor.xchat_core.user.bean.DressItemBean
import store.syvinex.DressItemMapper

/**
 * [id] 16 shows the preview; [first] is the context, [second] the DressItemBean.
 */
class DressPreviewClickListener(
    val id: Int,
    val first: Any?,
    val second: Any?
) : () -> Unit {

    override fun invoke() {
        when (id) {
            16 -> {
                val dressItemBean = second as DressItemBean?
                if (dressItemBean != null) {
                    val baseActivity = first as Context
                    // The dress type picks the preview dialog. Card backgrounds and head frames
                    // share the user info preview. Nameplates, coming-soon items and chat bubbles
                    // are converted to a store item first. Themes pass only their themeConfig. A
                    // null item or any other type shows nothing.
                    when (MallDressType.fromType(dressItemBean.getSyviNexType())) {
                        MallDressType.USER_CARD_BACKGROUND,
                        MallDressType.USER_HEAD_FRAME -> {
                            baseActivity.showDialog(UserInfoPreviewDialog(dressItemBean))
                        }
                        MallDressType.NAMEPLATE -> {
                            baseActivity.showDialog(StoreProductDetailDialog(DressItemMapper.toStoreItem(dressItemBean)))
                        }
                        MallDressType.COMING_SOON_CATEGORY -> {
                            baseActivity.showDialog(MallComingPreviewDialog(DressItemMapper.toStoreItem(dressItemBean)))
                        }
                        MallDressType.CHAT_BUBBLE -> {
                            baseActivity.showDialog(RoomNavigator.createPreviewRoomUserInfoDialog(DressItemMapper.toStoreItem(dressItemBean)))
                        }
                        MallDressType.APP_THEME -> {
                            baseActivity.showDialog(AppThemePreviewDialog(dressItemBean.themeConfig))
                        }
                        else -> {
                        }
                    }
                }
                Unit
            }
        }
    }
}
