/*
 * Binds the layout_widget_ludo_game layout. The game float view and a WebView are required, and
 * the ConstraintLayout root is stored twice, once as root and once as contentLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.game.LudoGameFloatView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LudoGameWidgetBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final LudoGameFloatView gameView;
  /**
   * Always the same object as root, because bind passes the root for both.
   */
  public final ConstraintLayout contentLayout;
  public final WebView webView;

  public LudoGameWidgetBinding(ConstraintLayout root, LudoGameFloatView gameView,
                               ConstraintLayout contentLayout, WebView webView) {
    this.root = root;
    this.gameView = gameView;
    this.contentLayout = contentLayout;
    this.webView = webView;
  }

  @Override
  public android.view.View getRoot() {
    return root;
  }

  public static LudoGameWidgetBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_widget_ludo_game, null, false));
  }

  public static LudoGameWidgetBinding bind(android.view.View root) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_game;
      LudoGameFloatView gameView = (LudoGameFloatView) ViewBindings.findChildViewById(root, R.id.iv_game);
      if (gameView != null) {
        // The root layout doubles as the content layout.
        ConstraintLayout contentLayout = (ConstraintLayout) root;
        id = R.id.webview;
        WebView webView = (WebView) ViewBindings.findChildViewById(root, R.id.webview);
        if (webView != null) {
          return new LudoGameWidgetBinding((ConstraintLayout) root, gameView, contentLayout, webView);
        }
      }
      // If iv_game is missing, id remains R.id.iv_game and the WebView lookup never runs. If only
      // webview is missing, the message names webview.
      break missingId;
    }
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
