/*
 * Supplies the fully qualified class name of LivePrepareViewModel as a constant string.
 */
package com.garnozo.mobile.room.model;

public abstract class LivePrepareViewModelName {
    public static String getViewModelClassName() {
        return "com.garnozo.mobile.room.model.LivePrepareViewModel";
    }
}
