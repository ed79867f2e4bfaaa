/*
 * Returns the fully qualified MedalViewModel class name as a fixed string.
 */
package com.garnozo.mobile.ui.me.user.viewmodels;

public abstract class MedalViewModelClassName {
    public static String getClassName() {
        return "com.garnozo.mobile.ui.me.user.viewmodels.MedalViewModel";
    }
}
