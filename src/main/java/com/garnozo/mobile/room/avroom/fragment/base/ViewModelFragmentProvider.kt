/*
 * Supplies, on every call, the same Fragment given at construction.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = thisViewModels
}
