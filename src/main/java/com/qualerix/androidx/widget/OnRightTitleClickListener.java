/*
 * A toolbar's right-title action: onRightTitleClick runs when the right title is tapped. It is a
 * View.OnClickListener, so AppToolBar.setOnRightTitleClickListener takes it directly.
 */
package com.qualerix.androidx.widget;

import android.view.View;

public interface OnRightTitleClickListener extends View.OnClickListener {

    void onRightTitleClick();

    @Override
    default void onClick(View v) {
        onRightTitleClick();
    }
}
