/*
 * Declares the two notifications a listener receives: one on minimize, one on restore.
 */
package com.garnozo.mobile.ui.widget.minimize;

public interface MinimizeCallback {
    void onMinimize();

    void onRestore();
}
