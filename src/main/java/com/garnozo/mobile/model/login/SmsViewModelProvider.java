/*
 * Exposes SmsViewModelName's string for view model binding, passing it through d_2.d and casting
 * back to String.
 */
package com.garnozo.mobile.model.login;

import dagger.internal.d_2;
import viewmodel.ViewModelBinding;

public abstract class SmsViewModelProvider implements ViewModelBinding {
    public static String viewModelName() {
        return (String) d_2.d(SmsViewModelName.viewModelName());
    }
}
