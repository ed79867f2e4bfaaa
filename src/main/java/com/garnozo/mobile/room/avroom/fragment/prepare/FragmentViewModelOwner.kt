/*
 * Function object that always returns the same Fragment it was constructed with.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare

import androidx.fragment.app.Fragment

class FragmentViewModelOwner(
    private val viewModelLook: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return viewModelLook
    }
}
