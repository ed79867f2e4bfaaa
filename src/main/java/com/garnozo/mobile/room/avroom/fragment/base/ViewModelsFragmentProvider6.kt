/*
 * Returns the same fragment on every invoke, so it can serve as a producer of a view model store
 * owner.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model store owner.
 */
class ViewModelsFragmentProvider6(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
