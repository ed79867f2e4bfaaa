/*
 * Returns the fully qualified class name of the couple list view model as a fixed string.
 */
package com.garnozo.mobile.model.cp;

public abstract class CoupleListViewModelName {
    public static String viewModelName() {
        return "com.garnozo.mobile.model.cp.CoupleListViewModel";
    }
}
