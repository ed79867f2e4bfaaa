/*
 * Told when a picked or typed text value changes. Listeners written against the other name
 * (updateBanner) are reached through onValueChanged.
 */
package app.room.event;

public interface ValueListener {
    default void onValueChanged(String value) {
        updateBanner(value);
    }

    default void updateBanner(String value) {
    }
}
