/*
 * Listener in which onStart is optional and onFinish must be implemented.
 */
package app.listeners;

public interface ActionListener {
    default void onStart() {
    }

    void onFinish();
}
