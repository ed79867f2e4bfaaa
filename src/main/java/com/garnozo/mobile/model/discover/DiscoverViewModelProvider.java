/*
 * Gives the discover view model name for the ViewModelBinding by passing the DiscoverViewModelName
 * constant through d_2.d and casting the result to String.
 */
package com.garnozo.mobile.model.discover;

import dagger.internal.d_2;
import viewmodel.ViewModelBinding;

public abstract class DiscoverViewModelProvider implements ViewModelBinding {
    public static String viewModelName() {
        return (String) d_2.d(DiscoverViewModelName.viewModelName());
    }
}
