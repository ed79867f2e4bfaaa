/*
 * Declares an empty interface with no members; it serves only as a type tag.
 */
package com.garnozo.mobile;

public interface Marker {
}
