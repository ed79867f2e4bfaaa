/*
 * Runnable that either dismisses or shows the backpack activity's dialog manager, with the choice
 * fixed by the id given at construction.
 */
package com.garnozo.mobile.ui.me.shopping.compose;

public final class BackpackActionRunnable implements Runnable {
    public final int id;
    public final BackpackActivityV2 activity;

    public BackpackActionRunnable(BackpackActivityV2 backpackActivityV2, int i) {
        this.id = i;
        this.activity = backpackActivityV2;
    }

    @Override
    public final void run() {
        // Only id 0 dismisses; any other value, such as 1 or -5, falls to default and shows the
        // dialog.
        switch (this.id) {
            case 0:
                com.garnozo.mobile.ext.ActivityExtKt2.dialogManagerOf(this.activity).dismiss();
                return;
            default:
                com.garnozo.mobile.ext.ActivityExtKt2.dialogManagerOf(this.activity).showProgressDialog();
                return;
        }
    }
}
