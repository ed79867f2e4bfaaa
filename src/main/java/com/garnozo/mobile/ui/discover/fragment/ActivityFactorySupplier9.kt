/*
 * Returns the host activity's default ViewModelProvider.Factory, read at each call, so the
 * fragment must be attached.
 */
package com.garnozo.mobile.ui.discover.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactorySupplier9(private val owner: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return owner.requireActivity().defaultViewModelProviderFactory
    }

}
