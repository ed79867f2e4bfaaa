/*
 * Resolves the CreationExtras for building a ViewModel: a supplied producer wins when it returns
 * non-null, otherwise the owner's default extras, otherwise CreationExtras.Empty.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class LivePreviewViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner Lazy is read only when the producer is absent or returns null.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
