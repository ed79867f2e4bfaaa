/*
 * Returns the SMS view model's fully qualified class name as a constant.
 */
package com.garnozo.mobile.model.login;

public abstract class SmsViewModelName {
    public static String viewModelName() {
        return "com.garnozo.mobile.model.login.SmsViewModel";
    }
}
