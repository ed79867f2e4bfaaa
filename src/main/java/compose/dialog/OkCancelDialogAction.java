/*
 * Click handler for an OK/cancel dialog: kind 0 dismisses the dialog and runs its cancel action,
 * any other kind dismisses it and runs its confirm action.
 */
package compose.dialog;

import kotlin.Unit;

import app.function.Function0;

public final class OkCancelDialogAction implements Function0 {

    public final com.garnozo.mobile.compose.base.ComposeOkCancelDialog dialog;
    public final int kind;

    public OkCancelDialogAction(com.garnozo.mobile.compose.base.ComposeOkCancelDialog composeokcanceldialog, int i) {
        this.kind = i;
        this.dialog = composeokcanceldialog;
    }

    @java.lang.Override
    public final java.lang.Object invoke() {
        Object obj1;
        Object obj = null;

        switch(this.kind) {
            case 0:
                // dismiss() runs before the action, so a failing action still leaves the dialog
                // dismissed.
                this.dialog.dismiss();
                this.dialog.getCancelAction().invoke();
                obj = Unit.INSTANCE;
                return obj;
            default:
                this.dialog.dismiss();
                this.dialog.getConfirmAction().invoke();
                obj1 = Unit.INSTANCE;
                return obj1;
        }
    }
}
