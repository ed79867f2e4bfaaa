/*
 * The mall card's preview dispatcher (the preview icon of a non-avatar item calls showMedalDialog):
 * the item's syviNexType picks the preview dialog, as the merged room/avroom/widget/bottom/
 * GetCodeClickListener kind 16 does. Only the kinds whose dialog is in the build (nameplate:
 * StoreProductDetailDialog, coming soon: MallComingPreviewDialog) have a branch here; any other kind
 * shows nothing. Kind 16 keeps the full list (user-info, room user-card and theme previews too) for
 * when those dialogs come in.
 */
package com.garnozo.mobile.ui.me.shopping.compose

import android.content.Context
import com.garnozo.mobile.ext.showDialog
import com.garnozo.mobile.ui.me.shopping.dialog.MallComingPreviewDialog
import com.garnozo.mobile.ui.me.shopping.dialog.StoreProductDetailDialog
import com.garnozo.mobile.ui.me.shopping.enumeration.MallDressType
import com.pelridor.xchat_core.user.bean.DressItemBean
import store.syvinex.DressItemMapper

object MedalComposeUtils {
    @JvmStatic
    fun showMedalDialog(context: Context, dressItemBean: DressItemBean) {
        when (MallDressType.fromType(dressItemBean.getSyviNexType())) {
            MallDressType.NAMEPLATE -> context.showDialog(StoreProductDetailDialog(DressItemMapper.toStoreItem(dressItemBean)))
            MallDressType.COMING_SOON_CATEGORY -> context.showDialog(MallComingPreviewDialog(DressItemMapper.toStoreItem(dressItemBean)))
            else -> {
            }
        }
    }
}
