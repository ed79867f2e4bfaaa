/*
 * Gives the couple background view model name for the ViewModelBinding by passing the
 * CoupleBackgroundViewModelName constant through d_2.d and casting the result to String.
 */
package com.garnozo.mobile.model.cp;

import viewmodel.ViewModelBinding;

public abstract class CoupleBackgroundViewModelProvider implements ViewModelBinding {
    public static String viewModelName() {
        return (String) dagger.internal.d_2.d(CoupleBackgroundViewModelName.viewModelName());
    }
}
