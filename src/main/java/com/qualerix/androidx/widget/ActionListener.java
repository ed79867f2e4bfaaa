/*
 * A toolbar button's action as the me screens write it: onAction runs when the button is tapped.
 * It is a View.OnClickListener, so AppToolBar's right-title/right-button setters take it and a tap
 * calls onAction.
 */
package com.qualerix.androidx.widget;

import android.view.View;

public interface ActionListener extends View.OnClickListener {

    void onAction();

    @Override
    default void onClick(View v) {
        onAction();
    }
}
