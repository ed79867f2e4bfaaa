/*
 * One WebChromeClient whose behaviour switches on mode. Mode 0 forwards page progress and titles
 * to a BaseWebViewActivity host and logs console output. Mode 1 drives a ChatWindowView host: it
 * reports console errors, opens pop-up windows as child WebViews and routes file-chooser requests.
 * The host is stored as a plain KeyEvent.Callback and cast to the concrete type inside each
 * callback, so a mode that does not match the host's real class fails with ClassCastException on
 * the first callback that casts. Callbacks with no special handling for a mode fall through to the
 * default WebChromeClient behaviour.
 */
package com.garnozo.mobile.ui.web.activity

import android.content.Intent
import android.net.Uri
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast

import androidx.lifecycle.n1_2

import com.garnozo.mobile.R
import com.qualerix.library_utils.log.LogUtil
import com.livechatinc.inappchat.ChatWindowErrorType
import com.livechatinc.inappchat.ChatWindowView

// mode 0 serves a BaseWebViewActivity host, mode 1 serves a ChatWindowView host
class MultiModeWebChromeClient(val host:KeyEvent.Callback,val mode:Int) : WebChromeClient() {

    override fun onCloseWindow(window: WebView?) {
        // In mode 1 the close request is only logged, so the chat host's views stay as they are;
        // other modes use the default handling.
        if (mode==1){
            Log.d("onCloseWindow", "called")
        }else{
            super.onCloseWindow(window)
        }
    }

    override fun onConsoleMessage(cm: ConsoleMessage):Boolean {
        if (mode==0){
            LogUtil.d("onConsoleMessage","sourceId >> ${cm.sourceId()}")
            LogUtil.d("onConsoleMessage","message >> ${cm.message()}")
            LogUtil.d("onConsoleMessage","lineNumber >> ${cm.lineNumber()}")
            LogUtil.d("onConsoleMessage","messageLevel >> ${cm.messageLevel().name}")
        }else{
            // Only ERROR-level messages are reported to the chat host, but every level is still
            // logged below.
            if (cm.messageLevel() == ConsoleMessage.MessageLevel.ERROR){
                val view = host as ChatWindowView
                if (view.f!=null){
                    // This call is made only when f is set; the post below runs either way.
                    view.f.a(ChatWindowErrorType.Console,-1,cm.message())
                }
                // Posting to the view makes the work run on the view's UI thread after this
                // callback has returned.
                view.post(n1_2(this, 1, cm, false))
            }
            Log.i("ChatWindowView", "onConsoleMessage" + cm.messageLevel().name + " " + cm.message())
        }
        return super.onConsoleMessage(cm)
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (mode==0){
            super.onProgressChanged(view, newProgress)
            // Page readiness is signalled only when progress reaches exactly 100; lower values go
            // only to the default handler.
            if (newProgress==100) {
                (this.host as BaseWebViewActivity<*, *>).onPageReady()
            }
        }else{
            super.onProgressChanged(view, newProgress)
        }
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        if (mode==0){
            // After the default handling, the page title is forwarded to the host as a message, so
            // a page can pass data by setting document.title.
            super.onReceivedTitle(view, title)
            (this.host as BaseWebViewActivity<*, *>).onJsMessage(title)
        }else{
            super.onReceivedTitle(view, title)
        }
    }

    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean,resultMsg: Message): Boolean {
        if (mode==1){
            val view1 = host as ChatWindowView
            // Each pop-up becomes a new WebView added on top of the chat host's content, and the
            // reference in e is overwritten on each call.
            view1.e = WebView(view1.context)
            CookieManager.getInstance()
            CookieManager.getInstance().setAcceptThirdPartyCookies(view1.e, true)
            view1.e.isVerticalScrollBarEnabled = false
            view1.e.isHorizontalScrollBarEnabled = false
            view1.e.webViewClient= MultiTargetWebViewClient(view1,6)
            view1.e.settings.javaScriptEnabled = true
            view1.e.settings.savePassword = false
            // The two -1 values are MATCH_PARENT, so the pop-up fills the host in both directions.
            view1.e.layoutParams=FrameLayout.LayoutParams(-1, -1)
            view1.addView(view1.e)
            (resultMsg.obj as WebView.WebViewTransport).webView=view1.e
            // The page loads into the new WebView only once it is placed in the transport and the
            // message is sent; returning true tells WebView that a window was created.
            resultMsg.sendToTarget()
            return true
        }else{
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        }
    }

    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri?>?>, fileChooserParams: FileChooserParams?): Boolean {
        if (mode==1){
            ChatWindowView.k
            val view = host as ChatWindowView
            if (view.g != null) {
                // Any earlier callback is answered with null first, because WebView expects every
                // file-chooser callback to be answered before a new chooser can be shown.
                view.g.onReceiveValue(null)
                view.g = null
            }
            view.g = filePathCallback
            if (view.f != null) {
                // The intent asks for any openable content of any MIME type; it is handed to f.j
                // rather than started here.
                val file = Intent(Intent.ACTION_GET_CONTENT)
                file.addCategory(Intent.CATEGORY_OPENABLE)
                file.type = "*/*"
                view.f.j(file)
            } else {
                Log.e("ChatWindowView", "You must provide a listener to handle file sharing")
                Toast.makeText(view.context, R.string.cant_share_files, Toast.LENGTH_SHORT).show()
            }
            // Both branches return true, so the default chooser never runs in mode 1 and the
            // stored callback stays pending until something answers it.
            return true
        }else{
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }
    }
}
