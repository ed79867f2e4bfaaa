/*
 * Serves as a function-typed observer for MainActivity. Each instance is built with a fixed branch
 * number. Every invoke casts the incoming value to the type that branch expects and forwards it to
 * an activity method, the tab bar views or the presenter. The theme branch picks the tab
 * background and start-room icon sources in priority order and also sets the status bar state. Any
 * branch number outside 0 to 16 falls through to the error path.
 */
package com.garnozo.mobile.ui

import android.os.Build
import android.view.View
import androidx.core.view.o1
import androidx.core.view.r2_2
import androidx.core.view.s2_2
import androidx.core.view.u2_2
import androidx.lifecycle.lifecycleScope
import com.garnozo.mobile.R
import com.garnozo.mobile.presenter.home.MainPresenter
import com.garnozo.mobile.ui.full_notice.FullNoticePopupController
import com.qualerix.library_utils.log.LogUtil
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.home.ThemeConfigBean
import image.DefaultImageSize
import image.ImageLoadUtils
import kotlinx.coroutines.launch

/** Observer callbacks of [MainActivity]; [branch] selects which one runs. */
class MainActivityHandler(
    private val activity: MainActivity,
    private val branch: Int
) : (Any?) -> Any? {

    /**
     * Because the branch is fixed at construction, one instance always runs the same arm; the
     * result is whatever that arm yields, except that branches 0, 7, 9 and 16 return Unit
     * explicitly.
     */
    override fun invoke(value: Any?): Any? = when (branch) {
        0 -> {
            // A null event and a null liveActivityId both give a null activityId, which is still
            // passed on to showLiveEventsTopNotice.
            val liveEvent = value as LiveEventsBean?
            val activityId = liveEvent?.liveActivityId?.toString()
            activity.lifecycleScope.launch(block = activity.showLiveEventsTopNotice(activityId))
            Unit
        }
        // Ignores the value and returns the presenter's signInMissions; the cast throws
        // ClassCastException if mvpPresenter is not a MainPresenter.
        1 -> {
            (activity.mvpPresenter as MainPresenter).signInMissions
        }
        2 -> activity.fetchSignInMissions(value as Boolean?)
        3 -> activity.fetchSignInVip(value as Boolean?)
        4 -> activity.fetchBannerActivityPopup(value as Boolean?)
        5 -> {
            val themeData = value as ThemeConfigBean?
            activity.binding.tabView.setConfig(themeData)
            // Restores the default tab background when no status bar config was applied
            (if (themeData == null) {
                activity.binding.tabBackgroundSvga.setImageResource(R.mipmap.icon_main_tab_bg)
                activity.binding.startRoomImage.setImageResource(R.mipmap.icon_main_start_room)

                val window = activity.window
                val view = activity.window.decorView
                val controller = androidx.compose.ui.text.platform.g_2(view)
                // Picks the implementation by API level: 30 and above wraps
                // window.insetsController and also stores the window in g, 26 to 29 uses s2_2, and
                // anything older uses r2_2.
                val statusBar: o1 = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> u2_2(window.insetsController, controller).also {
                        it.g = window
                    }
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> s2_2(window, controller)
                    else -> r2_2(window, controller)
                }
                statusBar.n(true)
            } else {
                // Background priority: a non-empty bottomBackgroundSvga wins; otherwise a
                // non-empty bottomBackground URL is loaded with the bundled tab image as fallback;
                // otherwise the bundled image is set directly. For example, an empty SVGA string
                // with a URL set takes the URL path.
                themeData.bottomBackgroundSvga.let {
                    if (it?.isNotEmpty() == true) {
                        SVGAImageView.f(activity.binding.tabBackgroundSvga, themeData.bottomBackgroundSvga, null,
                            MainTabBackgroundLambda(15, activity, themeData), null, 10)
                    } else {
                        themeData.bottomBackground.let {
                            if (it?.isNotEmpty() == true) {
                                ImageLoadUtils.loadUrlInto(activity.binding.tabBackgroundSvga,
                                    themeData.bottomBackground,
                                    DefaultImageSize(0, 0, 0, R.mipmap.icon_main_tab_bg, 7)
                                )
                            } else {
                                activity.binding.tabBackgroundSvga.setImageResource(R.mipmap.icon_main_tab_bg)
                            }
                        }
                    }
                }
                // The start-room icon is chosen independently of the background, from a non-empty
                // bottomDebutIcon or else the bundled icon.
                themeData.bottomDebutIcon.let {
                    if (it?.isNotEmpty() == true) {
                        ImageLoadUtils.loadDrawable(activity.binding.startRoomImage,
                            themeData.bottomDebutIcon,
                            DefaultImageSize(0, 0, 0, R.mipmap.icon_main_start_room, 7)
                        )
                    } else {
                        activity.binding.startRoomImage.setImageResource(R.mipmap.icon_main_start_room)
                    }
                }
                themeData.configJsonBean?.let {
                    val window = activity.window
                    val view = activity.window.decorView
                    val controller = androidx.compose.ui.text.platform.g_2(view)
                    val statusBar: o1 = when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> u2_2(window.insetsController, controller).also {
                            it.g = window
                        }
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> s2_2(window, controller)
                        else -> r2_2(window, controller)
                    }
                    // Passes true only when statusBar equals 1; any other value, including 0,
                    // passes false.
                    statusBar.n(it.statusBar == 1)
                }
            }) ?: activity.binding.tabBackgroundSvga.setImageResource(R.mipmap.icon_main_tab_bg)
        }
        6 -> {
            // The cast is to a non-null Boolean, so a null emission throws here.
            val isShow = value as Boolean
            activity.binding.overlayView.setVisibility(if (isShow) View.VISIBLE else View.GONE)
        }
        7 -> {
            activity.observeUserInfoValidity()
            Unit
        }
        8 -> {
            // The emitted value is ignored, and the refresh is posted to the UI thread.
            activity.runOnUiThread(MainRefreshRunnable(activity))
        }
        9 -> {
            activity.logConfigResources(value as Boolean?)
            Unit
        }
        10 -> activity.checkSensitiveWord(value as Boolean?)
        11 -> activity.fetchClientLogQuery(value as Boolean?)
        12 -> activity.fetchRoomNewFaceAnim(value as Boolean?)
        13 -> activity.fetchConfigResources(value as Boolean?)
        14 -> {
            // The !! throws on a null emission instead of leaving the tip state unchanged.
            val force = (value as Boolean?)!!
            activity.binding.tabView.meTab?.setTipState(force)
        }
        15 -> activity.fetchRoomLevelUpConfig(value as Boolean?)
        16 -> {
            activity.handleLiveEventsTopNotice(value as Boolean?)
            Unit
        }
        else -> {
            // Reached for any other branch number, where the value must be a Throwable. After
            // logging it, the full-notice live events are reloaded before the popup queue is
            // cleared.
            val error = value as Throwable
            LogUtil.e(error)
            activity.liveEventViewModel.value.loadFullNoticeLiveEvents()
            FullNoticePopupController.clearPopupQueue()
        }
    }
}
