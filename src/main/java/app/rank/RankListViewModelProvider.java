/*
 * Passes RankListViewModelName's class name through d_2.d and returns the result cast to String.
 */
package app.rank;

import dagger.internal.d_2;

import viewmodel.ViewModelBinding;

public abstract class RankListViewModelProvider implements ViewModelBinding {
    public static String getClassName() {
        return (String) d_2.d(RankListViewModelName.getClassName());
    }
}
