/*
 * A toolbar action that opens the bill list: openBill runs when the action is tapped. It is a
 * View.OnClickListener, so AppToolBar.setOnRightTitleClickListener takes it directly.
 */
package com.qualerix.androidx.widget;

import android.view.View;

public interface BillCallback extends View.OnClickListener {

    void openBill();

    @Override
    default void onClick(View v) {
        openBill();
    }
}
