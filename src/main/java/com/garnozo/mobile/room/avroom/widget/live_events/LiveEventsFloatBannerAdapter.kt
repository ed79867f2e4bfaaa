/*
 * Binds each banner row by rendering the item's picture into the row's ComposeView with Coil,
 * scaled to fill the row width.
 */
package com.garnozo.mobile.room.avroom.widget.live_events

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import coil.compose.AsyncImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean

class LiveEventsFloatBannerAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_live_activity_banner) {

    public override fun convert(helper: BaseViewHolder, item: Any?) {
        // Items must be LiveEventsBean or null; any other type throws ClassCastException at this
        // cast, while a null item gives a null image model.
        val data = item as LiveEventsBean?
        val composeView = helper.getView<ComposeView>(R.id.ivImage)
        // setContent runs on every bind, replacing whatever a recycled holder showed before.
        composeView.setContent {
            AsyncImage(
                model = data?.bannerPic,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
    }

}
