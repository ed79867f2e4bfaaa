/*
 * Lets a game page shown in a status dialog fragment drive the chat room. Most exposed methods
 * call closeWin first and then publish a RoomEvent through RxJavaSubjectProvider, setting at most
 * one payload field plus an event code per action. Two methods open screens directly instead, and
 * refreshUserData2 calls back into the page's own script.
 */
package web

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.garnozo.mobile.base.fragment.BaseStatusDialogFragment
import com.garnozo.mobile.ui.web.activity.WebResultCallback
import com.garnozo.mobile.ui.web.dialog.WebViewStatusDialog
import com.garnozo.mobile.ui.web.js.BaseJsInterface
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import app.model.domain.RoomNavigator
import com.pelridor.xchat_core.room.IRoomCoreClient
import com.pelridor.xchat_framework.coremanager.CoreManager
import extensions.findActivity

/**
 * Built with no WebView or activity, only the fragment, so the WebView used by refreshUserData2 is
 * looked up through the fragment.
 */
public class GameWebJsInterface(fragment: BaseStatusDialogFragment?) : BaseJsInterface(
    null, null, fragment
) {

    /**
     * Not exposed to JavaScript; native code calls it to make the page run its refreshUserData
     * function. It does nothing unless the fragment is a WebViewStatusDialog that is still added
     * and has a WebView.
     */
    public fun refreshUserData2() {
        val fragment = fragment
        if (fragment is WebViewStatusDialog) {
            val webView = fragment
            if (webView.isAdded()) {
                val webview: WebView? = webView.binding.webview.webview
                if (webview != null) {
                    webview.evaluateJavascript("refreshUserData()", WebResultCallback(3))
                }
            }
        }
    }

    /**
     * Each room method below follows the same order: closeWin runs before the event is published,
     * and every event is built with the same -2L argument.
     */
    @JavascriptInterface
    public fun roomOpenGameById(gameId: Int) {
        closeWin()
        RxJavaSubjectProvider.get().observeChatRoomEvent(
            RoomEvent(-2L).setGameId(gameId).setEvent(139)
        )
    }

    @JavascriptInterface
    public fun roomOpenGameDialog() {
        closeWin()
        RxJavaSubjectProvider.get().observeChatRoomEvent(
            RoomEvent(-2L).setEvent(138)
        )
    }

    /**
     * roomOpenGiftByGid and roomOpenGiftByType publish the same event code and differ only in
     * whether the gift id or the gift type is set on the event.
     */
    @JavascriptInterface
    public fun roomOpenGiftByGid(giftId: Int) {
        closeWin()
        RxJavaSubjectProvider.get().observeChatRoomEvent(
            RoomEvent(-2L).setGiftId(giftId).setEvent(137)
        )
    }

    @JavascriptInterface
    public fun roomOpenGiftByType(giftType: Int) {
        closeWin()
        RxJavaSubjectProvider.get().observeChatRoomEvent(
            RoomEvent(-2L).setGiftType(giftType).setEvent(137)
        )
    }

    @JavascriptInterface
    public fun roomOpenGiftHall() {
        closeWin()
        RxJavaSubjectProvider.get().observeChatRoomEvent(
            RoomEvent(-2L).setEvent(136)
        )
    }

    @JavascriptInterface
    public fun roomOpenShare(status: Int) {
        closeWin()
        RxJavaSubjectProvider.get().observeChatRoomEvent(
            RoomEvent(-2L).setStatus(status).setEvent(140)
        )
    }

    /**
     * Runs directly on the JavaScript bridge thread rather than being posted to the UI thread,
     * unlike showGiftDialog.
     */
    @JavascriptInterface
    public fun showFullScreenWebView(webUrl: String) {
        RoomNavigator.startWebView(context, webUrl)
    }

    @JavascriptInterface
    public fun showGiftDialog() {
        // If the activity found from the context is missing or isn't a FragmentActivity, the
        // request is dropped without any error.
        val context = context.findActivity()
        val activity = if (context is FragmentActivity) context else null
        if (activity != null) {
            // Posted to the UI thread because JavaScript bridge calls arrive on a background
            // thread; clients are reached through the method name onShowGiftSelector.
            activity.runOnUiThread { CoreManager.notifyClients(IRoomCoreClient::class.java, "onShowGiftSelector") }
        }
    }
}
