/*
 * Static hook accepting a mission dialog listener; this abstract class can't be instantiated
 * directly.
 */
package com.garnozo.mobile.ui.home.dialog;

public abstract class SignInMissionCallbacks {

    // Intentionally does nothing.
    public static void registerMissionListener(SignInMissionDialog.OnMissionActionListener listener) {
    }

}
