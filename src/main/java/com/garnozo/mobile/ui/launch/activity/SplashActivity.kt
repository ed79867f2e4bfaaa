/*
 * Runs the launch screen. It drops duplicate launcher starts, records deep-link room and
 * short-link parameters, and starts user loading, SDK setup and auto-login in the background. It
 * then either opens the login screen, jumps straight to the main screen, or shows a splash image
 * with a five-second skip countdown. loadSplashImage runs on an IO coroutine and posts its results
 * back to the image view, and each exit path ends in startActivityAndFinish, which checks the
 * stored account again.
 */
package com.garnozo.mobile.ui.launch.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import androidx.lifecycle.lifecycleScope
import app.binding.MainSplashBinding
import app.search.ui.AppUtils
import com.facebook.appevents.internal.f_2
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.garnozo.mobile.manager.getCachePath
import com.garnozo.mobile.model.AppInitModel
import com.garnozo.mobile.presenter.init.IInitView
import com.garnozo.mobile.presenter.init.InitPresenter
import com.garnozo.mobile.ui.MainActivityUtils
import com.garnozo.mobile.ui.login.activity.LoginActivity
import com.qualerix.androidx.international.utils.LocaleUtils
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.ext.visible
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.StringUtils
import countdown.CountdownTimer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withContext
import mvp.PresenterBinding
import java.io.File

@PresenterBinding(InitPresenter::class)
class SplashActivity : BaseMvpActivity<IInitView, InitPresenter>(), IInitView {

    /**
     * Holds the running skip countdown so it can be cancelled before a new one starts and when the
     * activity is destroyed.
     */
    private var countDownTimer: CountdownTimer? = null
    lateinit var _binding: MainSplashBinding
    /**
     * Is 0 before initialisation, 1 once onCreate has begun it, and 2 after background init has
     * been launched. Only state 0 enters the init block.
     */
    private var initState = 0

    override fun toast(resId: Int) = super<BaseMvpActivity>.toast(resId)

    override fun toast(msg: String?) = super<BaseMvpActivity>.toast(msg)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A plain launcher MAIN intent on an activity that is not the task root means other
        // activities already sit below it, so this splash instance finishes.
        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                finish()
                return
            }
        }
        // A launch that only brought an existing task to the front finishes at once and skips all
        // remaining setup.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        FirebaseStatisticManager.onFirebaseEvent("start_app")
        // On recreation the intent is replaced with an empty one, so its data is null and no deep
        // link is parsed a second time.
        if (savedInstanceState != null) {
            intent = Intent()
        }
        // The saved locale is applied before inflation so the layout is built with the chosen
        // language.
        LocaleUtils.applySavedLocale(this)
        _binding = MainSplashBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        _binding.ivActivity.setOnClickListener(SplashClickListener(this, 0))
        _binding.tvSkip.setOnClickListener(SplashClickListener(this, 1))
        if (initState == 0) {
            initState = 1
            // When component init is flagged to be skipped, this goes straight to the main screen
            // (or login) with no deep-link parsing and no SDK start.
            if (BasicConfig.skipThirdComponentInit()) {
                startActivityAndFinish(MainActivityUtils.newIntent(this))
            } else {
                val data: Uri? = intent?.data
                if (data == null) {
                    LogUtil.d("DeepLinkUtils", "intent data is null")
                } else {
                    LogUtil.d("DeepLinkUtils", "intent data path=${data.path} key=${data.queryParameterNames}")
                    val parameterNames = data.queryParameterNames
                    if (parameterNames != null) {
                        for (str in parameterNames) {
                            LogUtil.d("DeepLinkUtils", "queryParameter --> key : $str ; value : ${data.getQueryParameter(str)}")
                        }
                    }
                    // Both values must parse. For example, roomUid=123&roomType=2 gives Pair(123L,
                    // 2), while a missing or non-numeric value leaves the pair unassigned.
                    // shortLink is assigned on every deep link and is null when absent.
                    val roomUid = data.getQueryParameter("roomUid")?.toLongOrNull()
                    val roomType = data.getQueryParameter("roomType")?.toIntOrNull()
                    LogUtil.d("DeepLinkUtils", "roomUid=$roomUid roomType=$roomType")
                    if (roomUid != null && roomType != null) {
                        f_2.pendingRoom = Pair(roomUid, roomType)
                    }
                    f_2.pendingShortLink = data.getQueryParameter("shortLink")
                }
                BasicConfig.skipComponentInitState(false)
                initState = 2
                // User info and SDK init run on GlobalScope, so they are not cancelled when this
                // activity finishes. autoLogin below does not wait for them.
                GlobalScope.launchIo {
                    CoreManager.getCore(IUserCore::class.java)?.initCurrentUserInfo()
                    // Lazily create the shared init model before starting the SDKs
                    if (AppInitModel.instance == null) {
                        // The second null check inside the lock stops two concurrent callers from
                        // each creating an AppInitModel.
                        synchronized(AppInitModel::class.java) {
                            if (AppInitModel.instance == null) {
                                AppInitModel.instance = AppInitModel()
                            }
                        }
                    }
                    // The splash runs in the main process: the third-party keys (object store) are fetched too.
                    AppInitModel.instance?.initSdks(true)
                }
                CoreManager.getCore(IAuthCore::class.java)?.autoLogin()
            }
        }
        // Without stored account info the login screen opens. Otherwise the splash is loaded only
        // when cached init info exists, and a missing cache takes the failure path straight to the
        // main screen.
        if (CoreManager.getCore(IAuthCore::class.java)?.hasAccountInfo() == true) {
            lifecycleScope.launchIo {
                if (mvpPresenter.getLocalInitInfo() != null) {
                    loadSplashImage(this@SplashActivity)
                } else {
                    withContext(Dispatchers.Main) {
                        doLoadSplashDrawableResult(false)
                    }
                }
            }
        } else {
            startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
        }
    }

    /**
     * Runs on the main thread. On success it shows the skip label rendered from HTML with a 5 that
     * matches the 5000 ms timer, then restarts the countdown. On failure it clears the label and
     * leaves for the main screen.
     */
    fun doLoadSplashDrawableResult(isSuccess: Boolean) {
        LogUtil.d("SplashActivity_tag", "doLoadSplashDrawableResult : isSuccess : ".plus(isSuccess))
        _binding.tvSkip.visible(isSuccess)
        _binding.tvSkip.text = if (isSuccess) {
            Html.fromHtml(R.string.splash_skip_content.toStringRes("5"))
        } else {
            ""
        }
        if (isSuccess) {
            try {
                // Cancelling the earlier timer first keeps a repeated call from leaving two
                // countdowns running.
                countDownTimer?.cancel()
                countDownTimer = null
            } catch (e: Exception) {
                AppUtils.reportException(e, "CountDownTimerSupport.stop出现异常")
            }
            countDownTimer = CountdownTimer(5000L).also {
                it.setListener(SplashCountDownListener(this@SplashActivity))
                it.start()
            }
        } else {
            startActivityAndFinish(MainActivityUtils.newIntent(this@SplashActivity))
        }
    }

    /**
     * The account is checked again at navigation time. If the auth core reports no account info,
     * LoginActivity opens instead of the given intent, and the splash finishes in both cases.
     */
    fun startActivityAndFinish(intent: Intent) {
        if (CoreManager.getCore(IAuthCore::class.java)?.hasAccountInfo() == false) {
            startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
        } else {
            startActivity(intent)
        }
        finish()
    }

    /**
     * Stops the countdown so its listener does not fire after the activity is destroyed.
     */
    override fun onDestroy() {
        try {
            countDownTimer?.cancel()
            countDownTimer = null
        } catch (e: Exception) {
            AppUtils.reportException(e, "CountDownTimerSupport.stop出现异常")
        }
        super.onDestroy()
    }

    /**
     * Tapping the splash image picks the splash info again on IO, then decides on the main thread
     * where to go.
     */
    fun doSkipActivityDetailInfo() {
        lifecycleScope.launchIo {
            val splashInfo = mvpPresenter.pickSplash()
            withContext(Dispatchers.Main) {
                if (splashInfo == null) {
                    navigateNext(this@SplashActivity)
                } else if (!StringUtils.isEmpty(splashInfo.link) && "#" != splashInfo.link && splashInfo.type != 0) {
                    MainActivityUtils.newIntent(this@SplashActivity).apply {
                        putExtra("url", if (splashInfo.type == 1) splashInfo.appPage.toString() else splashInfo.link)
                        putExtra("type", splashInfo.type)
                    }.run {
                        startActivityAndFinish(this)
                    }
                } else {
                    navigateNext(this@SplashActivity)
                }
            }
        }
    }

    companion object {

        /**
         * This is the shared exit for the skip label, the image tap and the splash loader.
         */
        fun navigateNext(activity: SplashActivity) {
            activity.startActivityAndFinish(MainActivityUtils.newIntent(activity))
        }

        /**
         * Runs off the main thread, so every UI step is posted to ivActivity. An SVGA splash with
         * its data wins first. Otherwise a cached image is used only if its file already exists,
         * and having no splash info or no file moves on to the main screen.
         */
        private suspend fun loadSplashImage(activity: SplashActivity) {
            val splashInfo = activity.mvpPresenter.pickSplash()
            if (splashInfo != null) {
                if (splashInfo.isSvga && splashInfo.bannerSvgaVO != null) {
                    activity._binding.ivActivity.post(SplashRunnable(0, activity, splashInfo))
                    return
                }
                // Only the cache path is checked here and nothing is fetched, so a file that was
                // never cached falls through to navigateNext.
                val file = File(splashInfo.getCachePath())
                if (file.exists()) {
                    activity._binding.ivActivity.post(SplashRunnable(1, activity, file))
                    return
                }
            }
            activity._binding.ivActivity.post {
                navigateNext(activity)
            }
        }
    }
}
