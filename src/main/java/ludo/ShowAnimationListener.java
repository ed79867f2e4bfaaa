/*
 * Runs when the WebView's slide-in animation ends. It calls showGame on the inner game view with
 * the current URL and false, then sets the WebView to VISIBLE again; LudoAnimationTask already
 * made it visible before starting.
 */
package ludo;

import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;

import com.garnozo.mobile.room.avroom.widget.game.LudoGameView;

/**
 * 游戏页面显示动画结束后操作
 */
public final class ShowAnimationListener implements Animation.AnimationListener {
    public final LudoGameView gameView;
    public final WebView webView;

    public ShowAnimationListener(LudoGameView gameView, WebView webView) {
        this.gameView = gameView;
        this.webView = webView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Both binding and its gameView are checked for null; HideAnimationListener checks only
        // binding.
        if (gameView.binding != null && gameView.binding.gameView != null) {
            gameView.binding.gameView.showGame(gameView.currentUrl, false);
        }
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
