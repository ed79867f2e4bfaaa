package com.garnozo.mobile.ui.web.js

import android.view.View
import android.webkit.JavascriptInterface
import com.garnozo.mobile.room.avroom.widget.game.LudoGameView
import com.garnozo.mobile.ui.me.wallet.activity.WalletActivity
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_framework.coremanager.CoreManager

/**
 * 游戏内URL网页交互案例
 * The page's bridge in a game room's web view (or a ludo game panel, which its close resets).
 */
class GameJsInterface(private val gameView: View?) {

    @JavascriptInterface
    fun closeGameWindow(): Unit? {
        return (gameView as? LudoGameView)?.resetGame(false)
    }

    @JavascriptInterface
    fun getTicket(): String? {
        return CoreManager.getCore(IAuthCore::class.java).ticket
    }

    @JavascriptInterface
    fun openPaymentPage(): Unit? {
        return gameView?.let { view ->
            WalletActivity.start(view.context)
        }
    }

    @JavascriptInterface
    fun canClose(): String {
        return "0"
    }
}
