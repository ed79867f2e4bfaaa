/*
 * Loads a URL into the Ludo game view's web view when it differs from the one shown, slides the
 * web view in from the bottom, and records the URL as current. This is case 2 of the merged
 * app/profile/DispatchRunnable, split unchanged (same (type, arg1, arg2) constructor) for
 * LudoGameView.
 */
package com.garnozo.mobile.room.avroom.widget.game

import android.view.View
import android.view.animation.AnimationUtils
import com.garnozo.mobile.R
import ludo.ShowAnimationListener

class LudoUrlLoadRunnable : Runnable {
    /** Selects the branch in run; only 2 is handled here, any other value does nothing. */
    val type: Int
    /** arg1 and arg2 are untyped; run casts them to the types its case expects. */
    val arg1: Any?
    val arg2: Any?

    constructor(type: Int, arg1: Any?, arg2: Any?) {
        this.type = type
        this.arg1 = arg1
        this.arg2 = arg2
    }

    override fun run() {
        when (type) {
            2 -> {
                val gameView = arg2 as LudoGameView
                val url = this.arg1 as String
                // Comparing with currentUrl avoids reloading a page that is already shown, while
                // the slide-in animation below runs on every call.
                if (url != gameView.currentUrl) {
                    gameView.binding?.webView?.loadUrl(url)
                }
                // If binding or its webView is null, nothing loads or animates, yet currentUrl is
                // still updated at the end.
                gameView.binding?.webView?.let { webView ->
                    val animationIn =
                        AnimationUtils.loadAnimation(webView.context, R.anim.anim_bottom_in)
                    animationIn.setAnimationListener(
                        ShowAnimationListener(
                            gameView,
                            webView
                        )
                    )
                    webView.visibility = View.VISIBLE
                    webView.startAnimation(animationIn)
                }
                gameView.currentUrl = url
            }
        }
    }
}
