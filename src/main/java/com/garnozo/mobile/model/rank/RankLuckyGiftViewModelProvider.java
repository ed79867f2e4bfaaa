/*
 * Exposes RankLuckyGiftViewModelName's string for view model binding, passing it through d_2.d and
 * casting the result back to String.
 */
package com.garnozo.mobile.model.rank;

import dagger.internal.d_2;
import viewmodel.ViewModelBinding;

public abstract class RankLuckyGiftViewModelProvider implements ViewModelBinding {
    public static String viewModelName() {
        return (String) d_2.d(RankLuckyGiftViewModelName.viewModelName());
    }
}
