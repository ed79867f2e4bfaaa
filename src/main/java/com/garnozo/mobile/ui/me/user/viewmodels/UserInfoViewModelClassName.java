/*
 * Returns the fully qualified UserInfoViewModel class name as a fixed string.
 */
package com.garnozo.mobile.ui.me.user.viewmodels;

public abstract class UserInfoViewModelClassName {
    public static String getClassName() {
        return "com.garnozo.mobile.ui.me.user.viewmodels.UserInfoViewModel";
    }
}
