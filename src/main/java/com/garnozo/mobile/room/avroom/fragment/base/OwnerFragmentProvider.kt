/*
 * Function object that always returns the Fragment it was built with.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import androidx.fragment.app.Fragment

internal class OwnerFragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = thisViewModels
}
