package androidx.activity;

import android.graphics.RenderNode;
import android.view.Window;

/**
 * Window contrast switches and a render-node sizing helper.
 */
public abstract class x_2 {
    public static void h(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void k(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static void g(RenderNode renderNode, int width, int height) {
        // Anchors the node at the origin, with the given width and height.
        renderNode.setPosition(0, 0, width, height);
    }
}
