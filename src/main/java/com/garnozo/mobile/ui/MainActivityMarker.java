/*
 * An interface with no members, defined here.
 */
package com.garnozo.mobile.ui;

public interface MainActivityMarker {

}
