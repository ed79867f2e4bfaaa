/*
 * Returns the LivePrepareViewModel class name after passing it through Preconditions.d and casting
 * the result back to String.
 */
package com.garnozo.mobile.room.model;

import binding.ViewModelBinding;
import dagger.internal.Preconditions;

public abstract class LivePrepareViewModelProvider implements ViewModelBinding {
    public static String getLivePrepareViewModel() {
        return (String) Preconditions.d(LivePrepareViewModelName.getViewModelClassName());
    }
}
