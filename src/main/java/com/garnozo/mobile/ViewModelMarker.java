/*
 * Abstract class with no fields or methods of its own.
 */
package com.garnozo.mobile;

public abstract class ViewModelMarker {
}
