/*
 * Click of the mall dress item's preview icon: the dress type picks the preview dialog (product
 * detail for nameplates, coming-soon preview); a null item or another kind shows nothing. This is
 * the dress-preview case (16) of the shared room/avroom/widget/bottom/GetCodeClickListener, split
 * for MallDressComposeKt (the kinds whose dialogs are out of the build have no branch yet).
 */
package com.garnozo.mobile.ui.me.shopping.compose

import android.content.Context
import com.garnozo.mobile.ext.showDialog
import com.garnozo.mobile.ui.me.shopping.dialog.MallComingPreviewDialog
import com.garnozo.mobile.ui.me.shopping.dialog.StoreProductDetailDialog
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
                    // The dress type picks the preview dialog. Nameplates and coming-soon items are
                    // converted to a store item first. A null item or any other type shows nothing:
                    // the user info preview (card backgrounds, head frames), the room user-info
                    // preview (chat bubbles) and the theme preview (app themes) are not in the
                    // build yet (lead 08:43), so those kinds have no branch until they come in.
                    when (MallDressType.fromType(dressItemBean.getSyviNexType())) {
                        MallDressType.NAMEPLATE -> {
                            baseActivity.showDialog(StoreProductDetailDialog(DressItemMapper.toStoreItem(dressItemBean)))
                        }
                        MallDressType.COMING_SOON_CATEGORY -> {
                            baseActivity.showDialog(MallComingPreviewDialog(DressItemMapper.toStoreItem(dressItemBean)))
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
