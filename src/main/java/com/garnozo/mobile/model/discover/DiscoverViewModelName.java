/*
 * Returns the fully qualified class name of the discover view model as a fixed string.
 */
package com.garnozo.mobile.model.discover;

public abstract class DiscoverViewModelName {
    public static String viewModelName() {
        return "com.garnozo.mobile.model.discover.DiscoverViewModel";
    }
}
