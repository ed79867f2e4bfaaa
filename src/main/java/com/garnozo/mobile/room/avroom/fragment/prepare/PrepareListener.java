/*
 * Declares an empty interface; implementing it adds no methods or behavior.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare;

public interface PrepareListener {
}
