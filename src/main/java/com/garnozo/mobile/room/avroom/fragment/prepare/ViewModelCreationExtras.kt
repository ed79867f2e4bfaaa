/*
 * Picks the CreationExtras for building a ViewModel: a non-null result from altExtras wins,
 * otherwise the owner's defaults, otherwise empty extras.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtras(
    private val altExtras: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = altExtras?.invoke()
        if (extras != null) {
            return extras
        }
        // The lazy owner is only forced when altExtras is absent or returns null.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // An owner without a default factory has no default extras, so Empty is used.
            CreationExtras.Empty
        }
    }
}
