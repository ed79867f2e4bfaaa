/*
 * Empty abstract class with no members or behavior of its own.
 */
package com.garnozo.mobile;

public abstract class ActivityMarker {
}
