/*
 * Routes each overridden WebViewClient callback through a switch on mode, and casts the shared
 * target to the host type for that mode: 0 for BaseWebViewActivity, 3 for FacebookWebDialog and 6
 * for ChatWindowView. Any other mode falls back to the default WebViewClient behaviour. For the
 * Facebook dialog, a redirect to the dialog's appId prefix is parsed into a result or an error and
 * ends the dialog, and page start and finish drive its progress dialog and reveal its views. For
 * the chat window, outside links go to the system through an ACTION_VIEW intent, and load errors
 * are reported to the view. The mode must match the target's real type, because every branch casts
 * without checking and a mismatch throws ClassCastException.
 */
package com.garnozo.mobile.ui.web.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.n1_2

import com.facebook.FacebookDialogException
import com.facebook.FacebookRequestError
import com.facebook.FacebookServiceException
import com.garnozo.mobile.R
import com.qualerix.library_utils.log.LogUtil
import com.livechatinc.inappchat.ChatWindowErrorType
import com.livechatinc.inappchat.ChatWindowView

import java.util.regex.Pattern

import webdialog.AppIdentity
import webdialog.FacebookWebDialog

import chatwindow.ChatWindowErrorRunnable

/**
 * WebViewClient shared by several hosts; [mode] selects the behaviour used for [target].
 * The room's kinds (1 LudoGameView, 2 WebGameView, 4 RoomBannerWebDialog) are in RoomWebViewClient;
 * kind 5 (WebViewStatusDialog) is in ui/web/dialog/StatusDialogWebViewClient.
 */
class MultiTargetWebViewClient(
    val target: Any,
    val mode: Int
) : WebViewClient() {

    /**
     * This is the string-URL variant. Returning true means the load is consumed here and the
     * WebView does not navigate. In mode 0 the activity decides first, and the default decision
     * applies only when it declines.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return when (mode) {
            0 -> { // BaseWebViewActivity handling
                val activity = target as BaseWebViewActivity<*, *>
                LogUtil.d("BaseWebViewActivity", "shouldOverrideUrlLoading url=$url")
                activity.handleUrlLoading(view, url) || super.shouldOverrideUrlLoading(view, url)
            }
            3 -> { // FacebookWebDialog handling
                val dialog = target as FacebookWebDialog
                val e = Uri.parse(url)
                // The path test matches dialog pages with or without a version segment, so both
                // /dialog/oauth and /v2.3/dialog/oauth match. Such pages stay inside the WebView
                // in the fallback branch below.
                val shouldOpenInWebView = (e.path != null && Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", e.path!!))
                when {
                    // A URL that begins with the dialog's appId is treated as the response
                    // redirect and is parsed into a Bundle.
                    url.startsWith(dialog.appId, false) -> {
                        val bundle = dialog.parseResponseUrl(url)
                        val string = bundle.getString("error")
                        // The error name, the message and the code each come from the first
                        // present key among several alternatives. The name falls back from error
                        // to error_type. The message tries error_msg, then error_message, then
                        // error_description.
                        val string2 = if (string == null) bundle.getString("error_type") else string
                        val string3 = bundle.getString("error_msg")
                        val string4 = if (string3 == null) bundle.getString("error_message") else string3
                        val string5 = if (string4 == null) bundle.getString("error_description") else string4
                        val string6 = bundle.getString("error_code")
                        // A missing, empty or non-numeric error_code becomes -1. For example,
                        // "abc" throws NumberFormatException and gives -1. In the when below, -1
                        // means that no code was given.
                        val errorCode = if (string6 != null && !AppIdentity.isNullOrEmpty(string6)) try {
                            Integer.parseInt(string6)
                        } catch (e2: NumberFormatException) { -1 } else -1

                        when {
                            // A redirect with no error name, no message and no code counts as
                            // success. The listenerNotified flag stops repeated redirects from
                            // calling onComplete twice. dismiss runs only inside that guard, so
                            // without a listener the dialog stays open.
                            AppIdentity.isNullOrEmpty(string2) && AppIdentity.isNullOrEmpty(string5) && errorCode == -1 -> {
                                // Notify the listener only once, then close the dialog
                                if (dialog.listener != null && !dialog.listenerNotified) {
                                    dialog.listenerNotified = true
                                    dialog.listener?.onComplete(bundle, null)
                                    dialog.dismiss()
                                }
                            }
                            // Either denial name cancels the dialog instead of reporting an error.
                            // The equals call on the nullable string2 gives false when string2 is
                            // null.
                            string2?.equals("access_denied") == true || string2.equals("OAuthAccessDeniedException") -> {
                                dialog.cancel()
                            }
                            errorCode == 4201 -> {
                                dialog.cancel()
                            }
                            else -> {
                                // Any other combination, such as a message with no code, is
                                // wrapped in a FacebookServiceException and passed to onError.
                                val requestError = FacebookRequestError(errorCode, string2, string5)
                                dialog.onError(FacebookServiceException(requestError, string5))
                            }
                        }
                        // Every response redirect is consumed, whatever the outcome, so the
                        // WebView never loads it.
                        true
                    }
                    url.startsWith("fbconnect://cancel", false) -> {
                        dialog.cancel()
                        true
                    }
                    else -> {
                        // A link that is neither a dialog page nor contains "touch" is handed to
                        // an outside app. If no activity can handle it, the exception is dropped
                        // and false lets the WebView load the URL itself.
                        if (!shouldOpenInWebView && !url.contains("touch", false)) {
                            try {
                                dialog.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                return true
                            } catch (e2: ActivityNotFoundException) {
                            }
                        }
                        false
                    }
                }
            }
            // The string is converted to a Uri so that both overloads share one decision.
            6 -> handleChatWindowUrl(view, Uri.parse(url)) // ChatWindowView
            else -> super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * The chat window keeps a URL inside the WebView (returns false) in three cases: Facebook
     * OAuth, login or arbiter pages, the view's original URL, and LiveChat secure hosts. Any other
     * URL opens through ACTION_VIEW and returns true.
     */
    fun handleChatWindowUrl(view: WebView, uri: Uri): Boolean {
        val urlString = uri.toString()
        // This check runs before the e view is removed, so chatWindow.e is left in place for these
        // Facebook URLs.
        if (urlString.matches("https://.+facebook.+(/dialog/oauth\\?|/login\\.php\\?|/dialog/return/arbiter\\?).+".toRegex())) {
            return false
        }
        val chatWindow = target as ChatWindowView
        // For every other URL, e is hidden, detached from chatWindow and cleared before the rest
        // of the decision runs.
        chatWindow.e?.apply {
            visibility = View.GONE
            chatWindow.removeView(this)
            chatWindow.e = null
        }
        if (urlString == view.originalUrl) {
            return false
        }
        // The pattern matches hosts such as secure.livechatinc.com, secure-lc.livechat.com and
        // secure-fra.livechatinc.com. Because find() is used, the match may sit anywhere inside
        // the host.
        if (uri.host != null && Pattern.compile("(secure-?(lc|dal|fra|)\\.(livechat|livechatinc)\\.com)").matcher(uri.host!!).find()) {
            return false
        }
        val intent = Intent(Intent.ACTION_VIEW, uri)
        chatWindow.context.startActivity(intent)
        return true
    }

    /**
     * This is the request-based variant. Mode 3 has no branch here, so it reaches its handling
     * through the default implementation, which delegates to the string overload.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        return when (mode) {
            0 -> {
                val activity = target as BaseWebViewActivity<*, *>
                // A null request gives an empty URL string to the activity.
                val url = request?.url?.toString() ?: ""
                LogUtil.d("BaseWebViewActivity", "shouldOverrideUrlLoading url=$url")
                activity.handleUrlLoading(view, url) || super.shouldOverrideUrlLoading(view, request)
            }
            // request!! throws if the request is null.
            6 -> handleChatWindowUrl(view, request!!.url)
            else -> super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        when (mode) {
            0 -> {
                val activity = target as BaseWebViewActivity<*, *>
                // A WebViewTaskRunnable for this URL is queued on the UI thread before the default
                // handling runs.
                activity.runOnUiThread(
                    WebViewTaskRunnable(activity, url, 2)
                )
                super.onPageStarted(view, url, favicon)
            }
            3 -> {
                val dialog = target as FacebookWebDialog
                super.onPageStarted(view, url, favicon)
                // An inline dialog shows no progress dialog, and a null progressDialog is skipped.
                if (!dialog.isInline) {
                    dialog.progressDialog?.show()
                }
            }
            else -> super.onPageStarted(view, url, favicon)
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        when (mode) {
            0 -> {
                val activity = target as BaseWebViewActivity<*, *>
                activity.run {
                    // Mode 0 does not call super here. Page-finished work is handed to the
                    // activity's debouncer instead of being run directly.
                    debouncer.debounce(PageFinishedRunnable(activity))
                }
            }
            3 -> {
                val dialog = target as FacebookWebDialog
                super.onPageFinished(view, url)
                if (!dialog.isInline) {
                    dialog.progressDialog?.dismiss()
                }
                // Once a page finishes, the dialog's content and close image are shown, and
                // pageFinished records that this has happened.
                dialog.backgroundView?.setBackgroundColor(Color.TRANSPARENT)
                dialog.webViewContainer?.visibility = View.VISIBLE
                dialog.crossImageView?.visibility = View.VISIBLE
                dialog.pageFinished = true
            }
            6 -> {
                // When the Facebook return-arbiter page finishes loading, e is removed with the
                // same steps as in handleChatWindowUrl.
                if (url.startsWith("https://www.facebook.com/dialog/return/arbiter")) {
                    val chatWindow = target as ChatWindowView
                    chatWindow.e?.apply {
                        visibility = View.GONE
                        chatWindow.removeView(this)
                        chatWindow.e = null
                    }
                }
                super.onPageFinished(view, url)
            }
            else -> super.onPageFinished(view, url)
        }
    }

    /**
     * This is the older error callback. Mode 0 has no branch here and takes the default.
     */
    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        when (mode) {
            3 -> {
                val dialog = target as FacebookWebDialog
                super.onReceivedError(view, errorCode, description, failingUrl)
                // The description, code and failing URL are packed into a FacebookDialogException
                // and sent to the dialog's onError.
                val facebookDialogException = FacebookDialogException(description, errorCode, failingUrl)
                dialog.onError(facebookDialogException)
            }
            6 -> {
                val chatWindow = target as ChatWindowView
                // The error is reported first through f, if it is set. A ChatWindowErrorRunnable
                // is then posted to the view's queue, so that part runs later on the UI thread.
                chatWindow.f?.a(ChatWindowErrorType.WebViewClient, errorCode, description)
                chatWindow.post(ChatWindowErrorRunnable(this, false, errorCode, description))
                super.onReceivedError(view, errorCode, description, failingUrl)
                Log.e("ChatWindow Widget", "onReceivedError: $errorCode: desc: $description url: $failingUrl")
            }
            else -> super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }

    /**
     * This is the resource-error overload. Its mode 0 branch behaves the same as the default.
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        when (mode) {
            0 -> {
                super.onReceivedError(view, request, error)
            }
            6 -> {
                val chatWindow = target as ChatWindowView
                chatWindow.f?.a(ChatWindowErrorType.WebViewClient, error.errorCode, error.description.toString())
                // The error description is a CharSequence, so it is turned into a String for f.
                // The same error is then posted to the view as an n1_2 runnable.
                chatWindow.post(n1_2(this, 2, error, false))
                super.onReceivedError(view, request, error)
                Log.e("ChatWindow Widget", "onReceivedError: ${error.errorCode}: desc: ${error.description} url: ${request.url}")
            }
            else -> super.onReceivedError(view, request, error)
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        when (mode) {
            0 -> {
                val activity = target as BaseWebViewActivity<*, *>
                // In mode 0 the user chooses. The positive button's SslErrorClickListener gets 1
                // and the negative button's gets 0, and both wrap the same handler. The dialog is
                // shown only while checkActivityValid returns true.
                val builder = AlertDialog.Builder(activity)
                builder.setMessage(R.string.notification_error_ssl_cert_invalid)
                builder.setPositiveButton(view.context.resources.getString(R.string.continue_to), SslErrorClickListener(handler,1))
                builder.setNegativeButton(view.context.resources.getString(R.string.cancel), SslErrorClickListener(handler, 0))
                val dialog = builder.create()
                if (activity.checkActivityValid()) {
                    dialog.show()
                }
            }
            3 -> { // FacebookWebDialog
                val dialog = target as FacebookWebDialog
                // Mode 3 never proceeds. The load is cancelled, and the dialog receives a
                // FacebookDialogException with code -11 and no description or URL.
                super.onReceivedSslError(view, handler, error)
                handler.cancel()
                val facebookDialogException = FacebookDialogException(null, -11, null)
                dialog.onError(facebookDialogException)
            }
            else -> super.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * Returning true tells the WebView that the app has dealt with the lost renderer. In mode 0
     * this happens only on API 26 and later, and only when the lost view is the activity's own
     * webView; that view is detached from its parent and destroyed. In every other mode 0 case the
     * method returns false.
     */
    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        return when (mode) {
            0 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val activity = target as BaseWebViewActivity<*, *>
                    if (activity.webView != null && activity.webView == view) {
                        val parent = activity.webView?.parent
                        (parent as ViewGroup).removeView(activity.webView)
                        activity.webView?.destroy()
                        return true
                    }
                }
                false
            }
            else -> super.onRenderProcessGone(view, detail)
        }
    }
}
