/*
 * Shows a single web page in a bottom-aligned dialog that closes on an outside touch, with a
 * loading indicator exposed through showLoading and hideStatus. handleArguments copies the launch
 * values into fields, then initiate sizes and configures the WebView, attaches jsInterface and
 * loads webUrl once. Each onResume asks the page to run refreshUserData(). While attached, the
 * dialog is a CoreManager client whose wallet events are relayed to the page through jsInterface.
 */
package com.garnozo.mobile.ui.web.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebSettings

import androidx.constraintlayout.widget.ConstraintLayout

import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseStatusDialogFragment
import com.garnozo.mobile.ui.web.activity.WebResultCallback
import com.qualerix.androidx.international.utils.LocaleUtils
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.pay.IPayCoreClient
import com.pelridor.xchat_core.pay.bean.WalletInfo
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager

import app.binding.WebviewBottomSheetBinding
import web.GameWebJsInterface

class WebViewStatusDialog : BaseStatusDialogFragment() {
    lateinit var binding: WebviewBottomSheetBinding
    var webUrl = ""
    var ratio = ""
    var showLoading = false
    var roomId = -1L
    var dimAmount = 0f
    /**
     * Shared by initiate, which exposes it to the page, and by the wallet event handlers.
     */
    val jsInterface = GameWebJsInterface(this)

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        LocaleUtils.applySavedLocale(requireContext())
        binding = WebviewBottomSheetBinding.bind(
            inflater.inflate(
                R.layout.layout_webview_bottom_sheet,
                container,
                false
            )
        )
        return binding.root
    }

    override fun handleArguments(args: Bundle) {
        webUrl = args.getString("webUrl", "")
        ratio = args.getString("ratio", "")
        showLoading = args.getBoolean("showLoading", false)
        roomId = args.getLong("roomId", -1)
        dimAmount = args.getFloat("dimAmount", 0f)
    }

    override fun setupWindow(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.attributes.dimAmount = dimAmount
    }

    override fun shouldCancelOnTouchOutside() = true

    override fun getGravity() = Gravity.BOTTOM

    @SuppressLint("SetJavaScriptEnabled")
    override fun initiate() {
        // Here the ratio is set on the WebView wrapper itself, so the page area takes the aspect
        // ratio directly.
        if (ratio.isNotEmpty()) {
            val layoutParams = binding.webview.layoutParams
            (layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = ratio
            binding.webview.requestLayout()
        }
        binding.webview.webview?.setBackgroundColor(Color.TRANSPARENT)
        // Without a URL nothing is configured or loaded, and the back control gets no listener.
        if (webUrl.isNotEmpty()) {
            val webView = binding.webview
            webView.webview?.run {
                settings.cacheMode = WebSettings.LOAD_DEFAULT//设置缓存
                settings.domStorageEnabled = true
                settings.databaseEnabled = true
                settings.javaScriptEnabled = true
                settings.useWideViewPort = true
                settings.textZoom = 100
                // roomId is copied in before the interface is exposed, so page calls see the room
                // passed in the arguments.
                jsInterface.roomId = roomId
                addJavascriptInterface(
                    jsInterface,
                    "androidJsObj"
                )  //Java测给JS提供一个可以调用所有enabled类内部方法入口（前提是JS知道该类中所有的方法）
                webChromeClient =
                    WebChromeClient()  //解决Javascript的警告、confirm以及prompt消息提示框
                webViewClient = StatusDialogWebViewClient(
                    this@WebViewStatusDialog,
                    5
                )
                settings.run {
                    userAgentString = "${this.userAgentString}yumengAppAndroid"
                }
                LogUtil.d(
                    "WebViewStatusDialog",
                    "load url = $webUrl"
                )
                // The URL is loaded once here and is not changed afterwards by this dialog.
                loadUrl(webUrl)
            }
        } else {
            return
        }
        binding.vBack.setOnClickListener(StatusDialogBackClickListener(this, 3))
    }

    override fun hideStatus() {
        // The animation is stopped as well as hidden; showLoading only makes the view visible
        // again and does not restart the animation.
        binding.loading.stopAnimation()
        binding.loading.visibility = View.GONE
    }

    override fun showLoading() {
        binding.loading.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after initiate started loading.
        binding.webview.webview?.evaluateJavascript(
            "refreshUserData()",
            WebResultCallback(2)
        )
    }

    override fun onDestroyView() {
        // The WebView wrapper is destroyed before super.onDestroyView, releasing the page together
        // with the view.
        binding.webview.destroy()
        LocaleUtils.applySavedLocale(requireContext())
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering here makes the @CoreEvent methods below receive IPayCoreClient events until
        // onDetach removes the client.
        CoreManager.addClient(this)
    }

    override fun onDetach() {
        super.onDetach()
        CoreManager.removeClient(this)
    }

    @CoreEvent(coreClientClass = IPayCoreClient::class)
    fun onWalletInfoUpdate(walletInfo: WalletInfo) {
        jsInterface.refreshUserData2()
    }

    @CoreEvent(coreClientClass = IPayCoreClient::class)
    fun onGetWalletInfo(walletInfo: WalletInfo) {
        jsInterface.refreshUserData2()
    }
}
