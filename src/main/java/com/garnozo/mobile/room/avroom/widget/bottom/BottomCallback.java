/*
 * Empty interface with no methods; implementing it adds nothing.
 */
package com.garnozo.mobile.room.avroom.widget.bottom;

public interface BottomCallback {
}
