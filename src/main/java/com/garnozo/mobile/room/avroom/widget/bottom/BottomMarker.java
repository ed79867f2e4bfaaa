/*
 * Declares an empty interface with no methods, which types can implement but which adds no
 * behaviour.
 */
package com.garnozo.mobile.room.avroom.widget.bottom;

public interface BottomMarker {
}
