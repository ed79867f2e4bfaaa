/*
 * Returns CreationExtras from the given producer when one is present, otherwise the host
 * activity's defaults; requireActivity throws if the fragment is detached.
 */
package com.garnozo.mobile.ui.discover.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasSupplier2(private val extrasProducer: (() -> CreationExtras)?,
                              private val owner: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: owner.requireActivity().defaultViewModelCreationExtras
    }

}
