/*
 * Advances a banner view pager one page per run and reposts itself on the banner view, so it loops
 * until stopped. Each run checks that the view is attached and mostly visible, then animates to
 * the next page over 500 ms and loads a game icon from config. It then reschedules the view's
 * auto-scroll task after the animation time. It shares the banner list, loop flag and posted tasks
 * with the view.
 */
package com.garnozo.mobile.ui.game_center

import com.pelridor.xchat_core.ext.setCurrentItem
import com.pelridor.xchat_core.manager.config.ConfigManager
import image.loadImage

// action 0 runs the loop end listener, any other action scrolls to the next banner
class GameBannerAutoScrollTask(private val bannerView: GameFullTipBannerView, private val action: Int) : Runnable {
    override fun run() {
        with(bannerView) {
            when (action) {
                0 -> {
                    getLoopEndLisenter()?.run()
                }

                else -> {
                    // Returning here posts nothing, so the scroll chain stops until something
                    // posts the task again.
                    if (!isAttachedToWindow || !isMostlyVisible) {
                        return
                    }
                    removeCallbacks(getLoopEndLisenter())
                    val currentIndex = binding.vpGameNotify.currentItem
                    val bannerSize = banners.size
                    // On the last page the fallback task is posted even when looping, before the
                    // checks below.
                    if (currentIndex >= bannerSize - 1) {
                        postDelayed(fallbackTask, getAnimTime())
                    }
                    if (bannerSize <= 1) {
                        return
                    }
                    if (!loop && binding.vpGameNotify.currentItem >= bannerSize - 1) {
                        return
                    }
                    binding.vpGameNotify.setCurrentItem(binding.vpGameNotify.currentItem + 1, 500L)
                    val currentBanner = binding.vpGameNotify.currentItem + 1
                    // Wraps with modulo: with 3 banners and a current item of 2, this gives index
                    // 0.
                    val index = currentBanner % bannerSize
                    val banner = banners[index]
                    binding.ivGame.loadImage(ConfigManager.getNoCoinGameInfo(banner.gameType)?.iconUrl)

                    // Clearing both callbacks first leaves one pending auto-scroll task on the
                    // view.
                    removeCallbacks(getLoopEndLisenter())
                    removeCallbacks(autoScrollTask)
                    postDelayed(autoScrollTask, getAnimTime())
                }
            }
        }
    }
}
