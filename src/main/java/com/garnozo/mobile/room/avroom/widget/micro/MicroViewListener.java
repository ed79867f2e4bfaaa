/*
 * Reports a mic seat being added or removed, by its index.
 */
package com.garnozo.mobile.room.avroom.widget.micro;

public interface MicroViewListener {
    void onMicAdded(int index);
    void onMicRemoved(int index);
}
