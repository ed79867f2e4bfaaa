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

    public static void g(RenderNode renderNode, int i, int i2) {
        // Anchors the node at the origin, with i as the width and i2 as the height.
        renderNode.setPosition(0, 0, i, i2);
    }
}
