/*
 * Click handler for TipsDialog with the same shape as OkCancelDialogAction: kind 0 dismisses then
 * runs cancel, other kinds dismiss then run confirm.
 */
package compose.dialog;

import com.garnozo.mobile.compose.base.TipsDialog;

import kotlin.Unit;

import app.function.Function0;

public final class TipsDialogAction implements Function0 {

    public final TipsDialog dialog;
    public final int kind;

    public TipsDialogAction(TipsDialog tipsdialog, int i) {
        this.kind = i;
        this.dialog = tipsdialog;
    }

    @Override
    public final Object invoke() {
        Object obj1;
        Object obj = null;

        switch (kind) {
            case 0:
                this.dialog.dismiss();
                this.dialog.getCancelAction().invoke();
                obj = Unit.INSTANCE;
                return obj;
            default:
                this.dialog.dismiss();
                // getConfirmAction() is called at click time, not at construction, so the action
                // set on the dialog at that moment runs.
                this.dialog.getConfirmAction().invoke();
                obj1 = Unit.INSTANCE;
                return obj1;
        }
    }
}
