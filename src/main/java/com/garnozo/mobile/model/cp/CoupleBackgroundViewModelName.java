/*
 * Returns the fully qualified class name of the couple background view model as a fixed string.
 */
package com.garnozo.mobile.model.cp;

public abstract class CoupleBackgroundViewModelName {
    public static String viewModelName() {
        return "com.garnozo.mobile.model.cp.CoupleBackgroundViewModel";
    }
}
