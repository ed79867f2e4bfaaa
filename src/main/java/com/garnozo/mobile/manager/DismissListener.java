/*
 * Dialog dismiss hook shared by MainDialogManager: it clears the showing flag before calling
 * showNextDialog, because that method returns early while the flag is set.
 */
package com.garnozo.mobile.manager;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {

    /**
     * This method will be invoked when the dialog is dismissed.
     *
     * @param dialog The dialog that was dismissed will be passed into the
     *               method.
     */
    @Override
    public final void onDismiss(final DialogInterface dialog) {
        MainDialogManager.dialogShowing.set(false);
        MainDialogManager.showNextDialog();
    }
}
