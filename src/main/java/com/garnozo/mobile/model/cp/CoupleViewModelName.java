/*
 * Returns the fully qualified class name of the couple view model as a fixed string.
 */
package com.garnozo.mobile.model.cp;

public abstract class CoupleViewModelName {
    public static String viewModelName() {
        return "com.garnozo.mobile.model.cp.CoupleViewModel";
    }
}
