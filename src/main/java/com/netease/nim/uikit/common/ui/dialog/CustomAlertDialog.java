/*
 * A titled list dialog: each item is a label with its own click handler, run after the dialog
 * closes. Used for the long-press menus of chat rows and recent conversations.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class CustomAlertDialog {
    public interface onSeparateItemClickListener {
        void onClick();
    }

    private final Context context;
    private CharSequence title;
    private final List<CharSequence> labels = new ArrayList<>();
    private final List<onSeparateItemClickListener> listeners = new ArrayList<>();

    public CustomAlertDialog(Context context) {
        this.context = context;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void addItem(CharSequence label, onSeparateItemClickListener listener) {
        labels.add(label);
        listeners.add(listener);
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(labels.toArray(new CharSequence[0]), (dialog, which) -> {
                    dialog.dismiss();
                    onSeparateItemClickListener listener = listeners.get(which);
                    if (listener != null) listener.onClick();
                })
                .show();
    }
}
