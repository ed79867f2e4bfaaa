/*
 * Declares an empty interface with no methods in the prepare package.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare;

public interface PrepareCallback {
}
