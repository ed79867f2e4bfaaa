/*
 * Binds live-event banner items in a BaseQuickAdapter list. Each row's ComposeView with id ivImage
 * gets LiveEventsComposable content for its item, with a fixed index of 3 and this adapter passed
 * in. The launcher, liveEventsBox and clickHandler are only held here as public properties.
 */
package com.garnozo.mobile.ui.live_events.adapter

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ComposeView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.live_events.LiveEventsComposable
import com.garnozo.mobile.ui.discover.fragment.LiveEventsBannerClickHandler
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.bean.live_events.LiveEventsBox

class LiveEventsBannerAdapter(
    val launcher: ActivityResultLauncher<Intent>,
    val liveEventsBox: LiveEventsBox,
    val clickHandler: LiveEventsBannerClickHandler?
) : BaseQuickAdapter<LiveEventsBean, BaseViewHolder>(R.layout.item_live_activity_banner) {

    /**
     * item may be null and is passed to the composable unchecked; setContent replaces whatever
     * content a recycled row held.
     */
    override fun convert(helper: BaseViewHolder, item: LiveEventsBean?) {
        helper.getView<ComposeView>(R.id.ivImage)
            .setContent { LiveEventsComposable(index = 3, item = item, adapter = this) }
    }

}
