/*
 * Runnable that moves focus to an edit text when it runs, choosing between two InputMsgView
 * helpers by mode: 0 uses focusInputField, any other value uses focusInput.
 */
package app.room.events;

import androidx.appcompat.widget.AppCompatEditText;

public final class EditTextRunnable implements Runnable {
    public final AppCompatEditText editText;
    public final int mode;

    public EditTextRunnable(AppCompatEditText editText, int mode) {
        this.mode = mode;
        this.editText = editText;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                InputMsgView.focusInputField(editText);
                return;
            default:
                InputMsgView.focusInput(editText);
                return;
        }
    }
}
