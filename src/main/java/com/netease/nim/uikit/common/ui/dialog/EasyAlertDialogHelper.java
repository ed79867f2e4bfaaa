/*
 * Shows a message dialog with one button; the button closes it and then runs the given listener
 * (which receives the button's view), if any.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public final class EasyAlertDialogHelper {
    private EasyAlertDialogHelper() {
    }

    public static AlertDialog showOneButtonDiolag(Context context, CharSequence title, CharSequence message,
                                                  CharSequence buttonText, boolean cancelable,
                                                  View.OnClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(buttonText, null)
                .create();
        dialog.setOnShowListener(d -> {
            View button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) listener.onClick(v);
            });
        });
        dialog.show();
        return dialog;
    }
}
