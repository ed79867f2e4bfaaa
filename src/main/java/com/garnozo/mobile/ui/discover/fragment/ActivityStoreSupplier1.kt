/*
 * Returns the host activity's ViewModelStore; requireActivity throws IllegalStateException if the
 * fragment is not attached.
 */
package com.garnozo.mobile.ui.discover.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreSupplier1(private val owner: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.requireActivity().viewModelStore
    }

}
