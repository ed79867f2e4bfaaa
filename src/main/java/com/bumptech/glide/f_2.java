/*
 * Small view helpers the app calls by this short name: v tells whether the context lays out
 * right to left (slide animations start from the other side then), and z sets a switch's checked
 * state from a bound value, touching it only when the value differs.
 */
package com.bumptech.glide;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

public final class f_2 {
    private f_2() {
    }

    public static boolean v(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static void z(CompoundButton button, boolean checked) {
        if (button.isChecked() != checked) {
            button.setChecked(checked);
        }
    }
}
