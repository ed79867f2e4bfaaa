/*
 * Exposes a Ludo game view to its page's JavaScript: closing the game, reading the auth ticket and
 * opening wallet recharge. Unlike the other interfaces, it has no base class and does no thread
 * switching.
 */
package web

import android.webkit.JavascriptInterface
import com.garnozo.mobile.room.avroom.widget.game.LudoGameView
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import kotlin.jvm.internal.startWalletRecharge

class LudoGameJsInterface(
    @JvmField val gameView: LudoGameView?,
) {

    /**
     * Always returns the string "0", whatever the game state.
     */
    @JavascriptInterface
    fun canClose(): String = "0"

    @JavascriptInterface
    fun closeGameWindow(): Unit? = gameView?.resetGame(false)

    @JavascriptInterface
    fun getTicket(): String? =
        CoreManager.getCore(IAuthCore::class.java).getTicket()

    @JavascriptInterface
    fun openPaymentPage(): Unit? {
        // Throws NullPointerException when no game view was given, whereas closeGameWindow just
        // returns null.
        val context = gameView!!.context
        startWalletRecharge(context)
        return Unit
    }
}
