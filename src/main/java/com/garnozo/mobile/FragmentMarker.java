/*
 * Abstract class with an empty body and no declared behavior.
 */
package com.garnozo.mobile;

public abstract class FragmentMarker {
}
