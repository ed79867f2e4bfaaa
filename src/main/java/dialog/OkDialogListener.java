/*
 * Hears the OK tap of a one-button tip dialog (DialogManager.showTipDialog).
 */
package dialog;

public interface OkDialogListener {
    void onOk();
}
