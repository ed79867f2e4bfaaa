/*
 * Runnable that plays a slide-in or slide-out animation on the game WebView. It hands the rest of
 * the change to a listener that runs when the animation ends. Mode 0 always hides. Any other mode
 * shows when visible is true and hides when it is false. Hiding uses anim_bottom_out with
 * HideAnimationListener, and showing uses anim_bottom_in with ShowAnimationListener. Every branch
 * does nothing when binding is null.
 */
package ludo;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.game.LudoGameView;

/**
 * Lodo游戏内容页面显示、隐藏任务
 */
public final class LudoAnimationTask implements Runnable {

    public final int mode;
    public final boolean visible;
    public final LudoGameView gameView;

    /**
     * @param visible  true 显示 false 隐藏
     * @param gameView 游戏视图
     * @param mode     0 总是隐藏，其他值按 visible 显示或隐藏
     */
    public LudoAnimationTask(boolean visible, LudoGameView gameView, int mode) {
        this.mode = mode;
        this.visible = visible;
        this.gameView = gameView;
    }

    @Override
    public void run() {
        // Example: mode 3 with visible false takes the else branch. HideAnimationListener(true)
        // then calls showGame(url, true) and sets the WebView to GONE.
        switch (mode) {
            case 0:
                // 隐藏时清空页面
                if (!visible) {
                    if (gameView.binding != null) {
                        gameView.binding.webView.loadUrl("about:blank");
                    }
                }

                //隐藏动画
                if (gameView.binding != null) {
                    WebView webView = gameView.binding.webView;
                    Animation animation = AnimationUtils.loadAnimation(webView.getContext(), R.anim.anim_bottom_out);
                    // The listener flag is false here, unlike the hide path in the default branch,
                    // which passes true.
                    animation.setAnimationListener(new HideAnimationListener(gameView, false, webView));
                    webView.startAnimation(animation);
                }
                // Without this return, case 0 would fall through into the default branch and start
                // a second animation.
                return;
            default:
                //显示动画
                if (visible) {
                    if (gameView.binding != null) {
                        WebView webView = gameView.binding.webView;
                        Animation animation = AnimationUtils.loadAnimation(webView.getContext(), R.anim.anim_bottom_in);
                        animation.setAnimationListener(new ShowAnimationListener(gameView, webView));
                        // Visibility is set before the animation starts, because a view left GONE
                        // is not drawn and the slide-in would not be seen.
                        webView.setVisibility(View.VISIBLE);
                        webView.startAnimation(animation);
                    }

                    //隐藏动画
                } else {
                    if (gameView.binding != null) {
                        WebView webView = gameView.binding.webView;
                        Animation animation = AnimationUtils.loadAnimation(webView.getContext(), R.anim.anim_bottom_out);
                        animation.setAnimationListener(new HideAnimationListener(gameView, true, webView));
                        webView.startAnimation(animation);
                    }
                }
        }
    }
}
