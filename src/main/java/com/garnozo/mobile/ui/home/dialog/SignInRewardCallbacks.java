/*
 * Static hook accepting a reward dialog listener; this abstract class can't be instantiated
 * directly.
 */
package com.garnozo.mobile.ui.home.dialog;

public abstract class SignInRewardCallbacks {

    // Intentionally does nothing.
    public static void registerRewardListener(SignInRewardDialog.OnRewardActionListener listener) {
    }
}
