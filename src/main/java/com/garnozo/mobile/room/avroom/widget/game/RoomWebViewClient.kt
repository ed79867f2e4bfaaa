/*
 * The WebViewClient of the room's web views; mode selects the owner: 1 the Ludo game view, 2 the
 * WebGameView of a game room, 4 the room banner web dialog. The banner dialog shows its loading
 * overlay while a page loads (when asked to); an SSL error asks the user whether to go on; a
 * crashed renderer has its web view taken down. Other events keep WebViewClient's behaviour.
 * (These kinds were merged into MultiTargetWebViewClient; they moved here unchanged with the room.)
 */
package com.garnozo.mobile.room.avroom.widget.game

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog

import com.garnozo.mobile.R
import com.garnozo.mobile.ui.web.dialog.RoomBannerWebDialog
import com.qualerix.library_utils.log.LogUtil

class RoomWebViewClient(
    val target: Any,
    val mode: Int
) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        when (mode) {
            4 -> {
                super.onPageStarted(view, url, favicon)
                val dialog = target as RoomBannerWebDialog
                if (dialog.showLoading) {
                    dialog.showLoading()
                }
            }
            else -> super.onPageStarted(view, url, favicon)
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        when (mode) {
            4 -> {
                super.onPageFinished(view, url)
                val dialog = target as RoomBannerWebDialog
                if (dialog.showLoading) {
                    dialog.hideStatus()
                }
            }
            else -> super.onPageFinished(view, url)
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        when (mode) {
            1 -> { // LudoGameView
                val gameView = target as LudoGameView
                val builder = AlertDialog.Builder(gameView.context)
                builder.setMessage(R.string.notification_error_ssl_cert_invalid)
                builder.setPositiveButton(gameView.context.resources.getString(R.string.continue_to), ludo.SslErrorClickListener(handler,0))
                builder.setNegativeButton(gameView.context.resources.getString(R.string.cancel), ludo.SslErrorClickListener(handler, 1))
                builder.show()
            }
            2 -> { // WebGameView
                val gameView = target as WebGameView
                val builder = AlertDialog.Builder(gameView.context)
                builder.setMessage(R.string.notification_error_ssl_cert_invalid)
                builder.setPositiveButton(gameView.context.resources.getString(R.string.continue_to), ludo.SslErrorClickListener(handler,2))
                builder.setNegativeButton(gameView.context.resources.getString(R.string.cancel), ludo.SslErrorClickListener(handler, 3))
                builder.show()
            }
            4 -> { // RoomBannerWebDialog
                val dialog = target as RoomBannerWebDialog
                LogUtil.d("WebViewStatusDialog", error.toString())
                dialog.context?.let {
                    val alertDialog = AlertDialog.Builder(dialog.requireContext())
                    alertDialog.setMessage(R.string.notification_error_ssl_cert_invalid)
                    alertDialog.setPositiveButton(dialog.getString(R.string.continue_to), ludo.SslErrorClickListener(handler,4))
                    alertDialog.setNegativeButton(dialog.getString(R.string.cancel), ludo.SslErrorClickListener(handler, 5))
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
            1 -> { // LudoGameView
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val gameView = target as LudoGameView
                    if (gameView.binding?.webView == view) {
                        val parent = gameView.binding?.webView?.parent
                        (parent as? ViewGroup)?.removeView(gameView.binding?.webView)
                        gameView.binding?.webView?.destroy()
                        return true
                    }
                }
                false
            }
            2 -> { // WebGameView
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val gameView = target as WebGameView
                    if (gameView == view) {
                        val parent = gameView.parent as ViewGroup?
                        parent?.removeView(gameView)
                        gameView.destroy()
                        return true
                    }
                }
                false
            }
            4 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val dialog = target as RoomBannerWebDialog
                    if (dialog.binding.dynamicWebview.webview != null && dialog.binding.dynamicWebview.webview == view) {
                        dialog.binding.dynamicWebview.destroyWebView()
                        return true
                    }
                }
                false
            }
            else -> super.onRenderProcessGone(view, detail)
        }
    }
}
