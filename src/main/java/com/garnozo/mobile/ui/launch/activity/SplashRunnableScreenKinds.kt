/*
 * Other screens' lambdas R8 merged into SplashRunnable that nothing posts as a SplashRunnable,
 * moved unchanged out of it: kind 2 keeps every page of VideoRankListActivity's pager built, 4 and
 * 5 forward to the NIM picker's CropImageActivity.I and WatchMessagePictureActivity.I, and the old
 * else branch stops an SVGA view of FloatMedalView, detaches it and pools it for reuse. It stays out
 * of the build until those screens come in.
 */
package com.garnozo.mobile.ui.launch.activity

import androidx.viewpager2.widget.ViewPager2
import com.garnozo.mobile.ui.me.user.widget.FloatMedalView
import com.garnozo.mobile.ui.rank.activity.VideoRankListActivity
import com.netease.nim.uikit.common.media.picker.activity.CropImageActivity
import com.netease.nim.uikit.session.activity.WatchMessagePictureActivity
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.opensource.svgaplayer.SVGAImageView

/** Runs the screen kind [type] on [target] with [argument]. */
class SplashRunnableScreenKinds(val type: Int, val target: Any?, val argument: Any?) : Runnable {

    override fun run() {
        when(type){
            2 -> {
                val fragment: VideoRankListActivity = argument as VideoRankListActivity
                val mViewPager: ViewPager2 = target as ViewPager2

                val rankTypes: ArrayList<*> = fragment.pageFragments
                // ViewPager2 keeps offscreenPageLimit pages on each side of the current one, so a
                // limit equal to the page count keeps every page built; for example, 4 pages give
                // a limit of 4. ViewPager2 accepts only values of at least 1 or its default
                // constant, so the list must be non-empty.
                mViewPager.offscreenPageLimit = rankTypes.size
            }
            4 -> {
                val activity: CropImageActivity = target as CropImageActivity
                val uri:String = argument as String
                CropImageActivity.I(activity, uri)
            }
            5 -> {
                val fragment: WatchMessagePictureActivity = target as WatchMessagePictureActivity
                val message: IMMessage = argument as IMMessage

                WatchMessagePictureActivity.I(fragment, message)
            }
            else -> {
                // This fallback branch, taken for every unmatched selector, calls c and then d on
                // the SVGAImageView before detaching it from medalView.
                val medalView: FloatMedalView = target as FloatMedalView
                val svgaView: SVGAImageView = argument as SVGAImageView

                svgaView.c()
                svgaView.d()
                // Detaching first means each view has already left medalView's children by the
                // time it is pooled.
                medalView.removeView(svgaView)
                // Keep the detached view for reuse.
                medalView.recycledViews.add(svgaView)
            }
        }
    }
}
