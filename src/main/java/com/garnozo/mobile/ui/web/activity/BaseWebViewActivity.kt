/*
 * A base activity that hosts a WebView, links it to native code through a JavaScript bridge, and
 * builds on the billing activity it extends. onCreate runs a fixed sequence: apply locale, set
 * layout, read the URL from the intent, create the view and insets listener, attach listeners,
 * configure settings and bridge, then load the page. Image-picker results are uploaded, and the
 * resulting URL is sent back to the page through the bridge. Live-event joins go through the view
 * model and end by setting the activity result and notifying the page. The companion decides
 * whether a link is handled natively or left to the WebView.
 */
package com.garnozo.mobile.ui.web.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.credentials.z_2
import androidx.lifecycle.lifecycleScope
import app.wallet.WalletDataCallback
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.live_events.dialog.LiveEventsPaymentDialog
import com.garnozo.mobile.ui.live_events.viewmodel.EventsScheduleViewModel
import com.garnozo.mobile.ui.me.wallet.activity.BaseMvpBillingActivity
import com.garnozo.mobile.ui.me.wallet.presenter.PayPresenter
import com.qualerix.androidx.international.utils.LocaleUtils
import com.jph.takephoto.model.TResult
import com.qualerix.androidx.widget.AppToolBar
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.count.IChargeClient
import com.pelridor.xchat_core.ext.Debouncer
import com.pelridor.xchat_core.file.IFileCore
import com.pelridor.xchat_core.redpacket.bean.WebViewInfo
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.keyboard.AndroidBug5497Workaround
import com.obdarel.sdk.pri_mini.ScreenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import web.ChatWebJsInterface
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class BaseWebViewActivity<V : WalletDataCallback, P : PayPresenter<V>> :
    BaseMvpBillingActivity<V, P>() {

    /**
     * Null until initView calls createWebView, so every use goes through a safe call.
     */
    var webView: WebView? = null
    var url: String? = null
    var shareInfo: WebViewInfo? = null
    var jsInterface: ChatWebJsInterface? = null
    /**
     * Created with the activity; onDestroy hands it to releaseHandler and then nulls it, so later
     * posts from onStart or chargeAction are skipped.
     */
    var handler: Handler? = Handler()
    private val debouncer = Debouncer(500L, lifecycleScope)

    /**
     * A Lazy from viewModels; the view model is created on the first .value access.
     */
    private val viewModelLazy = viewModels<EventsScheduleViewModel>()

    abstract fun createWebView(): WebView

    /**
     * onCreate passes this straight to setContentView, so subclasses override it with their
     * layout.
     */
    open fun getLayoutId(): Int {
        return -1
    }

    /**
     * A missing "url" extra leaves url null, and onCreate then loads nothing.
     */
    open fun parseIntent(intent: Intent) {
        url = intent.getStringExtra("url")
    }

    open fun releaseHandler(handler: Handler) {}
    open fun initListeners() {}

    /**
     * Runs on the main thread because WebView methods such as evaluateJavascript must be called
     * from the UI thread.
     */
    suspend fun getShareInfoSuspend() = withContext(Dispatchers.Main) {
        shareInfo = fetchShareInfo()
    }

    /**
     * Resumes with null when there is no WebView or the script call throws; otherwise the
     * continuation is passed to ShareInfoCallback, which receives the script result.
     */
    suspend fun fetchShareInfo(): WebViewInfo? = suspendCoroutine { continuation ->
        try {
            val view = webView
            if (view != null) {
                view.evaluateJavascript("shareInfo()", ShareInfoCallback(continuation))
            } else {
                continuation.resume(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            continuation.resume(null)
        }
    }

    /**
     * Subscribed as an IChargeClient core event; the balance argument is not used, and the status
     * runnable gets 1 here where onStart passes 0.
     */
    @CoreEvent(coreClientClass = IChargeClient::class)
    fun chargeAction(balance: String) {
        try {
            handler?.post(WebViewStatusRunnable(1, this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The bridge is assigned and passed to onJsInterfaceReady before it is exposed to pages as
     * "androidJsObj". With a null WebView, the settings calls are skipped, but a bridge is still
     * built around null.
     */
    open fun initData() {
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.useWideViewPort = true
        webView?.settings?.textZoom = 100
        val chatWebJsInterface = ChatWebJsInterface(webView, this)
        jsInterface = chatWebJsInterface
        onJsInterfaceReady(chatWebJsInterface)
        webView?.addJavascriptInterface(chatWebJsInterface, "androidJsObj")
        webView?.webViewClient = MultiTargetWebViewClient(this, 0)
        val multiModeWebChromeClient = MultiModeWebChromeClient(this, 0)
        webView?.webChromeClient = multiModeWebChromeClient
        val settings = webView?.settings
        // The marker is appended with no separator, for example "...Mobile
        // Safari/537.36exampleAppAndroid".
        settings?.userAgentString = settings?.userAgentString + "exampleAppAndroid"
    }

    open fun initView() {
        webView = createWebView()
        // Stays 0 when there is no navigation bar or the platform dimen is missing (resourceId 0);
        // otherwise it takes the system navigation_bar_height in pixels.
        var navigationBarHeight = 0
        val hasNavBar = ScreenUtils.hasNavigationBar(this)
        if (hasNavBar) {
            val resources = resources
            val resourceId =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(resourceId)
            }
        } else {
            navigationBarHeight = 0
        }

        // Replaces any earlier insets listener on the decor view with one built from the computed
        // height.
        window.decorView.setOnApplyWindowInsetsListener(ReportRuleCallback(navigationBarHeight, this))
    }

    open fun getToolbar(): AppToolBar? {
        return null
    }

    open fun onJsInterfaceReady(jsInterface: ChatWebJsInterface) {}

    open fun onPageReady() {}

    open fun onJsMessage(message: String) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // The locale is applied before super.onCreate and setContentView so both see the saved
        // locale.
        LocaleUtils.applySavedLocale(this)
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        AndroidBug5497Workaround.assistActivity(this)
        parseIntent(intent)
        initView()
        initListeners()
        // The URL is captured before initData runs, so a change to url made inside initData does
        // not change which page loads.
        val loadUrl = url
        initData()
        // Loading only after initData means the bridge and both clients are installed before the
        // first page request.
        loadUrl?.let { webView?.loadUrl(it) }
        LogUtil.d("BaseWebViewActivity", "loadUrl =$loadUrl")
    }

    override fun onDestroy() {
        handler?.let {
            releaseHandler(it)
            handler = null
        }
        LocaleUtils.applySavedLocale(this)
        // The WebView is destroyed before super.onDestroy; the handler has already been released.
        webView?.destroy()
        super.onDestroy()
    }

    final override fun onStart() {
        super.onStart()
        try {
            // Posted on every start, including returns from other activities, with status 0.
            handler?.post(WebViewStatusRunnable(0, this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tells the page the pick failed with an empty URL and false, and closes the progress dialog
     * opened in takeSuccess.
     */
    fun onUploadFail() {
        dialogManager.dismissDialog()
        jsInterface?.sendImageChooserResult("", false)
        toast(getString(R.string.upload_failed))
    }

    final override fun takeFail(result: TResult?, msg: String?) {
        toast(msg)
        jsInterface?.sendImageChooserResult("", false)
    }

    /**
     * The progress dialog opens first; every exit path either closes it through onUploadFail or on
     * upload success.
     */
    final override fun takeSuccess(result: TResult?) {
        dialogManager.showProgressDialog()
        if (result?.image == null) {
            onUploadFail()
            return
        }
        lifecycleScope.launch {
            // Prefers the compressed file. For example, compressPath "" with originalPath "/a.jpg"
            // uploads "/a.jpg".
            val path = result.image.compressPath.takeUnless { it.isNullOrEmpty() } ?: result.image.originalPath
            if (path.isNullOrEmpty()) {
                onUploadFail()
                return@launch
            }
            val file = File(path)
            if (file.exists()) {
                // collectLatest drops unfinished handling of an older emission when a newer one
                // arrives; each emission is handled on the UI thread.
                CoreManager.getCore(IFileCore::class.java).uploadFlow(file).collectLatest {
                    runOnUiThread {
                        val imgUrl = it.getOrNull()
                        val success = it.isSuccess
                        if (success) {
                            dialogManager.dismissDialog()
                            // A successful upload with no URL closes the dialog but sends nothing
                            // to the page.
                            if (imgUrl != null) {
                                jsInterface?.sendImageChooserResult(imgUrl, result.isVideo)
                            }
                        } else {
                            onUploadFail()
                        }
                    }
                }
            } else {
                onUploadFail()
            }
        }
    }

    /**
     * Fetches the event first and chooses a path. With entryAmount above 0 and isSchedule false, a
     * payment dialog opens and its callback schedules; otherwise it schedules directly. For
     * example, entryAmount 0 with isSchedule false goes straight to liveSchedule.
     */
    fun handleLiveEventsPayment(liveActivityId: String, isSchedule: Boolean) {
        lifecycleScope.launch {
            viewModelLazy.value.getLiveEvents(liveActivityId).collectLatest { bean ->
                if ((bean?.entryAmount ?: 0) > 0 && !isSchedule) {
                    // Falls back to "" when the bean has no id; that string is used in both the
                    // request and the result.
                    val eventId = bean?.liveActivityId?.toString() ?: ""
                    val liveEventsPaymentDialog =
                        LiveEventsPaymentDialog(bean) { schedule ->
                            lifecycleScope.launch {
                                viewModelLazy.value.liveSchedule(eventId, schedule).collectLatest {
                                    // Each emission sets RESULT_OK with the id and the returned
                                    // schedule flag, then reports the same values to the page.
                                    val intent = Intent()
                                    intent.putExtra("liveActivityId", eventId)
                                    intent.putExtra("isSchedule", it)
                                    setResult(Activity.RESULT_OK, intent)
                                    jsInterface?.onLiveEventsPaymentResult(eventId, it)
                                }
                            }
                        }

                    // The dialog is handed to WebViewTaskRunnable with mode 1, run on the UI
                    // thread.
                    this@BaseWebViewActivity.runOnUiThread(
                        WebViewTaskRunnable(
                            this@BaseWebViewActivity,
                            liveEventsPaymentDialog,
                            1
                        )
                    )
                } else {
                    viewModelLazy.value.liveSchedule(liveActivityId, isSchedule).collectLatest {
                        val intent = Intent()
                        intent.putExtra("liveActivityId", liveActivityId)
                        intent.putExtra("isSchedule", it)
                        setResult(Activity.RESULT_OK, intent)
                        jsInterface?.onLiveEventsPaymentResult(liveActivityId, it)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Matched case-sensitively below, except for the fallback URL, whose scheme is lowercased
         * first.
         */
        private val httpSchemes = arrayListOf("http", "https")

        // Handles intent:// links (resolved app, browser_fallback_url or Play Store) and non-http schemes.
        @JvmStatic
        fun handleUrlLoading(host: BaseWebViewActivity<*, *>, webView: WebView?, url: String?): Boolean {
            // A null or empty URL returns false, so the WebView keeps its default handling.
            if (TextUtils.isEmpty(url)) {
                return false
            }
            val uri = Uri.parse(url)
            if (uri == null) {
                return false
            }
            if ("intent" == uri.scheme) {
                try {
                    // The flag value 1 is Intent.URI_INTENT_SCHEME, which parses the "intent:" URI
                    // syntax.
                    val parseUri = Intent.parseUri(uri.toString(), 1)
                    if (parseUri != null) {
                        // Adding BROWSABLE limits matches to activities declaring that category.
                        // Dropping the component and selector discards any explicit target named
                        // in the link.
                        parseUri.addCategory(Intent.CATEGORY_BROWSABLE)
                        parseUri.component = null
                        parseUri.selector = null
                        // Clears the URI grant flags, so the launched activity gets no URI
                        // permission grants through this intent.
                        parseUri.flags = parseUri.flags and (
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                                Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                            ).inv()
                        if (host.packageManager.resolveActivity(parseUri, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            host.startActivity(parseUri)
                            return true
                        }
                        // Reached only when no activity resolves the intent. With no fallback,
                        // control falls through to the general handling at the end.
                        val stringExtra = parseUri.getStringExtra("browser_fallback_url")
                        if (!TextUtils.isEmpty(stringExtra)) {
                            if (stringExtra?.startsWith("market://") == true) {
                                try {
                                    val goMarket = Intent(Intent.ACTION_VIEW, Uri.parse(stringExtra))
                                    val infos = host.packageManager.queryIntentActivities(goMarket, PackageManager.MATCH_DEFAULT_ONLY)
                                    var isCommonMarket = false
                                    for (info in infos) {
                                        // When the Play Store is among the resolvers, it is
                                        // targeted directly; otherwise the system chooses among
                                        // the handlers.
                                        if (info.activityInfo.packageName == "com.android.vending") {
                                            isCommonMarket = true
                                            break
                                        }
                                    }
                                    if (isCommonMarket) {
                                        goMarket.setPackage("com.android.vending")
                                    }
                                    goMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    host.startActivity(goMarket)
                                    return true
                                } catch (e: Exception) {
                                    try {
                                        stringExtra?.let { z_2.D(host, it) }
                                    } catch (inner: Exception) {
                                        // ignored
                                    }
                                    return true
                                }
                            }
                            // Only http or https fallbacks load in this WebView; other fallback
                            // schemes are dropped, yet true is still returned.
                            if (stringExtra != null && httpSchemes.contains(Uri.parse(stringExtra).scheme?.lowercase())) {
                                webView?.loadUrl(stringExtra)
                            }
                            return true
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (httpSchemes.contains(uri.scheme)) {
                return false
            }
            // Other schemes, and intent links that failed or matched nothing without a fallback,
            // are passed to z_2.D and reported as handled.
            url?.let { z_2.D(host, it) }
            return true
        }
    }

}
