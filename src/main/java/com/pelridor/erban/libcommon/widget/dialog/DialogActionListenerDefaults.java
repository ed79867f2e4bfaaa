/*
 * What a DialogManager.DialogActionListener does on Cancel when it does not say otherwise: the
 * dialog has already closed itself, so nothing more happens.
 */
package com.pelridor.erban.libcommon.widget.dialog;

public final class DialogActionListenerDefaults {

    private DialogActionListenerDefaults() {
    }

    public static void onCancel(DialogManager.DialogActionListener listener) {
        // The two-button dialog closes before its listener hears of the choice; a plain cancel
        // asks for nothing beyond that.
    }
}
