/*
 * Detects the soft keyboard on each global layout pass by comparing the window's visible frame
 * with the bounds of the content view's top container. It then tells the popup helper held in
 * callbackHolder when the keyboard's shown state or height changes. The container bounds are
 * measured once and cached, and the visible frame is refilled on each pass. The last reported
 * state is kept so that unchanged passes send nothing.
 */
package app.popup;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;

import app.holder.TypedHolder;

import razerdp.basepopup.p_2;

import utils.AppContextHolder;

public final class PopupKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View rootView;

    public final TypedHolder callbackHolder;

    public final Rect visibleFrame;

    public final Rect keyboardRect;

    public final Rect contentRect;

    /**
     * keyboardShown and keyboardHeight hold the last reported values. They start as false and 0,
     * so a first pass with no keyboard reports nothing.
     */
    public boolean keyboardShown;

    public int keyboardHeight;

    public PopupKeyboardListener(View view, TypedHolder typedHolder) {
        this.rootView = view;
        this.callbackHolder = typedHolder;
        this.visibleFrame = new Rect();
        this.keyboardRect = new Rect();
        this.contentRect = new Rect();
    }

    @Override
    public final void onGlobalLayout() {
        boolean active;
        View findViewById = this.rootView.findViewById(16908290);
        if (findViewById != null) {
            // contentRect is measured only while it is empty, so later passes reuse the first
            // bounds even if the layout changes.
            if (this.contentRect.isEmpty()) {
                // Climb to the topmost view below the root view
                ViewParent parent;
                // The loop stops at the ancestor whose parent is rootView or is not a View, and
                // that ancestor's bounds become contentRect.
                for (parent = findViewById.getParent(); parent.getParent() != this.rootView && parent.getParent() instanceof View; parent = parent.getParent()) {
                }
                Rect rect = this.contentRect;
                View view = (View) parent;
                rect.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            }
            this.rootView.getWindowVisibleDisplayFrame(this.visibleFrame);
            // The keyboard area runs from the bottom of the visible frame down to the bottom of
            // the content. If the visible frame reaches lower, the area's height is zero or
            // negative and never counts as a keyboard.
            this.keyboardRect.set(this.visibleFrame.left, this.visibleFrame.bottom, this.visibleFrame.right, this.contentRect.bottom);
            boolean shown = false;
            // A gap taller than a quarter of the content height counts only if the input method
            // manager also reports active. With 2000 px of content, an 800 px gap passes the 500
            // px threshold.
            if (this.keyboardRect.height() > (this.contentRect.height() >> 2)) {
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) AppContextHolder.context.getSystemService("input_method");
                    if (inputMethodManager != null) {
                        active = inputMethodManager.isActive();
                    } else {
                        active = false;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    active = false;
                }
                if (active) {
                    shown = true;
                }
            }
            if (shown != this.keyboardShown || this.keyboardRect.height() != this.keyboardHeight) {
                this.keyboardShown = shown;
                this.keyboardHeight = this.keyboardRect.height();
                // The holder's payload must be a razerdp.basepopup.b_2, or the cast throws
                // ClassCastException.
                razerdp.basepopup.b_2 helper = (razerdp.basepopup.b_2) this.callbackHolder.payload;
                Rect rect2 = this.keyboardRect;
                p_2 keyboardListener = helper.C;
                if (keyboardListener != null) {
                    keyboardListener.f(rect2, shown);
                }
                // When helper.a.f() is false, helper.G is removed from the decor view's tree
                // observer; a failure there is logged under the BasePopup tag.
                if (!helper.a.f()) {
                    View decorView = helper.a.d.getWindow().getDecorView();
                    PopupKeyboardListener layoutListener = helper.G;
                    HashMap<String, String> ignoredIds = StatusBarHelper.ignoredViewIds;
                    try {
                        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                    } catch (Exception e2) {
                        razerdp.util.log.b_2.b("BasePopup", e2);
                    }
                }
            }
        }
    }
}
