/*
 * The confirm side of a yes/no dialog (DialogManager.showConfirmDialog): the confirm tap runs the
 * given action - kind 14 is the profile page's "cancel follow?" question, whose action undoes the
 * follow. Cancel only closes the dialog. host is the screen that asked.
 */
package dialog;

import app.ui.DialogManager;
import kotlin.jvm.functions.Function0;

public final class ConfirmCallback implements DialogManager.DialogActionListener {
    public final int kind;
    public final Function0<?> action;
    public final Object host;

    public ConfirmCallback(int kind, Function0<?> action, Object host) {
        this.kind = kind;
        this.action = action;
        this.host = host;
    }

    @Override
    public void onConfirm() {
        action.invoke();
    }
}
