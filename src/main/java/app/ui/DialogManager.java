/*
 * The screens' dialog manager: the common dialogs of the libcommon DialogManager (progress, OK and
 * Cancel, one open at a time), plus what the screens here add. cancelable decides whether back
 * closes a progress dialog; builder is an AlertDialog.Builder that a screen may use for a dialog
 * of its own, kept in dialog. The room and profile menus show a list of rows with a cancel button
 * below: a tap on a row closes the list, then runs the row's action; the web pages' photo menu too.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DialogItem;
import bottomdialog.ButtonItem;
import menu.DialogMenuItem;

public class DialogManager extends com.pelridor.erban.libcommon.widget.dialog.DialogManager {

    /** The answer to a two-button dialog. */
    public interface DialogActionListener
            extends com.pelridor.erban.libcommon.widget.dialog.DialogManager.DialogActionListener {
    }

    public AlertDialog.Builder builder;
    public boolean cancelable = true;

    public DialogManager(Context context) {
        super(context);
        init();
    }

    /** Makes a fresh builder on the screen's context. */
    public void init() {
        builder = new AlertDialog.Builder(getContext());
    }

    @Override
    public void showProgressDialogWithMessage(CharSequence message) {
        super.showProgressDialogWithMessage(message);
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    /** A progress dialog with a message; cancelable decides, for this dialog only, whether back closes it. */
    public void showProgressDialog(CharSequence message, boolean cancelable) {
        showProgressDialogWithMessage(message);
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    /** An OK/Cancel dialog answering an ActionCallback: OK calls onOk, Cancel calls onCancel. */
    public void showOkCancelDialog(CharSequence message, boolean cancelable, ActionCallback callback) {
        showOkCancelDialog(message, getContext().getString(android.R.string.ok),
                getContext().getString(android.R.string.cancel), cancelable, callback);
    }

    /** The same with the screen's own texts on the OK and Cancel buttons. */
    public void showOkCancelDialog(CharSequence message, CharSequence okText, CharSequence cancelText,
                                   boolean cancelable, ActionCallback callback) {
        if (!isActivityValid()) {
            return;
        }
        dismissDialog();
        dialog = new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(okText, (d, which) -> callback.onOk())
                .setNegativeButton(cancelText, (d, which) -> callback.onCancel())
                .create();
        dialog.show();
    }

    /** A message with one OK button, which closes it and tells listener; cancelable lets back close it. */
    public void showTipDialog(CharSequence message, boolean cancelable, dialog.OkDialogListener listener) {
        dismissDialog();
        dialog = new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) {
                        listener.onOk();
                    }
                })
                .create();
        dialog.show();
    }

    /** A menu of rows in the text colour of the theme. */
    public void showItemListDialog(String cancelText, List<DialogItem> items) {
        List<CharSequence> titles = new ArrayList<>();
        List<Runnable> actions = new ArrayList<>();
        for (DialogItem item : items) {
            titles.add(item.title);
            actions.add(item.callback::onClick);
        }
        showRows(cancelText, titles, new int[titles.size()], actions);
    }

    /** A menu of rows in their own colours with a cancel row that runs its own action too. */
    public void showItemsDialog(List<DialogItem> items, DialogItem cancelItem) {
        List<CharSequence> titles = new ArrayList<>();
        List<Runnable> actions = new ArrayList<>();
        int[] colors = new int[items.size() + 1];
        for (int i = 0; i < items.size(); i++) {
            titles.add(items.get(i).title);
            actions.add(items.get(i).callback::onClick);
            colors[i] = items.get(i).textColor;
        }
        titles.add(cancelItem.title);
        actions.add(cancelItem.callback::onClick);
        colors[items.size()] = cancelItem.textColor;
        showRows(null, titles, colors, actions);
    }

    public void showActionDialog(String cancelText, List<DialogItem> items) {
        showItemListDialog(cancelText, items);
    }

    /** A menu of buttons, each in its own text colour (0 keeps the theme's). */
    public void showButtonListDialog(String cancelText, List<ButtonItem> items) {
        List<CharSequence> titles = new ArrayList<>();
        List<Runnable> actions = new ArrayList<>();
        int[] colors = new int[items.size()];
        for (int i = 0; i < items.size(); i++) {
            ButtonItem item = items.get(i);
            titles.add(item.title);
            actions.add(item.action::onClick);
            colors[i] = item.textColor;
        }
        showRows(cancelText, titles, colors, actions);
    }

    public void showColorButtonListDialog(String cancelText, List<ButtonItem> items) {
        showButtonListDialog(cancelText, items);
    }

    /** A menu of rows (e.g. camera or album); cancelable decides whether back or a tap outside closes it. */
    public void showMenuDialog(List<DialogMenuItem> items, String cancelText, boolean cancelable) {
        List<CharSequence> titles = new ArrayList<>();
        List<Runnable> actions = new ArrayList<>();
        for (DialogMenuItem item : items) {
            titles.add(item.title);
            actions.add(item.itemAction::action);
        }
        showRows(cancelText, titles, new int[titles.size()], actions);
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    private void showRows(String cancelText, List<CharSequence> titles, int[] colors, List<Runnable> actions) {
        if (!isActivityValid()) {
            return;
        }
        dismissDialog();
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < titles.size(); i++) {
            final Runnable action = actions.get(i);
            TextView row = new TextView(context);
            row.setText(titles.get(i));
            row.setGravity(Gravity.CENTER);
            row.setPadding(pad, pad, pad, pad);
            if (colors[i] != 0) {
                row.setTextColor(colors[i]);
            }
            row.setOnClickListener(v -> {
                dismissDialog();
                action.run();
            });
            rows.addView(row);
        }
        dialog = new AlertDialog.Builder(context).setView(rows).setNegativeButton(cancelText, null).create();
        dialog.show();
    }

    /** Closes what is open; the manager stays usable. */
    public void release() {
        dismissDialog();
    }

    /** Closes what is open when the screen goes away. */
    public void destroy() {
        dismissDialog();
    }
}
