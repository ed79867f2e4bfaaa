/*
 * A layout that hosts a web game with a floating launcher icon. It inflates its layout once. On
 * attach it wires the content area, the float icon and the WebView, and on detach it resets state
 * and destroys the WebView. setupLudoGameView signs the URL, marks the content clickable and posts
 * the load to the main thread. resetGame and updateClickable toggle clickability and post an
 * LudoAnimationTask. binding stays null if inflation fails, so every access is null-safe and the
 * view then stays empty.
 */
package com.garnozo.mobile.room.avroom.widget.game

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.LudoGameWidgetBinding
import com.garnozo.mobile.R
import ludo.LudoGameClickCallback
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.StringUtils
import com.pelridor.xchat_framework.util.util.codec.Md5Utils
import ludo.LudoAnimationTask
import app.search.ui.AppUtils
import web.LudoGameJsInterface

/**
 * 游戏容器
 */
class LudoGameView(context: Context, attr: AttributeSet?) :
    ConstraintLayout(context, attr) {
    @JvmField
    var binding: LudoGameWidgetBinding? = null
    /**
     * Created on first use without locking. Because it posts to the main looper, tasks run on the
     * UI thread whichever thread calls.
     */
    private val mainHandler by lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }
    @JvmField
    var currentUrl: String? = null

    init {
        try {
            // Inflation errors are reported and swallowed rather than thrown from the constructor.
            View.inflate(context, R.layout.layout_widget_ludo_game, this)
            binding = LudoGameWidgetBinding.bind(this)
        } catch (e: Exception) {
            AppUtils.reportException(e, "LudoGameView inflate is error")
        }
    }

    fun getLudoGameFloatView(): LudoGameFloatView? {
        return binding?.gameView
    }
    
    fun updateClickable(show: Boolean) {
        binding?.contentLayout?.isClickable = show
        // Posting, rather than running directly, starts the animation after the current event has
        // finished dispatching.
        mainHandler.post(LudoAnimationTask(show, this, 1))
    }

    fun resetGame(webViewHalt: Boolean) {
        binding?.contentLayout?.isClickable = false
        // Clears the loaded URL so the next setup starts fresh.
        currentUrl = null
        mainHandler.post(LudoAnimationTask(webViewHalt, this, 0))
    }

    @SuppressLint("SetJavaScriptEnabled")
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The content area starts non-clickable on every attach. It becomes clickable when a game
        // URL is set up or the float icon is tapped.
        binding?.contentLayout?.setOnClickListener(LudoContentClickListener(this, 19))
        binding?.contentLayout?.isClickable = false
        binding?.gameView?.setOnLudoGameFloatClickListener(LudoGameClickCallback(this, 18))
        // 初始化web view
        binding?.webView?.apply {
            val webSettings = settings
            webSettings.javaScriptEnabled = true
            webSettings.useWideViewPort = true
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT// 设置缓存策略
            webSettings.domStorageEnabled = true//H5本地存储
            webSettings.databaseEnabled = true
            val appCacheDir = this@LudoGameView.context.applicationContext
                .filesDir.absolutePath

            webSettings.databasePath = appCacheDir
            webSettings.textZoom = 100
            val defaultUa = webSettings.userAgentString
            // The page sees the default agent followed directly by the suffix, with no separator.
            webSettings.userAgentString = "${defaultUa}sampleAppAndroid"
            // Gives page scripts an object named FancyJsInterface. This only works because
            // JavaScript is enabled above.
            addJavascriptInterface(LudoGameJsInterface(this@LudoGameView), "FancyJsInterface")
            webChromeClient = WebChromeClient()
            webViewClient = RoomWebViewClient(this@LudoGameView, 1)
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            binding?.webView?.clearAnimation()
            // Resets state before destroying the WebView. Any exception in this teardown is
            // reported so detach still completes.
            resetGame(true)
            binding?.webView?.destroy()
        } catch (e: Exception) {
            AppUtils.reportException(e, "LudoGameView onDetachedFromWindow have error")
        }
    }

    fun setupLudoGameView(url: String?) {
        // With no current room, an empty URL or an empty signature, it returns without changing
        // state. Only an empty built URL triggers a reset.
        val roomInfo = AvRoomDataManager.get().currentRoomInfo ?: return
        if (!StringUtils.isNotEmpty(url)) {
            return
        }
        val currentUid = CoreManager.getCore(IAuthCore::class.java).currentUid.toString()
        // The signature is the MD5 of the uid text followed by the room id. For example, uid 1001
        // and room 55 hash "100155".
        val signMD5 = Md5Utils.getMD5String(currentUid + roomInfo.roomId)
        if (StringUtils.isEmpty(signMD5)) {
            return
        }
        val finalUrl = BaseWebUrl.buildLudoGameUrl(
            url, currentUid, roomInfo.roomId, signMD5
        )
        if (StringUtils.isEmpty(finalUrl)) {
            resetGame(false)
            return
        }
        binding?.contentLayout?.isClickable = true
        // The URL load is posted to the main thread, after the content is already marked
        // clickable.
        mainHandler.post(LudoUrlLoadRunnable(2, finalUrl, this))
    }
    
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
