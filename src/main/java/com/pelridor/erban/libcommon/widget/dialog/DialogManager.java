/*
 * Shows the app's common dialogs over one screen and keeps at most one of them open: a progress
 * dialog (with or without a message) while a request runs, and a message with OK and Cancel
 * buttons whose choice goes to a DialogActionListener. Showing a new dialog closes the previous
 * one; nothing is shown once the screen is finishing.
 */
package com.pelridor.erban.libcommon.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public class DialogManager {

    /** The answer to a two-button dialog; onCancel has a default that does nothing more. */
    public interface DialogActionListener {
        default void onCancel() {
            DialogActionListenerDefaults.onCancel(this);
        }

        void onConfirm();
    }

    private final Context context;
    /** The one dialog open now, or null; subclasses and screens that build their own put it here. */
    public Dialog dialog;

    public DialogManager(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** False when the screen behind the dialogs is finishing or gone. */
    public boolean isActivityValid() {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof Activity) {
            Activity activity = (Activity) c;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return c != null;
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void showProgressDialog() {
        showProgressDialogWithMessage(null);
    }

    public void showProgressDialog(CharSequence message) {
        showProgressDialogWithMessage(message);
    }

    public void showProgress() {
        showProgressDialogWithMessage(null);
    }

    public void showLoading() {
        showProgressDialogWithMessage(null);
    }

    public void showLoadingDialog() {
        showProgressDialogWithMessage(null);
    }

    public void showProgressDialogWithMessage(CharSequence message) {
        if (!isActivityValid()) {
            return;
        }
        dismissDialog();
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        content.addView(new ProgressBar(context));
        if (message != null && message.length() > 0) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setPadding(pad, 0, 0, 0);
            content.addView(text);
        }
        dialog = new AlertDialog.Builder(context).setView(content).setCancelable(false).create();
        dialog.show();
    }

    public void showOkCancelDialog(CharSequence message, boolean cancelable, DialogActionListener listener) {
        showTwoButtonDialog(message, cancelable, listener);
    }

    public void showConfirm(CharSequence message, boolean cancelable, DialogActionListener listener) {
        showTwoButtonDialog(message, cancelable, listener);
    }

    public void showConfirmDialog(CharSequence message, boolean cancelable, DialogActionListener listener) {
        showTwoButtonDialog(message, cancelable, listener);
    }

    private void showTwoButtonDialog(CharSequence message, boolean cancelable, DialogActionListener listener) {
        if (!isActivityValid()) {
            return;
        }
        dismissDialog();
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .create();
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception ignored) {
                // the window is already gone with its screen
            }
            dialog = null;
        }
    }

    public void dismiss() {
        dismissDialog();
    }
}
