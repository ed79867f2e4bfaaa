/*
 * The answer a confirm dialog gives back to the screen that opened it. The dialog calls onOk when
 * the user confirms and onCancel when the user declines. Listeners written against other names of
 * the same answer (onConfirm, execute, onAction) are reached through the chain onOk -> onConfirm ->
 * execute -> onAction, so a listener overrides only the one it uses; one that ignores an answer
 * overrides nothing for it.
 */
package app.ui;

public interface ActionCallback {
    default void onOk() {
        onConfirm();
    }

    default void onConfirm() {
        execute();
    }

    default void execute() {
        onAction();
    }

    default void onAction() {
    }

    default void onCancel() {
    }
}
