/*
 * Runs when the WebView's slide-out animation ends. It calls showGame on the bound inner game view
 * with the current URL and the stored flag, then sets the WebView to GONE.
 */
package ludo;

import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;

import com.garnozo.mobile.room.avroom.widget.game.LudoGameView;

/**
 * 游戏页面隐藏动画结束后操作
 */
public final class HideAnimationListener implements Animation.AnimationListener {
    public final LudoGameView gameView;
    /**
     * LudoAnimationTask passes false from mode 0 and true from any other mode.
     */
    public final boolean visible;
    public final WebView webView;

    public HideAnimationListener(LudoGameView gameView, boolean visible, WebView webView) {
        this.gameView = gameView;
        this.visible = visible;
        this.webView = webView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // When binding is null, the showGame call is skipped, but the WebView is still hidden.
        if (gameView.binding != null) {
            gameView.binding.gameView.showGame(gameView.currentUrl, visible);
        }
        webView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
