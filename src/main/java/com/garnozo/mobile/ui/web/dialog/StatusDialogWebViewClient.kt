/*
 * The WebViewClient of the web bottom sheet (WebViewStatusDialog): shows the sheet's loading view
 * while a page loads (when the sheet was asked to), asks the user whether to go on after an SSL
 * error, and takes the web view down when its renderer is gone. Other events keep WebViewClient's
 * behaviour. Kind 5 moved unchanged out of the merged MultiTargetWebViewClient, same constructor.
 */
package com.garnozo.mobile.ui.web.dialog

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog

import com.garnozo.mobile.R
import com.qualerix.library_utils.log.LogUtil

class StatusDialogWebViewClient(
    val target: Any,
    val mode: Int
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return when (mode) {
            5 -> super.shouldOverrideUrlLoading(view, url) // WebViewStatusDialog
            else -> super.shouldOverrideUrlLoading(view, url)
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        when (mode) {
            5 -> {
                super.onPageStarted(view, url, favicon)
                val dialog = target as WebViewStatusDialog
                if (dialog.showLoading) {
                    dialog.showLoading()
                }
            }
            else -> super.onPageStarted(view, url, favicon)
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        when (mode) {
            5 -> {
                super.onPageFinished(view, url)
                val dialog = target as WebViewStatusDialog
                if (dialog.showLoading) {
                    dialog.hideStatus()
                }
            }
            else -> super.onPageFinished(view, url)
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        when (mode) {
            5 -> { // WebViewStatusDialog
                val dialog = target as WebViewStatusDialog
                LogUtil.d("WebViewStatusDialog", error.toString())
                dialog.context?.let {
                    val alertDialog = AlertDialog.Builder(dialog.requireContext())
                    alertDialog.setMessage(R.string.notification_error_ssl_cert_invalid)
                    alertDialog.setPositiveButton(dialog.getString(R.string.continue_to), ludo.SslErrorClickListener(handler,6))
                    alertDialog.setNegativeButton(dialog.getString(R.string.cancel), ludo.SslErrorClickListener(handler, 7))
                    val showDialog = alertDialog.create()
                    if (dialog.checkActivityValid()) {
                        showDialog.show()
                    }
                }
            }
            else -> super.onReceivedSslError(view, handler, error)
        }
    }

    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        return when (mode) {
            5 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val dialog = target as WebViewStatusDialog
                    if (dialog.binding.webview.webview != null && dialog.binding.webview.webview == view) {
                        dialog.binding.webview.destroyWebView()
                        return true
                    }
                }
                false
            }
            else -> super.onRenderProcessGone(view, detail)
        }
    }
}
