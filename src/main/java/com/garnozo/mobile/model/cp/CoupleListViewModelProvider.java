/*
 * Gives the couple list view model name by passing the CoupleListViewModelName constant through
 * d_2.d and casting the result to String.
 */
package com.garnozo.mobile.model.cp;

import viewmodel.ViewModelBinding;

public abstract class CoupleListViewModelProvider implements ViewModelBinding {
    public static String viewModelName() {
        return (String) dagger.internal.d_2.d(CoupleListViewModelName.viewModelName());
    }
}
