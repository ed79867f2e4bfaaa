/*
 * Sends full-notice banners through a QueueManager queue keyed "BUS_KEY_FULL_NOTICE_BANNER".
 * pushBanner adds a banner to it. collectBanners registers a FlowBus listener under the same key,
 * then collects the queue and posts each banner to the UI thread for the given FullNoticeSvgaView.
 */
package com.garnozo.mobile.room.avroom.widget.enter

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.bean.FullNoticeBanner
import com.pelridor.xchat_core.manager.QueueManager
import com.pelridor.xchat_core.utils.FlowBus
import com.pelridor.xchat_framework.util.util.ThreadUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

object BannerPusher {
    fun pushBanner(banner: FullNoticeBanner) {
        LogUtil.d("FullNoticeSvgaView", "push: $banner")
        QueueManager.push("BUS_KEY_FULL_NOTICE_BANNER", banner)
    }

    suspend fun collectBanners(scope: CoroutineScope, content: FullNoticeSvgaView) {
        FlowBus.with<FullNoticeBanner>("BUS_KEY_FULL_NOTICE_BANNER")
            .register(scope, BannerPushListener())
        // If observe returns null, nothing is collected and the function returns at once;
        // otherwise it suspends for as long as collection lasts.
        QueueManager.observe<FullNoticeBanner>("BUS_KEY_FULL_NOTICE_BANNER")
            ?.collectLatest {
                // collectLatest restarts this block for each new banner, but the block only posts
                // a runnable, so it returns right away.
                ThreadUtil.runOnUiThread(AnimQueueView(content, it, 0))
            }
    }
}
