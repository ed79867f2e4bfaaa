/*
 * Shows one full-notice banner on a FullNoticeSvgaView, chosen by its type. Text banners make the
 * view visible and play their effect URL on the view's SVGA player, with the message attached.
 * Live-event banners open a FullNoticeLiveEventPanel that is fed through Compose state. A banner's
 * show flag marks it as handled, so a banner passed in twice is shown only once.
 */
package com.garnozo.mobile.room.avroom.widget.enter

import android.view.View
import androidx.compose.runtime.mutableStateOf
import com.garnozo.mobile.room.avroom.widget.bottom.DispatchLambda
import com.garnozo.mobile.ui.full_notice.live_events.FullNoticeLiveEventPanel
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.bean.FullNoticeBanner
import com.pelridor.xchat_core.bean.FullNoticeLiveEventInfo
import com.pelridor.xchat_core.bean.FullNoticeTextInfo
import home.FansClickListener
import kotlin.jvm.internal.Ref

object BannerShower {

    fun showBanner(view: FullNoticeSvgaView, banner: FullNoticeBanner) {
        with(view) {
            // The flag is set before display, so a banner that throws below is never tried again.
            if (!banner.isShow()) {
                banner.setShow(true)
            } else return
            try {
                when (banner) {
                    is FullNoticeTextInfo -> {
                        visibility = View.VISIBLE
                        LogUtil.d("FullNoticeSvgaView", "showTextInfo $banner")
                        val message = banner.message
                        val effect = banner.effect
                        binding.svgaView.f(
                            url = effect,
                            beSetUrlAction = MedalTabClickListener(message, 2)
                        )
                    }
                    is FullNoticeLiveEventInfo -> {
                        val finishAction = BannerFinishCallback(0, this, banner)
                        val ref = Ref.BooleanRef()
                        val panel = FullNoticeLiveEventPanel(0)
                        // The panel reads the banner through this Compose state holder, which is
                        // filled before show().
                        val infoState = mutableStateOf<FullNoticeLiveEventInfo?>(null)
                        panel.infoState = infoState
                        infoState.value = banner
                        // The close and click handlers share one BooleanRef, and the close handler
                        // also gets the finish callback built for this view and banner.
                        panel.onClose = DispatchLambda(11, finishAction, ref)
                        panel.onClick = FansClickListener(ref, 25)
                        panel.show()
                    }
                }
            } catch (e: Exception) {
                // Exceptions are logged and not rethrown.
                LogUtil.e(e)
            }
        }
    }
}
